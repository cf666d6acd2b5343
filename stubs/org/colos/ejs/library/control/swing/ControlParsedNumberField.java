// Stand-in for the simulation runtime library's ControlParsedNumberField: a JTextField that shows
// its variable through a DecimalFormat.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JTextField;

/**
 * Text typed into this field never reaches its variable, unlike the library's field, which reads
 * the entry back into the variable.
 */
public class ControlParsedNumberField extends ControlSwingElement {
  private DecimalFormat format = new DecimalFormat();
  private double value;

  public ControlParsedNumberField() { super(new JTextField()); }

  @Override protected void apply(String property, Object value) {
    JTextField field = (JTextField) component;
    if(property.equals("variable")) this.value = toDouble(value);
    else if(property.equals("format")) format = new DecimalFormat(value.toString());
    else if(property.equals("editable")) field.setEditable(toBoolean(value));
    else super.apply(property,value);
    field.setText(format.format(this.value));
  }
}

// Stand-in for the simulation runtime library's ControlLabel: a JLabel.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

public class ControlLabel extends ControlSwingElement {
  public ControlLabel() { super(new JLabel()); }

  @Override protected void apply(String property, Object value) {
    JLabel label = (JLabel) component;
    if(property.equals("text")) label.setText(value.toString());
    else if(property.equals("alignment")) label.setHorizontalAlignment(value.equals("LEFT") ? JLabel.LEFT : value.equals("RIGHT") ? JLabel.RIGHT : JLabel.CENTER);
    else super.apply(property,value);
  }
}

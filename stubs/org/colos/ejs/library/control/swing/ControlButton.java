// Stand-in for the simulation runtime library's ControlButton: a JButton that runs its action.
package org.colos.ejs.library.control.swing;

import java.awt.Insets;

import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {
  public ControlButton() {
    super(new JButton());
    ((JButton) component).setMargin(new Insets(0,0,0,0)); // the label fills the size the view sets
    ((JButton) component).addActionListener(event -> act("action"));
  }

  @Override protected void apply(String property, Object value) {
    if(property.equals("text")) ((JButton) component).setText(value.toString());
    else super.apply(property,value);
  }
}

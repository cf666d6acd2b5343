// Stand-in for the simulation runtime library's ControlSlider: a JSliderDouble that edits its
// variable and runs its pressaction when pressed.
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class ControlSlider extends ControlSwingElement {
  private final JSliderDouble slider;
  private boolean setting;

  public ControlSlider() {
    super(new JSliderDouble());
    slider = (JSliderDouble) component;
    slider.addChangeListener(event -> { if(!setting && variable!=null) edited(slider.getDoubleValue()); });
    slider.addMouseListener(new MouseAdapter() {
      @Override public void mousePressed(MouseEvent event) { if(slider.isEnabled()) act("pressaction"); }
    });
  }

  /** A value set here, not by the user, fires no edit */
  @Override protected void apply(String property, Object value) {
    setting = true;
    if(property.equals("variable")) slider.setDoubleValue(toDouble(value));
    else if(property.equals("minimum")) slider.setDoubleRange(toDouble(value),slider.maximum);
    else if(property.equals("maximum")) slider.setDoubleRange(slider.minimum,toDouble(value));
    else super.apply(property,value);
    setting = false;
  }
}

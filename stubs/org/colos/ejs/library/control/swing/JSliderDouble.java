// Stand-in for the simulation runtime library's JSliderDouble: a JSlider over a range of doubles.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  private static final int TICKS = 1000;
  double minimum = 0.0, maximum = 1.0;

  public JSliderDouble() { super(0,TICKS,0); }

  public void setDoubleRange(double minimum, double maximum) {
    double value = getDoubleValue();
    this.minimum = minimum;
    this.maximum = maximum;
    setDoubleValue(value);
  }

  public double getDoubleValue() { return minimum + (maximum-minimum)*getValue()/TICKS; }

  public void setDoubleValue(double value) { setValue((int) Math.round((value-minimum)*TICKS/(maximum-minimum))); }
}

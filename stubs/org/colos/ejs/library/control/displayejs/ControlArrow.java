// Stand-in for the simulation runtime library's ControlArrow: gives an InteractiveArrow.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlDrawable {
  public ControlArrow() { super(new InteractiveArrow()); }
}

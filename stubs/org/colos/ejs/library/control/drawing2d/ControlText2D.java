// Stand-in for the simulation runtime library's ControlText2D: gives an ElementText.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.displayejs.ControlDrawable;
import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlDrawable {
  public ControlText2D() { super(new ElementText()); }
}

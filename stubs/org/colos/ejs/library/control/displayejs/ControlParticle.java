// Stand-in for the simulation runtime library's ControlParticle: gives an InteractiveParticle.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlDrawable {
  public ControlParticle() { super(new InteractiveParticle()); }
}

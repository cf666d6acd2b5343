// Stand-in for the simulation runtime library's ControlTrace: gives an InteractiveTrace that takes
// its point at each update of the view and is emptied by its initialize and reset.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlDrawable {
  private final InteractiveTrace trace;

  public ControlTrace() {
    super(new InteractiveTrace());
    trace = (InteractiveTrace) element;
  }

  @Override protected void apply(String property, Object value) {
    switch(property) {
      case "maxpoints": trace.maxPoints = (int) toDouble(value); break;
      case "connected": trace.connected = toBoolean(value); break;
      case "markersize": trace.markerSize = (int) toDouble(value); break;
      default: super.apply(property,value);
    }
  }

  @Override protected void refresh() {
    super.refresh();
    trace.addPoint();
  }

  @Override protected void clear() { trace.points.clear(); }
}

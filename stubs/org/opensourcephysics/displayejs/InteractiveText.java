// Stand-in for the simulation runtime library's InteractiveText: a text whose elementposition
// side or corner lies at (x, y).
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class InteractiveText extends Element {
  @Override public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    drawText(g,panel.toPixelX(x),panel.toPixelY(y));
  }
}

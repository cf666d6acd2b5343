// Stand-in for the simulation runtime library's InteractiveArrow: an arrow from (x, y) by
// (sizeX, sizeY), with a head.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class InteractiveArrow extends Element {
  private static final double HEAD = 8.0; // pixels

  @Override public void draw(DrawingPanel2D panel, Graphics2D g) {
    double x0 = panel.toPixelX(x), y0 = panel.toPixelY(y);
    double x1 = x0 + sizeX*panel.getScaleX(), y1 = y0 - sizeY*panel.getScaleY();
    double direction = Math.atan2(y1-y0,x1-x0);
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    g.draw(new Line2D.Double(x0,y0,x1,y1));
    for(double side : new double[] {-0.4,0.4}) {
      g.draw(new Line2D.Double(x1,y1,x1-HEAD*Math.cos(direction+side),y1-HEAD*Math.sin(direction+side)));
    }
  }
}

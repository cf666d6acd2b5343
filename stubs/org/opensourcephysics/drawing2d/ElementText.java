// Stand-in for the simulation runtime library's ElementText: a box centred at (x, y), filled and
// edged, with its text in the middle.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class ElementText extends Element {
  @Override public void draw(DrawingPanel2D panel, Graphics2D g) {
    double width = sizeX*panel.getScaleX(), height = sizeY*panel.getScaleY();
    Rectangle2D box = new Rectangle2D.Double(panel.toPixelX(x)-width/2,panel.toPixelY(y)-height/2,width,height);
    if(secondaryColor!=null) {
      g.setColor(secondaryColor);
      g.fill(box);
    }
    g.setColor(color);
    g.draw(box);
    g.setColor(Color.BLACK);
    drawText(g,panel.toPixelX(x),panel.toPixelY(y));
  }
}

// Stand-in for the simulation runtime library's InteractiveParticle: an ellipse centred at
// (x, y), turned by angle degrees, filled with secondaryColor (else color), edged with color.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class InteractiveParticle extends Element {
  @Override public void draw(DrawingPanel2D panel, Graphics2D g) {
    double px = panel.toPixelX(x), py = panel.toPixelY(y);
    double width = sizeX*panel.getScaleX(), height = sizeY*panel.getScaleY();
    Graphics2D turned = (Graphics2D) g.create();
    turned.rotate(-Math.toRadians(angle),px,py);
    Ellipse2D ellipse = new Ellipse2D.Double(px-width/2,py-height/2,width,height);
    turned.setColor(secondaryColor!=null ? secondaryColor : color);
    turned.fill(ellipse);
    turned.setColor(color);
    turned.draw(ellipse);
    turned.dispose();
  }
}

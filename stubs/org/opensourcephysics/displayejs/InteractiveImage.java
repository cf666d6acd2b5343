// Stand-in for the simulation runtime library's InteractiveImage: a picture centred at (x, y),
// scaled to sizeX by sizeY.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Image;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class InteractiveImage extends Element {
  public Image image;

  @Override public void draw(DrawingPanel2D panel, Graphics2D g) {
    if(image==null) return;
    int width = (int) Math.round(sizeX*panel.getScaleX()), height = (int) Math.round(sizeY*panel.getScaleY());
    g.drawImage(image,(int) Math.round(panel.toPixelX(x)-width/2.0),(int) Math.round(panel.toPixelY(y)-height/2.0),width,height,null);
  }
}

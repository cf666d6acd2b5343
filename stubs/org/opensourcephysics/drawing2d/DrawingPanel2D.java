// Stand-in for the simulation runtime library's DrawingPanel2D: draws its elements, in the order
// they were added, inside world bounds with y up; square keeps one scale on both axes.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public double minimumX = -1.0, maximumX = 1.0, minimumY = -1.0, maximumY = 1.0;
  public boolean square;
  private final List<Element> elements = new ArrayList<Element>();
  private double scaleX, scaleY;

  public void addElement(Element element) { elements.add(element); }

  public double getScaleX() { return scaleX; }
  public double getScaleY() { return scaleY; }
  public double toPixelX(double x) { return getWidth()/2.0 + (x-(minimumX+maximumX)/2)*scaleX; }
  public double toPixelY(double y) { return getHeight()/2.0 - (y-(minimumY+maximumY)/2)*scaleY; }

  @Override protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    scaleX = getWidth()/(maximumX-minimumX);
    scaleY = getHeight()/(maximumY-minimumY);
    if(square) scaleX = scaleY = Math.min(scaleX,scaleY);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
    for(Element element : elements) {
      if(element.visible) element.draw(this,g);
    }
    g.dispose();
  }
}

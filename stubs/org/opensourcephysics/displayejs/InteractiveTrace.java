// Stand-in for the simulation runtime library's InteractiveTrace: the last maxPoints positions of
// a moving point, joined or drawn as markers.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class InteractiveTrace extends Element {
  public final List<Point2D.Double> points = new ArrayList<Point2D.Double>();
  public int maxPoints = 1000, markerSize = 1;
  public boolean connected = true;

  /** Adds (x, y) where it differs from the last point */
  public void addPoint() {
    Point2D.Double last = points.isEmpty() ? null : points.get(points.size()-1);
    if(last!=null && last.x==x && last.y==y) return;
    points.add(new Point2D.Double(x,y));
    while(points.size()>maxPoints) points.remove(0);
  }

  @Override public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    Path2D.Double path = new Path2D.Double();
    for(Point2D.Double point : points) {
      double px = panel.toPixelX(point.x), py = panel.toPixelY(point.y);
      if(!connected) g.fill(new Ellipse2D.Double(px-markerSize/2.0,py-markerSize/2.0,markerSize,markerSize));
      else if(path.getCurrentPoint()==null) path.moveTo(px,py);
      else path.lineTo(px,py);
    }
    g.draw(path);
  }
}

// Stand-in for the simulation runtime library's drawing elements: what an element of a
// DrawingPanel2D holds, in world units, and how it draws itself.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

public abstract class Element {
  public double x, y, sizeX = 1.0, sizeY = 1.0, angle;
  public boolean visible = true;
  public Color color = Color.BLACK, secondaryColor;
  public Font font = new Font("Dialog",Font.PLAIN,12);
  public String text = "", position = "CENTERED";
  public float stroke = 1.0f;

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);

  /** Draws the text with the named side or corner of its box at the pixel (px, py) */
  protected void drawText(Graphics2D g, double px, double py) {
    g.setFont(font);
    int width = g.getFontMetrics().stringWidth(text);
    int ascent = g.getFontMetrics().getAscent(), height = ascent + g.getFontMetrics().getDescent();
    double left = position.contains("EAST") ? px-width : position.contains("WEST") ? px : px-width/2.0;
    double top = position.contains("NORTH") ? py : position.contains("SOUTH") ? py-height : py-height/2.0;
    g.drawString(text,(float) left,(float) top + ascent);
  }
}

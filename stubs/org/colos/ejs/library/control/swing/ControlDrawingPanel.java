// Stand-in for the simulation runtime library's ControlDrawingPanel: a DrawingPanel2D that draws
// the elements added to it.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ControlDrawingPanel extends ControlSwingElement {
  private final DrawingPanel2D panel;

  public ControlDrawingPanel() {
    super(new DrawingPanel2D());
    panel = (DrawingPanel2D) component;
  }

  /** autoscaleX and autoscaleY are accepted and have no effect */
  @Override protected void apply(String property, Object value) {
    switch(property) {
      case "minimumX": panel.minimumX = toDouble(value); break;
      case "maximumX": panel.maximumX = toDouble(value); break;
      case "minimumY": panel.minimumY = toDouble(value); break;
      case "maximumY": panel.maximumY = toDouble(value); break;
      case "square": panel.square = toBoolean(value); break;
      case "autoscaleX": case "autoscaleY": break;
      default: super.apply(property,value);
    }
  }

  @Override protected void addChild(ControlElement child) { panel.addElement((Element) child.getObject()); }

  @Override protected void refresh() {
    super.refresh();
    panel.repaint();
  }
}

// Stand-in for the simulation runtime library's drawable control elements: the properties of an
// element drawn in a DrawingPanel2D. enabled, enabledSecondary and style are accepted and have
// no effect.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

public class ControlDrawable extends ControlElement {
  protected final Element element;

  public ControlDrawable(Element element) { this.element = element; }

  @Override public Object getObject() { return element; }

  @Override protected void apply(String property, Object value) {
    switch(property.toLowerCase()) {
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "sizex": element.sizeX = toDouble(value); break;
      case "sizey": element.sizeY = toDouble(value); break;
      case "angle": element.angle = toDouble(value); break;
      case "visible": element.visible = toBoolean(value); break;
      case "color": case "linecolor": element.color = toColor(value); break;
      case "secondarycolor": case "fillcolor": element.secondaryColor = toColor(value); break;
      case "font": element.font = toFont(value); break;
      case "text": element.text = value.toString(); break;
      case "elementposition": element.position = value.toString(); break;
      case "stroke": element.stroke = (float) toDouble(value); break;
    }
  }
}

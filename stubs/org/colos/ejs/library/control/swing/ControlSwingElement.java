// Stand-in for the simulation runtime library's ControlSwingElement: the properties that every
// Swing element shares, and the children of a container.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlSwingElement extends ControlElement {
  protected final JComponent component;

  protected ControlSwingElement(JComponent component) { this.component = component; }

  @Override public Object getObject() { return component; }

  @Override protected void apply(String property, Object value) {
    switch(property) {
      case "size": component.setPreferredSize(toSize(value)); break;
      case "font": component.setFont(toFont(value)); break;
      case "enabled": component.setEnabled(toBoolean(value)); break;
      case "background": component.setBackground(toColor(value)); break;
      case "foreground": component.setForeground(toColor(value)); break;
      case "border":
        String[] insets = value.toString().split(",");
        component.setBorder(new EmptyBorder(Integer.parseInt(insets[0]),Integer.parseInt(insets[1]),Integer.parseInt(insets[2]),Integer.parseInt(insets[3])));
        break;
      case "layout":
        String[] layout = value.toString().split("[:,]");
        if(layout[0].equals("vbox")) component.setLayout(new BoxLayout(component,BoxLayout.Y_AXIS));
        else if(layout[0].equals("grid")) component.setLayout(new GridLayout(Integer.parseInt(layout[1]),Integer.parseInt(layout[2]),Integer.parseInt(layout[3]),Integer.parseInt(layout[4])));
        else if(layout.length==3) component.setLayout(new BorderLayout(Integer.parseInt(layout[1]),Integer.parseInt(layout[2])));
        else component.setLayout(new BorderLayout());
    }
  }

  /** Adds the child's component, at its position where this has a border layout */
  @Override protected void addChild(ControlElement child) {
    Container container = component;
    Component childComponent = (Component) child.getObject();
    String position = ((ControlSwingElement) child).position;
    if(container.getLayout() instanceof BorderLayout && position!=null) {
      container.add(childComponent,position.substring(0,1).toUpperCase() + position.substring(1));
    }
    else container.add(childComponent);
    container.revalidate();
  }
}

// Stand-in for the simulation runtime library's ControlSwingElement: the properties that every
// Swing element shares, and the children of a container.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlSwingElement extends ControlElement {
  protected final JComponent component;

  protected ControlSwingElement(JComponent component) { this.component = component; }

  @Override public Object getObject() { return component; }

  /**
   * Any property not listed here, such as visible or tooltip, is silently ignored in this stub,
   * while the library's Swing elements apply them.
   */
  @Override protected void apply(String property, Object value) {
    switch(property) {
      case "size": component.setPreferredSize(toSize(value)); break;
      case "font": component.setFont(toFont(value)); break;
      case "enabled": component.setEnabled(toBoolean(value)); break;
      case "background": component.setBackground(toColor(value)); break;
      case "foreground": component.setForeground(toColor(value)); break;
      case "border":
        int[] insets = toInts(value);
        component.setBorder(new EmptyBorder(insets[0],insets[1],insets[2],insets[3]));
        break;
      case "layout":
        String layout = value.toString();
        int[] gaps = layout.contains(":") ? toInts(layout.substring(layout.indexOf(':') + 1)) : new int[0];
        if(layout.equals("vbox")) component.setLayout(new BoxLayout(component,BoxLayout.Y_AXIS));
        else if(layout.startsWith("grid")) component.setLayout(new GridLayout(gaps[0],gaps[1],gaps[2],gaps[3]));
        else if(gaps.length==2) component.setLayout(new BorderLayout(gaps[0],gaps[1]));
        else component.setLayout(new BorderLayout());
    }
  }

  /** Adds the child's component, at its position where this has a border layout */
  @Override protected void addChild(ControlElement child) {
    Component childComponent = (Component) child.getObject();
    String position = ((ControlSwingElement) child).position;
    if(component.getLayout() instanceof BorderLayout && position!=null) {
      component.add(childComponent,position.substring(0,1).toUpperCase() + position.substring(1));
    }
    else component.add(childComponent);
    component.revalidate();
  }
}

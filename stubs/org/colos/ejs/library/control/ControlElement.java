// Stand-in for the simulation runtime library's ControlElement: one element of a view, whose
// properties are constants, bound variables or %target.method()% expressions.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ControlElement {
  protected EjsControl control;
  protected String name, position, variable;
  private final Map<String,String> bindings = new LinkedHashMap<String,String>();
  private final Map<String,String> actions = new HashMap<String,String>();

  /** The Swing or drawing object */
  public abstract Object getObject();

  /** Gives a property a constant (a String) or a bound value */
  protected abstract void apply(String property, Object value);

  public ControlElement setProperty(String property, String value) {
    switch(property) {
      case "action": case "pressaction": case "_ejs_SecondAction_":
        actions.put(property,value);
        return this;
      case "position":
        position = value;
        return this;
      case "parent":
        control.getElement(value).addChild(this);
        return this;
      case "variable":
        variable = value;
    }
    bindings.remove(property);
    if(control.isBound(value)) bindings.put(property,value);
    apply(property,control.valueOf(value));
    return this;
  }

  /** Called once the element has its name */
  protected void added() { }

  protected boolean isReplaced() { return name.equals(control.replaceName); }

  protected void addChild(ControlElement child) { }

  /** At each update of the view: the bound properties follow their variables and expressions */
  protected void refresh() {
    bindings.forEach((property,value) -> apply(property,control.valueOf(value)));
  }

  /** Clears what a run built up */
  protected void clear() { }

  /** Runs the action of this kind, then the action that follows every action and edit */
  protected void act(String action) {
    run(action);
    run("_ejs_SecondAction_");
  }

  /** The user changed the element's variable */
  protected void edited(Object value) {
    control.edited(variable,value);
    run("_ejs_SecondAction_");
  }

  private void run(String action) {
    if(actions.containsKey(action)) control.invoke(actions.get(action));
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  /** A colour by name, in any case, or as "r,g,b" */
  protected static Color toColor(Object value) {
    String name = value.toString().trim();
    if(name.contains(",")) {
      int[] rgb = toInts(name);
      return new Color(rgb[0],rgb[1],rgb[2]);
    }
    try {
      Field field = Color.class.getField(name.toUpperCase().replace("DARKGRAY","DARK_GRAY").replace("LIGHTGRAY","LIGHT_GRAY"));
      return (Color) field.get(null);
    } catch(Exception exc) { return Color.BLACK; }
  }

  /** A font as "Name,STYLE,size" */
  protected static Font toFont(Object value) {
    String[] parts = value.toString().split(",");
    int style = parts[1].contains("BOLD") ? Font.BOLD : Font.PLAIN;
    if(parts[1].contains("ITALIC")) style |= Font.ITALIC;
    return new Font(parts[0],style,Integer.parseInt(parts[2].trim()));
  }

  /** A size as "w,h" */
  protected static Dimension toSize(Object value) {
    int[] size = toInts(value);
    return new Dimension(size[0],size[1]);
  }

  /** Whole numbers separated by commas, as "1,2,3" */
  protected static int[] toInts(Object value) {
    return Arrays.stream(value.toString().split(",")).mapToInt(number -> Integer.parseInt(number.trim())).toArray();
  }
}

// Stand-in for the simulation runtime library's EjsControl: the elements of a view by name, the
// table of the model's variables, and the rules that bind the elements' properties to them.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

public abstract class EjsControl implements View {
  private static int defaultScreen;
  private final Simulation simulation;
  final String replaceName;
  private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private final Map<String,Object> variables = new HashMap<String,Object>();
  private final Map<String,Object> targets = new HashMap<String,Object>();
  private final Set<String> listeners = new HashSet<String>();
  private boolean updateSimulation = true;

  /** With a replaceName, the frame of that name opens no window: its content is the component */
  public EjsControl(Simulation simulation, String replaceName, Frame replaceFrame) {
    this.simulation = simulation;
    this.replaceName = replaceName;
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name,element);
    element.added();
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  @Override public Component getComponent(String name) {
    Object object = elements.get(name).getObject();
    return object instanceof Component ? (Component) object : null;
  }

  public void setValue(String name, double value) { variables.put(name,value); }
  public void setValue(String name, int value) { variables.put(name,value); }
  public void setValue(String name, boolean value) { variables.put(name,value); }
  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }
  public int getInt(String name) { return ((Number) variables.get(name)).intValue(); }
  public boolean getBoolean(String name) { return (Boolean) variables.get(name); }

  public void addListener(String name) { listeners.add(name); }
  public void addTarget(String name, Object target) { targets.put(name,target); }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void setUserCodebase(URL codebase) { }
  /** The stand-in has no menu */
  public void addElementsMenuEntries() { }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }
  public static int getDefaultScreen() { return defaultScreen; }

  @Override public void update() {
    onEventThread(() -> {
      propagateValues();
      for(ControlElement element : elements.values()) element.refresh();
    });
  }

  /** Clears what a run built up */
  @Override public void initialize() {
    onEventThread(() -> elements.values().forEach(ControlElement::clear));
  }

  @Override public void reset() {
    initialize();
    update();
  }

  /** A control edited its variable */
  void edited(String variable, Object value) {
    variables.put(variable,value);
    blockVariable(variable);
    if(updateSimulation && listeners.contains(variable)) read(variable);
  }

  /** A %target.method()% value */
  private static boolean isExpression(String value) {
    return value.length()>1 && value.startsWith("%") && value.endsWith("%");
  }

  boolean isBound(String value) { return variables.containsKey(value) || isExpression(value); }

  /** The value a property takes: an expression's result, a variable's value, else the constant */
  Object valueOf(String value) {
    if(isExpression(value)) return invoke(value.substring(1,value.length()-1));
    return variables.containsKey(value) ? variables.get(value) : value;
  }

  /** Runs "target.method()", or "method()" on the simulation, and gives its result */
  Object invoke(String call) {
    String method = call.trim().replace("()","");
    int dot = method.lastIndexOf('.');
    Object target = dot<0 ? simulation : targets.get(method.substring(0,dot));
    try { return target.getClass().getMethod(method.substring(dot + 1)).invoke(target); }
    catch(Exception exc) {
      exc.printStackTrace();
      return null;
    }
  }

  public static void onEventThread(Runnable task) {
    if(SwingUtilities.isEventDispatchThread()) task.run();
    else try { SwingUtilities.invokeAndWait(task); }
    catch(Exception exc) { exc.printStackTrace(); }
  }
}

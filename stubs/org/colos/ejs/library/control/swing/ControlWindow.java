// Stand-in for the simulation runtime library's ControlWindow: a window that shows while its
// visible property is true, unless windows are kept hidden.
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import org.colos.ejs.library.control.EjsControl;

public abstract class ControlWindow extends ControlSwingElement {
  private static final List<ControlWindow> windows = new ArrayList<ControlWindow>();
  private static boolean keepHidden;
  protected Window window;
  private boolean visible;

  protected ControlWindow(JComponent content) {
    super(content);
    windows.add(this);
  }

  /** While true no window shows; set false, each window whose visible property is true shows */
  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if(!hidden) EjsControl.onEventThread(() -> windows.forEach(ControlWindow::show));
  }

  private void show() {
    if(window!=null && !(keepHidden && visible)) window.setVisible(visible);
  }

  @Override protected void apply(String property, Object value) {
    if(property.equals("visible")) {
      visible = toBoolean(value);
      show();
    }
    else super.apply(property,value);
  }
}

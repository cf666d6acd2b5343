// Stand-in for the simulation runtime library's ControlFrame: a JFrame around its content, or,
// where the view replaces it, the content alone for a launcher to hold.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlWindow {
  private JFrame frame;

  public ControlFrame() { super(new JPanel(new BorderLayout())); }

  @Override protected void added() {
    if(isReplaced()) return;
    frame = new JFrame();
    frame.setContentPane(component);
    window = frame;
  }

  @Override public Object getObject() { return frame!=null ? frame : component; }

  @Override protected void apply(String property, Object value) {
    if(frame==null) {
      super.apply(property,value);
      return;
    }
    switch(property) {
      case "title": frame.setTitle(value.toString()); break;
      case "resizable": frame.setResizable(toBoolean(value)); break;
      case "exit": frame.setDefaultCloseOperation(toBoolean(value) ? JFrame.EXIT_ON_CLOSE : JFrame.DISPOSE_ON_CLOSE); break;
      case "size": frame.setSize(toSize(value)); break;
      case "location":
        int[] at = toInts(value);
        GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
        int screen = EjsControl.getDefaultScreen();
        Point origin = screen>=0 && screen<screens.length ? screens[screen].getDefaultConfiguration().getBounds().getLocation() : new Point();
        frame.setLocation(origin.x + at[0],origin.y + at[1]);
        break;
      default: super.apply(property,value);
    }
  }
}

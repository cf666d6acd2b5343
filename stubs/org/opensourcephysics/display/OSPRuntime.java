// Stand-in for the simulation runtime library's OSPRuntime: the look and feel and the launcher
// mode.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  private static boolean launcherMode;

  /** Sets the default window decoration, then the installed look and feel of that name or class */
  public static void setLookAndFeel(boolean decorate, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
    String className = name;
    for(UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if(info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try { UIManager.setLookAndFeel(className); }
    catch(Exception exc) { System.err.println("Look and feel not available: " + name); }
  }

  public static void setLauncherMode(boolean mode) { launcherMode = mode; }
  public static boolean isLauncherMode() { return launcherMode; }
}

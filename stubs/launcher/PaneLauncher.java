// Stand-in for the host program that launches simulations: its part is only a JFrame holding the
// pane that Luna_fantasmal.getModelPane returns.
package launcher;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import dorderix.Luna_fantasmal.Luna_fantasmal_pkg.Luna_fantasmal;

public class PaneLauncher {
  public static void main(String[] args) {
    SwingUtilities.invokeLater(() -> {
      JFrame frame = new JFrame("Launcher");
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.setContentPane(Luna_fantasmal.getModelPane(args,frame));
      frame.pack();
      frame.setVisible(true);
    });
  }
}

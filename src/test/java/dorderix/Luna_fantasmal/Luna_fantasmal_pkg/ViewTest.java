/*
 * Drives the view's controls as a user would: the launch, pause, play and reset buttons, the zoom
 * slider, the time field, and the pane that a host frame can hold. Play runs on a timer, so tests
 * that press buttons wait for time to change instead of taking steps themselves.
 */
package dorderix.Luna_fantasmal.Luna_fantasmal_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class ViewTest {

  private static void waitForSteps(Luna_fantasmal model) throws InterruptedException {
    double time = model.time;
    // Waits up to 200 times 10 ms, about 2 s, for a timer step.
    for(int wait = 0; wait<200 && model.time==time; wait++) Thread.sleep(10);
    assertNotEquals(time,model.time);
  }

  @Test void buttonsLaunchPausePlayAndReset() throws Exception {
    Luna_fantasmal model = Sims.start();
    Luna_fantasmalView view = model._view;
    Sims.edt(() -> view.Lanzar.doClick());
    waitForSteps(model);
    assertTrue(Sims.edt(() -> !view.Lanzar.isEnabled() && view.Play.isEnabled() && view.Pause.isEnabled() && view.reset.isEnabled()));
    assertTrue(model.y<1816000);
    Sims.edt(() -> view.Pause.doClick());
    double time = model.time;
    Thread.sleep(100);
    // While paused, no timer step runs in 100 ms.
    assertEquals(time,model.time);
    Sims.edt(() -> view.Play.doClick());
    waitForSteps(model);
    Sims.edt(() -> {
      view.Lanzar.setText("changed");
      view.reset.doClick();
    });
    // Reset stops play and restores the start: listo, time 0, y at 1816000 and one trace point. It
    // also sets the button text back to "lanzar" after the text was changed.
    assertTrue(model.listo && !model.ejecutandose && !model._simulation.isPlaying());
    assertEquals(0.0,model.time);
    assertEquals(1816000.0,model.y);
    assertEquals(1,view.traza.points.size());
    assertEquals("lanzar",view.Lanzar.getText());
    assertTrue(Sims.edt(() -> view.Lanzar.isEnabled() && !view.Play.isEnabled()));
    Sims.close(model);
  }

  @Test void zoomSliderFollowsActZoom() {
    Luna_fantasmal model = Sims.start();
    Luna_fantasmalView view = model._view;
    Sims.launchPaused(model);
    Sims.edt(() -> view.deslizador.setDoubleValue(10));
    assertEquals(10.0,model.zoom);
    // Zoom 10 gives these bounds, and both spans are 4506100 wide, which suits the square panel.
    assertArrayEquals(new double[] {-2705100,1801000,-2523600,1982500},
        new double[] {view.drawingPanel.minimumX,view.drawingPanel.maximumX,view.drawingPanel.minimumY,view.drawingPanel.maximumY});
    model.actZoom = false;
    Sims.edt(() -> model._simulation.update());
    assertFalse(view.deslizador.isEnabled());
    model.actZoom = true;
    model.fase4 = true;
    Sims.edt(() -> {
      model._simulation.update();
      // Pressing the slider runs its press action, which clears fase4.
      view.deslizador.dispatchEvent(new MouseEvent(view.deslizador,MouseEvent.MOUSE_PRESSED,0,0,5,5,1,false,MouseEvent.BUTTON1));
    });
    assertFalse(model.fase4);
    Sims.close(model);
  }

  @Test void timeFieldShowsTheFormattedTime() {
    Luna_fantasmal model = Sims.start();
    model.time = 387;
    Sims.edt(() -> model._simulation.update());
    // A time of 387 gives t = 128.7, which the field shows rounded to 129.
    assertEquals("tiempo=129s",model._view.tiempo.getText());
    assertFalse(model._view.tiempo.isEditable());
    Sims.close(model);
  }

  @Test void launcherPaneHoldsTheWorkingControls() throws Exception {
    JFrame launcher = Sims.edt(() -> {
      JFrame frame = new JFrame("launcher");
      // getModelPane builds the model inside another frame, and its buttons and time field work
      // there as they do in the main window.
      JComponent pane = Luna_fantasmal.getModelPane(new String[0],frame);
      frame.setContentPane(pane);
      frame.pack();
      frame.setVisible(true);
      return frame;
    });
    JButton lanzar = Sims.button(launcher.getContentPane(),"lanzar"), pause = Sims.button(launcher.getContentPane(),"pause");
    assertNotNull(Sims.button(launcher.getContentPane(),"play"));
    assertTrue(lanzar.isShowing() && !pause.isEnabled());
    Sims.edt(() -> lanzar.doClick());
    assertTrue(Sims.edt(() -> pause.isEnabled() && !lanzar.isEnabled()));
    JTextField time = Sims.find(launcher.getContentPane(),JTextField.class,field -> true);
    Thread.sleep(100);
    Sims.edt(() -> pause.doClick());
    // After pause the text has moved past 0 s, and it stays the same for the next 100 ms.
    String paused = Sims.edt(() -> time.getText());
    assertNotEquals("tiempo=0s",paused);
    Thread.sleep(100);
    assertEquals(paused,Sims.edt(() -> time.getText()));
    Sims.edt(() -> launcher.dispose());
  }
}

/*
 * Checks how the three craft move. A launched run passes through its story phases in order and
 * keeps its energy, each ODE page can take another solver by name or class and then steps as that
 * solver would, edited fields reach the solvers, and a failing solver asks through a dialog. The
 * helper rk4 works out the expected step by hand, and answer replies to dialogs from the test
 * thread.
 */
package dorderix.Luna_fantasmal.Luna_fantasmal_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.ode_solvers.rk.RK4;

class MotionTest {
  /**
   * The product is about 4.9035e12, and it is the constant in rk4's inverse-square acceleration
   * and in the expected potential energy.
   */
  private static final double GM = 6.673e-11*7.3482660000000006E22;

  @Test void launchFollowsThePhasesOfTheStory() {
    Luna_fantasmal model = Sims.start();
    Sims.launchPaused(model);
    // Launching sets these velocities: -5000/3.6 is about -1388.9 and -9000/3.6 is -2500.
    assertEquals(-5000/3.6,model.vx);
    assertEquals(-9000/3.6,model.vx3);
    double energy = model.Et;
    assertEquals(-1.736e8,energy,0.001e8);
    Sims.steps(model,1);
    assertEquals(-8333.3,model.x,1.0);
    assertTrue(model.v>5000/3.6);
    assertEquals(model.dt,model.time);
    // After one step time equals dt, and t scales time by 128.7/387, so a time of 387 gives t =
    // 128.7.
    assertEquals(model.time/387*128.7,model.t);
    assertEquals(0.5*model.masa2*model.v*model.v,model.Ec);
    assertEquals(-GM*model.masa2/Math.hypot(model.x,model.y),model.Ep,1e-6);
    assertEquals(model.Ec + model.Ep,model.Et);
    int step = 1;
    // step counts the steps taken, so the next loop brings the run to 300 steps in all before the
    // energy check.
    for(; !model.fase1; step++) Sims.steps(model,1);
    assertTrue(Math.hypot(model.x,model.y)<1737941);
    assertFalse(model.actZoom);
    assertEquals(0.0,model.zoom);
    for(; step<300; step++) Sims.steps(model,1);
    // Over 300 steps the total energy stays within a ten-thousandth of its start, which is about
    // 1.7e4 out of -1.736e8.
    assertEquals(energy,model.Et,Math.abs(energy)*1e-4);
    while(!model.fase2) Sims.steps(model,1);
    // The phases come in order fase2, bola, fase4, and each assertion checks the position at the
    // step where its flag first turns on.
    assertTrue(model.x3<-2500000);
    while(!model.bola) Sims.steps(model,1);
    assertTrue(model.fase3 && model.y<-500000);
    while(!model.fase4) Sims.steps(model,1);
    assertTrue(model.x>300000 && model.actZoom && !model.fase3);
    Sims.close(model);
  }

  /** One classical Runge-Kutta step of craft 2, worked out here */
  private static double[] rk4(double[] s, double h) {
    double[][] k = new double[4][];
    // Stage i starts from s plus weights[i] times the previous stage's slope, so k1 is taken at s,
    // k2 and k3 half a step on and k4 a full step on.
    double[] weights = {0,h/2,h/2,h};
    for(int i = 0; i<4; i++) {
      double[] p = new double[4];
      for(int j = 0; j<4; j++) p[j] = s[j] + (i==0 ? 0 : weights[i]*k[i-1][j]);
      double r3 = Math.pow(Math.hypot(p[0],p[1]),3);
      // The state is (x, y, vx, vy), and its derivative is the velocity followed by the
      // acceleration, which is -GM times the position over r cubed.
      k[i] = new double[] {p[2],p[3],-GM*p[0]/r3,-GM*p[1]/r3};
    }
    double[] next = new double[4];
    // The four slopes are combined with weights 1, 2, 2, 1 over 6.
    for(int j = 0; j<4; j++) next[j] = s[j] + h/6*(k[0][j] + 2*k[1][j] + 2*k[2][j] + k[3][j]);
    return next;
  }

  @Test void solverChoice() {
    Luna_fantasmal model = Sims.start();
    assertEquals("org.opensourcephysics.numerics.ode_solvers.rk.RK4",model._setSolverClass("Equations 2","rk4"));
    double[] expected = rk4(new double[] {model.x2,model.y2,model.vx2,model.vy2},model.dt);
    // The same step for craft 1 shows that its page, Equations, keeps a solver whose vy differs
    // from classical RK4 by more than 1e-9.
    double[] midpoint = rk4(new double[] {model.x,model.y,model.vx,model.vy},model.dt);
    Sims.steps(model,1);
    assertArrayEquals(expected,new double[] {model.x2,model.y2,model.vx2,model.vy2},1e-9);
    assertNotEquals(midpoint[3],model.vy,1e-9);

    model._setSolverClass("Equations 3",RK4.class);
    expected = rk4(new double[] {model.x3,model.y3,model.vx3,model.vy3},model.dt);
    Sims.steps(model,1);
    assertArrayEquals(expected,new double[] {model.x3,model.y3,model.vx3,model.vy3},1e-9);

    // An unknown solver name, an unknown ODE page and a null name each give null and print a
    // message instead of throwing.
    String printed = Sims.printed(() -> {
      assertNull(model._setSolverClass("Equations","leapfrog"));
      assertNull(model._setSolverClass("Equations 4","rk4"));
      assertNull(model._setSolverClass("Equations",(String) null));
    });
    assertTrue(printed.contains("There is no solver with this name leapfrog"));
    assertTrue(printed.contains("There is no ODE with this name Equations 4"));
    assertTrue(printed.contains("Null solver class name!"));

    for(String name : new String[] {"Equations","Equations 2","Equations 3"}) {
      assertNotNull(model._getODE(name));
      // Each ODE's event solver is the same object that _getEventSolver returns by name, and a
      // page that is not an ODE gives null, as does a null name.
      assertSame(model._getODE(name).getEventSolver(),model._getEventSolver(name));
    }
    assertNull(model._getODE("Cons Page"));
    assertNull(model._getEventSolver(null));
    Sims.close(model);
  }

  @Test void solverResetsPickUpTheFields() {
    Luna_fantasmal model = Sims.start();
    Sims.steps(model,2);
    model.x = 1000.0;
    double vx = model.vx;
    // After _resetSolvers the next step starts from the edited x = 1000, and the 2.0 tolerance
    // allows for the change of vx during the step.
    model._resetSolvers();
    Sims.steps(model,1);
    assertEquals(1000.0 + model.dt*vx,model.x,2.0);
    model.x2 = 2000.0;
    double vx2 = model.vx2;
    model._automaticResetSolvers();
    Sims.steps(model,1);
    assertEquals(2000.0 + model.dt*vx2,model.x2,2.0);
    // A new dt takes effect at the next step without a reset, so x3 moves by 3 times vx3, within
    // 1.0.
    model.dt = 3.0;
    double x3 = model.x3, vx3 = model.vx3;
    Sims.steps(model,1);
    assertEquals(x3 + 3.0*vx3,model.x3,1.0);
    // With dt = 0 a step changes neither time nor any craft's position.
    model.dt = 0.0;
    double[] before = {model.time,model.x,model.y2,model.x3};
    Sims.steps(model,1);
    assertArrayEquals(before,new double[] {model.time,model.x,model.y2,model.x3});
    Sims.close(model);
  }

  /** Answers the next confirm dialog that opens and gives its title and message */
  private static String[] answer(int option) throws Exception {
    // Polls up to 500 times at 10 ms each, about 5 s. While the modal dialog is open its own event
    // loop keeps running, so invokeAndWait can still run setValue, which closes the dialog.
    // Waiting until the dialog is hidden keeps the next call from finding the same one.
    for(int wait = 0; wait<500; wait++) {
      JDialog dialog = (JDialog) Arrays.stream(Window.getWindows()).filter(w -> w instanceof JDialog && w.isShowing()).findFirst().orElse(null);
      if(dialog!=null) {
        JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
        String[] shown = {dialog.getTitle(),pane.getMessage().toString()};
        SwingUtilities.invokeAndWait(() -> pane.setValue(option));
        while(dialog.isShowing()) Thread.sleep(10);
        return shown;
      }
      Thread.sleep(10);
    }
    throw new AssertionError("no dialog opened");
  }

  @Test void odeErrorAsksWhatToDo() {
    Luna_fantasmal model = Sims.start();
    Sims.edt(() -> model._simulation.play());
    // With masa2 at zero during play the values are no longer finite, as the printed check shows.
    // Each failure opens a dialog where Yes ignores that ODE's later errors, No goes on and Cancel
    // pauses.
    model.masa2 = 0.0;
    String printed = Sims.printed(() -> {
      String[] shown = answer(JOptionPane.YES_OPTION);
      assertEquals(Simulation.getEjsString("Error"),shown[0]);
      assertEquals(Simulation.getEjsString("ODEError.Continue"),shown[1]);
      answer(JOptionPane.NO_OPTION);
      assertTrue(model._simulation.isPlaying());
      answer(JOptionPane.CANCEL_OPTION);
      for(int wait = 0; wait<100 && model._simulation.isPlaying(); wait++) Thread.sleep(10);
      assertTrue(model._simulation.isPaused());
      // The first Yes silenced one ODE, so a single step now brings exactly two dialogs, and none
      // is still open after 300 ms.
      SwingUtilities.invokeLater(() -> model._simulation.step());
      answer(JOptionPane.NO_OPTION);
      answer(JOptionPane.NO_OPTION);
      Thread.sleep(300);
      assertFalse(Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof JDialog && w.isShowing()));
    });
    assertTrue(printed.contains("no longer finite"));
    Sims.close(model);

    Luna_fantasmal adaptive = Sims.start();
    // With the adaptive solver the same zero mass shows up as too many internal steps instead, and
    // the three dialogs that follow are each answered No.
    adaptive._setSolverClass("Equations","dopri5");
    adaptive.masa2 = 0.0;
    printed = Sims.printed(() -> {
      SwingUtilities.invokeLater(() -> adaptive._simulation.step());
      for(int i = 0; i<3; i++) answer(JOptionPane.NO_OPTION);
    });
    assertTrue(printed.contains("More than 10000 internal steps"));
    Sims.close(adaptive);
  }
}

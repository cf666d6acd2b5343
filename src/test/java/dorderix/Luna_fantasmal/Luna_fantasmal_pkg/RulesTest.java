/*
 * Checks the rules around solver choice and phases: how names pick a solver class, that a reset
 * brings back the default solver, that each update moves the story one phase on, and that a
 * blocked variable holds the control's value.
 */
package dorderix.Luna_fantasmal.Luna_fantasmal_pkg;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RulesTest {
  private static final String SOLVERS = "org.opensourcephysics.numerics.ode_solvers.";

  /** An Euler step moves craft 1 by exactly dt times its velocity (so does a midpoint step from x = 0) */
  private static void assertEulerStep(Luna_fantasmal model) {
    double x = model.x, vx = model.vx;
    Sims.steps(model,1);
    // The exact equality holds for an Euler step, so it shows which solver the page is using.
    assertEquals(x + model.dt*vx,model.x);
  }

  @Test void solverNamesPickTheirMethod() {
    Luna_fantasmal model = Sims.start();
    Sims.steps(model,1);
    // Names are matched after trimming and without regard to case, and several spellings lead to
    // the same class.
    assertEquals(SOLVERS + "rk.Euler",model._setSolverClass("Equations"," Euler "));
    assertEulerStep(model);
    assertEquals(SOLVERS + "rk.EulerRichardson",model._setSolverClass("Equations 2","Euler-Richardson"));
    assertEquals(SOLVERS + "rk.RK4",model._setSolverClass("Equations 2","Runge-Kutta"));
    assertEquals(SOLVERS + "rk.Dopri853",model._setSolverClass("Equations 2","Dormand-Prince 8"));
    assertEquals(SOLVERS + "rk.Dopri5",model._setSolverClass("Equations 3","DOPRI"));
    double y3 = model.y3;
    Sims.steps(model,1);
    assertNotEquals(y3,model.y3);
    // These names map to class names, but loading those classes fails and prints a
    // ClassNotFoundException, and the Euler step that follows shows the page keeps its previous
    // solver.
    String printed = Sims.printed(() -> {
      assertEquals(SOLVERS + "symplectic.VelocityVerlet",model._setSolverClass("Equations","verlet"));
      assertEquals(SOLVERS + "rk.Fehlberg78",model._setSolverClass("Equations","fehlberg 7(8)"));
      assertEquals(SOLVERS + "rk.CashKarp45",model._setSolverClass("Equations","cash"));
    });
    assertTrue(printed.contains("ClassNotFoundException"));
    assertEulerStep(model);
    Sims.close(model);
  }

  @Test void resetDiscardsTheSolverChoice() {
    Luna_fantasmal model = Sims.start();
    model._setSolverClass("Equations","euler");
    Sims.edt(() -> model._simulation.reset());
    Sims.steps(model,1);
    double x = model.x, vx = model.vx;
    Sims.steps(model,1);
    // After the reset the step is no longer Euler's exact dt times vx.
    assertNotEquals(x + model.dt*vx,model.x);
    Sims.close(model);
  }

  @Test void phasesAdvanceOnePerUpdate() {
    Luna_fantasmal model = Sims.start();
    model.fase0 = false;
    model.fase2 = true;
    model.x = 400000;
    model.y = -600000;
    model.actZoom = false;
    // On the first update fase2 gives way to fase3. On the second, with this position, bola and
    // fase4 turn on together with actZoom, and fase3 ends.
    Sims.edt(() -> model._simulation.update());
    assertTrue(model.fase3 && !model.fase2 && !model.bola && !model.fase4);
    Sims.edt(() -> model._simulation.update());
    assertTrue(model.bola && model.fase4 && model.actZoom && !model.fase3);
    Sims.close(model);
  }

  @Test void blockedVariableKeepsTheControlValue() {
    Luna_fantasmal model = Sims.start();
    Luna_fantasmalView view = model._view;
    Sims.edt(() -> {
      view.deslizador.setDoubleValue(20);
      view.blockVariable("zoom");
      model.zoom = 50;
      model._simulation.update();
    });
    // While zoom is blocked, the model value 50 does not reach the slider.
    assertEquals(20.0,view.deslizador.getDoubleValue());
    Sims.edt(() -> {
      view.read("zoom");
      model._simulation.update();
    });
    // read copies the slider's 20 back into zoom, and the block does not last, since the later
    // value 30 reaches the slider.
    assertEquals(20.0,model.zoom);
    model.zoom = 30;
    Sims.edt(() -> model._simulation.update());
    assertEquals(30.0,view.deslizador.getDoubleValue());
    Sims.close(model);
  }
}

// Stand-in for the simulation runtime library's EjsS_ODE: an ODE whose state (time last) is
// advanced in place by its InterpolatorEventSolver.
package org.opensourcephysics.numerics.ode_solvers;

public interface EjsS_ODE {
  double[] getState();
  void getRate(double[] state, double[] rate);
  InterpolatorEventSolver getEventSolver();
  void setSolverClass(Class<?> solverClass);
  String setSolverClass(String solverClassName);
  void setEnabled(boolean enable);
  double getIndependentVariableValue();
  double getInternalStepSize();
  void initializeSolver();
  double step();
  double solverStep();
}

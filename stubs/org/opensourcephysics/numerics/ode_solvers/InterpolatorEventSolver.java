// Stand-in for the simulation runtime library's InterpolatorEventSolver: advances its ODE's own
// state array in place, in internal steps of a SolverEngine's integrator. Events and
// interpolation are not part of the stand-in.
package org.opensourcephysics.numerics.ode_solvers;

import org.apache.commons.math3.exception.MaxCountExceededException;
import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.sampling.StepHandler;
import org.apache.commons.math3.ode.sampling.StepInterpolator;

/**
 * Each step integrates the ODE's state array in place, its last entry being the time, with a fresh
 * integrator from the engine and a cap on internal steps; a failure records a code and message,
 * then throws unless exceptions are disabled, else returns 0.
 */
public class InterpolatorEventSolver {
  public enum ERROR { NO_ERROR, INTERNAL_SOLVER_ERROR, NOT_FINITE_STATE, TOO_MANY_STEPS_ERROR }

  private final SolverEngine engine;
  private final EjsS_ODE ode;
  private final FirstOrderDifferentialEquations equations;
  private double stepSize, internalStepSize;
  private int maximumInternalSteps = 10000;
  private boolean enableExceptions = true;
  private ERROR errorCode = ERROR.NO_ERROR;
  private String errorMessage = "";

  public InterpolatorEventSolver(SolverEngine engine, EjsS_ODE ode) {
    this.engine = engine;
    this.ode = ode;
    equations = new FirstOrderDifferentialEquations() {
      public int getDimension() { return ode.getState().length; }
      public void computeDerivatives(double t, double[] state, double[] rate) { ode.getRate(state,rate); }
    };
  }

  public void initialize(double stepSize) {
    this.stepSize = internalStepSize = stepSize;
    reinitialize();
  }

  /** The state is read afresh at every step, so this only clears the error */
  public void reinitialize() {
    errorCode = ERROR.NO_ERROR;
    errorMessage = "";
  }

  public void userReinitialize() { reinitialize(); }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }
  public void setInternalStepSize(double stepSize) { internalStepSize = stepSize; }
  public double getInternalStepSize() { return internalStepSize; }
  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }
  public void setEnableExceptions(boolean enable) { enableExceptions = enable; }
  /**
   * Unlike the library's solver, this stub ignores both flags, so neither the interpolation nor
   * the first-step estimate ever changes.
   */
  public void setBestInterpolation(boolean best) { }
  public void setEstimateFirstStep(boolean estimate) { }
  public void removeAllEvents() { }

  public double getIndependentVariableValue() {
    double[] state = ode.getState();
    return state[state.length-1];
  }

  public ERROR getErrorCode() { return errorCode; }
  public String getErrorMessage() { return errorMessage; }

  /** Advances the state by the step size and returns the step taken */
  public double step() { return advance(stepSize); }

  /** Advances the state by one internal step */
  public double maxStep() { return advance(internalStepSize); }

  private double advance(double step) {
    reinitialize();
    double[] state = ode.getState();
    double time = state[state.length-1];
    FirstOrderIntegrator integrator = engine.integrator(internalStepSize);
    integrator.addStepHandler(new StepHandler() { // bounds the internal steps, fixed or adaptive
      private int steps;
      public void init(double t0, double[] y0, double t) { }
      public void handleStep(StepInterpolator interpolator, boolean isLast) {
        if(++steps>maximumInternalSteps) throw new MaxCountExceededException(maximumInternalSteps);
      }
    });
    try { integrator.integrate(equations,time,state,time + step,state); }
    catch(MaxCountExceededException exc) { return fail(ERROR.TOO_MANY_STEPS_ERROR,"More than " + maximumInternalSteps + " internal steps after t = " + time); }
    catch(RuntimeException exc) { return fail(ERROR.INTERNAL_SOLVER_ERROR,"The solver failed: " + exc); }
    for(double value : state) {
      if(!Double.isFinite(value)) return fail(ERROR.NOT_FINITE_STATE,"The state is no longer finite after t = " + time);
    }
    return step;
  }

  private double fail(ERROR code, String message) {
    errorCode = code;
    errorMessage = message;
    if(enableExceptions) throw new IllegalStateException(message);
    return 0.0;
  }
}

// Stand-in for the simulation runtime library's Euler: the explicit Euler method.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.EulerIntegrator;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class Euler implements SolverEngine {
  @Override public FirstOrderIntegrator integrator(double step) { return new EulerIntegrator(step); }
}

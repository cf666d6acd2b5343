// Stand-in for the simulation runtime library's SolverEngine: a solving method, handed on to a
// commons-math3 integrator.
package org.opensourcephysics.numerics.ode_solvers;

import org.apache.commons.math3.ode.FirstOrderIntegrator;

public interface SolverEngine {
  /** An integrator that takes internal steps of this size (at most this size, where adaptive) */
  FirstOrderIntegrator integrator(double step);
}

// Stand-in for the simulation runtime library's Dopri853: the adaptive Dormand-Prince 8(5,3)
// method.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.DormandPrince853Integrator;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class Dopri853 implements SolverEngine {
  @Override public FirstOrderIntegrator integrator(double step) {
    return new DormandPrince853Integrator(step*1e-8,step,1e-6,1e-6);
  }
}

// Stand-in for the simulation runtime library's Dopri5: the adaptive Dormand-Prince 5(4) method.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.DormandPrince54Integrator;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class Dopri5 implements SolverEngine {
  @Override public FirstOrderIntegrator integrator(double step) {
    return new DormandPrince54Integrator(step*1e-8,step,1e-6,1e-6);
  }
}

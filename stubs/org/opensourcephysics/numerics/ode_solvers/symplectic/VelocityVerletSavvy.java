// Stand-in for the simulation runtime library's VelocityVerletSavvy: the one question it asks of
// an ODE.
package org.opensourcephysics.numerics.ode_solvers.symplectic;

public interface VelocityVerletSavvy {
  boolean isAccelerationIndependentOfVelocity();
}

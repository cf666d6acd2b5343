// Stand-in for the simulation runtime library's View: what a simulation asks of its view.
package org.colos.ejs.library;

import java.awt.Component;

public interface View {
  void read();
  void read(String variable);
  void propagateValues();
  void blockVariable(String variable);
  void update();
  void initialize();
  void reset();
  Component getComponent(String name);
}

package dorderix.Luna_fantasmal.Luna_fantasmal_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.Simulation;

/**
 * Runs the Luna_fantasmal model with its view. The main window is "mainFrame". The constructor
 * ends with a reset, so the first screen shows the three craft at the launch point.
 */
class Luna_fantasmalSimulation extends Simulation {

  public Luna_fantasmalSimulation(Luna_fantasmal _model, String _simulationName, Frame _driver, URL _classURL, boolean _visible) {
    setModel(_model);
    Luna_fantasmalView _view = new Luna_fantasmalView(this,_simulationName,_driver);
    setView(_view);
    setMainWindow("mainFrame");
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    reset();
    // The view's reset shows mainFrame, so a hidden simulation hides it after the reset
    if(!_visible) _view.getElement("mainFrame").setProperty("visible","false");
  }

}

// Stand-in for the simulation runtime library's Simulation: runs a model and its view, stepping
// on a Swing timer, so that everything happens on the event thread.
package org.colos.ejs.library;

import javax.swing.Timer;

public class Simulation {
  private static final int DELAY = 20; // milliseconds between steps while playing
  private Model model;
  private View view;
  private String mainWindow;
  private int stepsPerDisplay = 1;
  private boolean stepping, ended;
  private final Timer timer = new Timer(DELAY,event -> { if(!stepping) step(); });

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public void setMainWindow(String name) { mainWindow = name; }
  public String getMainWindow() { return mainWindow; }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  /** The model's own options are read by its _common_initialization before this */
  public void processArguments(String[] arguments) { }

  public static void setPathToLibrary(String path) { }

  public static String getEjsString(String key) {
    switch(key) {
      case "ODEError.Continue": return "The ODE solver failed. Ignore further errors of this ODE (Yes), go on (No) or pause (Cancel)?";
      case "Error": return "Error";
      default: return key;
    }
  }

  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }

  /** Stops for good: no step runs after this */
  public void setEnded() {
    ended = true;
    pause();
  }

  public void play() { timer.start(); }
  public void pause() { timer.stop(); }

  public void step() {
    if(ended) return;
    stepping = true;
    try {
      for(int i = 0; i<stepsPerDisplay; i++) model._stepModel();
      update();
    } finally { stepping = false; }
  }

  public void update() {
    model._updateModel();
    view.update();
    model._readFromViewAfterUpdate();
  }

  public void initialize() {
    model._initializeModel();
    view.initialize();
    update();
  }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    initialize();
  }

  /** What a control runs after its action or edit */
  public void updateAfterModelAction() { update(); }
}

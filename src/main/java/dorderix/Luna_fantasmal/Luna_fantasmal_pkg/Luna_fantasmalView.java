/*
 * Builds and runs the Swing window for a simulation of three projectiles moving around a moon
 * picture. The window has a left column with a zoom slider, a read-only time field and launch,
 * play, pause and reset buttons, a square drawing area with the moon, projectiles, force arrows,
 * trails, a target and captions, and a top strip of launch-speed labels. Each model variable is
 * bound to its controls by name. propagateValues copies model fields into the view, and
 * read(String) copies one edited value back into the model. blockVariable stops the model-to-view
 * copy for one variable until read or reset lifts the block. The constructor has a fixed order: it
 * resets the model, builds the controls on the Swing event thread, pushes the first values, and
 * only then registers the listeners.
 */
package dorderix.Luna_fantasmal.Luna_fantasmal_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlImage;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementText;

/**
 * View side of the simulation. As an EjsControl it owns the named controls, and as a View the
 * simulation drives it through read, propagateValues, blockVariable and reset. The public fields
 * hold the objects createControl returns, so other code can reach the widgets and drawables
 * directly. They stay null until the constructor has run createControl.
 */
class Luna_fantasmalView extends EjsControl implements View {
  /**
   * Simulation that built this view. propagateValues asks it on every call whether it is playing
   * or paused.
   */
  private Luna_fantasmalSimulation _simulation;
  /**
   * Model whose public fields are the bound variables: read writes into them and propagateValues
   * reads from them. It comes from a cast of the simulation's model, so a simulation holding any
   * other model type makes the constructor fail with ClassCastException.
   */
  private Luna_fantasmal _model;
  /**
   * Main window from createControl. Its control sets exit to true and uses a fixed 614 by 544 size
   * that the user cannot resize. Only the Component is kept, because nothing here needs
   * frame-specific calls.
   */
  public Component mainFrame;
  /**
   * Left column of the main window. It is fixed at 90 pixels wide, the same width as the panel at
   * the left of the top strip, which is what lines the speed strip up with the drawing area.
   */
  public JPanel panel;
  public JPanel b;
  public JPanel a;
  public JLabel etiqueta;
  /**
   * Zoom slider, bound to the model's zoom. Its range and enabled state are set in createControl.
   */
  public JSliderDouble deslizador;
  /**
   * Shows the model's t. It is bound like any other field, but editing is switched off, so the
   * user never sends a value back through it.
   */
  public JTextField tiempo;
  public JPanel d;
  /**
   * Launch button, enabled only while listo is true. Play, Pause and reset are all enabled by
   * ejecutandose instead, so those three always turn on and off together.
   */
  public JButton Lanzar;
  public JButton Play;
  public JButton Pause;
  public JButton reset;
  /**
   * Main drawing area. Its axis limits come from four model fields, with autoscaling switched off.
   */
  public DrawingPanel2D drawingPanel;
  /**
   * Moon picture at a fixed position. Its width and height come from model methods that the view
   * evaluates again on update, so the picture can change size with the model state.
   */
  public InteractiveImage Luna;
  /**
   * Orange disc at the origin, shown only while bola is true.
   */
  public InteractiveParticle lunapequeña;
  /**
   * First projectile. All three projectile fields share one size and differ only in which position
   * pair they follow.
   */
  public InteractiveParticle proyectil;
  public InteractiveParticle proyectil2;
  public InteractiveParticle proyectil3;
  /**
   * Target marker. Its position and rotation come from model fields.
   */
  public InteractiveParticle objetivo;
  public InteractiveText fase3;
  public InteractiveText fase32;
  public InteractiveText fase33;
  /**
   * Force arrows, one per projectile.
   */
  public InteractiveArrow Ft;
  public InteractiveArrow Ft2;
  public InteractiveArrow Ft3;
  /**
   * Trails of the third, second and first projectile, declared in the same order as they are
   * created.
   */
  public InteractiveTrace traza3;
  public InteractiveTrace traza2;
  public InteractiveTrace traza;
  /**
   * Caption lines, shown in groups according to model flags.
   */
  public InteractiveText fase1;
  public InteractiveText fase12;
  public InteractiveText fase13;
  public InteractiveText fase2;
  public InteractiveText fase22;
  public InteractiveText fase23;
  public InteractiveText fase24;
  public InteractiveText fase25;
  public InteractiveText fase4;
  public InteractiveText fase42;
  public InteractiveText fase43;
  public InteractiveText fase44;
  /**
   * Grey boxed label at a fixed place near the bottom of the drawing area. It is always visible
   * and has no variable binding.
   */
  public ElementText dorderix2;
  public JPanel panel2;
  /**
   * Thin drawing strip above the main area that holds the launch-speed legend.
   */
  public DrawingPanel2D veloc;
  /**
   * Legend title. It and the three speed labels are shown only while mensaje is true.
   */
  public InteractiveText texto;
  public InteractiveText particula3;
  public InteractiveText particula2;
  public InteractiveText particula;
  public JPanel panel3;
  /**
   * One flag per bound variable. true lets propagateValues push the model's value to the view, and
   * blockVariable sets it false while a control holds a value the model has not taken yet.
   * read(String) and reset set it back to true. All flags start true, so the first updates copy
   * every value.
   */
  private boolean __time_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __G_canBeChanged__ = true;
  private boolean __minimum_canBeChanged__ = true;
  private boolean __maximum_canBeChanged__ = true;
  private boolean __minimumY_canBeChanged__ = true;
  private boolean __maximumY_canBeChanged__ = true;
  private boolean __Ec_canBeChanged__ = true;
  private boolean __Ep_canBeChanged__ = true;
  private boolean __Et_canBeChanged__ = true;
  private boolean __listo_canBeChanged__ = true;
  private boolean __ejecutandose_canBeChanged__ = true;
  private boolean __maxDeslizador_canBeChanged__ = true;
  private boolean __minDeslizador_canBeChanged__ = true;
  private boolean __marcasDeslizador_canBeChanged__ = true;
  private boolean __fase0_canBeChanged__ = true;
  private boolean __fase1_canBeChanged__ = true;
  private boolean __fase2_canBeChanged__ = true;
  private boolean __fase3_canBeChanged__ = true;
  private boolean __fase4_canBeChanged__ = true;
  private boolean __xObjetivo_canBeChanged__ = true;
  private boolean __yObjetivo_canBeChanged__ = true;
  private boolean __giroObjetivo_canBeChanged__ = true;
  private boolean __traza_canBeChanged__ = true;
  private boolean __mensaje_canBeChanged__ = true;
  private boolean __bola_canBeChanged__ = true;
  private boolean __actZoom_canBeChanged__ = true;
  private boolean __zoom_canBeChanged__ = true;
  private boolean __masa1_canBeChanged__ = true;
  private boolean __diametro1_canBeChanged__ = true;
  private boolean __masa2_canBeChanged__ = true;
  private boolean __diametro2ampliado_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __vxo_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __vy_canBeChanged__ = true;
  private boolean __v_canBeChanged__ = true;
  private boolean __x2_canBeChanged__ = true;
  private boolean __y2_canBeChanged__ = true;
  private boolean __vxo2_canBeChanged__ = true;
  private boolean __vx2_canBeChanged__ = true;
  private boolean __vy2_canBeChanged__ = true;
  private boolean __v2_canBeChanged__ = true;
  private boolean __x3_canBeChanged__ = true;
  private boolean __y3_canBeChanged__ = true;
  private boolean __vxo3_canBeChanged__ = true;
  private boolean __vx3_canBeChanged__ = true;
  private boolean __vy3_canBeChanged__ = true;
  private boolean __v3_canBeChanged__ = true;
  private boolean __Ftx_canBeChanged__ = true;
  private boolean __Fty_canBeChanged__ = true;
  private boolean __Ftx2_canBeChanged__ = true;
  private boolean __Fty2_canBeChanged__ = true;
  private boolean __Ftx3_canBeChanged__ = true;
  private boolean __Fty3_canBeChanged__ = true;

  // Constructor
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Luna_fantasmalView(Luna_fantasmalSimulation _simulation, String _name, Frame _frame) {
    // Builds the whole view for the given simulation. The model is linked and reset before any
    // control exists, because the controls take their first values from it. Sending changes to the
    // simulation stays off while controls are built and first filled, and it is switched back on
    // only after that. Listeners come last, once every named element exists.
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    _model = (Luna_fantasmal) _simulation.getModel();
    _model._view = this; // Needed for updating in response to non-GUI events
    // Registers the simulation under the name _simulation, so strings evaluated by the controls
    // can refer to it by that name.
    this.addTarget("_simulation",_simulation);
    this.addTarget("_model",_model); // Needed for updating in response to GUI events (to blockControl correctly) 
    _model._resetModel(); // Reset the elements needed to create the view
    // Base initialization runs after the model reset and before any element is created.
    initialize();
    // Stays off until the controls are built and filled. The matching call near the end of the
    // constructor turns it back on.
    setUpdateSimulation(false);
    try {
      // jnlp.codebase is a Java Web Start property. When it is absent, getProperty returns null
      // and new URL(null) throws MalformedURLException. The empty catch then leaves the default
      // codebase in place.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception _exc) { /* Do nothing. If it has not been defined, do not worry */}
    update(); // To set initial values.
    if(SwingUtilities.isEventDispatchThread()) createControl(); // Already on the event thread: build directly
    else try {
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
          createControl(); // Build the controls on the event thread
        }
      });
    } catch(InvocationTargetException invokeExc) {
      invokeExc.printStackTrace();
    } catch(InterruptedException interrupExc) {
      interrupExc.printStackTrace();
    }
    // Menu entries for the elements are added only after the elements exist.
    addElementsMenuEntries();
    // Second update, now that the controls exist, pushes the model's current values into them.
    update();
    // From here on, changes in the controls are passed on to the simulation again.
    setUpdateSimulation(true);
    // Registers each bound variable name, so that a change made in a control reaches read(String)
    // under that name. A variable missing from this list is still pushed to the view by
    // propagateValues, but user edits to it would never be copied back into the model.
    addListener("time");
    addListener("dt");
    addListener("t");
    addListener("G");
    addListener("minimum");
    addListener("maximum");
    addListener("minimumY");
    addListener("maximumY");
    addListener("Ec");
    addListener("Ep");
    addListener("Et");
    addListener("listo");
    addListener("ejecutandose");
    addListener("maxDeslizador");
    addListener("minDeslizador");
    addListener("marcasDeslizador");
    addListener("fase0");
    addListener("fase1");
    addListener("fase2");
    addListener("fase3");
    addListener("fase4");
    addListener("xObjetivo");
    addListener("yObjetivo");
    addListener("giroObjetivo");
    addListener("traza");
    addListener("mensaje");
    addListener("bola");
    addListener("actZoom");
    addListener("zoom");
    addListener("masa1");
    addListener("diametro1");
    addListener("masa2");
    addListener("diametro2ampliado");
    addListener("x");
    addListener("y");
    addListener("vxo");
    addListener("vx");
    addListener("vy");
    addListener("v");
    addListener("x2");
    addListener("y2");
    addListener("vxo2");
    addListener("vx2");
    addListener("vy2");
    addListener("v2");
    addListener("x3");
    addListener("y3");
    addListener("vxo3");
    addListener("vx3");
    addListener("vy3");
    addListener("v3");
    addListener("Ftx");
    addListener("Fty");
    addListener("Ftx2");
    addListener("Fty2");
    addListener("Ftx3");
    addListener("Fty3");
  }

  /**
   * Bulk read does nothing. Values come back to the model one variable at a time through
   * read(String).
   */
  @Override
  public void read() { }

  /**
   * Copies one named variable from its control into the model field of the same name, then lifts
   * that variable's block. The tests are separate ifs on distinct names, so a name matches at most
   * one branch, and an unknown name changes nothing. The getter follows the field type: getInt for
   * marcasDeslizador and giroObjetivo, getBoolean for flags such as listo, fase1 or traza, and
   * getDouble for everything else.
   */
  @Override
  public void read(String _n) {
    // Clearing the block here means the next propagateValues sends the model value to the view
    // again, which closes the block opened by blockVariable for the same name.
    if("time".equals(_n)) {
      _model.time = getDouble("time");
      __time_canBeChanged__ = true;
    }
    if("dt".equals(_n)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("t".equals(_n)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("G".equals(_n)) {
      _model.G = getDouble("G");
      __G_canBeChanged__ = true;
    }
    if("minimum".equals(_n)) {
      _model.minimum = getDouble("minimum");
      __minimum_canBeChanged__ = true;
    }
    if("maximum".equals(_n)) {
      _model.maximum = getDouble("maximum");
      __maximum_canBeChanged__ = true;
    }
    if("minimumY".equals(_n)) {
      _model.minimumY = getDouble("minimumY");
      __minimumY_canBeChanged__ = true;
    }
    if("maximumY".equals(_n)) {
      _model.maximumY = getDouble("maximumY");
      __maximumY_canBeChanged__ = true;
    }
    if("Ec".equals(_n)) {
      _model.Ec = getDouble("Ec");
      __Ec_canBeChanged__ = true;
    }
    if("Ep".equals(_n)) {
      _model.Ep = getDouble("Ep");
      __Ep_canBeChanged__ = true;
    }
    if("Et".equals(_n)) {
      _model.Et = getDouble("Et");
      __Et_canBeChanged__ = true;
    }
    // listo and ejecutandose feed the buttons' enabled properties, so a value read here changes
    // which buttons are usable on the next update.
    if("listo".equals(_n)) {
      _model.listo = getBoolean("listo");
      __listo_canBeChanged__ = true;
    }
    if("ejecutandose".equals(_n)) {
      _model.ejecutandose = getBoolean("ejecutandose");
      __ejecutandose_canBeChanged__ = true;
    }
    if("maxDeslizador".equals(_n)) {
      _model.maxDeslizador = getDouble("maxDeslizador");
      __maxDeslizador_canBeChanged__ = true;
    }
    if("minDeslizador".equals(_n)) {
      _model.minDeslizador = getDouble("minDeslizador");
      __minDeslizador_canBeChanged__ = true;
    }
    // Read as an int, because the model field it fills is an int. giroObjetivo below is handled
    // the same way.
    if("marcasDeslizador".equals(_n)) {
      _model.marcasDeslizador = getInt("marcasDeslizador");
      __marcasDeslizador_canBeChanged__ = true;
    }
    if("fase0".equals(_n)) {
      _model.fase0 = getBoolean("fase0");
      __fase0_canBeChanged__ = true;
    }
    if("fase1".equals(_n)) {
      _model.fase1 = getBoolean("fase1");
      __fase1_canBeChanged__ = true;
    }
    if("fase2".equals(_n)) {
      _model.fase2 = getBoolean("fase2");
      __fase2_canBeChanged__ = true;
    }
    if("fase3".equals(_n)) {
      _model.fase3 = getBoolean("fase3");
      __fase3_canBeChanged__ = true;
    }
    if("fase4".equals(_n)) {
      _model.fase4 = getBoolean("fase4");
      __fase4_canBeChanged__ = true;
    }
    if("xObjetivo".equals(_n)) {
      _model.xObjetivo = getDouble("xObjetivo");
      __xObjetivo_canBeChanged__ = true;
    }
    if("yObjetivo".equals(_n)) {
      _model.yObjetivo = getDouble("yObjetivo");
      __yObjetivo_canBeChanged__ = true;
    }
    // This value drives the target ellipse's angle property.
    if("giroObjetivo".equals(_n)) {
      _model.giroObjetivo = getInt("giroObjetivo");
      __giroObjetivo_canBeChanged__ = true;
    }
    if("traza".equals(_n)) {
      _model.traza = getBoolean("traza");
      __traza_canBeChanged__ = true;
    }
    if("mensaje".equals(_n)) {
      _model.mensaje = getBoolean("mensaje");
      __mensaje_canBeChanged__ = true;
    }
    if("bola".equals(_n)) {
      _model.bola = getBoolean("bola");
      __bola_canBeChanged__ = true;
    }
    if("actZoom".equals(_n)) {
      _model.actZoom = getBoolean("actZoom");
      __actZoom_canBeChanged__ = true;
    }
    // Worked case: dragging the slider to 40 arrives as read("zoom"). The model's zoom becomes
    // 40.0 and its flag is set true, so later updates show the model's zoom again.
    if("zoom".equals(_n)) {
      _model.zoom = getDouble("zoom");
      __zoom_canBeChanged__ = true;
    }
    if("masa1".equals(_n)) {
      _model.masa1 = getDouble("masa1");
      __masa1_canBeChanged__ = true;
    }
    if("diametro1".equals(_n)) {
      _model.diametro1 = getDouble("diametro1");
      __diametro1_canBeChanged__ = true;
    }
    if("masa2".equals(_n)) {
      _model.masa2 = getDouble("masa2");
      __masa2_canBeChanged__ = true;
    }
    if("diametro2ampliado".equals(_n)) {
      _model.diametro2ampliado = getDouble("diametro2ampliado");
      __diametro2ampliado_canBeChanged__ = true;
    }
    // The first projectile's particle, force arrow and trail all take their position from x and y,
    // so a value read here moves all three on the next update.
    if("x".equals(_n)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if("y".equals(_n)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if("vxo".equals(_n)) {
      _model.vxo = getDouble("vxo");
      __vxo_canBeChanged__ = true;
    }
    if("vx".equals(_n)) {
      _model.vx = getDouble("vx");
      __vx_canBeChanged__ = true;
    }
    if("vy".equals(_n)) {
      _model.vy = getDouble("vy");
      __vy_canBeChanged__ = true;
    }
    if("v".equals(_n)) {
      _model.v = getDouble("v");
      __v_canBeChanged__ = true;
    }
    if("x2".equals(_n)) {
      _model.x2 = getDouble("x2");
      __x2_canBeChanged__ = true;
    }
    if("y2".equals(_n)) {
      _model.y2 = getDouble("y2");
      __y2_canBeChanged__ = true;
    }
    if("vxo2".equals(_n)) {
      _model.vxo2 = getDouble("vxo2");
      __vxo2_canBeChanged__ = true;
    }
    if("vx2".equals(_n)) {
      _model.vx2 = getDouble("vx2");
      __vx2_canBeChanged__ = true;
    }
    if("vy2".equals(_n)) {
      _model.vy2 = getDouble("vy2");
      __vy2_canBeChanged__ = true;
    }
    if("v2".equals(_n)) {
      _model.v2 = getDouble("v2");
      __v2_canBeChanged__ = true;
    }
    if("x3".equals(_n)) {
      _model.x3 = getDouble("x3");
      __x3_canBeChanged__ = true;
    }
    if("y3".equals(_n)) {
      _model.y3 = getDouble("y3");
      __y3_canBeChanged__ = true;
    }
    if("vxo3".equals(_n)) {
      _model.vxo3 = getDouble("vxo3");
      __vxo3_canBeChanged__ = true;
    }
    if("vx3".equals(_n)) {
      _model.vx3 = getDouble("vx3");
      __vx3_canBeChanged__ = true;
    }
    if("vy3".equals(_n)) {
      _model.vy3 = getDouble("vy3");
      __vy3_canBeChanged__ = true;
    }
    if("v3".equals(_n)) {
      _model.v3 = getDouble("v3");
      __v3_canBeChanged__ = true;
    }
    // Components of the first force arrow. The pairs ending in 2 and 3 size the second and third
    // arrows.
    if("Ftx".equals(_n)) {
      _model.Ftx = getDouble("Ftx");
      __Ftx_canBeChanged__ = true;
    }
    if("Fty".equals(_n)) {
      _model.Fty = getDouble("Fty");
      __Fty_canBeChanged__ = true;
    }
    if("Ftx2".equals(_n)) {
      _model.Ftx2 = getDouble("Ftx2");
      __Ftx2_canBeChanged__ = true;
    }
    if("Fty2".equals(_n)) {
      _model.Fty2 = getDouble("Fty2");
      __Fty2_canBeChanged__ = true;
    }
    if("Ftx3".equals(_n)) {
      _model.Ftx3 = getDouble("Ftx3");
      __Ftx3_canBeChanged__ = true;
    }
    if("Fty3".equals(_n)) {
      _model.Fty3 = getDouble("Fty3");
      __Fty3_canBeChanged__ = true;
    }
  }

  /**
   * Pushes the model into the view. The play and pause state is always sent, and each variable is
   * sent only while its flag is true. A blocked variable therefore keeps the value shown in its
   * control instead of being overwritten by the model. For example, after blockVariable("zoom")
   * the slider keeps its position until read("zoom") or reset clears the block.
   */
  @Override
  public void propagateValues() {
    // _isPlaying and _isPaused have no flag and no model field, so they are sent on every call.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if(__time_canBeChanged__) setValue("time",_model.time);
    if(__dt_canBeChanged__) setValue("dt",_model.dt);
    if(__t_canBeChanged__) setValue("t",_model.t);
    if(__G_canBeChanged__) setValue("G",_model.G);
    // The four axis limits of the main drawing area. Pushing new values here rescales that panel.
    if(__minimum_canBeChanged__) setValue("minimum",_model.minimum);
    if(__maximum_canBeChanged__) setValue("maximum",_model.maximum);
    if(__minimumY_canBeChanged__) setValue("minimumY",_model.minimumY);
    if(__maximumY_canBeChanged__) setValue("maximumY",_model.maximumY);
    if(__Ec_canBeChanged__) setValue("Ec",_model.Ec);
    if(__Ep_canBeChanged__) setValue("Ep",_model.Ep);
    if(__Et_canBeChanged__) setValue("Et",_model.Et);
    // listo and ejecutandose set which buttons are enabled, so pushing them is what turns the
    // buttons on and off.
    if(__listo_canBeChanged__) setValue("listo",_model.listo);
    if(__ejecutandose_canBeChanged__) setValue("ejecutandose",_model.ejecutandose);
    if(__maxDeslizador_canBeChanged__) setValue("maxDeslizador",_model.maxDeslizador);
    if(__minDeslizador_canBeChanged__) setValue("minDeslizador",_model.minDeslizador);
    if(__marcasDeslizador_canBeChanged__) setValue("marcasDeslizador",_model.marcasDeslizador);
    if(__fase0_canBeChanged__) setValue("fase0",_model.fase0);
    if(__fase1_canBeChanged__) setValue("fase1",_model.fase1);
    if(__fase2_canBeChanged__) setValue("fase2",_model.fase2);
    if(__fase3_canBeChanged__) setValue("fase3",_model.fase3);
    if(__fase4_canBeChanged__) setValue("fase4",_model.fase4);
    if(__xObjetivo_canBeChanged__) setValue("xObjetivo",_model.xObjetivo);
    if(__yObjetivo_canBeChanged__) setValue("yObjetivo",_model.yObjetivo);
    if(__giroObjetivo_canBeChanged__) setValue("giroObjetivo",_model.giroObjetivo);
    if(__traza_canBeChanged__) setValue("traza",_model.traza);
    if(__mensaje_canBeChanged__) setValue("mensaje",_model.mensaje);
    if(__bola_canBeChanged__) setValue("bola",_model.bola);
    if(__actZoom_canBeChanged__) setValue("actZoom",_model.actZoom);
    // zoom is the slider's variable. While it is blocked, the slider keeps its own value and the
    // model's zoom is not shown.
    if(__zoom_canBeChanged__) setValue("zoom",_model.zoom);
    if(__masa1_canBeChanged__) setValue("masa1",_model.masa1);
    if(__diametro1_canBeChanged__) setValue("diametro1",_model.diametro1);
    if(__masa2_canBeChanged__) setValue("masa2",_model.masa2);
    if(__diametro2ampliado_canBeChanged__) setValue("diametro2ampliado",_model.diametro2ampliado);
    // Each projectile's position, speeds and force components are pushed one by one. The
    // particles, arrows and trails bound to them move only when these values arrive.
    if(__x_canBeChanged__) setValue("x",_model.x);
    if(__y_canBeChanged__) setValue("y",_model.y);
    if(__vxo_canBeChanged__) setValue("vxo",_model.vxo);
    if(__vx_canBeChanged__) setValue("vx",_model.vx);
    if(__vy_canBeChanged__) setValue("vy",_model.vy);
    if(__v_canBeChanged__) setValue("v",_model.v);
    if(__x2_canBeChanged__) setValue("x2",_model.x2);
    if(__y2_canBeChanged__) setValue("y2",_model.y2);
    if(__vxo2_canBeChanged__) setValue("vxo2",_model.vxo2);
    if(__vx2_canBeChanged__) setValue("vx2",_model.vx2);
    if(__vy2_canBeChanged__) setValue("vy2",_model.vy2);
    if(__v2_canBeChanged__) setValue("v2",_model.v2);
    if(__x3_canBeChanged__) setValue("x3",_model.x3);
    if(__y3_canBeChanged__) setValue("y3",_model.y3);
    if(__vxo3_canBeChanged__) setValue("vxo3",_model.vxo3);
    if(__vx3_canBeChanged__) setValue("vx3",_model.vx3);
    if(__vy3_canBeChanged__) setValue("vy3",_model.vy3);
    if(__v3_canBeChanged__) setValue("v3",_model.v3);
    if(__Ftx_canBeChanged__) setValue("Ftx",_model.Ftx);
    if(__Fty_canBeChanged__) setValue("Fty",_model.Fty);
    if(__Ftx2_canBeChanged__) setValue("Ftx2",_model.Ftx2);
    if(__Fty2_canBeChanged__) setValue("Fty2",_model.Fty2);
    if(__Ftx3_canBeChanged__) setValue("Ftx3",_model.Ftx3);
    if(__Fty3_canBeChanged__) setValue("Fty3",_model.Fty3);
  }

  /**
   * Blocks one variable, so propagateValues stops pushing the model's value into its control. The
   * block lasts until read(String) for that name or reset. Unknown names are ignored, and blocking
   * an already blocked name changes nothing.
   */
  @Override
  public void blockVariable(String _n) {
    if("time".equals(_n)) __time_canBeChanged__ = false;
    if("dt".equals(_n)) __dt_canBeChanged__ = false;
    if("t".equals(_n)) __t_canBeChanged__ = false;
    if("G".equals(_n)) __G_canBeChanged__ = false;
    if("minimum".equals(_n)) __minimum_canBeChanged__ = false;
    if("maximum".equals(_n)) __maximum_canBeChanged__ = false;
    if("minimumY".equals(_n)) __minimumY_canBeChanged__ = false;
    if("maximumY".equals(_n)) __maximumY_canBeChanged__ = false;
    if("Ec".equals(_n)) __Ec_canBeChanged__ = false;
    if("Ep".equals(_n)) __Ep_canBeChanged__ = false;
    if("Et".equals(_n)) __Et_canBeChanged__ = false;
    if("listo".equals(_n)) __listo_canBeChanged__ = false;
    if("ejecutandose".equals(_n)) __ejecutandose_canBeChanged__ = false;
    if("maxDeslizador".equals(_n)) __maxDeslizador_canBeChanged__ = false;
    if("minDeslizador".equals(_n)) __minDeslizador_canBeChanged__ = false;
    if("marcasDeslizador".equals(_n)) __marcasDeslizador_canBeChanged__ = false;
    if("fase0".equals(_n)) __fase0_canBeChanged__ = false;
    if("fase1".equals(_n)) __fase1_canBeChanged__ = false;
    if("fase2".equals(_n)) __fase2_canBeChanged__ = false;
    if("fase3".equals(_n)) __fase3_canBeChanged__ = false;
    if("fase4".equals(_n)) __fase4_canBeChanged__ = false;
    if("xObjetivo".equals(_n)) __xObjetivo_canBeChanged__ = false;
    if("yObjetivo".equals(_n)) __yObjetivo_canBeChanged__ = false;
    if("giroObjetivo".equals(_n)) __giroObjetivo_canBeChanged__ = false;
    if("traza".equals(_n)) __traza_canBeChanged__ = false;
    if("mensaje".equals(_n)) __mensaje_canBeChanged__ = false;
    if("bola".equals(_n)) __bola_canBeChanged__ = false;
    if("actZoom".equals(_n)) __actZoom_canBeChanged__ = false;
    if("zoom".equals(_n)) __zoom_canBeChanged__ = false;
    if("masa1".equals(_n)) __masa1_canBeChanged__ = false;
    if("diametro1".equals(_n)) __diametro1_canBeChanged__ = false;
    if("masa2".equals(_n)) __masa2_canBeChanged__ = false;
    if("diametro2ampliado".equals(_n)) __diametro2ampliado_canBeChanged__ = false;
    if("x".equals(_n)) __x_canBeChanged__ = false;
    if("y".equals(_n)) __y_canBeChanged__ = false;
    if("vxo".equals(_n)) __vxo_canBeChanged__ = false;
    if("vx".equals(_n)) __vx_canBeChanged__ = false;
    if("vy".equals(_n)) __vy_canBeChanged__ = false;
    if("v".equals(_n)) __v_canBeChanged__ = false;
    if("x2".equals(_n)) __x2_canBeChanged__ = false;
    if("y2".equals(_n)) __y2_canBeChanged__ = false;
    if("vxo2".equals(_n)) __vxo2_canBeChanged__ = false;
    if("vx2".equals(_n)) __vx2_canBeChanged__ = false;
    if("vy2".equals(_n)) __vy2_canBeChanged__ = false;
    if("v2".equals(_n)) __v2_canBeChanged__ = false;
    if("x3".equals(_n)) __x3_canBeChanged__ = false;
    if("y3".equals(_n)) __y3_canBeChanged__ = false;
    if("vxo3".equals(_n)) __vxo3_canBeChanged__ = false;
    if("vx3".equals(_n)) __vx3_canBeChanged__ = false;
    if("vy3".equals(_n)) __vy3_canBeChanged__ = false;
    if("v3".equals(_n)) __v3_canBeChanged__ = false;
    if("Ftx".equals(_n)) __Ftx_canBeChanged__ = false;
    if("Fty".equals(_n)) __Fty_canBeChanged__ = false;
    if("Ftx2".equals(_n)) __Ftx2_canBeChanged__ = false;
    if("Fty2".equals(_n)) __Fty2_canBeChanged__ = false;
    if("Ftx3".equals(_n)) __Ftx3_canBeChanged__ = false;
    if("Fty3".equals(_n)) __Fty3_canBeChanged__ = false;
  }

// ===================================
// Internal structure of the View
// ===================================

  private void createControl() { // Called directly or through invokeAndWait
    // Creates every element. Each addElement registers a control under a name, and each child is
    // added after the parent its parent property names. A property value that names a model
    // variable, such as x or listo, binds to that variable. A value between percent signs calls
    // the named model method. Other values are constants. Every element gets
    // updateAfterModelAction() as its second action. This first frame is invisible and no element
    // names it as a parent.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // The left column, the top strip and the drawing area take the west, north and center regions
    // of this window's border layout.
    mainFrame = (Component) addElement(new ControlFrame(),"mainFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").setProperty("title","Luna fantasmal - demo-site.example").setProperty("layout","border").setProperty("visible","true").setProperty("location","68,31").setProperty("size","614,544").setProperty("resizable","false").getObject();
    // Nesting: panel's south region holds b, b's north holds the vertical box a with the zoom
    // label, slider and time field, and b's south holds d, a one-column grid of the four buttons.
    panel = (JPanel) addElement(new ControlPanel(),"panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","mainFrame").setProperty("layout","border:0,0").setProperty("size","90,170").setProperty("border","0,0,0,0").getObject();
    b = (JPanel) addElement(new ControlPanel(),"b").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","panel").setProperty("layout","border:0,0").getObject();
    a = (JPanel) addElement(new ControlPanel(),"a").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","b").setProperty("layout","vbox").setProperty("size","90,80").setProperty("border","0,0,0,0").getObject();
    etiqueta = (JLabel) addElement(new ControlLabel(),"etiqueta").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","a").setProperty("text","zoom:     ").setProperty("alignment","LEFT").setProperty("size","90,20").setProperty("font","Arial,BOLD,12").getObject();
    // The slider range is fixed at the constants 0 and 100. It is usable only while actZoom is
    // true, and pressing it calls a model method through the _model target registered in the
    // constructor.
    deslizador = (JSliderDouble) addElement(new ControlSlider(),"deslizador").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","a").setProperty("variable","zoom").setProperty("minimum","0").setProperty("maximum","100").setProperty("enabled","actZoom").setProperty("pressaction","_model._method_for_deslizador_pressaction()").setProperty("size","90,35").getObject();
    // Bound to t with editable false, so this field only displays the time through its format
    // pattern.
    tiempo = (JTextField) addElement(new ControlParsedNumberField(),"tiempo").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","a").setProperty("variable","t").setProperty("format","tiempo=0s").setProperty("editable","false").setProperty("background","WHITE").getObject();
    d = (JPanel) addElement(new ControlPanel(),"d").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","b").setProperty("layout","grid:0,1,0,0").setProperty("size","90,120").setProperty("border","0,0,0,0").getObject();
    // Button actions are strings that call model methods by name. If one of those methods is
    // renamed, the compiler does not catch it; the action fails when the button is pressed.
    Lanzar = (JButton) addElement(new ControlButton(),"Lanzar").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","d").setProperty("text","lanzar").setProperty("enabled","listo").setProperty("action","_model._method_for_Lanzar_action()").setProperty("size","90,30").setProperty("font","Dialog,PLAIN,20").getObject();
    Play = (JButton) addElement(new ControlButton(),"Play").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","d").setProperty("text","play").setProperty("enabled","ejecutandose").setProperty("action","_model._method_for_Play_action()").setProperty("size","90,30").setProperty("font","Dialog,PLAIN,20").getObject();
    Pause = (JButton) addElement(new ControlButton(),"Pause").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","d").setProperty("text","pause").setProperty("enabled","ejecutandose").setProperty("action","_model._method_for_Pause_action()").setProperty("size","90,30").setProperty("font","Dialog,PLAIN,20").getObject();
    reset = (JButton) addElement(new ControlButton(),"reset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","d").setProperty("text","reset").setProperty("enabled","ejecutandose").setProperty("action","_model._method_for_reset_action()").setProperty("size","90,30").setProperty("font","Dialog,PLAIN,20").getObject();
    // square keeps the same scale on both axes. With the panel at 520 by 520 and, for example,
    // minimum -2600000 and maximum 2600000, one pixel spans 5200000 / 520 = 10000 units.
    // Autoscaling is off, so only the four bound limits move the view.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","mainFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","minimum").setProperty("maximumX","maximum").setProperty("minimumY","minimumY").setProperty("maximumY","maximumY").setProperty("square","true").setProperty("size","520,520").setProperty("background","black").getObject();
    // The moon picture stays at the fixed point 13000, 38000 and is loaded from a relative path.
    // Its size comes from two model methods. enabled is false here and on every drawable below, so
    // none of them can be dragged with the mouse.
    Luna = (InteractiveImage) addElement(new ControlImage(),"Luna").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","13000").setProperty("y","38000").setProperty("sizex","%_model._method_for_Luna_sizex()%").setProperty("sizey","%_model._method_for_Luna_sizey()%").setProperty("enabled","false").setProperty("image","./LunaNewtoniana.png").getObject();
    // The orange disc has a fixed size of 1500000 in model units. It shares the bola flag with the
    // three centered captions below.
    lunapequeña = (InteractiveParticle) addElement(new ControlParticle(),"lunapequeña").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","1500000").setProperty("sizey","1500000").setProperty("visible","bola").setProperty("enabled","false").setProperty("secondaryColor","ORANGE").setProperty("color","ORANGE").getObject();
    // Each projectile is bound to its own position pair: x,y here, then x2,y2 and x3,y3. All three
    // take their diameter from diametro2ampliado, so changing that field resizes all of them at
    // once.
    proyectil = (InteractiveParticle) addElement(new ControlParticle(),"proyectil").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x").setProperty("y","y").setProperty("sizex","diametro2ampliado").setProperty("sizey","diametro2ampliado").setProperty("enabled","false").setProperty("color","white").getObject();
    proyectil2 = (InteractiveParticle) addElement(new ControlParticle(),"proyectil2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x2").setProperty("y","y2").setProperty("sizex","diametro2ampliado").setProperty("sizey","diametro2ampliado").setProperty("enabled","false").setProperty("color","WHITE").getObject();
    proyectil3 = (InteractiveParticle) addElement(new ControlParticle(),"proyectil3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x3").setProperty("y","y3").setProperty("sizex","diametro2ampliado").setProperty("sizey","diametro2ampliado").setProperty("enabled","false").setProperty("color","WHITE").getObject();
    // The target ellipse is 40000 wide and 100000 tall. It sits at xObjetivo, yObjetivo and is
    // rotated by giroObjetivo.
    objetivo = (InteractiveParticle) addElement(new ControlParticle(),"objetivo").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","xObjetivo").setProperty("y","yObjetivo").setProperty("sizex","40000").setProperty("sizey","100000").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("angle","giroObjetivo").setProperty("secondaryColor","red").setProperty("color","red").getObject();
    // This caption and the two after it are centered and stacked at y 150000, 0 and -150000. Their
    // visibility follows bola, not the variable fase3.
    fase3 = (InteractiveText) addElement(new ControlText(),"fase3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("y","150000").setProperty("visible","bola").setProperty("enabled","false").setProperty("text","aquí está toda").setProperty("elementposition","CENTERED").setProperty("color","BLACK").setProperty("font","Dialog,BOLD,16").getObject();
    fase32 = (InteractiveText) addElement(new ControlText(),"fase32").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("visible","bola").setProperty("enabled","false").setProperty("text","la masa de la Luna").setProperty("elementposition","CENTERED").setProperty("color","BLACK").setProperty("font","Dialog,BOLD,16").getObject();
    fase33 = (InteractiveText) addElement(new ControlText(),"fase33").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("y","-150000").setProperty("visible","bola").setProperty("enabled","false").setProperty("text","para la simulación").setProperty("elementposition","CENTERED").setProperty("color","BLACK").setProperty("font","Dialog,BOLD,16").getObject();
    // Each arrow starts at its projectile's position, and its length components are the matching
    // Ftx/Fty pair, so the arrow grows in direct proportion to those values. enabledSecondary
    // false stops the arrow tip from being dragged.
    Ft = (InteractiveArrow) addElement(new ControlArrow(),"Ft").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x").setProperty("y","y").setProperty("sizex","Ftx").setProperty("sizey","Fty").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("color","red").setProperty("secondaryColor","red").setProperty("stroke","1").getObject();
    Ft2 = (InteractiveArrow) addElement(new ControlArrow(),"Ft2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x2").setProperty("y","y2").setProperty("sizex","Ftx2").setProperty("sizey","Fty2").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("color","RED").setProperty("secondaryColor","RED").setProperty("stroke","1").getObject();
    Ft3 = (InteractiveArrow) addElement(new ControlArrow(),"Ft3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x3").setProperty("y","y3").setProperty("sizex","Ftx3").setProperty("sizey","Fty3").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("color","RED").setProperty("secondaryColor","RED").setProperty("stroke","1").getObject();
    // Trails record the same position pairs as the projectiles. The trail with suffix 2 keeps up
    // to 1400 points and the other two keep 1000. connected is bound to traza, so clearing that
    // flag draws separate dots instead of a line. The colours green, yellow and white match the
    // speed labels in the top strip.
    traza3 = (InteractiveTrace) addElement(new ControlTrace(),"traza3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x3").setProperty("y","y3").setProperty("visible","true").setProperty("enabled","false").setProperty("maxpoints","1000").setProperty("connected","traza").setProperty("color","GREEN").setProperty("style","ELLIPSE").setProperty("markersize","1").setProperty("secondaryColor","GREEN").getObject();
    traza2 = (InteractiveTrace) addElement(new ControlTrace(),"traza2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x2").setProperty("y","y2").setProperty("visible","true").setProperty("enabled","false").setProperty("maxpoints","1400").setProperty("connected","traza").setProperty("color","YELLOW").setProperty("style","ELLIPSE").setProperty("markersize","1").setProperty("secondaryColor","YELLOW").getObject();
    traza = (InteractiveTrace) addElement(new ControlTrace(),"traza").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x").setProperty("y","y").setProperty("visible","true").setProperty("enabled","false").setProperty("maxpoints","1000").setProperty("connected","traza").setProperty("color","white").setProperty("style","ELLIPSE").setProperty("markersize","1").setProperty("secondaryColor","white").getObject();
    // The fase1 captions take both coordinates from model methods and are shown while fase1 is
    // true.
    fase1 = (InteractiveText) addElement(new ControlText(),"fase1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_fase1_x()%").setProperty("y","%_model._method_for_fase1_y()%").setProperty("visible","fase1").setProperty("enabled","false").setProperty("text","la trayectoria blanca").setProperty("elementposition","NORTH_EAST").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,16").getObject();
    fase12 = (InteractiveText) addElement(new ControlText(),"fase12").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_fase12_x()%").setProperty("y","%_model._method_for_fase12_y()%").setProperty("visible","fase1").setProperty("enabled","false").setProperty("text","penetra en el interior").setProperty("elementposition","NORTH_EAST").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,16").getObject();
    fase13 = (InteractiveText) addElement(new ControlText(),"fase13").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_fase13_x()%").setProperty("y","%_model._method_for_fase13_y()%").setProperty("visible","fase1").setProperty("enabled","false").setProperty("text","de la Luna").setProperty("elementposition","NORTH_EAST").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,16").getObject();
    // The fase2 captions take x from model methods and use fixed y values 1800000, 1650000 and
    // 1500000, one line every 150000 units downward.
    fase2 = (InteractiveText) addElement(new ControlText(),"fase2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_fase2_x()%").setProperty("y","1800000").setProperty("visible","fase2").setProperty("enabled","false").setProperty("text","la trayectoria verde").setProperty("elementposition","SOUTH_WEST").setProperty("color","64,192,0").setProperty("font","Dialog,PLAIN,16").getObject();
    fase22 = (InteractiveText) addElement(new ControlText(),"fase22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_fase22_x()%").setProperty("y","1650000").setProperty("visible","fase2").setProperty("enabled","false").setProperty("text","escapa de la Luna").setProperty("elementposition","SOUTH_WEST").setProperty("color","64,192,0").setProperty("font","Dialog,PLAIN,16").getObject();
    fase23 = (InteractiveText) addElement(new ControlText(),"fase23").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_fase23_x()%").setProperty("y","1500000").setProperty("visible","fase2").setProperty("enabled","false").setProperty("text","para siempre").setProperty("elementposition","SOUTH_WEST").setProperty("color","64,192,0").setProperty("font","Dialog,PLAIN,16").getObject();
    // These two captions share fase2's visibility but are cyan, anchored north-west, and placed
    // entirely by model methods.
    fase24 = (InteractiveText) addElement(new ControlText(),"fase24").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_fase24_x()%").setProperty("y","%_model._method_for_fase24_y()%").setProperty("visible","fase2").setProperty("enabled","false").setProperty("text","la imagen es").setProperty("elementposition","NORTH_WEST").setProperty("color","CYAN").setProperty("font","Dialog,PLAIN,16").getObject();
    fase25 = (InteractiveText) addElement(new ControlText(),"fase25").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_fase25_x()%").setProperty("y","%_model._method_for_fase25_y()%").setProperty("visible","fase2").setProperty("enabled","false").setProperty("text","fantasmal").setProperty("elementposition","NORTH_WEST").setProperty("color","CYAN").setProperty("font","Dialog,PLAIN,16").getObject();
    // The fase4 heading starts at the left axis limit minimum. The three smaller lines after it
    // start at x2, so they move sideways with the second projectile.
    fase4 = (InteractiveText) addElement(new ControlText(),"fase4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","minimum").setProperty("y","%_model._method_for_fase4_y()%").setProperty("visible","fase4").setProperty("enabled","false").setProperty("text"," zoom activado").setProperty("elementposition","SOUTH_WEST").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,24").getObject();
    fase42 = (InteractiveText) addElement(new ControlText(),"fase42").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x2").setProperty("y","%_model._method_for_fase42_y()%").setProperty("visible","fase4").setProperty("enabled","false").setProperty("text","comprueba, con el zoom, que el que lanza los").setProperty("elementposition","SOUTH_WEST").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,12").getObject();
    fase43 = (InteractiveText) addElement(new ControlText(),"fase43").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x2").setProperty("y","%_model._method_for_fase43_y()%").setProperty("visible","fase4").setProperty("enabled","false").setProperty("text","proyectiles vería que salen en línea recta y que").setProperty("elementposition","SOUTH_WEST").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,12").getObject();
    fase44 = (InteractiveText) addElement(new ControlText(),"fase44").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x2").setProperty("y","%_model._method_for_fase44_y()%").setProperty("visible","fase4").setProperty("enabled","false").setProperty("text","vuelven exactamente al punto de lanzamiento").setProperty("elementposition","SOUTH_WEST").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,12").getObject();
    // Fixed boxed label, 1600000 by 150000 units, at 1100000, -2850000. It has no variable
    // binding.
    dorderix2 = (ElementText) addElement(new ControlText2D(),"dorderix2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","1100000").setProperty("y","-2850000").setProperty("sizeX","1600000").setProperty("sizeY","150000").setProperty("visible","true").setProperty("text","demo-site.example").setProperty("font","Monospaced,PLAIN,12").setProperty("lineColor","DARKGRAY").setProperty("fillColor","DARKGRAY").getObject();
    // Top strip, 610 pixels wide. It holds the speed legend in its center and a 90 pixel spacer on
    // its west side.
    panel2 = (JPanel) addElement(new ControlPanel(),"panel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","mainFrame").setProperty("layout","border").setProperty("size","610,20").getObject();
    // The axes run from 0 to 520 across and 0 to 20 up, on a panel sized 520 by 20, so one unit is
    // about one pixel. For example, the label at x 340 starts about 340 pixels from the strip's
    // left edge.
    veloc = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"veloc").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel2").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","0").setProperty("maximumX","520").setProperty("minimumY","0").setProperty("maximumY","20").setProperty("size","520,20").setProperty("background","BLACK").getObject();
    // The legend and speed labels sit on the midline y 10, anchored west, at x 60, 220, 280 and
    // 340. The speeds are fixed text, not values computed from the model's velocities.
    texto = (InteractiveText) addElement(new ControlText(),"texto").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","veloc").setProperty("x","60").setProperty("y","10").setProperty("visible","mensaje").setProperty("enabled","false").setProperty("text","velocidades en el lanzamiento:").setProperty("elementposition","WEST").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,10").getObject();
    particula3 = (InteractiveText) addElement(new ControlText(),"particula3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","veloc").setProperty("x","220").setProperty("y","10").setProperty("visible","mensaje").setProperty("enabled","false").setProperty("text","9000 Km/h").setProperty("elementposition","WEST").setProperty("color","GREEN").setProperty("font","Dialog,PLAIN,11").getObject();
    particula2 = (InteractiveText) addElement(new ControlText(),"particula2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","veloc").setProperty("x","280").setProperty("y","10").setProperty("visible","mensaje").setProperty("enabled","false").setProperty("text","5895 Km/h").setProperty("elementposition","WEST").setProperty("color","YELLOW").setProperty("font","Dialog,PLAIN,11").getObject();
    particula = (InteractiveText) addElement(new ControlText(),"particula").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","veloc").setProperty("x","340").setProperty("y","10").setProperty("visible","mensaje").setProperty("enabled","false").setProperty("text","5000 Km/h").setProperty("elementposition","WEST").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,11").getObject();
    // At 90 pixels wide, this spacer matches the left column, so the speed strip starts above the
    // main drawing area.
    panel3 = (JPanel) addElement(new ControlPanel(),"panel3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","panel2").setProperty("layout","border").setProperty("size","90,20").setProperty("foreground","LIGHTGRAY").getObject();
  }

  /**
   * Puts back the constant properties set in createControl, then lifts every block and runs the
   * base reset. Properties bound to variables or computed by model methods, such as positions,
   * visibility and enabled states, are left out here because the next update takes them from the
   * model.
   */
  @Override
  public void reset() {
    // mainFrame
    getElement("mainFrame").setProperty("title","Luna fantasmal - demo-site.example").setProperty("visible","true").setProperty("resizable","false");
    // panel
    getElement("panel").setProperty("size","90,170").setProperty("border","0,0,0,0");
    // b
    getElement("b");
    // a
    getElement("a").setProperty("size","90,80").setProperty("border","0,0,0,0");
    // etiqueta
    getElement("etiqueta").setProperty("text","zoom:     ").setProperty("alignment","LEFT").setProperty("size","90,20").setProperty("font","Arial,BOLD,12");
    // deslizador
    getElement("deslizador").setProperty("minimum","0").setProperty("maximum","100").setProperty("size","90,35");
    // tiempo
    getElement("tiempo").setProperty("format","tiempo=0s").setProperty("editable","false").setProperty("background","WHITE");
    // d
    getElement("d").setProperty("size","90,120").setProperty("border","0,0,0,0");
    // Lanzar
    getElement("Lanzar").setProperty("text","lanzar").setProperty("size","90,30").setProperty("font","Dialog,PLAIN,20");
    // Play
    getElement("Play").setProperty("text","play").setProperty("size","90,30").setProperty("font","Dialog,PLAIN,20");
    // Pause
    getElement("Pause").setProperty("text","pause").setProperty("size","90,30").setProperty("font","Dialog,PLAIN,20");
    // reset
    getElement("reset").setProperty("text","reset").setProperty("size","90,30").setProperty("font","Dialog,PLAIN,20");
    // drawingPanel
    getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("size","520,520").setProperty("background","black");
    // Luna
    getElement("Luna").setProperty("x","13000").setProperty("y","38000").setProperty("enabled","false").setProperty("image","./LunaNewtoniana.png");
    // lunapequeña
    getElement("lunapequeña").setProperty("x","0").setProperty("y","0").setProperty("sizex","1500000").setProperty("sizey","1500000").setProperty("enabled","false").setProperty("secondaryColor","ORANGE").setProperty("color","ORANGE");
    // proyectil
    getElement("proyectil").setProperty("enabled","false").setProperty("color","white");
    // proyectil2
    getElement("proyectil2").setProperty("enabled","false").setProperty("color","WHITE");
    // proyectil3
    getElement("proyectil3").setProperty("enabled","false").setProperty("color","WHITE");
    // objetivo
    getElement("objetivo").setProperty("sizex","40000").setProperty("sizey","100000").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","red").setProperty("color","red");
    // fase3
    getElement("fase3").setProperty("y","150000").setProperty("enabled","false").setProperty("text","aquí está toda").setProperty("elementposition","CENTERED").setProperty("color","BLACK").setProperty("font","Dialog,BOLD,16");
    // fase32
    getElement("fase32").setProperty("enabled","false").setProperty("text","la masa de la Luna").setProperty("elementposition","CENTERED").setProperty("color","BLACK").setProperty("font","Dialog,BOLD,16");
    // fase33
    getElement("fase33").setProperty("y","-150000").setProperty("enabled","false").setProperty("text","para la simulación").setProperty("elementposition","CENTERED").setProperty("color","BLACK").setProperty("font","Dialog,BOLD,16");
    // Ft
    getElement("Ft").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("color","red").setProperty("secondaryColor","red").setProperty("stroke","1");
    // Ft2
    getElement("Ft2").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("color","RED").setProperty("secondaryColor","RED").setProperty("stroke","1");
    // Ft3
    getElement("Ft3").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("color","RED").setProperty("secondaryColor","RED").setProperty("stroke","1");
    // traza3
    getElement("traza3").setProperty("visible","true").setProperty("enabled","false").setProperty("maxpoints","1000").setProperty("color","GREEN").setProperty("style","ELLIPSE").setProperty("markersize","1").setProperty("secondaryColor","GREEN");
    // traza2
    getElement("traza2").setProperty("visible","true").setProperty("enabled","false").setProperty("maxpoints","1400").setProperty("color","YELLOW").setProperty("style","ELLIPSE").setProperty("markersize","1").setProperty("secondaryColor","YELLOW");
    // traza
    getElement("traza").setProperty("visible","true").setProperty("enabled","false").setProperty("maxpoints","1000").setProperty("color","white").setProperty("style","ELLIPSE").setProperty("markersize","1").setProperty("secondaryColor","white");
    // fase1
    getElement("fase1").setProperty("enabled","false").setProperty("text","la trayectoria blanca").setProperty("elementposition","NORTH_EAST").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,16");
    // fase12
    getElement("fase12").setProperty("enabled","false").setProperty("text","penetra en el interior").setProperty("elementposition","NORTH_EAST").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,16");
    // fase13
    getElement("fase13").setProperty("enabled","false").setProperty("text","de la Luna").setProperty("elementposition","NORTH_EAST").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,16");
    // fase2
    getElement("fase2").setProperty("y","1800000").setProperty("enabled","false").setProperty("text","la trayectoria verde").setProperty("elementposition","SOUTH_WEST").setProperty("color","64,192,0").setProperty("font","Dialog,PLAIN,16");
    // fase22
    getElement("fase22").setProperty("y","1650000").setProperty("enabled","false").setProperty("text","escapa de la Luna").setProperty("elementposition","SOUTH_WEST").setProperty("color","64,192,0").setProperty("font","Dialog,PLAIN,16");
    // fase23
    getElement("fase23").setProperty("y","1500000").setProperty("enabled","false").setProperty("text","para siempre").setProperty("elementposition","SOUTH_WEST").setProperty("color","64,192,0").setProperty("font","Dialog,PLAIN,16");
    // fase24
    getElement("fase24").setProperty("enabled","false").setProperty("text","la imagen es").setProperty("elementposition","NORTH_WEST").setProperty("color","CYAN").setProperty("font","Dialog,PLAIN,16");
    // fase25
    getElement("fase25").setProperty("enabled","false").setProperty("text","fantasmal").setProperty("elementposition","NORTH_WEST").setProperty("color","CYAN").setProperty("font","Dialog,PLAIN,16");
    // fase4
    getElement("fase4").setProperty("enabled","false").setProperty("text"," zoom activado").setProperty("elementposition","SOUTH_WEST").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,24");
    // fase42
    getElement("fase42").setProperty("enabled","false").setProperty("text","comprueba, con el zoom, que el que lanza los").setProperty("elementposition","SOUTH_WEST").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,12");
    // fase43
    getElement("fase43").setProperty("enabled","false").setProperty("text","proyectiles vería que salen en línea recta y que").setProperty("elementposition","SOUTH_WEST").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,12");
    // fase44
    getElement("fase44").setProperty("enabled","false").setProperty("text","vuelven exactamente al punto de lanzamiento").setProperty("elementposition","SOUTH_WEST").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,12");
    // dorderix2
    getElement("dorderix2").setProperty("x","1100000").setProperty("y","-2850000").setProperty("sizeX","1600000").setProperty("sizeY","150000").setProperty("visible","true").setProperty("text","demo-site.example").setProperty("font","Monospaced,PLAIN,12").setProperty("lineColor","DARKGRAY").setProperty("fillColor","DARKGRAY");
    // panel2
    getElement("panel2").setProperty("size","610,20");
    // veloc
    getElement("veloc").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","0").setProperty("maximumX","520").setProperty("minimumY","0").setProperty("maximumY","20").setProperty("size","520,20").setProperty("background","BLACK");
    // texto
    getElement("texto").setProperty("x","60").setProperty("y","10").setProperty("enabled","false").setProperty("text","velocidades en el lanzamiento:").setProperty("elementposition","WEST").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,10");
    // particula3
    getElement("particula3").setProperty("x","220").setProperty("y","10").setProperty("enabled","false").setProperty("text","9000 Km/h").setProperty("elementposition","WEST").setProperty("color","GREEN").setProperty("font","Dialog,PLAIN,11");
    // particula2
    getElement("particula2").setProperty("x","280").setProperty("y","10").setProperty("enabled","false").setProperty("text","5895 Km/h").setProperty("elementposition","WEST").setProperty("color","YELLOW").setProperty("font","Dialog,PLAIN,11");
    // particula
    getElement("particula").setProperty("x","340").setProperty("y","10").setProperty("enabled","false").setProperty("text","5000 Km/h").setProperty("elementposition","WEST").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,11");
    // panel3
    getElement("panel3").setProperty("size","90,20").setProperty("foreground","LIGHTGRAY");
    // Every block is lifted, so from here on propagateValues again sends every model value,
    // including any variable that was blocked when reset began.
    __time_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __G_canBeChanged__ = true;
    __minimum_canBeChanged__ = true;
    __maximum_canBeChanged__ = true;
    __minimumY_canBeChanged__ = true;
    __maximumY_canBeChanged__ = true;
    __Ec_canBeChanged__ = true;
    __Ep_canBeChanged__ = true;
    __Et_canBeChanged__ = true;
    __listo_canBeChanged__ = true;
    __ejecutandose_canBeChanged__ = true;
    __maxDeslizador_canBeChanged__ = true;
    __minDeslizador_canBeChanged__ = true;
    __marcasDeslizador_canBeChanged__ = true;
    __fase0_canBeChanged__ = true;
    __fase1_canBeChanged__ = true;
    __fase2_canBeChanged__ = true;
    __fase3_canBeChanged__ = true;
    __fase4_canBeChanged__ = true;
    __xObjetivo_canBeChanged__ = true;
    __yObjetivo_canBeChanged__ = true;
    __giroObjetivo_canBeChanged__ = true;
    __traza_canBeChanged__ = true;
    __mensaje_canBeChanged__ = true;
    __bola_canBeChanged__ = true;
    __actZoom_canBeChanged__ = true;
    __zoom_canBeChanged__ = true;
    __masa1_canBeChanged__ = true;
    __diametro1_canBeChanged__ = true;
    __masa2_canBeChanged__ = true;
    __diametro2ampliado_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vxo_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __vxo2_canBeChanged__ = true;
    __vx2_canBeChanged__ = true;
    __vy2_canBeChanged__ = true;
    __v2_canBeChanged__ = true;
    __x3_canBeChanged__ = true;
    __y3_canBeChanged__ = true;
    __vxo3_canBeChanged__ = true;
    __vx3_canBeChanged__ = true;
    __vy3_canBeChanged__ = true;
    __v3_canBeChanged__ = true;
    __Ftx_canBeChanged__ = true;
    __Fty_canBeChanged__ = true;
    __Ftx2_canBeChanged__ = true;
    __Fty2_canBeChanged__ = true;
    __Ftx3_canBeChanged__ = true;
    __Fty3_canBeChanged__ = true;
    // The base reset runs last, after this view's own properties and flags are restored.
    super.reset();
  }

}

package dorderix.Luna_fantasmal.Luna_fantasmal_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;
import org.opensourcephysics.numerics.ode_solvers.rk.EulerRichardson;
import org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerletSavvy;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model for three craft that move under one central attraction centred on the origin. Each craft
 * has its own ODE, and all three ODEs step the one shared time field from the same value.
 */
public class Luna_fantasmal extends Model {

	static {
		__translatorUtil = new TranslatorUtil();
	}

	public static int _sServerPort = -1;

	/** Method _getServerPort */
	static public int _getServerPort() { return _sServerPort; }
	

	/** A reference to the main model class */
	public Luna_fantasmalSimulation _simulation = null;
	/** A reference to the main view class */
	public  Luna_fantasmalView _view = null;
	/** A reference to the top model */
	public Luna_fantasmal _model = this;

	/** A hash table with all the HTML descriptions of the classes used in the model */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	/** Method _addHtmlPageInfo */
	static public void _addHtmlPageInfo(String className,String localeCode,String pageTitle,String pageCode) {
		// A set is created for the class even when the locale code is unknown and nothing gets
		// added.
		Set<HtmlPageInfo> classList = __htmlPagesMap.get(className);
		if(classList == null) {
			classList = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(className,classList);
		}
		LocaleItem item = LocaleItem.getLocaleItem(localeCode);
		if(item != null)
			classList.add(new HtmlPageInfo(item,pageTitle,pageCode));
	}
	/** Method _getHtmlPageClassInfo */
	static public HtmlPageInfo _getHtmlPageClassInfo(String className,LocaleItem localeItem) {
		Set<HtmlPageInfo> classInfo = __htmlPagesMap.get(className);
		if(classInfo == null)
			return null;
		// An exact locale match wins at once. Otherwise the default-locale entry is used, and if
		// there are several, whichever the HashSet yields last. An unknown class gives null.
		HtmlPageInfo anyLocale = null;
		for(HtmlPageInfo info : classInfo) {
			if(info.getLocaleItem().isDefaultItem())
				anyLocale = info;
			if(info.getLocaleItem().equals(localeItem))
				return info;
		}
		return anyLocale;
	}
	/** Method _getHtmlPageInfo (inherited from Model, implemented here) */
	@Override
	public HtmlPageInfo _getHtmlPageInfo(String className,LocaleItem localeItem) {
		return _getHtmlPageClassInfo(className,localeItem);
	}


	/** Method _getClassEjsModel (inherited from Model, implemented here) */
	@Override
	public String _getClassEjsModel () { return _getEjsModel(); }
	/** Method _getEjsModel */
	static public String _getEjsModel ()  {	return "/dorderix/Luna_fantasmal/Luna_fantasmal.ejs"; }
	
	  /** Method _getClassEjsResources (inherited from Model, implemented here) */
	  @Override
	  public Set<String> _getClassEjsResources() { return _getEjsResources(); }

	  /** Method _getEjsResources */
		static public Set<String> _getEjsResources()  {
			Set<String> set = new HashSet<String>();
			  set.add("/dorderix/Luna_fantasmal/LunaNewtoniana.png");
			return set;
		}
	
	
	/** Method _getClassModelDirectory (inherited from Model, implemented here) */
	@Override
	public String _getClassModelDirectory () { return _getModelDirectory(); }
	/** Method _getModelDirectory */
	static public String _getModelDirectory () { return "dorderix/Luna_fantasmal/"; }
	
	

	  /** Method _getView implements Model interface */
	  @Override public View _getView() { return _view; }
	  /** Method _getSimulation implements Model interface */
	  @Override public Simulation _getSimulation() { return _simulation; }
	  /** Method _getPreferredStepsPerDisplay implements Model interface */
	  @Override public int _getPreferredStepsPerDisplay() { return 1; }

	
  public static boolean _sSwingView = true;
	/** Method _getEjsAppletDimension */
	static public Dimension _getEjsAppletDimension() {
		return new Dimension(614,544);
	}
  
  
	/** Processes the command-line arguments and prepares the runtime environment */
	static public boolean _common_initialization(String[] arguments) {
	String _lookAndFeel = null;
	boolean _decorations = true;
	// Options that take a value consume the next argument. An unparsable server port leaves -1.
	if(arguments!=null) for(int i = 0; i<arguments.length; i++) {
		if(arguments[i].equals("-_lookAndFeel")) _lookAndFeel = arguments[++i];
		else if(arguments[i].equals("-_decorateWindows")) _decorations = true;
		else if(arguments[i].equals("-_doNotDecorateWindows")) _decorations = false;
		else if(arguments[i].equals("-_noSwingView")) _sSwingView = false;
		else if(arguments[i].equals("-_serverPort")) {
			try { _sServerPort = Integer.parseInt(arguments[++i]);}
			catch(Exception ex) {
				_sServerPort = -1;
				ex.printStackTrace();
			}
		}
	}
	if(_lookAndFeel!=null) {
		OSPRuntime.setLookAndFeel(_decorations,_lookAndFeel);
	}
  ResourceLoader.addSearchPath("dorderix/Luna_fantasmal/");
  boolean exists = false;
  // A missing property throws here, and the exception is swallowed, so launcher mode stays off.
  try { if(System.getProperty("org.osp.launcher").equals("true")) OSPRuntime.setLauncherMode(true); }
  catch(Exception ex) { }
  try { if(System.getProperty("osp_ejs")!=null) {Simulation.setPathToLibrary("C:/Users/demo/Desktop/EjsS_5.2/bin/config/");
  exists = true;} } catch(Exception ex) { exists = false; }
  // A missing or non-numeric screen property leaves the default screen unchanged.
  try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))) ; } catch(Exception ex) {}
  // The library path is set whether or not osp_ejs is present.
  if(!exists) Simulation.setPathToLibrary("C:/Users/demo/Desktop/EjsS_5.2/bin/config/");
  		return true;
  }
  
	/** Method main. Creates an instance of this model */
	public static void main(String[] args) {
		// The shown initialization always returns true. On false, launcher mode returns quietly
		// instead of ending the JVM.
		if(!_common_initialization(args)) {
			if(OSPRuntime.isLauncherMode())
				return;
			System.exit(-1);
		}
		new Luna_fantasmal(args);
	}

	
	/**
	 * Launch from EjsS + offers the swing top panel.
	 * @param arguments java.lang.String[]
	 * @return javax.swing.JComponent
	 */
	static public JComponent getModelPane(String[] arguments, JFrame launcherFrame) {
		if(!_common_initialization(arguments)) return null;

		// The view component named "mainFrame" is returned as the panel to embed in the launcher
		// frame.
		Luna_fantasmal me = new Luna_fantasmal("mainFrame",launcherFrame,null,null,arguments,true);
		return (JComponent) me._getView().getComponent("mainFrame");
	}
	
	


	/** Default constructor */
	public Luna_fantasmal() { this(null,null,null,null,null,false); }

	/** Constructor that processes the given arguments */
	public Luna_fantasmal(String[] arguments) { this(null,null,null,null,arguments,true); }
	
	/** Master constructor where everything is decided */
	public Luna_fantasmal(String simulationName, Frame driver,URL classURL, LauncherApplet theApplet, String[] arguments, boolean visible) {
		// Control windows stay hidden while the simulation and view are built. They are only
		// released when a Swing view is wanted, so -_noSwingView keeps them hidden.
		ControlWindow.setKeepHidden(true);
		__theArguments = arguments;
		__theApplet = theApplet;
		
		// Ask for '.' as decimal separator of the default number format
		NumberFormat format = NumberFormat.getInstance();
		if(format instanceof DecimalFormat) {
			((DecimalFormat) format).getDecimalFormatSymbols().setDecimalSeparator('.');
		}
		
		_simulation = new Luna_fantasmalSimulation(this,simulationName,driver,classURL,visible);
		_simulation.processArguments(arguments);

		if(_sSwingView)
			ControlWindow.setKeepHidden(false);
	}
	
	
	/** Method _resetModel  implements Model interface */
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_evolution2 = true;
		_isEnabled_evolution3 = true;
		_isEnabled_constraints1 = true;



		time  = 0.0;
		dt  = 6.0;
		t  = 0.0;
		G  = 6.673e-11;
		minimum  = -3.0E6;
		maximum  = 2.0E6;
		minimumY  = -3.0E6;
		maximumY  = 2.0E6;
		listo  = true;
		ejecutandose  = false;
		fase0  = true;
		fase1  = false;
		fase2  = false;
		fase3  = false;
		fase4  = false;
		xObjetivo  = -980380.191;
		yObjetivo  = 1408734.243;
		giroObjetivo  = -59;
		traza  = true;
		mensaje  = true;
		bola  = false;
		actZoom  = true;
		zoom  = 0.0;
		masa1  = 7.3482660000000006E22;
		diametro1  = 3475882.44;
		masa2  = 100.0;
		diametro2ampliado  = 600.0;
		x  = 0.0;
		y  = 0.0;
		vxo  = 5000.0;
		vx  = 0.0;
		vy  = 0.0;
		x2  = 0.0;
		y2  = 0.0;
		vxo2  = 5895.0;
		vx2  = 0.0;
		vy2  = 0.0;
		v2  = 0.0;
		x3  = 0.0;
		y3  = 0.0;
		vxo3  = 9000.0;
		vx3  = 0.0;
		vy3  = 0.0;
		v3  = 0.0;


		// New ODE objects are built on every reset, which discards the solver class, the
		// error-ignore choice and all flags of the old ones.
		_ODEi_evolution1 = new _ODE_evolution1();
		_ODEi_evolution2 = new _ODE_evolution2();
		_ODEi_evolution3 = new _ODE_evolution3();	}
	
	
	/** Method _initializeSolvers  implements Model interface */
	public void _initializeSolvers() {

		// Runs over the ODEs registered under their page names, in Hashtable order. That order is
		// not tied to the page order.
		Iterator<EjsS_ODE> odes = _privateOdesList.values().iterator();
	    while(odes.hasNext()) {
	    	EjsS_ODE ode = odes.next();
	    	ode.initializeSolver();
	    }
	}
	
	

	/** Method _initializeModel  implements Model interface */
	public void _initializeModel() {
		// The initial conditions must run before the solvers are initialized, so the solvers start
		// from the forced values. A break requested during initialization skips solver setup.
		__shouldBreak = false;
		if(_isEnabled_initialization1)
		_initialization1();
		if(__shouldBreak) return;
	_initializeSolvers();
	}
	
	/** Method _automaticResetSolvers */
	public void _automaticResetSolvers() {

		_ODEi_evolution1.automaticResetSolver();
		_ODEi_evolution2.automaticResetSolver();
		_ODEi_evolution3.automaticResetSolver();	}
	
	/** Method _resetSolvers */
	public void _resetSolvers() {

		_ODEi_evolution1.resetSolver();
		_ODEi_evolution2.resetSolver();
		_ODEi_evolution3.resetSolver();	}
	
	
	/** Method _stepModel  implements Model interface */
	public void _stepModel() {
		__shouldBreak = false;
		// The enable flags are read once, before any ODE steps. Each ODE then steps in order 1, 2,
		// 3, and a break request stops the rest.
		boolean runE1  = _isEnabled_evolution1;
		boolean runE2  = _isEnabled_evolution2;
		boolean runE3  = _isEnabled_evolution3;
		// Every ODE steps from the time this step began, so time advances by dt once per step.
		double __time = time;

		if(runE1) _ODEi_evolution1.step();
		if(__shouldBreak) return;
		if(runE2) { time = __time; _ODEi_evolution2.step(); }
		if(__shouldBreak) return;
		if(runE3) { time = __time; _ODEi_evolution3.step(); }
		if(__shouldBreak) return;	}
	
	
	/** Method _updateModel  implements Model interface */
	public void _updateModel() {

		__shouldBreak = false;
		
		if(_isEnabled_constraints1)
		_constraints1();
		if(__shouldBreak) return;		
		}
	
	
	/** Method _readFromViewAfterUpdate  implements Model interface */
	public void _readFromViewAfterUpdate() {


	}
	
	
	/** Method _freeMemory  implements Model interface */
	public void _freeMemory() {
		// After this the ODE references are null until _resetModel creates new ones, so no step
		// may run in between.
		getSimulation().setEnded();  // schedule simulation for termination
		// free other memory
		_ODEi_evolution1 = null;
		_ODEi_evolution2 = null;
		_ODEi_evolution3 = null;
		System.gc();
	}


	
	   protected Hashtable<String,EjsS_ODE> _privateOdesList = new Hashtable<String,EjsS_ODE>();
	  /** Get the ODE object with this name (null if none) */
	  public EjsS_ODE _getODE(String odeName) { // returns null if no ode is found
	    // Both an unknown name and a null name end in a null return.
	    try {
	      return _privateOdesList.get(odeName);
	    } catch(Exception exc) { return null; }
	  }

	  /** 
	   * Get the EventSolver  object for the ODE with this name (null if none) 
	   */
	  public InterpolatorEventSolver _getEventSolver(String odeName) { // returns null if no ode is found
	    try {
	      return (_privateOdesList.get(odeName)).getEventSolver();
	    } catch(Exception exc) { return null; }
	  }

	  /** Set the solver class of the ODE with this name */
	  public void _setSolverClass(String odeName,Class<?> solverClass) {
	    try {
	      (_privateOdesList.get(odeName)).setSolverClass(solverClass);
	    } catch(Exception exc) { System.err.println("There is no ODE with this name " + odeName); }
	  }

	  /** Set the solver class, specified by its full class name, of the ODE with this name */
	  public String _setSolverClass(String odeName,String solverClassName) {
		// A null name is rejected here because the inner setSolverClass calls trim on it. An
		// unknown ODE name ends in the caught exception and a null return.
		if(solverClassName==null) {
			System.err.println("Null solver class name!");
			return null;
		}
	    try {
	      return (_privateOdesList.get(odeName)).setSolverClass(solverClassName);
	    } catch(Exception exc) { System.err.println("There is no ODE with this name " + odeName); return null; }
	  }
	
	public double time = 0.0; // inicializada en _resetModel
	public double dt = 6.0; // inicializada en _resetModel
	public double t = 0.0; // inicializada en _resetModel
	public double G = 6.673e-11; // inicializada en _resetModel
	public double minimum = -3.0E6; // inicializada en _resetModel
	public double maximum = 2.0E6; // inicializada en _resetModel
	public double minimumY = -3.0E6; // inicializada en _resetModel
	public double maximumY = 2.0E6; // inicializada en _resetModel
	public double Ec ; // inicializada en _initialization1
	public double Ep ; // inicializada en _initialization1
	public double Et  ; // inicializada en _initialization1
	public boolean listo = true; // inicializada en _resetModel
	public boolean ejecutandose = false; // inicializada en _resetModel
	public double maxDeslizador ;
	public double minDeslizador  ;
	public int marcasDeslizador  ;
	public boolean fase0 = true; // inicializada en _resetModel
	public boolean fase1 = false; // inicializada en _resetModel
	public boolean fase2 = false; // inicializada en _resetModel
	public boolean fase3 = false; // inicializada en _resetModel
	public boolean fase4 = false; // inicializada en _resetModel
	public double xObjetivo = -980380.191; // inicializada en _resetModel
	public double yObjetivo = 1408734.243; // inicializada en _resetModel
	public int giroObjetivo = -59; // inicializada en _resetModel
	public boolean traza = true; // inicializada en _resetModel
	public boolean mensaje = true; // inicializada en _resetModel
	public boolean bola = false; // inicializada en _resetModel
	public boolean actZoom = true; // inicializada en _resetModel
	public double zoom = 0.0; // inicializada en _resetModel
	public double masa1 = 7.3482660000000006E22; // inicializada en _resetModel
	public double diametro1 = 3475882.44; // inicializada en _resetModel
	public double masa2 = 100.0; // inicializada en _resetModel
	public double diametro2ampliado = 600.0; // inicializada en _resetModel
	public double x = 0.0; // inicializada en _resetModel
	public double y = 0.0; // inicializada en _resetModel
	public double vxo = 5000.0; // inicializada en _resetModel
	public double vx = 0.0; // inicializada en _resetModel
	public double vy = 0.0; // inicializada en _resetModel
	public double v ; // inicializada en _initialization1
	public double x2 = 0.0; // inicializada en _resetModel
	public double y2 = 0.0; // inicializada en _resetModel
	public double vxo2 = 5895.0; // inicializada en _resetModel
	public double vx2 = 0.0; // inicializada en _resetModel
	public double vy2 = 0.0; // inicializada en _resetModel
	public double v2 = 0.0; // inicializada en _resetModel
	public double x3 = 0.0; // inicializada en _resetModel
	public double y3 = 0.0; // inicializada en _resetModel
	public double vxo3 = 9000.0; // inicializada en _resetModel
	public double vx3 = 0.0; // inicializada en _resetModel
	public double vy3 = 0.0; // inicializada en _resetModel
	public double v3 = 0.0; // inicializada en _resetModel
	public double Ftx  ; // calculada en _constraints1
	public double Fty  ; // calculada en _constraints1
	public double Ftx2  ; // calculada en _constraints1
	public double Fty2  ; // calculada en _constraints1
	public double Ftx3  ; // calculada en _constraints1
	public double Fty3  ; // calculada en _constraints1


	private boolean _isEnabled_initialization1 =  true;
	private boolean _isEnabled_evolution1 =  true;
	private boolean _isEnabled_evolution2 =  true;
	private boolean _isEnabled_evolution3 =  true;
	private boolean _isEnabled_constraints1 =  true;


	
	private _ODE_evolution1 _ODEi_evolution1;
	private _ODE_evolution2 _ODEi_evolution2;
	private _ODE_evolution3 _ODEi_evolution3;


	/** Enables or disables the model page with this name */
	public void _setPageEnabled(String pageName, boolean enabled) {
		boolean found = false;
		if("Generic Initial Conditions".equals(pageName)) {
			found = true;
			_isEnabled_initialization1 = enabled;
		}
		if("Equations".equals(pageName)) {
			found = true;
			_isEnabled_evolution1 = enabled;
			// Toggling any equation page asks all three ODEs to reinitialize, not only the toggled
			// one.
			_automaticResetSolvers();
		}
		if("Equations 2".equals(pageName)) {
			found = true;
			_isEnabled_evolution2 = enabled;
			_automaticResetSolvers();
		}
		if("Equations 3".equals(pageName)) {
			found = true;
			_isEnabled_evolution3 = enabled;
			_automaticResetSolvers();
		}
		if("Cons Page".equals(pageName)) {
			found = true;
			_isEnabled_constraints1 = enabled;
		}
		// Names are matched exactly. An unknown name only prints a warning and changes nothing.
		if(!found) System.out.println("_setPageEnabled() warning. Page not found: " + pageName);
	}


	  private class _ODE_evolution1 implements EjsS_ODE, VelocityVerletSavvy {
	    private SolverEngine __solver = null;
	    private InterpolatorEventSolver __eventSolver = null;
	    private Class<?> __solverClass = null;
	    private double[] __state = null;
	    private boolean __ignoreErrors = false;
	    private boolean __mustInitialize=true;		
		private boolean __isEnabled = true;
		private boolean __mustUserReinitialize = false;
	    private boolean __mustReinitialize = true;
				
	    _ODE_evolution1() {
	      __solverClass = EulerRichardson.class;
	      __instantiateSolver();
	      // The registry key equals the page name used in _setPageEnabled and _getODE. _resetModel
	      // builds new ODEs, and the put replaces the previous entry, so the registry keeps
	      // exactly three.
	      _privateOdesList.put("Equations" ,this);
	    } // end of consructor

		/** Get the event solver */
	    @Override public InterpolatorEventSolver getEventSolver() { return __eventSolver; }

	    /** Set the solver class and instantiate a new solver of that class */
		@Override public void setSolverClass(Class<?> solverClass) {
	      __solverClass = solverClass;
	      __instantiateSolver();
	    }

		/** Set the solver class by specifying a solver name (instantiates a new solver of that class) */
		@Override public String setSolverClass(String solverClassName) {
			// The name is matched by substring in this order, so "euler" with "rich" picks
			// EulerRichardson before any later test. A "fehl" name picks Fehlberg78 if it contains
			// "7", else Fehlberg8. A "dorm" or "dopri" name picks Dopri853 if it contains "8",
			// else Dopri5.
			String packageName = "org.opensourcephysics.numerics.ode_solvers.";
			String solver = solverClassName.trim().toLowerCase();
			String name = packageName;
			if(solver.indexOf("euler")>=0) {
				if(solver.indexOf("rich")>=0) name += "rk.EulerRichardson";
				else name  +=  "rk.Euler";
			}
			else if(solver.indexOf("verlet")>=0) {name += "symplectic.VelocityVerlet";}
			else if(solver.indexOf("runge")>=0)  {name += "rk.RK4";}
			else if(solver.indexOf("rk4")>=0)  	 {name += "rk.RK4";}
			else if(solver.indexOf("boga")>=0)  	 {name += "rk.BogackiShampine23";}
			else if(solver.indexOf("cash")>=0) {name += "rk.CashKarp45";					}
			else if(solver.indexOf("fehl")>=0)  {
				if(solver.indexOf("7")>=0) {name += "rk.Fehlberg78";} else {name  +=  "rk.Fehlberg8";}
			}
			else if((solver.indexOf("dorm")>=0) || (solver.indexOf("dopri")>=0)) {
				if(solver.indexOf("8")>=0) {name += "rk.Dopri853";} else {name  +=  "rk.Dopri5";}
			}
			else if(solver.indexOf("radau")>=0) {name += "rk.Radau5";}
			else {
				System.err.println("There is no solver with this name " + solver);
				return null;
			}
			try {
				setSolverClass(Class.forName(name));
			}	catch (Exception e) { e.printStackTrace();}
			// Returns null only for an unrecognised name. A recognised name is returned whether or
			// not the class loads; a load failure is only printed.
			return name;
		}

		/**
		 * Replaces the state array and event solver. Setting __mustInitialize makes the next step
		 * run initializeSolver with the current dt.
		 */
		private void __instantiateSolver() {
	      __state = new double[5];
		  __pushState();
		  try {
		  	__solver = (SolverEngine) __solverClass.getDeclaredConstructor().newInstance();
		  }
		  catch (Exception e) { e.printStackTrace();}
		  __eventSolver = new InterpolatorEventSolver(__solver,this);
		  __mustInitialize=true;
		}
		

	    // Implementation of EjsS_ODE interface
		@Override public void setEnabled(boolean enable) { __isEnabled = enable;}
		@Override public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
		@Override public double getInternalStepSize() { return __eventSolver.getInternalStepSize(); }
		@Override public boolean isAccelerationIndependentOfVelocity() {return false;}
		@Override public void initializeSolver() {
			 // State is pushed before initialize so the solver starts from the current field
			 // values.
			 __pushState();
			 __eventSolver.initialize(dt);
			 __eventSolver.setBestInterpolation(false);
			 __eventSolver.setMaximumInternalSteps(10000);
			 __eventSolver.removeAllEvents();
			 __eventSolver.setEstimateFirstStep(false);
			 // With exceptions off, failures are reported through getErrorCode and handled by
			 // __errorAction after each step.
			 __eventSolver.setEnableExceptions(false);
			 __mustReinitialize=true;
			 __mustInitialize=false;
		 }

	    private void __pushState() {
  		 	int index=0;
			// Every field that differs from the copy kept in __state flags a reinitialize. An edit
			// made by the user or the view between steps therefore makes the solver restart from
			// the new values. On the first push into a fresh zero array, any nonzero value flags
			// it.
			if (__state[index]!=x) __mustReinitialize=true;
			__state[index++] = x;  // variable
			if (__state[index]!=y) __mustReinitialize=true;
			__state[index++] = y;  // variable
			if (__state[index]!=vx) __mustReinitialize=true;
			__state[index++] = vx;  // first derivative
			if (__state[index]!=vy) __mustReinitialize=true;
			__state[index++] = vy;  // first derivative
			// time is shared by all three ODEs. Each one reads it before stepping, as _stepModel
			// puts it back to the step's start, and writes it back after. All three must advance it
			// by the same amount, or the next step sees a changed time and reinitializes.
			if (__state[index]!=time) __mustReinitialize=true;
			__state[index++] = time;  // the corresponding independent variable		
		}
		

		/**
		 * Handled at the start of the next step, not here.
		 */
		public void resetSolver() {
			__mustUserReinitialize = true;
		}

		public void automaticResetSolver() {
			__mustReinitialize = true;
		}
				
		/**
		 * YES stops all further error dialogs for this ODE object. The flag is only cleared by
		 * building a new ODE in _resetModel. CANCEL pauses the simulation; NO just continues.
		 * While errors are being ignored, the early return also skips the reinitialize request.
		 */
		private void __errorAction() {
			if(__ignoreErrors) return;
			System.err.println(__eventSolver.getErrorMessage());
			int answer = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),
							Simulation.getEjsString("ODEError.Continue"),
							Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
			if(answer == JOptionPane.YES_OPTION) __ignoreErrors=true;
			else if(answer == JOptionPane.CANCEL_OPTION) _pause(); // pause the simulation
			__mustReinitialize=true; // make sure it is correctly re-initalized
		}
		

		@Override public double step() {
			return __privateStep(false);
		}
		@Override public double solverStep() {
			return __privateStep(true);
		}
		
		/**
		 * Returns 0 and leaves every variable untouched when this ODE is disabled or dt is 0.
		 */
		private double __privateStep(boolean maxStep) {
			if(!__isEnabled) return 0.0;
			if(dt == 0.0) return 0.0;
			if(__mustInitialize) initializeSolver();
			// Step sizes are set again on every step, so a change to dt takes effect on the next
			// step without a reset.
			__eventSolver.setStepSize(dt);   //solver uses only the dt variable, must be externally set
			__eventSolver.setInternalStepSize(dt);   // correct automatic time step
			__eventSolver.setMaximumInternalSteps(10000); // in case the user modifies dt and stepsPerDisplay
			// put state values into the solver in case they were modified by the user
		  	__pushState();
		  	// Check for user or automatic state change
		  	if(__mustUserReinitialize) {
		  		// A user reset takes precedence and clears both flags. An automatic reinitialize
		  		// is then not run as well in the same step.
		  		__eventSolver.userReinitialize();
		  		__mustUserReinitialize = false;
		  		__mustReinitialize = false;
				if(__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
		  	}
		  	else if(__mustReinitialize) {  // something in the private state was modified, reinitialize solver's tolerance
		  		__eventSolver.reinitialize();
		  		__mustReinitialize = false;
				if(__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
		  	}
		    // reset the values of the corresponding variables  (should pick up forced variable values)
		    double actualStep = maxStep ? __eventSolver.maxStep() : __eventSolver.step();
		    // get the new values of the variables
		    int index = 0;
			// The solver advances __state in place. The stepped values are copied back into the
			// model fields only after the step.
			x = __state[index++];  // position
			y = __state[index++];  // position
			vx = __state[index++];  // velocity
			vy = __state[index++];  // velocity
			time = __state[index++];  // the corresponding independent variable
		    if(__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
			return actualStep;
		}
		
	    @Override public double[] getState() {
			return __state;
	    }
		

	    // gets the rate (derivative state variables) of the corresponding state.
		@Override public void getRate(double[] state,double[] rate) {
			// clear the rate of the independent variable
			rate[rate.length-1] = 0.0;

			// First part copies the state
			int j=0;  // rate index
			int i=0;  // state index
			// The locals shadow the model fields on purpose. The solver may pass an intermediate
			// state, so the rates must come from the array and not from x, y, vx, vy.
			double x = state[i++];  // position
			double y = state[i++];  // position
			double vx = state[i++];  // speed
			double vy = state[i++];  // speed

			// Second part evaluates dynamical equations
			// Asociación con campo gravitatorio
			rate[j++] = vx; // x'
			rate[j++] = vy; // y'
			rate[j++] = Fx(x,y)/masa2; // vx'
			rate[j++] = Fy(x,y)/masa2; // vy'
			// The last slot is time, whose rate is 1. This keeps the state layout at [x, y, vx,
			// vy, time], five entries, matching __pushState.
			rate[j++] = 1.0;
		}
	  } // end of private class _ODE_evolution1 

	  /**
	   * Same state layout and step rules as _ODE_evolution1, driving x2, y2, vx2, vy2, registered
	   * as "Equations 2".
	   */
	  private class _ODE_evolution2 implements EjsS_ODE, VelocityVerletSavvy {
	    private SolverEngine __solver = null;
	    private InterpolatorEventSolver __eventSolver = null;
	    private Class<?> __solverClass = null;
	    private double[] __state = null;
	    private boolean __ignoreErrors = false;
	    private boolean __mustInitialize=true;		
		private boolean __isEnabled = true;
		private boolean __mustUserReinitialize = false;
	    private boolean __mustReinitialize = true;
				
	    _ODE_evolution2() {
	      __solverClass = EulerRichardson.class;
	      __instantiateSolver();
	      _privateOdesList.put("Equations 2" ,this);
	    } // end of consructor

		/** Get the event solver */
	    @Override public InterpolatorEventSolver getEventSolver() { return __eventSolver; }

	    /** Set the solver class and instantiate a new solver of that class */
		@Override public void setSolverClass(Class<?> solverClass) {
	      __solverClass = solverClass;
	      __instantiateSolver();
	    }

		/** Set the solver class by specifying a solver name (instantiates a new solver of that class) */
		@Override public String setSolverClass(String solverClassName) {
			String packageName = "org.opensourcephysics.numerics.ode_solvers.";
			String solver = solverClassName.trim().toLowerCase();
			String name = packageName;
			if(solver.indexOf("euler")>=0) {
				if(solver.indexOf("rich")>=0) name += "rk.EulerRichardson";
				else name  +=  "rk.Euler";
			}
			else if(solver.indexOf("verlet")>=0) {name += "symplectic.VelocityVerlet";}
			else if(solver.indexOf("runge")>=0)  {name += "rk.RK4";}
			else if(solver.indexOf("rk4")>=0)  	 {name += "rk.RK4";}
			else if(solver.indexOf("boga")>=0)  	 {name += "rk.BogackiShampine23";}
			else if(solver.indexOf("cash")>=0) {name += "rk.CashKarp45";					}
			else if(solver.indexOf("fehl")>=0)  {
				if(solver.indexOf("7")>=0) {name += "rk.Fehlberg78";} else {name  +=  "rk.Fehlberg8";}
			}
			else if((solver.indexOf("dorm")>=0) || (solver.indexOf("dopri")>=0)) {
				if(solver.indexOf("8")>=0) {name += "rk.Dopri853";} else {name  +=  "rk.Dopri5";}
			}
			else if(solver.indexOf("radau")>=0) {name += "rk.Radau5";}
			else {
				System.err.println("There is no solver with this name " + solver);
				return null;
			}
			try {
				setSolverClass(Class.forName(name));
			}	catch (Exception e) { e.printStackTrace();}
			return name;
		}

		private void __instantiateSolver() {
	      __state = new double[5];
		  __pushState();
		  try {
		  	__solver = (SolverEngine) __solverClass.getDeclaredConstructor().newInstance();
		  }
		  catch (Exception e) { e.printStackTrace();}
		  __eventSolver = new InterpolatorEventSolver(__solver,this);
		  __mustInitialize=true;
		}
		

	    // Implementation of EjsS_ODE interface
		@Override public void setEnabled(boolean enable) { __isEnabled = enable;}
		@Override public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
		@Override public double getInternalStepSize() { return __eventSolver.getInternalStepSize(); }
		@Override public boolean isAccelerationIndependentOfVelocity() {return false;}
		@Override public void initializeSolver() {
			 __pushState();
			 __eventSolver.initialize(dt);
			 __eventSolver.setBestInterpolation(false);
			 __eventSolver.setMaximumInternalSteps(10000);
			 __eventSolver.removeAllEvents();
			 __eventSolver.setEstimateFirstStep(false);
			 __eventSolver.setEnableExceptions(false);
			 __mustReinitialize=true;
			 __mustInitialize=false;
		 }

	    private void __pushState() {
  		 	int index=0;
			if (__state[index]!=x2) __mustReinitialize=true;
			__state[index++] = x2;  // variable
			if (__state[index]!=y2) __mustReinitialize=true;
			__state[index++] = y2;  // variable
			if (__state[index]!=vx2) __mustReinitialize=true;
			__state[index++] = vx2;  // first derivative
			if (__state[index]!=vy2) __mustReinitialize=true;
			__state[index++] = vy2;  // first derivative
			if (__state[index]!=time) __mustReinitialize=true;
			__state[index++] = time;  // the corresponding independent variable		
		}
		

		public void resetSolver() {
			__mustUserReinitialize = true;
		}

		public void automaticResetSolver() {
			__mustReinitialize = true;
		}
				
		private void __errorAction() {
			if(__ignoreErrors) return;
			System.err.println(__eventSolver.getErrorMessage());
			int answer = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),
							Simulation.getEjsString("ODEError.Continue"),
							Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
			if(answer == JOptionPane.YES_OPTION) __ignoreErrors=true;
			else if(answer == JOptionPane.CANCEL_OPTION) _pause(); // pause the simulation
			__mustReinitialize=true; // make sure it is correctly re-initalized
		}
		

		@Override public double step() {
			return __privateStep(false);
		}
		@Override public double solverStep() {
			return __privateStep(true);
		}
		
		private double __privateStep(boolean maxStep) {
			if(!__isEnabled) return 0.0;
			if(dt == 0.0) return 0.0;
			if(__mustInitialize) initializeSolver();
			__eventSolver.setStepSize(dt);   //solver uses only the dt variable, must be externally set
			__eventSolver.setInternalStepSize(dt);   // correct automatic time step
			__eventSolver.setMaximumInternalSteps(10000); // in case the user modifies dt and stepsPerDisplay
			// put state values into the solver in case they were modified by the user
		  	__pushState();
		  	// Check for user or automatic state change
		  	if(__mustUserReinitialize) {
		  		__eventSolver.userReinitialize();
		  		__mustUserReinitialize = false;
		  		__mustReinitialize = false;
				if(__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
		  	}
		  	else if(__mustReinitialize) {  // something in the private state was modified, reinitialize solver's tolerance
		  		__eventSolver.reinitialize();
		  		__mustReinitialize = false;
				if(__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
		  	}
		    // reset the values of the corresponding variables  (should pick up forced variable values)
		    double actualStep = maxStep ? __eventSolver.maxStep() : __eventSolver.step();
		    // get the new values of the variables
		    int index = 0;
			x2 = __state[index++];  // position
			y2 = __state[index++];  // position
			vx2 = __state[index++];  // velocity
			vy2 = __state[index++];  // velocity
			time = __state[index++];  // the corresponding independent variable
		    if(__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
			return actualStep;
		}
		
	    @Override public double[] getState() {
			return __state;
	    }
		

	    // gets the rate (derivative state variables) of the corresponding state.
		@Override public void getRate(double[] state,double[] rate) {
			// clear the rate of the independent variable
			rate[rate.length-1] = 0.0;

			// First part copies the state
			int j=0;  // rate index
			int i=0;  // state index
			double x = state[i++];  // position
			double y = state[i++];  // position
			double vx = state[i++];  // speed
			double vy = state[i++];  // speed

			// Second part evaluates dynamical equations
			rate[j++] = vx; // x'
			rate[j++] = vy; // y'
			rate[j++] = Fx2(x,y)/masa2; // vx'
			rate[j++] = Fy2(x,y)/masa2; // vy'
			rate[j++] = 1.0;
		}
	  } // end of private class _ODE_evolution2 

	  /**
	   * Same state layout and step rules as _ODE_evolution1, driving x3, y3, vx3, vy3, registered
	   * as "Equations 3".
	   */
	  private class _ODE_evolution3 implements EjsS_ODE, VelocityVerletSavvy {
	    private SolverEngine __solver = null;
	    private InterpolatorEventSolver __eventSolver = null;
	    private Class<?> __solverClass = null;
	    private double[] __state = null;
	    private boolean __ignoreErrors = false;
	    private boolean __mustInitialize=true;		
		private boolean __isEnabled = true;
		private boolean __mustUserReinitialize = false;
	    private boolean __mustReinitialize = true;
				
	    _ODE_evolution3() {
	      __solverClass = EulerRichardson.class;
	      __instantiateSolver();
	      _privateOdesList.put("Equations 3" ,this);
	    } // end of consructor

		/** Get the event solver */
	    @Override public InterpolatorEventSolver getEventSolver() { return __eventSolver; }

	    /** Set the solver class and instantiate a new solver of that class */
		@Override public void setSolverClass(Class<?> solverClass) {
	      __solverClass = solverClass;
	      __instantiateSolver();
	    }

		/** Set the solver class by specifying a solver name (instantiates a new solver of that class) */
		@Override public String setSolverClass(String solverClassName) {
			String packageName = "org.opensourcephysics.numerics.ode_solvers.";
			String solver = solverClassName.trim().toLowerCase();
			String name = packageName;
			if(solver.indexOf("euler")>=0) {
				if(solver.indexOf("rich")>=0) name += "rk.EulerRichardson";
				else name  +=  "rk.Euler";
			}
			else if(solver.indexOf("verlet")>=0) {name += "symplectic.VelocityVerlet";}
			else if(solver.indexOf("runge")>=0)  {name += "rk.RK4";}
			else if(solver.indexOf("rk4")>=0)  	 {name += "rk.RK4";}
			else if(solver.indexOf("boga")>=0)  	 {name += "rk.BogackiShampine23";}
			else if(solver.indexOf("cash")>=0) {name += "rk.CashKarp45";					}
			else if(solver.indexOf("fehl")>=0)  {
				if(solver.indexOf("7")>=0) {name += "rk.Fehlberg78";} else {name  +=  "rk.Fehlberg8";}
			}
			else if((solver.indexOf("dorm")>=0) || (solver.indexOf("dopri")>=0)) {
				if(solver.indexOf("8")>=0) {name += "rk.Dopri853";} else {name  +=  "rk.Dopri5";}
			}
			else if(solver.indexOf("radau")>=0) {name += "rk.Radau5";}
			else {
				System.err.println("There is no solver with this name " + solver);
				return null;
			}
			try {
				setSolverClass(Class.forName(name));
			}	catch (Exception e) { e.printStackTrace();}
			return name;
		}

		private void __instantiateSolver() {
	      __state = new double[5];
		  __pushState();
		  try {
		  	__solver = (SolverEngine) __solverClass.getDeclaredConstructor().newInstance();
		  }
		  catch (Exception e) { e.printStackTrace();}
		  __eventSolver = new InterpolatorEventSolver(__solver,this);
		  __mustInitialize=true;
		}
		

	    // Implementation of EjsS_ODE interface
		@Override public void setEnabled(boolean enable) { __isEnabled = enable;}
		@Override public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
		@Override public double getInternalStepSize() { return __eventSolver.getInternalStepSize(); }
		@Override public boolean isAccelerationIndependentOfVelocity() {return false;}
		@Override public void initializeSolver() {
			 __pushState();
			 __eventSolver.initialize(dt);
			 __eventSolver.setBestInterpolation(false);
			 __eventSolver.setMaximumInternalSteps(10000);
			 __eventSolver.removeAllEvents();
			 __eventSolver.setEstimateFirstStep(false);
			 __eventSolver.setEnableExceptions(false);
			 __mustReinitialize=true;
			 __mustInitialize=false;
		 }

	    private void __pushState() {
  		 	int index=0;
			if (__state[index]!=x3) __mustReinitialize=true;
			__state[index++] = x3;  // variable
			if (__state[index]!=y3) __mustReinitialize=true;
			__state[index++] = y3;  // variable
			if (__state[index]!=vx3) __mustReinitialize=true;
			__state[index++] = vx3;  // first derivative
			if (__state[index]!=vy3) __mustReinitialize=true;
			__state[index++] = vy3;  // first derivative
			if (__state[index]!=time) __mustReinitialize=true;
			__state[index++] = time;  // the corresponding independent variable		
		}
		

		public void resetSolver() {
			__mustUserReinitialize = true;
		}

		public void automaticResetSolver() {
			__mustReinitialize = true;
		}
				
		private void __errorAction() {
			if(__ignoreErrors) return;
			System.err.println(__eventSolver.getErrorMessage());
			int answer = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),
							Simulation.getEjsString("ODEError.Continue"),
							Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
			if(answer == JOptionPane.YES_OPTION) __ignoreErrors=true;
			else if(answer == JOptionPane.CANCEL_OPTION) _pause(); // pause the simulation
			__mustReinitialize=true; // make sure it is correctly re-initalized
		}
		

		@Override public double step() {
			return __privateStep(false);
		}
		@Override public double solverStep() {
			return __privateStep(true);
		}
		
		private double __privateStep(boolean maxStep) {
			if(!__isEnabled) return 0.0;
			if(dt == 0.0) return 0.0;
			if(__mustInitialize) initializeSolver();
			__eventSolver.setStepSize(dt);   //solver uses only the dt variable, must be externally set
			__eventSolver.setInternalStepSize(dt);   // correct automatic time step
			__eventSolver.setMaximumInternalSteps(10000); // in case the user modifies dt and stepsPerDisplay
			// put state values into the solver in case they were modified by the user
		  	__pushState();
		  	// Check for user or automatic state change
		  	if(__mustUserReinitialize) {
		  		__eventSolver.userReinitialize();
		  		__mustUserReinitialize = false;
		  		__mustReinitialize = false;
				if(__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
		  	}
		  	else if(__mustReinitialize) {  // something in the private state was modified, reinitialize solver's tolerance
		  		__eventSolver.reinitialize();
		  		__mustReinitialize = false;
				if(__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
		  	}
		    // reset the values of the corresponding variables  (should pick up forced variable values)
		    double actualStep = maxStep ? __eventSolver.maxStep() : __eventSolver.step();
		    // get the new values of the variables
		    int index = 0;
			x3 = __state[index++];  // position
			y3 = __state[index++];  // position
			vx3 = __state[index++];  // velocity
			vy3 = __state[index++];  // velocity
			time = __state[index++];  // the corresponding independent variable
		    if(__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
			return actualStep;
		}
		
	    @Override public double[] getState() {
			return __state;
	    }
		

	    // gets the rate (derivative state variables) of the corresponding state.
		@Override public void getRate(double[] state,double[] rate) {
			// clear the rate of the independent variable
			rate[rate.length-1] = 0.0;

			// First part copies the state
			int j=0;  // rate index
			int i=0;  // state index
			double x = state[i++];  // position
			double y = state[i++];  // position
			double vx = state[i++];  // speed
			double vy = state[i++];  // speed

			// Second part evaluates dynamical equations
			rate[j++] = vx; // x'
			rate[j++] = vy; // y'
			rate[j++] = Fx3(x,y)/masa2; // vx'
			rate[j++] = Fy3(x,y)/masa2; // vy'
			rate[j++] = 1.0;
		}
	  } // end of private class _ODE_evolution3 

	
	/** Method _initialization1  implements Model interface */
	public void _initialization1() {
		y  = 1816000.0;  // forced variable
		x  = 0.0;  // forced variable
		vy  = 0.0;  // forced variable
		// Dividing by 3.6 converts km/h to m/s, and the minus sign starts the craft moving toward
		// negative x. For example, vxo 5000 gives vx ≈ -1388.9. Likewise vxo2 5895 gives about
		// -1637.5, and vxo3 9000 gives -2500.
		vx  = -(vxo / 3.6);  // forced variable
		y2  = 1816000.0;  // forced variable
		x2  = 0.0;  // forced variable
		vy2  = 0.0;  // forced variable
		vx2  = -(vxo2 / 3.6);  // forced variable
		y3  = 1816000.0;  // forced variable
		x3  = 0.0;  // forced variable
		vy3  = 0.0;  // forced variable
		vx3  = -(vxo3 / 3.6);  // forced variable

		v  = Math.sqrt((vx * vx) + (vy * vy));  // forced variable
		v2  = Math.sqrt((vx2 * vx2) + (vy2 * vy2));  // forced variable
		v3  = Math.sqrt((vx3 * vx3) + (vy3 * vy3));  // forced variable

// Energies use only the first craft (v, Na). With v ≈ 1388.9 and masa2 = 100, Ec ≈ 9.645e7 J.
Ec= (0.5 * masa2) * (v * v); //J
// Atraccion gravitaroria de la luna
double Na = Math.sqrt((x * x) + (y * y));

// At Na = 1,816,000, Ep = -4.9035e14 / 1.816e6 ≈ -2.700e8 J. Together with Ec this gives Et ≈
// -1.736e8 J.
Ep= ( - ((G * masa1) * masa2)) / Na;

Et=Ec+Ep;

	}
	
	/** Method _constraints1  implements Model interface */
	public void _constraints1() {
		// Example: time 387 gives t = 128.7. With dt = 6, t grows by about 1.995 per step.
		t  = (time / 387) * 128.7;  // forced variable
		// zoom() runs before the phase checks. When a check below resets zoom to 0, the plot
		// bounds only change on the next update.
		zoom();
		// The phase checks run in reverse order (fase3, fase2, fase1, fase0). A phase switched on
		// during this call is only acted on in the next call, so each call advances the sequence
		// by at most one phase.
		if(fase3) {
bola=true;
// fase3 sets bola on every update while it lasts. It ends, and zoom is reset and re-enabled, once
// the first craft passes x = 300000.
if(x>300000) {
	zoom=0;

actZoom=true;

fase3=false;
fase4=true;
};};
if((fase2) && (y<-500000)) {
fase2=false;
fase3=true;
};
double Na = Math.sqrt((x * x) + (y * y));

// fase1 ends when the third craft passes x3 = -2,500,000. It does not depend on the first craft.
if((fase1) &&(x3 < -2500000))
{
fase1=false;
fase2=true;
};
// fase0 ends once the first craft is within 1,737,941 of the origin. That transition also freezes
// automatic zoom and resets zoom to 0.
if((fase0) && (Na<1737941))
{
fase0=false;
fase1=true;
actZoom=false;
zoom=0;
};

	// Speeds are recomputed here from the velocities just stepped. They are not integrated.
	v  = Math.sqrt((vx * vx) + (vy * vy));  // forced variable
	v2  = Math.sqrt((vx2 * vx2) + (vy2 * vy2));  // forced variable
	v3  = Math.sqrt((vx3 * vx3) + (vy3 * vy3));  // forced variable

Ec= (0.5 * masa2) * (v * v); //J

// These are copies of the forces scaled by 3000. The equations of motion use Fx..Fy3 directly and
// never read them.
Ftx=3000 * Fx(x,y);
Fty=3000 * Fy(x,y);
Ftx2=3000 * Fx2(x2,y2);
Fty2=3000 * Fy2(x2,y2);
Ftx3=3000 * Fx3(x3,y3);
Fty3=3000 * Fy3(x3,y3);

Ep= ( - ((G * masa1) * masa2)) / Na;

Et=Ec+Ep;
	}
	/**
	 * mensaje is set before _initialize so the initialization sees it. listo and ejecutandose
	 * change only after play is requested.
	 */
	public void play2 (){
mensaje=true;
_initialize();
_play();
listo=false;
ejecutandose=true;
	}

public double Fx(double xnave,double ynave) 
{ //interacción nave-luna

double rr=Math.sqrt(xnave*xnave + ynave*ynave);
return -G*masa1 *masa2*xnave/Math.pow(rr,3.);}

public double Fy(double xnave,double ynave) 
{ //interacción nave-luna

double rr=Math.sqrt(xnave*xnave + ynave*ynave);
return -G*masa1 *masa2*ynave/Math.pow(rr,3.);}


public double Fx2(double xnave,double ynave) 
{ //interacción nave-luna

double rr=Math.sqrt(xnave*xnave + ynave*ynave);
return -G*masa1 *masa2*xnave/Math.pow(rr,3.);}

public double Fy2(double xnave,double ynave) 
{ //interacción nave-luna

double rr=Math.sqrt(xnave*xnave + ynave*ynave);
return -G*masa1 *masa2*ynave/Math.pow(rr,3.);}



public double Fx3(double xnave,double ynave) 
{ //interacción nave-luna

double rr=Math.sqrt(xnave*xnave + ynave*ynave);
return -G*masa1 *masa2*xnave/Math.pow(rr,3.);}

public double Fy3(double xnave,double ynave) 
{ //interacción nave-luna

double rr=Math.sqrt(xnave*xnave + ynave*ynave);
return -G*masa1 *masa2*ynave/Math.pow(rr,3.);}

/**
 * Both windows shrink by 49390 per unit of zoom (29490+19900 in x, 47640+1750 in y), so the x and
 * y spans stay equal. At zoom 0 the range is -3e6..2e6. At zoom 10 it is x -2,705,100..1,801,000
 * and y -2,523,600..1,982,500. The span reaches zero near zoom 101.2.
 */
public void zoom(){

minimum =-3000000+(29490.0*zoom);
maximum = 2000000-(19900.0*zoom);
minimumY =-3000000+(47640.0*zoom);
maximumY = 2000000-(1750.0*zoom);
  
}
	/**
	 * Called from the slider press, so touching the slider ends fase4.
	 */
	public void finfase4()
	{
	  fase4=false;
	}


	
	
	
	
	
	
	public void _method_for_deslizador_pressaction() 
	{
finfase4();	}
	
	public void _method_for_Lanzar_action() {
	

//lanzar

play2 ();

	}
	
	public void _method_for_Play_action() {

//Play

_play();
	}
	
	public void _method_for_Pause_action() {
//Parada

_pause();
	}
	
	public void _method_for_reset_action() {
	
//Retorno

_reset();
	}
	

		public double _method_for_Luna_sizex() {

return 3654416.0;
	}
	
	public double _method_for_Luna_sizey() {

return 3728492.0;
	}
	
	public double _method_for_fase1_x() {

// The phase labels are fixed offsets from the second craft, so they move with it.
return x2-75;
	}
	
	public double _method_for_fase1_y() {

return y2-200000;
	}
	
	public double _method_for_fase12_x() {

return x2-75;
	}
	
	public double _method_for_fase12_y() {

return y2-350000;
	}
	
	public double _method_for_fase13_x() {

return x2-75;
	}
	
	public double _method_for_fase13_y() {

return y2-500000;
	}
	
	public double _method_for_fase2_x() {

// At zoom 0 this is 0.95 × -3e6 = -2,850,000, so the label follows the left plot edge as zoom
// changes.
return 0.95 *minimum;
	}
	
	public double _method_for_fase22_x() {

return 0.95 *minimum;
	}
	
	public double _method_for_fase23_x() {

return 0.95 *minimum;
	}
	
	public double _method_for_fase24_x() {

return x2+600000;
	}
	
	public double _method_for_fase24_y() {

return y2-500000;
	}
	
	public double _method_for_fase25_x() {

return x2+800000;
	}
	
	public double _method_for_fase25_y() {

return y2-650000;
	}
	
	public double _method_for_fase4_y() {

// At zoom 0 this gives 0.8 × -3e6 - 500000 = -2,900,000.
return 0.8 *minimumY-500000;
	}
	
	public double _method_for_fase42_y() {

return y2-600000;
	}
	
	
	public double _method_for_fase43_y() {

return y2-750000;
	}
	
	public double _method_for_fase44_y() {

return y2-900000;
	}
	
}

/*
 * Checks start-up and the model's static services: the window and controls at start, the
 * command-line options, the HTML page registry and its locale fallback, the fixed model facts,
 * page enabling, and _freeMemory. Options and the page registry are static, so the tests set
 * options back and give the registry names of their own.
 */
package dorderix.Luna_fantasmal.Luna_fantasmal_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.Window;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.UIManager;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;

class StartTest {

  @Test void startOpensTheWindowWithItsControls() {
    Luna_fantasmal model = Sims.start();
    JFrame frame = (JFrame) model._view.mainFrame;
    assertTrue(frame.isShowing());
    assertEquals("Luna fantasmal - demo-site.example",frame.getTitle());
    assertEquals(new Dimension(614,544),frame.getSize());
    assertFalse(frame.isResizable());
    assertEquals(JFrame.EXIT_ON_CLOSE,frame.getDefaultCloseOperation());
    assertTrue(model._view.Lanzar.isEnabled());
    // Before launch only Lanzar is enabled, and Play, Pause and reset stay off until a run starts.
    assertFalse(model._view.Play.isEnabled() || model._view.Pause.isEnabled() || model._view.reset.isEnabled());
    assertTrue(model._view.deslizador.isShowing() && model._view.tiempo.isShowing() && model._view.drawingPanel.isShowing());
    assertEquals(0.0,model.x);
    assertEquals(1816000.0,model.y2);
    // proyectil3 is drawn at craft 3, so its starting height equals craft 2's y2.
    assertEquals(1816000.0,model._view.proyectil3.y);
    Sims.close(model);
  }

  @Test void startOptions() throws Exception {
    Luna_fantasmal hidden = Sims.start("-_noSwingView");
    try {
      assertFalse(Arrays.stream(Window.getWindows()).anyMatch(Window::isShowing));
    } finally {
      // _sSwingView is static and the option clears it, so without this every later start in the
      // same JVM would show no window.
      Luna_fantasmal._sSwingView = true;
    }
    String lookAndFeel = UIManager.getLookAndFeel().getClass().getName();
    try {
      Luna_fantasmal._common_initialization(new String[] {"-_lookAndFeel","Nimbus"});
      assertEquals("Nimbus",UIManager.getLookAndFeel().getName());
    } finally {
      UIManager.setLookAndFeel(lookAndFeel);
    }
    Luna_fantasmal._common_initialization(new String[] {"-_serverPort","8123"});
    assertEquals(8123,Luna_fantasmal._getServerPort());
    // A port that is not a number gives -1.
    Luna_fantasmal._common_initialization(new String[] {"-_serverPort","port"});
    assertEquals(-1,Luna_fantasmal._getServerPort());
    Sims.close(hidden);
  }

  @Test void pageInfoRegistryPrefersTheExactLocale() {
    Luna_fantasmal._addHtmlPageInfo("Luna","es","Luna","<p>es</p>");
    Luna_fantasmal._addHtmlPageInfo("Luna","default","Moon","<p>default</p>");
    Luna_fantasmal._addHtmlPageInfo("Luna","xx_Unknown","Nada","<p>xx</p>");
    HtmlPageInfo spanish = Luna_fantasmal._getHtmlPageClassInfo("Luna",LocaleItem.getLocaleItem("es"));
    assertSame(LocaleItem.getLocaleItem("es"),spanish.getLocaleItem());
    // Without an exact match the default entry is used, since fr_FR has no entry of its own.
    assertTrue(Luna_fantasmal._getHtmlPageClassInfo("Luna",LocaleItem.getLocaleItem("fr_FR")).getLocaleItem().isDefaultItem());
    assertNull(Luna_fantasmal._getHtmlPageClassInfo("Sol",LocaleItem.getLocaleItem("es")));
    Luna_fantasmal._addHtmlPageInfo("Marte","klingon","Marte","<p>?</p>");
    // A class with no default entry and no matching locale gives null.
    assertNull(Luna_fantasmal._getHtmlPageClassInfo("Marte",LocaleItem.getLocaleItem("")));
  }

  @Test void modelFacts() {
    assertEquals("/dorderix/Luna_fantasmal/Luna_fantasmal.ejs",Luna_fantasmal._getEjsModel());
    assertEquals(java.util.Set.of("/dorderix/Luna_fantasmal/LunaNewtoniana.png"),Luna_fantasmal._getEjsResources());
    assertNotNull(Luna_fantasmal.class.getResource("/dorderix/Luna_fantasmal/LunaNewtoniana.png"));
    assertEquals("dorderix/Luna_fantasmal/",Luna_fantasmal._getModelDirectory());
    assertEquals(new Dimension(614,544),Luna_fantasmal._getEjsAppletDimension());
  }

  @Test void pageSwitchesTurnEachPageOffAndOn() {
    Luna_fantasmal model = Sims.start();
    String[] equations = {"Equations","Equations 2","Equations 3"};
    for(int i = 0; i<3; i++) {
      int craft = i;
      java.util.function.DoubleSupplier x = () -> new double[] {model.x,model.x2,model.x3}[craft];
      double still = x.getAsDouble();
      model._setPageEnabled(equations[i],false);
      Sims.steps(model,1);
      // Disabling one Equations page freezes only its own craft for a step, and enabling it again
      // lets the craft move.
      assertEquals(still,x.getAsDouble(),equations[i]);
      model._setPageEnabled(equations[i],true);
      Sims.steps(model,1);
      assertNotEquals(still,x.getAsDouble(),equations[i]);
    }
    model._setPageEnabled("Cons Page",false);
    double t = model.t;
    Sims.steps(model,1);
    // With Cons Page off, t is not recomputed; once the page is back on, t is time/387*128.7
    // again.
    assertEquals(t,model.t);
    model._setPageEnabled("Cons Page",true);
    Sims.steps(model,1);
    assertEquals(model.time/387*128.7,model.t);

    model.x = 5.0;
    model._setPageEnabled("Generic Initial Conditions",false);
    Sims.edt(() -> model._simulation.initialize());
    // With the initial conditions page off, initialize keeps the edited x = 5.0; with it on, x
    // goes back to 0.
    assertEquals(5.0,model.x);
    model._setPageEnabled("Generic Initial Conditions",true);
    Sims.edt(() -> model._simulation.initialize());
    assertEquals(0.0,model.x);

    // Page names are case sensitive, so "equations" is not found, the message is printed and craft
    // 1 still moves.
    assertTrue(Sims.printed(() -> model._setPageEnabled("equations",false)).contains("Page not found: equations"));
    Sims.steps(model,1);
    assertNotEquals(0.0,model.x);
    Sims.close(model);
  }

  @Test void freeMemoryEndsTheSimulation() {
    Luna_fantasmal model = Sims.start();
    Sims.launchPaused(model);
    model._freeMemory();
    double time = model.time;
    Sims.steps(model,3);
    Sims.edt(() -> model._simulation.play());
    Sims.steps(model,1);
    // After _freeMemory neither step nor play advances time.
    assertEquals(time,model.time);
    Sims.close(model);
  }
}

/*
 * Checks what the drawing panel shows as the model runs. The three traces and the craft and force
 * markers follow the model fields, the story texts show only with their phase flag, and the fixed
 * scene elements keep their set positions and sizes. Each test starts a model through Sims, drives
 * it on the event thread and hides its window at the end.
 */
package dorderix.Luna_fantasmal.Luna_fantasmal_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.geom.Point2D;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.Element;

class DrawingTest {

  @Test void orbitsOnScreen() {
    Luna_fantasmal model = Sims.start();
    Luna_fantasmalView view = model._view;
    Sims.launchPaused(model);
    Sims.steps(model,50);
    // Launching adds the first point and each of the 50 steps adds one more, which gives 51.
    assertEquals(51,view.traza.points.size());
    assertEquals(new Point2D.Double(model.x2,model.y2),view.traza2.points.get(50));
    assertEquals(new Point2D.Double(0,1816000),view.traza3.points.get(0));
    assertEquals(Color.WHITE,view.traza.color);
    assertEquals(Color.YELLOW,view.traza2.color);
    assertEquals(Color.GREEN,view.traza3.color);
    // The force arrow starts at craft 1 with size (Ftx, Fty), and the last pair shows that Ftx is
    // 3000 times Fx at craft 1's position.
    assertArrayEquals(new double[] {model.x3,model.y3,model.x,model.y,model.Ftx,model.Fty,3000*model.Fx(model.x,model.y)},
        new double[] {view.proyectil3.x,view.proyectil3.y,view.Ft.x,view.Ft.y,view.Ft.sizeX,view.Ft.sizeY,model.Ftx});
    Sims.steps(model,1400);
    // After 1450 steps the traces are capped: traza and traza3 keep 1000 points and traza2 keeps
    // 1400, with the last kept point at the craft's current position.
    assertEquals(1000,view.traza.points.size());
    assertEquals(1400,view.traza2.points.size());
    assertEquals(1000,view.traza3.points.size());
    assertEquals(new Point2D.Double(model.x3,model.y3),view.traza3.points.get(999));
    Sims.edt(() -> model._simulation.reset());
    // A reset clears traza2 down to its one starting point.
    assertEquals(1,view.traza2.points.size());
    Sims.close(model);
  }

  @Test void storyTextsShowWithTheirPhase() {
    Luna_fantasmal model = Sims.start();
    Luna_fantasmalView view = model._view;
    Element[][] texts = {{view.fase1,view.fase12,view.fase13},{view.fase2,view.fase22,view.fase23,view.fase24,view.fase25},
        {view.lunapequeña,view.fase3,view.fase32,view.fase33},{view.fase4,view.fase42,view.fase43,view.fase44},{view.texto,view.particula,view.particula2,view.particula3}};
    // Exactly one of the five flags is true on each pass, so each group of texts must be visible
    // on its own pass and hidden on every other pass.
    for(int phase = 0; phase<texts.length; phase++) {
      model.fase1 = phase==0;
      model.fase2 = phase==1;
      model.bola = phase==2;
      model.fase4 = phase==3;
      model.mensaje = phase==4;
      Sims.edt(() -> model._simulation.update());
      for(int other = 0; other<texts.length; other++) {
        for(Element text : texts[other]) assertEquals(phase==other,text.visible,phase + " " + text.text);
      }
    }
    // Some texts ride on craft 2, so fase44 sits 900000 below it, while fase2 and fase4 take their
    // places from the model's minimum fields.
    assertArrayEquals(new double[] {model.x2-75,model.y2-200000,0.95*model.minimum,1800000,model.minimum,0.8*model.minimumY-500000,model.x2,model.y2-900000},
        new double[] {view.fase1.x,view.fase1.y,view.fase2.x,view.fase2.y,view.fase4.x,view.fase4.y,view.fase44.x,view.fase44.y});
    assertEquals("NORTH_EAST",view.fase1.position);
    assertEquals("la masa de la Luna",view.fase32.text);
    Sims.close(model);
  }

  @Test void sceneShowsTheMoonTheTargetAndTheCredit() {
    Luna_fantasmal model = Sims.start();
    Luna_fantasmalView view = model._view;
    assertNotNull(view.Luna.image);
    assertArrayEquals(new double[] {13000,38000,3654416,3728492},new double[] {view.Luna.x,view.Luna.y,view.Luna.sizeX,view.Luna.sizeY});
    assertArrayEquals(new double[] {model.xObjetivo,model.yObjetivo,-59,40000,100000},
        new double[] {view.objetivo.x,view.objetivo.y,view.objetivo.angle,view.objetivo.sizeX,view.objetivo.sizeY});
    assertEquals(Color.RED,view.objetivo.secondaryColor);
    assertEquals("demo-site.example",view.dorderix2.text);
    assertEquals(Color.DARK_GRAY,view.dorderix2.secondaryColor);
    assertTrue(view.drawingPanel.square);
    Sims.close(model);
  }
}

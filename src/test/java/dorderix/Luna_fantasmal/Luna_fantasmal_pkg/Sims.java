package dorderix.Luna_fantasmal.Luna_fantasmal_pkg;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

/** Starts the program as its main method does, and runs test code on the event thread */
final class Sims {
  private Sims() { }

  static Luna_fantasmal start(String... args) {
    Luna_fantasmal._common_initialization(args);
    return new Luna_fantasmal(args);
  }

  /** Pauses and hides the window, so that a later start shows it no more */
  static void close(Luna_fantasmal model) {
    edt(() -> {
      model._simulation.pause();
      model._view.getElement("mainFrame").setProperty("visible","false");
    });
  }

  static void edt(Runnable task) {
    try { SwingUtilities.invokeAndWait(task); }
    catch(Exception exc) { throw new AssertionError(exc); }
  }

  static <T> T edt(Callable<T> task) {
    AtomicReference<T> result = new AtomicReference<T>();
    edt(() -> {
      try { result.set(task.call()); }
      catch(Exception exc) { throw new AssertionError(exc); }
    });
    return result.get();
  }

  /** Launches with the lanzar button, then pauses at once, so that the test takes the steps */
  static void launchPaused(Luna_fantasmal model) {
    edt(() -> {
      model._view.Lanzar.doClick();
      model._simulation.pause();
    });
  }

  static void steps(Luna_fantasmal model, int count) {
    edt(() -> { for(int i = 0; i<count; i++) model._simulation.step(); });
  }

  interface Task { void run() throws Exception; }

  /** What the task prints, on standard output and error */
  static String printed(Task task) {
    PrintStream out = System.out, err = System.err;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed,true));
    System.setErr(new PrintStream(printed,true));
    try { task.run(); }
    catch(Exception exc) { throw new AssertionError(exc); }
    finally {
      System.setOut(out);
      System.setErr(err);
    }
    return printed.toString();
  }

  static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) {
    for(Component child : root.getComponents()) {
      if(type.isInstance(child) && test.test(type.cast(child))) return type.cast(child);
      T found = child instanceof Container ? find((Container) child,type,test) : null;
      if(found!=null) return found;
    }
    return null;
  }

  static JButton button(Container root, String text) { return find(root,JButton.class,button -> button.getText().equals(text)); }
}

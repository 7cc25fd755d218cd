package org.obritix.jtdk.desktop.components.dialogs;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.obritix.jtdk.core.swig.TeDatumFactory;
import org.obritix.jtdk.core.swig.TeProjection;
import org.obritix.jtdk.core.swig.TeProjectionFactory;
import org.obritix.jtdk.core.swig.TeProjectionParams;

/**
 * The one helper of this module's tests: shows modal dialogs without blocking the test, finds
 * windows, buttons and other components, waits for the event thread, and gives the test databases'
 * projection.
 */
public final class TdkDialogTestSupport
{
  private TdkDialogTestSupport()
  {
  }

  /** Builds a dialog on the event thread. */
  public static <T> T onEdt(Callable<T> make) throws Exception
  {
    Object[] result = new Object[1];
    Exception[] error = new Exception[1];
    SwingUtilities.invokeAndWait(() -> {
      try
      {
        result[0] = make.call();
      }
      catch (Exception e)
      {
        error[0] = e;
      }
    });
    if (error[0] != null)
      throw error[0];
    @SuppressWarnings("unchecked")
    T t = (T) result[0];
    return t;
  }

  /** Runs a task that may open a modal dialog, so the test does not wait for it. */
  public static void later(Runnable task)
  {
    SwingUtilities.invokeLater(task);
  }

  /** Shows a modal dialog and returns once it is on screen. */
  public static void show(JDialog dialog)
  {
    later(() -> dialog.setVisible(true));
    waitFor(dialog::isShowing);
  }

  public static void waitFor(BooleanSupplier condition)
  {
    long end = System.currentTimeMillis() + 10000;
    while (!condition.getAsBoolean())
    {
      if (System.currentTimeMillis() > end)
        fail("timed out");
      try
      {
        Thread.sleep(20);
        SwingUtilities.invokeAndWait(() -> { });
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }
    }
  }

  /** Clicks a button on the event thread and waits for what it does, unless it opens a dialog. */
  public static void click(AbstractButton button) throws Exception
  {
    SwingUtilities.invokeAndWait(button::doClick);
  }

  public static List<Component> components(Container container)
  {
    List<Component> list = new ArrayList<Component>();
    for (Component c : container.getComponents())
    {
      list.add(c);
      if (c instanceof Container)
        list.addAll(components((Container) c));
    }
    return list;
  }

  /** The components of a kind, in the order they are laid out. */
  public static <T> List<T> find(Container container, Class<T> kind)
  {
    List<T> list = new ArrayList<T>();
    for (Component c : components(container))
      if (kind.isInstance(c))
        list.add(kind.cast(c));
    return list;
  }

  /** The button of a dialog with the given action command. */
  public static AbstractButton button(JDialog dialog, String command)
  {
    for (AbstractButton b : find(dialog.getContentPane(), AbstractButton.class))
      if (command.equals(b.getActionCommand()))
        return b;
    throw new AssertionError("no button " + command);
  }

  /** The button of a tool bar with the given name. */
  public static AbstractButton named(Container bar, String name)
  {
    for (Component c : bar.getComponents())
      if (name.equals(c.getName()))
        return (AbstractButton) c;
    throw new AssertionError("no button " + name);
  }

  /** The option pane shown over the others, or null. */
  public static JOptionPane optionPane()
  {
    for (Window w : Window.getWindows())
      if (w.isShowing() && w instanceof JDialog)
        for (JOptionPane p : find(((JDialog) w).getContentPane(), JOptionPane.class))
          return p;
    return null;
  }

  /** The window of a kind that is on screen, once it shows. */
  public static <T extends Window> T showing(Class<T> kind)
  {
    List<T> found = new ArrayList<T>();
    waitFor(() -> {
      for (Window w : Window.getWindows())
        if (kind.isInstance(w) && w.isShowing())
          return found.add(kind.cast(w));
      return false;
    });
    return found.get(0);
  }

  /** The file chooser on screen, once it shows. */
  public static JFileChooser chooser()
  {
    List<JFileChooser> found = new ArrayList<JFileChooser>();
    waitFor(() -> {
      for (Window w : Window.getWindows())
        if (w.isShowing())
          found.addAll(find(w, JFileChooser.class));
      return !found.isEmpty();
    });
    return found.get(0);
  }

  /** The projection of the test databases: LatLong on SAD69. */
  public static TeProjection latLong()
  {
    TeProjectionParams params = new TeProjectionParams();
    params.setName("LatLong");
    params.setDatum(TeDatumFactory.make("SAD69"));
    return TeProjectionFactory.make(params);
  }
}

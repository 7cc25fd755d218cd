/*
 * Starts the whole desktop program through its main method, finds its window by title, and
 * connects it to a temporary copy of the sample database by using the File menu and the file
 * chooser as a user would. All tests share that window and connection. Each test works through
 * Swing components found by walking the component tree, makes its changes on the event thread and
 * waits for results by polling. Map interaction uses mouse events built at world coordinates, and
 * drawn results are checked by counting non-white pixels in a map snapshot. waitFor and find are
 * package-visible because the other map tests reuse them.
 */
package org.obritix.jtdk.desktop.application.test;

import static org.junit.jupiter.api.Assertions.*;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.obritix.jtdk.core.swig.TdkGeographicObjectGID;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.desktop.application.TdkSampleDatabase;
import org.obritix.jtdk.desktop.components.layout.TdkLayoutDisplay;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;
import org.obritix.jtdk.desktop.components.map.TdkNavigationToolBar;
import org.obritix.jtdk.desktop.components.treeview.TdkTreeView;

/**
 * The desktop program from its start: its window, File > Connect to Access DB on a copy of
 * brasil.mdb, Layout..., Create Point from its button, and the map popup's items.
 */
public class TdkJvipeTestAppTest {
	private static JFrame _frame;
	private static TdkMapDisplay _map;
	private static TdkNavigationToolBar _bar;
	private static TdkTreeView _tree;
	private static File _db;

	@BeforeAll
	public static void startAndConnect() throws Exception {
		// The copy lives in a new temporary folder, so the program's writes never reach the sample
		// files.
		Path dir = Files.createTempDirectory("app");
		TdkSampleDatabase.copy(dir);
		_db = dir.resolve("brasil.mdb").toFile();
		// main returns once the window is shown, and the window is then picked out of all frames
		// by its title and visibility.
		TdkJvipeTestApp.main(new String[0]);
		for (Frame f : Frame.getFrames()) {
			if ("JVipe prototype New".equals(f.getTitle()) && f.isVisible()) {
				_frame = (JFrame) f;
			}
		}
		assertNotNull(_frame, "the program's window");
		// Each lookup takes the first match in component order.
		_map = find(_frame, TdkMapDisplay.class).get(0);
		_bar = find(_frame, TdkNavigationToolBar.class).get(0);
		_tree = find(_frame, TdkTreeView.class).get(0);

		// File > Connect DB > Connect to Access DB: choose the database in the file chooser
		SwingUtilities.invokeLater(() -> menu("Connect to Access DB").doClick());
		JFileChooser chooser = waitFor(() -> {
			for (Window w : Window.getWindows()) {
				// Only showing windows are searched, so a chooser in a hidden window is never
				// picked.
				List<JFileChooser> found = w.isShowing() ? find(w, JFileChooser.class) : List.of();
				if (!found.isEmpty()) {
					return found.get(0);
				}
			}
			return null;
		});
		SwingUtilities.invokeAndWait(() -> {
			chooser.setSelectedFile(_db);
			// approveSelection acts like pressing the chooser's approve button, so the program
			// loads the chosen file.
			chooser.approveSelection();
		});
		// The map's view stays null until the connection has opened a view; settle then lets the
		// repaints that follow finish.
		waitFor(() -> _map.getView());
		settle();
	}

	@AfterAll
	public static void close() throws Exception {
		SwingUtilities.invokeAndWait(() -> _frame.dispose());
	}

	/** The condition's value once it is not null (within 10 s); the map tests of this package use it too. */
	static <T> T waitFor(Callable<T> condition) throws Exception {
		// 100 tries spaced 100 ms apart make the 10 seconds; the time the condition itself takes
		// is added on top.
		for (int i = 0; i < 100; i++) {
			T value = condition.call();
			if (value != null) {
				return value;
			}
			Thread.sleep(100);
		}
		// The AssertionError fails the calling test, or the setup, with a clear message.
		throw new AssertionError("timed out");
	}

	/**
	 * Runs three rounds of a 150 ms sleep followed by an empty task on the event thread. Each
	 * empty invokeAndWait returns only after every event queued before it has run, so work posted
	 * by earlier events gets done.
	 */
	private static void settle() throws Exception {
		for (int i = 0; i < 3; i++) {
			Thread.sleep(150);
			SwingUtilities.invokeAndWait(() -> { });
		}
	}

	/** The components of a kind in the container and its menu bar; the map tests of this package use it too. */
	static <T> List<T> find(Container c, Class<T> type) {
		List<T> found = new ArrayList<>();
		// The search is depth-first, and a match is added before its own descendants, so get(0) is
		// the outermost match in component order.
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(find((Container) child, type));
			}
		}
		// A JFrame's menu bar sits outside its content, so it is searched separately.
		if (c instanceof JFrame && ((JFrame) c).getJMenuBar() != null) {
			found.addAll(find(((JFrame) c).getJMenuBar(), type));
		}
		return found;
	}

	private static JMenuItem menu(String text) {
		List<JMenuItem> items = new ArrayList<>();
		// Only the first menu and its direct submenus are searched, and every entry is assumed to
		// be a menu item or a submenu.
		for (Component m : _frame.getJMenuBar().getMenu(0).getMenuComponents()) {
			items.add((JMenuItem) m);
			if (m instanceof javax.swing.JMenu) {
				for (Component sub : ((javax.swing.JMenu) m).getMenuComponents()) {
					items.add((JMenuItem) sub);
				}
			}
		}
		// get() throws when no item has that text, so a renamed item fails the test at once.
		return items.stream().filter(i -> text.equals(i.getText())).findFirst().get();
	}

	private static Coordinate pixel(double x, double y) {
		Coordinate p = new Coordinate();
		_map.window2viewport(new Coordinate(x, y), p);
		return p;
	}

	private static void mouse(int id, double x, double y, int button, boolean popup) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			Coordinate p = pixel(x, y);
			// The popup flag is passed through unchanged; true marks the right-button release that
			// opens the map's popup menu.
			MouseEvent e = new MouseEvent(_map, id, 0, 0, (int) p.x, (int) p.y, 1, popup, button);
			// Clicks and releases go to different handlers: the pick test selects with a click,
			// and Create Point acts on a release.
			if (id == MouseEvent.MOUSE_CLICKED) {
				_map.mouseClicked(e);
			} else {
				_map.mouseReleased(e);
			}
		});
	}

	/** Right click on the map, then the popup item of that text. */
	private static void popup(String text) throws Exception {
		// The right click lands at the same world point that the pick test selects.
		mouse(MouseEvent.MOUSE_RELEASED, -45, -17, MouseEvent.BUTTON3, true);
		JPopupMenu menu = waitFor(() -> {
			for (Window w : Window.getWindows()) {
				List<JPopupMenu> found = w.isShowing() ? find(w, JPopupMenu.class) : List.of();
				if (!found.isEmpty()) {
					return found.get(0);
				}
			}
			return null;
		});
		JMenuItem item = find(menu, JMenuItem.class).stream().filter(i -> text.equals(i.getText()))
				.findFirst().get();
		SwingUtilities.invokeAndWait(() -> {
			item.doClick();
			// The menu is hidden after the click; because only showing windows are searched, the
			// next popup() call cannot find this menu first.
			menu.setVisible(false);
		});
	}

	private static int balloonPixels(double x, double y) throws Exception {
		BufferedImage[] image = new BufferedImage[1];
		// The snapshot is taken on the event thread, and the one-element array carries the image
		// out of the lambda.
		SwingUtilities.invokeAndWait(() -> image[0] = _map.getSnapshot(true));
		Coordinate at = pixel(x, y);
		int count = 0;
		// Counts the pixels in a box reaching up to 100 pixels on each side of the point, clipped
		// to the image; for a point at pixel (50, 50) in an image at least 150 pixels wide, the
		// box runs from 0 to 149 in both directions.
		for (int i = Math.max(0, (int) at.x - 100); i < Math.min(image[0].getWidth(), at.x + 100); i++) {
			for (int j = Math.max(0, (int) at.y - 100); j < Math.min(image[0].getHeight(), at.y + 100); j++) {
				// The mask drops the alpha, so only the colour decides whether a pixel counts as
				// non-white.
				count += (image[0].getRGB(i, j) & 0xffffff) != 0xffffff ? 1 : 0;
			}
		}
		return count;
	}

	@Test
	public void theWindowShowsView1WithToolbarTreeMapAndStatusBar() throws Exception {
		assertEquals(1, _map.getView().getId());
		// The view's database key is "Ado;" followed by the absolute path chosen in the file
		// chooser.
		assertEquals(_db.getAbsolutePath(), _map.getView().getDBKey().substring("Ado;".length()));
		assertTrue(_map.getWindow().contains(new Envelope(-53, -37.5, -25.3, -8.5)));
		assertEquals("Brasil", _tree.getModel().getRoot().toString());
		assertTrue(_tree.getModel().getChildCount(_tree.getModel().getRoot()) >= 3, "two themes and a group");
		assertEquals(6, _bar.getComponentCount(), "pan, fit, create point and text, pick, pick circle");
	}

	@Test
	public void layoutOpensTheLayoutWindow() throws Exception {
		SwingUtilities.invokeAndWait(() -> menu("Layout...").doClick());
		// The layout window may appear after doClick returns, so the test polls for it by its
		// title.
		JFrame layout = waitFor(() -> {
			for (Frame f : Frame.getFrames()) {
				if ("Layout".equals(f.getTitle()) && f.isShowing()) {
					return (JFrame) f;
				}
			}
			return null;
		});
		try {
			TdkLayoutDisplay display = find(layout, TdkLayoutDisplay.class).get(0);
			// Passes once the layout display has bound its native canvas; the finally block
			// disposes the window either way, so it cannot affect later tests.
			waitFor(() -> display.isConnectedToNativeCanvas() ? true : null);
		} finally {
			SwingUtilities.invokeAndWait(() -> layout.dispose());
		}
	}

	@Test
	public void createPointPutsThePointInTheFirstVisibleThemesLayer() throws Exception {
		// The button is found by its action command, not by its position.
		AbstractButton button = find(_bar, AbstractButton.class).stream()
				.filter(b -> "Create Point".equals(b.getActionCommand())).findFirst().get();
		SwingUtilities.invokeAndWait(() -> button.doClick());
		mouse(MouseEvent.MOUSE_RELEASED, -50, -24, MouseEvent.BUTTON1, false);
		String key = _map.getView().getDBKey();
		// theme 1, Estados, is the first visible theme: its layer is 1, whose objects are 1 to 4
		Coordinate point = TdkSetup.getPersistenceService()
				.getGeographicObject(new TdkGeographicObjectGID(key, 1, "5")).getPoints().getCoordinate();
		assertEquals(-50, point.x, 0.1);
		assertEquals(-24, point.y, 0.1);
		// Clicking the fifth button, the pick tool, moves away from Create Point, so later tests
		// start with the pick tool.
		SwingUtilities.invokeAndWait(() -> find(_bar, AbstractButton.class).get(4).doClick());
	}

	@Test
	public void theMapPopupFitsAndIdentifiesTheSelection() throws Exception {
		// the pick tool is the default: select Minas Gerais
		SwingUtilities.invokeAndWait(() -> find(_bar, AbstractButton.class).get(4).doClick());
		// A click, not a release, selects the state under the point.
		mouse(MouseEvent.MOUSE_CLICKED, -45, -17, MouseEvent.BUTTON1, false);
		// The current window is kept so the later fit to the selection can be compared with it.
		Envelope whole = _map.getWindow();

		popup("Fit selected objects");
		Envelope fitted = _map.getWindow();
		// The fit to one state must narrow the window yet still contain that state's extent; the
		// window is printed if the check fails.
		assertTrue(fitted.getWidth() < whole.getWidth() && fitted.contains(new Envelope(-51, -40, -21, -14.2)),
				"" + fitted);

		popup("Fit view");
		assertTrue(_map.getWindow().contains(new Envelope(-53, -37.5, -25.3, -8.5)));

		// The pixel counts taken before and after each popup action show whether a balloon is
		// drawn; removing or clearing the identification must restore the exact count.
		int before = balloonPixels(-45, -17.5);
		popup("Identify selected objects");
		int shown = balloonPixels(-45, -17.5);
		assertTrue(shown > before, "a balloon at Minas Gerais: " + before + " " + shown);
		popup("Remove identification of selected objects");
		assertEquals(before, balloonPixels(-45, -17.5));
		popup("Identify selected objects");
		// Clear identifications must remove the balloon too, just as the single-object removal
		// above did.
		popup("Clear identifications");
		assertEquals(before, balloonPixels(-45, -17.5));
	}
}

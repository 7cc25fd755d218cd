/*
 * Runs the map tools against a copy of the sample database, in a real frame with the navigation
 * bar, map display and status bar, all built once for the class. Mouse input goes straight to the
 * display's listener methods on the event thread, at pixels converted from map coordinates.
 * Results are read from the shared selection context, the display's window, tooltips and the
 * status labels. Before each test the selection is cleared and the view fitted, so no test depends
 * on another's zoom or picks. After drawing, settle pauses and flushes the event queue.
 */
package org.obritix.jtdk.desktop.components.map;

import static org.junit.jupiter.api.Assertions.*;
import static org.obritix.jtdk.desktop.components.dialogs.TdkDialogTestSupport.named;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JToolTip;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.obritix.jtdk.core.TdkDefaultInitializer;
import org.obritix.jtdk.core.swig.TdkConDescriptor;
import org.obritix.jtdk.core.swig.TdkGeographicObjectGID;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TdkViewGID;
import org.obritix.jtdk.core.swig.TdkViewGeographicObjectGIDSet;
import org.obritix.jtdk.core.swig.TeDBConnectionsPool;
import org.obritix.jtdk.desktop.components.TdkObjectSelectionContext;
import org.obritix.jtdk.desktop.components.map.statusbar.TdkStatusBar;
import org.obritix.jtdk.desktop.components.map.tool.TdkFitSelectedTool;
import org.obritix.jtdk.desktop.components.map.tool.TdkPickCircleTool;
import org.obritix.jtdk.desktop.components.map.tool.TdkPickTool;

/**
 * The map jobs on the sample brasil.mdb (view 1: theme 1 Estados, polygons of layer 1; theme 2
 * Capitais, points of layer 2; theme 7 Municipios in a group, squares of layer 5 round the
 * capitals), in a window as the programs build it.
 */
public class TdkMapJobsTest {
	/**
	 * Static because they are made once, in openTheMap, and shared by every test.
	 */
	private static String _key;
	private static TdkViewGID _view;
	private static JFrame _frame;
	private static TdkMapDisplay _map;
	private static TdkNavigationToolBar _bar;
	private static TdkObjectSelectionContext _context;
	private static TdkStatusBar _status;

	@BeforeAll
	public static void openTheMap() throws Exception {
		new TdkDefaultInitializer().initializeTdk();
		// The sample is copied into a temporary folder so that changes made during the tests stay
		// off the file in samples.
		File file = Files.createTempDirectory("map").resolve("brasil.mdb").toFile();
		Files.copy(Paths.get("../samples/brasil.mdb"), file.toPath());
		_key = TdkConDescriptor.createConDescriptor("Ado;" + file.getPath()).getDbKey();
		TeDBConnectionsPool.connectDatabase(_key);
		_view = new TdkViewGID(_key, 1);
		// The pick tools write into this selection context, and the map controller added below
		// listens to it.
		_context = new TdkObjectSelectionContext(_view);
		SwingUtilities.invokeAndWait(() -> {
			_map = new TdkMapDisplay();
			_map.setPreferredSize(new Dimension(400, 400));
			_bar = new TdkNavigationToolBar(_map);
			_bar.initDefaultTools(_map);
			// Selection changes in the context reach the map through this listener.
			_context.addObjectSelectionListener(new TdkMapController(_map));
			_frame = new JFrame();
			_frame.add(_bar, BorderLayout.NORTH);
			_frame.add(_map, BorderLayout.CENTER);
			_status = new TdkStatusBar();
			_status.buildDefaultStatusBar(_map);
			_frame.add(_status.getContentPane(), BorderLayout.SOUTH);
			_frame.pack();
			_frame.setVisible(true);
			// The view is set once the frame is visible at its packed size, then drawn.
			_map.setView(_view);
			_map.redraw();
		});
		settle();
	}

	@AfterAll
	public static void close() throws Exception {
		SwingUtilities.invokeAndWait(() -> _frame.dispose());
		TeDBConnectionsPool.clearAllDBConnections();
	}

	@BeforeEach
	public void showTheWholeView() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// Each test starts from an empty selection and the whole view.
			_context.clearSelectedObjects();
			_map.fit();
		});
	}

	private static void settle() throws Exception {
		// Three rounds of a 150 ms pause followed by an empty event-thread task, so that drawing
		// and the events queued meanwhile have run.
		for (int i = 0; i < 3; i++) {
			Thread.sleep(150);
			SwingUtilities.invokeAndWait(() -> { });
		}
	}

	private static Coordinate pixel(double x, double y) {
		Coordinate p = new Coordinate();
		// window2viewport converts map coordinates (longitude, latitude) into display pixels,
		// written into p.
		_map.window2viewport(new Coordinate(x, y), p);
		return p;
	}

	private static void mouse(int id, Coordinate at, int modifiers) {
		// Built as a single press of BUTTON1; the pixel is truncated to int.
		MouseEvent e = new MouseEvent(_map, id, 0, modifiers, (int) at.x, (int) at.y, 1, false,
				MouseEvent.BUTTON1);
		switch (id) {
		// Events go directly to the display's handlers, not through the AWT queue, so they take
		// effect before the enclosing invokeAndWait returns.
		case MouseEvent.MOUSE_PRESSED: _map.mousePressed(e); break;
		case MouseEvent.MOUSE_DRAGGED: _map.mouseDragged(e); break;
		case MouseEvent.MOUSE_RELEASED: _map.mouseReleased(e); break;
		default: _map.mouseClicked(e);
		}
	}

	/**
	 * drag takes pixels, while click takes map coordinates and converts them itself.
	 */
	private static void drag(Coordinate from, Coordinate to, int modifiers) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			mouse(MouseEvent.MOUSE_PRESSED, from, modifiers);
			mouse(MouseEvent.MOUSE_DRAGGED, to, modifiers);
			mouse(MouseEvent.MOUSE_RELEASED, to, modifiers);
		});
	}

	private static void click(double x, double y, int modifiers) throws Exception {
		SwingUtilities.invokeAndWait(() -> mouse(MouseEvent.MOUSE_CLICKED, pixel(x, y), modifiers));
	}

	/**
	 * layerAndId reads as "layer:objectId", so "5:13" is object 13 of layer 5. The object must be
	 * selected, and the given theme must have a selection set, though the code does not check that
	 * the object belongs to that theme.
	 */
	private static boolean selected(int theme, String layerAndId) {
		String[] p = layerAndId.split(":");
		return _context.getSelectedObjects().contains(
				new TdkGeographicObjectGID(_key, Integer.parseInt(p[0]), p[1]))
				&& _context.getSelectedObjects().getTdkThemeGeographicObjectGIDSet(theme) != null;
	}

	@Test
	public void theViewIsDrawnAndPanAndFitMoveIt() throws Exception {
		assertTrue(_map.isConnectedToNativeCanvas());
		Envelope whole = _map.getWindow();
		// Envelope(x1, x2, y1, y2): longitude -53 to -37.5, latitude -25.3 to -8.5.
		assertTrue(whole.contains(new Envelope(-53, -37.5, -25.3, -8.5)), "fit shows the whole view: " + whole);

		SwingUtilities.invokeAndWait(() -> named(_bar, "pan").doClick());
		// Dragging 100 of the 400 pixels to the right moves the window a quarter of its width to
		// the west, within one hundredth of the width; latitude does not change.
		drag(new Coordinate(200, 200), new Coordinate(300, 200), 0);
		Envelope panned = _map.getWindow();
		assertEquals(whole.getMinX() - whole.getWidth() / 4, panned.getMinX(), whole.getWidth() / 100);
		assertEquals(whole.getMinY(), panned.getMinY(), 1e-9);

		SwingUtilities.invokeAndWait(() -> named(_bar, "fit").doClick());
		// Fit brings back exactly the whole-view window.
		assertEquals(whole, _map.getWindow());
	}

	@Test
	public void pickByClickAndBoxWithShiftAndCtrl() throws Exception {
		// The pick tool becomes the bar's default tool, so the mouse events below go to it.
		SwingUtilities.invokeAndWait(() -> _bar.setDefaultTool(new TdkPickTool(_map, _context)));
		click(-47, -23, 0);
		assertEquals(1, _context.getSelectedObjects().size(), "a click picks the object on top");
		assertTrue(selected(1, "1:1"), "Sao Paulo state, not the city under it");

		click(-43, -22, InputEvent.SHIFT_DOWN_MASK);
		assertEquals(2, _context.getSelectedObjects().size(), "Shift adds");
		click(-47, -23, InputEvent.CTRL_DOWN_MASK);
		// Ctrl on the selected Sao Paulo state removes it, leaving Rio de Janeiro state, 1:2.
		assertEquals(1, _context.getSelectedObjects().size(), "Ctrl takes a selected object out");
		assertTrue(selected(1, "1:2"));
		click(-45, -17, 0);
		assertTrue(selected(1, "1:3") && _context.getSelectedObjects().size() == 1, "a plain click replaces");

		// a box round Salvador: Bahia, the capital and its municipality
		drag(pixel(-42.5, -14), pixel(-37, -11), 0);
		// The box picks across themes: the state in theme 1, the capital in theme 2 and the
		// municipality square in theme 7.
		assertEquals(3, _context.getSelectedObjects().size());
		assertTrue(selected(1, "1:4") && selected(2, "2:4") && selected(7, "5:13"));
		// Shift adds a box round Rio's capital; Ctrl on the Salvador box takes its three out again
		drag(pixel(-43.4, -23.1), pixel(-43.0, -22.7), InputEvent.SHIFT_DOWN_MASK);
		// The Rio box adds three objects to the three of Salvador, 3 + 3 = 6. Ctrl on the Salvador
		// box then leaves 6 - 3 = 3: the Rio capital 2:2 stays and Salvador's 2:4 goes.
		assertEquals(6, _context.getSelectedObjects().size());
		drag(pixel(-42.5, -14), pixel(-37, -11), InputEvent.CTRL_DOWN_MASK);
		assertEquals(3, _context.getSelectedObjects().size());
		assertTrue(selected(2, "2:2") && !selected(2, "2:4"));
	}

	@Test
	public void pickCircleSelectsWhatLiesInTheCircle() throws Exception {
		// The circle tool is added to the bar and turned on by clicking the button that add
		// returns.
		SwingUtilities.invokeAndWait(() -> _bar.add(new TdkPickCircleTool(_map, _context)).doClick());
		// a circle of about 20 km round Rio de Janeiro: the city, its municipality and the state
		// whose border passes 2 km away
		drag(pixel(-43.2, -22.9), pixel(-43.0, -22.9), 0);
		// The drag runs from centre to edge, so the 0.2 degrees of longitude between its ends is
		// the radius.
		assertEquals(3, _context.getSelectedObjects().size());
		assertTrue(selected(1, "1:2") && selected(2, "2:2") && selected(7, "5:11"));
	}

	@Test
	public void fitSelectedZoomsToTheSelectionAndLeavesAnEmptyOneAlone() throws Exception {
		TdkFitSelectedTool tool = new TdkFitSelectedTool(_map, _context);
		Envelope whole = _map.getWindow();
		// actionPerformed is called directly, with no event; with an empty selection the window
		// must not change.
		SwingUtilities.invokeAndWait(() -> tool.actionPerformed(null));
		assertEquals(whole, _map.getWindow(), "nothing selected, nothing to fit");

		TdkViewGeographicObjectGIDSet salvador = new TdkViewGeographicObjectGIDSet(_view);
		// Object 4 of layer 2 in theme 2, the capital the assertions below expect near -38.5,
		// -12.97.
		salvador.add(2, new TdkGeographicObjectGID(_key, 2, "4"));
		SwingUtilities.invokeAndWait(() -> {
			_context.setSelectedObjects(salvador);
			tool.actionPerformed(null);
		});
		Envelope fitted = _map.getWindow();
		assertTrue(fitted.contains(-38.5, -12.97));
		// Less than half the whole width shows that the window zoomed in, not just moved.
		assertTrue(fitted.getWidth() < whole.getWidth() / 2, "the window closes in on the city: " + fitted);
	}

	private static String visibleTip() {
		for (Window w : Window.getWindows()) {
			if (w instanceof JWindow && w.isVisible()) {
				// A visible JWindow is taken to be the tooltip popup, with the JToolTip as its
				// first component.
				return ((JToolTip) ((JWindow) w).getContentPane().getComponent(0)).getTipText();
			}
		}
		return null;
	}

	@Test
	public void thePickToolShowsTheTipOfTheObjectUnderThePointer() throws Exception {
		// NOME becomes the tip field of theme 1, the states.
		TdkSetup.getPersistenceService().getTheme(new TdkThemeGID(_key, 1)).setTipField("NOME");
		SwingUtilities.invokeAndWait(() -> {
			_bar.setDefaultTool(new TdkPickTool(_map, _context));
			Coordinate at = pixel(-47, -23);
			// A single move with no button pressed, at the Sao Paulo state's pixel.
			_map.mouseMoved(new MouseEvent(_map, MouseEvent.MOUSE_MOVED, 0, 0, (int) at.x, (int) at.y, 0, false));
		});
		assertEquals("Sao Paulo", visibleTip());
		SwingUtilities.invokeAndWait(() -> {
			// -41.5, -24.5 lies off the coast, where no object of the view is.
			Coordinate at = pixel(-41.5, -24.5);
			_map.mouseMoved(new MouseEvent(_map, MouseEvent.MOUSE_MOVED, 0, 0, (int) at.x, (int) at.y, 0, false));
		});
		assertNull(visibleTip(), "nothing under the pointer, no tip");
	}

	@Test
	public void theStatusBarShowsThePointerAndTheScale() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			Coordinate at = pixel(-44, -22);
			_map.mouseMoved(new MouseEvent(_map, MouseEvent.MOUSE_MOVED, 0, 0, (int) at.x, (int) at.y, 0, false));
			// The move and a redraw come first; settle then waits before the labels are read.
			_map.redraw();
		});
		settle();
		JLabel position = (JLabel) ((java.awt.Container) _status.getContentPane()).getComponent(0);
		JLabel scale = (JLabel) ((java.awt.Container) _status.getContentPane()).getComponent(1);
		// Strips the X: and Y: prefixes and splits on whitespace, leaving the two coordinates.
		String[] xy = position.getText().replace("X:", "").replace("Y:", "").trim().split("\\s+");
		assertEquals(-44, Double.parseDouble(xy[0]), 0.05, position.getText());
		assertEquals(-22, Double.parseDouble(xy[1]), 0.05, position.getText());
		// about 16 degrees of longitude on 400 pixels
		long n = Long.parseLong(scale.getText().replaceAll("[^0-9]", "").substring(1));
		// With about 111 km per degree, 16 degrees over 400 pixels is some 4.4 km a pixel. The
		// denominator then depends on the pixel size assumed, so the bounds of 5 to 50 million
		// leave room for it.
		assertTrue(scale.getText().startsWith("1:") && n > 5000000 && n < 50000000, scale.getText());
	}
}

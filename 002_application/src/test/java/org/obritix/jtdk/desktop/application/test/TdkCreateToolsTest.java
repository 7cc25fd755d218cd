/*
 * Drives the Create Point and Create Text tools on a real map display over a temporary copy of the
 * sample database, then reads the stored objects back through the persistence service. Both tests
 * share one setup: the TDK is initialized, one connection is opened, and a frame with a toolbar
 * and a map of view 1 is built on the event thread and fitted once its first paint has initialized
 * it. Clicks are made by turning world coordinates into pixels and calling the map's mouse handler
 * directly. Because the tests share the database, the expected object ids depend on what earlier
 * creations added.
 */
package org.obritix.jtdk.desktop.application.test;

import static org.junit.jupiter.api.Assertions.*;

import com.vividsolutions.jts.geom.Coordinate;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.obritix.jtdk.core.TdkDefaultInitializer;
import org.obritix.jtdk.core.model.TeTextSet;
import org.obritix.jtdk.core.swig.TdkConDescriptor;
import org.obritix.jtdk.core.swig.TdkGeographicObject;
import org.obritix.jtdk.core.swig.TdkGeographicObjectGID;
import org.obritix.jtdk.core.swig.TdkLayerGID;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkViewGID;
import org.obritix.jtdk.core.swig.TeDBConnectionsPool;
import org.obritix.jtdk.desktop.application.TdkSampleDatabase;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;
import org.obritix.jtdk.desktop.components.map.TdkNavigationToolBar;
import org.obritix.jtdk.desktop.components.map.tool.TdkAbstractCreatePointDialog;
import org.obritix.jtdk.desktop.components.map.tool.TdkCreatePointTool;
import org.obritix.jtdk.desktop.components.map.tool.TdkCreateTextTool;

/**
 * Create Point and Create Text of the desktop program, with its handlers, on the sample brasil.mdb
 * (view 1 over layers 1 Estados, 2 Capitais and 5).
 */
public class TdkCreateToolsTest {
	/**
	 * Connection key of the copied database, shared by the setup, the lookup helper and the
	 * teardown.
	 */
	private static String _key;
	private static JFrame _frame;
	private static TdkMapDisplay _map;
	private static TdkNavigationToolBar _bar;

	@BeforeAll
	public static void openTheMap() throws Exception {
		new TdkDefaultInitializer().initializeTdk();
		// A new temporary folder keeps the objects these tests add out of the sample files.
		Path dir = Files.createTempDirectory("create");
		TdkSampleDatabase.copy(dir);
		File file = dir.resolve("brasil.mdb").toFile();
		_key = TdkConDescriptor.createConDescriptor("Ado;" + file.getPath()).getDbKey();
		TeDBConnectionsPool.connectDatabase(_key);
		// The Swing components are built and shown on the event thread, and invokeAndWait returns
		// only after the view has been set.
		SwingUtilities.invokeAndWait(() -> {
			_map = new TdkMapDisplay();
			_map.setPreferredSize(new Dimension(300, 300));
			_bar = new TdkNavigationToolBar(_map);
			_frame = new JFrame();
			_frame.add(_bar, BorderLayout.NORTH);
			_frame.add(_map, BorderLayout.CENTER);
			_frame.pack();
			_frame.setVisible(true);
			_map.setView(new TdkViewGID(_key, 1));
		});
		// fit needs the display initialized by its first paint
		TdkJvipeTestAppTest.waitFor(() -> _map.isInitialized() ? true : null);
		// Fitting brings the view into the window, so the world coordinates clicked below map to
		// pixels inside the display.
		SwingUtilities.invokeAndWait(() -> _map.fit());
	}

	@AfterAll
	public static void close() throws Exception {
		// The frame is disposed before its database connection is closed.
		SwingUtilities.invokeAndWait(() -> _frame.dispose());
		TeDBConnectionsPool.closeDBConnection(_key);
	}

	/**
	 * window2viewport turns world coordinates into pixels, and the int casts truncate them, so a
	 * created point can be off by up to one pixel's width in world units; this is why the tests
	 * allow 0.12.
	 */
	private static void clickAt(double x, double y) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			Coordinate p = new Coordinate();
			_map.window2viewport(new Coordinate(x, y), p);
			// Only a release is sent, which is enough for the create tools to act; button 1 with
			// the popup flag off makes it a plain left click.
			_map.mouseReleased(new MouseEvent(_map, MouseEvent.MOUSE_RELEASED, 0, 0, (int) p.x,
					(int) p.y, 1, false, MouseEvent.BUTTON1));
		});
	}

	/** The object stored under the id given; a layer numbers its new objects after its last one. */
	private static TdkGeographicObject created(int layer, String id) {
		// A missing id gives null, which the tests use to prove that nothing was created.
		return TdkSetup.getPersistenceService().getGeographicObject(
				new TdkGeographicObjectGID(_key, layer, id));
	}

	@Test
	public void createPointAddsAPointToTheLayerSetByClickOrDialog() throws Exception {
		// Layer 1 holds objects 1 to 4, so the first point created is object 5 and the point from
		// the dialog is object 6.
		TdkCreatePointTool tool = new TdkCreatePointTool(_map, new TdkDefaultCreatePointActionHandler(_map));
		// Adding the tool to the toolbar returns its button, and clicking that button makes the
		// tool active on the map.
		SwingUtilities.invokeAndWait(() -> _bar.add(tool).doClick());

		clickAt(-44.5, -22.5);
		// With no layer set, the click is ignored, so object 5 must not exist yet.
		assertNull(created(1, "5"), "no layer set: nothing is created");

		tool.setLayerGID(new TdkLayerGID(_key, 1));
		clickAt(-44.5, -22.5);
		Coordinate point = created(1, "5").getPoints().getCoordinate();
		assertEquals(-44.5, point.x, 0.12);
		assertEquals(-22.5, point.y, 0.12);

		// with the dialog: Enter in a field moves the point and keeps the dialog; OK creates it
		TdkCreatePointTool withDialog = new TdkCreatePointTool(_map,
				new TdkDefaultCreatePointActionHandler(_map), true);
		withDialog.setLayerGID(new TdkLayerGID(_key, 1));
		SwingUtilities.invokeAndWait(() -> _bar.add(withDialog).doClick());
		TdkAbstractCreatePointDialog dialog = null;
		// Only a visible dialog counts, so a dialog that is hidden is never picked.
		for (Window w : Window.getWindows()) {
			if (w instanceof TdkAbstractCreatePointDialog && w.isVisible()) {
				dialog = (TdkAbstractCreatePointDialog) w;
			}
		}
		assertNotNull(dialog, "the tool shows its dialog when it starts");
		final TdkAbstractCreatePointDialog d = dialog;
		SwingUtilities.invokeAndWait(() -> {
			d.setXCoord(-43.25);
			d.setYCoord(-21.75);
			// postActionEvent fires the field's action as Enter would; the test expects this to
			// move the point, keep the dialog open and create nothing.
			TdkJvipeTestAppTest.find(d, JTextField.class).get(0).postActionEvent();
		});
		assertTrue(d.isVisible());
		assertNull(created(1, "6"), "Enter creates nothing");
		// The default button is the dialog's OK. It stores the typed coordinates directly, with no
		// pixel rounding, so the check below is exact.
		SwingUtilities.invokeAndWait(() -> d.getRootPane().getDefaultButton().doClick());
		assertFalse(d.isVisible());
		point = created(1, "6").getPoints().getCoordinate();
		assertEquals(new Coordinate(-43.25, -21.75), point);
	}

	@Test
	public void createTextAddsTheTextToTheLayerSet() throws Exception {
		// The text is looked up as object 5 of layer 2, the number that layer gives its next
		// object.
		TdkCreateTextTool tool = new TdkCreateTextTool(_map, new TdkDefaultCreateTextActionHandler(_map));
		SwingUtilities.invokeAndWait(() -> _bar.add(tool).doClick());
		tool.setLayerGID(new TdkLayerGID(_key, 2));
		clickAt(-43.5, -20.5);
		// Exactly one text is expected, holding the handler's default string and placed at the
		// click within pixel tolerance.
		TeTextSet texts = created(2, "5").getTexts();
		assertEquals(1, texts.size());
		assertEquals("Default_Text", texts.get(0).getText());
		assertEquals(-43.5, texts.get(0).getX(), 0.12);
		assertEquals(-20.5, texts.get(0).getY(), 0.12);
	}
}

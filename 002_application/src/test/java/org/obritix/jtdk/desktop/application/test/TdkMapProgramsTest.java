/*
 * Runs two map programs from their main methods against copies of the sample databases and checks
 * what they produce: an image file written by one and the window shown by the other. Setup copies
 * the databases into one temporary folder shared by both tests and points a system property at it.
 * Teardown only clears the property.
 */
package org.obritix.jtdk.desktop.application.test;

import static org.junit.jupiter.api.Assertions.*;

import com.vividsolutions.jts.geom.Envelope;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.obritix.jtdk.core.swig.TdkViewGID;
import org.obritix.jtdk.desktop.application.TdkSampleDatabase;
import org.obritix.jtdk.desktop.application.examples.TdkMapDisplayExample;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;
import org.obritix.jtdk.desktop.components.map.TdkNavigationToolBar;

/**
 * ImageTest and TdkMapDisplayExample run from their main methods on copies of the sample
 * databases, in the folder where the stand-in looks for the Access files they name.
 */
public class TdkMapProgramsTest {
	private static Path _dir;

	@BeforeAll
	public static void makeTheirDatabases() throws Exception {
		_dir = Files.createTempDirectory("programs");
		// Both the property and the copy are in place before either test runs a program.
		System.setProperty("tdkjavabinding.dir", _dir.toString());
		TdkSampleDatabase.copy(_dir);
	}

	@AfterAll
	public static void forgetTheirFolder() {
		System.clearProperty("tdkjavabinding.dir");
	}

	@Test
	public void imageTestWritesTheSampleOfTheme3() throws Exception {
		// it writes D:/teste.jpg, a path relative to the working folder here
		File folder = new File("D:");
		// mkdir returns true only if it created the folder, so the finally block removes only a
		// folder this test made.
		File image = new File(folder, "teste.jpg");
		boolean made = folder.mkdir();
		try {
			ImageTest.main(new String[0]);
			BufferedImage written = ImageIO.read(image);
			// The image must be 100 pixels wide, and it is sampled at its centre, (50, 50).
			assertEquals(100, written.getWidth());
			Color c = new Color(written.getRGB(50, 50));
			assertTrue(c.getBlue() > 200 && c.getRed() < 50 && c.getGreen() < 50,
					"filled with the blue of the theme's default style: " + c);
		} finally {
			// The written file is deleted even when an assertion fails.
			image.delete();
			if (made) {
				folder.delete();
			}
		}
	}

	@Test
	public void mapDisplayExampleShowsView1WithItsToolbar() throws Exception {
		// main builds Swing components, so it runs on the event thread; the frame is then found by
		// its title among the visible frames.
		SwingUtilities.invokeAndWait(() -> TdkMapDisplayExample.main(new String[0]));
		JFrame frame = null;
		for (Frame f : Frame.getFrames()) {
			if ("TdkMapDisplay Example".equals(f.getTitle()) && f.isVisible()) {
				frame = (JFrame) f;
			}
		}
		assertNotNull(frame);
		try {
			List<Component> parts = new ArrayList<>();
			// Only the content pane's direct children are searched for the map and the toolbar.
			for (Component c : frame.getContentPane().getComponents()) {
				parts.add(c);
			}
			TdkMapDisplay map = (TdkMapDisplay) parts.stream().filter(c -> c instanceof TdkMapDisplay)
					.findFirst().get();
			TdkNavigationToolBar bar = (TdkNavigationToolBar) parts.stream()
					.filter(c -> c instanceof TdkNavigationToolBar).findFirst().get();
			// the view is drawn: the canvas is bound and the draw is over (the display is enabled again)
			TdkJvipeTestAppTest.waitFor(() -> {
				boolean[] drawn = new boolean[1];
				// Both checks run on the event thread, and the array carries the result out of the
				// lambda.
				SwingUtilities.invokeAndWait(() -> drawn[0] = map.isConnectedToNativeCanvas() && map.isEnabled());
				return drawn[0] ? true : null;
			});
			TdkViewGID view = map.getView();
			assertEquals(1, view.getId());
			assertTrue(view.getDBKey().endsWith("brasil.mdb"));
			assertTrue(map.isConnectedToNativeCanvas(), "the view is drawn");
			assertTrue(map.getWindow().contains(new Envelope(-53, -37.5, -25.3, -8.5)), "" + map.getWindow());
			// This example's toolbar holds two buttons, fewer than the six of the full program.
			assertEquals(2, bar.getComponentCount(), "pan and fit");
		} finally {
			final JFrame f = frame;
			// The frame is disposed on the event thread even when an assertion fails; the final
			// copy is needed so the lambda can capture it.
			SwingUtilities.invokeAndWait(() -> f.dispose());
		}
	}
}

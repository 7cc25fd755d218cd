package org.obritix.jtdk.desktop.components.layout;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.Robot;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.obritix.jtdk.core.TdkDefaultInitializer;
import org.obritix.jtdk.core.swig.TdkLayout;

public class TdkLayoutDisplayTest {

	@Test
	public void theLayoutWindowOpensWithTheLayoutOnItsCanvas() throws Exception {
		new TdkDefaultInitializer().initializeTdk();
		final TdkLayoutDisplay[] display = new TdkLayoutDisplay[1];
		final JFrame[] frame = new JFrame[1];
		// as File > Layout... builds it
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				display[0] = new TdkLayoutDisplay(new TdkLayout());
				display[0].clear();
				display[0].setPreferredSize(new Dimension(200, 150));
				frame[0] = new JFrame("Layout");
				frame[0].add(display[0]);
				frame[0].pack();
				frame[0].setVisible(true);
			}
		});
		try {
			Robot robot = new Robot();
			robot.waitForIdle();
			Thread.sleep(300);
			robot.waitForIdle();
			assertTrue(display[0].isShowing());
			assertTrue(display[0].isConnectedToNativeCanvas(), "painting binds the canvas and hands it to the layout");
		} finally {
			frame[0].dispose();
		}
	}
}

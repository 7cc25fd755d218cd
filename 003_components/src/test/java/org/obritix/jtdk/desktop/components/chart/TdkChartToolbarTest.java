/*
 * Tests the chart toolbar on a frame that is really shown. Each test builds a chart panel from a
 * small four-row table and shows it with its toolbar, waiting until the chart has been drawn. It
 * then clicks tools on the event thread and checks the selection, the pie's start angle, the
 * domain axis range or a written file. The pie test covers the selection tool, the zoom box tool
 * and rotation; the line test covers zoom in, zoom out, fit and saving through a file chooser.
 */
package org.obritix.jtdk.desktop.components.chart;

import static org.junit.jupiter.api.Assertions.*;
import static org.obritix.jtdk.desktop.components.dialogs.TdkDialogTestSupport.chooser;
import static org.obritix.jtdk.desktop.components.dialogs.TdkDialogTestSupport.named;
import static org.obritix.jtdk.desktop.components.dialogs.TdkDialogTestSupport.waitFor;

import java.awt.BorderLayout;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.jfree.chart.plot.PiePlot3D;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.Range;
import org.junit.jupiter.api.Test;
import org.obritix.jtdk.core.data.TdkMemoryTable;
import org.obritix.jtdk.core.data.TdkTableDataTypes;

public class TdkChartToolbarTest {

	/**
	 * Two real columns; the loop gives each of the four rows K equal to its index and V ten more,
	 * so both charts have positive, distinct values.
	 */
	private static TdkMemoryTable table() {
		TdkMemoryTable table = new TdkMemoryTable();
		table.addColumn("K", TdkTableDataTypes.TdkReal);
		table.addColumn("V", TdkTableDataTypes.TdkReal);
		table.addRows(4);
		for (int i = 0; i < 4; i++) {
			table.setRealElement(i, i, 0);
			table.setRealElement(10 + i, i, 1);
		}
		return table;
	}

	/**
	 * The frame is filled and shown on the event thread; the method returns only once the chart
	 * has been laid out, so later clicks act on known areas.
	 */
	private static JFrame show(TdkChartPanel panel, TdkChartToolbar bar) throws Exception {
		final JFrame frame = new JFrame();
		SwingUtilities.invokeAndWait(() -> {
			frame.add(bar, BorderLayout.NORTH);
			frame.add(panel, BorderLayout.CENTER);
			frame.setSize(500, 400);
			frame.setVisible(true);
		});
		// the chart is drawn once: its areas are known to the tools
		waitFor(() -> panel.getChartRenderingInfo().getChartArea().getWidth() > 0);
		return frame;
	}

	/**
	 * Builds a single-click left-button release at the panel's centre, where the pie has a
	 * section; it is called on the event thread.
	 */
	private static void release(TdkChartPanel panel) {
		panel.mouseReleased(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0,
				panel.getWidth() / 2, panel.getHeight() / 2, 1, false, MouseEvent.BUTTON1));
	}

	@Test
	public void selectionZoomBoxAndRotationOnAPie() throws Exception {
		TdkChartPanel pie = TdkChartUtils.makePieChart(400, 300, table(), "V", "K", null,
				new TdkChartOptions("Pie", true, true, false, true));
		TdkChartToolbar bar = new TdkChartToolbar(pie);
		JFrame frame = show(pie, bar);
		try {
			List<AbstractButton> buttons = bar.getButtonList();
			// Index 0 is the selection tool and index 1 the zoom box, as the assertions below rely
			// on.
			assertEquals(7, buttons.size());
			assertTrue(buttons.get(0).isSelected(), "selection is the tool at start");

			SwingUtilities.invokeAndWait(() -> release(pie));
			assertEquals(1, pie.getCurrentSelection().size(), "a click selects the section under it");

			SwingUtilities.invokeAndWait(() -> {
				buttons.get(1).doClick();
				release(pie);
			});
			assertTrue(buttons.get(1).isSelected());
			assertFalse(buttons.get(0).isSelected());
			// Still one, not zero: the earlier selection is kept while the zoom box is active.
			assertEquals(1, pie.getCurrentSelection().size(), "with the zoom box a click selects nothing");

			PiePlot3D plot = (PiePlot3D) pie.getChart().getPlot();
			double angle = plot.getStartAngle();
			// The angle changes after the click rather than during it, so the test polls; the
			// second click on the same button comes before the final check.
			SwingUtilities.invokeAndWait(() -> named(bar, TdkChartToolbar.BTN_ROTATE).doClick());
			waitFor(() -> plot.getStartAngle() != angle);
			SwingUtilities.invokeAndWait(() -> named(bar, TdkChartToolbar.BTN_ROTATE).doClick());
			assertNotEquals(angle, plot.getStartAngle(), 1e-9);
			assertTrue(buttons.get(1).isSelected(), "rotation leaves the selected tool as it was");
		} finally {
			frame.dispose();
		}
	}

	@Test
	public void zoomInOutFitAndSaveOnALineChart() throws Exception {
		TdkChartPanel xy = TdkChartUtils.makeXYLineChart(400, 300, table(), new String[] { "V" }, "K",
				new TdkChartOptions("Lines", true, true, false, true), null);
		TdkChartToolbar bar = new TdkChartToolbar(xy);
		JFrame frame = show(xy, bar);
		File saved = Files.createTempFile("chart", ".png").toFile();
		try {
			XYPlot plot = xy.getChart().getXYPlot();
			Range full = plot.getDomainAxis().getRange();
			SwingUtilities.invokeAndWait(() -> named(bar, "zoom in").doClick());
			Range in = plot.getDomainAxis().getRange();
			assertTrue(in.getLength() < full.getLength());
			SwingUtilities.invokeAndWait(() -> named(bar, "zoom out").doClick());
			assertTrue(plot.getDomainAxis().getRange().getLength() > in.getLength());
			SwingUtilities.invokeAndWait(() -> named(bar, "fit").doClick());
			// Fit brings back exactly the first range, so plain equality is used.
			assertEquals(full, plot.getDomainAxis().getRange());

			// Deleted first, so a non-zero length can only come from the save.
			saved.delete();
			// the save tool opens a file chooser; pick the file and approve it
			SwingUtilities.invokeLater(() -> named(bar, "save").doClick());
			final JFileChooser c = chooser();
			SwingUtilities.invokeAndWait(() -> {
				c.setSelectedFile(saved);
				c.approveSelection();
			});
			waitFor(() -> saved.length() > 0);
			assertTrue(saved.length() > 0, "the chart is written to the chosen file");
		} finally {
			saved.delete();
			frame.dispose();
		}
	}
}

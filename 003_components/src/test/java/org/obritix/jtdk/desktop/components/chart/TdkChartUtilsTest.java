/*
 * Checks that the chart helpers turn a three-row in-memory table into JFreeChart plots. One test
 * builds a 3D pie whose slices take the value column and are painted by a colour model that
 * interpolates between two values. The other builds an XY line chart that keeps only numeric
 * columns as series. Both use makeTable, whose rows are SP, RJ and MG, with VAL 10, 20 and 30 and
 * N 0, 1 and 2.
 */
package org.obritix.jtdk.desktop.components.chart;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.jfree.chart.plot.DrawingSupplier;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.chart.plot.XYPlot;
import org.junit.jupiter.api.Test;
import org.obritix.jtdk.core.data.TdkMemoryTable;
import org.obritix.jtdk.core.data.TdkRealInterpolationColorModel;
import org.obritix.jtdk.core.data.TdkTableDataTypes;

public class TdkChartUtilsTest {

	/**
	 * Column indexes 0, 1 and 2 in the setters follow the order of addColumn, and addRows runs
	 * first so that rows 0 to 2 exist to be filled.
	 */
	private static TdkMemoryTable makeTable() {
		TdkMemoryTable table = new TdkMemoryTable();
		table.addColumn("UF", TdkTableDataTypes.TdkString);
		table.addColumn("VAL", TdkTableDataTypes.TdkReal);
		table.addColumn("N", TdkTableDataTypes.TdkInteger);
		String[] ufs = { "SP", "RJ", "MG" };
		table.addRows(ufs.length);
		for (int i = 0; i < ufs.length; i++) {
			table.setStringElement(ufs[i], i, 0);
			table.setRealElement(10.0 * (i + 1), i, 1);
			table.setIntElement(i, i, 2);
		}
		return table;
	}

	@Test
	public void pieChartFromATable() {
		// slices are coloured by their value
		TdkRealInterpolationColorModel colors = new TdkRealInterpolationColorModel(10, Color.BLUE, 30, Color.RED);
		TdkChartPanel panel = TdkChartUtils.makePieChart(400, 300, makeTable(), "VAL", "UF", colors,
				new TdkChartOptions("States", true, true, false, true));
		PiePlot plot = (PiePlot) panel.getChart().getPlot();
		assertTrue(plot instanceof PiePlot3D);
		assertEquals(3, plot.getDataset().getItemCount());
		// RJ is row 1, so its value is 10.0 * (1 + 1).
		assertEquals(20.0, plot.getDataset().getValue("RJ").doubleValue());
		DrawingSupplier paints = plot.getDrawingSupplier();
		// Paints come out in row order, so SP, at the model's low end of 10, takes plain blue.
		assertEquals(new Color(0xff0000ff), paints.getNextPaint(), "SP, 10");
		// 20 lies halfway between 10 (blue) and 30 (red), so the expected paint has its red and
		// blue channels both at 0x7f, about half of 255.
		assertEquals(new Color(0xff7f007f), paints.getNextPaint(), "RJ, 20");
		BufferedImage image = panel.getChart().createBufferedImage(200, 150);
		assertEquals(200, image.getWidth());
		assertNull(TdkChartUtils.makePieChart(400, 300, makeTable(), "UF", "UF", null, false),
				"a value column that is not a number gives no chart");
	}

	@Test
	public void xyLineChartFromATable() {
		TdkChartPanel panel = TdkChartUtils.makeXYLineChart(400, 300, makeTable(), new String[] { "VAL", "UF" },
				"N", new TdkChartOptions(), null);
		XYPlot plot = (XYPlot) panel.getChart().getPlot();
		// Of VAL and UF only VAL is numeric, so one series remains. Its third point, row 2, has Y
		// = 30.0.
		assertEquals(1, plot.getDataset().getSeriesCount(), "the string column is dropped");
		assertEquals(30.0, plot.getDataset().getYValue(0, 2));
	}
}

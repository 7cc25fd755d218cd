package org.obritix.jtdk.desktop.components.chart;

import java.awt.Color;
import java.util.Vector;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.DefaultDrawingSupplier;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.general.PieDataset;
import org.jfree.data.general.SeriesException;
import org.jfree.data.xy.XYDataset;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;
import org.obritix.jtdk.core.data.TdkColorModel;
import org.obritix.jtdk.core.data.TdkTable;
import org.obritix.jtdk.core.data.TdkTableDataTypes;

/**
 * Class with methods to visualize the data using JFreeChart library
 */
public class TdkChartUtils {
    /**
     * Generates a pie chart that is built using values from a given table column and labels
     * informed by another column values.
     *
     * @param aWidth           The width of the chart.
     * @param aHeight          The height of the chart.
     * @param aTable           The table with the data.
     * @param aValueColumnName The column name from the table with the data.
     * @param aKeyColumnName   The column name from the table that the value will be used as keys.
     * @param aColorModel      A color model to be used on the color table.
     * @param is3D             A flag to indicate that the graph will be drawn in 3d.
     */
    public static TdkChartPanel makePieChart(int aWidth, int aHeight, TdkTable aTable,
                                             String aValueColumnName,
                                             String aKeyColumnName,
                                             TdkColorModel aColorModel, boolean is3D) {
        // Only the 3D flag is set here; title, legend, tooltip and URL flags keep whatever
        // defaults the options object is created with.
        TdkChartOptions opts = new TdkChartOptions();
        opts.setIs3D(is3D);
        return makePieChart(aWidth, aHeight, aTable,
                aValueColumnName,
                aKeyColumnName,
                aColorModel,
                opts);
    }

    /**
     * Generates a pie chart that is built using values from a given table column and labels
     * informed by another column values.
     *
     * @param aWidth           The width of the chart.
     * @param aHeight          The height of the chart.
     * @param aTable           The table with the data.
     * @param aValueColumnName The column name from the table with the data.
     * @param aKeyColumnName   The column name from the table that the value will be used as keys.
     * @param aColorModel      A color model to be used on the color table.
     * @param aOptions         Other options - draw in 3d, graph title.
     */
    public static TdkChartPanel makePieChart(int aWidth, int aHeight, TdkTable aTable,
                                             String aValueColumnName,
                                             String aKeyColumnName,
                                             TdkColorModel aColorModel, TdkChartOptions aOptions) {
        // The pie dataset is filled first so that a table or column that cannot be used returns
        // null before any chart or panel is built.
        DefaultPieDataset aVirtualTable = new DefaultPieDataset();
        if (!fillDefaultPieDataset(aVirtualTable, aTable, aValueColumnName, aKeyColumnName))
            return null;
        JFreeChart aChart = createPieChart(aVirtualTable, aColorModel, aOptions);
        // chart type 1: pie chart
        TdkChartPanel result = new TdkChartPanel(aChart, aWidth, aHeight, 1, aColorModel);
        return result;
    }

    /**
     * Fill that table for a given datatable. The method will consider
     * only columns with integer or real values. If the key column name
     * is not given the method use the index of each row as key.
     *
     * @param aVirtualTable The virtual table to be filled.
     * @param aTable        The table with the data.
     * @param aValueColumn  The column name from the table with the data.
     * @param aKeyColumn    The column name for the keys of the result virtual table.
     */
    private static boolean fillDefaultPieDataset(DefaultPieDataset aVirtualTable, TdkTable aTable, String aValueColumn, String aKeyColumn) {
        // A null dataset, value column or table makes the fill report failure, and the caller then
        // returns null instead of a panel.
        if (aVirtualTable == null)
            return false;
        if (aValueColumn == null)
            return false;
        if (aTable == null)
            return false;

        // column type 1: integer, 2: real
        int valueColumnType = aTable.columnType(aTable.columnIndex(aValueColumn));
        // Only integer (1) or real (2) value columns are accepted; any other type rejects the
        // whole chart rather than skipping rows.
        if ((valueColumnType != 1) &&
                (valueColumnType != 2))
            return false;

        int numRows = aTable.numRows();
        double value;

        int valueColumnIndex = aTable.columnIndex(aValueColumn);

        for (int i = 0; i < numRows; i++) {
            // The key is reset on each row so that a key from an earlier row is never reused.
            Comparable key = null;
            try {
                if (valueColumnType == 1) {
                    value = TdkTableDataTypes.integerValue(aTable.getElement(i, valueColumnIndex)).doubleValue();
                } else {
                    value = TdkTableDataTypes.realValue(aTable.getElement(i, valueColumnIndex));
                }
                // Without a key column, each row becomes its own slice keyed by its row index, so
                // nothing is summed.
                if (aKeyColumn == null)
                    key = new Integer(i);
                else
                    key = (Comparable) aTable.getElement(i, aKeyColumn);
            } catch (Exception ex) {
                // A row whose value or key cannot be read or cast is skipped, and the remaining
                // rows still fill the chart.
                continue;
            }
            if (key != null) {
                double sum = 0.0d;
                try {
                    // getValue throws for a key not yet in the dataset; that case is treated as a
                    // running sum of zero.
                    sum = aVirtualTable.getValue(key).doubleValue();
                } catch (Exception ex) {
                    sum = 0.0d;
                }
                // Rows that share a key are summed into one slice; for example, keys A, A, B with
                // values 2, 3, 4 give A=5 and B=4.
                aVirtualTable.setValue(key, sum + value);
            }
        }
        return true;
    }

    private static JFreeChart createPieChart(DefaultPieDataset aDataset, TdkColorModel aColorModel, TdkChartOptions opts) {
        JFreeChart aPieChart = null;

        // The options object must not be null, since it is read here without a check.
        if (opts.is3D())
            aPieChart = ChartFactory.createPieChart3D(opts.getTitle(), aDataset, opts.includeLegend(), opts.includeTooltips(), opts.includeUrls());
        else
            aPieChart = ChartFactory.createPieChart(opts.getTitle(), aDataset, opts.includeLegend(), opts.includeTooltips(), opts.includeUrls());
        PiePlot aPlot = (PiePlot) aPieChart.getPlot();
        // Half alpha draws the slices semi-transparent.
        aPlot.setForegroundAlpha(0.50f);
        aPlot.setStartAngle(0);
        if (aColorModel != null) {
            try {
                // Slice colors come from each slice's summed value, not its key, so two slices
                // with equal totals get the same color.
                Color[] aColorMap = generateColorMap(aDataset, aColorModel);
                aPlot.setDrawingSupplier(new DefaultDrawingSupplier(
                        aColorMap,
                        DefaultDrawingSupplier.DEFAULT_OUTLINE_PAINT_SEQUENCE,
                        DefaultDrawingSupplier.DEFAULT_STROKE_SEQUENCE,
                        DefaultDrawingSupplier.DEFAULT_OUTLINE_STROKE_SEQUENCE,
                        DefaultDrawingSupplier.DEFAULT_SHAPE_SEQUENCE));
            } catch (Exception ex) {
                // Any failure while building the color map leaves the plot's default colors in
                // place and still returns the chart.
                ;
            }
        }
        return aPieChart;
    }

    /**
     * Generates a color map for a pie chart
     *
     * @param aPieDataset The pie chart dataset.
     * @param aColorModel The color model to be used in the colors of the data in each slice.
     */
    private static Color[] generateColorMap(PieDataset aPieDataset, TdkColorModel aColorModel) {
        if (aPieDataset == null)
            return null;
        if (aColorModel == null)
            return null;
        // The color array has one entry per slice in dataset order, so index i colors slice i.
        int itemCount = aPieDataset.getItemCount();
        Color[] colorMap = new Color[itemCount];
        Number aColor;
        for (int i = 0; i < itemCount; i++) {
            aColor = aPieDataset.getValue(i);
            colorMap[i] = new Color(aColorModel.getColor(aColor.doubleValue()));
        }
        return colorMap;
    }

    /**
     * Generates a line chart that is built using values from a given several table column and labels
     * informed by another column values.
     *
     * @param aWidth             The width of the chart.
     * @param aHeight            The height of the chart.
     * @param aTable             The table with the data.
     * @param aValueColumnsNames The columns name from the table with the data.
     * @param aKeyColumnName     The column name from the table that the values will be used on the x axes.
     * @param aOptions           Other options - draw in 3d, graph title.
     * @param aColorModel        A color model to be used on the color table.
     */
    public static TdkChartPanel makeXYLineChart(int aWidth, int aHeight, TdkTable aTable,
                                                String[] aValueColumnsNames,
                                                String aKeyColumnName,
                                                TdkChartOptions aOptions,
                                                TdkColorModel aColorModel) {
        // As with the pie chart, a fill failure returns null before any chart or panel is built.
        XYSeriesCollection aVirtualTable = new XYSeriesCollection();
        if (!fillDefaultTableXYDataset(aVirtualTable, aTable, aValueColumnsNames, aKeyColumnName))
            return null;
        JFreeChart aChart = createXYLineChart(aVirtualTable, aOptions, aColorModel);
        // chart type 2: xy chart
        TdkChartPanel result = new TdkChartPanel(aChart, aWidth, aHeight, 2, aColorModel);
        return result;
    }

    /**
     * Fill the virtual xy line dataset for a given datatable. The method will consider
     * only columns with integer or real columns. If the key column name
     * is not given the method use the index of each row as key. Each data column is
     * used as a line series.
     *
     * @param aVirtualTable        The virtual table to be filled.
     * @param aTable               The table with the data.
     * @param aValueColumns        The columns name from the table with the data.
     * @param aRowIndicesNamesName The column name from the table that the value will be used as keys.
     */
    private static boolean fillDefaultTableXYDataset(XYSeriesCollection aVirtualTable, TdkTable aTable, String[] aValueColumns, String aRowIndicesNamesName) {
        // key and value are declared outside the loops and are assigned on every path before use.
        Number key;
        Number value;
        if (aVirtualTable == null)
            return false;
        if (aValueColumns == null)
            return false;
        if (aTable == null)
            return false;

        Vector columnsValline = new Vector();

        // column type 1: integer, 2: real
        for (int i = 0; i < aValueColumns.length; i++) {
            // Value columns that are neither integer (1) nor real (2) are dropped one by one
            // instead of failing the chart, so the series can be fewer than the names given.
            int valueColumnType = aTable.columnType(aTable.columnIndex(aValueColumns[i]));
            if ((valueColumnType != 1) &&
                    (valueColumnType != 2))
                continue;
            columnsValline.add(aValueColumns[i]);
        }

        // A key column that is not numeric, or whose type lookup does not match, falls back to row
        // indices rather than failing.
        int rowIndicesNamesType = aTable.columnType(aTable.columnIndex(aRowIndicesNamesName));
        if ((rowIndicesNamesType != 1) &&
                (rowIndicesNamesType != 2))
            aRowIndicesNamesName = null; // use default values (row index)

        int numRows = aTable.numRows();
        int numColumns = columnsValline.size();

        XYSeries[] xySeries = new XYSeries[numColumns];
        for (int i = 0; i < numColumns; i++)
            xySeries[i] = new XYSeries((String) columnsValline.elementAt(i), true, false);

        for (int i = 0; i < numRows; i++) {
            if (aRowIndicesNamesName == null)
                key = new Integer(i);
            else {
                try {
                    // A row with a null or non-numeric key is skipped for every series.
                    key = (Number) aTable.getElement(i, aRowIndicesNamesName);
                    if (key == null)
                        continue;
                } catch (Exception ex) {
                    continue; // ignore row without keys name
                }
            }
            for (int j = 0; j < numColumns; j++) {
                try {
                    // A missing or non-numeric cell skips only that series' point for this row.
                    value = (Number) aTable.getElement(i, (String) columnsValline.elementAt(j));
                    if (value == null)
                        continue;
                } catch (Exception ex) {
                    continue; // ignore values that can't be converted to a number type.
                }
                try {
                    // The point is added without notifying listeners, since the series is not yet
                    // in any collection.
                    xySeries[j].add(key, value, false);
                } catch (SeriesException ex) {
                    // Because duplicates are not allowed, a repeated X value throws here; its Y is
                    // added to the stored Y, for example X=1 with Y 2 then 5 stores 7.
                    Number oldValue = xySeries[j].getY(xySeries[j].indexOf(key));
                    Double newValue = new Double(value.doubleValue() + oldValue.doubleValue());
                    xySeries[j].update(key, newValue);
                }
            }
        }
        // Series are added only after all rows are read, so the collection holds the final values.
        for (int i = 0; i < numColumns; i++)
            aVirtualTable.addSeries(xySeries[i]);
        return true;
    }

    /**
     * Create a xy line chart for a given dataset
     *
     * @param aVirtualTable The xy dataset with the data.
     * @param aOptions      Other options - draw in 3d, graph title.
     * @param aColorModel   A color model to be used on the color.
     */
    private static JFreeChart createXYLineChart(XYDataset aVirtualTable, TdkChartOptions aOptions, TdkColorModel aColorModel) {
        if (aVirtualTable == null)
            return null;
        JFreeChart result = ChartFactory.createXYLineChart(aOptions.getTitle(), aOptions.getDomainLabel(),
                aOptions.getRangeLabel(), aVirtualTable,
                PlotOrientation.VERTICAL, aOptions.includeLegend(), aOptions.includeTooltips(), aOptions.includeUrls());
        if (aColorModel != null) {
            try {
                // Series colors are keyed by series name, so the colors follow the column names,
                // not the data values.
                XYItemRenderer aRender = result.getXYPlot().getRenderer();
                Color[] aColorMap = generateColorMap(aVirtualTable, aColorModel);
                // Paint index i matches series i, because the color map is built in series order.
                int colorMapLength = aColorMap.length;
                for (int i = 0; i < colorMapLength; i++)
                    aRender.setSeriesPaint(i, aColorMap[i]);
            } catch (Exception ex) {
                // Any failure here, such as a model that cannot color a key, keeps the default
                // series paints and still returns the chart.
                ;
            }
        }
        return result;
    }

    /**
     * Generates a color map for a xy dataset
     *
     * @param aXYDataset  The xy dataset with the data.
     * @param aColorModel The color model to be used in the colors of the data.
     */
    private static Color[] generateColorMap(XYDataset aXYDataset, TdkColorModel aColorModel) {
        Comparable aColorKey;
        if (aXYDataset == null)
            return null;
        if (aColorModel == null)
            return null;
        int seriesCount = aXYDataset.getSeriesCount();
        Color[] colorMap = new Color[seriesCount];
        for (int i = 0; i < seriesCount; i++) {
            aColorKey = aXYDataset.getSeriesKey(i);
            colorMap[i] = new Color(aColorModel.getColor(aColorKey));
        }
        return colorMap;
    }
}

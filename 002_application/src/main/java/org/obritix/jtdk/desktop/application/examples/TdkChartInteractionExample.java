package org.obritix.jtdk.desktop.application.examples;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.obritix.jtdk.core.TdkDefaultInitializer;
import org.obritix.jtdk.core.data.TdkTable;
import org.obritix.jtdk.core.data.io.TdkDatabaseIO;
import org.obritix.jtdk.core.swig.TdkConDescriptor;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TdkViewGID;
import org.obritix.jtdk.core.swig.TeDBConnectionsPool;
import org.obritix.jtdk.desktop.components.TdkComponentsInitializer;
import org.obritix.jtdk.desktop.components.TdkObjectSelectionContext;
import org.obritix.jtdk.desktop.components.chart.TdkChartOptions;
import org.obritix.jtdk.desktop.components.chart.TdkChartPanel;
import org.obritix.jtdk.desktop.components.chart.TdkChartPanelController;
import org.obritix.jtdk.desktop.components.chart.TdkChartUtils;
import org.obritix.jtdk.desktop.components.map.TdkMapController;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;
import org.obritix.jtdk.desktop.components.map.TdkNavigationToolBar;

/**
 * <p>
 * An example showing the interaction between a map and a chart. A pie chart
 * with states of a country is shown. To show how selections on a map would
 * modify the current chart.
 * </p>
 * 
 * <p>
 * <strong>JTDK CLASSES INVOLVED:</strong>
 * </p>
 * 
 * <ul>
 * <li>{@link org.obritix.jtdk.desktop.components.TdkObjectSelectionContext} -
 * Used to mark object selection changes in both controllers.</li>
 * <li>{@link org.obritix.jtdk.desktop.components.chart.TdkChartOptions} - To
 * define the pie chart options.</li>
 * <li>{@link org.obritix.jtdk.desktop.components.chart.TdkChartUtils} - To
 * create the pie chart.</li>
 * <li>{@link org.obritix.jtdk.desktop.components.map.TdkMapController} - To
 * mark selected states in the map.</li>
 * <li>
 * {@link org.obritix.jtdk.desktop.components.chart.TdkChartPanelController} - To
 * show only selected objects' data in the pie chart.</li>
 * <li>
 * {@link org.obritix.jtdk.desktop.components.map.TdkNavigationToolBar} - To
 * initialize the tool bar with all map controls.</li>
 * </ul>
 * 
 * <p>
 * <strong>EXPLANATION:</strong>
 * </p>
 * 
 * <ol>
 * <li>Create a pie chart with the UF and VAL from the municipios Table;</li>
 * <li>Create a view with states (Municipio Theme) and show it on a
 * TdkMapDisplay;</li>
 * <li>Put the controls, TdkMapController and TdkChartPanelController, in the
 * same selection context;</li>
 * <li>Perform selections on the map and see data being changed on the chart
 * panel.</li>
 * </ol>
 */
public class TdkChartInteractionExample
{
    /**
     * Example main method.
     * 
     * @param args Standard main method's arguments
     */
    public static void main(String[] args)
    {
        // Any exception from setup, the query or the Swing calls lands in the catch below and is
        // only printed, so a failed start leaves no frame and no exit code. The database
        // connection opened here is released only by the window listener, so a failure after
        // connecting leaves it open.
        try
        {
            // initialize TDK
            new TdkDefaultInitializer().initializeTdkLogParams(TdkDefaultInitializer.LOG_DEBUG);
            // initializes TDK Desktop
            TdkComponentsInitializer.initialize();
            // define the connection descriptor
            TdkConDescriptor conDescriptor = TdkConDescriptor.createConDescriptor("Ado;D:\\jdoe\\jvipe\\brasil.mdb");
            // open the connection
            TeDBConnectionsPool.connectDatabase(conDescriptor.getDbKey());
            // get the view with id 1
            TdkViewGID viewGid = new TdkViewGID(conDescriptor.getDbKey(), 1);
            // create a basic frame
            JFrame f = new JFrame("TdkMapDisplay Example");
            // BorderLayout gives the map CENTER, the tool bar NORTH and the chart SOUTH, so the
            // map takes whatever space the other two leave.
            f.setLayout(new BorderLayout());
            // define a TdkMapDisplay object
            TdkMapDisplay map = new TdkMapDisplay();
            // pack() sizes the frame from preferred sizes: 800x500 for the map here plus the
            // 800x300 chart and the tool bar gives roughly an 800 wide, 800+ tall window.
            map.setPreferredSize(new Dimension(800, 500));
            // add the map to the frame
            f.add(map, BorderLayout.CENTER);
            // set the map tab view
            map.setView(viewGid);
            // create map toolbar
            TdkNavigationToolBar toolBar = new TdkNavigationToolBar(map);
            // initialize default map tools
            toolBar.initDefaultTools(map);
            // add toolbar to frame
            f.add(toolBar, BorderLayout.NORTH);
            // prepare the chart
            TdkChartOptions options = new TdkChartOptions("Brazilian States Data", false, true, false, true);
            // get data from the database
            TdkTable table = TdkDatabaseIO
                    .queryTable(
                            TdkSetup.getPersistenceService().getDatabasePortal(conDescriptor.getDbKey()),
                            "SELECT object_id_1 AS ID, NAME2_ AS UF, V25 AS VAL FROM Universo_Brasilmunicipio_attr");
            // create the chart using the table and options
            TdkChartPanel chartPanel = TdkChartUtils.makePieChart(800, 300, table, "VAL", "UF", null, options);
            // set the chart's active tool
            chartPanel.setActiveTool(1);
            // add the chart to the frame
            f.add(chartPanel, BorderLayout.SOUTH);
            // create a selection context and add the view GID
            TdkObjectSelectionContext objectSelectionContext = new TdkObjectSelectionContext();
            // The context is bound to the same view the map shows, so object ids passed through it
            // refer to that view's objects.
            objectSelectionContext.setViewGID(viewGid);
            // create the map's default controller
            TdkMapController mapController = new TdkMapController(map);
            // create the chart panel's controller
            TdkChartPanelController chartController = new TdkChartPanelController(chartPanel);
            // last two string parameters: id column in the table (ID) and the
            // name column (UF)
            chartController.setData(new TdkThemeGID(viewGid.getDBKey(), 7), table, "ID", "UF");
            // set the objectSelectionContext, from now on both controllers
            // listen to this context selection changes
            chartController.setSelectionContext(objectSelectionContext);
            // map's controller listen
            objectSelectionContext.addObjectSelectionListener(mapController);
            // and chart's controller listen
            objectSelectionContext.addObjectSelectionListener(chartController);
            // show frame's content
            f.pack();
            // set the default close operation to dispose (no exit tdk)
            f.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            // Because the close operation is DISPOSE_ON_CLOSE and not EXIT_ON_CLOSE, windowClosed
            // does fire, and this is the only place the connection pool is cleared in this
            // example.
            f.addWindowListener(new WindowAdapter()
            {
                // Runs once after dispose; reopening this frame would need a new connection since
                // all pooled connections are gone.
                public void windowClosed(WindowEvent e)
                {
                    // close the connection
                    TeDBConnectionsPool.clearAllDBConnections();
                }
            });
            // set visible -> true
            f.setVisible(true);
        }
        catch (Exception e)
        {
            // catch and print an exception to the console
            e.printStackTrace();
        }
    }
}

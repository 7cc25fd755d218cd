/*
 * Copies the sample databases into a temporary folder, sets tdkjavabinding.dir to it and opens
 * brasil.mdb; close clears the pool and the property after each test. The test builds a pie chart
 * from theme 7's attribute table, joins a chart controller and a selection context in both
 * directions, and follows a selection from chart to context, from context to chart, and back to
 * empty. The controller's mapping from chart keys to object ids, given by setData, is what lets
 * the two sides understand each other.
 */
package org.obritix.jtdk.desktop.application.examples;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jfree.chart.plot.PiePlot;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.obritix.jtdk.core.TdkDefaultInitializer;
import org.obritix.jtdk.core.data.TdkTable;
import org.obritix.jtdk.core.data.io.TdkDatabaseIO;
import org.obritix.jtdk.core.swig.TdkAbstractPersistenceService;
import org.obritix.jtdk.core.swig.TdkConDescriptor;
import org.obritix.jtdk.core.swig.TdkGeographicObjectGID;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TdkViewGID;
import org.obritix.jtdk.core.swig.TdkViewGeographicObjectGIDSet;
import org.obritix.jtdk.core.swig.TeDBConnectionsPool;
import org.obritix.jtdk.desktop.application.TdkSampleDatabase;
import org.obritix.jtdk.desktop.components.TdkObjectSelectionContext;
import org.obritix.jtdk.desktop.components.chart.TdkChartOptions;
import org.obritix.jtdk.desktop.components.chart.TdkChartPanel;
import org.obritix.jtdk.desktop.components.chart.TdkChartPanelController;
import org.obritix.jtdk.desktop.components.chart.TdkChartUtils;

/**
 * TdkChartInteractionExample's job on a copy of the sample brasil.mdb: the pie chart of
 * its query has a section per state, and a selection goes from the chart to the view's selection
 * context and back.
 */
public class TdkChartInteractionExampleTest {
	@TempDir
	Path _dir;

	@AfterEach
	public void close() {
		TeDBConnectionsPool.clearAllDBConnections();
		System.clearProperty("tdkjavabinding.dir");
	}

	@Test
	public void theChartAndTheViewShareTheirSelection() throws Exception {
		new TdkDefaultInitializer().initializeTdkLogParams(TdkDefaultInitializer.LOG_ERROR);
		TdkSampleDatabase.copy(_dir);
		// Set before the descriptor is made, and cleared in close so no later test sees this
		// folder.
		System.setProperty("tdkjavabinding.dir", _dir.toString());
		TdkConDescriptor conDescriptor = TdkConDescriptor.createConDescriptor("Ado;D:\\jdoe\\jvipe\\brasil.mdb");
		String key = conDescriptor.getDbKey();
		assertTrue(TeDBConnectionsPool.connectDatabase(key));
		TdkAbstractPersistenceService service = TdkSetup.getPersistenceService();
		// Theme 7's layer id is looked up rather than assumed, because object GIDs are built from
		// the layer, not the theme.
		int layer = service.getTheme(new TdkThemeGID(key, 7)).getLayerId();
		TdkViewGID viewGid = new TdkViewGID(key, 1);
		// The aliases give the columns the names ID, UF and VAL that the chart and controller
		// calls below refer to.
		TdkTable table = TdkDatabaseIO.queryTable(service.getDatabasePortal(key),
				"SELECT object_id_1 AS ID, NAME2_ AS UF, V25 AS VAL FROM Universo_Brasilmunicipio_attr");
		TdkChartOptions options = new TdkChartOptions("Brazilian States Data", false, true, false, true);
		TdkChartPanel chartPanel = TdkChartUtils.makePieChart(800, 300, table, "VAL", "UF", null, options);
		chartPanel.setActiveTool(1);
		// One pie section per UF value, so the four sample states appear as the keys.
		assertEquals(Set.of("SP", "RJ", "MG", "BA"), new HashSet<Object>(((PiePlot) chartPanel.getChart().getPlot()).getDataset().getKeys()));
		TdkObjectSelectionContext context = new TdkObjectSelectionContext();
		context.setViewGID(viewGid);
		TdkChartPanelController chartController = new TdkChartPanelController(chartPanel);
		// The table maps each chart key in UF to an object id in ID for theme 7, which is how the
		// SP section becomes object 10.
		chartController.setData(new TdkThemeGID(key, 7), table, "ID", "UF");
		chartController.setSelectionContext(context);
		// Registered as a listener, the controller receives context changes and passes them to the
		// chart; setSelectionContext gives it the context to write into.
		context.addObjectSelectionListener(chartController);
		TdkViewGeographicObjectGIDSet[] heard = new TdkViewGeographicObjectGIDSet[1];
		// A one-element array lets the lambda keep the last set of objects the context announced.
		context.addObjectSelectionListener((before, source, objects) -> heard[0] = objects);

		// a click on the chart's SP section selects the SP object (10) of theme 7
		chartPanel.setSelection(new HashMap<Comparable, Boolean>(Map.of("SP", true)));
		// The controller is told of the panel's change through selectionChanged, and by the next
		// line the context listeners have heard of it.
		chartController.selectionChanged();
		assertEquals(1, heard[0].size());
		assertTrue(heard[0].contains(new TdkGeographicObjectGID(key, layer, "10")));

		// a selection of the view (object 11, RJ) selects the chart's RJ section
		TdkViewGeographicObjectGIDSet rio = new TdkViewGeographicObjectGIDSet(viewGid);
		// add takes the theme id, 7, while the object GID uses the layer id.
		rio.add(7, new TdkGeographicObjectGID(key, layer, "11"));
		context.setSelectedObjects(rio);
		assertEquals(List.of("RJ"), List.copyOf(chartPanel.getCurrentSelection()));

		// a context with no object of theme 7 empties the chart's selection
		context.clearSelectedObjects();
		assertEquals(Set.of(), chartPanel.getCurrentSelection());

		// unselecting the chart's last section empties the context
		chartPanel.setSelection(new HashMap<Comparable, Boolean>(Map.of("SP", true)));
		chartController.selectionChanged();
		// An empty map after selecting SP deselects it, leaving no section picked.
		chartPanel.setSelection(new HashMap<Comparable, Boolean>());
		chartController.selectionChanged();
		assertEquals(0, context.getSelectedObjects().size());
	}
}

/*
 * Keeps a chart's section selection and a shared object selection in step. Chart clicks arrive
 * through selectionChanged, are turned into object IDs by a TdkChartDataMapping and written to the
 * selection context. Context changes arrive through selectedObjectsChanged and are mapped back to
 * fully or partly selected sections on the panel. setSelectionContext and setData (or dataUpdated)
 * must be called before either event, since both handlers use the mapping and selectionChanged
 * also uses the context.
 */
package org.obritix.jtdk.desktop.components.chart;

import java.util.HashMap;
import java.util.Set;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.data.TdkTable;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TdkThemeGeographicObjectGIDSet;
import org.obritix.jtdk.core.swig.TdkViewGID;
import org.obritix.jtdk.core.swig.TdkViewGeographicObjectGIDSet;
import org.obritix.jtdk.desktop.components.TdkObjectSelectionContext;
import org.obritix.jtdk.desktop.components.TdkObjectSelectionContextListener;

/**
 * <p>Controlador (no padrão de projeto MVC) entre a visão (um TdkChartPanel) e o 
 * modelo (um TdkObjectSelectionContext e os dados)</p>
 */
public class TdkChartPanelController implements TdkChartPanelListener, 
												TdkObjectSelectionContextListener {
	
	private static Logger _logger = Logger.getLogger(TdkChartPanelController.class);
	
	private TdkChartPanel _panel;
	
	private TdkChartDataMapping _mapping = null;
	
	private TdkObjectSelectionContext _selectionContext = null;
	
	/**
	 * Set while this controller writes to the context, so a notification caused by its own write
	 * returns at once instead of repainting the chart.
	 */
	private boolean _isMyEvent = false;
	
	public TdkChartPanelController(TdkChartPanel panel) {
		_panel = panel;
		if (_panel != null) {
			// Once registered, the panel calls selectionChanged after each section click.
			_panel.addChartPanelListener(this);
		}
	}
	
	public void setSelectionContext(TdkObjectSelectionContext context) {
		_selectionContext = context;
	}
	
	public void setData(TdkThemeGID themeGID, TdkTable table, String objectGIDColumn, String dataColumn) {
		_mapping = new TdkChartDataMapping(themeGID, table, objectGIDColumn, dataColumn);
	}
	
	/**
	 * The mapping's sections are keyed by seriesColumn values, and the same column is passed to
	 * the panel as its data column, so chart keys and mapping keys line up.
	 */
	public void dataUpdated(TdkThemeGID themeGID, TdkTable table, String objectGIDColumn, String dataColumn, String seriesColumn) {
		_mapping = new TdkChartDataMapping(themeGID, table, objectGIDColumn, seriesColumn);
		_panel.updateData(table, dataColumn, seriesColumn);
	}

	@Override
	public void selectionChanged() {
		_logger.debug("selection changed from chart");
		// handler para mudanca interna na selecao
		Set<Comparable> sections = _panel.getCurrentSelection();
		
		TdkThemeGeographicObjectGIDSet themeGeographicObjectGIDSet = _mapping.getObjectGIDsFromSelection(sections);
		
		TdkViewGID viewGID = _selectionContext.getViewGID();
		
		if (viewGID == null) {
			// usuário fechou a view através da qual está selecionando objetos
			return;
		}
		
		// The new set is made for the context's current view and receives at most this one theme's
		// objects.
		TdkViewGeographicObjectGIDSet result = new TdkViewGeographicObjectGIDSet(viewGID.getId(), viewGID.getDBKey());
		// an empty chart selection gives no set, and empties the context's selection
		if (themeGeographicObjectGIDSet != null) {
			result.add(themeGeographicObjectGIDSet);
		}

		_isMyEvent = true;
		_selectionContext.setSelectedObjects(result);
		_isMyEvent = false;
	}
	
	@Override
	public void selectedObjectsChanged(boolean adjusting, Object source,
			TdkViewGeographicObjectGIDSet tdkViewGeographicObjectGIDSet) {

		if (_isMyEvent) {
			return;
		}
		
		// Only objects of the mapped theme are considered; if the view set holds none and null
		// comes back, getEntitiesFromGIDSelection yields an empty map and setSelection clears
		// every highlight.
		int themeId = _mapping.getThemeGID().getId();
		
		TdkThemeGeographicObjectGIDSet themeGIDSet = tdkViewGeographicObjectGIDSet.getTdkThemeGeographicObjectGIDSet(themeId);
		
		HashMap<Comparable, Boolean> selection = _mapping.getEntitiesFromGIDSelection(themeGIDSet);
		
		_panel.setSelection(selection);
		_logger.debug("listened to selection context change event");
	}
}

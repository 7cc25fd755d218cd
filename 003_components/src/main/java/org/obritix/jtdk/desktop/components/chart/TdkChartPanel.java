/*
 * Shows a JFreeChart and adds pie-section selection, tool-based mouse handling and optional pie
 * rotation. Mouse releases are routed by the active tool: the selection tool toggles sections in
 * select, paints chosen ones red, records each one's earlier paint in _selectedSections and then
 * notifies listeners, while the zoom-box tool passes events on to ChartPanel. setSelection applies
 * a selection from outside, painting fully selected sections red and partly selected ones orange,
 * without notifying listeners. updateData rebuilds the chart from a table and drops the selection.
 */
package org.obritix.jtdk.desktop.components.chart;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Paint;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.log4j.Logger;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.entity.ChartEntity;
import org.jfree.chart.entity.EntityCollection;
import org.jfree.chart.entity.LegendItemEntity;
import org.jfree.chart.entity.PieSectionEntity;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.util.Rotation;
import org.obritix.jtdk.core.data.TdkColorModel;
import org.obritix.jtdk.core.data.TdkTable;

/**
 * Componente de interface para exibição de gráficos
 * {@code TdkChartPanel} é um extensão mais especializada de {@code org.jfree.chart.ChartPanel},
 * agrupando mais funcionalidades úteis para aplicações baseadas no framework TerraDisplay.
 *
 * @see org.jfree.chart.ChartPanel
 */
public class TdkChartPanel extends ChartPanel {
	private static final long serialVersionUID = -892043022895803241L;
	
	private static Logger _logger = Logger.getLogger(TdkChartPanel.class);

	/**
	 * Chart type given to the constructor; it decides which chart updateData rebuilds, whether a
	 * rotator exists and whether select or zoomin act.
	 */
	public static final int CHART_TYPE_PIECHART = 0;
	public static final int CHART_TYPE_PIECHART3D = 1;
	public static final int CHART_TYPE_XY = 2;
	
	private TdkColorModel _colorModel;

	private int _type;

	private TdkChartRotator _rotator;
	
	protected Point zoomPoint;

	/**
	 * Paint for sections whose objects are all selected; _partialSelectionColor marks sections
	 * with only some selected.
	 */
	private Color _fullSelectionColor = Color.RED;
	
	private Color _partialSelectionColor = Color.ORANGE;
	
	// uma seção do gráfico selecionada, armazenando a cor original da seção
	private class SelectionInfo {
		Paint _originalColor;
		boolean _fullSelection;
		
		public SelectionInfo(Paint originalColor, boolean isFullSelection) {
			_originalColor = originalColor;
			_fullSelection = isFullSelection;
		}
	}
	
	/**
	 * Section key to its selection state; the stored paint is the one the section had before it
	 * was highlighted and is used to restore it. Its key set is what getCurrentSelection returns.
	 */
	private HashMap<Comparable, SelectionInfo> _selectedSections;
	
	private Collection<TdkChartPanelListener> _chartPanelListeners;
	
	// Possible tool values
	public static final int TOOL_SELECTION = 1;
	public static final int TOOL_ZOOMBOX   = 2;
	
	/**
	 * Starts at 0, which matches neither tool, so mouse events do nothing until setActiveTool is
	 * called.
	 */
	private int _activeTool;
	
	public TdkChartPanel(JFreeChart chart, int width, int height, int type, TdkColorModel colorModel) {
		super(chart);
		
		_type = type;
		setPreferredSize(new Dimension(width,height));
		_colorModel = colorModel;
		
		_selectedSections = new HashMap<Comparable, SelectionInfo>();
		_chartPanelListeners = new ArrayList<TdkChartPanelListener>();
		
		// Only pie types get a rotator; for others _rotator stays null and the rotation methods do
		// nothing.
		if (_type == CHART_TYPE_PIECHART3D || _type == CHART_TYPE_PIECHART) {
			_rotator = new TdkChartRotator((PiePlot3D)getChart().getPlot(), Rotation.CLOCKWISE);
		}
	}
	
	public void addChartPanelListener(TdkChartPanelListener listener) {
		_chartPanelListeners.add(listener);
	}
	
	public void removeChartPanelListener(TdkChartPanelListener listener) {
		_chartPanelListeners.remove(listener);
	}
	
	public Point getZoomPoint() {
		return zoomPoint;
	}

	public void updateData(TdkTable table, String objectGIDColumn, String dataColumn) {
		Dimension dim = getPreferredSize();
		TdkChartPanel newChartPanel = null;

		// Only the two pie types are rebuilt; for CHART_TYPE_XY no new panel is made and the
		// current chart is kept.
		switch (_type) {
		case CHART_TYPE_PIECHART:
			newChartPanel = TdkChartUtils.makePieChart(dim.width, dim.height, table, objectGIDColumn, dataColumn, _colorModel, false);
			break;

		case CHART_TYPE_PIECHART3D:
			newChartPanel = TdkChartUtils.makePieChart(dim.width, dim.height, table, objectGIDColumn, dataColumn, _colorModel, true);
			break;
		}
		
		if (newChartPanel != null) {
			// The new panel only carries the chart, which is moved into this one. The selection is
			// cleared because its keys and stored paints belong to the old chart.
			super.setChart(newChartPanel.getChart());
			_selectedSections.clear();
		}
		
		// The old rotator is bound to the old plot, so a new one is made for the new chart's plot.
		if (_rotator != null) {
			_rotator = new TdkChartRotator((PiePlot3D)getChart().getPlot(), Rotation.CLOCKWISE);
		}

		_logger.debug("data updated");
	}

	public void startStopRotation() {
		if (_rotator != null) {
			if (_rotator.isRunning()) {
				_rotator.stop();
			} else {
				_rotator.start();
			}
		}
	}
	
	public void startRotation() {
		if (_rotator != null) {
			_rotator.start();
		}
	}
	
	public void stopRotation() {
		if (_rotator != null) {
			_rotator.stop();
		}
	}

	@Override
	public void mouseReleased(MouseEvent event) {
		switch (_activeTool) {
		case TOOL_SELECTION : select(event); break;
		case TOOL_ZOOMBOX : zoomin(event); break;
		}
	}
	
	@Override
	public void mouseClicked(MouseEvent anEvent) {
		switch (_activeTool) {
		case TOOL_SELECTION : break;
		case TOOL_ZOOMBOX   : super.mouseClicked(anEvent); break;
		}
	}

	@Override
	public void mousePressed(MouseEvent anEvent) {
		// Under the selection tool press, drag and click are ignored so ChartPanel does not start
		// its own drag handling; selection happens on release.
		switch (_activeTool) {
		case TOOL_SELECTION : break;
		case TOOL_ZOOMBOX   : super.mousePressed(anEvent); break;
		}
	}

	@Override
	public void mouseDragged(MouseEvent anEvent) {
		switch (_activeTool) {
		case TOOL_SELECTION : break;
		case TOOL_ZOOMBOX   : super.mouseDragged(anEvent); break;
		}
	}

	public void select(MouseEvent event) {
		ChartEntity entity = getEntityByPosition(event.getX(), event.getY());
		
		// Legend items are skipped; any other entity is treated as a pie section on pie charts.
		if (entity != null && !(entity instanceof LegendItemEntity)) {
			if (_type == CHART_TYPE_PIECHART3D || _type == CHART_TYPE_PIECHART) {
				PieSectionEntity pieSectionEntity = (PieSectionEntity) entity;
				Comparable sectionKey = pieSectionEntity.getSectionKey();
	
				PiePlot plot = (PiePlot) getChart().getPlot();
				
				Color sectionColor = (Color) plot.getSectionPaint(sectionKey);
				
				SelectionInfo originalSelectionInfo;
	
				// An already selected section keeps its stored original paint, since the plot now
				// holds the highlight color for it.
				if ((originalSelectionInfo = _selectedSections.get(sectionKey)) != null) {
					// já estava selecionado!
					
					Paint originalColor = originalSelectionInfo._originalColor;
					
					// Without Ctrl, every highlight is undone first. If this was the only selected
					// section, the click just deselects it; if more were selected, e.g. A and B
					// with a click on A, only A stays selected.
					if ((event.getModifiersEx() & MouseEvent.CTRL_DOWN_MASK) == 0) {
						// não apertou a tecla control
						int selectedSectionsCount = _selectedSections.size();

						Iterator<Entry<Comparable,SelectionInfo>> it = _selectedSections.entrySet().iterator();
						while (it.hasNext()) {
							Entry<Comparable, SelectionInfo> entry = (Entry<Comparable, SelectionInfo>) it.next();
							plot.setSectionPaint(entry.getKey(), entry.getValue()._originalColor);
						}
						_selectedSections.clear();
						
						// adiciona apenas no caso de havia mais do que uma (pois desmarcar
						// seria repetir a seleção)
						if (selectedSectionsCount > 1) {
							_selectedSections.put(sectionKey, new SelectionInfo(originalColor, true));
							plot.setSectionPaint(sectionKey, _fullSelectionColor);
						}
					} else {
						// With Ctrl, a full selection is toggled off, and a partial one (from
						// setSelection) is promoted to full.
						if (originalSelectionInfo._fullSelection) {
							plot.setSectionPaint(sectionKey, originalColor);
							_selectedSections.remove(sectionKey);
						} else {
							plot.setSectionPaint(sectionKey, _fullSelectionColor);
							_selectedSections.put(sectionKey, new SelectionInfo(originalColor, true));
						}
					}
				} else {
					// não estava selecionado!
					if ((event.getModifiersEx() & MouseEvent.CTRL_DOWN_MASK) == 0) {
						// não apertou a tecla control -> desfazer seleção anterior

						Iterator<Entry<Comparable,SelectionInfo>> it = _selectedSections.entrySet().iterator();
						while (it.hasNext()) {
							Entry<Comparable, SelectionInfo> entry = (Entry<Comparable, SelectionInfo>) it.next();
							plot.setSectionPaint(entry.getKey(), entry.getValue()._originalColor);
						}
						_selectedSections.clear();
					}

					// The section is not highlighted yet, so its current plot paint is the
					// original to keep.
					_selectedSections.put(sectionKey, new SelectionInfo(sectionColor, true));

					plot.setSectionPaint(sectionKey, _fullSelectionColor);
				}
			}
			_logger.debug("selection changed");
			
			// Listeners are notified for any non-legend entity, including on non-pie charts where
			// nothing above ran.
			fireSelectionEvent();
		}
	}

	/**
	 * Only XY charts zoom; the release is handed to ChartPanel so it can finish a zoom drag.
	 */
	public void zoomin(MouseEvent event) {
		if (_type == CHART_TYPE_XY) {
			super.mouseReleased(event);			
		}
	}

	private void fireSelectionEvent() {
		Iterator<TdkChartPanelListener> it = _chartPanelListeners.iterator();
		while (it.hasNext()) {
			TdkChartPanelListener l = (TdkChartPanelListener) it.next();
			l.selectionChanged();
		}
	}

	private ChartEntity getEntityByPosition(int xPosition, int yPosition) {
		final ChartRenderingInfo info = super.getChartRenderingInfo();
		ChartEntity entity = null;
		if (info != null) {
			EntityCollection entities = info.getEntityCollection();
			if (entities != null) {
				final Insets insets = getInsets();
				// Panel coordinates are mapped to chart space by removing the border insets and
				// undoing the panel scale; e.g. x 110 with a left inset of 10 and scale 2 looks up
				// x 50.
				entity = entities.getEntity((int) ((xPosition - insets.left) / super.getScaleX()),
						(int) ((yPosition - insets.top) / super.getScaleY()));
			}
		}
		return entity;
	}
	
	public Set<Comparable> getCurrentSelection() {
		// Returns the live key set of _selectedSections, so it follows later selection changes.
		return _selectedSections.keySet();
	}
	
	@SuppressWarnings("unchecked")
	public void setSelection(HashMap<Comparable, Boolean> selection) {
		PiePlot plot = (PiePlot) getChart().getPlot();

		// volta para a cor original
		Iterator<Entry<Comparable,SelectionInfo>> it = _selectedSections.entrySet().iterator();
		while (it.hasNext()) {
			Entry<Comparable, SelectionInfo> entry = (Entry<Comparable, SelectionInfo>) it.next();
			plot.setSectionPaint(entry.getKey(), entry.getValue()._originalColor);
		}
		
		// limpa a lista
		_selectedSections.clear();
		
		// True marks a section as fully selected (red), false as partly selected (orange);
		// listeners are not notified of this change.
		Iterator<Entry<Comparable,Boolean>> it2 = selection.entrySet().iterator();
		while (it2.hasNext()) {
			Entry<Comparable, Boolean> entry = (Entry<Comparable, Boolean>) it2.next();
			Comparable key = entry.getKey();
			SelectionInfo selectionInfo = new SelectionInfo(plot.getSectionPaint(key), ((Boolean)entry.getValue()).booleanValue());
			_selectedSections.put(key, selectionInfo);

			if (((Boolean)entry.getValue()).booleanValue()) {
				plot.setSectionPaint(key, _fullSelectionColor);
			} else {
				plot.setSectionPaint(key, _partialSelectionColor);
			}
		}
	}

	/**
	 * Expects TOOL_SELECTION or TOOL_ZOOMBOX; any other value makes the overridden mouse handlers
	 * ignore events.
	 */
	public void setActiveTool(int tool) {
		_activeTool = tool;
	}
}

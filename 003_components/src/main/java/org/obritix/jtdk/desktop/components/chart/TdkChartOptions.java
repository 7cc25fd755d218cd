/*
 * Holds the settings a chart is built from: title, legend, tooltip and URL flags, and the 3D
 * switch, plus axis labels and plot orientation used for bar charts. The values are only stored
 * and returned through getters and setters, with no checks.
 */
package org.obritix.jtdk.desktop.components.chart;

import org.jfree.chart.plot.PlotOrientation;

/**
 * Classe com as opções para Geração do gráfico
 */
public class TdkChartOptions {
	private String _title;
	private boolean _includeLegend;
	private boolean _includeTooltips;
	private boolean _includeUrls;
	private boolean _is3D;
	
	// para Barcharts
	private String _domainLabel;
	private String _rangeLabel;
	/**
	 * Null unless set by the eight-argument constructor or setOrientation.
	 */
	private PlotOrientation _orientation;
	
	/**
	 * Defaults are an empty title with legend and tooltips on and URLs off; _is3D stays false and
	 * the bar-chart labels and orientation stay null.
	 */
	public TdkChartOptions() {
		_title = "";
		_includeLegend = true;
		_includeTooltips = true;
		_includeUrls = false;
	}
	
	/**
	 * Leaves the bar-chart fields null; the eight-argument constructor or the setters fill them.
	 */
	public TdkChartOptions(String title,
			boolean includeLegend,
			boolean includeTooltips,
			boolean includeUrls,
			boolean is3D) {
		
		_title = title;
		_includeLegend = includeLegend;
		_includeTooltips = includeTooltips;
		_includeUrls = includeUrls;
		_is3D = is3D;
	}

	public TdkChartOptions(String title,
			boolean includeLegend,
			boolean includeTooltips,
			boolean includeUrls,
			boolean is3D,
			String domainLabel,
			String rangeLabel,
			PlotOrientation orientation) {
		
		_title = title;
		_includeLegend = includeLegend;
		_includeTooltips = includeTooltips;
		_includeUrls = includeUrls;
		_is3D = is3D;
		_domainLabel = domainLabel;
		_rangeLabel = rangeLabel;
		_orientation = orientation;
	}
	
	public String getTitle() {
		return _title;
	}
	
	public void setTitle(String _title) {
		this._title = _title;
	}
	
	public boolean includeLegend() {
		return _includeLegend;
	}
	
	public void setIncludeLegend(boolean _addLegend) {
		this._includeLegend = _addLegend;
	}
	
	public boolean includeTooltips() {
		return _includeTooltips;
	}
	
	public void setIncludeTooltips(boolean _addTooltips) {
		this._includeTooltips = _addTooltips;
	}

	public boolean includeUrls() {
		return _includeUrls;
	}

	public void setIncludeUrls(boolean includeUrls) {
		this._includeUrls = includeUrls;
	}
	
	public boolean is3D() {
		return _is3D;
	}
	
	public void setIs3D(boolean _is3D) {
		this._is3D = _is3D;
	}
	
	public String getDomainLabel() {
		return _domainLabel;
	}
	
	public void setDomainLabel(String _domainLabel) {
		this._domainLabel = _domainLabel;
	}
	
	public String getRangeLabel() {
		return _rangeLabel;
	}
	
	public void setRangeLabel(String _rangeLabel) {
		this._rangeLabel = _rangeLabel;
	}
	
	public PlotOrientation getOrientation() {
		return _orientation;
	}

	public void setOrientation(PlotOrientation orientation) {
		this._orientation = orientation;
	}
}

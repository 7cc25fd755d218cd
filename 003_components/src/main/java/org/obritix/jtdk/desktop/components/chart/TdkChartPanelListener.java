package org.obritix.jtdk.desktop.components.chart;

/**
 * <p>Interface para objetos desejando ouvir alterações no modelo do {@code TdkChartPanel}.</p>
 */
public interface TdkChartPanelListener {
	
	/**
	 * Evento lançado toda vez que a selecão é alterada
	 */
	public void selectionChanged();
}

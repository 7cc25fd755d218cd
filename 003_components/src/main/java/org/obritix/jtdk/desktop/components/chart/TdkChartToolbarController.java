package org.obritix.jtdk.desktop.components.chart;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JToggleButton;

/**
 * <p>Um ouvinte de eventos da barra de ferramentas</p>
 */
public class TdkChartToolbarController implements ActionListener {

	private TdkChartToolbar _toolbar;

	/**
	 * <p>Constrói um controlador de eventos para uma dada barra de ferramentas.</p>
	 * 
	 * @param toolbar a barra de ferramentas
	 */
	public TdkChartToolbarController(TdkChartToolbar toolbar) {
		this._toolbar = toolbar;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {		
		AbstractButton source = (AbstractButton) e.getSource();
		
		// Plain buttons leave the toggle state unchanged; a toggle click clears all toggle
		// buttons, then selects the clicked one so it cannot be switched off.
		if(source instanceof JToggleButton) {
			// deixa apenas o botão acionado selecionado
			for (AbstractButton button : this._toolbar.getButtonList()) {
				if (button instanceof JToggleButton) {
					((JToggleButton)button).setSelected(false);
				}
			}
			((JToggleButton)source).setSelected(true);
		}
	}
}

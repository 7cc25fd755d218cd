/*
 * Renders a one-row table for a periodic symbol line style: a localized spacing label in column 0
 * and a shared spacing spinner in column 1. updateRenderer loads the spacing of a
 * TdkLineStylePeriodicSymbol into the spinner. When the spinner reports an Integer change through
 * update, its current value is written into that style, and the style is passed to the
 * constructor's observer.
 */
package org.obritix.jtdk.desktop.components.dialogs.style.table;

import java.awt.Component;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import org.obritix.jtdk.core.swig.TdkLineStylePeriodicSymbol;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

public class TdkStyleLinePeriodicSymbolRenderer extends DefaultTableCellRenderer
		implements Observer {

	private TdkStyleSpinner slSpacing_ = new TdkStyleSpinner(false, this); // lista
																			// de
																			// spacing
	private TdkLineStylePeriodicSymbol currStyle_ = null; // estilo atual
	private RendererObsever rendererObsever_ = new RendererObsever();

	private static final long serialVersionUID = 8645821276853207693L;

	public TdkStyleLinePeriodicSymbolRenderer(Observer observer) {
		this.rendererObsever_.addObserver(observer);
		this.slSpacing_.setMaxMinValue(new Integer(200), new Integer(10),
				new Integer(2));

	}

	public void updateRenderer(TdkLineStylePeriodicSymbol style) {
		if (style == null)
			return;
		this.currStyle_ = style;
		this.slSpacing_.setValue(new Integer(this.currStyle_.spacing()));

	}

	// ///////////////////////
	// Observer
	// ///////////////////////
	@Override
	public void update(Observable o, Object arg) {
		// The Integer argument only triggers the write; the stored spacing is read back from the
		// spinner. The style is forwarded for any argument, and currStyle_ must already have been
		// set by updateRenderer.
		if (arg instanceof Integer)
			this.currStyle_.spacing(this.slSpacing_.getIntegerValue());
		rendererObsever_.firechange(currStyle_);
	}

	// tratamento do renderizador
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {

		Component c = super.getTableCellRendererComponent(table, value,
				isSelected, hasFocus, row, column);

		if (row == 0 && column == 0)
			c = new JLabel(TdkComponentsI18n
					.getString("PNL_STYLE_SPACING_LABEL"));
		else if (row == 0 && column == 1)
			return this.slSpacing_;

		return c;
	}

	public TdkStyleSpinner getSlSpacing() {
		return slSpacing_;
	}

	public void setCbSpacing(TdkStyleSpinner slSpacing) {
		this.slSpacing_ = slSpacing;
	}

	private class RendererObsever extends Observable {
		public void firechange(Object argumento) {
			setChanged();
			// Ignores argumento and always sends the current style.
			this.notifyObservers(currStyle_);
		}
	}

}

/*
 * Cell editor for the periodic symbol line table. For row 0 of the value column it hands JTable
 * the renderer's shared spacing spinner, so edits go through the spinner's observer path. Every
 * other cell gets the default combo box, which the superclass loads with the cell value.
 */
package org.obritix.jtdk.desktop.components.dialogs.style.table;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

public class TdkStyleLinePeriodicSymbolCellEditor extends DefaultCellEditor {

	private static final long serialVersionUID = 7847133123571620412L;
	TdkStyleLinePeriodicSymbolRenderer lnPeriodicSymbolTableRenderer_ = null;

	public TdkStyleLinePeriodicSymbolCellEditor(
			TdkStyleLinePeriodicSymbolRenderer ln) {
		super(new JComboBox());
		this.lnPeriodicSymbolTableRenderer_ = ln;
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {

		Component c = super.getTableCellEditorComponent(table, value,
				isSelected, row, column);

		if (row == 0 && column == 1)
			c = this.lnPeriodicSymbolTableRenderer_.getSlSpacing();

		return c;
	}

}

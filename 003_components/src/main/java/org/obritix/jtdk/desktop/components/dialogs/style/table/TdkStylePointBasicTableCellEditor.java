/*
 * Cell editor for the point style table. For column 1 of rows 0 to 5 it returns the renderer's
 * shared components from getCbSize, getColorChooser, getSlAlpha, getSlOffSetX, getSlOffSetY and
 * getCkFixedSize_, in that order. Edits thus act on the same widgets the renderer paints. Any
 * other cell falls back to the default combo box, which the superclass has loaded with the cell
 * value.
 */
package org.obritix.jtdk.desktop.components.dialogs.style.table;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

public class TdkStylePointBasicTableCellEditor extends DefaultCellEditor {

	private static final long serialVersionUID = 7847133123571620412L;
	TdkStylePointBasicTableRenderer ptBasicTableRenderer_ = null;

	public TdkStylePointBasicTableCellEditor(
			TdkStylePointBasicTableRenderer ln) {
		super(new JComboBox());
		this.ptBasicTableRenderer_ = ln;
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {

		Component c = super.getTableCellEditorComponent(table, value,
				isSelected, row, column);

		if (row == 0 && column == 1)
			c = ptBasicTableRenderer_.getCbSize();
		else if (row == 1 && column == 1)
			c = ptBasicTableRenderer_.getColorChooser();
		else if (row == 2 && column == 1) {
			c = ptBasicTableRenderer_.getSlAlpha();
		} else if (row == 3 && column == 1)
			c = this.ptBasicTableRenderer_.getSlOffSetX();
		else if (row == 4 && column == 1)
			c = this.ptBasicTableRenderer_.getSlOffSetY();
		else if (row == 5 && column == 1)
			c = this.ptBasicTableRenderer_.getCkFixedSize_();

		return c;
	}

}

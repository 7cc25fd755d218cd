/*
 * Provides the editors for column 1 of the character point-style table by taking each component
 * from the renderer, so display and editing share one instance. Rows 0 to 6 map to the renderer's
 * getters for font, style, size, color, X offset, Y offset and the fixed-size check box.
 */
package org.obritix.jtdk.desktop.components.dialogs.style.table;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

public class TdkStylePointCharTableCellEditor extends DefaultCellEditor {

	private static final long serialVersionUID = 3426997155182106511L;

	TdkStylePointCharTableRenderer ptCharTableRenderer_ = null;

	public TdkStylePointCharTableCellEditor(TdkStylePointCharTableRenderer ptCharTableRenderer) {
		super(new JComboBox());
		this.ptCharTableRenderer_ = ptCharTableRenderer;
	}

	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {

		// The default editor's component is fetched first for every cell but is returned only for
		// column 0 and for rows past 6.
		Component comp =  super
				.getTableCellEditorComponent(table, value, isSelected, row, column);
		
		if (row == 0 && column == 1) {
			comp = ptCharTableRenderer_.getCbFont();
		} else if (row == 1 && column == 1) {
			comp = ptCharTableRenderer_.getCbStyle();
		} else if (row == 2 && column == 1) {
			comp = ptCharTableRenderer_.getSpSize();
		} else if (row == 3 && column == 1) {
			comp = ptCharTableRenderer_.getColorChooser_();
		} else if (row == 4 && column == 1) {
			comp = ptCharTableRenderer_.getSpOffSetX_();
		} else if (row == 5 && column == 1) {
			comp = ptCharTableRenderer_.getSpOffSetY_();
		} else if (row == 6 && column == 1) {
			comp = ptCharTableRenderer_.getCkFixedSize_();
		}

		return comp;
	}
}

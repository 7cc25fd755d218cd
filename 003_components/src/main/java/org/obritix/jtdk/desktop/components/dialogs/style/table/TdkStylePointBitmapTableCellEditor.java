/*
 * Provides the editors for column 1 of the bitmap point-style table by returning the renderer's
 * own components, so each row is displayed and edited through one shared instance.
 */
package org.obritix.jtdk.desktop.components.dialogs.style.table;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

public class TdkStylePointBitmapTableCellEditor extends DefaultCellEditor {
	private static final long serialVersionUID = 9082396724249142629L;
	
	TdkStylePointBitmapTableRenderer ptBitmapTableRenderer_ = null;
	
	public TdkStylePointBitmapTableCellEditor(TdkStylePointBitmapTableRenderer ptBitmapTableRenderer) {
		super(new JComboBox());
		this.ptBitmapTableRenderer_ = ptBitmapTableRenderer;
	}

	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		
		if (row == 0 && column == 1) {
			return ptBitmapTableRenderer_.getCbSize();
		} else if (row == 1 && column == 1) {
			return ptBitmapTableRenderer_.getChooser();
		} else if (row == 2 && column == 1) {
			return ptBitmapTableRenderer_.getCbWidth();
		} else if (row == 3 && column == 1) {
			return ptBitmapTableRenderer_.getCbHeight();
		} else if (row == 4 && column == 1) {
			return ptBitmapTableRenderer_.getSpOffSetX_();
		} else if (row == 5 && column == 1) {
			return ptBitmapTableRenderer_.getSpOffSetY_();
		}
		
		// Column 0 and rows past 5 fall back to the default editor, built over an empty combo box
		// in the constructor.
		return super.getTableCellEditorComponent(table, value, isSelected, row, column);
	}
}

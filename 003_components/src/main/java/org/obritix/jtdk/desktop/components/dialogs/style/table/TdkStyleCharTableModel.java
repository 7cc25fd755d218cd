package org.obritix.jtdk.desktop.components.dialogs.style.table;

import javax.swing.table.DefaultTableModel;

/**
 * Basic model for the TdkStyleCharTableDlg table.
 * 
 * @see TdkStyleCharTableDlg
 */
public class TdkStyleCharTableModel extends DefaultTableModel {
	private static final long serialVersionUID = 1L;

	/** Create an empty table */
	public TdkStyleCharTableModel() {
		super();
	}

	/** Create a new character table */
	public TdkStyleCharTableModel(Object[][] values, int col) {
		// The second argument is the column count; rows come from the array.
		super(values, col);
	}

	/**
	 * Qualifies if a cell is editable
	 */
	public boolean isCellEditable(int row, int col) {
		// All cells are read-only, so clicks only select.
		return false;
	}
}

/*
 * Table model with an attribute column and a value column and a given starting row count. The
 * attribute column is never editable, while value cells follow DefaultTableModel, which allows
 * editing.
 */
package org.obritix.jtdk.desktop.components.dialogs.style.table;

import javax.swing.table.DefaultTableModel;

public class TdkStyleDefaultTableModel extends DefaultTableModel {

	private static final long serialVersionUID = 5540347318289592858L;
	private static String[] header = { "Atributos", "Valores" };

	public TdkStyleDefaultTableModel(int qtdLinhas) {
		super(header, qtdLinhas);
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		if (column == 0)
			return false;

		return super.isCellEditable(row, column);
	}

}

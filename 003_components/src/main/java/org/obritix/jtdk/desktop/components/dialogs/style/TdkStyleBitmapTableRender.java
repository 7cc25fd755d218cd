/*
 * Paints each table cell black or white from a boolean grid indexed [row][column], ignoring the
 * cell value. TdkStyleBitmapDlg passes its own pixel array, so cell colours follow that array on
 * each repaint.
 */
package org.obritix.jtdk.desktop.components.dialogs.style;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * A simple cell renderer to binary images - black pixels represent 'true' state
 * and white pixels represent 'false' state
 * 
 *
 */
public class TdkStyleBitmapTableRender extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 9015245178138276622L;

	private boolean[][] _bitmap = null;

	public TdkStyleBitmapTableRender(boolean[][] bitmap) {
		super();
		_bitmap = bitmap;

	}

	/**
	 * The new array must cover every row and column of the table, or painting throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void setBitmap(boolean[][] bitmap) {
		_bitmap = bitmap;
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {

		Component cell = super.getTableCellRendererComponent(table, value,
				isSelected, hasFocus, row, column);

		// This background is set after the superclass call, so it replaces the selection colour
		// and selected cells still show their bit.
		if (_bitmap[row][column]) {
			cell.setBackground(Color.BLACK);
		} else {
			cell.setBackground(Color.WHITE);
		}

		return cell;
	}

}

/*
 * Supplies the value-column editors for the image point style grid by handing the JTable the very
 * spinners that TdkStylePointImageTableRenderer draws, so an edit changes those shared widgets
 * and, through them, the renderer's style.
 */
package org.obritix.jtdk.desktop.components.dialogs.style.table;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

public class TdkStylePointImageTableCellEditor extends DefaultCellEditor {
    
    private static final long serialVersionUID = 9082396724249142629L;
    TdkStylePointImageTableRenderer ptImageTableRenderer_ = null;

    public TdkStylePointImageTableCellEditor(TdkStylePointImageTableRenderer ptImageTableRenderer) {
        super(new JComboBox());
        ptImageTableRenderer_ = ptImageTableRenderer;
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected, int row, int column) {
        // Rows 0, 1 and 2 of column 1 map to size, X offset and Y offset, matching the renderer's
        // layout. Every other cell gets the combo box editor passed to super.
        if ((row == 0) && (column == 1))
            return ptImageTableRenderer_.getCbSize();
        else if ((row == 1) && (column == 1))
            return ptImageTableRenderer_.getSpOffSetX();
        else if ((row == 2) && (column == 1))
            return ptImageTableRenderer_.getSpOffSetY();
       
        return super.getTableCellEditorComponent(table, value, isSelected,
                row, column);
    }
}

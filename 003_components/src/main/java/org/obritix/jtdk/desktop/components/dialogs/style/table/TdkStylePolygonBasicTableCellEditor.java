/*
 * Supplies the value-column editors for the basic polygon style grid: the color panel for row 0
 * and the transparency combo box for row 1. Both are owned by TdkStylePolygonBasicTableRenderer,
 * so edits reach that renderer's listeners and observer.
 */
package org.obritix.jtdk.desktop.components.dialogs.style.table;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

public class TdkStylePolygonBasicTableCellEditor extends DefaultCellEditor {

    private static final long serialVersionUID = 7847133123571620412L;
    TdkStylePolygonBasicTableRenderer plBasicTableRenderer_ = null;

    public TdkStylePolygonBasicTableCellEditor(
            TdkStylePolygonBasicTableRenderer plBasicTableRenderer) {
        super(new JComboBox());
        plBasicTableRenderer_ = plBasicTableRenderer;
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected, int row, int column) {
        // The default combo box editor is prepared first and is returned for every other cell.
        Component component = super.getTableCellEditorComponent(table, value,
                isSelected, row, column);

        if ((row == 0) && (column == 1))
            return plBasicTableRenderer_.getColorChooser();
        else if ((row == 1) && (column == 1))
            return plBasicTableRenderer_.getSlAlpha();

        return component;
    }
}

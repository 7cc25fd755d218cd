/*
 * Hands the JTable the widgets of TdkStylePolygonBitmapTableRenderer as editors for the value
 * column, so editing a cell works on the same instance the renderer draws and its changes reach
 * that renderer.
 */
package org.obritix.jtdk.desktop.components.dialogs.style.table;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

public class TdkStylePolygonBitmapTableCellEditor extends DefaultCellEditor {
    
    private static final long serialVersionUID = -6238050351261055962L;
    private TdkStylePolygonBitmapTableRenderer plBitmapTableRenderer_ = null;
    
    public TdkStylePolygonBitmapTableCellEditor(TdkStylePolygonBitmapTableRenderer plBitmapTableRenderer) {
        super(new JComboBox());
        plBitmapTableRenderer_ = plBitmapTableRenderer;
    }
    
    @Override
    public Component getTableCellEditorComponent(JTable table,
            Object value, boolean isSelected, int row,
            int column) {
        
        // Rows 0 to 3 of column 1 map in turn to getFColorPanel, getBColorPanel, the width widget
        // and the height widget. Any other cell falls back to the default combo box editor.
        if ((row == 0) && (column == 1))
            return plBitmapTableRenderer_.getFColorPanel();
        else if ((row == 1) && (column == 1))
            return plBitmapTableRenderer_.getBColorPanel();
        else if ((row == 2) && (column == 1))
            return plBitmapTableRenderer_.getCbWidth();
        else if ((row == 3) && (column == 1))
            return plBitmapTableRenderer_.getCbHeight();  
       
        
        return super.getTableCellEditorComponent(table,value,isSelected,row,column); 
    }
}

package org.obritix.jtdk.desktop.components.util;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import org.apache.log4j.Logger;

/**
 * This class implements a default boolean renderer. Made with
 * a JCheckBox and is centralized on table cells.
 *
 */
public class TdkBooleanCellRenderer extends JCheckBox
        implements TableCellRenderer {
    
    /** Package level logger */
    private static Logger _logger = Logger.getLogger(
        TdkBooleanCellRenderer.class);
    
    /**
     * Constructor
     * Sets alignment to centralize the check box.
     */
    public TdkBooleanCellRenderer() {
        // Centering keeps the check box in the middle of the cell rather than at the leading edge.
        setHorizontalAlignment(CENTER);
    }
    
    /**
     * Method sets the colors and the checked state for the renderer.
     * 
     * @param table table who is generating the renderer request.
     * @param value valor to render; null is shown as unchecked.
     * @param isSelected indicates if this cell is selected.
     * @param hasFocus indicates if this cell has focus.
     * @param row table row index.
     * @param column table column index.
     */
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
        // The renderer is one shared component reused for every cell, so both colors must be set
        // on every call or a previous cell's selection colors would leak.
        if (isSelected) {
            setForeground(table.getSelectionForeground());
            setBackground(table.getSelectionBackground());
        } else {
            setForeground(table.getForeground());
            setBackground(table.getBackground());
        }
        
        // A non-null value that is not a Boolean throws ClassCastException here.
        boolean boolValue = (value == null) ? false : (Boolean) value;
        setSelected(boolValue);
        
        return this;
    }
    
}

package org.obritix.jtdk.desktop.components.util;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;

import org.apache.log4j.Logger;

/**
 * This class implements a default color renderer. Only a JLabel background
 * color, without text.
 * 
 *
 */
public class TdkColorCellRenderer extends DefaultTableCellRenderer {
    
    /** Package level logger */
    private static Logger _logger = Logger.getLogger(
        TdkColorCellRenderer.class);
    
    /**
     * Constructor.
     */
    public TdkColorCellRenderer() {
        super();
    }
    
    /**
     * Method sets the color for the renderer.
     * 
     * @param table table who is generating the renderer request.
     * @param value valor to render.
     * @param isSelected indicates if this cell is selected.
     * @param hasFocus indicates if this cell has focus.
     * @param row table row index.
     * @param column table column index.
     */
    public Component getTableCellRendererComponent(JTable table,
        Object value, boolean isSelected, boolean hasFocus, int row,
        int column) {
        
        // A new label per call keeps one cell's background from carrying over into later cells,
        // which a single shared renderer would do.
        if (value instanceof Color) {
            /*
             *  Returns a new cell renderer with colors upate. Hard coded,
             *  never reuse the previous colored renderer. Avoid problemas
             *  with yellow cells painted everything in yellow...
             */
            JLabel label = new JLabel();
            label.setBackground((Color) value);
            
            // Without focus there is no border at all, and the selection state does not change the
            // look of a color cell.
            if (hasFocus) {
                /*
                 * The cell has focus, so it gets a black border.
                 */
                Border border = new LineBorder(Color.BLACK, 2);
                label.setBorder(border);
            }
            // A JLabel is transparent by default, so its background is painted only when it is
            // opaque.
            label.setOpaque(true);
            
            
            return label;
        } else {
            /*
             * If value is not a Color call the super render method
             * If there is table edition, for example, this class will not support.
             * So, always check the value.
             */
            return super.getTableCellRendererComponent(table, value, isSelected,
                hasFocus, row, column);
        }
        
    }
    
}

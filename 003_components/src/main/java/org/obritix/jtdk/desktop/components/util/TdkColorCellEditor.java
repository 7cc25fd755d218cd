package org.obritix.jtdk.desktop.components.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import org.apache.log4j.Logger;

/**
 * This class implements a default cell editor. This default editor
 * is a button that opens a JColorChooser to the user select a color.
 * The initial color is the current cell value.
 * 
 */
public class TdkColorCellEditor extends AbstractCellEditor
    implements TableCellEditor,
    ActionListener {
    
    /** Package level logger */
    private static Logger _logger = Logger.getLogger(
        TdkColorCellEditor.class);

    /**
     * Action command that separates a click on the editor button from any other action reaching
     * this listener.
     */
    protected static final String EDIT = "edit";
    
    /**
     * The current color. 
     */
    protected Color _currentColor;
    
    /**
     * Button used to manage editor events and the color chooser dialog.
     */
    protected JButton _button;
    
    /**
     * The button is the only editor component, reused for every edited cell; hiding its border
     * makes it fill the cell like the renderer does.
     */
    public TdkColorCellEditor() {
        _button = new JButton();
        _button.setActionCommand(EDIT);
        _button.addActionListener(this);
        _button.setBorderPainted(false);
    }
    
    /**
     * Behavior for openning or closin a ColorChooser dialog.
     */
    public void actionPerformed(ActionEvent event) {
        // The edit path always ends editing; a cancelled dialog returns null, which keeps the
        // previous color instead of clearing the cell.
        if (EDIT.equals(event.getActionCommand())) {
            /*
             * the user has clicked the cell, so bring up the dialog.
             */
            _button.setBackground(_currentColor);
            Color chosenColor =
                TdkColorChooser.showDialog(_button, _currentColor);
            if (chosenColor != null) {
                _currentColor = chosenColor;
            }
            
            /*
             * Make the renderer reappear.
             */
            fireEditingStopped();
            
        } else {
            /*
             * Any other command asks the user for a new color.
             */
            _currentColor = TdkColorChooser.showDialog(_button, _currentColor);
        }
    }
    
    /**
     * @return current color value of cell.
     */
    public Object getCellEditorValue() {
        // Read by the table after fireEditingStopped to store the new cell value.
        return _currentColor;
    }
    
    /**
     * @return component to cell render.
     * 
     * @param table table requesting value.
     * @param value current value.
     * @param isSelected indicates if this cell is selected.
     * @param row table row index.
     * @param column table column index.
     */
    public Component getTableCellEditorComponent(JTable table, Object value,
        boolean isSelected, int row, int column) {
        // Non-Color values get no editor component, and _currentColor keeps whatever the last
        // edited cell held.
        if (value instanceof Color) {
            _currentColor = (Color) value;
        } else {
            return null;
        }
        return _button;
    }
    
}

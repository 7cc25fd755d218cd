package org.obritix.jtdk.desktop.components.util;

import java.awt.Color;
import java.awt.Component;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;

/**
 * Swing table of a {@link TdkPropertiesTableModel}. A value that does not fit its property is kept
 * in the editor with a red border until it is mended or the edit is cancelled.
 */
public class TdkPropertiesJTable extends JTable implements TdkPropertiesTable
{
  public TdkPropertiesJTable(TdkPropertiesTableModel model)
  {
    super(model);
    _valueEditor = new ValueEditor();
    getTableHeader().setReorderingAllowed(false);
  }

  public void setEditable(boolean editable)
  {
    getPropertiesModel().setEditable(editable);
  }

  public void setModel(Vector<TdkPropertyDef> properties)
  {
    // An open edit is dropped, not written: its row and value belong to the old rows or the old
    // object.
    if (isEditing())
      getCellEditor().cancelCellEditing();
    getPropertiesModel().setProperties(properties);
  }

  public void setObject(Object object)
  {
    if (isEditing())
      getCellEditor().cancelCellEditing();
    getPropertiesModel().setObject(object);
  }

  @Override
  public TableCellEditor getCellEditor(int row, int column)
  {
    // Compared as a model index, so the value editor follows the value column wherever the view
    // puts it.
    if (convertColumnIndexToModel(column) == TdkPropertiesTableModel.VALUE_COLUMN)
      return _valueEditor;
    return super.getCellEditor(row, column);
  }

  private TdkPropertiesTableModel getPropertiesModel()
  {
    return (TdkPropertiesTableModel) getModel();
  }

  /**
   * Text editor of the value column that refuses to stop on a value the model would not take.
   */
  private class ValueEditor extends DefaultCellEditor
  {
    ValueEditor()
    {
      super(new JTextField());
      // One click starts editing a value.
      setClickCountToStart(1);
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
        int row, int column)
    {
      // Kept as a model row, since stopCellEditing checks the value against the model. The border
      // is reset so a red border from a refused value does not carry over to the next edit.
      _row = convertRowIndexToModel(row);
      ((JComponent) getComponent()).setBorder(new LineBorder(Color.black));
      return super.getTableCellEditorComponent(table, value, isSelected, row, column);
    }

    @Override
    public boolean stopCellEditing()
    {
      if (!getPropertiesModel().isValidValue(_row, getCellEditorValue()))
      {
        ((JComponent) getComponent()).setBorder(new LineBorder(Color.red));
        // Returning false keeps the editor open with the text as typed, and the table does not
        // call setValueAt.
        return false;
      }
      return super.stopCellEditing();
    }

    private int _row;
  }

  //////////////////////////// Private Fields //////////////////////////////////////
  private ValueEditor _valueEditor;
}

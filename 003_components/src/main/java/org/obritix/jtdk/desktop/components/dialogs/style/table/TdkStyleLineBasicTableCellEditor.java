/*
 * Cell editor for the basic line style table. For column 1 it hands JTable the renderer's own live
 * widgets: the width spinner in row 0, the color panel in row 1 and the transparency combo in row
 * 2. Editing therefore acts on the same components the renderer paints, and their listeners report
 * the changes. Any other cell gets the default combo box, which the superclass loads with the cell
 * value.
 */
package org.obritix.jtdk.desktop.components.dialogs.style.table;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

public class TdkStyleLineBasicTableCellEditor extends DefaultCellEditor {

  private static final long serialVersionUID = 7847133123571620412L;
  TdkStyleLineBasicTableRenderer lnBasicTableRenderer_ = null;

  public TdkStyleLineBasicTableCellEditor(
      TdkStyleLineBasicTableRenderer ln) {
    super(new JComboBox());
    this.lnBasicTableRenderer_ = ln;
  }

  @Override
  public Component getTableCellEditorComponent(JTable table, Object value,
      boolean isSelected, int row, int column) {

    Component c = super.getTableCellEditorComponent(table, value, isSelected,
        row, column);

    if (row == 0 && column == 1)
      c = lnBasicTableRenderer_.getCbWidth();
    else if (row == 1 && column == 1)
      c = lnBasicTableRenderer_.getColorChooser();
    else if (row == 2 && column == 1) {
      c = lnBasicTableRenderer_.getSlAlpha();
    }

    return c;
  }

}

/*
 * Checks the projection panel's property table against a TeProjectionParams. Each TdkPropertyDef
 * row shows a label and reads its value through the named property, and an edit writes back into
 * the object. A value that is not a number keeps the editor open, and a panel built with false has
 * no editable cells.
 */
package org.obritix.jtdk.desktop.components.dialogs;

import static org.junit.jupiter.api.Assertions.*;
import static org.obritix.jtdk.desktop.components.dialogs.TdkDialogTestSupport.onEdt;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.obritix.jtdk.core.swig.TeProjectionParams;
import org.obritix.jtdk.core.swig.coreJNI;
import org.obritix.jtdk.desktop.components.util.TdkPropertyDef;

/**
 * The property table of the projection panel: the parameters of a TeProjectionParams read and
 * written by name, a value that is not a number refused.
 */
public class TdkEditProjectionPanelTest
{
  @BeforeAll
  static void loadEngine()
  {
    // Loads the native engine before any TeProjectionParams is made. No database is needed.
    coreJNI.init();
  }

  @Test
  void tableEditsTheNamedParametersAndRefusesABadNumber() throws Exception
  {
    TeProjectionParams params = new TeProjectionParams();
    params.setLon0(-54.0);
    params.setScale(0.9996);
    Vector<TdkPropertyDef> properties = new Vector<TdkPropertyDef>();
    // Label first, then property name: row 0 reads Lon0 as -54.0, and row 1 reads Scale as 0.9996.
    properties.add(new TdkPropertyDef("Longitude", "Lon0", 2));
    properties.add(new TdkPropertyDef("Scale", "Scale", 2));

    TdkEditProjectionPanel panel = onEdt(() -> new TdkEditProjectionPanel());
    JTable table = (JTable) panel.getPropertiesTable();
    SwingUtilities.invokeAndWait(() -> {
      // Both calls change a live JTable, so they run on the event thread.
      panel.getPropertiesTable().setModel(properties);
      panel.getPropertiesTable().setObject(params);
    });
    assertEquals(2, table.getRowCount());
    assertEquals("Longitude", table.getValueAt(0, 0));
    assertEquals(-54.0, table.getValueAt(0, 1));
    assertEquals(0.9996, table.getValueAt(1, 1));

    boolean[] stopped = new boolean[2];
    SwingUtilities.invokeAndWait(() -> {
      assertTrue(table.editCellAt(0, 1));
      JTextField editor = (JTextField) table.getEditorComponent();
      editor.setText("west");
      // "west" is not a number, so stopCellEditing returns false and leaves the editor open. Then
      // -45.5 is accepted and written into params through Lon0.
      stopped[0] = table.getCellEditor().stopCellEditing();
      editor.setText("-45.5");
      stopped[1] = table.getCellEditor().stopCellEditing();
    });
    assertFalse(stopped[0]);
    assertTrue(stopped[1]);
    assertEquals(-45.5, params.getLon0());

    TdkEditProjectionPanel readOnly = onEdt(() -> new TdkEditProjectionPanel(false));
    SwingUtilities.invokeAndWait(() -> {
      readOnly.getPropertiesTable().setModel(properties);
      readOnly.getPropertiesTable().setObject(params);
    });
    // Built with false, the same value cell is not editable.
    assertFalse(((JTable) readOnly.getPropertiesTable()).isCellEditable(0, 1));
  }
}

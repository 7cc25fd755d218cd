/*
 * Opens the thematic dialog as its manager makes it, on a theme "States" created in a new database
 * for each test, and drives the attribute, grouping, slice count, generate, apply and cancel
 * through its controls. The before-each step sets up the engine, connects to a file in JUnit's
 * temporary directory and inserts a view; the after-each step disposes every window and drops
 * every connection, so no test sees another's database. Results are read back through the
 * persistence service and the callback's update event rather than from the dialog.
 */
package org.obritix.jtdk.desktop.components.dialogs.thematic;

import static org.junit.jupiter.api.Assertions.*;
import static org.obritix.jtdk.desktop.components.dialogs.TdkDialogTestSupport.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Window;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.obritix.jtdk.core.TdkDefaultInitializer;
import org.obritix.jtdk.core.swig.TdkAbstractPersistenceService;
import org.obritix.jtdk.core.swig.TdkLayerGID;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkConDescriptor;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TdkView;
import org.obritix.jtdk.core.swig.TdkViewGID;
import org.obritix.jtdk.core.swig.TeDBConnectionsPool;
import org.obritix.jtdk.core.swig.TeGroupingMode;
import org.obritix.jtdk.desktop.components.util.TdkColorDefaultPallete;
import org.obritix.jtdk.desktop.components.util.TdkColorScheme;
import org.obritix.jtdk.desktop.components.util.TdkStyleButton;

/**
 * The thematic dialog as the manager feeds it, over the engine stand-in: the theme "States" of the
 * layer imported from the core module's test shapefile (VAL 3.25 to 12.5).
 */
public class TdkThematicDialogTest
{
  /**
   * A new empty directory per test, so the database file is always new.
   */
  @TempDir
  Path _dir;

  private String _key;
  private TdkAbstractPersistenceService _service;
  private TdkViewGID _view;
  private final Frame _frame = new JFrame();

  @BeforeEach
  void openDatabase() throws Exception
  {
    new TdkDefaultInitializer().initializeTdk();
    // The key from the descriptor names this database in every later service call.
    _key = TdkConDescriptor.createConDescriptor("Ado;" + _dir.resolve("thematic.mdb")).getDbKey();
    // The connection must succeed before the service is used.
    assertTrue(TeDBConnectionsPool.connectDatabase(_key));
    _service = TdkSetup.getPersistenceService();
    // The view the themes are created in.
    _view = _service.insertView(_key, new TdkView("Brazil", latLong()));
  }

  @AfterEach
  void close() throws Exception
  {
    SwingUtilities.invokeAndWait(() -> {
      for (Window w : Window.getWindows())
        w.dispose();
    });
    TeDBConnectionsPool.clearAllDBConnections();
  }

  private TdkThemeGID theme(TdkLayerGID layer) throws Exception
  {
    // Creates the theme in the database and wraps its id with the database key.
    return new TdkThemeGID(_key, _service.createThemeInDB("States", layer, _view, _key).getId());
  }

  private TdkThemeGID statesTheme() throws Exception
  {
    // Resolved against the module's working directory; the shapefile belongs to the core module.
    String shape = Path.of("../001_core/src/test/resources/shapes/states.shp").toAbsolutePath().toString();
    // Imports the shapefile as layer "states", then makes the theme on it.
    return theme(_service.importShape("states", _key, shape, latLong(), null, "UF", true));
  }

  /** Opens the dialog of the theme as the manager's parts make it, and returns it once shown. */
  private TdkThematicDialog open(TdkThemeGID theme, TdkThematicDialogCallback callback) throws Exception
  {
    // The manager reads the theme; its input and initial state are what the dialog is built from.
    TdkThematicDialogManager manager = new TdkThematicDialogManager(theme);
    TdkThematicDialog[] dialog = new TdkThematicDialog[1];
    // Built on the event thread; the array carries the dialog out of the lambda.
    SwingUtilities.invokeAndWait(() -> dialog[0] = new TdkThematicDialog(_frame, manager.getInput(),
        manager.getInitialState(), callback));
    show(dialog[0]);
    return dialog[0];
  }

  /** Chooses VAL, equal intervals and three slices. */
  private static void chooseThreeIntervalsOfVal(TdkThematicDialog dialog) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> {
      for (JComboBox combo : find(dialog.getContentPane(), JComboBox.class))
      {
        // The attribute combo is the one whose model holds "VAL"; the grouping combo is the one
        // holding TdkItemComboBox items, set to the item with the equal-steps id.
        if (((javax.swing.DefaultComboBoxModel) combo.getModel()).getIndexOf("VAL") >= 0)
          combo.setSelectedItem("VAL");
        else if (combo.getItemAt(0) instanceof TdkItemComboBox)
          for (int i = 0; i < combo.getItemCount(); i++)
            if (((TdkItemComboBox) combo.getItemAt(i)).getId() == TeGroupingMode.TeEqualSteps)
              combo.setSelectedIndex(i);
      }
      // The first spinner holds the number of slices.
      find(dialog.getContentPane(), JSpinner.class).get(0).setValue(3);
    });
  }

  @Test
  void generateFillsTheLegendTableAndCancelLeavesTheTheme() throws Exception
  {
    TdkThemeGID theme = statesTheme();
    TdkThematicDialogCallback cancelled = new TdkThematicDialogCallback();
    TdkThematicDialog dialog = open(theme, cancelled);
    chooseThreeIntervalsOfVal(dialog);
    // doClick inside invokeAndWait, so generation has finished when this returns.
    SwingUtilities.invokeAndWait(button(dialog, TdkThematicDialog.ACT_CMD_GENERATE)::doClick);
    // Worked: VAL from 3.25 to 12.5 in three equal steps is (12.5 - 3.25) / 3 = 3.0833 wide each,
    // giving three legend rows.
    assertEquals(3, find(dialog.getContentPane(), TdkThematicTable.class).get(0).getRowCount());
    SwingUtilities.invokeAndWait(button(dialog, TdkThematicDialog.ACT_CMD_CANCEL)::doClick);
    assertFalse(dialog.isShowing());
    // Cancel stores no legend in the theme.
    assertEquals(0, _service.getTheme(theme).getLegends().size());
    // The callback reports no change of legends.
    assertFalse(cancelled.getUpdateThemeEvent().legendVectorChanged());
    // OK storing the legend in the theme is TdkTreeViewTest.aThematicLegendIsMadeForATheme's, from the tree
  }

  @Test
  void applyGivesTheLegendToTheThemeAndKeepsTheDialogOpen() throws Exception
  {
    TdkThemeGID theme = statesTheme();
    TdkThematicDialogCallback callback = new TdkThematicDialogCallback();
    TdkThematicDialog dialog = open(theme, callback);
    chooseThreeIntervalsOfVal(dialog);
    SwingUtilities.invokeAndWait(button(dialog, TdkThematicDialog.ACT_CMD_GENERATE)::doClick);
    SwingUtilities.invokeAndWait(button(dialog, TdkThematicDialog.ACT_CMD_APPLY)::doClick);
    // Apply leaves the dialog showing while the three legends are stored.
    assertTrue(dialog.isShowing());
    assertEquals(3, _service.getTheme(theme).getLegends().size());
    assertTrue(callback.getUpdateThemeEvent().legendVectorChanged());
  }

  @Test
  void aSchemeChosenSetsTheColourButtons() throws Exception
  {
    TdkThematicDialog dialog = open(statesTheme(), new TdkThematicDialogCallback());
    SwingUtilities.invokeAndWait(() -> {
      // The scheme combo is found by its action command.
      for (JComboBox combo : find(dialog.getContentPane(), JComboBox.class))
        if (combo.getActionCommand().equals(TdkThematicDialog.ACT_CMD_SCHEME))
          combo.setSelectedIndex(TdkColorDefaultPallete.TdkLandCover.ordinal());
    });
    Color[] source = new TdkColorScheme(TdkColorDefaultPallete.TdkLandCover).getSourceColors();
    List<TdkStyleButton> colours = find(dialog.getContentPane(), TdkStyleButton.class);
    // The first four style buttons show the scheme's first four source colours.
    for (int i = 0; i < 4; i++)
      assertEquals(source[i], colours.get(i).getColor());
  }

  @Test
  void aNumberCellThatAlsoRendersKeepsTheValueEditedInIt() throws Exception
  {
    // One cell object serves as both renderer and editor of the column.
    TdkNumberTableCell cell = new TdkNumberTableCell();
    JTable table = new JTable(new Object[][] { { 1.5 }, { 2.5 } }, new Object[] { "Limit" });
    SwingUtilities.invokeAndWait(() -> {
      table.getColumnModel().getColumn(0).setCellRenderer(cell);
      table.getColumnModel().getColumn(0).setCellEditor(cell);
      table.changeSelection(0, 0, false, false);
      table.editCellAt(0, 0);
      ((JSpinner) table.getEditorComponent()).setValue(4.0);
      // the other row is painted while the first is edited
      table.prepareRenderer(cell, 1, 0);
      // Committing after row 1 (2.5) has been rendered through the same object must still store
      // the edited 4.0 in row 0.
      table.getCellEditor().stopCellEditing();
    });
    assertEquals(4.0, table.getValueAt(0, 0));
  }
}

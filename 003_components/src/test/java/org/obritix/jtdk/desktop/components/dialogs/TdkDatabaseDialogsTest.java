/*
 * Drives the dialogs that read or write a database through their Swing components. Each test gets
 * a fresh database file in a temporary folder, holding one imported layer, one view and one theme
 * on it. Dialogs that block are opened with later on the event thread, and the test thread finds
 * them with showing, fills their fields inside invokeAndWait and presses their buttons with click.
 * Results written from the event thread are awaited with waitFor. Each test ends by disposing
 * every open window and dropping all connections, so no dialog or connection carries over to the
 * next.
 */
package org.obritix.jtdk.desktop.components.dialogs;

import static org.junit.jupiter.api.Assertions.*;
import static org.obritix.jtdk.desktop.components.dialogs.TdkDialogTestSupport.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Window;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.obritix.jtdk.core.TdkDefaultInitializer;
import org.obritix.jtdk.core.TdkImportShapeParams;
import org.obritix.jtdk.core.swig.TdkAbstractPersistenceService;
import org.obritix.jtdk.core.swig.TdkConDescriptor;
import org.obritix.jtdk.core.swig.TdkLayerGID;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkTheme;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TdkView;
import org.obritix.jtdk.core.swig.TdkViewGID;
import org.obritix.jtdk.core.swig.TeDBConnectionsPool;
import org.obritix.jtdk.desktop.components.TdkComponentsInitializer;
import org.obritix.jtdk.desktop.components.TdkDefaultActionWorkflowService;

/**
 * The dialogs that read or write a database, over the engine stand-in: a database with the layer
 * "states" (imported from the core module's test shapefile), the view "Brazil" and its theme
 * "States".
 */
public class TdkDatabaseDialogsTest
{
  /**
   * JUnit gives each test a new folder, so each test connects to its own new .mdb file.
   */
  @TempDir
  Path _dir;

  private String _key;
  private TdkConDescriptor _descriptor;
  private TdkAbstractPersistenceService _service;
  private TdkViewGID _view;
  private TdkThemeGID _theme;
  /**
   * Owner of the dialogs. JUnit builds a new test instance per test, so each test has its own
   * frame, which close disposes with the other windows.
   */
  private final Frame _frame = new JFrame();

  @BeforeEach
  void openDatabase() throws Exception
  {
    // The engine is set up before any descriptor or connection is made.
    new TdkDefaultInitializer().initializeTdk();
    _descriptor = TdkConDescriptor.createConDescriptor("Ado;" + _dir.resolve("dialogs.mdb"));
    _key = _descriptor.getDbKey();
    // A failed connection stops the test here rather than later, inside a dialog.
    assertTrue(TeDBConnectionsPool.connectDatabase(_key));
    _service = TdkSetup.getPersistenceService();
    // The path is resolved against the working directory, so it only finds the shapefile when the
    // tests run from the module folder.
    String shape = Path.of("../001_core/src/test/resources/shapes/states.shp").toAbsolutePath().toString();
    // Imports the shapefile as layer states in LatLong on SAD69. It is the only layer, which the
    // import dialog test relies on when it takes index 0 of getLayers.
    TdkLayerGID layer = _service.importShape("states", _key, shape, latLong(), null, "UF", true);
    _view = _service.insertView(_key, new TdkView("Brazil", latLong()));
    // Only the id of the created theme is kept, wrapped with the key into the GID that the
    // attribute chooser takes.
    _theme = new TdkThemeGID(_key, _service.createThemeInDB("States", layer, _view, _key).getId());
  }

  @AfterEach
  void close() throws Exception
  {
    // Disposal runs on the event thread and closes any dialog a failed test left open, so showing
    // cannot find it in the next test.
    SwingUtilities.invokeAndWait(() -> {
      for (Window w : Window.getWindows())
        w.dispose();
    });
    // Drops every connection, so the next test's connectDatabase starts on its own new file.
    TeDBConnectionsPool.clearAllDBConnections();
  }

  @Test
  void workflowCreatesTheThemeNamedInItsDialog() throws Exception
  {
    // A one-element array lets the lambda, run on the event thread, hand its result back to the
    // test thread.
    TdkTheme[] created = new TdkTheme[1];
    // createTheme blocks in its modal dialog, so it is queued with later while the test goes on to
    // find and drive that dialog.
    later(() -> {
      try
      {
        created[0] = new TdkDefaultActionWorkflowService().createTheme(_frame, _key);
      }
      catch (Exception e)
      {
        // A checked exception cannot leave a Runnable, so it is wrapped.
        throw new RuntimeException(e);
      }
    });
    TdkCreateThemeDialog dialog = showing(TdkCreateThemeDialog.class);
    List<JComboBox> combos = find(dialog.getContentPane(), JComboBox.class);
    // The first combo lists views and the second lists layers. Each starts on the only entry that
    // openDatabase created.
    assertEquals("Brazil", combos.get(0).getSelectedItem());
    assertEquals("states", combos.get(1).getSelectedItem());

    // Its Edit button opens the SQL restriction dialog.
    later(button(dialog, TdkCreateThemePanelController.ACT_CMD_EDIT)::doClick);
    // showing waits until the modal SQL dialog is on screen. Cancelling it returns control to the
    // theme dialog.
    TdkEditSqlRestrictionDialog sql = showing(TdkEditSqlRestrictionDialog.class);
    click(button(sql, "cancel_command"));

    // The theme dialog's first text field holds the name of the new theme.
    SwingUtilities.invokeAndWait(() -> find(dialog.getContentPane(), JTextField.class).get(0).setText("Big states"));
    click(button(dialog, TdkCreateThemePanelController.ACT_CMD_OK));
    // OK ends the modal dialog, after which createTheme returns on the event thread and fills
    // created.
    waitFor(() -> created[0] != null);
    assertEquals("Big states", created[0].getName());
    // The view now has two nodes: the States theme from openDatabase and the new one.
    assertEquals(2, _service.getView(_view).getViewNodeIdVector().size());
  }

  @Test
  void importDialogRefusesTheNameOfAnExistingLayerAndTakesTheLayerItself() throws Exception
  {
    // Built on the event thread, then shown with show so that its modal setVisible does not block
    // the test.
    TdkImportSHPDialog dialog = onEdt(() -> new TdkImportSHPDialog(_frame, _descriptor));
    show(dialog);
    TdkImportSHPPanel panel = find(dialog.getContentPane(), TdkImportSHPPanel.class).get(0);
    AbstractButton ok = button(dialog, TdkImportSHPPanelController.ACT_CMD_OK);
    SwingUtilities.invokeAndWait(() -> {
      panel.getPathTextField().setText("/data/more_states.shp");
      // postActionEvent fires the field's action as if Enter were pressed, so the panel takes the
      // typed path.
      panel.getPathTextField().postActionEvent();
      panel.getProjectionTextField().setText("LatLong/SAD69");
    });
    click(button(dialog, TdkImportSHPPanelController.ACT_CMD_NEW_LAYER));
    SwingUtilities.invokeAndWait(() -> {
      // states is already a layer of the database, so this name is refused: OK stays disabled and
      // the label turns red.
      panel.getNameLayerTextField().setText("states");
      panel.getNameLayerTextField().postActionEvent();
    });
    assertFalse(ok.isEnabled());
    assertEquals(Color.RED, panel.getNameLayerLabel().getForeground());

    // The name left in the new layer's field does not hold back the existing layer.
    click(button(dialog, TdkImportSHPPanelController.ACT_CMD_EXIST_LAYER));
    // The prompt is still chosen.
    assertFalse(ok.isEnabled());
    // Index 0 is the prompt entry and index 1 is the layer states.
    SwingUtilities.invokeAndWait(() -> panel.getAllLayersComboBox().setSelectedIndex(1));
    assertTrue(ok.isEnabled());
    click(ok);
    TdkImportShapeParams params = dialog.getResultParams();
    assertEquals("states", params.getLayerName());
    // The chosen layer is the only one in the database, so its id is the first in getLayers.
    assertEquals(_service.getLayers(_key).get(0).getId(), params.getExistingLayerGID().getId());
  }

  @Test
  void attributeChooserOffersTheTablesOfTheThemeAndTheirAttributes() throws Exception
  {
    // The chooser's attribute table is named after the theme's layer, states.
    TdkAttributeChooser chooser = onEdt(() -> new TdkAttributeChooser(_theme));
    assertEquals("states", chooser.getAttrTable());
    List<JComboBox> combos = find(chooser, JComboBox.class);
    List<Object> attributes = new ArrayList<Object>();
    for (int i = 0; i < combos.get(1).getItemCount(); i++)
      attributes.add(combos.get(1).getItemAt(i));
    assertTrue(attributes.containsAll(List.of("UF", "NAME", "VAL")), attributes.toString());
    SwingUtilities.invokeAndWait(() -> chooser.setAttribute("VAL"));
    assertEquals("VAL", chooser.getAttribute());
  }

  @Test
  void projectionChooserTakesTheProjectionOfItsDialogOnOkOnly() throws Exception
  {
    // No projection is given, so getProjection stays null until a projection dialog is accepted.
    TdkProjectionChooser chooser = onEdt(() -> new TdkProjectionChooser(null, _frame));
    AbstractButton edit = find(chooser, AbstractButton.class).stream()
        .filter(b -> TdkProjectionChooser.ACT_CMD_PROJECTION.equals(b.getActionCommand())).findFirst().get();
    later(edit::doClick);
    TdkEditProjectionDialog dialog = showing(TdkEditProjectionDialog.class);
    click(button(dialog, "cancel_command"));
    // Cancel leaves the chooser without a projection.
    assertNull(chooser.getProjection());

    later(edit::doClick);
    TdkEditProjectionDialog second = showing(TdkEditProjectionDialog.class);
    SwingUtilities.invokeAndWait(() -> {
      JComboBox projections = find(second.getContentPane(), JComboBox.class).get(0);
      // UTM, the sixth projection offered
      projections.setSelectedIndex(5);
    });
    click(button(second, "ok_command"));
    // The chooser is set on the event thread after OK, so the test polls until it is filled.
    waitFor(() -> chooser.getProjection() != null);
    assertEquals("UTM", chooser.getProjection().getName());
    assertEquals("SAD69", chooser.getProjection().datum().getName());
  }

  @Test
  void workflowImportsTheShapeFileChosenInItsDialog() throws Exception
  {
    // Runs the components initializer on top of the engine setup in openDatabase before the import
    // workflow starts.
    TdkComponentsInitializer.initialize();
    TdkLayerGID[] imported = new TdkLayerGID[1];
    later(() -> imported[0] = new TdkDefaultActionWorkflowService().importShapeFile(_descriptor));
    TdkImportSHPDialog dialog = showing(TdkImportSHPDialog.class);
    TdkImportSHPPanel panel = find(dialog.getContentPane(), TdkImportSHPPanel.class).get(0);
    // towns.shp comes from this module's test resources and is passed on as a file path.
    String towns = Path.of(getClass().getResource("/shapes/towns.shp").toURI()).toString();
    SwingUtilities.invokeAndWait(() -> {
      panel.getPathTextField().setText(towns);
      panel.getPathTextField().postActionEvent();
    });
    click(button(dialog, TdkImportSHPPanelController.ACT_CMD_NEW_LAYER));
    SwingUtilities.invokeAndWait(() -> {
      panel.getNameLayerTextField().setText("towns");
      panel.getNameLayerTextField().postActionEvent();
    });
    // The projection comes from the projection dialog that its button opens.
    later(button(dialog, TdkImportSHPPanelController.ACT_CMD_PROJECTION)::doClick);
    TdkEditProjectionDialog projection = showing(TdkEditProjectionDialog.class);
    click(button(projection, "ok_command"));
    // Accepting the projection dialog unchanged fills the panel's field with LatLong/SAD69. The
    // field is set on the event thread, so the test polls for it.
    waitFor(() -> panel.getProjectionTextField().getText().equals("LatLong/SAD69"));

    AbstractButton ok = button(dialog, TdkImportSHPPanelController.ACT_CMD_OK);
    // OK may be enabled only after the events above have been handled, so the test polls before
    // clicking.
    waitFor(ok::isEnabled);
    click(ok);
    waitFor(() -> imported[0] != null);
    assertEquals("towns", _service.getLayer(imported[0]).getName());
    // Two layers: states from openDatabase and the new towns.
    assertEquals(2, _service.getLayers(_key).size());
  }
}

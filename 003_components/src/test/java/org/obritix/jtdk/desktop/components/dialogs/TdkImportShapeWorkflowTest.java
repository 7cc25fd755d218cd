/*
 * Imports shapes/towns once through the persistence service, then again through the import
 * workflow into the existing layer, and checks that no second layer is made. The workflow is
 * queued on the event thread because its dialog is modal. The test thread drives the dialog's path
 * field, layer choice, projection dialog and OK button, then waits for the workflow to hand back
 * the layer GID.
 */
package org.obritix.jtdk.desktop.components.dialogs;

import static org.junit.jupiter.api.Assertions.*;
import static org.obritix.jtdk.desktop.components.dialogs.TdkDialogTestSupport.*;

import java.io.File;
import java.nio.file.Path;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.obritix.jtdk.core.TdkDefaultInitializer;
import org.obritix.jtdk.core.swig.TdkAbstractPersistenceService;
import org.obritix.jtdk.core.swig.TdkConDescriptor;
import org.obritix.jtdk.core.swig.TdkGeographicObjectGID;
import org.obritix.jtdk.core.swig.TdkLayerGID;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TeDBConnectionsPool;
import org.obritix.jtdk.desktop.components.TdkComponentsInitializer;
import org.obritix.jtdk.desktop.components.TdkDefaultActionWorkflowService;

/**
 * File > Import Shape File into an existing layer: the workflow's dialog lists the layer that
 * shapes/towns (two points with TOWN) was imported into, and imports the file into it again.
 */
public class TdkImportShapeWorkflowTest
{
  @TempDir
  Path _dir;

  /**
   * Descriptor of the .mdb in this test's temporary folder; the workflow opens its dialog on it.
   */
  TdkConDescriptor _descriptor;

  @BeforeEach
  public void connect()
  {
    new TdkDefaultInitializer().initializeTdk();
    // The components initializer runs as well as the engine one, before any workflow is used.
    TdkComponentsInitializer.initialize();
    _descriptor = TdkConDescriptor.createConDescriptor("Ado;" + _dir.resolve("import.mdb"));
    assertTrue(TeDBConnectionsPool.connectDatabase(_descriptor.getDbKey()));
  }

  @AfterEach
  public void close()
  {
    TeDBConnectionsPool.clearAllDBConnections();
  }

  @Test
  public void theExistingLayerChosenTakesTheObjectsNumberedAfterItsOwn() throws Exception
  {
    String towns = new File(getClass().getResource("/shapes/towns.shp").toURI()).getPath();
    TdkAbstractPersistenceService service = TdkSetup.getPersistenceService();
    // No link column is given, so the objects are numbered automatically, as the check at the end
    // relies on.
    TdkLayerGID made = service.importShape("towns", _descriptor.getDbKey(), towns, latLong(), null, null,
        true);

    TdkLayerGID[] again = new TdkLayerGID[1];
    // importShapeFile blocks in its modal dialog, so it runs on the event thread and stores its
    // result in again.
    later(() -> again[0] = new TdkDefaultActionWorkflowService().importShapeFile(_descriptor));
    JDialog dialog = showing(TdkImportSHPDialog.class);
    TdkImportSHPPanel panel = find(dialog.getContentPane(), TdkImportSHPPanel.class).get(0);
    SwingUtilities.invokeAndWait(() -> {
      panel.getPathTextField().setText(towns);
      panel.getPathTextField().postActionEvent();
    });
    click(button(dialog, TdkImportSHPPanelController.ACT_CMD_EXIST_LAYER));
    JComboBox layers = panel.getAllLayersComboBox();
    // Index 0 of the layer combo is not a layer; index 1 is the layer just imported.
    assertEquals("towns", layers.getItemAt(1));
    SwingUtilities.invokeAndWait(() -> layers.setSelectedIndex(1));
    later(() -> button(dialog, TdkImportSHPPanelController.ACT_CMD_PROJECTION).doClick());
    // Accepting the projection dialog unchanged fills the projection field, which the wait below
    // checks before OK is pressed.
    click(button(showing(TdkEditProjectionDialog.class), "ok_command"));
    waitFor(() -> !panel.getProjectionTextField().getText().isEmpty());
    click(button(dialog, TdkImportSHPPanelController.ACT_CMD_OK));
    waitFor(() -> again[0] != null);

    // The workflow returns the GID of the existing layer, not a new one, and the layer count stays
    // at one. Object 4 comes after the two objects numbered by the first import, so it belongs to
    // the second import.
    assertEquals(made.getId(), again[0].getId());
    assertEquals(1, service.getLayers(_descriptor.getDbKey()).size());
    // automatic linking: the objects are numbered, not named by the .dbf's first field
    assertEquals("Beta", service.getGeographicObject(
        new TdkGeographicObjectGID(_descriptor.getDbKey(), made.getId(), "4")).getAttributeValue("TOWN"));
  }
}

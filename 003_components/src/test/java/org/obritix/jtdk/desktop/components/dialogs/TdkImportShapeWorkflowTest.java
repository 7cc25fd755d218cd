package org.obritix.jtdk.desktop.components.dialogs;

import static org.junit.jupiter.api.Assertions.*;
import static org.obritix.jtdk.desktop.components.dialogs.TdkDialogTestSupport.*;

import java.awt.Window;
import java.io.File;
import java.nio.file.Path;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextField;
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
 * File > Import Shape File: the workflow's dialog imports shapes/towns (two points with TOWN) into
 * a new layer, then lists that layer as an existing one and imports into it again.
 */
public class TdkImportShapeWorkflowTest
{
  @TempDir
  Path _dir;

  TdkConDescriptor _descriptor;

  @BeforeEach
  public void connect()
  {
    new TdkDefaultInitializer().initializeTdk();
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
  public void aShapefileIsImportedIntoANewLayerThenIntoTheExistingOne() throws Exception
  {
    String towns = new File(getClass().getResource("/shapes/towns.shp").toURI()).getPath();
    TdkAbstractPersistenceService service = TdkSetup.getPersistenceService();

    TdkLayerGID[] made = importWith(towns, dialog -> {
      click(button(dialog, TdkImportSHPPanelController.ACT_CMD_NEW_LAYER));
      TdkImportSHPPanel panel = find(dialog.getContentPane(), TdkImportSHPPanel.class).get(0);
      assertEquals(1, panel.getDbfAttributesCombo().getItemCount());
      SwingUtilities.invokeAndWait(() -> {
        panel.getNameLayerTextField().setText("towns");
        panel.getNameLayerTextField().postActionEvent();
      });
    });
    assertEquals("towns", service.getLayer(made[0]).getName());
    assertEquals("Beta", service.getGeographicObject(
        new TdkGeographicObjectGID(_descriptor.getDbKey(), made[0].getId(), "2")).getAttributeValue("TOWN"));

    TdkLayerGID[] again = importWith(towns, dialog -> {
      click(button(dialog, TdkImportSHPPanelController.ACT_CMD_EXIST_LAYER));
      JComboBox layers = find(dialog.getContentPane(), TdkImportSHPPanel.class).get(0).getAllLayersComboBox();
      assertEquals("towns", layers.getItemAt(1));
      SwingUtilities.invokeAndWait(() -> layers.setSelectedIndex(1));
    });
    assertEquals(made[0].getId(), again[0].getId());
    assertEquals(1, service.getLayers(_descriptor.getDbKey()).size());
    assertNotNull(service.getGeographicObject(new TdkGeographicObjectGID(_descriptor.getDbKey(), made[0].getId(), "4")));
  }

  interface Fill
  {
    void in(JDialog dialog) throws Exception;
  }

  /** Runs the workflow, fills its dialog (the path, the layer, the default projection) and presses OK. */
  private TdkLayerGID[] importWith(String shapefile, Fill fill) throws Exception
  {
    TdkLayerGID[] result = new TdkLayerGID[1];
    boolean[] done = new boolean[1];
    later(() -> {
      result[0] = new TdkDefaultActionWorkflowService().importShapeFile(_descriptor);
      done[0] = true;
    });
    JDialog dialog = (JDialog) showing(TdkImportSHPDialog.class);
    TdkImportSHPPanel panel = find(dialog.getContentPane(), TdkImportSHPPanel.class).get(0);
    JTextField path = panel.getPathTextField();
    SwingUtilities.invokeAndWait(() -> {
      path.setText(shapefile);
      path.postActionEvent();
    });
    fill.in(dialog);
    later(() -> button(dialog, TdkImportSHPPanelController.ACT_CMD_PROJECTION).doClick());
    JDialog projection = (JDialog) showing(TdkEditProjectionDialog.class);
    click(button(projection, "ok_command"));
    waitFor(() -> !panel.getProjectionTextField().getText().isEmpty());
    click(button(dialog, TdkImportSHPPanelController.ACT_CMD_OK));
    waitFor(() -> done[0]);
    return result;
  }

  private static Window showing(Class<?> kind)
  {
    Window[] found = new Window[1];
    waitFor(() -> {
      for (Window w : Window.getWindows())
        if (kind.isInstance(w) && w.isShowing())
          found[0] = w;
      return found[0] != null;
    });
    return found[0];
  }
}

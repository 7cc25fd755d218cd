package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.TdkImportShapeParams;
import org.obritix.jtdk.core.swig.TdkConDescriptor;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.util.TdkDialogUtil;

/**
 * Dialog to import a shape file into the database of a connection: it shows
 * {@link TdkImportSHPPanel}, whose controller enables OK only when the form is complete, and hands
 * back the import parameters after OK.
 */
public class TdkImportSHPDialog extends TdkDialog implements ActionListener
{
  private static Logger _logger = Logger.getLogger(TdkImportSHPDialog.class);

  /**
   * @param parent frame from who this one was generated
   * @param descriptor the connection whose layers are offered and into which the shape goes
   */
  public TdkImportSHPDialog(Frame parent, TdkConDescriptor descriptor)
  {
    super(parent);
    _panel = new TdkImportSHPPanel();
    _panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    // The controller must exist before initComponents, which hands it the OK button.
    _panelController = new TdkImportSHPPanelController(_panel, descriptor);
    initComponents();
    // The panel's fields report to the controller, which validates the form after each event.
    _panel.registerActionListener(_panelController);
    _panel.registerFocusListener(_panelController);
  }

  private void initComponents()
  {
    // OK starts disabled: the empty form is not valid.
    addButton(TdkComponentsI18n.getString("DLG_BTN_OK"),
        TdkImportSHPPanelController.ACT_CMD_OK, false);
    addButton(TdkComponentsI18n.getString("DLG_BTN_CANCEL"),
        TdkImportSHPPanelController.ACT_CMD_CANCEL);

    super.initComponents(_panel);
    // From here the controller keeps OK enabled only while the form is complete.
    _panelController.setValidateButton(getButton(TdkImportSHPPanelController.ACT_CMD_OK));

    // Closing by the window frame disposes without passing through actionPerformed, so the
    // controller sees neither OK nor Cancel.
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    setTitle(TdkComponentsI18n.getString("DLG_IMPORT_SHP_TITLE"));
  }

  /**
   * Shows the dialog over its parent and returns when it is closed.
   */
  public void showDialog()
  {
    TdkDialogUtil.centralize(this, getOwner());
    setVisible(true);
  }

  /**
   * OK and Cancel go to the controller first, which records the result, then close the dialog.
   */
  @Override
  public void actionPerformed(ActionEvent e)
  {
    String command = e.getActionCommand();
    if (command.equals(TdkImportSHPPanelController.ACT_CMD_OK)
        || command.equals(TdkImportSHPPanelController.ACT_CMD_CANCEL))
    {
      _panelController.actionPerformed(e);
      _logger.info("Call for dispose by " + command);
      // The dialog is disposed last; getResultParams still answers afterwards, as it reads the
      // controller.
      super.actionPerformed(e);
    }
    else
    {
      // Any other command is only logged, and the dialog stays open.
      _logger.error("Unknown action performed: " + command);
    }
  }

  /**
   * @return the parameters of the import after OK; null when cancelled or closed
   */
  public TdkImportShapeParams getResultParams()
  {
    return _panelController.getResultParams();
  }

  //////////////////////////// Private Fields //////////////////////////////////////
  private TdkImportSHPPanel _panel;
  private TdkImportSHPPanelController _panelController;
}

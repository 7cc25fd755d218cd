package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.WindowConstants;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.treeview.TdkUpdateThemeEvent;

/**
 * Dialog to edit a theme properties.
 * 
 */

public class TdkThemePropertiesDialog extends TdkDialog implements
  ActionListener {

  private static final long serialVersionUID = -7940585334694737487L;

  private static Logger _logger = Logger
    .getLogger(TdkThemePropertiesDialog.class);

  private TdkThemePropertiesPanel _panel;

  private TdkThemePropertiesPanelController _panelController;

  /**
   * Constructor
   * 
   * @param parent
   *            Parent frame
   */
  public TdkThemePropertiesDialog(Frame parent) {
    super(parent);
    _panel = new TdkThemePropertiesPanel();
    _panelController = new TdkThemePropertiesPanelController(_panel);
    initComponents();

    // Registered after initComponents, which has already built the buttons and panel.
    _panel.registerActionListener(_panelController);
  }

  /**
   * Edit theme properties for a GID.
   * 
   * @param gid the theme gid.
   * @return the data with the updated values.
   */
  public TdkUpdateThemeEvent editThemeProperties(TdkThemeGID gid) {
    // The GID goes to the controller before the panel loads and validates, so validation sees the
    // new theme.
    _panelController.setThemeGID(gid);
    _panel.initValues(gid);
    _panelController.validate();
    setVisible(true);
    // The event reflects whatever the controller holds once setVisible returns.
    return _panelController.getThemeUpdateEvent();
  }

  /**
   * Creates the buttons and the panel of the dialog.
   */
  private void initComponents() {
    addButton(TdkComponentsI18n.getString("DLG_BTN_OK"), "ok_command");
    addButton(TdkComponentsI18n.getString("DLG_BTN_CANCEL"),
      "cancel_command");
    super.initComponents(_panel);
    // The OK button exists only after addButton and super.initComponents, so this order is
    // required.
    _panelController.setValidateButton(getButton("ok_command"));
    _panel.registerKeyListener(_panelController);
    // Runs before any GID is set; editThemeProperties validates again after loading values.
    _panelController.validate();
    setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    setTitle(TdkComponentsI18n.getString("DLG_THEME_PROPERTIES_TITLE"));
  }

  /**
   * ok action listener.
   * 
   * @param ev the action event.
   */
  public void okButtonActionPerformed(ActionEvent ev) {
    _logger.debug("Action performed: OK");
    // On failed validation the dialog stays open and nothing is updated.
    if (_panelController.validateData()) {
      _panelController.updateThemeProperties();
      dispose();
    }

  }

  /**
   * cancel action listener.
   * 
   * @param ev the action event.
   */
  public void cancelButtonActionPerformed(ActionEvent ev) {
    _logger.debug("Action performed: CANCEL ");
  }

  /**
   * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
   */
  public void actionPerformed(ActionEvent ev) {
    String cmd = ev.getActionCommand();
    if ("ok_command".equals(cmd)) {
      okButtonActionPerformed(ev);
    } else if ("cancel_command".equals(cmd)) {
      // Only cancel falls through to TdkDialog's handler; OK closes the dialog itself through
      // dispose.
      cancelButtonActionPerformed(ev);
      super.actionPerformed(ev);
    } else {
      _logger.debug("Unknown action performed: " + cmd);
    }
  }
}

/*
 * Builds a dialog that displays one projection: a titled projection panel sits inside a padded
 * JPanel, and the dialog offers a single OK button; once the dialog is assembled, the controller
 * receives the projection and fills the panel.
 */
package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.obritix.jtdk.core.swig.TeProjection;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

/**
 * Dialog to show projection information.
 * 
 */

public class TdkShowProjectionInfoDialog extends TdkDialog {

  TdkEditProjectionPanel _projPanel;

  TdkEditProjectionPanelController _panelController;
  
  JPanel _panel;

  /**
   * Constructor
   * 
   * @param parent
   *            Parent frame
   * @param proj  The projection
   */
  public TdkShowProjectionInfoDialog(Frame parent, TeProjection proj)
   {
    super(parent);
    _projPanel = new TdkEditProjectionPanel(false);
    _panelController = new TdkEditProjectionPanelController(_projPanel);
    _panel = new JPanel();
    _projPanel.setBorder(BorderFactory.createTitledBorder(TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_PROJECTION")));
    _panel.add(_projPanel, java.awt.BorderLayout.CENTER);
    // Adds a 10-pixel empty margin on every side around the projection panel.
    _panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    initComponents();
    // The projection must be set before initPanel, which fills the panel from it.
    _panelController.setProjection(proj);
    _panelController.initPanel();
  }

  private void initComponents() {
    // Adds the OK button before the parent class lays out the dialog around _panel.
    addButton(TdkComponentsI18n.getString("DLG_BTN_OK"), "ok_command");
    super.initComponents(_panel);
    setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

    setTitle(TdkComponentsI18n.getString("DLG_SHOW_PROJECTION_TITLE"));
  }
}

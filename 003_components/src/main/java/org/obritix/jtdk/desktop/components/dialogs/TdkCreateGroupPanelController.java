/*
 * Thin wrapper that reads and writes the group name on a TdkCreateGroupPanel and holds the button
 * command strings.
 */
package org.obritix.jtdk.desktop.components.dialogs;

import org.apache.log4j.Logger;

/**
 * Controller for the TdkCreateGroupPanel.
 *
 */

public class TdkCreateGroupPanelController
{
  private static Logger _logger = Logger.getLogger(
    TdkCreateGroupPanelController.class );

  /**
   * TdkCreateGroupDialog registers its buttons with these strings and compares incoming commands
   * against them.
   */
  public static final String ACT_CMD_OK = "ok_command";
  public static final String ACT_CMD_CANCEL = "cancel_command";

  private TdkCreateGroupPanel _panel;

  public TdkCreateGroupPanelController( TdkCreateGroupPanel panel )
  {
    this._panel = panel;
  }

  public String getGroupName()
  {
    return _panel.getGroupName();
  }

  public void setGroupName( String name )
  {
    _panel.setGroupName( name );
  }
}

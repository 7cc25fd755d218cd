/*
 * Holds the OK and cancel command strings that the project dialog gives its buttons and matches in
 * actionPerformed, together with a reference to its panel.
 */
package org.obritix.jtdk.desktop.components.dialogs;

import org.apache.log4j.Logger;

public class TdkCreateProjectPanelController
{
    private static Logger _logger = Logger
            .getLogger(TdkCreateProjectPanelController.class);

    public static final String ACT_CMD_OK = "ok_command";
    public static final String ACT_CMD_CANCEL = "cancel_command";

    private TdkCreateProjectPanel _panel;

    public TdkCreateProjectPanelController(TdkCreateProjectPanel panel)
    {
        _panel = panel;
    }
}

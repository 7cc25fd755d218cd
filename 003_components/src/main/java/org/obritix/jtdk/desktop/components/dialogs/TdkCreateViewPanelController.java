/*
 * Holds the OK and cancel command strings that the view dialog gives its buttons and matches in
 * actionPerformed, together with a reference to its panel.
 */
package org.obritix.jtdk.desktop.components.dialogs;

import org.apache.log4j.Logger;

public class TdkCreateViewPanelController
{
    private static Logger _logger = Logger
            .getLogger(TdkCreateViewPanelController.class);

    public static final String ACT_CMD_OK = "ok_command";
    public static final String ACT_CMD_CANCEL = "cancel_command";

    private TdkCreateViewPanel _panel;

    public TdkCreateViewPanelController(TdkCreateViewPanel panel)
    {
        _panel = panel;
    }
}

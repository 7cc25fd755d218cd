/*
 * Wraps a view-creation panel in the shared dialog frame with Cancel and OK buttons that use the
 * view controller's command strings. actionPerformed matches those commands. OK prints a message
 * and leaves the dialog open, while Cancel prints and passes the event to the base dialog's own
 * handler. Any other command is printed as unknown.
 */
package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.WindowConstants;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

public class TdkCreateViewDialog extends TdkDialog implements ActionListener
{
    private static Logger _logger = Logger
            .getLogger(TdkCreateViewDialog.class);

    private TdkCreateViewPanel _panel;
    private TdkCreateViewPanelController _panelController;

    private JButton _cancelButton;
    private JButton _okButton;

    public TdkCreateViewDialog(Frame parent)
    {
        super(parent);

        _panel = new TdkCreateViewPanel();
        _panelController = new TdkCreateViewPanelController(_panel);

        initComponents();
    }

    private void initComponents()
    {
        // Cancel is added before OK, and both before the base initComponents receives the panel.
        addButton(TdkComponentsI18n.getString("DLG_BTN_CANCEL"),
        		TdkCreateViewPanelController.ACT_CMD_CANCEL);
        addButton(TdkComponentsI18n.getString("DLG_BTN_OK"),
        		TdkCreateViewPanelController.ACT_CMD_OK);

        super.initComponents(_panel);

        // Closing the window from its frame disposes the dialog rather than hiding it.
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        setTitle(TdkComponentsI18n.getString("DLG_CREATE_VIEW_TITLE"));
    }

    public void cancelButtonActionPerformed(ActionEvent ae)
    {
        System.out.println("Action performed: CANCEL ");
    }

    public void okButtonActionPerformed(ActionEvent ae)
    {
        System.out.println("Action performed: OK");
    }

    public void actionPerformed(ActionEvent e)
    {
        String command = e.getActionCommand();

        if (command.equals(TdkCreateViewPanelController.ACT_CMD_OK))
        {
            okButtonActionPerformed(e);
        }
        else if (command.equals(TdkCreateViewPanelController.ACT_CMD_CANCEL))
        {
            cancelButtonActionPerformed(e);

            // Only the cancel path hands the event to TdkDialog; the OK path leaves the dialog as
            // it is.
            super.actionPerformed(e);
        }
        else
        {
            System.out.println("Unknown action performed: " + command);
        }
    }
}

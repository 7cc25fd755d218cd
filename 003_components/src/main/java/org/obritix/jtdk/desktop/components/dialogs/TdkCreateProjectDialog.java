/*
 * Wraps a project-creation panel in the shared dialog frame and adds Cancel and OK buttons whose
 * action commands come from the project controller. actionPerformed matches on those commands. OK
 * only prints a message, while Cancel prints and then passes the event on to the base dialog's own
 * handling.
 */
package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.WindowConstants;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

public class TdkCreateProjectDialog extends TdkDialog implements ActionListener
{
    private static Logger _logger = Logger
            .getLogger(TdkCreateProjectDialog.class);

    private TdkCreateProjectPanel _panel;
    private TdkCreateProjectPanelController _panelController;

    public TdkCreateProjectDialog(Frame parent)
    {
        super(parent);

        _panel = new TdkCreateProjectPanel();
        _panelController = new TdkCreateProjectPanelController(_panel);

        initComponents();
    }

    private void initComponents()
    {
        // Cancel is added first, then OK, and both before the base initComponents receives the
        // panel.
        addButton(TdkComponentsI18n.getString("DLG_BTN_CANCEL"),
                TdkCreateProjectPanelController.ACT_CMD_CANCEL);
        addButton(TdkComponentsI18n.getString("DLG_BTN_OK"),
                TdkCreateProjectPanelController.ACT_CMD_OK);

        super.initComponents(_panel);

        // Closing the window from its frame disposes the dialog rather than just hiding it.
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        setTitle(TdkComponentsI18n.getString("DLG_CREATE_PROJECT_TITLE"));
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

        // equals is called on the command itself, so each event must carry a non-null action
        // command.
        if (command.equals(TdkCreateProjectPanelController.ACT_CMD_OK))
        {
            okButtonActionPerformed(e);
        }
        else if (command.equals(TdkCreateProjectPanelController.ACT_CMD_CANCEL))
        {
            cancelButtonActionPerformed(e);

            // Only the cancel path hands the event to the base class; the OK path leaves the
            // dialog open.
            super.actionPerformed(e);
        }
        else
        {
            System.out.println("Unknown action performed: " + command);
        }
    }
}

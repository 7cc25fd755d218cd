/*
 * Builds the theme-creation dialog around a theme panel and a controller tied to a database key,
 * and exposes the controller's result. The controller fills the panel's view and layer lists while
 * it is being constructed, and it is also registered for the panel's edit button. OK and Cancel
 * arrive at actionPerformed here, which forwards each to the controller before passing it to the
 * base dialog.
 */
package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.WindowConstants;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.TdkCreateThemeParams;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

public class TdkCreateThemeDialog extends TdkDialog implements ActionListener
{
    private static Logger _logger = Logger
            .getLogger(TdkCreateThemeDialog.class);

    private TdkCreateThemePanel _panel;
    private TdkCreateThemePanelController _panelController;

    public TdkCreateThemeDialog(Frame parent, String dbKey)
    {
        super(parent);

        _panel = new TdkCreateThemePanel();
        _panelController = new TdkCreateThemePanelController(_panel, dbKey);

        _logger.info("Creating dialog");
        
        initComponents();
        // Registered after initComponents, once the panel exists, so edit-button events go
        // straight to the controller.
        _panel.registerActionListener(_panelController);
    }

    private void initComponents()
    {
        addButton(TdkComponentsI18n.getString("DLG_BTN_CANCEL"),
                TdkCreateThemePanelController.ACT_CMD_CANCEL);
        addButton(TdkComponentsI18n.getString("DLG_BTN_OK"),
                TdkCreateThemePanelController.ACT_CMD_OK);

        super.initComponents(_panel);

        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        setTitle(TdkComponentsI18n.getString("DLG_CREATE_THEME_TITLE"));
    }

    public void actionPerformed(ActionEvent e)
    {
        String command = e.getActionCommand();

        if (command.equals(TdkCreateThemePanelController.ACT_CMD_OK))
        {
            // The controller must read the form before the base class handles the event, because
            // that handling is logged as a dispose.
            _panelController.actionPerformed(e);
            
            _logger.info("Call for dispose by OK button.");
            
            super.actionPerformed(e);
        }
        else if (command.equals(TdkCreateThemePanelController.ACT_CMD_CANCEL))
        {
            _panelController.actionPerformed(e);
            
            _logger.info("Call for dispose by CANCEL button.");
            
            super.actionPerformed(e);
        }
        else
        {
            _logger.error("Unknown action performed: " + command);
        }
    }
    
    /**
     * Returns the controller's single params object. It holds form values only after an OK whose
     * theme name was non-null.
     */
    public TdkCreateThemeParams getResult()
    {
    	return _panelController.getResult();
    }
}

/*
 * Handles the layer panel's button events. actionPerformed routes the search command to a
 * file-chooser flow that writes the chosen shape file back to the panel, and the import command to
 * the panel's toggle handling.
 */
package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

import org.apache.log4j.Logger;

public class TdkCreateLayerPanelController implements ActionListener
{
    private static Logger _logger = Logger
            .getLogger(TdkCreateLayerPanelController.class);

    /**
     * Only the search and import commands are dispatched here; OK and cancel fall into the unknown
     * branch.
     */
    public static final String ACT_CMD_OK = "ok_command";
    public static final String ACT_CMD_CANCEL = "cancel_command";
    public static final String ACT_CMD_SEARCH = "search_command";
    public static final String ACT_CMD_IMPORT = "import_command";

    private TdkCreateLayerPanel _panel;

    public TdkCreateLayerPanelController(TdkCreateLayerPanel panel)
    {
        _panel = panel;
    }

    public void searchButtonActionPerformed(ActionEvent ae)
    {
        System.out.println("Action performed: SEARCH");

        JFileChooser chooser = _panel.getFileChooser();

        // The filter limits the listing to the "shp" extension and is added to the panel's shared
        // chooser before it is shown.
        TdkFileChooserFilter filter = new TdkFileChooserFilter("shp");
        filter.setDescription("Shape Files");

        chooser.addChoosableFileFilter(filter);

        // Shown with the panel as parent and "Open" as the approve button text. Only an approved
        // selection changes the panel.
        int returnVal = chooser.showDialog(_panel, "Open");
        if (returnVal == JFileChooser.APPROVE_OPTION)
        {
            File file = chooser.getSelectedFile();

            if (file != null)
            {
                _panel.setShapeFile(file);
                _panel.setPathTextField(file.getAbsolutePath());
            }
        }
    }

    public void importButtonActionPerformed(ActionEvent ae)
    {
        System.out.println("Action performed: IMPORT SHAPE FILE");

        _panel.importShapeActivation();
    }

    /**
     * The constant is on the left of equals, so a null command reaches the unknown branch instead
     * of throwing.
     */
    public void actionPerformed(ActionEvent e)
    {
        String command = e.getActionCommand();

        if (ACT_CMD_SEARCH.equals(command))
        {
            searchButtonActionPerformed(e);
        }
        else if (ACT_CMD_IMPORT.equals(command))
        {
            importButtonActionPerformed(e);
        }
        else
        {
            System.err.println("Unknown action performed: " + command);
        }
    }
}

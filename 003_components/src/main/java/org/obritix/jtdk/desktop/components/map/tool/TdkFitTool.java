package org.obritix.jtdk.desktop.components.map.tool;

import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.border.BevelBorder;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;

/**
 * A simple tool that implements the fit operator functionality.
 *  
 */
public class TdkFitTool extends TdkSimpleTool
{
    /**
     * The class' logger.
     */
    private static final Logger _logger = Logger.getLogger(TdkFitTool.class);
    
    /**
     * Name used to access the fit tool.
     */
    public static final String BTN_FIT = "fit";
    
    /**
     * Creates a new instance of TdkFitTool.
     */
    public TdkFitTool(TdkMapDisplay mapDisp)
    {
        this.setMapDisplay(mapDisp);
        setName(BTN_FIT);
        //Set a default icon for this special tool...
        setIcon(new ImageIcon(this.getClass().getResource(
                "/org/obritix/jtdk/desktop/components/icons/fit.gif")));
        setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        setToolTipText(TdkComponentsI18n.getString("NAV_TOOL_BAR_FIT_TIP"));
    }
    
    /**
     * Define actions to be performed.
     * Ask the map display to fit explicitly its extent to the screen.
     */
    public void actionPerformed(ActionEvent e)
    {
        _logger.info("Action Performed: fit");
        // Without a map display this only logs a warning, so the action is a safe no-op.
        if(this.getMapDisplay() == null)
        {
                _logger.warn("No TdkMapDisplay is associated to this " +
                        "controller, _mapDisplay is null.");
                return;
        }
        // fit() changes only the extent, so an explicit redraw() must follow for the change to
        // appear.
        this.getMapDisplay().fit();
        this.getMapDisplay().redraw();
    }
}

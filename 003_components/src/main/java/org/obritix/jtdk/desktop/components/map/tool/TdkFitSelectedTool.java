package org.obritix.jtdk.desktop.components.map.tool;

import com.vividsolutions.jts.geom.Envelope;

import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.border.BevelBorder;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.TdkJavaProcessingService;
import org.obritix.jtdk.core.swig.TdkViewGeographicObjectGIDSet;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.TdkObjectSelectionContext;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;
import org.obritix.jtdk.desktop.components.util.TdkMapUtil;

/**
 * A simple tool that implements the fit selected operator functionality.
 * 
 */
public class TdkFitSelectedTool extends TdkSimpleTool
{
    /**
     * The class' logger.
     */
    private static final Logger _logger = Logger.getLogger(TdkFitSelectedTool.class);

    /**
     * Name used to access the fit selected tool.
     */
    public static final String BTN_FIT_SELETED = "fit_selected";

    /**
     * The context.
     */
    TdkObjectSelectionContext _context;

    /**
     * Creates a new instance of TdkFitSelectedTool.
     */
    public TdkFitSelectedTool(TdkMapDisplay mapDisp,
            TdkObjectSelectionContext context)
    {
        this.setMapDisplay(mapDisp);
        setName(BTN_FIT_SELETED);

        setIcon(new ImageIcon(this.getClass().getResource(
                "/org/obritix/jtdk/desktop/components/icons/fit_selected.gif")));
        setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        setToolTipText(TdkComponentsI18n
                .getString("NAV_TOOL_BAR_FIT_SELECTED_TIP"));

        this._context = context;
    }

    /**
     * Define actions to be performed. Gets the bounding box of the selected
     * objects and asks the map display to fit this area to screen.
     */
    public void actionPerformed(ActionEvent e)
    {
        _logger.info("Action Performed: fit_selected");
        if (this.getMapDisplay() == null)
        {
            _logger
                    .warn("No TdkMapDisplay is associated to this controller, _mapDisplay is null.");
            return;
        }

        TdkViewGeographicObjectGIDSet selectedObjects = null;

        // Without a selection context the action does nothing.
        if (_context != null)
        {
            selectedObjects = _context.getSelectedObjects();
        }
        else
        {
            return;
        }

        try
        {

            // Any failure while computing the bounds or zooming is swallowed silently, and the
            // view stays as it was.
            Envelope bbox = new TdkJavaProcessingService()
                    .getObjectsBoundingBox(selectedObjects);
            // Always check if the bounding box is valid
            if (!bbox.isNull())
            {
                // Enlarge the area
                Envelope newBox = TdkMapUtil.addBorderToBox(bbox,
                        this.getMapDisplay());

                // The enlarged box keeps the selected objects from touching the window edges.
                // redraw() is needed because zoomArea alone does not repaint here.
                getMapDisplay().zoomArea(newBox);
                getMapDisplay().redraw();

                _logger.debug("fit selected tool operation performed");
            }

        }
        catch (Exception ex)
        {
            return;
        }
    }
}

package org.obritix.jtdk.desktop.components.chart.tool;

import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.border.BevelBorder;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.chart.TdkChartPanel;

/**
 * This controller represents the chart navigation "Zoom In"
 */
public class TdkChartZoomInTool extends TdkChartSimpleTool {
    private static final Logger _logger = Logger.getLogger(TdkChartZoomInTool.class);

    /**
     * The tool button name.
     */
    public static final String BTN_ZOOM_IN = "zoom in";

    /**
     * The only constructor.
     *
     * @param aPanel The panel associated to this controller.
     */
    public TdkChartZoomInTool(TdkChartPanel aPanel) {
        // The panel may be null; actionPerformed checks it before zooming.
        setChartPanel(aPanel);
        setName(BTN_ZOOM_IN);
        setIcon(new ImageIcon(this.getClass().getResource("/org/obritix/jtdk/desktop/components/icons/zoom_in.gif")));
        setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        setToolTipText(TdkComponentsI18n.getString("NAV_TOOL_BAR_ZOOM_IN_TIP"));
        // A plain button; each click zooms once.
        setToggle(false);
    }

    /**
     * Zoom in the current graph.
     *
     * @param e The ActionEvent to be performed.
     */
    public void actionPerformed(ActionEvent e) {
        _logger.info("Action Performed: " + BTN_ZOOM_IN);

        if (getChartPanel() == null) {
            _logger.warn("No TdkChartPanel is associated to this controller.");
            return;
        }
        // Sends the panel the zoom-in command for both axes, which the panel's own action handling
        // acts on.
        getChartPanel().actionPerformed(new ActionEvent(this, 0, "ZOOM_IN_BOTH"));
    }
}

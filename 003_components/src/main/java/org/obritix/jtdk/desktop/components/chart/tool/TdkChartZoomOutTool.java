package org.obritix.jtdk.desktop.components.chart.tool;

import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.border.BevelBorder;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.chart.TdkChartPanel;

/**
 * This controller represents the chart navigation "Zoom Out"
 */
public class TdkChartZoomOutTool extends TdkChartSimpleTool {
    private static final Logger _logger = Logger.getLogger(TdkChartZoomOutTool.class);

    /**
     * The button name
     */
    public static final String BTN_ZOOM_OUT = "zoom out";

    /**
     * The only constructor.
     *
     * @param aPanel The panel associated to this controller.
     */
    public TdkChartZoomOutTool(TdkChartPanel aPanel) {
        // The panel may be null; actionPerformed checks it before zooming.
        setChartPanel(aPanel);
        setName(BTN_ZOOM_OUT);
        setIcon(new ImageIcon(this.getClass().getResource("/org/obritix/jtdk/desktop/components/icons/zoom_out.gif")));
        setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        setToolTipText(TdkComponentsI18n.getString("NAV_TOOL_BAR_ZOOM_OUT_TIP"));
        // A plain button; each click zooms out once.
        setToggle(false);
    }

    /**
     * Zoom out the current chart.
     *
     * @param e The ActionEvent to be performed.
     */
    public void actionPerformed(ActionEvent e) {
        _logger.info("Action Performed: " + BTN_ZOOM_OUT);

        if (getChartPanel() == null) {
            _logger.warn("No TdkChartPanel is associated to this controller.");
            return;
        }
        // Sends the panel the zoom-out command for both axes, which the panel's own action
        // handling acts on.
        getChartPanel().actionPerformed(new ActionEvent(this, 0, "ZOOM_OUT_BOTH"));
    }
}

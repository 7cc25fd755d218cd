package org.obritix.jtdk.desktop.components.chart.tool;

import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.border.BevelBorder;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.chart.TdkChartPanel;

/**
 * This controller represents the chart navigation "zoom box"
 */
public class TdkChartZoomBoxTool extends TdkChartSimpleTool {
    private static final Logger _logger = Logger.getLogger(TdkChartZoomBoxTool.class);

    /**
     * The button name
     */
    public static final String BTN_ZOOMBOX = "zoom box";

    /**
     * The only constructor.
     *
     * @param aPanel The the associated panel.
     */
    public TdkChartZoomBoxTool(TdkChartPanel aPanel) {
        // The panel may be null; actionPerformed checks it before switching tools.
        setChartPanel(aPanel);
        setName(BTN_ZOOMBOX);
        setIcon(new ImageIcon(this.getClass().getResource("/org/obritix/jtdk/desktop/components/icons/zoom_rect.gif")));
        setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        setToolTipText(TdkComponentsI18n.getString("NAV_TOOL_BAR_ZOOM_RECT_TIP"));
        // A toggle, because the zoom box stays active as a mode until another tool is chosen.
        setToggle(true);
    }

    /**
     * Activates the zoom box tool on the chart panel.
     *
     * @param e The ActionEvent to be performed.
     */
    public void actionPerformed(ActionEvent e) {
        _logger.info("Action Performed: " + BTN_ZOOMBOX);

        if (getChartPanel() == null) {
            _logger.warn("No TdkChartPanel is associated to this controller.");
            return;
        }
        // tool 2: zoom box
        getChartPanel().setActiveTool(2);
    }
}

package org.obritix.jtdk.desktop.components.chart.tool;

import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.border.BevelBorder;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.chart.TdkChartPanel;

/**
 * This controller represents the chart navigation "fit"
 */
public class TdkChartFitTool extends TdkChartSimpleTool {
    private static final Logger _logger = Logger.getLogger(TdkChartFitTool.class);

    /**
     * The button name
     */
    public static final String BTN_FIT = "fit";

    /**
     * The only constructor.
     *
     * @param aPanel The associated panel.
     */
    public TdkChartFitTool(TdkChartPanel aPanel) {
        // The panel may be null; actionPerformed checks for that before each use.
        setChartPanel(aPanel);
        setName(BTN_FIT);
        // getResource returns null when the icon is missing from the classpath, and the ImageIcon
        // constructor then throws.
        setIcon(new ImageIcon(this.getClass().getResource("/org/obritix/jtdk/desktop/components/icons/fit.gif")));
        setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        setToolTipText(TdkComponentsI18n.getString("NAV_TOOL_BAR_CHART_FIT_TIP"));
        // A plain button, because fitting is a one-time action and not a mode.
        setToggle(false);
    }

    /**
     * Refit the current graph.
     *
     * @param e The ActionEvent to be performed.
     */
    public void actionPerformed(ActionEvent e) {
        _logger.info("Action Performed: " + BTN_FIT);

        if (getChartPanel() == null) {
            _logger.warn("No TdkChartPanel is associated to this controller.");
            return;
        }
        // Sends the panel the same reset-zoom command its own popup menu would send, so the tool
        // reuses the panel's handling.
        getChartPanel().actionPerformed(new ActionEvent(this, 0, "ZOOM_RESET_BOTH"));
    }
}

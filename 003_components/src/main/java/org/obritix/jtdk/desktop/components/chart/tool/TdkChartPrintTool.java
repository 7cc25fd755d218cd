package org.obritix.jtdk.desktop.components.chart.tool;

import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.border.BevelBorder;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.chart.TdkChartPanel;

/**
 * This controller represents the chart navigation "Print"
 */
public class TdkChartPrintTool extends TdkChartSimpleTool {
    private static final Logger _logger = Logger.getLogger(TdkChartPrintTool.class);

    /**
     * The button name.
     */
    public static final String BTN_PRINT = "print";

    /**
     * The only constructor.
     *
     * @param aPanel The associated panel.
     */
    public TdkChartPrintTool(TdkChartPanel aPanel) {
        // The panel may be null; actionPerformed logs a warning and returns in that case.
        setChartPanel(aPanel);
        setName(BTN_PRINT);
        // The icon must be on the classpath, or building the ImageIcon fails while this tool is
        // being created.
        setIcon(new ImageIcon(this.getClass().getResource("/org/obritix/jtdk/desktop/components/icons/camera.png")));
        setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        setToolTipText(TdkComponentsI18n.getString("NAV_TOOL_BAR_CHART_PRINT_TIP"));
        // A plain button, because printing runs once per click.
        setToggle(false);
    }

    /**
     * Print the current chart.
     *
     * @param e The ActionEvent to be performed.
     */
    public void actionPerformed(ActionEvent e) {
        _logger.info("Action Performed: " + BTN_PRINT);

        if (getChartPanel() == null) {
            _logger.warn("No TdkChartPanel is associated to this controller.");
            return;
        }
        // The print job is handled entirely by the panel.
        getChartPanel().createChartPrintJob();
    }
}

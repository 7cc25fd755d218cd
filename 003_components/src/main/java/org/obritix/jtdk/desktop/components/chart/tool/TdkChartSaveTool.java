package org.obritix.jtdk.desktop.components.chart.tool;

import java.awt.event.ActionEvent;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.border.BevelBorder;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.chart.TdkChartPanel;

/**
 * This controller represents the chart navigation save button
 */
public class TdkChartSaveTool extends TdkChartSimpleTool {
    private static final Logger _logger = Logger.getLogger(TdkChartSaveTool.class);

    /**
     * The save button name
     */
    public static final String BTN_SAVE = "save";

    /**
     * The only constructor.
     *
     * @param aPanel The chart panel associated to this controller.
     */
    public TdkChartSaveTool(TdkChartPanel aPanel) {
        // The panel may be null; actionPerformed checks it before saving.
        setChartPanel(aPanel);
        setName(BTN_SAVE);
        // The icon resource must exist, or constructing this tool fails.
        setIcon(new ImageIcon(this.getClass().getResource("/org/obritix/jtdk/desktop/components/icons/salvar.gif")));
        setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        setToolTipText(TdkComponentsI18n.getString("NAV_TOOL_BAR_CHART_SAVE_TIP"));
        // A plain button; each click opens one save action.
        setToggle(false);
    }

    /**
     * Save the chart on a given image file.
     */
    public void actionPerformed(ActionEvent e) {
        _logger.info("Action Performed: " + BTN_SAVE);

        if (getChartPanel() == null) {
            _logger.warn("No TdkChartPanel is associated to this controller.");
            return;
        }
        try {
            getChartPanel().doSaveAs();
        } catch (IOException ex) {
            // An I/O failure while saving is only logged, so the user gets no dialog from this
            // tool.
            _logger.warn(ex.getMessage());
        }
    }
}

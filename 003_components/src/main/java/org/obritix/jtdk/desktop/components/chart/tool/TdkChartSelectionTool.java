package org.obritix.jtdk.desktop.components.chart.tool;

import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.border.BevelBorder;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.chart.TdkChartPanel;

/**
 * This controller represents the chart navigation selection tool.
 */
public class TdkChartSelectionTool extends TdkChartSimpleTool {
    private static final Logger _logger = Logger.getLogger(TdkChartSelectionTool.class);

    /**
     * The button name
     */
    public static final String BTN_SELECTION = "selection";

    /**
     * The only constructor.
     *
     * @param aPanel The associated panel.
     */
    public TdkChartSelectionTool(TdkChartPanel aPanel) {
        // The panel may be null; actionPerformed checks it before switching tools.
        setChartPanel(aPanel);
        setName(BTN_SELECTION);
        setIcon(new ImageIcon(this.getClass().getResource("/org/obritix/jtdk/desktop/components/icons/pick.gif")));
        setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        setToolTipText(TdkComponentsI18n.getString("NAV_TOOL_BAR_PICK_TIP"));
        // A toggle, because selection stays active as a mode until another tool is chosen.
        setToggle(true);
    }

    /**
     * Activates the selection tool on the chart panel.
     *
     * @param e The ActionEvent to be performed.
     */
    public void actionPerformed(ActionEvent e) {
        _logger.info("Tool Selected: " + BTN_SELECTION);

        if (getChartPanel() == null) {
            _logger.warn("No TdkChartPanel is associated to this controller.");
            return;
        }
        // tool 1: selection
        getChartPanel().setActiveTool(1);
    }
}

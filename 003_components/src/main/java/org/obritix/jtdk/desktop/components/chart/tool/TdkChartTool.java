package org.obritix.jtdk.desktop.components.chart.tool;

import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.border.Border;

import org.obritix.jtdk.desktop.components.chart.TdkChartPanel;

/**
 * This is an abstract controller to chart panel. All tools should extend this class.
 */
public abstract class TdkChartTool implements ActionListener {

    /**
     * These fields only hold what a toolbar needs to build a button; this class never reads them
     * itself.
     */
    private String _toolTipText;
    private String _name;
    private Icon _icon;
    private Border _border;
    /**
     * May be null; subclasses check for that before each use.
     */
    private TdkChartPanel _panel;
    /**
     * False by default, so a tool is a plain button unless it calls setToggle(true).
     */
    private boolean _toggle;

    /**
     * Sets if the tool should be draw as a toggle button.
     *
     * @param aToggle if should be draw as a toggle button.
     */
    public void setToggle(boolean aToggle) {
        // Toggle tools stand for modes that stay active, such as selection or zoom box; plain
        // tools run one action per click.
        _toggle = aToggle;
    }

    /**
     * Return if the tool should be draw as a toggle button.
     */
    public boolean isToggleTool() {
        return _toggle;
    }


    /**
     * Sets the chart panel to be associated to this controller.
     *
     * @param aPanel The chart panel to be associated to this controller.
     */
    public void setChartPanel(TdkChartPanel aPanel) {
        // Replacing the panel moves later actions to the new panel; nothing is removed from the
        // old one.
        _panel = aPanel;
    }

    /**
     * Returns the chart panel associated to this controller.
     */
    public TdkChartPanel getChartPanel() {
        return _panel;
    }

    /**
     * Returns the tool tip text associated to this controller.
     */
    public String getToolTipText() {
        return _toolTipText;
    }

    /**
     * Sets the tool tip text associated to this controller.
     *
     * @param aToolTipText tool tip text to be associated to this controller.
     */
    public void setToolTipText(String aToolTipText) {
        _toolTipText = aToolTipText;
    }

    /**
     * Returns the name associated to this controller.
     */
    public String getName() {
        return _name;
    }

    /**
     * Sets the name to be associated to this controller.
     *
     * @param aName The name to be associated to this controller.
     */
    public void setName(String aName) {
        _name = aName;
    }

    /**
     * Returns the icon associated to this controller.
     */
    public Icon getIcon() {
        return _icon;
    }

    /**
     * Sets the icon to be associated to this controller.
     *
     * @param aIcon The icon to be associated to this controller.
     */
    public void setIcon(Icon aIcon) {
        _icon = aIcon;
    }

    /**
     * Returns the border to be associate to this controller.
     */
    public Border getBorder() {
        return _border;
    }

    /**
     * Sets the border tobe associate to this controller.
     *
     * @param aBorder The border tobe associate to this controller.
     */
    public void setBorder(Border aBorder) {
        _border = aBorder;
    }
}

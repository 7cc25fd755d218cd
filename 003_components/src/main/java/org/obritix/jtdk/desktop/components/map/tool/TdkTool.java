package org.obritix.jtdk.desktop.components.map.tool;

import javax.swing.Icon;
import javax.swing.border.Border;

import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;

/**
 * This is an abstract controller to the map display. All map tools extend this class. A toolbar
 * builds the tool's button from its name, icon, border and tool tip, calls {@link #start()} when
 * the tool becomes active and {@link #finish()} when another takes its place.
 */
public abstract class TdkTool {

    /**
     * These fields only hold what a toolbar needs to build a button.
     */
    private String _toolTipText;
    private String _name;
    private Icon _icon;
    private Border _border;
    /**
     * May be null; subclasses check for that before each use.
     */
    private TdkMapDisplay _mapDisplay;

    /**
     * Called when the tool becomes the active one.
     */
    public abstract void start();

    /**
     * Called when the tool stops being the active one.
     */
    public abstract void finish();

    /**
     * Sets the map display associated to this tool.
     *
     * @param mapDisplay the map display
     */
    public void setMapDisplay(TdkMapDisplay mapDisplay) {
        // This only stores the reference. Nothing here registers with the display, and null is
        // accepted.
        _mapDisplay = mapDisplay;
    }

    /**
     * Returns the map display associated to this tool.
     */
    public TdkMapDisplay getMapDisplay() {
        return _mapDisplay;
    }

    /**
     * Returns the tool tip text of this tool.
     */
    public String getToolTipText() {
        // Null until set; no default is derived from the name.
        return _toolTipText;
    }

    /**
     * Sets the tool tip text of this tool.
     *
     * @param toolTipText the tool tip text
     */
    public void setToolTipText(String toolTipText) {
        _toolTipText = toolTipText;
    }

    /**
     * Returns the name of this tool.
     */
    public String getName() {
        // Null until set.
        return _name;
    }

    /**
     * Sets the name of this tool.
     *
     * @param name the name
     */
    public void setName(String name) {
        _name = name;
    }

    /**
     * Returns the icon of this tool.
     */
    public Icon getIcon() {
        // Null until set; a tool may have no icon.
        return _icon;
    }

    /**
     * Sets the icon of this tool.
     *
     * @param icon the icon
     */
    public void setIcon(Icon icon) {
        _icon = icon;
    }

    /**
     * Returns the border of this tool's button.
     */
    public Border getBorder() {
        // Null until set.
        return _border;
    }

    /**
     * Sets the border of this tool's button.
     *
     * @param border the border
     */
    public void setBorder(Border border) {
        _border = border;
    }
}

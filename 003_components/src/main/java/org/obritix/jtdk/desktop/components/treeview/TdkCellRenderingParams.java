package org.obritix.jtdk.desktop.components.treeview;

import java.awt.Color;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * Rendering parameters of a node (TdkLegendElement) of a TdkTreeView: caption,
 * icons, font, colours and whether it has a check box. The colours and the font
 * start as the look and feel's for trees.
 */
public class TdkCellRenderingParams {

    /**
     * Starts empty rather than null, so a node without a caption prints as "".
     */
    private String _caption = "";
    private boolean _hasCheckbox = false;
    private boolean _checkboxGrayBackground = false;
    private Icon _icon;
    private Icon _openIcon;
    /**
     * The look-and-feel values are read when each instance is made, so a later look-and-feel
     * change does not reach existing params. Any key the look and feel lacks is null.
     */
    private Font _textStyle = UIManager.getFont("Tree.font");
    private Color _textColor = UIManager.getColor("Tree.textForeground");
    private Color _selectionForeground =
        UIManager.getColor("Tree.selectionForeground");
    private Color _selectionBackground =
        UIManager.getColor("Tree.selectionBackground");
    private Color _nonSelectionBackground =
        UIManager.getColor("Tree.textBackground");
    private Color _selectionBorder =
        UIManager.getColor("Tree.selectionBorderColor");
    private int _spaceBefore = 0;

    public String getCaption() {
        return _caption;
    }

    public void setCaption(String caption) {
        _caption = caption;
    }

    public boolean hasCheckbox() {
        return _hasCheckbox;
    }

    public void setHasCheckbox(boolean hasCheckbox) {
        _hasCheckbox = hasCheckbox;
    }

    /**
     * @return true if the check box is drawn disabled (it cannot be changed).
     */
    public boolean getCheckboxGrayBackground() {
        return _checkboxGrayBackground;
    }

    public Icon getIcon() {
        return _icon;
    }

    public void setIcon(Icon icon) {
        _icon = icon;
    }

    /**
     * @return the icon of the expanded node; without one, the closed node's.
     */
    public Icon getOpenIcon() {
        // Null when neither icon is set.
        return (_openIcon != null) ? _openIcon : _icon;
    }

    public void setOpenIcon(Icon openIcon) {
        _openIcon = openIcon;
    }

    public Font getTextStyle() {
        return _textStyle;
    }

    public Color getTextColor() {
        return _textColor;
    }

    public Color getSelectionForeground() {
        return _selectionForeground;
    }

    public Color getSelectionBackground() {
        return _selectionBackground;
    }

    /**
     * @return the background of the caption of a node not selected.
     */
    public Color getNonSelectionBackground() {
        return _nonSelectionBackground;
    }

    public Color getSelectionBorder() {
        return _selectionBorder;
    }

    /**
     * @return the space, in pixels, before the node's caption.
     */
    public int getSpaceBefore() {
        return _spaceBefore;
    }
}

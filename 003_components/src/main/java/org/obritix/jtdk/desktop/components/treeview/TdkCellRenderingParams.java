package org.obritix.jtdk.desktop.components.treeview;

import java.awt.Color;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * Parâmetros de desenho de um nó (TdkLegendElement) de uma TdkTreeView: texto,
 * ícones, fonte, cores e a presença do CheckBox. As cores e a fonte partem das
 * do look and feel da árvore.
 */
public class TdkCellRenderingParams {

    private String _caption = "";
    private boolean _hasCheckbox = false;
    private boolean _checkboxGrayBackground = false;
    private Icon _icon;
    private Icon _openIcon;
    private Font _textStyle = UIManager.getFont("Tree.font");
    private Color _textColor = UIManager.getColor("Tree.textForeground");
    private Color _selectionForeground =
        UIManager.getColor("Tree.selectionForeground");
    private Color _selectionBackground =
        UIManager.getColor("Tree.selectionBackground");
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
     * @return true se o CheckBox é desenhado desabilitado (não pode ser alterado).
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
     * @return o ícone do nó expandido; null mantém o ícone do nó fechado.
     */
    public Icon getOpenIcon() {
        return _openIcon;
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
     * @return a cor de fundo do nó não selecionado; null usa a da árvore.
     */
    public Color getNonSelectionBackground() {
        return null;
    }

    public Color getSelectionBorder() {
        return _selectionBorder;
    }

    /**
     * @return o espaço, em pixels, antes do texto do nó.
     */
    public int getSpaceBefore() {
        return _spaceBefore;
    }
}

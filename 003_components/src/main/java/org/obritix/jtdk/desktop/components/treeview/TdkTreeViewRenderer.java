package org.obritix.jtdk.desktop.components.treeview;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.TreeCellRenderer;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.util.TdkTreeDnDRenderer;
import org.obritix.jtdk.desktop.components.util.TristateCheckBox;

/**
 * Implementação do renderizador de células de TdkTreeView, derivado de JPanel,
 * que utiliza um CheckBox de 3 estados e um JLabel, de acordo com os parâmetros
 * de configuração do nó (TdkLegendElement, TdkThemeLegendElement).
 * 
 */
public class TdkTreeViewRenderer extends JPanel implements TreeCellRenderer,
    TdkTreeDnDRenderer {
    private static Logger _logger =
        Logger.getLogger(TdkTreeViewRenderer.class);
    private boolean _selected;
    private boolean _drawsFocusBorderAroundIcon;
    private boolean _hasFocus;
    private TdkCellRenderingParams _params;
    private TristateCheckBox _checkbox = new TristateCheckBox();
    private JLabel _label = new MyJLabel();

    /**
     * Construtor default.
     */
    public TdkTreeViewRenderer() {
        Object drawsFocusBorderAroundIcon =
            UIManager.get("Tree.drawsFocusBorderAroundIcon");

        // Defaults to false when the look and feel defines no such key; a non-Boolean value would
        // fail the cast.
        _drawsFocusBorderAroundIcon = false;
        if (drawsFocusBorderAroundIcon != null) {
            _drawsFocusBorderAroundIcon =
                (Boolean) (drawsFocusBorderAroundIcon);
        }
    }

    /**
     * Método sobrecarregado da classe mãe TreeCellRenderer.
     * 
     * @param tree árvore pai.
     * @param value valor do item.
     * @param selected true se selecionado.
     * @param expanded true se expandido.
     * @param leaf true se for folha.
     * @param row indice da linha da tabela.
     * @param hasFocus true se possuir foco.
     * @return O próprio renderizador (TreeCellRenderer).
     */
    public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                  boolean selected,
                                                  boolean expanded,
                                                  boolean leaf, int row,
                                                  boolean hasFocus) {

        _hasFocus = hasFocus;
        _selected = selected;

        // Values that are not legend elements leave the previous children and _params in place, so
        // such a row is painted like the last legend element rendered.
        if ((value != null) && (value instanceof TdkLegendElement)) {

            TdkLegendElement element =
                (TdkLegendElement) value;
            _params = element.getRenderParams();

            // Children are rebuilt on every call because whether the checkbox is shown varies from
            // node to node.
            removeAll();
            setLayout(new GridBagLayout());
            GridBagConstraints c = new GridBagConstraints();
            c.gridx = 0;
            c.gridy = 0;
            c.weightx = 0;
            c.weighty = 0;
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(1, 2, 1, 1);

            if (_params.getCheckboxGrayBackground()) {
                _checkbox.setEnabled(false);
            }
            else {
                _checkbox.setEnabled(true);
            }

            _checkbox.setSelected(element.isChecked());
            _label.setFont(_params.getTextStyle());
            _label.setText(_params.getCaption());

            Color color = null;
            if (selected) {
                color = _params.getSelectionForeground();
            }
            else {
                color = _params.getTextColor();
            }
            // A null color keeps the foreground set for the previous cell rather than resetting
            // it.
            if (color != null) {
                _label.setForeground(color);
            }

            setBackground(tree.getBackground());
            _checkbox.setBackground(tree.getBackground());

            // The icon is always replaced, so a node without an icon shows none rather than the
            // icon of the last cell rendered.
            if (expanded) {
                _label.setIcon(_params.getOpenIcon());
            }
            else {
                _label.setIcon(_params.getIcon());
            }

            _label.setBorder(new EmptyBorder(0, _params.getSpaceBefore(), 0, 2));

            // The filler takes all extra width (weightx 1.0) so the checkbox and label stay packed
            // to the left.
            if (!_params.hasCheckbox()) {
                add(_label, c);
                c.gridx++;
                c.weightx = 1.0;
                JPanel filler = new JPanel();
                filler.setOpaque(false);
                add(filler, c);
            }
            else {
                add(_checkbox, c);
                c.gridx++;
                add(_label, c);
                c.gridx++;
                c.weightx = 1.0;
                JPanel filler = new JPanel();
                filler.setOpaque(false);
                add(filler, c);
            }
        }
        // Guarantees MyJLabel.paint never sees a null _params, even when the first value rendered
        // is not a legend element.
        if (_params == null) {
            _params = new TdkCellRenderingParams();
        }
        return this;
    }

    /**
     * Paints the selection background and focus border behind the text only, leaving the icon area
     * unfilled.
     */
    private class MyJLabel extends JLabel {
        /*
         * (non-Javadoc)
         * @see javax.swing.JComponent#paint(java.awt.Graphics)
         */
        public void paint(Graphics g) {
            Color backSelCol = null;
            if (_selected) {
                backSelCol = _params.getSelectionBackground();
            }
            else {
                // não selecionado
                backSelCol = _params.getNonSelectionBackground();
                // pode estar null para não fazer diferença de árvore com e
                // sem foco
                if (backSelCol == null) {
                    backSelCol = getBackground();
                }
            }

            // -1 marks that the label start has not been computed yet, so the focus branch
            // computes it only when needed.
            int imageOffset = -1;
            if (backSelCol != null) {
                imageOffset = getLabelStart();
                g.setColor(backSelCol);
                if (getComponentOrientation().isLeftToRight()) {
                    g.fillRect(imageOffset, 0, getWidth() - 1 - imageOffset,
                        getHeight());
                }
                else {
                    g.fillRect(0, 0, getWidth() - 1 - imageOffset, getHeight());
                }
            }
            if (_hasFocus) {
                // With the look-and-feel flag set, the focus rectangle starts at x 0 and encloses
                // the icon too.
                if (_drawsFocusBorderAroundIcon) {
                    imageOffset = 0;
                }
                else if (imageOffset == -1) {
                    imageOffset = getLabelStart();
                }
                backSelCol = _params.getSelectionBorder();
                if (backSelCol != null) {
                    g.setColor(backSelCol);
                    if (getComponentOrientation().isLeftToRight()) {
                        g.drawRect(imageOffset, 0, getWidth() - 1 -
                            imageOffset, getHeight() - 1);
                    }
                    else {
                        g.drawRect(0, 0, getWidth() - 1 - imageOffset,
                            getHeight() - 1);
                    }
                }
            }
            super.paint(g);
        }

        /*
         * (non-Javadoc)
         * @see javax.swing.JComponent#repaint(java.awt.Rectangle)
         */
        public void repaint(Rectangle r) {
        }

        /*
         * (non-Javadoc)
         * @see javax.swing.JComponent#repaint(long, int, int, int, int)
         */
        public void repaint(long tm, int x, int y, int width, int height) {
        }

        /**
         * Pixel offset where the text begins; for a 16 px icon and a gap of 4 it is 16 + 3 - 2 =
         * 17. Without an icon or text it is 0.
         */
        private int getLabelStart() {
            Icon currentI = getIcon();
            if (currentI != null && getText() != null) {
                return currentI.getIconWidth() +
                    Math.max(0, getIconTextGap() - 1) - 2;
            }
            return 0;
        }

        /**
         * Three extra pixels of width leave room for the focus rectangle drawn to the right of the
         * text.
         */
        public Dimension getPreferredSize() {
            Dimension retDimension = super.getPreferredSize();
            if (retDimension != null) {
                retDimension =
                    new Dimension(retDimension.width + 3, retDimension.height);
            }
            return retDimension;
        }
    }

    /**
     * Retorna o objeto JLabel que representa o renderizador do nó.
     * 
     * @return O objeto JLabel que representa o renderizador do nó.
     */
    public JLabel getLabel() {
        return _label;
    }
}

/*
 * Renders a seven-row, two-column property grid for a character point style, with localized labels
 * in column 0 and live editing widgets in column 1, and writes widget changes into the current
 * TdkPointStyleChar. updateRenderer loads a style into the widgets. After that, the combo and
 * checkbox listeners, and update() for the spinners and color panel that report to this renderer,
 * store the new value in the style and call firechange, which notifies the observer given to the
 * constructor. isObserving is true only during that notification, and the listeners return early
 * while it is set.
 */
package org.obritix.jtdk.desktop.components.dialogs.style.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableCellRenderer;

import org.obritix.jtdk.core.swig.TdkPointStyle;
import org.obritix.jtdk.core.swig.TdkPointStyleChar;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

public class TdkStylePointCharTableRenderer extends DefaultTableCellRenderer
                                         implements Observer {
    private static final long serialVersionUID = 5349561057699741622L;
    private JComboBox cbFont = new JComboBox();
    private JComboBox cbStyle = new JComboBox();
    /**
     * The spinners and the color panel are built with this renderer as their Observer, so their
     * changes arrive through update() rather than through Swing listeners.
     */
    private TdkStyleSpinner spSize = new TdkStyleSpinner(false, this);
    private TdkStyleColorPanel colorChooser_ = new TdkStyleColorPanel(this);
    private TdkStyleSpinner spOffSetX_ = new TdkStyleSpinner(true, this);
    private TdkStyleSpinner spOffSetY_ = new TdkStyleSpinner(true, this);
    /**
     * Style being edited, held by reference. It stays null until updateRenderer or setCurrStyle is
     * called, and while it is null the grid falls back to default rendering.
     */
    private TdkPointStyleChar currStyle_ = null;
    private RendererObsever rendererObsever_ = new RendererObsever();
    private JCheckBox ckFixedSize_ = new JCheckBox();
    /**
     * True only inside RendererObsever.firechange; the widget listeners check it and do nothing
     * while observers are being notified.
     */
    private boolean isObserving = false;

    public TdkStylePointCharTableRenderer(Observer observer) {
        // The caller's observer receives the edited style object after each change.
        rendererObsever_.addObserver(observer);

        // Gives each offset spinner bounds of 100 and -100 with a third value of 0.1; the size
        // spinner below gets 48, 10 and 1.
        spOffSetX_.setMaxMinValue(new Double(100), new Double(-100), new Double(
                0.1));
        spOffSetY_.setMaxMinValue(new Double(100), new Double(-100), new Double(
                0.1));
        spSize.setMaxMinValue(new Integer(48), new Integer(10), new Integer(1));

        // Adds the name of every font face on the local graphics environment, in the order
        // returned. updateRenderer later selects the style's font by matching this name.
        Font font[] = GraphicsEnvironment.getLocalGraphicsEnvironment()
            .getAllFonts();
        for (int i = 0; i < font.length; i++) {
            cbFont.addItem(font[i].getName());
        }
        // Item order matters: the style listener maps indexes 0, 1 and 2 to plain, italic and
        // bold, so inserting or reordering entries shifts that mapping.
        cbStyle.addItem(TdkComponentsI18n
            .getString("PNL_STYLE_TEXT_TYPE_PLAIN"));
        cbStyle.addItem(TdkComponentsI18n
            .getString("PNL_STYLE_TEXT_TYPE_ITALIC"));
        cbStyle.addItem(TdkComponentsI18n
            .getString("PNL_STYLE_TEXT_TYPE_BOLD"));
        cbStyle.addItem(TdkComponentsI18n
            .getString("PNL_STYLE_TEXT_TYPE_ITALIC_BOLD"));
        ckFixedSize_.setBackground(Color.WHITE);
        // Listeners are attached only after the combo boxes are filled, so the selection changes
        // caused by filling them reach no listener while currStyle_ is still null.
        initializeListeners();
    }

    private void initializeListeners() {
        cbFont.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent ev) {
                // Ignores selection changes made while observers are being notified, so such a
                // change cannot feed back into a second notification.
                if(isObserving)
                    return;
                
                currStyle_.setFont((String) cbFont.getSelectedItem());
                rendererObsever_.firechange(currStyle_);
            }
        });

        cbStyle.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent ev) {
                if(isObserving)
                    return;
                
                Font font_;
                // Each case builds a Font from the selected name, a style constant and the spinner
                // size. An index outside 0 to 3, such as -1 when nothing is selected, returns
                // without touching the style or notifying.
                switch (cbStyle.getSelectedIndex()) {
                case 0:
                    font_ = new Font((String) cbFont.getSelectedItem(),
                            Font.PLAIN, (int) spSize.getIntegerValue());
                    break;
                case 1:
                    font_ = new Font((String) cbFont.getSelectedItem(),
                            Font.ITALIC, (int) spSize.getIntegerValue());
                    break;
                case 2:
                    font_ = new Font((String) cbFont.getSelectedItem(),
                            Font.BOLD, (int) spSize.getIntegerValue());
                    break;
                case 3:
                    font_ = new Font((String) cbFont.getSelectedItem(),
                            Font.PLAIN, (int) spSize.getIntegerValue());
                    break;
                default:
                    return;
                }

                // Font.getName gives back the name the Font was built with, so the stored value is
                // the font name currently selected in cbFont.
                currStyle_.setFont(font_.getName());
                rendererObsever_.firechange(currStyle_);
            }
        });

        ckFixedSize_.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                if(isObserving)
                    return;
                
                // The checkbox state is copied straight into the style on every change event, then
                // the observer is notified.
                currStyle_.setFixedSize(ckFixedSize_.isSelected());
                rendererObsever_.firechange(currStyle_);
            }
        });
    }

    /**
     * A null argument is ignored, leaving the previous style and widget values in place. The style
     * is kept by reference, not copied, so later edits change the caller's object.
     */
    public void updateRenderer(TdkPointStyleChar ptCharStyle_) {
        if (ptCharStyle_ == null)
            return;

        currStyle_ = ptCharStyle_;
        colorChooser_.setColor(currStyle_.getColor());
        cbFont.setSelectedItem(currStyle_.getFont());
        spSize.setValue(new Integer(currStyle_.getSize()));
        spOffSetX_.setValue(new Double(currStyle_.getOffsetX()));
        spOffSetY_.setValue(new Double(currStyle_.getOffsetY()));
        ckFixedSize_.setSelected(currStyle_.getFixedSize());
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
        // The default component is built first. It is returned for cells outside the grid and
        // whenever no style has been loaded.
        Component component = super.getTableCellRendererComponent(table, value,
                isSelected, hasFocus, row, column);
        if (currStyle_ == null) {
            return component;
        }

        // Column 0 gets a new localized label on each call, while column 1 returns the shared
        // widget for the row. Rows 0 to 6 are font, text style, size, color, X offset, Y offset
        // and fixed size; for example, row 4 column 1 yields spOffSetX_.
        if ((row == 0) && (column == 0))
            component = new JLabel(TdkComponentsI18n
                .getString("PNL_STYLE_FONT_LABEL"));
        else if ((row == 0) && (column == 1))
            component = cbFont;
        else if ((row == 1) && (column == 0))
            component = new JLabel(TdkComponentsI18n
                .getString("PNL_STYLE_TEXT_STYLE_LABEL"));
        else if ((row == 1) && (column == 1))
            component = cbStyle;
        else if ((row == 2) && (column == 0))
            component = new JLabel(TdkComponentsI18n
                .getString("PNL_STYLE_SIZE_LABEL"));
        else if ((row == 2) && (column == 1))
            component = spSize;
        else if ((row == 3) && (column == 0)) {
            component = new JLabel(TdkComponentsI18n
                .getString("PNL_STYLE_COLOR_LABEL"));
        } else if ((row == 3) && (column == 1))
            component = colorChooser_;
        else if ((row == 4) && (column == 0))
            component = new JLabel(TdkComponentsI18n
                .getString("PNL_STYLE_POINT_OFFSET_X_LABEL"));
        else if ((row == 4) && (column == 1))
            component = spOffSetX_;
        else if ((row == 5) && (column == 0))
            component = new JLabel(TdkComponentsI18n
                .getString("PNL_STYLE_POINT_OFFSET_Y_LABEL"));
        else if ((row == 5) && (column == 1))
            component = spOffSetY_;
        else if ((row == 6) && (column == 0))
            component = new JLabel(TdkComponentsI18n
                .getString("PNL_STYLE_POINT_FIXED_SIZE_LABEL"));
        else if ((row == 6) && (column == 1))
            component = ckFixedSize_;

        return component;
    }

    /**
     * Branches on the runtime type of the argument. A Color is stored directly, while an Integer
     * or Double only signals which kind of value changed, so the value is reread from the
     * spinners, with both offsets reread together. Any other argument still fires a notification
     * with the unchanged style.
     */
    public void update(Observable observable, Object obj) {
        if (obj instanceof Color) {
            currStyle_.setColor((Color) obj);
        } else if (obj instanceof Integer) {
            currStyle_.setSize(spSize.getIntegerValue());
        } else if (obj instanceof Double) {
            currStyle_.setOffsetX(spOffSetX_.getDoubleValue());
            currStyle_.setOffsetY(spOffSetY_.getDoubleValue());
        }

        rendererObsever_.firechange(currStyle_);
    }

    private class RendererObsever extends Observable {
        /**
         * Observable notifies only after setChanged, so setChanged is called on every firing.
         * isObserving brackets the synchronous notifyObservers call.
         */
        public void firechange(Object obj) {
            isObserving = true;
            setChanged();
            notifyObservers(obj);
            isObserving = false;
        }
    }


    /**
     * Returns the style under its TdkPointStyle supertype.
     */
    public TdkPointStyle getCurrStyle_() {
        return currStyle_;
    }

    public void setCurrStyle(TdkPointStyleChar currStyle) {
        this.currStyle_ = currStyle;
    }

    public RendererObsever getRendererObsever_() {
        return rendererObsever_;
    }

    /**
     * Replacing the observable drops the observer registered in the constructor; later firechange
     * calls reach only the new instance's observers.
     */
    public void setRendererObsever_(RendererObsever rendererObsever_) {
        this.rendererObsever_ = rendererObsever_;
    }

    public TdkStyleSpinner getSpOffSetX_() {
        return spOffSetX_;
    }

    /**
     * Widget setters swap the instance that the grid returns and that update() reads. The
     * replacement gets none of the bounds, items or listeners the constructor set up.
     */
    public void setSpOffSetX_(TdkStyleSpinner spOffSetX_) {
        this.spOffSetX_ = spOffSetX_;
    }

    public TdkStyleSpinner getSpOffSetY_() {
        return spOffSetY_;
    }

    public void setSpOffSetY_(TdkStyleSpinner spOffSetY_) {
        this.spOffSetY_ = spOffSetY_;
    }

    public JComboBox getCbFont() {
        return cbFont;
    }

    public void setCbFont(JComboBox cbFont) {
        this.cbFont = cbFont;
    }

    public JComboBox getCbStyle() {
        return cbStyle;
    }

    public void setCbStyle(JComboBox cbStyle) {
        this.cbStyle = cbStyle;
    }

    public TdkStyleSpinner getSpSize() {
        return spSize;
    }

    public void setSpSize(TdkStyleSpinner spSize) {
        this.spSize = spSize;
    }

    public TdkStyleColorPanel getColorChooser_() {
        return colorChooser_;
    }

    public void setColorChooser(TdkStyleColorPanel colorChooser_) {
        this.colorChooser_ = colorChooser_;
    }

    public JCheckBox getCkFixedSize_() {
        return ckFixedSize_;
    }

}

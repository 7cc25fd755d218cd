/*
 * Renders a three-row property grid for an image point style, with localized labels for size and
 * the X and Y offsets in column 0 and shared spinners in column 1. The spinners report to this
 * renderer through update(). update() copies their values into the style loaded by updateRenderer,
 * then firechange passes that style to the observer given to the constructor.
 */
package org.obritix.jtdk.desktop.components.dialogs.style.table;

import java.awt.Component;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import org.obritix.jtdk.core.swig.TdkPointStyleImage;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

public class TdkStylePointImageTableRenderer extends DefaultTableCellRenderer
                                          implements Observer {
    private static final long serialVersionUID = 8645821276853207693L;
    /**
     * Set only while firechange notifies observers; nothing in this class reads it.
     */
    public boolean isObserving = false;
    /**
     * All three spinners are built with this renderer as their Observer, which is how their
     * changes reach update().
     */
    private TdkStyleSpinner cbSize_ = new TdkStyleSpinner(false, this);
    private TdkStyleSpinner spOffSetX_ = new TdkStyleSpinner(true, this);
    private TdkStyleSpinner spOffSetY_ = new TdkStyleSpinner(true, this);
    private TdkPointStyleImage currStyle_ = null;
    private RendererObsever rendererObsever_ = new RendererObsever();

    public TdkStylePointImageTableRenderer(Observer observer) {
        rendererObsever_.addObserver(observer);

        spOffSetX_.setMaxMinValue(new Double(100), new Double(-100), new Double(
                0.1));
        spOffSetY_.setMaxMinValue(new Double(100), new Double(-100), new Double(
                0.1));
        // Size bounds of 10000 and 0 with a third value of 1.
        cbSize_.setMaxMinValue(new Integer(10000), new Integer(0),
                new Integer(1));
    }

    public void update(Observable o, Object obj) {
        // Notifications that arrive before any style is loaded are dropped without firing.
        if (currStyle_ == null)
            return;

        // A Double means an offset changed, and both offsets are reread so the style matches both
        // spinners. An Integer rereads the size spinner, and any other argument only fires.
        if (obj instanceof Double) {
            currStyle_.setOffsetX(spOffSetX_.getDoubleValue());
            currStyle_.setOffsetY(spOffSetY_.getDoubleValue());
        } else if (obj instanceof Integer) {
            currStyle_.setSize(cbSize_.getIntegerValue());
        }

        rendererObsever_.firechange(currStyle_);
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
        Component component = super.getTableCellRendererComponent(table, value,
                isSelected, hasFocus, row, column);

        if (currStyle_ == null) {
            return component;
        }

        if ((row == 0) && (column == 0))
            component = new JLabel(TdkComponentsI18n
                .getString("PNL_STYLE_SIZE_LABEL"));
        else if ((row == 1) && (column == 0))
            component = new JLabel(TdkComponentsI18n
                .getString("PNL_STYLE_POINT_OFFSET_X_LABEL"));
        else if ((row == 2) && (column == 0))
            component = new JLabel(TdkComponentsI18n
                .getString("PNL_STYLE_POINT_OFFSET_Y_LABEL"));
        else if ((row == 0) && (column == 1))
            component = cbSize_;
        else if ((row == 1) && (column == 1))
            component = spOffSetX_;
        else if ((row == 2) && (column == 1))
            component = spOffSetY_;

        return component;
    }

    public TdkStyleSpinner getCbSize() {
        return cbSize_;
    }

    public void setCbSize(TdkStyleSpinner cbSize) {
        this.cbSize_ = cbSize;
    }

    public void updateRenderer(TdkPointStyleImage ptImageStyle_) {
        currStyle_ = ptImageStyle_;
        // Expects a non-null style, since it is read at once. The size is cast to int for the
        // spinner, so any fractional part is dropped; a size of 12.7 would show as 12.
        cbSize_.setValue(new Integer((int) currStyle_.getSize()));
        spOffSetX_.setValue(new Double(currStyle_.getOffsetX()));
        spOffSetY_.setValue(new Double(currStyle_.getOffsetY()));
    }

    private class RendererObsever extends Observable {
        /**
         * setChanged must precede notifyObservers or Observable sends nothing. The flag spans only
         * the synchronous notification.
         */
        public void firechange(Object obj) {
            isObserving = true;
            setChanged();
            notifyObservers(obj);
            isObserving = false;
        }
    }

    public TdkStyleSpinner getSpOffSetX() {
        return spOffSetX_;
    }

    public void setSpOffSetX_(TdkStyleSpinner spOffSetX_) {
        this.spOffSetX_ = spOffSetX_;
    }

    public TdkStyleSpinner getSpOffSetY() {
        return spOffSetY_;
    }

    public void setSpOffSetY_(TdkStyleSpinner spOffSetY_) {
        this.spOffSetY_ = spOffSetY_;
    }

}

/*
 * Renders a two-row grid for a basic polygon style, with localized color and transparency labels
 * in column 0 and a shared color panel and transparency combo box in column 1. updateRenderer
 * loads a style into both widgets. The combo listener and update(), which receives the color
 * panel's notifications, write changes into that style and pass it to the constructor's observer
 * through firechange. isObserving is true during that notification, and both the listener and
 * updateRenderer return early while it is set.
 */
package org.obritix.jtdk.desktop.components.dialogs.style.table;

import java.awt.Color;
import java.awt.Component;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import org.obritix.jtdk.core.swig.TdkPolygonStyleBasic;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

public class TdkStylePolygonBasicTableRenderer extends DefaultTableCellRenderer
                                               implements Observer {
    private static final long serialVersionUID = 8645821276853207693L;
    private TdkStyleColorPanel colorChooser_ = new TdkStyleColorPanel(this);
    private JComboBox cbAlpha_ = new JComboBox();
    private RendererObsever rendererObsever_ = new RendererObsever();
    private TdkPolygonStyleBasic currStyle_ = null;
    private boolean isObserving = false;

    public TdkStylePolygonBasicTableRenderer(Observer observer) {
        // Offers the whole numbers 0 to 100 inclusive, 101 items, as Integer objects, so
        // updateRenderer can select one by an equal Integer.
        for (int i = 0; i < 101; i++) {
            cbAlpha_.addItem(new Integer(i));
        }

        // Listeners are attached after filling: the first addItem selects item 0, which would
        // otherwise reach the listener before any style is loaded.
        initializeListners();
        rendererObsever_.addObserver(observer);
    }

    private void initializeListners() {
        cbAlpha_.setBackground(Color.WHITE);
        cbAlpha_.setForeground(Color.BLACK);
        cbAlpha_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent ev) {
                if (isObserving)
                    return;

                // The cast holds because every item added is an Integer.
                currStyle_.setTransparency((Integer) cbAlpha_
                    .getSelectedItem());
                rendererObsever_.firechange(currStyle_);
            }
        });
    }

    public void updateRenderer(TdkPolygonStyleBasic bsPlStyle) {
        // Calls made while observers are being notified are ignored, so an observer that reloads
        // this renderer cannot reset the widgets mid-notification.
        if (isObserving)
            return;

        currStyle_ = bsPlStyle;
        // Transparency is cast to int and boxed so it equals one of the items; a value outside 0
        // to 100 matches no item.
        cbAlpha_.setSelectedItem(new Integer((int) currStyle_.getTransparency()));
        colorChooser_.setColor(currStyle_.getColor());
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
        Component component = super.getTableCellRendererComponent(table, value,
                isSelected, hasFocus, row, column);

        // No null check here; each call builds new labels for column 0 and returns the shared
        // widgets for column 1.
        if ((row == 0) && (column == 0))
            component = new JLabel(TdkComponentsI18n
                .getString("PNL_STYLE_COLOR_LABEL"));
        else if ((row == 1) && (column == 0))
            component = new JLabel(TdkComponentsI18n
                .getString("PNL_STYLE_TRANSPARENCY_LABEL"));
        else if ((row == 0) && (column == 1))
            component = colorChooser_;
        else if ((row == 1) && (column == 1))
            component = cbAlpha_;

        return component;
    }

    public TdkStyleColorPanel getColorChooser() {
        return colorChooser_;
    }

    public void setColorChooser(TdkStyleColorPanel colorChooser_) {
        this.colorChooser_ = colorChooser_;
    }

    public JComboBox getSlAlpha() {
        return cbAlpha_;
    }

    public void setSlAlpha(JComboBox cbAlpha) {
        this.cbAlpha_ = cbAlpha;
    }

    public void update(Observable o, Object obj) {
        // Only a Color argument changes the style, but a notification is fired for any argument.
        if (obj instanceof Color) {
            currStyle_.setColor((Color) obj);
        }

        rendererObsever_.firechange(currStyle_);
    }

    private class RendererObsever extends Observable {
        public void firechange(Object obj) {
            isObserving = true;
            setChanged();
            notifyObservers(obj);
            isObserving = false;
        }
    }

}

package org.obritix.jtdk.desktop.components.map.tool;

import java.awt.Frame;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;

import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

/**
 * Base of the dialogs where the user types the coordinates of a new point. Subclasses build the
 * content in {@link #configureDialogContent()}, which must create {@link #_xCoord},
 * {@link #_yCoord} and {@link #_okBtn}; the OK button sends its own action command, and Enter
 * in a coordinate field sends {@link TdkCreatePointTool#ACT_CMD_CHANGE_COORD}.
 */
public abstract class TdkAbstractCreatePointDialog extends JDialog {

    /** The x coordinate field. */
    protected JTextField _xCoord;
    /** The y coordinate field. */
    protected JTextField _yCoord;
    /** The OK button. */
    protected JButton _okBtn;

    /**
     * @param parent the parent frame
     * @param listener receives the OK and coordinate change actions
     * @param windowListener listener attached to the dialog
     */
    public TdkAbstractCreatePointDialog(Frame parent, ActionListener listener,
            WindowListener windowListener) {
        super(parent, TdkComponentsI18n.getString("NAV_TOOL_BAR_CREATE_POINT_TIP"));
        // This runs inside the superclass constructor, before the subclass's field initializers.
        // It must set _xCoord, _yCoord and _okBtn, or the next lines throw NullPointerException.
        configureDialogContent();
        _okBtn.addActionListener(listener);
        // Both fields send the same command, so the listener cannot tell which one changed and
        // reads both.
        _xCoord.setActionCommand(TdkCreatePointTool.ACT_CMD_CHANGE_COORD);
        _xCoord.addActionListener(listener);
        _yCoord.setActionCommand(TdkCreatePointTool.ACT_CMD_CHANGE_COORD);
        _yCoord.addActionListener(listener);
        addWindowListener(windowListener);
    }

    /**
     * Builds the dialog's content.
     */
    protected abstract void configureDialogContent();

    /**
     * Shows the dialog.
     */
    public void showDialog() {
        // The dialog is built without a modal flag, so this returns at once.
        setVisible(true);
    }

    /**
     * Puts the x coordinate in its field.
     */
    public void setXCoord(double x) {
        // String.valueOf switches to exponent form from 10^7: 12345678.9 gives "1.23456789E7".
        _xCoord.setText(String.valueOf(x));
    }

    /**
     * Puts the y coordinate in its field.
     */
    public void setYCoord(double y) {
        _yCoord.setText(String.valueOf(y));
    }

    /**
     * Returns the text of the x coordinate field.
     */
    public String getXCoord() {
        // This is the raw text, not parsed; the caller parses it and handles bad input.
        return _xCoord.getText();
    }

    /**
     * Returns the text of the y coordinate field.
     */
    public String getYCoord() {
        return _yCoord.getText();
    }
}

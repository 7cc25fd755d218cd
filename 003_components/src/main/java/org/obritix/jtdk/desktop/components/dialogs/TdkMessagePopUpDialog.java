package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

/**
 * A class representing a custom dialog for message pop-ups.
 */
public class TdkMessagePopUpDialog extends TdkDialog {

    /**
     * Modal message dialog whose result is the action command of the button that was pressed.
     */
    private static Logger _logger =
            Logger.getLogger(TdkMessagePopUpDialog.class);

    // declaration of labels for the action command and the buttons
    public static final String ACT_CMD_CANCEL = "cancel_command";

    public static final String ACT_CMD_OK = "ok_command";

    public static final String ACT_CMD_YES = "yes_command";

    public static final String ACT_CMD_NO = "no_command";

    //panel representation for the contents to be shown in the dialog
    private TdkMessagePopUpPanel _panel;

    //String representing the result of the dialog based on the selected action command
    private String _result;


    /**
     * Creates and initializes an instance of TdkMessagePopUpDialog.
     *
     * @param parent - Frame - parent frame
     * @param message - String - message to be shown
     *
     */
    public TdkMessagePopUpDialog(Frame parent,
                                 String message) {
        // The panel is built here, but buttons must be added before initComponents, which lays
        // them out. The factory methods follow that order.
        super(parent);
        _panel = new TdkMessagePopUpPanel(message);
    }

    /**
     * Provides the setup of the dialog.
     */
    public void initComponents() {
        super.initComponents(_panel);

        // Closing the window disposes it without firing a button action, so _result stays null.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    }


    /**
     * Adds an OK button to the dialog.
     * If pressed, it returns TdkMessagePopUpDialog.ACT_CMD_OK.
     *
     * @param message - String - message to be shown
     * @param parent - Frame - the parent frame
     *
     * @return the dialog representing the OK button
     */
    public static TdkMessagePopUpDialog makeOkDialog(String message,
                                                     Frame parent) {
        TdkMessagePopUpDialog dialog = new TdkMessagePopUpDialog(parent,
                                                                 message);
        dialog.addButton(TdkComponentsI18n
                         .getString("DLG_BTN_OK"),
                         ACT_CMD_OK);
        dialog.initComponents();
        return dialog;
    }

    /**
     * Uses JOptionPane rather than this dialog class. It returns ACT_CMD_CANCEL for Cancel or a
     * closed window and ACT_CMD_OK otherwise.
     */
    public static String showOkCancelDialog(String message, Frame parent, String title){
        Object[] op = {TdkComponentsI18n.getString("DLG_BTN_OK"),
        TdkComponentsI18n.getString("DLG_BTN_CANCEL")};
        int dialog = JOptionPane.showOptionDialog(parent,
               message,
               title,
               JOptionPane.OK_CANCEL_OPTION,
               JOptionPane.QUESTION_MESSAGE,
               null,op,op[0]);
        // 1 is the index of the cancel option in the options array
        if (dialog == 1 || dialog == JOptionPane.CLOSED_OPTION)
            return ACT_CMD_CANCEL;
        else return ACT_CMD_OK;
    }
    /**
     * Adds OK and Cancel buttons to the dialog.
     * If OK is pressed, it returns TdkMessagePopUpDialog.ACT_CMD_OK.
     * If Cancel is pressed, it returns TdkMessagePopUpDialog.ACT_CMD_CANCEL.
     *
     * @param message - String - message to be shown
     * @param parent - Frame - the parent frame
     *
     * @return the dialog representing the Ok and Cancel buttons
     */
    public static TdkMessagePopUpDialog makeOkCancelDialog(String message,
                                                           Frame parent) {

        TdkMessagePopUpDialog dialog = new TdkMessagePopUpDialog(parent,
                                                                 message);
        dialog.addButton(TdkComponentsI18n
                         .getString("DLG_BTN_OK"),
                         ACT_CMD_OK);
        dialog.addButton(TdkComponentsI18n
                         .getString("DLG_BTN_CANCEL"),
                         ACT_CMD_CANCEL);
        dialog.initComponents();
        return dialog;
    }

    /**
     * Adds Yes and No buttons to the dialog.
     * If Yes is pressed, it returns TdkMessagePopUpDialog.ACT_CMD_YES.
     * If No is pressed, it returns TdkMessagePopUpDialog.ACT_CMD_NO.
     *
     * @param message - String - message to be shown
     * @param parent - Frame - the parent frame
     *
     * @return the dialog representing the Yes and No buttons
     */
    public static TdkMessagePopUpDialog makeYesNoDialog(String message,
                                                        Frame parent) {
        TdkMessagePopUpDialog dialog = new TdkMessagePopUpDialog(parent,
                                                                 message);
        dialog.addButton(TdkComponentsI18n.getString("DLG_BTN_YES"),
                         ACT_CMD_YES);
        dialog.addButton(TdkComponentsI18n.getString("DLG_BTN_NO"),
                         ACT_CMD_NO);
        dialog.initComponents();
        return dialog;
    }

    /**
     * Adds Yes, No and Cancel buttons to the dialog.
     * If Yes is pressed, it returns TdkMessagePopUpDialog.ACT_CMD_YES.
     * If No is pressed, it returns TdkMessagePopUpDialog.ACT_CMD_NO.
     * If Cancel is pressed, it returns TdkMessagePopUpDialog.ACT_CMD_CANCEL.
     *
     * @param message - String - message to be shown
     * @param parent - Frame - the parent frame
     *
     * @return the dialog representing the Yes, No and Cancel buttons
     */
    public static TdkMessagePopUpDialog makeYesNoCancelDialog(String message,
                                                              Frame parent) {

        TdkMessagePopUpDialog dialog = new TdkMessagePopUpDialog(parent,
                                                                 message);
        dialog.addButton(TdkComponentsI18n.getString("DLG_BTN_YES"),
                         ACT_CMD_YES);
        dialog.addButton(TdkComponentsI18n.getString("DLG_BTN_NO"),
                         ACT_CMD_NO);
         dialog.addButton(TdkComponentsI18n
                         .getString("DLG_BTN_CANCEL"),
                         ACT_CMD_CANCEL);
        dialog.initComponents();
        return dialog;
    }

    /**
     * Stores the result of the action command and delegates to the parent dialog.
     */
    public void actionPerformed(ActionEvent evt) {
        // Record the command before the parent class handles the event, so getPopUpResult can read
        // it after the dialog returns.
        _result = evt.getActionCommand();
        super.actionPerformed(evt);
    }

    /**
     *
     * @return - String - the result of the action command
     */
    public String getPopUpResult() {
        // The return happens only after setVisible finishes, which assumes the dialog is modal.
        // The value is null if the window was closed without pressing a button.
        setVisible(true);
        return _result;
    }
}

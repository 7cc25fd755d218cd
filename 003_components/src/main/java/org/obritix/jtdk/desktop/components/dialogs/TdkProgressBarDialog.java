package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.TdkFeedback;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.util.TdkDialogUtil;
import org.obritix.jtdk.desktop.components.util.TdkSwingThreadExecuter;

/**
 * A dialog implementation representing a progress bar.
 */
public class TdkProgressBarDialog extends TdkDialog 
                    implements TdkProgressBarView {

    /**
     * logger object  
     */
    private static Logger _logger =
            Logger.getLogger(TdkProgressBarDialog.class);

    /**
     * Flag indicating if the cancel button must be hidden.
     */
    private boolean _hideCancelButton = false;

    /**
     * The progress bar shown in the dialog.
     */
    private JProgressBar _progressBar = null;

    /**
     * The label showing the feedback message.
     */
    private JLabel _description = null;

    /**
     * Flag indicating if the message feedback must be hidden.
     */
    private boolean _hideFeedbackMessage = false;

    /**
     * Flag indicating if the progress bar must be hidden.
     */
    private boolean _hideProgressBar = false;

    /**
     * Listener for the cancel button.
     */
    private ActionListener _cancelListener = null;

    /**
     * Flag indicating if the progress bar must show the message feedback.
     */
    private boolean _showMessage;

    /**
     * Flag indicating if the progress bar must show the Cancel button.
     */
    private boolean _showCancelButton;

    /**
     * Flag indicating if the progress bar must be visible.
     */
    private boolean _showProgress;

    /**
     * The current prompt message.
     */
    private String _prompt;

    /**
     * The time the task could wait before the progress bar appears.
     */
    private long   _delay = 0;

    /**
     * Flag representing whether the dialog must run synchronized
     */
    private boolean _syncronizedExecution = true;

    /**
     * String holding the action commands
     */
    private static final String ACT_CMD_CANCEL  = "ACT_CMD_CANCEL";

    /**
     * Creates and initializes an instance of the dialog.
     */
    public TdkProgressBarDialog(Frame parent) {
        // An empty prompt with progress, cancel and message all off, and no delay.
        this(parent, "", false, false, false);
    }

    /**
     * Creates and initializes an instance of the dialog.
     *
     * @param prompt the message that must be shown in the dialog
     * @param showProgress flag indicating if the progress bar must be shown
     * @param showCancelButton flag indicating if the cancel button must be shown
     * @param showMessage flag indicating if the message feedback must be shown
     */
    public TdkProgressBarDialog(Frame parent, String prompt,
                                boolean showProgress,
                                boolean showCancelButton, 
                                boolean showMessage) {
        this(parent, prompt, showProgress, showCancelButton, showMessage, 0);
    }

    /**
     * Creates and initializes an instance of the dialog.
     *
     * @param prompt the message that must be shown in the dialog
     * @param showProgress flag indicating if the progress bar must be shown
     * @param showCancelButton flag indicating if the cancel button must be shown
     * @param showMessage flag indicating if the message feedback must be shown
     * @param delay time to wait before activating the progress bar
     */
    public TdkProgressBarDialog(Frame parent, String prompt, 
                                boolean showProgress, 
                                boolean showCancelButton, 
                                boolean showMessage,
                                long delay) {
        super(parent);

        this.setTitle(TdkComponentsI18n.getString("DLG_PROGRESS_BAR_TITLE"));
        // Modal, so showDialog does not return until the dialog is disposed.
        setModal(true);

        _prompt = prompt;
        _showMessage = showMessage;
        _showCancelButton = showCancelButton; 
        _showProgress = showProgress;  
        // The stored flags are passed to the presenter in execute, not used for the layout. The
        // hide methods control what initComponents builds.
        _delay = delay;
    }

    public void setSyncronizedExecution(boolean val) {
        _syncronizedExecution = val;
    }

    /**
     * Executes a runnable Tdk task with a progress bar dialog configured with 
     * the parameters passed in the constructor.
     *
     * @param task the task to be executed
     * @param feedback the Tdk Feedback
     * @throws Exception when the task wasn't possible to be executed
     */
    public void execute(Runnable task, TdkFeedback feedback)
                                throws Exception {
        TdkProgressBarPresenter presenter = new TdkProgressBarPresenter(feedback, this,
                new TdkSwingThreadExecuter());
        presenter.setSyncronizedExecution(_syncronizedExecution);
        presenter.executeTask(task, _showProgress, _showCancelButton, _showMessage, _delay);
    }
    
    /**
     * Provides the setup of the dialog.
     */
    public void initComponents() {
        JPanel contentPane = null;

        // With no progress bar, the content is a fixed 300x150 label with empty boxes on both
        // sides. _progressBar stays null, so the rate updates below do nothing.
        if (_hideProgressBar) {
            GridBagLayout layout = new GridBagLayout();
            JPanel divisionPane = new JPanel(layout);
            GridBagConstraints constraints = new GridBagConstraints();

            constraints.fill = GridBagConstraints.HORIZONTAL;
            constraints.gridx = 0;
            constraints.gridy = 0;
            Box horizontalBox = Box.createHorizontalBox();
            layout.setConstraints(horizontalBox, constraints);
            divisionPane.add(horizontalBox);

            JLabel desc = new JLabel();
            desc.setText(TdkComponentsI18n.getString("DLG_PROGRESS_BAR_LABEL"));
            // When feedback is hidden, the label still shows the fixed text, but updateDescription
            // cannot change it.
            if (!_hideFeedbackMessage) {
                _description = desc;
            }

            constraints.fill = GridBagConstraints.HORIZONTAL;
            constraints.gridx = 1;
            constraints.gridy = 0;
            layout.setConstraints(desc, constraints);
            divisionPane.add(desc);

            constraints.fill = GridBagConstraints.HORIZONTAL;
            constraints.gridx = 2;
            constraints.gridy = 0;
            horizontalBox = Box.createHorizontalBox();
            layout.setConstraints(horizontalBox, constraints);
            divisionPane.add(horizontalBox);

            divisionPane.setPreferredSize(new Dimension(300,150));

            this.setResizable(true);
            contentPane = divisionPane;
        } else {
            TdkProgressBarPanel progressBarPanel =
                new TdkProgressBarPanel(_prompt);

            _description = progressBarPanel.getDescriptionLabel();
            _progressBar = progressBarPanel.getProgressBar();
            contentPane = progressBarPanel;
        }

        if (!_hideCancelButton) {
            addButton("Cancelar", ACT_CMD_CANCEL);
        }

        // Buttons are added before the parent lays out the content pane.
        super.initComponents(contentPane);

        if (getOwner() != null) {
            TdkDialogUtil.centralize(this, getOwner());
        } else {
            TdkDialogUtil.centralize(this);
        }

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    }

    /**
     * This method hides the current dialog 
     */
    public void hideDialog() {
        // Dispose rather than hide, which releases the modal wait in showDialog.
        this.dispose();
    }

    /**
     * Fires the event on the action performed.
     * @param evt the action performed
     */
    public void actionPerformed(ActionEvent evt) {
        // Only the cancel command is handled, and only by the listener. The dialog does not close
        // itself here.
        if (evt != null && evt.getActionCommand().equals(ACT_CMD_CANCEL)) {
            if (_cancelListener != null) {
                _cancelListener.actionPerformed(evt);       
            }
        }
    }

    /**
     * Hide the cancel button.
     */
    public void hideCancelButton() {
        _hideCancelButton = true;
    }

    /**
     * Hide the message feedback.
     */
    public void hideMessageFeedback() {
        _hideFeedbackMessage = true;
    }

    /**
     * Hide the progress bar.
     */
    public void hideProgressBar() {
        _hideProgressBar = true;
    }

    /**
     * Resets the progress rate of the current progress bar.
     */
    public void resetProgressRate() {
        if (_progressBar != null) {
            _progressBar.setValue(0);
        }
    }

    /**
     * Sets the current cancel listener.
     * @param listener the actionlistener 
     */
    public void setCancelListener(ActionListener listener) {
        _cancelListener = listener;
    }

    /**
     * Shows the current dialog.
     */
    public void showDialog() {
        this.initComponents();
        super.setVisible(true);
    }

    /**
     * Updates the bar description with the current string passed.
     * @param str the string to be shown in the description bar
     */
    public void updateDescription(String str) {
        if (_description != null) {
            _description.setText(str);
        }
    }

    /**
     * The rate is truncated to an int, so 42.9 becomes 42. The bar's default range of 0 to 100 is
     * assumed.
     */
    public void updateProgressRate(float rate) {
        if (_progressBar != null) {
            _progressBar.setValue(new Float(rate).intValue());
        }
    }
}

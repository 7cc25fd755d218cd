package org.obritix.jtdk.desktop.components.dialogs;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * A panel representation for a progress bar dialog.
 */
public class TdkProgressBarPanel extends JPanel {

    //declaration of the components
    private JLabel _feedbackLabel;
    private JProgressBar _progressBar;
    private JLabel _titleLabel;

    /**
     * Creates and initializes an instance of the pane.
     */
    public TdkProgressBarPanel(String titleLabel) {

        // A null title becomes empty text.
        if (titleLabel == null) {
            titleLabel = "";
        }

        initComponents();
        _titleLabel.setText(titleLabel);
    }

    /**
     * Sets the title of the panel.
     */
    public void setTitleLabel(String label) {
        _titleLabel.setText(label);
    }

    /**
     * Sets the message feedback.
     */
    public void setLabel(String label) {
        _feedbackLabel.setText(label);
    }

    /**
     * Sets the progress bar value.
     */
    public void setValue(int value) {
        _progressBar.setValue(value);
    }

    /**
     * Gets the current message feedback.
     * @return the label with the feedback
     */
    public JLabel getDescriptionLabel() {
        return _feedbackLabel;
    }

    /**
     * Gets the current progress bar.
     * @return the current progress bar
     */
    public JProgressBar getProgressBar() {
        return _progressBar;
    }

    private void initComponents() {
        _progressBar = new javax.swing.JProgressBar();
        _titleLabel = new javax.swing.JLabel();
        _feedbackLabel = new javax.swing.JLabel();

        _progressBar.setStringPainted(true);

        // A single space keeps each empty label at one line of height, so the layout does not jump
        // when text arrives.
        _titleLabel.setText(" ");

        _feedbackLabel.setText(" ");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                .add(_titleLabel, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
                .add(_progressBar, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
                .add(_feedbackLabel, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE))
                .addContainerGap())
                );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(_titleLabel)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(_progressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(_feedbackLabel)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                );
    }
}

package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.event.ActionListener;

/**
 * A {@link TdkProgressBarView} is the view for an progress bar.
 * 
 */
public interface TdkProgressBarView {
  /**
   * Set an listener in to the cancel button.
   * 
   * @param listener the listener for the cancel button.
   */
  public void setCancelListener(ActionListener listener);

  /**
   * Reset de progress bar.
   */
  public void resetProgressRate();

  /**
   * Show a dialog containing the progress info.
   */
  public void showDialog();

  /**
   * Update the progress bar rate.
   * 
   * @param progress the rate.
   */
  public void updateProgressRate(float progress);

  /**
   * Hide the progress dialog.
   */
  public void hideDialog();

  /**
   * Hide the cancel button.
   */
  public void hideCancelButton();

  /**
   * Hide de progress bar.
   */
  public void hideProgressBar();

  /**
   * Hide the message feedback.
   */
  public void hideMessageFeedback();

  /**
   * Update the task description.
   * 
   * @param description the task description.
   */
  public void updateDescription(String description);

}

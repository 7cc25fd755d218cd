package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.TdkFeedback;
import org.obritix.jtdk.core.TdkFeedbackListener;
import org.obritix.jtdk.desktop.components.util.TdkSwingThreadExecuter;

/**
 * Presenter that runs a task while showing its progress in a
 * {@link TdkProgressBarView}.
 * 
 */
public class TdkProgressBarPresenter {
  /**
   * The Logger of this class
   */
  private final static Logger logger =
    Logger.getLogger(TdkProgressBarPresenter.class);

  private TdkProgressBarView _view = null;

  private TdkFeedback _feedback = null;

  private TdkSwingThreadExecuter _executer = null;

  private MyFeedbackListener _feedbackListener = null;

  private boolean _showMessage = true;
  private boolean _showProgress = false;
  
  /**
   * Defaults to true, so a task goes through the executer unless the caller opts for a plain new
   * thread.
   */
  private boolean _syncronizedExecution = true;

  /**
   * Constructor.
   * 
   * @param feedback the feedback object.
   * @param view the progress bar view.
   * @param executer the time consuming task executer.
   */
  public TdkProgressBarPresenter(TdkFeedback feedback, TdkProgressBarView view,
    TdkSwingThreadExecuter executer) {
    _view = view;
    _feedback = feedback;
    _executer = executer;

    // Must follow the field assignments, because it registers the cancel listener on _view.
    addListener();
  }

  /**
   * Set if the time consuming task must be run by the foxtrot executer or
   * in a new thread.
   * 
   * @param syncrhonizedExecution <code>true</code> if it must be run by the foxtrot executer,
   * other wise <code>false</code>.
   */
  public void setSyncronizedExecution(boolean syncrhonizedExecution) {
    _syncronizedExecution = syncrhonizedExecution;
  }
  
  private void addListener() {
    _view.setCancelListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cancel();
      }
    });

    // Created here but attached to the feedback only in executeTask, and only when a feedback
    // object exists.
    _feedbackListener = new MyFeedbackListener();
  }

  private void cancel() {

  }

  public void updateGui() {
    // Rate and description are read on the calling thread and captured as finals, so the queued
    // update shows the values from the time of this event.
    final float rate = _feedback.getCurrentProgressRate();
    final String description = _feedback.getCurrentTaskDescription();

    invokeLater(new Runnable() {
      public void run() {
        // The flags are read on the event dispatch thread when the update runs; executeTask sets
        // them.
        if (_showMessage) {
          _view.updateDescription(description);
        }
        if (_showProgress) {
          _view.updateProgressRate(rate);
        }
      }
    });
  }

  /**
   * Runs the given runnable later in the event dispatch thread.
   * 
   * @param run the runnable to execute.
   */
  protected void invokeLater(Runnable run) {
    SwingUtilities.invokeLater(run);
  }

  private class MyFeedbackListener implements TdkFeedbackListener {
    public void feedbackEvent(TdkFeedback f) {
      updateGui();
    }
  }
  
  public void executeTask(final Runnable runnable, final boolean showProgress,
    final boolean showCancelButton, final boolean showMessage) throws Exception {

    executeTask(runnable, showProgress, showCancelButton, showMessage, 0);
  }
  

  /**
   * Execute a runnable operation.
   * 
   * @param runnable the task to run.
   * @param showProgress if must show the progress bar.
   * @param showCancelButton if must show the cancel button.
   * @param showMessage if must show the message.
   * @param fprogressMinimumMilliseconds minimum mili second to wait until dialog are showed.
   * @throws Exception in case of about task.
   */
  public void executeTask(final Runnable runnable, final boolean showProgress,
    final boolean showCancelButton, final boolean showMessage,
    final long fprogressMinimumMilliseconds) throws Exception {

    // Set before the dialog is prepared so that any update queued from now on honours the new
    // choices.
    _showMessage = showMessage;
    _showProgress = showProgress;
    // Must be run inside the event dispatch thread
    invokeAndWait(new Runnable() {
      public void run() {
        _view.resetProgressRate();
        // With no feedback object no listener is attached, and the progress bar and message are
        // hidden below.
        if (_feedback != null) {
          _feedback.addFeedbackListener(_feedbackListener);
        }

        if (!showCancelButton) {
          _view.hideCancelButton();
        }
        if (!showProgress || (_feedback == null)) {
          _view.hideProgressBar();
        }
        if (!showMessage || (_feedback == null)) {
          _view.hideMessageFeedback();
        }

        try {
          final MyShowDialog showDialog = new MyShowDialog(_view);
          // With a positive delay the dialog is shown only if the task has not finished by then;
          // zero or a negative delay shows it at once.
          if (fprogressMinimumMilliseconds > 0) {
            Timer timer = new Timer();
            timer.schedule(showDialog, fprogressMinimumMilliseconds);
          } else {
            showDialog.run();
          }

          Runnable task = new Runnable() {
            public void run() {
              try {
                runnable.run();
              } finally {
                // Marks the task finished, even when it throws, so a delayed show that has not yet
                // fired does nothing.
                showDialog.cancelOperation();
                // The dialog is always hidden, on the event dispatch thread.
                invokeLater(new Runnable() {
                  public void run() {
                    _view.updateProgressRate(100);
                    _view.hideDialog();
                  }
                });
              }
            }
          };
          if (_syncronizedExecution) {
            logger.debug("executing in foxtrot");
            _executer.execute(task);
          } else {
            logger.debug("executing in owner thread");
            new Thread(task).start();
          }
        } catch (Exception e) {
          // Wraps the exception because Runnable.run cannot throw checked exceptions.
          throw new RuntimeException(e);
        }
      }
    });
  }
  
  /**
   * Runs the given runnable in the event dispatch thread and waits for it
   * to finish.
   * 
   * @param runnable the runnable to execute.
   * @throws Exception if the execution is interrupted or fails.
   */
  protected void invokeAndWait(Runnable runnable) throws Exception {
    // SwingUtilities.invokeAndWait throws when called from the event dispatch thread, so the
    // runnable is run directly there.
    if (SwingUtilities.isEventDispatchThread()) {
      runnable.run();
    } else {
      SwingUtilities.invokeAndWait(runnable);
    }
  }

  /**
   * Timer task that shows the dialog unless cancelOperation was called first.
   */
  private class MyShowDialog extends TimerTask {
    private TdkProgressBarView _localView = null;

    private boolean _finish = false;

    public MyShowDialog(TdkProgressBarView localView) {
      _localView = localView;
    }

    /**
     * @see java.util.TimerTask#run()
     */
    public void run() {
      if (!_finish) {
        invokeLater(new Runnable() {
          public void run() {
            _view.showDialog();
          }
        });
      }
    }

    public void cancelOperation() {
      _finish = true;
    }
  }
}

/*
 * Drives each component dialog the way its callers open it: built on the event dispatch thread
 * through onEdt, shown, filled through Swing setters, then answered by clicking buttons found by
 * action command or text. Each test then checks what the dialog leaves behind: whether it still
 * shows, and what its result getter returns (group name, pop-up answer, SQL text or import
 * parameters). The shared frame serves only as owner, and the after-each step disposes every
 * window the JVM holds, so a dialog one test leaves open cannot be found by the next.
 */
package org.obritix.jtdk.desktop.components.dialogs;

import static org.junit.jupiter.api.Assertions.*;
import static org.obritix.jtdk.desktop.components.dialogs.TdkDialogTestSupport.*;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.obritix.jtdk.core.TdkImportShapeParams;

/**
 * The dialogs of the components as their callers open them, driven through their buttons.
 */
public class TdkDialogsTest
{
  /**
   * Owner handed to each dialog; it is never made visible here.
   */
  private final Frame _frame = new JFrame();

  @AfterEach
  void disposeAll() throws Exception
  {
    // Runs on the event thread and waits, so every window, the frame and its owned dialogs
    // included, is gone before the next test builds its own.
    SwingUtilities.invokeAndWait(() -> {
      for (java.awt.Window w : java.awt.Window.getWindows())
        w.dispose();
    });
  }

  @Test
  void groupDialogCancelledGivesNoName() throws Exception
  {
    // the refusal of a bad name and the name given on OK are TdkTreeViewTest's, through New group
    TdkCreateGroupDialog cancelled = onEdt(() -> new TdkCreateGroupDialog(_frame,
        TdkCreateGroupDialog.DialogMode.EDITION_DIALOG));
    // The dialog is shown before the name is set, so Cancel acts on a live dialog holding a name.
    show(cancelled);
    SwingUtilities.invokeAndWait(() -> cancelled.setGroupName("Roads"));
    click(button(cancelled, TdkCreateGroupPanelController.ACT_CMD_CANCEL));
    assertFalse(cancelled.isShowing());
    // A name set before Cancel is not given back.
    assertNull(cancelled.getGroupName());
  }

  @Test
  void messageDialogsHaveTheirButtonsAndAnswerWithTheCommandPressed() throws Exception
  {
    // The four factory methods, in the same order as forms, so dialogs.get(i) is paired with
    // forms[i].
    List<TdkMessagePopUpDialog> dialogs = onEdt(() -> List.of(
        TdkMessagePopUpDialog.makeOkDialog("Done", _frame),
        TdkMessagePopUpDialog.makeOkCancelDialog("Go on?", _frame),
        TdkMessagePopUpDialog.makeYesNoDialog("Save?", _frame),
        TdkMessagePopUpDialog.makeYesNoCancelDialog("Save?", _frame)));
    // The action commands expected on each dialog's buttons, in the order they sit in the content
    // pane; the last of each is the one pressed below.
    String[][] forms = { { "ok_command" }, { "ok_command", "cancel_command" },
        { "yes_command", "no_command" }, { "yes_command", "no_command", "cancel_command" } };
    for (int i = 0; i < forms.length; i++)
    {
      String[] commands = forms[i];
      TdkMessagePopUpDialog dialog = dialogs.get(i);
      List<String> shown = new ArrayList<String>();
      // Commands are collected in the order find returns the buttons, so the assertion checks
      // their order as well as their set.
      for (AbstractButton b : find(dialog.getContentPane(), AbstractButton.class))
        shown.add(b.getActionCommand());
      assertEquals(List.of(commands), shown);

      // A one-element array lets the lambda store the answer; it stays null until getPopUpResult
      // returns.
      String[] answer = new String[1];
      // getPopUpResult runs through later rather than on this thread, and the test waits for the
      // dialog to show; the answer only arrives once a button is clicked.
      later(() -> answer[0] = dialog.getPopUpResult());
      waitFor(dialog::isShowing);
      // OK for the first form, Cancel for the second and fourth, and No for yes/no, whose forms[2]
      // ends in "no_command".
      String last = commands[commands.length - 1];
      click(button(dialog, last));
      waitFor(() -> answer[0] != null);
      assertEquals(last, answer[0]);
    }
  }

  @Test
  void projectViewAndLayerDialogsCloseOnCancelOnly() throws Exception
  {
    // The three creation dialogs go through the same steps.
    List<JDialog> dialogs = onEdt(() -> List.of(new TdkCreateProjectDialog(_frame),
        new TdkCreateViewDialog(_frame), new TdkCreateLayerDialog(_frame)));
    for (JDialog dialog : dialogs)
    {
      show(dialog);
      // OK on an empty form leaves the dialog open; the title in the message names the dialog that
      // failed.
      click(button(dialog, "ok_command"));
      assertTrue(dialog.isShowing(), dialog.getTitle());
      click(button(dialog, "cancel_command"));
      assertFalse(dialog.isShowing(), dialog.getTitle());
    }
  }

  @Test
  void progressDialogOfATaskThatFailsBeforeItsDelayIsNeverShown() throws Exception
  {
    // as the map display draws: its own thread, the dialog only after a delay
    TdkProgressBarDialog progress = onEdt(() -> new TdkProgressBarDialog(_frame, "Drawing", true, false, true, 300));
    // With synchronized execution off, execute does not wait for the task, so the test waits on
    // the ran flag instead.
    progress.setSyncronizedExecution(false);
    boolean[] ran = new boolean[1];
    // The task throws at once, long before the 300 ms delay given to the constructor.
    progress.execute(() -> {
      ran[0] = true;
      throw new IllegalStateException("no map");
    }, null);
    waitFor(() -> ran[0]);
    // Twice the delay, so a timer meant to show the dialog would have fired; the empty
    // invokeAndWait then runs anything it queued on the event thread before the check.
    Thread.sleep(600);
    SwingUtilities.invokeAndWait(() -> { });
    assertFalse(progress.isShowing());
  }

  @Test
  void sqlRestrictionIsBuiltFromTheOperatorsAndCleared() throws Exception
  {
    TdkEditSqlRestrictionDialog dialog = onEdt(() -> new TdkEditSqlRestrictionDialog(_frame));
    show(dialog);
    // The first text area of the content pane is the SQL text.
    JTextArea sql = find(dialog.getContentPane(), JTextArea.class).get(0);
    SwingUtilities.invokeAndWait(() -> sql.setText("POP"));
    // Caret after the three letters of "POP", so the operator is inserted after the field name.
    SwingUtilities.invokeAndWait(() -> sql.setCaretPosition(3));
    click(button(dialog, ">="));
    SwingUtilities.invokeAndWait(() -> sql.replaceSelection("1000"));
    click(button(dialog, "AND"));
    // Worked: "POP" plus ">=" gives "POP >= ", "1000" typed at the caret gives "POP >= 1000", and
    // AND adds " AND ", so each operator button brings a space on both sides.
    assertEquals("POP >= 1000 AND ", sql.getText());

    click(button(dialog, TdkEditSqlRestrictionPanelController.ACT_CMD_CLEAR));
    assertEquals("", sql.getText());
    click(button(dialog, "cancel_command"));
    assertFalse(dialog.isShowing());
  }

  @Test
  void importDialogEnablesOkOnlyOnACompleteFormAndGivesParamsOnlyAfterOk() throws Exception
  {
    TdkImportSHPDialog dialog = onEdt(() -> new TdkImportSHPDialog(_frame, null));
    show(dialog);
    AbstractButton ok = button(dialog, TdkImportSHPPanelController.ACT_CMD_OK);
    // OK starts disabled on an empty form.
    assertFalse(ok.isEnabled());

    TdkImportSHPPanel panel = find(dialog.getContentPane(), TdkImportSHPPanel.class).get(0);
    JTextField path = panel.getPathTextField();
    JTextField name = panel.getNameLayerTextField();
    // The projection comes from the projection dialog, which needs the engine's datums.
    JTextField projection = panel.getProjectionTextField();
    SwingUtilities.invokeAndWait(() -> {
      path.setText("/data/rivers.shp");
      // postActionEvent fires the field's action listeners as Enter would, which is how the panel
      // takes the path.
      path.postActionEvent();
      projection.setText("LatLong/SAD69");
    });
    // With the new-layer choice made, a layer name is needed too, so path and projection alone
    // leave OK disabled.
    click(button(dialog, TdkImportSHPPanelController.ACT_CMD_NEW_LAYER));
    // No layer name yet.
    assertFalse(ok.isEnabled());
    SwingUtilities.invokeAndWait(() -> {
      name.setText("rivers");
      // Enter on the name completes the form.
      name.postActionEvent();
    });
    assertTrue(ok.isEnabled());

    click(ok);
    assertFalse(dialog.isShowing());
    // Read after the dialog has closed on OK.
    TdkImportShapeParams params = dialog.getResultParams();
    assertEquals("rivers", params.getLayerName());
    assertEquals("/data/rivers.shp", params.getShapefileLocation());

    // A second dialog, cancelled with nothing filled in, gives null params.
    TdkImportSHPDialog cancelled = onEdt(() -> new TdkImportSHPDialog(_frame, null));
    show(cancelled);
    click(button(cancelled, TdkImportSHPPanelController.ACT_CMD_CANCEL));
    assertNull(cancelled.getResultParams());
  }
}

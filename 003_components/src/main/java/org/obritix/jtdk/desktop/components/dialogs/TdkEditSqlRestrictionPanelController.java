package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.log4j.Logger;

/**
 * Controller of the SQL restriction panel: an attribute chosen in the list, or an operator
 * pressed, is inserted into the restriction text at the caret, set apart from the text before it
 * by one space; the clear button empties the text.
 */
public class TdkEditSqlRestrictionPanelController implements ActionListener,
    ListSelectionListener
{
  private static Logger _logger = Logger.getLogger(TdkEditSqlRestrictionPanelController.class);

  public static final String ACT_CMD_CLEAR = "clear_command";

  private TdkEditSqlRestrictionPanel _panel;

  public TdkEditSqlRestrictionPanelController(TdkEditSqlRestrictionPanel panel)
  {
    _panel = panel;
  }

  public void actionPerformed(ActionEvent e)
  {
    String cmd = e.getActionCommand();
    _logger.debug("Action performed: " + cmd);
    // Any command other than clear is inserted as text, so each other button's action command must
    // be the text it inserts.
    if (ACT_CMD_CLEAR.equals(cmd))
      _panel.setSqlRestriction("");
    else
      insert(cmd);
  }

  /**
   * Inserts the attribute once its choice is settled, then clears the choice.
   */
  public void valueChanged(ListSelectionEvent e)
  {
    // Skipped while the choice is still changing, so a drag across the list inserts once.
    if (e.getValueIsAdjusting())
      return;
    String attribute = _panel.getSelectedAttribute();
    // Null arrives from the event that clearAttributeSelection itself raises.
    if (attribute == null)
      return;
    insert(attribute);
    // Clearing lets the same attribute be chosen, and inserted, again.
    _panel.clearAttributeSelection();
  }

  private void insert(String token)
  {
    String before = _panel.getTextBeforeCaret();
    // "NAME" before the caret gets " = " inserted; "NAME " gets "= ". Every token is followed by
    // one space.
    boolean needsSpace = before.length() > 0 && !Character.isWhitespace(before.charAt(before.length() - 1));
    _panel.insertText((needsSpace ? " " : "") + token + " ");
  }
}

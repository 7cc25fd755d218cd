package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

/**
 * Form of the SQL restriction dialog: the list of attributes, the operator buttons and the text of
 * the restriction (the WHERE clause without the keyword). Choosing an attribute or pressing an
 * operator inserts it into the text at the caret; {@link TdkEditSqlRestrictionPanelController}
 * does that.
 */
public class TdkEditSqlRestrictionPanel extends JPanel
{
  /** The operators offered, each one the action command of its button. */
  private static final String[] OPERATORS = { "=", "<>", ">", "<", ">=", "<=", "AND", "OR",
      "NOT", "LIKE", "(", ")" };

  public TdkEditSqlRestrictionPanel()
  {
    _attributesModel = new DefaultListModel<String>();
    _attributesList = new JList<String>(_attributesModel);
    // One attribute at a time, so each choice inserts a single name.
    _attributesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    JScrollPane attributesScroll = new JScrollPane(_attributesList);
    attributesScroll.setPreferredSize(new Dimension(150, 160));

    JPanel attributesPanel = new JPanel(new BorderLayout(0, 3));
    attributesPanel.add(new JLabel(TdkComponentsI18n.getString("PNL_EDIT_SQL_ATTRIBUTES_LABEL")),
        BorderLayout.NORTH);
    attributesPanel.add(attributesScroll, BorderLayout.CENTER);

    // Zero rows with three columns: rows grow as needed, 4 rows for the 12 operators.
    JPanel operatorsPanel = new JPanel(new GridLayout(0, 3, 3, 3));
    _buttons = new ArrayList<JButton>();
    for (String operator : OPERATORS)
    {
      JButton button = new JButton(operator);
      button.setActionCommand(operator);
      // The clear button is added to this list too, so one registration covers every button.
      _buttons.add(button);
      operatorsPanel.add(button);
    }
    JButton clearButton = new JButton(TdkComponentsI18n.getString("PNL_EDIT_SQL_BTN_CLEAR"));
    // A fixed command, not among the operators, keeps clear apart from them while its label is
    // localized.
    clearButton.setActionCommand(TdkEditSqlRestrictionPanelController.ACT_CMD_CLEAR);
    _buttons.add(clearButton);
    JPanel operatorsBox = new JPanel(new BorderLayout(0, 3));
    operatorsBox.add(operatorsPanel, BorderLayout.NORTH);
    operatorsBox.add(clearButton, BorderLayout.SOUTH);

    _sqlTextArea = new JTextArea(5, 40);
    // Long restrictions wrap at word breaks instead of scrolling sideways.
    _sqlTextArea.setLineWrap(true);
    _sqlTextArea.setWrapStyleWord(true);
    JPanel sqlPanel = new JPanel(new BorderLayout(0, 3));
    sqlPanel.add(new JLabel(TdkComponentsI18n.getString("PNL_CREATE_THEME_SQL_LABEL")),
        BorderLayout.NORTH);
    sqlPanel.add(new JScrollPane(_sqlTextArea), BorderLayout.CENTER);

    setLayout(new BorderLayout(10, 10));
    setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    add(attributesPanel, BorderLayout.WEST);
    add(operatorsBox, BorderLayout.CENTER);
    add(sqlPanel, BorderLayout.SOUTH);
  }

  /**
   * Registers the listener of the operator and clear buttons.
   */
  public void registerActionListener(ActionListener l)
  {
    // Registering the same listener twice would insert each token twice.
    for (JButton button : _buttons)
      button.addActionListener(l);
  }

  /**
   * Registers the listener of the attribute list.
   */
  public void registerListSelectionListener(ListSelectionListener l)
  {
    _attributesList.addListSelectionListener(l);
  }

  /**
   * @return the attribute chosen in the list, or null
   */
  public String getSelectedAttribute()
  {
    // Null while nothing is chosen, including right after clearAttributeSelection.
    return _attributesList.getSelectedValue();
  }

  /**
   * Clears the choice in the attribute list, so the same attribute can be chosen again.
   */
  public void clearAttributeSelection()
  {
    // Clearing raises a selection event of its own, with no attribute chosen.
    _attributesList.clearSelection();
  }

  public void setSqlRestriction(String sql)
  {
    _sqlTextArea.setText(sql);
  }

  /**
   * Puts the text in place of the selection, or at the caret, and gives the text area the focus.
   */
  public void insertText(String text)
  {
    // With no selection, replaceSelection inserts at the caret.
    _sqlTextArea.replaceSelection(text);
    // The text area gets the focus back after a button press, so typing goes on where the token
    // ended.
    _sqlTextArea.requestFocusInWindow();
  }

  /**
   * @return the text just before the caret (or the selection), "" at the start
   */
  public String getTextBeforeCaret()
  {
    // With no selection the start is the caret: in "NAME = 1" with the caret at 5, this gives
    // "NAME ".
    int start = _sqlTextArea.getSelectionStart();
    return _sqlTextArea.getText().substring(0, start);
  }

  //////////////////////////// Private Fields //////////////////////////////////////
  private DefaultListModel<String> _attributesModel;
  private JList<String> _attributesList;
  private List<JButton> _buttons;
  private JTextArea _sqlTextArea;
}

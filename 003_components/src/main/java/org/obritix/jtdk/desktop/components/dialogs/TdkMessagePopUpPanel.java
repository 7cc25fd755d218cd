package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * Body of the message dialog: the message as plain text, wrapped at word ends. The text is not
 * read as HTML, so a message may hold characters such as '<' and '>'.
 */
public class TdkMessagePopUpPanel extends JPanel
{
  /**
   * @param message the text shown
   */
  public TdkMessagePopUpPanel(String message)
  {
    _messageArea = new JTextArea(message);
    _messageArea.setEditable(false);
    // Not focusable, so keyboard focus stays with the dialog's buttons and never enters the text.
    _messageArea.setFocusable(false);
    // Transparent, so the text sits on the panel's background like a label.
    _messageArea.setOpaque(false);
    _messageArea.setLineWrap(true);
    _messageArea.setWrapStyleWord(true);
    // The label font, so the message reads as label text and not as an input field.
    _messageArea.setFont(UIManager.getFont("Label.font"));
    // A long message is wrapped at about 40 columns; a short one keeps its own width.
    _messageArea.setColumns(Math.min(40, message == null ? 0 : message.length()));
    // Giving the area its width first makes its preferred height count the wrapped lines.
    _messageArea.setSize(_messageArea.getPreferredSize().width, Short.MAX_VALUE);

    setLayout(new BorderLayout());
    setBorder(BorderFactory.createEmptyBorder(15, 15, 10, 15));
    add(_messageArea, BorderLayout.CENTER);
  }

  //////////////////////////// Private Fields //////////////////////////////////////
  private JTextArea _messageArea;
}

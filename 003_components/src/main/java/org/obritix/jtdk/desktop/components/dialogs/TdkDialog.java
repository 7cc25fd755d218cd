package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.BorderLayout;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * A basic dialog. The dialog's buttons must be added before calling initComponents method. There is 
 * a default action attached to the buttons, which simply calls the method dispose() and no action command
 * verification is made and IT MUST be put in the client class of this one.
 * 
 */
public class TdkDialog extends JDialog implements ActionListener
{
  /**
   * Creates a modal dialog owned by the given frame.
   * 
   * @param parent
   *          frame from who this one was generated
   */
  public TdkDialog(Frame parent)
  {
    super(parent);
    // Modal, so setVisible(true) blocks the caller until the dialog is disposed; editProjection
    // relies on this to read the result right after showing.
    this.setModal(true);
    
    // The two lists are parallel: index i of _actionCommands is the command of the button at index
    // i of _buttonMap, and addButton must keep them in step.
    _buttonMap = new ArrayList<JButton>();
    _actionCommands = new ArrayList<String>();
  }

  /**
   * Adds a dialog button with its action command.
   * @param actionCommand in order to identify each one inside an actionPerformed method
   */
  public void addButton(String buttonLabel, String actionCommand)
  {
    JButton btn = new JButton(buttonLabel);
    btn.setActionCommand(actionCommand);
    btn.setEnabled(true);
    _buttonMap.add(btn);
    _actionCommands.add(actionCommand);
  }

  /**
   * Adds a dialog button with its action command.
   * @param actionCommand in order to identify each one inside an actionPerformed method
   * @param enabled boolean value for setting button enable or not
   */
  public void addButton(String buttonLabel, String actionCommand, boolean enabled)
  {
    JButton btn = new JButton(buttonLabel);
    btn.setActionCommand(actionCommand);
    btn.setEnabled(enabled);
    _buttonMap.add(btn);
    _actionCommands.add(actionCommand);
  }

  /**
   * Gets a registered button of a given actionCommand
   * @param actionCommand that identifies the button
   * @return the button for the specified action command
   */
  protected JButton getButton(String actionCommand)
  {
    // indexOf returns the first match, so with duplicate action commands only the earliest added
    // button can be retrieved.
    int opt = _actionCommands.indexOf(actionCommand);
    if (opt == -1)
      return null;
    
    return _buttonMap.get(opt);
  }
  
  /**
   * Method defined to set and create the this one GUI.
   */
  protected void initComponents(JPanel mainPanel)
  {
    Container container = getContentPane();
    // The content pane is right-to-left so the button panel at EAST sits on the right, while the
    // button panel itself is left-to-right so buttons keep their insertion order.
    container.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
    container.setLayout(new BorderLayout());

    container.add(mainPanel, BorderLayout.NORTH);

    _bttnPanel = new JPanel();
    _bttnPanel.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);

    // Only buttons added before this call are placed and wired to this listener; buttons added
    // later never appear.
    for (int i = 0; i < _buttonMap.size(); i++)
    {
      JButton button = _buttonMap.get(i);
      // The button panel uses its default flow layout, so the WEST constraint is not applied and
      // buttons are laid out in list order.
      _bttnPanel.add(button, BorderLayout.WEST);
      button.addActionListener(this);
    }
    container.add(_bttnPanel, BorderLayout.EAST);

    // Packing here sizes the dialog, which the centering in editProjection reads through getWidth
    // and getHeight.
    this.pack();
  }

  public void actionPerformed(ActionEvent e)
  {
    // Any button closes the dialog; subclasses must check the action command themselves before
    // delegating here.
    this.dispose();
  }
  
  
  //////////////////////////// Private Field /////////////////////////////////
  private ArrayList<String> _actionCommands;
  private ArrayList<JButton> _buttonMap;
  private JPanel _bttnPanel;
}

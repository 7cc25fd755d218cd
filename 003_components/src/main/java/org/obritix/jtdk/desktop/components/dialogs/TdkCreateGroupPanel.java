package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

/**
 * Form of the group dialog: the name of the theme group. The dialog checks the name.
 */
public class TdkCreateGroupPanel extends JPanel
{
  public TdkCreateGroupPanel()
  {
    _nameLabel = new JLabel(TdkComponentsI18n.getString("PNL_CREATE_GROUP_NAME_LABEL"));
    // 25 columns set the preferred width only; the text has no length limit.
    _nameTextField = new JTextField(25);
    // Linking the label to the field lets the label's mnemonic and accessibility refer to it.
    _nameLabel.setLabelFor(_nameTextField);

    setLayout(new BorderLayout(5, 5));
    setBorder(BorderFactory.createEmptyBorder(10, 10, 5, 10));
    add(_nameLabel, BorderLayout.WEST);
    add(_nameTextField, BorderLayout.CENTER);
  }

  /**
   * @return the name as typed, never null
   */
  public String getGroupName()
  {
    // Returned as typed, untrimmed and possibly empty.
    return _nameTextField.getText();
  }

  public void setGroupName(String name)
  {
    _nameTextField.setText(name);
  }

  //////////////////////////// Private Fields //////////////////////////////////////
  private JLabel _nameLabel;
  private JTextField _nameTextField;
}

/*
 * Lays out a name row, a label beside a 25-column field, above a projection chooser. The row sits
 * in NORTH and keeps its preferred height, while the chooser in CENTER takes the rest of the
 * space.
 */
package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

/**
 * Form of the view dialog: the name of the new view and its projection, chosen through
 * {@link TdkProjectionChooser}.
 */
public class TdkCreateViewPanel extends JPanel
{
  public TdkCreateViewPanel()
  {
    _nameLabel = new JLabel(TdkComponentsI18n.getString("PNL_CREATE_VIEW_NAME_LABEL"));
    _nameTextField = new JTextField(25);
    // setLabelFor lets the label's mnemonic move the focus to the name field.
    _nameLabel.setLabelFor(_nameTextField);
    _projectionChooser = new TdkProjectionChooser();
    // The chooser's preferred size of 300 by 90 pixels feeds into the panel's preferred size.
    _projectionChooser.setPreferredSize(new Dimension(300, 90));

    JPanel namePanel = new JPanel(new BorderLayout(5, 5));
    namePanel.add(_nameLabel, BorderLayout.WEST);
    namePanel.add(_nameTextField, BorderLayout.CENTER);

    setLayout(new BorderLayout(5, 5));
    setBorder(BorderFactory.createEmptyBorder(10, 10, 5, 10));
    add(namePanel, BorderLayout.NORTH);
    add(_projectionChooser, BorderLayout.CENTER);
  }

  //////////////////////////// Private Fields //////////////////////////////////////
  private JLabel _nameLabel;
  private JTextField _nameTextField;
  private TdkProjectionChooser _projectionChooser;
}

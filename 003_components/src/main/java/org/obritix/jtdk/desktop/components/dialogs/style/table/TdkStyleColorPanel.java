/*
 * Shows one RGB color as a read-only text field, a swatch panel and a "..." button that opens a
 * color chooser. Picking a color in the chooser replaces the stored color, rewrites the text,
 * repaints the swatch and passes the new Color to the observer given to the constructor. setColor
 * updates the text and swatch without notifying anyone. The widgets are built lazily by their
 * getters, which initialize calls, so initialize has to run before any code uses tx_ or bt_
 * directly.
 */
package org.obritix.jtdk.desktop.components.dialogs.style.table;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.obritix.jtdk.desktop.components.util.TdkColorChooser;

public class TdkStyleColorPanel extends JPanel {

  private static final long serialVersionUID = 1L;
  private JTextField tx_ = null;
  private JButton bt_ = null;
  /**
   * Current color. It stays null after the observer-only constructor until setColor is called or a
   * color is picked, and it is passed as-is to the chooser as the starting color.
   */
  private Color color_ = null;
  private JPanel jPanel = null;
  /**
   * Created at field initialization so that both constructors can register their observer right
   * after initialize.
   */
  private PanelObsever panelObsever_ = new PanelObsever();

  public TdkStyleColorPanel(Color cor, Observer observer) {
    super();
    initialize();
    this.panelObsever_.addObserver(observer);
    this.bt_.setText("...");
    // Only this constructor disables the text field; the observer-only one leaves it enabled and
    // empty.
    this.tx_.setEnabled(false);
    // cor must not be null, because setTextColor reads its red, green and blue right away.
    this.color_ = cor;
    this.setTextColor();
    this.getJPanel().setBackground(this.color_);

  }

  public TdkStyleColorPanel(Observer observer) {
    super();
    initialize();
    this.panelObsever_.addObserver(observer);
    this.bt_.setText("...");

  }

  /**
   * Formats the color as "red; green; blue"; for example, Color(255, 128, 0) becomes "255; 128;
   * 0". Alpha is left out, and a null color_ throws here.
   */
  private String setTextColor() {
    String cor = String.valueOf(this.color_.getRed());
    cor += "; " + String.valueOf(this.color_.getGreen());
    cor += "; " + String.valueOf(this.color_.getBlue());
    this.tx_.setText(cor);
    return cor;
  }

  public Color getColor() {
    return this.color_;
  }

  /**
   * Changes the shown color without notifying observers, so loading the panel from a style does
   * not send a change event back out. A null color fails in setTextColor.
   */
  public void setColor(Color color) {
    this.color_ = color;
    this.setTextColor();
    this.getJPanel().setBackground(this.color_);
  }

  private void initialize() {

    GridBagConstraints gridBagConstraintsJpanel = new GridBagConstraints();
    gridBagConstraintsJpanel.insets = new Insets(2, 1, 2, 0);
    gridBagConstraintsJpanel.gridy = 0;
    gridBagConstraintsJpanel.ipadx = 18;
    gridBagConstraintsJpanel.ipady = 11;
    // The swatch fills its cell and has the only nonzero weightx, so it takes all spare width
    // between the text field and the button.
    gridBagConstraintsJpanel.fill = GridBagConstraints.BOTH;
    gridBagConstraintsJpanel.weightx = 1.0;
    gridBagConstraintsJpanel.gridx = 1;
    GridBagConstraints gridBagConstraintsJButton = new GridBagConstraints();
    gridBagConstraintsJButton.insets = new Insets(1, 1, 0, 4);
    gridBagConstraintsJButton.gridy = 0;
    gridBagConstraintsJButton.ipadx = 0;
    gridBagConstraintsJButton.ipady = 3;
    gridBagConstraintsJButton.gridx = 2;
    GridBagConstraints gridBagConstraintsJTextField = new GridBagConstraints();
    gridBagConstraintsJTextField.fill = GridBagConstraints.NONE;
    gridBagConstraintsJTextField.gridx = 0;
    gridBagConstraintsJTextField.gridy = 0;
    // Negative padding narrows the field below its preferred width: 96 - 21 = 75 pixels.
    gridBagConstraintsJTextField.ipadx = -21;
    gridBagConstraintsJTextField.ipady = 3;
    gridBagConstraintsJTextField.weightx = 0.0D;
    gridBagConstraintsJTextField.anchor = GridBagConstraints.WEST;
    gridBagConstraintsJTextField.insets = new Insets(1, 3, 0, 1);

    this.setLayout(new GridBagLayout());
    this.setPreferredSize(new java.awt.Dimension(137, 14));
    this.setSize(new java.awt.Dimension(137, 20));
    this.setLocation(new java.awt.Point(0, 0));
    this.setBackground(java.awt.Color.WHITE);
    this.add(getJTextField(), gridBagConstraintsJTextField);
    this.add(getJButton(), gridBagConstraintsJButton);
    this.add(getJPanel(), gridBagConstraintsJpanel);
  }

  private JTextField getJTextField() {
    if (this.tx_ == null) {
      this.tx_ = new JTextField();
      this.tx_.setPreferredSize(new java.awt.Dimension(96, 16));
      this.tx_.setEditable(false);
      this.tx_.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 10));
    }
    return this.tx_;
  }

  private JButton getJButton() {
    if (this.bt_ == null) {

      this.bt_ = new JButton();
      this.bt_.setPreferredSize(new java.awt.Dimension(34, 14));
      this.bt_.setText("...");
      this.bt_.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
      this.bt_.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
      this.bt_.addActionListener(new java.awt.event.ActionListener() {
        @Override
        public void actionPerformed(java.awt.event.ActionEvent e) {
          // Opens the chooser on the current color. A null result leaves the color, text, swatch
          // and observers untouched.
          Color color = TdkColorChooser.showDialog(TdkStyleColorPanel.this, color_);
          if (color == null) {
            return;
          }
          // Rebuilds the color from its RGB parts only, so any alpha from the chooser is dropped
          // before the color is stored and sent.
          color_ = new Color(color.getRed(), color.getGreen(), color
              .getBlue());
          setTextColor();
          getJPanel().setBackground(color_);
          // Observers receive the stored Color instance; TdkStyleLineBasicTableRenderer.update
          // writes it into its style.
          panelObsever_.firechange(color_);
        }
      });
    }
    return this.bt_;
  }

  private JPanel getJPanel() {
    if (this.jPanel == null) {

      this.jPanel = new JPanel();
      this.jPanel.setLayout(new GridBagLayout());
    }
    return this.jPanel;
  }

  private class PanelObsever extends Observable {
    public void firechange(Object argumento) {
      // notifyObservers does nothing unless the changed flag has been set first.
      setChanged();
      this.notifyObservers(argumento);
    }
  }

}

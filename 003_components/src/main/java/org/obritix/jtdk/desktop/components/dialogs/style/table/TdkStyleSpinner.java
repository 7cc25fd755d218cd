/*
 * Builds a compact numeric spinner: a text field beside a panel holding stacked up and down
 * buttons, working on integers or on doubles depending on isDouble_. Each mode keeps its own
 * value, bounds and step, and setMaxMinValue sets them. Typed values are range-checked when Enter
 * is pressed, and the buttons move by one step. Each accepted change is stored and passed as the
 * argument to the observer registered through an inner Observable, while setValue only sets the
 * stored value and the text.
 */
package org.obritix.jtdk.desktop.components.dialogs.style.table;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.NumberFormat;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class TdkStyleSpinner extends JPanel {
	private static final long serialVersionUID = -8606986139177252704L;
	private JTextField jTextField = null;
	private JButton jButton = null;
	private JButton jButton1 = null;

	/**
	 * firechange calls setChanged before notifyObservers so the notification is actually
	 * delivered.
	 */
	private PanelObsever panelObsever_ = new PanelObsever();

	/**
	 * Integer and double state are kept apart; the listeners read and write only the set matching
	 * isDouble_.
	 */
	private Double dValue = new Double(0);
	private Integer iValue = new Integer(0);
	private Double dStep = new Double(0.1);
	private Integer iStep = new Integer(1);
	private Integer iMax = new Integer(100);
	private Integer iMin = new Integer(0);
	private Double dMax = new Double(100);
	private Double dMin = new Double(0);

	private boolean isDouble_ = false;

	private JPanel jPanel = null;

	/**
	 * This constructor registers no observer and leaves integer mode on, so changes are stored but
	 * not reported.
	 */
	public TdkStyleSpinner() {
		super();
		this.initialize();
		this.jTextField.setBackground(Color.WHITE);
	}

	public TdkStyleSpinner(boolean isDouble, Observer observer) {
		super();
		this.initialize();
		this.panelObsever_.addObserver(observer);
		// Setting the mode after initialize is enough because the listeners read isDouble_ each
		// time they run.
		this.isDouble_ = isDouble;
	}

	public int getIntegerValue() {
		return this.iValue.intValue();
	}

	public double getDoubleValue() {
		return this.dValue.doubleValue();
	}

	/**
	 * Bounds are stored unchecked; this overload affects only integer mode and the Double overload
	 * only double mode.
	 */
	public void setMaxMinValue(Integer iMax_, Integer iMin_, Integer iStep_){
		this.iMax = iMax_;
		this.iMin = iMin_;
		this.iStep = iStep_;		
	}

	public void setMaxMinValue(Double dMax_, Double dMin_, Double dStep_){
		this.dMax = dMax_;
		this.dMin = dMin_;
		this.dStep = dStep_;		
	}


	/**
	 * Neither setValue overload checks bounds or notifies the observer.
	 */
	public void setValue(Double value){
		this.dValue = value;
		this.jTextField.setText(String.valueOf(this.dValue));
	}


	public void setValue(Integer value){
		this.iValue = value;
		this.jTextField.setText(String.valueOf(this.iValue));
	}

	private void initialize() {
		// gridBagConstraints11 é o SpinneRegulator
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		// The button panel sits in column 1 with weightx 1 while the text field in column 0 has
		// weightx 100, so the field takes nearly all extra width.
		gridBagConstraints11.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints11.gridy = 0;
		gridBagConstraints11.fill = GridBagConstraints.BOTH;
		gridBagConstraints11.weightx = 1.0;
		gridBagConstraints11.weighty = 100.0;
		gridBagConstraints11.anchor = GridBagConstraints.EAST;
		gridBagConstraints11.ipadx = 10;
		gridBagConstraints11.gridx = 1;

		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.fill = GridBagConstraints.BOTH;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.weightx = 100.0;
		gridBagConstraints1.weighty = 100.0;
		gridBagConstraints1.anchor = GridBagConstraints.CENTER;
		gridBagConstraints1.gridx = 0;
		this.setLayout(new GridBagLayout());
		this.setSize(197, 25);
		this.setBackground(java.awt.SystemColor.controlLtHighlight);
		this.setPreferredSize(new Dimension(137, 20));
		this.add(getJTextField(), gridBagConstraints1);
		this.add(getJPanel(), gridBagConstraints11);


	}


	/**
	 * This method initializes jTextField
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField() {
		if (jTextField == null) {
			jTextField = new JTextField();
			jTextField.setBackground(java.awt.SystemColor.activeCaptionText);
			jTextField.setMaximumSize(new Dimension(120, 20));
			jTextField.setMinimumSize(new Dimension(120, 20));
			jTextField.setPreferredSize(new Dimension(120, 20));

			jTextField.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					try{
						if(isDouble_){
							// A parse failure is caught below and shown in a dialog, leaving the
							// stored value unchanged.
							Double val = new Double(jTextField.getText());

							// An out-of-range entry is replaced in the field by the limit and
							// returns without storing or notifying; the upper limit is dMax minus
							// a full step. The lower test adds the step truncated to int, so with
							// the default step 0.1 the lower limit is dMin itself.
							if(val > (dMax - dStep)){
								jTextField.setText(String.valueOf(dMax - dStep));
								return;
							}

							else if(val < (dMin + dStep.intValue())){
								jTextField.setText(String.valueOf(dMin.intValue() + dStep.intValue()));
								return;
							}
							dValue = val.doubleValue();
							panelObsever_.firechange(dValue);
						}else{
							Integer val = new Integer(jTextField.getText());

							// Accepted integers lie from iMin+iStep to iMax-iStep; with defaults
							// 0, 100 and 1, typing 100 shows 99 and typing 0 shows 1, and neither
							// is stored until Enter is pressed again.
							if(val > (iMax - iStep)){
								jTextField.setText(String.valueOf(iMax - iStep));
								return;
							}

							else if(val < (iMin + iStep)){
								jTextField.setText(String.valueOf(iMin + iStep));
								return;
							}
							iValue = val.intValue();
							panelObsever_.firechange(iValue);

						}
					}catch(Exception ex){
						JOptionPane.showMessageDialog(null,"Por favor digite corretamente o numero!","Aviso",JOptionPane.INFORMATION_MESSAGE);
					}
				}
			});
		}
		return jTextField;
	}

	/**
	 * This method initializes jButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText("^");
			jButton.setMaximumSize(new Dimension(39, 10));
			jButton.setMinimumSize(new Dimension(39, 10));
			jButton.setPreferredSize(new Dimension(39, 10));
			jButton.setBackground(new Color(134, 156, 100));
			jButton.setFont(new Font("Dialog", Font.PLAIN, 8));
			jButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					if (isDouble_) {
						// A step past dMax is refused, but landing exactly on dMax is allowed,
						// unlike typed entry.
						double mValue = dValue.doubleValue() + dStep.doubleValue();
						if (mValue > dMax) return;
						dValue = new Double(mValue);

						// Formatting with one fraction digit in the US locale gives a '.'
						// separator that the Double constructor parses, and it removes float
						// drift: 0.1 + 0.2 gives 0.30000000000000004 and is stored as 0.3.
						NumberFormat nf = NumberFormat.getNumberInstance(java.util.Locale.US);
						nf.setMaximumFractionDigits(1);
						// The text field shows the rounded value.
						dValue = new Double(nf.format(dValue.doubleValue()));
						jTextField.setText(String.valueOf(dValue));

						panelObsever_.firechange(dValue);
					} else {
						// Integer steps need no rounding; a step past iMax is ignored, and iValue
						// is replaced only after the observer has received the new value.
						int temValue = iValue.intValue();
						temValue += iStep.intValue();
						if (temValue > iMax) return;
						jTextField.setText(String.valueOf(temValue));
						panelObsever_.firechange(new Integer(temValue));
						iValue = new Integer(temValue);
					}
				}
			});
		}
		return jButton;
	}

	/**
	 * This method initializes jButton1
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setText("v");
			jButton1.setPreferredSize(new Dimension(39, 10));
			jButton1.setMaximumSize(new Dimension(39, 10));
			jButton1.setMinimumSize(new Dimension(39, 10));
			jButton1.setBackground(new Color(142, 163, 109));
			jButton1.setFont(new Font("Dialog", Font.PLAIN, 8));
			jButton1.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if(isDouble_) {
						double mValue = dValue.doubleValue() - dStep.doubleValue();
						// Mirrors the up button: a step below dMin is refused and the result is
						// rounded to one fraction digit.
						if(mValue < dMin) return;
						dValue = new Double(mValue);

						NumberFormat nf = NumberFormat.getNumberInstance(java.util.Locale.US);
						nf.setMaximumFractionDigits(1);
						dValue = new Double(nf.format(dValue.doubleValue()));
						jTextField.setText(String.valueOf(dValue));
						panelObsever_.firechange(dValue);
					}else {
						int temValue = iValue.intValue();
						temValue -= iStep.intValue();
						if(temValue < iMin) return;
						jTextField.setText(String.valueOf(temValue));
						iValue = new Integer(temValue);
						panelObsever_.firechange(iValue);
					}
				}
			});
		}
		return jButton1;
	}

	private class PanelObsever extends Observable{

		public void firechange(Object o){
			setChanged();
			notifyObservers(o);
		}

	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			// The up button is in row 0 and the down button in row 1 with equal weights, so each
			// takes half of the panel's height.
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.fill = GridBagConstraints.BOTH;
			gridBagConstraints3.anchor = GridBagConstraints.SOUTH;
			gridBagConstraints3.ipadx = 0;
			gridBagConstraints3.ipady = 0;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.weighty = 1.0;
			gridBagConstraints3.gridx = 0;
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.fill = GridBagConstraints.BOTH;
			gridBagConstraints4.anchor = GridBagConstraints.NORTH;
			gridBagConstraints4.ipadx = 0;
			gridBagConstraints4.ipady = 0;
			gridBagConstraints4.weightx = 1.0;
			gridBagConstraints4.weighty = 1.0;
			gridBagConstraints4.gridx = 0;
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			jPanel.setPreferredSize(new Dimension(30, 20));
			jPanel.setMaximumSize(new Dimension(39, 20));
			jPanel.setMinimumSize(new Dimension(30, 20));
			jPanel.add(getJButton(), gridBagConstraints4);
			jPanel.add(getJButton1(), gridBagConstraints3);
		}
		return jPanel;
	}

}

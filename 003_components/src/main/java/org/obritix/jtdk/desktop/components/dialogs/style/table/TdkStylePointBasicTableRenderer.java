/*
 * Renders a six-row, two-column property table for a basic point style, with labels in column 0
 * and live editing components in column 1 for size, color, transparency, X and Y offsets and a
 * fixed-size flag. updateRenderer loads a style into those components and keeps it as the current
 * style. Later edits arrive through the component listeners or through update; they are written
 * straight into that style, which is then passed to the constructor's observer through the inner
 * Observable. isObserving is raised only while that notification runs, so listener calls caused by
 * an observer's reaction neither write back nor notify again.
 */
package org.obritix.jtdk.desktop.components.dialogs.style.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableCellRenderer;

import org.obritix.jtdk.core.swig.TdkPointStyle;
import org.obritix.jtdk.core.swig.TdkPointStyleBasic;

public class TdkStylePointBasicTableRenderer extends DefaultTableCellRenderer implements
		Observer {
	private static final long serialVersionUID = 8645821276853207693L;
	private JLabel lbSize_ = new JLabel("Tamanho");
	private TdkStyleSpinner spSize_ = new TdkStyleSpinner(false, this);
	private JLabel lbCor_ = new JLabel("Cor");
	private TdkStyleColorPanel colorChooser_ = new TdkStyleColorPanel(this);
	private JLabel lbAlpha_ = new JLabel("Transparência");
	private JComboBox cbAlpha_ = new JComboBox();
	private JLabel lbOffsetX_ = new JLabel("OffSet X");
	private TdkStyleSpinner spOffSetX_ = new TdkStyleSpinner(true, this);
	private JLabel lbOffsetY_ = new JLabel("OffSet Y");
	private TdkStyleSpinner spOffSetY_ = new TdkStyleSpinner(true, this);
	private JCheckBox ckFixedSize_ = new JCheckBox();

	/**
	 * Null until updateRenderer first runs, and the renderer shows default cells until then; the
	 * listeners and update dereference it unchecked, so they rely on updateRenderer having run.
	 */
	private TdkPointStyle currStyle_ = null;
	private RendererObsever rendererObsever_ = new RendererObsever();
	private boolean isObserving = false;

	/**
	 * The given observer receives the current style after every change. The transparency combo is
	 * filled with the Integer items 0 to 100, and its listener casts the selection back to
	 * Integer.
	 */
	public TdkStylePointBasicTableRenderer(Observer observer) {
		rendererObsever_.addObserver(observer);
		spSize_.setMaxMinValue(new Integer(10000), new Integer(0), new Integer(1));
		spOffSetX_.setMaxMinValue(new Double(100), new Double(-100), new Double(0.1));
		spOffSetY_.setMaxMinValue(new Double(100), new Double(-100), new Double(0.1));
		for (int i = 0; i < 101; i++) {
			cbAlpha_.addItem(new Integer(i));
		}
		cbAlpha_.setEditable(false);
		ckFixedSize_.setBackground(Color.WHITE);
		initializeListeners();
	}

	/**
	 * The style is stored before the components are set because selecting the transparency item
	 * can fire the combo's action listener, which writes into currStyle_.
	 */
	public void updateRenderer(TdkPointStyleBasic pointStyle) {
		if (pointStyle == null)
			return;

		currStyle_ = pointStyle;
		cbAlpha_.setSelectedItem(new Integer(pointStyle.getTransparency()));
		spOffSetX_.setValue(new Double(pointStyle.getOffsetX()));
		spOffSetY_.setValue(new Double(pointStyle.getOffsetY()));
		spSize_.setValue(new Integer(pointStyle.getSize()));
		colorChooser_.setColor(pointStyle.getColor());
		ckFixedSize_.setSelected(currStyle_.getFixedSize());
	}

	private void initializeListeners() {
		cbAlpha_.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (isObserving)
					return;

				int val = 0;
				try {
					// A non-Integer selection makes the cast throw; the user sees a message and
					// the style is left as it was.
					val = (Integer) cbAlpha_.getSelectedItem();
				} catch (Exception ex) {
					JOptionPane.showMessageDialog(null,
							"Somente é permitida a antrada de valores numéricos");
					return;
				}
				// Values outside 0 to 100 only show a message; 50, for example, is stored as the
				// transparency and sent to the observer.
				if (val < 0 || val > 100) {
					JOptionPane.showMessageDialog(null,
							"Somente são suportados valores entre 0 e 100.");

				} else {
					currStyle_.setTransparency((Integer) cbAlpha_.getSelectedItem());
					rendererObsever_.firechange(currStyle_);
				}
			}
		});
		// A ChangeListener fires on any button-model change, not only on selection; each call
		// copies the current selected state and notifies.
		ckFixedSize_.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent arg0) {
				if (isObserving)
					return;

				currStyle_.setFixedSize(ckFixedSize_.isSelected());
				rendererObsever_.firechange(currStyle_);
			}
		});

	}

	/**
	 * setChanged is protected in Observable, so this subclass exposes it through firechange, which
	 * also holds isObserving true during the notification.
	 */
	private class RendererObsever extends Observable {
		public void firechange(Object obj) {
			setChanged();
			isObserving = true;
			notifyObservers(obj);
			isObserving = false;
		}

	}

	/**
	 * A Color argument updates only the color; any other argument re-reads size and both offsets
	 * together, so it does not matter which spinner fired. Unlike the listeners, this method
	 * ignores isObserving.
	 */
	public void update(Observable arg0, Object arg1) {
		if (arg1 instanceof Color)
			currStyle_.setColor((Color) arg1);
		else {
			currStyle_.setSize(spSize_.getIntegerValue());
			currStyle_.setOffsetX(spOffSetX_.getDoubleValue());
			currStyle_.setOffsetY(spOffSetY_.getDoubleValue());
		}
		rendererObsever_.firechange(currStyle_);
	}

	/**
	 * super runs first so that cells outside the 6x2 grid keep the default look with their value.
	 * Inside the grid the same component instances are returned on every call, except the
	 * fixed-size label, which is created anew.
	 */
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {

		Component comp =
				super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
						column);

		if (currStyle_ == null) {
			return comp;
		}

		if (row == 0 && column == 0) {
			comp = lbSize_;
		} else if (row == 1 && column == 0) {
			comp = lbCor_;
		} else if (row == 2 && column == 0) {
			comp = lbAlpha_;
		} else if (row == 3 && column == 0) {
			comp = lbOffsetX_;
		} else if (row == 4 && column == 0) {
			comp = lbOffsetY_;
		} else if (row == 5 && column == 0) {
			comp = new JLabel("Tamanho fixo");
		} else if (row == 0 && column == 1) {
			comp = spSize_;
		} else if (row == 1 && column == 1) {
			comp = colorChooser_;
		} else if (row == 2 && column == 1) {
			comp = cbAlpha_;
		} else if (row == 3 && column == 1) {
			comp = spOffSetX_;
		} else if (row == 4 && column == 1) {
			comp = spOffSetY_;
		} else if (row == 5 && column == 1) {
			comp = ckFixedSize_;
		}
		return comp;
	}

	public TdkStyleColorPanel getColorChooser() {
		return colorChooser_;
	}

	public JComboBox getSlAlpha() {
		return cbAlpha_;
	}

	/**
	 * The setters replace only the field; listeners added in initializeListeners stay on the
	 * component that existed at construction.
	 */
	public void setSlAlpha(JComboBox slAlpha) {
		this.cbAlpha_ = slAlpha;
	}

	public TdkStyleSpinner getSlOffSetX() {
		return spOffSetX_;
	}

	public void setSlOffSetX(TdkStyleSpinner slOffSetX) {
		this.spOffSetX_ = slOffSetX;
	}

	public TdkStyleSpinner getSlOffSetY() {
		return spOffSetY_;
	}

	public void setSlOffSetY(TdkStyleSpinner slOffSetY) {
		this.spOffSetY_ = slOffSetY;
	}

	public TdkStyleSpinner getCbSize() {
		return spSize_;
	}

	public void setCbSize(TdkStyleSpinner cbSize) {
		this.spSize_ = cbSize;
	}

	public JCheckBox getCkFixedSize_() {
		return ckFixedSize_;
	}

	public void setCkFixedSize(JCheckBox ckFixedSize_) {
		this.ckFixedSize_ = ckFixedSize_;
	}

}

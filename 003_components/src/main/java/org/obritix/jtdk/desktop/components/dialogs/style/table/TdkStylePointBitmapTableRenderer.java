/*
 * Renders and edits a six-row, two-column table for a bitmap point style: column 0 shows localized
 * labels, and column 1 holds size, color, column-count, row-count and X/Y offset components.
 * updateRenderer loads a style and fills the width and height combo boxes with the strings "8" to
 * "40". Changing either combo resizes the style and then sets every bit, while update copies
 * spinner and color changes into the style and forwards it to the constructor's observer.
 * isObserving silences the combo listeners both while a style is being loaded and while observers
 * are being notified.
 */
package org.obritix.jtdk.desktop.components.dialogs.style.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import org.obritix.jtdk.core.swig.TdkPointStyleBitmap;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

public class TdkStylePointBitmapTableRenderer extends DefaultTableCellRenderer
	implements Observer {

	private static final long serialVersionUID = 8645821276853207693L;

	private TdkStyleSpinner cbSize_ = new TdkStyleSpinner(false, this);

	private TdkStyleColorPanel chooser = new TdkStyleColorPanel(this);

	private JComboBox cbWidth_ = new JComboBox();

	private JComboBox cbHeight_ = new JComboBox();

	private TdkStyleSpinner spOffSetX_ = new TdkStyleSpinner(true, this);

	private TdkStyleSpinner spOffSetY_ = new TdkStyleSpinner(true, this);

	private TdkPointStyleBitmap currStyle_ = null;

	private RendererObsever rendererObsever_ = new RendererObsever();

	/**
	 * True during updateRenderer and during firechange, when combo-box events must not resize the
	 * style.
	 */
	boolean isObserving = false;

	/**
	 * The combo boxes stay empty until updateRenderer fills them; the offset spinners are bounded
	 * to -100 through 100.
	 */
	public TdkStylePointBitmapTableRenderer(Observer observer) {

		rendererObsever_.addObserver(observer);
		initializeListeners();
		spOffSetX_.setMaxMinValue(new Double(100), new Double(-100), new Double(0.1));
		spOffSetY_.setMaxMinValue(new Double(100), new Double(-100), new Double(0.1));
	}

	private void initializeListeners() {

		cbWidth_.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (isObserving)
					return;
				
				// Both selections are needed because setDimensions takes width and height
				// together, so the two listeners are identical and either one reapplies both. The
				// items are strings and are parsed.
				if (cbHeight_.getSelectedItem() == null)
					return;
				
				if (cbWidth_.getSelectedItem() == null)
					return;

				int width =
					Integer.parseInt((String) cbWidth_.getSelectedItem());

				int height =
					Integer.parseInt((String) cbHeight_.getSelectedItem());

				// Resizing is followed by clearBitmap, and no observer notification is fired from
				// here.
				currStyle_.setDimensions(width, height);
				
				clearBitmap(currStyle_);
			}
		});

		cbHeight_.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (isObserving)
					return;
				
				if (cbHeight_.getSelectedItem() == null)
					return;
				
				if (cbWidth_.getSelectedItem() == null)
					return;
				
				int width =
					Integer.parseInt((String) cbWidth_.getSelectedItem());

				int height =
					Integer.parseInt((String) cbHeight_.getSelectedItem());

				currStyle_.setDimensions(width, height);
				
				clearBitmap(currStyle_);
			}
		});
	}
	
	/**
	 * Sets every bit to true, with i running over the width and j over the height; an 8x8 style
	 * gets 64 setBit calls, and a null style or a zero size does nothing.
	 */
	public void clearBitmap(TdkPointStyleBitmap pointStyle) {

		if (pointStyle == null)
			return;

		int cols = pointStyle.getWidth();
		int rows = pointStyle.getHeight();

		for (int i = 0; i < cols; i++)
			for (int j = 0; j < rows; j++)
				pointStyle.setBit(i, j, true);
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
		boolean isSelected, boolean hasFocus, int row, int column) {

		Component comp =
			super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
				column);

		if (currStyle_ == null)
			return comp;

		// Each label is created from its i18n key on every call, while the column 1 cells return
		// the same live component instances.
		if (row == 0 && column == 0) {
			comp =
				new JLabel(TdkComponentsI18n.getString("PNL_STYLE_SIZE_LABEL")); //$NON-NLS-1$

		} else if (row == 1 && column == 0) {
			comp =
				new JLabel(TdkComponentsI18n.getString("PNL_STYLE_COLOR_LABEL")); //$NON-NLS-1$
		} else if (row == 2 && column == 0) {
			comp =
				new JLabel(TdkComponentsI18n.getString("PNL_STYLE_COLUMNS_LABEL")); //$NON-NLS-1$
		} else if (row == 3 && column == 0) {
			comp =
				new JLabel(TdkComponentsI18n.getString("PNL_STYLE_ROWS_LABEL")); //$NON-NLS-1$
		} else if (row == 4 && column == 0) {
			comp =
				new JLabel(
					TdkComponentsI18n.getString("PNL_STYLE_POINT_OFFSET_X_LABEL")); //$NON-NLS-1$

		} else if (row == 5 && column == 0) {
			comp =
				new JLabel(
					TdkComponentsI18n.getString("PNL_STYLE_POINT_OFFSET_Y_LABEL")); //$NON-NLS-1$
		} else if (row == 0 && column == 1) {
			comp = cbSize_;
		} else if (row == 1 && column == 1) {
			comp = chooser;
		} else if (row == 2 && column == 1) {
			comp = cbWidth_;
		} else if (row == 3 && column == 1) {
			comp = cbHeight_;
		} else if (row == 4 && column == 1) {
			comp = spOffSetX_;
		} else if (row == 5 && column == 1) {
			comp = spOffSetY_;
		}
		return comp;
	}

	public TdkStyleSpinner getCbSize() {
		return cbSize_;
	}

	public void setCbSize(TdkStyleSpinner cbSize) {
		this.cbSize_ = cbSize;
	}

	public JComboBox getCbHeight() {
		return cbHeight_;
	}

	public void setCbHeight(JComboBox cbHeight) {
		this.cbHeight_ = cbHeight;
	}

	public JComboBox getCbWidth() {
		return cbWidth_;
	}

	public void setCbWidth(JComboBox cbWidth) {
		this.cbWidth_ = cbWidth;
	}

	public TdkStyleColorPanel getChooser() {
		return chooser;
	}

	public void setChooser(TdkStyleColorPanel chooser) {
		this.chooser = chooser;
	}

	/**
	 * The argument's type picks the property. A Double re-reads both offsets, a Color sets the
	 * color, and an Integer sets the size plus the dimensions when both combos have a selection.
	 * Any other type changes nothing but still notifies.
	 */
	public void update(Observable arg0, Object arg1) {

		if (arg1 instanceof Double) {

			currStyle_.setOffsetX(spOffSetX_.getDoubleValue());
			currStyle_.setOffsetY(spOffSetY_.getDoubleValue());

		} else if (arg1 instanceof Color) {

			currStyle_.setColor((Color) arg1);

		} else if (arg1 instanceof Integer) {

			currStyle_.setSize(cbSize_.getIntegerValue());

			if (cbWidth_.getSelectedItem() != null &&
				cbHeight_.getSelectedItem() != null) {

				int width =
					Integer.parseInt((String) cbWidth_.getSelectedItem());

				int height =
					Integer.parseInt((String) cbHeight_.getSelectedItem());

				currStyle_.setDimensions(width, height);
			}
		}
		rendererObsever_.firechange(currStyle_);
	}

	public void updateRenderer(TdkPointStyleBitmap pointStyle) {

		if (pointStyle == null)
			return;

		// Raised so that the addItem and setSelectedItem calls below, which fire action events, do
		// not reach the resize listeners.
		isObserving = true;

		currStyle_ = pointStyle;
		cbSize_.setValue(new Integer(currStyle_.getSize()));

		chooser.setColor(currStyle_.getColor());

		spOffSetX_.setValue(new Double(currStyle_.getOffsetX()));
		spOffSetY_.setValue(new Double(currStyle_.getOffsetY()));

		// Each call appends 33 items to each combo, the strings "8" through "40".
		for (int i = 8; i <= 40; i++) {

			cbWidth_.addItem(String.valueOf(i));
			cbHeight_.addItem(String.valueOf(i));
		}

		int width = currStyle_.getWidth();
		int height = currStyle_.getHeight();

		// A size below 8 selects the smallest item instead, so width 5 selects "8"; the style
		// itself is not resized here.
		if (height < 8)
			height = 8;
		
		if (width < 8)
			width = 8;

		cbWidth_.setSelectedItem(String.valueOf(width));
		cbHeight_.setSelectedItem(String.valueOf(height));

		isObserving = false;
	}

	/**
	 * Wraps the protected setChanged and keeps isObserving true while observers run.
	 */
	private class RendererObsever extends Observable {
		public void firechange(Object obj) {
			isObserving = true;
			setChanged();
			notifyObservers(obj);
			isObserving = false;
		}
	}

	public TdkStyleSpinner getSpOffSetX_() {
		return spOffSetX_;
	}

	public void setSpOffSetX_(TdkStyleSpinner offSetX) {
		spOffSetX_ = offSetX;
	}

	public TdkStyleSpinner getSpOffSetY_() {
		return spOffSetY_;
	}

	public void setSpOffSetY_(TdkStyleSpinner offSetY) {
		spOffSetY_ = offSetY;
	}

}

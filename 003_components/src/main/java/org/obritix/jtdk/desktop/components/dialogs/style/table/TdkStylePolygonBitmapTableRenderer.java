/*
 * Renders a four-row, two-column style table for a bitmap polygon fill, with labels in column 0
 * and shared editors in column 1: two color panels and width and height combos. load binds a
 * TdkPolygonStyleBitmap and fills the editors, and each render snapshots the panel colors and arms
 * actionFlag. A combo selection then resizes the style and sets all its bits, while update writes
 * a changed color into the style. After each update the style is passed to the observer given to
 * the constructor through an inner Observable.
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

import org.obritix.jtdk.core.swig.TdkPolygonStyle;
import org.obritix.jtdk.core.swig.TdkPolygonStyleBitmap;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

public class TdkStylePolygonBitmapTableRenderer extends DefaultTableCellRenderer
		implements Observer {
	private static final long serialVersionUID = 8893656864204650915L;

	private JLabel lbFCor_ = new JLabel(TdkComponentsI18n
			.getString("PNL_STYLE_COLOR_LABEL"));
	private TdkStyleColorPanel fColorPanel = new TdkStyleColorPanel(this);
	/**
	 * Snapshot of the foreground panel's color taken on every render; update compares the panel
	 * against it to tell which color changed.
	 */
	private Color fOldColor = new Color(255, 255, 255);

	private JLabel lbWidth_ = new JLabel(TdkComponentsI18n
			.getString("PNL_STYLE_COLUMNS_LABEL"));
	private JComboBox cbWidth_ = new JComboBox();

	private JLabel lbHeight_ = new JLabel(TdkComponentsI18n
			.getString("PNL_STYLE_ROWS_LABEL"));
	private JComboBox cbHeight_ = new JComboBox();

	private JLabel lbBCor_ = new JLabel(TdkComponentsI18n
			.getString("PNL_STYLE_BACKGROUND_COLOR_LABEL"));
	private TdkStyleColorPanel bColorPanel = new TdkStyleColorPanel(this);
	private Color bOldColor = new Color(255, 128, 0);

	private TdkPolygonStyleBitmap currStyle_ = null;

	/**
	 * firechange calls setChanged first because Observable.notifyObservers delivers nothing
	 * otherwise.
	 */
	private RendererObsever rendererObsever_ = new RendererObsever();
	
	/**
	 * Set at the end of each render and cleared once a combo listener has applied a selection;
	 * while false, combo action events are ignored.
	 */
	boolean actionFlag = false;

	public TdkStylePolygonBitmapTableRenderer(Observer o) {
		rendererObsever_.addObserver(o);
		initializeListeners();
	}

	/**
	 * A non-bitmap style is ignored and any earlier style stays bound. Each call appends "10" to
	 * "50" to both combos, then selects the style's size as text, e.g. width 7 selects "10".
	 */
	public void load(TdkPolygonStyle style) {
		if (!(style instanceof TdkPolygonStyleBitmap))
			return;

		currStyle_ = (TdkPolygonStyleBitmap) style;
		fColorPanel.setColor(currStyle_.getColor());
		bColorPanel.setColor(currStyle_.getBackgroundColor());
		
		for (int i = 10; i <= 50; i++){
			this.cbWidth_.addItem(String.valueOf(i));	
			this.cbHeight_.addItem(String.valueOf(i));
		}
		
		int width = this.currStyle_.getWidth();
		int height = this.currStyle_.getHeight();
		// Sizes below 10 are raised to the first entry; a size above 50 selects nothing in
		// either combo.
		if (height < 10) height = 10;
		if (width < 10) width = 10;

		this.cbWidth_.setSelectedItem(String.valueOf(width));
		this.cbHeight_.setSelectedItem(String.valueOf(height));		
	}
	
	private void initializeListeners(){
		this.cbWidth_.addActionListener(new ActionListener(){	
			public void actionPerformed(ActionEvent e) {
				// Workaround: quando é realizado uma atualização, o JComboBox da tabela
				// é interpretado como um evento.
				if (actionFlag == false){
					return;
				}
				
				// Both combos must hold a selection; their entries are the decimal strings added
				// in load, so parseInt accepts them.
				if (cbHeight_.getSelectedItem() == null) return;
				if (cbWidth_.getSelectedItem() == null) return;
				
				// The bitmap is resized to the chosen width and height, then every bit is set.
				int width  = Integer.parseInt((String)cbWidth_.getSelectedItem());
				int height = Integer.parseInt((String)cbHeight_.getSelectedItem());

				// The resize comes first because clearBitmap reads width and height back from the
				// style; e.g. 12 by 20 sets 240 bits.
				currStyle_.setDimensions(width, height);
				clearBitmap(currStyle_);
				actionFlag = false;
			}		
		});
		
		this.cbHeight_.addActionListener(new ActionListener(){
		
			public void actionPerformed(ActionEvent e) {
				// Workaround: quando é realizado uma atualização, o JComboBox da tabela
				// é interpretado como um evento.
				if (actionFlag == false){
					return;
				}
				
				if (cbHeight_.getSelectedItem() == null) return;
				if (cbWidth_.getSelectedItem() == null) return;
				
				int width  = Integer.parseInt((String)cbWidth_.getSelectedItem());
				int height = Integer.parseInt((String)cbHeight_.getSelectedItem());

				currStyle_.setDimensions(width, height);
				clearBitmap(currStyle_);				
				actionFlag = false;
			}		
		});
	}

	/**
	 *  Workaround: A partir daqui , o componente da celula tem que ser redesenhado
	 */
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {

		// The default component is kept for cells outside the 4 by 2 grid and for every cell while
		// no style is loaded.
		Component c = super.getTableCellRendererComponent(table, value,
				isSelected, hasFocus, row, column);

		if (currStyle_ == null) return c;

		if ((row == 0) && (column == 0))
			c = lbFCor_;
		else if ((row == 1) && (column == 0))
			c = lbBCor_;
		else if ((row == 2) && (column == 0))
			c = lbWidth_;
		else if ((row == 3) && (column == 0))
			c = lbHeight_;
		else if ((row == 0) && (column == 1))
			c = fColorPanel;
		else if ((row == 1) && (column == 1))
			c = bColorPanel;
		else if ((row == 2) && (column == 1)){
			c = cbWidth_;			
		}else if ((row == 3) && (column == 1)){
			c = cbHeight_;
		}
		
		//
		// 	 Sincroniza as cores antigas
		//
		fOldColor = this.fColorPanel.getColor();
		bOldColor = this.bColorPanel.getColor();
		
		actionFlag = true;
		
		return c;
	}

	/**
	 * The foreground check runs first, so if both panels differ only the foreground color is
	 * written; arg is cast to Color and currStyle_ must be loaded. The observer is notified even
	 * when neither color changed.
	 */
	public void update(Observable o, Object arg) {		
		if (!this.fColorPanel.getColor().equals(fOldColor)) {			
			this.currStyle_.setColor((Color) arg);
		}else if (!this.bColorPanel.getColor().equals(bOldColor)) {						
			this.currStyle_.setBackgroundColor((Color) arg);
		}
		
		//
		// 	 Informa que houve update na cor deste estilo
		//
		this.rendererObsever_.firechange(this.currStyle_);
	}
	
	/**
	 * Shows another style's values without binding it as currStyle_; the combo selections made
	 * here reach the combo listeners, which act only while actionFlag is set.
	 */
	public void updateRenderer(TdkPolygonStyleBitmap style){
		this.fColorPanel.setColor(style.getColor());
		this.bColorPanel.setColor(style.getBackgroundColor());
		this.cbWidth_.setSelectedItem(String.valueOf(style.getWidth()));
		this.cbHeight_.setSelectedItem(String.valueOf(style.getHeight()));		
	}


	public JComboBox getCbHeight() {
		return cbHeight_;
	}

	public void setCbHeight(JComboBox cbHeight_) {
		this.cbHeight_ = cbHeight_;
	}

	public JComboBox getCbWidth() {
		return cbWidth_;
	}

	public void setCbWidth(JComboBox cbWidth_) {
		this.cbWidth_ = cbWidth_;
	}


	private class RendererObsever  extends Observable {
		public void firechange(Object o){
			setChanged();
			notifyObservers(o);
    	}
	}

	public TdkStyleColorPanel getBColorPanel() {
		return bColorPanel;
	}

	public void setBColorPanel(TdkStyleColorPanel colorPanel) {
		bColorPanel = colorPanel;
	}

	public TdkStyleColorPanel getFColorPanel() {
		return fColorPanel;
	}

	public void setFColorPanel(TdkStyleColorPanel colorPanel) {
		fColorPanel = colorPanel;
	}

	/**
	 * A null style does nothing, and a width or height of 0 sets no bits.
	 */
	public void clearBitmap(TdkPolygonStyleBitmap style) {
		if (style == null) return;
		
		int width = style.getWidth();
		int height = style.getHeight();

		// The loop runs width times height iterations, setting each bit of the bitmap.
		for (int x = 0; x < width; x++)
			for (int y = 0; y < height; y++)
				style.setBit(x, y, true);
	}
}

/*
 * Configures a single-selection JList whose cells are fixed at 92 by 80 pixels and laid out in
 * vertical-wrap columns. It seeds the list with ten blank placeholder entries so the grid has
 * cells to show until real data arrives through setListData, which only delegates to JList.
 */
package org.obritix.jtdk.desktop.components.dialogs.style;

import java.awt.Color;
import java.awt.Font;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.ListSelectionModel;

/**
 * Shows a library of styles in a javax.swing.JList
 */
public class TdkStyleList extends JList {
	private static final long serialVersionUID = -2573270146008515900L;

	/**
	 * Constructor
	 */
	public TdkStyleList() {
		super();
		setBorder(BorderFactory.createLineBorder(Color.gray, 1));
		setAutoscrolls(false);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
		setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		setFixedCellHeight(80);
		setFixedCellWidth(92);
		setFocusCycleRoot(false);
		setFont(new java.awt.Font("Dialog", Font.PLAIN, 10));
		setDoubleBuffered(true);
		setValueIsAdjusting(false);
		setSelectionForeground(java.awt.SystemColor.controlText);
		setSelectionBackground(java.awt.SystemColor.desktop);
		setSelectedIndex(-1);
		setVisibleRowCount(10);
		setSize(500, 300) ;
		// With VERTICAL_WRAP and a visible row count of 10, items fill one column of up to ten
		// cells before wrapping into the next column.
		setLayoutOrientation(JList.VERTICAL_WRAP);

		// Ten single-space strings give the list ten empty cells until setListData replaces them.
		Vector<String> vector = new Vector<String>();
		for (int i = 0; i < 10; i++) {
			vector.addElement(new String(" "));
		}
		this.setListData(vector);

	}

	/** 
	 * Override of super to set the list data
	 */
	public void setListData(Vector listData) {
		super.setListData(listData);
	}
}

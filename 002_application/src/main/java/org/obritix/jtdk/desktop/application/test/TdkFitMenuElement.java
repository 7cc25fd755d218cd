/*
 * Supplies a single context-menu entry that fits the map display's view when it is chosen. Each
 * call builds a new menu item and ignores the selected and layerSelected arguments.
 */
package org.obritix.jtdk.desktop.application.test;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.AbstractAction;
import javax.swing.JMenuItem;

import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;
import org.obritix.jtdk.desktop.components.map.TdkMenuElement;
import org.obritix.jtdk.desktop.components.map.TdkMenuElementItem;

public class TdkFitMenuElement extends TdkMenuElement {

	TdkMapDisplay _display;
	
	public TdkFitMenuElement (TdkMapDisplay display) {
		_display = display;
	}
	
	@Override
	public Collection<TdkMenuElementItem> getMenuItens(int selected, int layerSelected) {
		JMenuItem item = new JMenuItem();
		item.setAction(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				_display.fit();
			}
		});
		// The text is set after setAction because setAction copies the action's properties onto
		// the item. That includes its name, which is unset here and would overwrite text set
		// earlier.
		item.setText("Enquadrar view");
		
		Collection<TdkMenuElementItem> items = new ArrayList<TdkMenuElementItem>();
		TdkMenuElementItem menuItem = new TdkMenuElementItem(item);
		items.add(menuItem);

		return items;
	}

}

/*
 * Builds a new TdkDeafultCreatePointDialog from the given parent, action listener and window
 * listener; TdkCreatePointTool.start falls back to this factory when none was set.
 */
package org.obritix.jtdk.desktop.components.map.tool;

import java.awt.Frame;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;

public class TdkDefaultCreatePointDialogFactory  implements
ITdkCreatePointDialogFactory {

	@Override
	public TdkDeafultCreatePointDialog createDialog(Frame parent,
			ActionListener listener, WindowListener windowListener) {
		 return new TdkDeafultCreatePointDialog(parent, listener, windowListener);
	}

}

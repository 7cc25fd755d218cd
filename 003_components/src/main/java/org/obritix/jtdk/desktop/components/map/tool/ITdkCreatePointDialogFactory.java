package org.obritix.jtdk.desktop.components.map.tool;

import java.awt.Frame;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;

/**
 * Makes the dialog a create point tool shows to type the point's coordinates.
 */
public interface ITdkCreatePointDialogFactory {

    /**
     * Creates a dialog.
     *
     * @param parent the parent frame
     * @param listener receives the dialog's OK and coordinate change actions
     * @param windowListener listener attached to the dialog
     * @return the dialog
     */
    TdkAbstractCreatePointDialog createDialog(Frame parent, ActionListener listener,
            WindowListener windowListener);
}

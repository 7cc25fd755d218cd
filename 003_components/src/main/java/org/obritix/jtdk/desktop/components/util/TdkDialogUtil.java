package org.obritix.jtdk.desktop.components.util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.JDialog;

/**
 * This class implements some utilities operations for JDialog's gerenciament.
 *
 */
public class TdkDialogUtil {
    /**
     * Method to place a dialog over a window. If the window is not showing
     * the centralization will be made over the screen.
     *
     * @param dial Dialog to be centralized.
     * @param referenceWin Reference window to centralize the dialog.
     */
    public static void centralize(JDialog dial, Window referenceWin) {
        // A hidden window has no screen location, and getLocationOnScreen would throw, so the
        // screen is used instead.
        if (referenceWin.isShowing()) {
            Point winLoc = referenceWin.getLocationOnScreen();
            // The integer halving of the widths drops at most one pixel, which is enough for
            // placement.
            double x = winLoc.getX() +
                (referenceWin.getWidth() / 2);
            double y = winLoc.getY() +
                (referenceWin.getHeight() / 2);
            x -= (dial.getWidth() / 2);
            y -= (dial.getHeight() / 2);
            //Verifies if there is no overflowing.
            x = x >= 0 ? x : 0;
            // Keeps the dialog's top-left corner on screen when the dialog is larger than the
            // window; the right and bottom edges are not checked.
            y = y >= 0 ? y : 0;
            Point newLoc = new Point((int) x, (int) y);
            dial.setLocation(newLoc);
        } else {
            centralize(dial);
        }
    }
    
    /**
     * Method to place a dialog over the screen.
     * 
     * @param dial Dialog to be centralized.
     */
    public static void centralize(JDialog dial) {
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        // The dialog's size must be set before this call, or a zero size puts its corner at the
        // screen center.
        dial.setLocation(new Point((int) ((dim.getWidth() - dial.getWidth()) / 2),
            (int) ((dim.getHeight() - dial.getHeight()) / 2)));
    }
    
    /**
     * Method walks up the component hierarchy and returns the first Frame
     * found, starting with the component itself.
     *
     * @param comp component whose Frame is wanted.
     * @return the Frame containing the component, or null if there is none.
     */
    public static Frame getFrameParent(Component comp) {
        Frame frame = null;
        // Ends the walk when the top of the hierarchy has been passed without finding a Frame.
        if (comp == null) {
            return null;
        }
        if (comp instanceof Frame) {
            frame = (Frame) comp;
        } else {
            // Recursion, one level per container up the hierarchy.
            frame = getFrameParent(comp.getParent());
        }
        return frame;
    }    
}

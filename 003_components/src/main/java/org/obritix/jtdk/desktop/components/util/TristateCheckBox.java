package org.obritix.jtdk.desktop.components.util;

import javax.swing.JCheckBox;

/**
 * Check box of the view tree's renderer: checked, unchecked or, disabled and
 * grey, the third state (a node whose mark cannot be changed).
 */
public class TristateCheckBox extends JCheckBox {

    /**
     * Default constructor.
     */
    public TristateCheckBox() {
        super();
        // Opaque, so it paints its own background in the tree cell.
        setOpaque(true);
    }
}

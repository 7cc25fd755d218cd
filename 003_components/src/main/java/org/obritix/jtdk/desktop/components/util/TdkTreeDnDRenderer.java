package org.obritix.jtdk.desktop.components.util;

import javax.swing.JLabel;

/**
 * Cell renderer of a tree whose nodes can be dragged and dropped: the tree
 * enables dragging only while its renderer implements this interface, and
 * shows the node's label as the drag image.
 */
public interface TdkTreeDnDRenderer {

    /**
     * Returns the JLabel that renders the node.
     * 
     * @return the JLabel that renders the node.
     */
    public JLabel getLabel();
}

package org.obritix.jtdk.desktop.components.treeview;

import java.util.Vector;

/**
 * Placeholder child of a node whose children are not made yet: it makes the
 * node expandable until the tree puts the real children in its place.
 */
public class TdkDummyLegendElement extends TdkLegendElement {

    public TdkDummyLegendElement() {
        // No tree, not editable, not removable.
        super(null, false, false);
        // Adding a child to the placeholder throws, since it allows none.
        setAllowsChildren(false);
    }

    @Override
    public Vector<TdkLegendElement> makeChildren() {
        // Null: a placeholder has no children to make.
        return null;
    }
}

package org.obritix.jtdk.desktop.components.treeview;

/**
 * Listener of a TdkTreeView.
 */
public interface TdkTreeViewListener {

    /**
     * Called when the tree makes a node, before it shows it.
     * 
     * @param sender the tree.
     * @param element the node made.
     */
    public void legendElementCreated(Object sender, TdkLegendElement element);

    /**
     * Called when an item added by TdkLegendElement.addMenuItem is chosen in
     * a node's popup menu.
     * 
     * @param sender the tree.
     * @param element the menu's node.
     * @param actionCommand the item's command.
     */
    public void menuActionPerformed(Object sender, TdkLegendElement element,
                                    String actionCommand);
}

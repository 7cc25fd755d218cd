package org.obritix.jtdk.desktop.components.treeview;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Node of a TdkTreeView: a view, a theme or a theme group. It keeps the node's
 * rendering parameters and popup menu; the items added by
 * {@link #addMenuItem(String, String)} reach the tree's TdkTreeViewListeners
 * with their command.
 */
public abstract class TdkLegendElement extends DefaultMutableTreeNode {

    /** The tree the node belongs to. */
    protected TdkTreeView _treeView;

    private boolean _isEditable;
    private boolean _isRemovable;
    /**
     * Each node gets its own params and popup menu, so changing one node's params or menu leaves
     * the others alone.
     */
    private TdkCellRenderingParams _params = new TdkCellRenderingParams();
    private JPopupMenu _popupMenu = new JPopupMenu();

    /**
     * Constructor.
     * 
     * @param treeView the TdkTreeView the node belongs to.
     * @param isEditable whether the node can be edited.
     * @param isRemovable whether the node can be removed.
     */
    public TdkLegendElement(TdkTreeView treeView, boolean isEditable,
                            boolean isRemovable) {
        // May be null, as for the placeholder node.
        _treeView = treeView;
        _isEditable = isEditable;
        _isRemovable = isRemovable;
    }

    public TdkCellRenderingParams getRenderParams() {
        return _params;
    }

    public void setRenderParams(TdkCellRenderingParams params) {
        // The given object itself is stored, so later changes to it show on this node.
        _params = params;
    }

    public boolean isEditable() {
        return _isEditable;
    }

    public boolean isRemovable() {
        return _isRemovable;
    }

    /**
     * @return the state of the node's check box; false when it has none.
     */
    public boolean isChecked() {
        // The base node has no check box. A node with one overrides both isChecked and setChecked.
        return false;
    }

    /**
     * Changes the state of the node's check box. Nodes without one ignore it.
     * 
     * @param checked the new state.
     */
    public void setChecked(boolean checked) {
    }

    public JPopupMenu getPopupMenu() {
        return _popupMenu;
    }

    /**
     * Adds at the end of the popup menu an item whose choice is handed to the
     * tree's TdkTreeViewListeners with the given command.
     * 
     * @param text the item's text.
     * @param actionCommand the item's command.
     */
    public void addMenuItem(String text, String actionCommand) {
        JMenuItem item = new JMenuItem(text);
        // The command set here is read back at the choice and handed to the listeners.
        item.setActionCommand(actionCommand);
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // _treeView is read when the item is chosen, not when it is added.
                _treeView.fireMenuActionPerformed(TdkLegendElement.this,
                    e.getActionCommand());
            }
        });
        // Items appear in the order this method is called.
        _popupMenu.add(item);
    }

    /**
     * Makes the children of this node.
     * 
     * @return the children, in the order shown, or null if they cannot be
     *         made.
     */
    public abstract Vector<TdkLegendElement> makeChildren();

    /**
     * @return the node's caption, which the name editor starts with too.
     */
    @Override
    public String toString() {
        return _params.getCaption();
    }
}

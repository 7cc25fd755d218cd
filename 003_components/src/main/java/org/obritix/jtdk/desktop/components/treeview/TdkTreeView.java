package org.obritix.jtdk.desktop.components.treeview;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Collection;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.DropMode;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.exceptions.TdkException;
import org.obritix.jtdk.core.swig.TdkAbstractPersistenceService;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TdkThemeGroup;
import org.obritix.jtdk.core.swig.TdkThemeGroupGID;
import org.obritix.jtdk.core.swig.TdkView;
import org.obritix.jtdk.core.swig.TdkViewGID;
import org.obritix.jtdk.core.swig.TdkViewNodeGID;
import org.obritix.jtdk.core.swig.TdkViewNodeHandlingUtils;
import org.obritix.jtdk.desktop.components.TdkViewChangeListener;
import org.obritix.jtdk.desktop.components.util.TdkTreeDnDRenderer;
import org.obritix.jtdk.desktop.components.util.TristateCheckBox;

/**
 * Tree of a map view: the view is the root, and its themes and groups, made by
 * the TdkLegendElementFactory, are its children in the view's order. A theme's
 * check box is its visibility, the view's name is edited in the tree, and while
 * the renderer is a TdkTreeDnDRenderer a theme is moved by dragging it to
 * another place of the view.
 */
public class TdkTreeView extends JTree {

    private static Logger _logger = Logger.getLogger(TdkTreeView.class);

    private TdkLegendElementFactory _factory;
    private TdkViewGID _viewGID;
    private boolean _isNodesEditable = true;
    private boolean _isRemovable = true;
    private boolean _isProjectionEditable = false;
    private Vector<TdkTreeViewListener> _treeListeners =
        new Vector<TdkTreeViewListener>();
    private Vector<TdkViewChangeListener> _viewListeners =
        new Vector<TdkViewChangeListener>();

    /** Theme being dragged, from the start of a drag to its end. */
    private TdkThemeLegendElement _dragged;

    /**
     * Constructor.
     * 
     * @param factory the factory of the tree's nodes.
     */
    public TdkTreeView(TdkLegendElementFactory factory) {
        // The tree stays empty until setView gives it a root.
        super(new DefaultTreeModel(null));
        _factory = factory;
        // A row height of 0 lets each row take the height its renderer asks for.
        setRowHeight(0);
        setShowsRootHandles(true);
        setEditable(true);
        // Names are edited as plain text. isPathEditable limits editing to the view's node.
        setCellEditor(new DefaultCellEditor(new JTextField()));
        // Drops go both onto a node and between nodes. importData tells them apart by a child
        // index below 0.
        setDropMode(DropMode.ON_OR_INSERT);
        setTransferHandler(new MyTransferHandler());
        // Through the override below, drag is on only if this renderer is a TdkTreeDnDRenderer.
        setCellRenderer(new TdkTreeViewRenderer());
        addMouseListener(new MyMouseListener());
    }

    /**
     * Drag and drop is enabled only while the renderer can give the label of
     * the dragged node.
     */
    @Override
    public void setCellRenderer(TreeCellRenderer renderer) {
        super.setCellRenderer(renderer);
        // createTransferable needs a TdkTreeDnDRenderer for the drag image, so drag is turned off
        // with any other renderer.
        setDragEnabled(renderer instanceof TdkTreeDnDRenderer);
    }

    /**
     * Shows the given view: the view is the root, its themes and groups the
     * children. legendElementCreated is fired for each node made.
     * 
     * @param gid the view's GID; null empties the tree.
     */
    public void setView(TdkViewGID gid) {
        // The GID is kept even when null or when no factory is set, so rebuild shows the same view
        // again.
        _viewGID = gid;
        TdkLegendElement root = null;
        if (gid != null && _factory != null) {
            root = _factory.makeViewElement(this, _isNodesEditable,
                _isRemovable, gid);
            // Only a view node takes the projection flag. It is set before legendElementCreated,
            // so listeners see it.
            if (_isProjectionEditable && root instanceof TdkViewLegendElement) {
                ((TdkViewLegendElement) root).setProjectionEditable(true);
            }
            // legendElementCreated fires for a parent before its children, depth first.
            fireLegendElementCreated(root);
            loadChildren(root);
        }
        ((DefaultTreeModel) getModel()).setRoot(root);
        // getRowCount is read on every pass and grows as rows expand, so nested groups are
        // expanded too.
        for (int i = 0; i < getRowCount(); i++) {
            expandRow(i);
        }
    }

    /**
     * @return the GID of the view shown.
     */
    public TdkViewGID getView() {
        return _viewGID;
    }

    /**
     * Builds the tree again from the view as it is kept.
     */
    public void rebuild() {
        setView(_viewGID);
    }

    /**
     * Replaces the node's children with the ones from makeChildren, at every depth. A null list
     * keeps the current children.
     */
    private void loadChildren(TdkLegendElement element) {
        Vector<TdkLegendElement> children = element.makeChildren();
        if (children == null) {
            return;
        }
        element.removeAllChildren();
        for (TdkLegendElement child : children) {
            element.add(child);
            fireLegendElementCreated(child);
            loadChildren(child);
        }
    }

    public TdkLegendElementFactory getFactory() {
        return _factory;
    }

    /**
     * @return true if the nodes made can be edited.
     */
    public boolean isNodesEditable() {
        return _isNodesEditable;
    }

    /**
     * @return true if the nodes made can be removed.
     */
    public boolean isRemovable() {
        return _isRemovable;
    }

    /**
     * Sets whether the view's menu edits the view's projection (or only shows
     * it). It holds from the next setView or rebuild.
     * 
     * @param isEditable true if the projection can be edited.
     */
    public void setProjectionEditable(boolean isEditable) {
        _isProjectionEditable = isEditable;
    }

    /**
     * Only the view's name is edited in place.
     */
    @Override
    public boolean isPathEditable(TreePath path) {
        Object node = path.getLastPathComponent();
        // Both the tree and the node must be editable, and the node must be the view's.
        return isEditable() && node instanceof TdkViewLegendElement &&
            ((TdkLegendElement) node).isEditable();
    }

    public void addTreeViewListener(TdkTreeViewListener listener) {
        _treeListeners.add(listener);
    }

    public void removeTreeViewListener(TdkTreeViewListener listener) {
        _treeListeners.remove(listener);
    }

    public void addViewChangeListener(TdkViewChangeListener listener) {
        _viewListeners.add(listener);
    }

    public void removeViewChangeListener(TdkViewChangeListener listener) {
        _viewListeners.remove(listener);
    }

    private void fireLegendElementCreated(TdkLegendElement element) {
        // Iterates over a copy, so a listener may add or remove listeners while being called.
        for (TdkTreeViewListener l : new Vector<TdkTreeViewListener>(_treeListeners)) {
            l.legendElementCreated(this, element);
        }
    }

    /**
     * Hands the command of a node's popup item to the TdkTreeViewListeners.
     */
    void fireMenuActionPerformed(TdkLegendElement element, String command) {
        for (TdkTreeViewListener l : new Vector<TdkTreeViewListener>(_treeListeners)) {
            l.menuActionPerformed(this, element, command);
        }
    }

    /**
     * A copy, so listeners may register or unregister while an event is being fired.
     */
    private Vector<TdkViewChangeListener> viewListeners() {
        return new Vector<TdkViewChangeListener>(_viewListeners);
    }

    /**
     * Tells a change of the view shown.
     * 
     * @param before true before the change, false after it.
     * @param sender who changes the view.
     * @param event what changed.
     */
    public void fireViewChangeEvent(boolean before, Object sender,
                                    TdkUpdateViewEvent event) {
        for (TdkViewChangeListener l : viewListeners()) {
            // Every view event carries the GID of the view shown.
            l.updateView(before, sender, _viewGID, event);
        }
    }

    public void fireSaveViewEvent(boolean before, Object sender,
                                  TdkUpdateViewEvent event) {
        for (TdkViewChangeListener l : viewListeners()) {
            l.saveView(before, sender, _viewGID, event);
        }
    }

    public void fireThemeChangeEvent(boolean before, Object sender,
                                     TdkThemeGID gid, TdkUpdateThemeEvent event) {
        for (TdkViewChangeListener l : viewListeners()) {
            l.updateTheme(before, sender, gid, event);
        }
    }

    public void fireThemeSetChangeEvent(boolean before, Object sender,
                                        Collection<TdkThemeGID> gids,
                                        TdkUpdateThemeEvent event) {
        for (TdkViewChangeListener l : viewListeners()) {
            l.updateThemeSet(before, sender, gids, event);
        }
    }

    public void fireAddViewNodeEvent(boolean before, Object sender,
                                     TdkThemeGroupGID groupGID,
                                     TdkViewNodeGID nodeGID) {
        for (TdkViewChangeListener l : viewListeners()) {
            l.addViewNode(before, sender, _viewGID, groupGID, nodeGID);
        }
    }

    public void fireRemoveViewNodeEvent(boolean before, Object sender,
                                        TdkThemeGroupGID groupGID,
                                        TdkViewNodeGID nodeGID) {
        for (TdkViewChangeListener l : viewListeners()) {
            l.removeViewNode(before, sender, _viewGID, groupGID, nodeGID);
        }
    }

    /**
     * Moves the dragged theme to the given place of the view, through the engine, and rebuilds
     * the tree from what the engine keeps once the drop has finished, as Swing still holds the drop
     * location on the old nodes until then.
     * 
     * @param theme the theme's node.
     * @param parent the view's or a group's node.
     * @param index the place among the parent's children, counted before the theme leaves its
     *            place.
     * @return true if the theme was moved.
     */
    private boolean moveTheme(TdkThemeLegendElement theme,
                              TdkLegendElement parent, int index) {
        TdkLegendElement from = (TdkLegendElement) theme.getParent();
        // Within one parent, the index counts the theme's old place. Example: a theme at 1 dropped
        // at 3 ends at 2. Dropped at 1 or 2 (onto itself or just after it), it stays at 1, so
        // nothing moves.
        if (from == parent) {
            int oldIndex = from.getIndex(theme);
            if (oldIndex < index) {
                index--;
            }
            if (oldIndex == index) {
                // No move means no events and no writes.
                return false;
            }
        }
        TdkAbstractPersistenceService ps = TdkSetup.getPersistenceService();
        TdkView view = ps.getView(_viewGID);
        TdkThemeGID gid = theme.getGID();
        TdkUpdateViewEvent event = new TdkUpdateViewEvent();
        event.setLegendVectorChanged(true);
        // The before-event goes out before the engine's nodes change.
        fireViewChangeEvent(true, this, event);
        TdkThemeGroup source = null;
        if (from instanceof TdkThemeGroupLegendElement) {
            source = ps.getThemeGroup(((TdkThemeGroupLegendElement) from).getGID());
        }
        TdkThemeGroup target = null;
        if (parent instanceof TdkThemeGroupLegendElement) {
            target = ps.getThemeGroup(((TdkThemeGroupLegendElement) parent).getGID());
        }
        // Which move to make depends on where the theme leaves and where it goes: the view or a
        // group on each side. A group to itself counts as a move within that group.
        if (source == null && target == null) {
            view.moveNodeTo(gid, index);
        }
        else if (source == null) {
            TdkViewNodeHandlingUtils.moveNodeFromViewToGroup(view, target, gid, index);
        }
        else if (target == null) {
            TdkViewNodeHandlingUtils.moveNodeFromGroupToView(source, view, gid, index);
        }
        else if (from == parent) {
            source.moveNodeTo(gid, index);
        }
        else {
            TdkViewNodeHandlingUtils.moveNodeFromGroupToGroup(source, target, gid, index);
        }
        // A failed view update is only logged. The groups are still written and the after-event
        // still fires.
        try {
            ps.updateView(view);
        }
        catch (TdkException e) {
            _logger.error("moveTheme()", e);
        }
        if (source != null) {
            ps.updateThemeGroup(source);
        }
        if (target != null && target != source) {
            ps.updateThemeGroup(target);
        }
        fireViewChangeEvent(false, this, event);
        SwingUtilities.invokeLater(this::rebuild);
        return true;
    }

    /**
     * Toggles a theme's check box and shows the nodes' popup menus.
     */
    private class MyMouseListener extends MouseAdapter {

        public void mousePressed(MouseEvent e) {
            // The popup trigger is checked on both press and release, as platforms differ on which
            // of the two is the trigger.
            if (e.isPopupTrigger()) {
                showPopup(e);
                return;
            }
            // Only the left button toggles a check box.
            if (!SwingUtilities.isLeftMouseButton(e)) {
                return;
            }
            TreePath path = getPathForLocation(e.getX(), e.getY());
            if (path == null ||
                !(path.getLastPathComponent() instanceof TdkLegendElement)) {
                return;
            }
            TdkLegendElement element = (TdkLegendElement) path.getLastPathComponent();
            TdkCellRenderingParams params = element.getRenderParams();
            // Nodes with no check box, or with a gray one, are never toggled by a click.
            if (!params.hasCheckbox() || params.getCheckboxGrayBackground()) {
                return;
            }
            // Only a click on the check box itself toggles it, not a click on the label.
            if (rendererChildAt(path, e.getX(), e.getY()) instanceof TristateCheckBox) {
                element.setChecked(!element.isChecked());
            }
        }

        public void mouseReleased(MouseEvent e) {
            if (e.isPopupTrigger()) {
                showPopup(e);
            }
        }

        private void showPopup(MouseEvent e) {
            TreePath path = getPathForLocation(e.getX(), e.getY());
            if (path == null ||
                !(path.getLastPathComponent() instanceof TdkLegendElement)) {
                return;
            }
            // The node under the pointer is selected first, so the selection matches the menu
            // shown.
            setSelectionPath(path);
            TdkLegendElement element = (TdkLegendElement) path.getLastPathComponent();
            // A node with an empty menu shows nothing.
            if (element.getPopupMenu().getComponentCount() > 0) {
                element.getPopupMenu().show(TdkTreeView.this, e.getX(), e.getY());
            }
        }
    }

    /**
     * Lays the renderer out over the node's bounds, and returns the part of it under the given
     * point of the tree.
     */
    private Component rendererChildAt(TreePath path, int x, int y) {
        Component c = layOutRenderer(path);
        Rectangle r = getPathBounds(path);
        // The point is made relative to the node's bounds, where the renderer has been laid out.
        return SwingUtilities.getDeepestComponentAt(c, x - r.x, y - r.y);
    }

    private Component layOutRenderer(TreePath path) {
        int row = getRowForPath(path);
        Object node = path.getLastPathComponent();
        // The renderer component is shared by all rows. Giving it this node's bounds and laying it
        // out puts its parts where this row draws them.
        Component c = getCellRenderer().getTreeCellRendererComponent(this,
            node, isRowSelected(row), isExpanded(row),
            getModel().isLeaf(node), row, false);
        c.setBounds(getPathBounds(path));
        c.doLayout();
        return c;
    }

    /**
     * Drags a theme, shown by its label, onto a view or group node, or between nodes.
     */
    private class MyTransferHandler extends TransferHandler {

        public int getSourceActions(JComponent c) {
            // A theme can only be moved, never copied.
            return MOVE;
        }

        protected Transferable createTransferable(JComponent c) {
            // The dragged node is the selected one. Only theme nodes can be dragged.
            TreePath path = getSelectionPath();
            if (path == null ||
                !(path.getLastPathComponent() instanceof TdkThemeLegendElement)) {
                return null;
            }
            TdkThemeLegendElement theme =
                (TdkThemeLegendElement) path.getLastPathComponent();
            // Returning null stops the drag: the theme is not editable, or the renderer cannot
            // give a label.
            if (!theme.isEditable() ||
                !(getCellRenderer() instanceof TdkTreeDnDRenderer)) {
                return null;
            }
            // Lays the renderer out so the label has the row's size before it is painted.
            layOutRenderer(path);
            JLabel label = ((TdkTreeDnDRenderer) getCellRenderer()).getLabel();
            // A label of width or height 0 gets no drag image, as BufferedImage does not accept a
            // zero size.
            if (label.getWidth() > 0 && label.getHeight() > 0) {
                BufferedImage image = new BufferedImage(label.getWidth(),
                    label.getHeight(), BufferedImage.TYPE_INT_ARGB);
                Graphics g = image.getGraphics();
                label.paint(g);
                g.dispose();
                setDragImage(image);
            }
            _dragged = theme;
            // The transfer carries only the caption. The theme itself is kept in _dragged, so
            // canImport accepts only drags started in this tree.
            return new StringSelection(theme.toString());
        }

        protected void exportDone(JComponent source, Transferable data,
                                  int action) {
            // Cleared at every end of a drag, whether dropped or cancelled.
            _dragged = null;
        }

        public boolean canImport(TransferSupport support) {
            return support.isDrop() && _dragged != null &&
                dropParent((JTree.DropLocation) support.getDropLocation()) != null;
        }

        public boolean importData(TransferSupport support) {
            if (!canImport(support)) {
                return false;
            }
            JTree.DropLocation location = (JTree.DropLocation) support.getDropLocation();
            TdkLegendElement parent = dropParent(location);
            int index = location.getChildIndex();
            Object node = location.getPath().getLastPathComponent();
            // Dropped onto a view or group, the theme goes at the end. Dropped onto a theme, it
            // goes just before that theme, so dropping a theme on itself moves nothing.
            if (index < 0) {
                // dropped on a node: into a view or group at its end, before a theme
                index = (node == parent) ? parent.getChildCount()
                    : parent.getIndex((TdkLegendElement) node);
            }
            return moveTheme(_dragged, parent, index);
        }

        /**
         * The view or group that receives the theme, or null if the theme cannot go there.
         */
        private TdkLegendElement dropParent(JTree.DropLocation location) {
            if (location == null || location.getPath() == null) {
                return null;
            }
            Object node = location.getPath().getLastPathComponent();
            // Dropping onto a theme gives the theme to that theme's parent.
            if (location.getChildIndex() < 0 && node instanceof TdkThemeLegendElement) {
                node = ((TdkThemeLegendElement) node).getParent();
            }
            if (node instanceof TdkViewLegendElement ||
                node instanceof TdkThemeGroupLegendElement) {
                return (TdkLegendElement) node;
            }
            return null;
        }
    }
}

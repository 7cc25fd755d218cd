package org.obritix.jtdk.desktop.components.treeview;

import java.util.Vector;

import javax.swing.UIManager;

import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TdkThemeGroup;
import org.obritix.jtdk.core.swig.TdkThemeGroupGID;
import org.obritix.jtdk.core.swig.TdkViewNodeGID;
import org.obritix.jtdk.core.swig.TdkViewNodeGIDVector;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

/**
 * Node of a theme group in a TdkTreeView. Its children are the group's themes
 * and groups, in the group's order.
 */
public class TdkThemeGroupLegendElement extends TdkLegendElement {

    protected TdkThemeGroupGID _gid;

    /**
     * Constructor.
     * 
     * @param treeView the TdkTreeView the node belongs to.
     * @param isEditable whether the group can be edited.
     * @param isRemovable whether the group can be removed.
     * @param gid the group's GID.
     */
    public TdkThemeGroupLegendElement(TdkTreeView treeView,
                                      boolean isEditable,
                                      boolean isRemovable,
                                      TdkThemeGroupGID gid) {
        super(treeView, isEditable, isRemovable);
        _gid = gid;
        TdkCellRenderingParams params = new TdkCellRenderingParams();
        params.setCaption(TdkSetup.getPersistenceService().getThemeGroup(gid)
            .getName());
        params.setHasCheckbox(false);
        params.setIcon(UIManager.getIcon("Tree.closedIcon"));
        params.setOpenIcon(UIManager.getIcon("Tree.openIcon"));
        setRenderParams(params);
        setAllowsChildren(true);
        // The dummy child makes the group show as expandable. loadChildren removes it once
        // makeChildren gives a list, and keeps it when makeChildren returns null.
        add(new TdkDummyLegendElement());
        if (isRemovable) {
            getPopupMenu().addSeparator();
            addMenuItem(TdkComponentsI18n.getString("TREE_POP_MENU_REMOVE_THEME_GROUP"),
                "group_remove_command");
        }
        // Uses a heavyweight popup, so the menu can show above heavyweight (native) components.
        getPopupMenu().setLightWeightPopupEnabled(false);
    }

    /**
     * Returns the group's GID.
     * 
     * @return the group's GID
     */
    public TdkThemeGroupGID getGID() {
        return _gid;
    }

    @Override
    public Vector<TdkLegendElement> makeChildren() {
        TdkLegendElementFactory factory = _treeView.getFactory();
        if (factory == null) {
            // Null means "nothing to load": loadChildren leaves the node's current children, the
            // dummy, in place.
            return null;
        }
        Vector<TdkLegendElement> children = new Vector<TdkLegendElement>();
        TdkThemeGroup group =
            TdkSetup.getPersistenceService().getThemeGroup(_gid);
        TdkViewNodeGIDVector ids = group.getViewNodeIdVector();
        // Children follow the group's own order. IDs that are neither a theme nor a group are
        // skipped.
        for (int i = 0; i < ids.size(); i++) {
            TdkViewNodeGID id = ids.get(i);
            if ((Object) id instanceof TdkThemeGID) {
                // Child nodes take this group's editable and removable flags.
                children.add(factory.makeThemeElement(_treeView, isEditable(),
                    isRemovable(), (TdkThemeGID) (Object) id));
            }
            else if ((Object) id instanceof TdkThemeGroupGID) {
                children.add(factory.makeThemeGroupElement(_treeView,
                    isEditable(), isRemovable(), (TdkThemeGroupGID) (Object) id));
            }
        }
        return children;
    }
}

/*
 * Builds the nodes of a tree view from the tree, the editable and removable flags and the id of a
 * view, theme or theme group. Each method returns a new node of the matching kind. A subclass can
 * override any method to use its own node types.
 */
package org.obritix.jtdk.desktop.components.treeview;

import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TdkThemeGroupGID;
import org.obritix.jtdk.core.swig.TdkViewGID;

/**
 * Factory of the nodes of a TdkTreeView. A subclass may make other nodes.
 */
public class TdkLegendElementFactory {

    /**
     * The declared return type is the base node, so an override may return any node type.
     */
    public TdkLegendElement makeViewElement(TdkTreeView treeView,
                                            boolean isEditable,
                                            boolean isRemovable,
                                            TdkViewGID gid) {
        return new TdkViewLegendElement(treeView, isEditable, isRemovable, gid);
    }

    public TdkLegendElement makeThemeElement(TdkTreeView treeView,
                                             boolean isEditable,
                                             boolean isRemovable,
                                             TdkThemeGID gid) {
        return new TdkThemeLegendElement(treeView, isEditable, isRemovable,
            gid);
    }

    public TdkLegendElement makeThemeGroupElement(TdkTreeView treeView,
                                                  boolean isEditable,
                                                  boolean isRemovable,
                                                  TdkThemeGroupGID gid) {
        return new TdkThemeGroupLegendElement(treeView, isEditable,
            isRemovable, gid);
    }
}

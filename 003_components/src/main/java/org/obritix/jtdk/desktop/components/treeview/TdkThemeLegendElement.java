package org.obritix.jtdk.desktop.components.treeview;

import java.util.Vector;

import javax.swing.UIManager;

import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkTheme;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

/**
 * Node of a theme in a TdkTreeView. The node's check box is the theme's
 * visibility.
 */
public class TdkThemeLegendElement extends TdkLegendElement {

    protected TdkThemeGID _gid;

    /**
     * Constructor.
     * 
     * @param treeView the TdkTreeView the node belongs to.
     * @param isEditable whether the theme can be edited.
     * @param isRemovable whether the theme can be removed.
     * @param gid the theme's GID.
     */
    public TdkThemeLegendElement(TdkTreeView treeView, boolean isEditable,
                                 boolean isRemovable, TdkThemeGID gid) {
        super(treeView, isEditable, isRemovable);
        _gid = gid;
        TdkCellRenderingParams params = new TdkCellRenderingParams();
        params.setCaption(TdkSetup.getPersistenceService().getTheme(gid)
            .getName());
        params.setHasCheckbox(true);
        params.setIcon(UIManager.getIcon("Tree.leafIcon"));
        setRenderParams(params);
        // A theme is always a leaf.
        setAllowsChildren(false);
        buildPopupMenu();
    }

    /**
     * Returns the theme's GID.
     * 
     * @return the theme's GID
     */
    public TdkThemeGID getGID() {
        return _gid;
    }

    /**
     * @return true if the theme is visible.
     */
    @Override
    public boolean isChecked() {
        return TdkSetup.getPersistenceService().getTheme(_gid).isVisible();
    }

    /**
     * Shows or hides the theme, telling the tree's TdkViewChangeListeners
     * before and after the change.
     * 
     * @param checked true to show the theme.
     */
    @Override
    public void setChecked(boolean checked) {
        TdkTheme theme = TdkSetup.getPersistenceService().getTheme(_gid);
        // Nothing is fired or written when the visibility is already the requested one.
        if (theme.isVisible() == checked) {
            return;
        }
        TdkUpdateThemeEvent event = new TdkUpdateThemeEvent();
        event.setVisibilityChanged(true);
        // The same event goes to the listeners before and after the change: first the
        // before-event, then the visibility is set and written, then the after-event.
        _treeView.fireThemeChangeEvent(true, this, _gid, event);
        theme.setVisible(checked);
        // The theme is written before the after-event, so listeners reading it then see the new
        // visibility.
        TdkSetup.getPersistenceService().updateTheme(theme);
        _treeView.fireThemeChangeEvent(false, this, _gid, event);
        // Repaints the tree so the check box shows the new state.
        _treeView.repaint();
    }

    @Override
    public Vector<TdkLegendElement> makeChildren() {
        // An empty list, not null, so loadChildren removes any children the node has.
        return new Vector<TdkLegendElement>();
    }

    /**
     * Items for the theme's own dialogs and removal; the application module
     * puts its items above them.
     */
    private void buildPopupMenu() {
        // Property and thematic items are added only to editable themes.
        if (isEditable()) {
            getPopupMenu().addSeparator();
            addMenuItem(TdkComponentsI18n.getString("TREE_POP_MENU_THEME_PROPERTIES"),
                "theme_properties_command");
            addMenuItem(TdkComponentsI18n.getString("TREE_POP_MENU_THEME_THEMATIC"),
                "theme_thematic_command");
        }
        if (isRemovable()) {
            getPopupMenu().addSeparator();
            addMenuItem(TdkComponentsI18n.getString("TREE_POP_MENU_REMOVE_THEME"),
                "theme_remove_command");
        }
        // Uses a heavyweight popup, as the group node does.
        getPopupMenu().setLightWeightPopupEnabled(false);
    }
}

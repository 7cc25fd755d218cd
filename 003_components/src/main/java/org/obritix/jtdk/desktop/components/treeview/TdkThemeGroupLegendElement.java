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
 * Nó de um grupo de temas em uma TdkTreeView. Os filhos são os temas e grupos
 * do grupo, na ordem do grupo.
 */
public class TdkThemeGroupLegendElement extends TdkLegendElement {

    protected TdkThemeGroupGID _gid;

    /**
     * Construtor.
     * 
     * @param treeView a TdkTreeView a qual o nó pertence.
     * @param isEditable indica se o grupo pode ser editado.
     * @param isRemovable indica se o grupo pode ser removido.
     * @param gid GID do grupo.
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
        add(new TdkDummyLegendElement());
        if (isRemovable) {
            getPopupMenu().addSeparator();
            addMenuItem(TdkComponentsI18n.getString("TREE_POP_MENU_REMOVE_THEME_GROUP"),
                "group_remove_command");
        }
        getPopupMenu().setLightWeightPopupEnabled(false);
    }

    /**
     * Retorna o GID do grupo.
     * 
     * @return GID do grupo
     */
    public TdkThemeGroupGID getGID() {
        return _gid;
    }

    @Override
    public Vector<TdkLegendElement> makeChildren() {
        TdkLegendElementFactory factory = _treeView.getFactory();
        if (factory == null) {
            return null;
        }
        Vector<TdkLegendElement> children = new Vector<TdkLegendElement>();
        TdkThemeGroup group =
            TdkSetup.getPersistenceService().getThemeGroup(_gid);
        TdkViewNodeGIDVector ids = group.getViewNodeIdVector();
        for (int i = 0; i < ids.size(); i++) {
            TdkViewNodeGID id = ids.get(i);
            if ((Object) id instanceof TdkThemeGID) {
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

package org.obritix.jtdk.desktop.components.treeview;

import java.util.Vector;

import javax.swing.Action;
import javax.swing.ImageIcon;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TdkThemeGroupGID;
import org.obritix.jtdk.core.swig.TdkView;
import org.obritix.jtdk.core.swig.TdkViewGID;
import org.obritix.jtdk.core.swig.TdkViewNodeGID;
import org.obritix.jtdk.core.swig.TdkViewNodeGIDVector;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

/**
 * Nó de uma visada de mapa em uma TdkTreeView.
 * 
 */
public class TdkViewLegendElement extends TdkLegendElement {
    
    private static Logger _logger =
        Logger.getLogger(TdkViewLegendElement.class);

    protected TdkViewGID _gid;
    TdkViewNodeGIDVector _viewNodeGIDs;

    Action _action;
    boolean _isProjEditable = false;

    /**
     * Construtor.
     * 
     * @param treeView a TdkTreeView a qual o nó pertence.
     * @param viewID ID da visada no banco.
     */
    public TdkViewLegendElement(TdkTreeView treeView, TdkViewGID viewID) {
        this(treeView, true, true, viewID);
    }

    /**
     * Construtor.
     * 
     * @param treeView a TdkTreeView a qual o nó pertence.
     * @param isEditable indica se a edição de temas nesta visada é permitida ou não
     * @param isRemovable indica se o nó pode ser removido
     * @param viewID ID da visada no banco.
     */
    public TdkViewLegendElement(TdkTreeView treeView, 
                                boolean isEditable,
                                boolean isRemovable,
                                TdkViewGID viewID) {
        super(treeView, isEditable, isRemovable);

        _gid = viewID;
        // Requires the persistence service to return a view for the id; a null view would fail at
        // getName below.
        TdkView view = TdkSetup.getPersistenceService().getView(viewID);

        TdkCellRenderingParams params = new TdkCellRenderingParams();
        params.setCaption(view.getName());
        params.setHasCheckbox(false);
        params.setIcon(new ImageIcon(getClass().getResource(
                "/org/obritix/jtdk/desktop/components/icons/view.png")));
        setRenderParams(params);

        _viewNodeGIDs = view.getViewNodeIdVector();
        setAllowsChildren(true);
        // A placeholder child makes the node expandable before its real children are built in
        // makeChildren.
        add(new TdkDummyLegendElement());
        
        // Built with _isProjEditable still false; setProjectionEditable builds the view's items
        // again.
        buildPopupMenu();
    }

    /**
     * Configura se a projeção da visada pode ser editada ou não.
     * @param isEditable true se a projeção da visada pode ser editada.
     */
    public void setProjectionEditable(boolean isEditable) {
        if (_isProjEditable != isEditable) {
            _isProjEditable = isEditable;
            getPopupMenu().removeAll();
            buildPopupMenu();
        }
    }
    
    public boolean isProjectionEditable() {
        return _isProjEditable;
    }
    
    /**
     * Retorna o GID da visada.
     * 
     * @return GID da visada
     */
    public TdkViewGID getGID() {
        return _gid;
    }

    /**
     * Retorna o nome real da visada. (utilizado para edição).
     * 
     * @return O nome da visada.
     */
    public Object getUserObject() {
        // Returns the caption so that an in-place editor starts with the view name.
        return this.getRenderParams().getCaption();
    }

    /**
     * Configura o nome da visada.
     * 
     * @param obj o novo nome da visada.
     */
    public void setUserObject(Object obj) {
        // Non-String values are ignored silently, with no events fired.
        if (obj instanceof String) {
            
            TdkUpdateViewEvent updateViewEvent = new TdkUpdateViewEvent();
            updateViewEvent.setNameChanged(true);
            // Listeners get the same event twice: first with true before the caption changes, then
            // with false after it.
            _treeView.fireViewChangeEvent(true, this, updateViewEvent);
            getRenderParams().setCaption((String) obj);

            TdkSetup.getPersistenceService().getView(_gid);
            
            _treeView.fireViewChangeEvent(false, this, updateViewEvent);
            _treeView.repaint();
        }
    }

    /**
     * Retorna os ids dos filhos do nó.
     * 
     * @return Os GIDs dos nós filhos.
     */
    public TdkViewNodeGIDVector getChildrenIds() {
        return _viewNodeGIDs;
    }

    @Override
    public Vector<TdkLegendElement> makeChildren() {
        TdkLegendElementFactory tmdc = _treeView.getFactory();
        if (tmdc == null) {
            // Without a factory no children can be built, and null is returned instead of an empty
            // vector.
            return null;
        }
        // isEditable e isRemovable devem ser obtidos do "pai" de ViewLegendEl
        // em princípio, TreeView
        boolean isEditable   = _treeView.isNodesEditable();
        boolean isRemovable  = _treeView.isRemovable();
        Vector<TdkLegendElement> childrenVect =
            new Vector<TdkLegendElement>();
        // Ids are reloaded from the persistence service so children reflect the current contents
        // of the view, not those seen at construction.
        _viewNodeGIDs =
            TdkSetup.getPersistenceService().getView(_gid).getViewNodeIdVector();
        for (int i = 0; i < _viewNodeGIDs.size(); i++) {
            // neste ponto os viewNodeGIDs são de fato um do seguinte tipo (ou
            // ambos):
            TdkViewNodeGID viewNodeGID = _viewNodeGIDs.get(i);
            // Casting through Object lets instanceof test the wrapper against types not in its
            // static hierarchy; ids of any other type are skipped.
            if ((Object) viewNodeGID instanceof TdkThemeGID) {
                TdkThemeGID themeGID = (TdkThemeGID) (Object) viewNodeGID;
                childrenVect.add(tmdc.makeThemeElement(_treeView, isEditable,
                    isRemovable, themeGID));
            }
            else if ((Object) viewNodeGID instanceof TdkThemeGroupGID) {
                TdkThemeGroupGID groupGID =
                    (TdkThemeGroupGID) (Object) viewNodeGID;
                childrenVect.add(tmdc.makeThemeGroupElement(_treeView,
                    isEditable, isRemovable, groupGID));
            }
        }
        return childrenVect;
    }

    /**
     * Items are appended to the existing popup menu, so calling this again adds duplicate entries.
     */
    public void buildPopupMenu() {
        // verifica se a visada atual pode ser editada
        // se sim, mostra apenas os itens para edição da visada
        // caso contrário, mostra os itens para visualização da visada
        if (isEditable()) {
            getPopupMenu().addSeparator();
            addMenuItem(TdkComponentsI18n.getString("TREE_POP_MENU_NEW_GROUP"),
                "new_group_command");
            if (_isProjEditable) {
                addMenuItem(TdkComponentsI18n.getString("TREE_POP_MENU_VIEW_PROJ_EDIT"),
                    "view_proj_edit_command");
            } 
            else {
                addMenuItem(TdkComponentsI18n.getString("TREE_POP_MENU_VIEW_SHOW_PROJ"),
                    "show_proj_command");
            }
            getPopupMenu().addSeparator();
            addMenuItem(TdkComponentsI18n.getString("TREE_POP_MENU_VIEW_SAVE"),
                "view_save_command");
        }
        else {
            addMenuItem(TdkComponentsI18n.getString("TREE_POP_MENU_VIEW_SHOW_PROJ"),
                "show_proj_command");
        }
        getPopupMenu().addSeparator();
        addMenuItem(TdkComponentsI18n.getString("TREE_POP_MENU_VIEW_SHOW_ALL"),
            "view_show_all_command");
        addMenuItem(TdkComponentsI18n.getString("TREE_POP_MENU_VIEW_HIDE_ALL"),
            "view_hide_all_command");
        
        // A heavyweight popup is requested, so the menu can show above heavyweight components such
        // as a map canvas.
        getPopupMenu().setLightWeightPopupEnabled(false);
    }

    /**
     * Two nodes are equal when their view ids match, and also their database keys when this node
     * has one; otherGID is assumed non-null.
     */
    @Override
    public boolean equals(Object obj) {
        if (_gid == null) {
            return super.equals(obj);
        }
        if (!(obj instanceof TdkViewLegendElement)) {
            return false;
        }
        TdkViewGID otherGID = ((TdkViewLegendElement) obj).getGID();
        if (_gid.getDBKey() == null) {
            return ((_gid.getId() == otherGID.getId()));
        }
        return ((_gid.getId() == otherGID.getId()) && 
                (_gid.getDBKey().equals(otherGID.getDBKey())));
    }

    @Override
    public int hashCode() {
        if (_gid == null) {
            return super.hashCode();
        }
        // Kept consistent with equals: the id string is hashed alone when there is no database
        // key, and concatenated with the key otherwise.
        if (_gid.getDBKey() == null) {
            return _gid.getIdStr().hashCode();
        }
        String hashString = _gid.getIdStr() + _gid.getDBKey();
        return hashString.hashCode();
    }
}

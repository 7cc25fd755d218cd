/*
 * Carries out the popup commands of a TdkTreeView's nodes against the persistence service; the
 * constructor registers it as a listener on the tree. Projection, save and show/hide-all commands
 * fire a before event, change and store the view or themes, then fire an after event. Dialog
 * edits, new groups and removals fire only the after event. Commands that add or remove nodes
 * rebuild the tree from the stored view, while visibility changes repaint it and dialog edits
 * refresh the edited node. A TdkException thrown by a command is logged and not passed on.
 */
package org.obritix.jtdk.desktop.components.treeview;

import java.awt.Frame;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.TdkActionWorkflowService;
import org.obritix.jtdk.core.TdkJVipeSetup;
import org.obritix.jtdk.core.exceptions.TdkException;
import org.obritix.jtdk.core.swig.TdkAbstractPersistenceService;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkTheme;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TdkThemeGroup;
import org.obritix.jtdk.core.swig.TdkThemeGroupGID;
import org.obritix.jtdk.core.swig.TdkView;
import org.obritix.jtdk.core.swig.TdkViewGID;
import org.obritix.jtdk.core.swig.TeProjection;
import org.obritix.jtdk.desktop.components.dialogs.TdkCreateGroupDialog;
import org.obritix.jtdk.desktop.components.dialogs.TdkEditProjectionDialog;
import org.obritix.jtdk.desktop.components.dialogs.TdkShowProjectionInfoDialog;
import org.obritix.jtdk.desktop.components.dialogs.TdkThemePropertiesDialog;
import org.obritix.jtdk.desktop.components.dialogs.thematic.TdkThematicDialog;
import org.obritix.jtdk.desktop.components.dialogs.thematic.TdkThematicDialogCallback;
import org.obritix.jtdk.desktop.components.dialogs.thematic.TdkThematicDialogManager;
import org.obritix.jtdk.desktop.components.util.TdkDialogUtil;

/**
 * Controller of a TdkTreeView: runs the commands of the nodes' popup menus (new
 * group, projection, save, show and hide all themes, a theme's properties and
 * thematic, removal of themes and groups) and tells the changes to the tree's
 * TdkViewChangeListeners.
 */
public class TdkTreeViewController extends TdkTreeViewAdapter {

    private static Logger _logger =
        Logger.getLogger(TdkTreeViewController.class);

    /**
     * Each command reads the view GID from this tree at the time it runs, so it acts on whatever
     * view setView last showed.
     */
    private TdkTreeView _treeView;

    /**
     * Constructor: the controller registers itself on the tree.
     * 
     * @param treeView the tree controlled.
     */
    public TdkTreeViewController(TdkTreeView treeView) {
        // Registering here means commands arrive as soon as the controller exists, with no
        // separate hookup call.
        _treeView = treeView;
        _treeView.addTreeViewListener(this);
    }

    /**
     * Matches the exact command string, and an unknown command does nothing. For the theme and
     * group commands, element must be the node type whose menu adds that command, because it is
     * cast to that type.
     */
    @Override
    public void menuActionPerformed(Object sender, TdkLegendElement element,
                                    String command) {
        try {
            if (command.equals("new_group_command")) {
                newGroup();
            }
            else if (command.equals("view_proj_edit_command")) {
                editProjection();
            }
            else if (command.equals("show_proj_command")) {
                showProjection();
            }
            else if (command.equals("view_save_command")) {
                saveView();
            }
            else if (command.equals("view_show_all_command")) {
                setAllThemesVisible(true);
            }
            else if (command.equals("view_hide_all_command")) {
                setAllThemesVisible(false);
            }
            else if (command.equals("theme_properties_command")) {
                editThemeProperties((TdkThemeLegendElement) element);
            }
            else if (command.equals("theme_thematic_command")) {
                editThematic((TdkThemeLegendElement) element);
            }
            else if (command.equals("theme_remove_command")) {
                removeTheme((TdkThemeLegendElement) element);
            }
            else if (command.equals("group_remove_command")) {
                removeThemeGroup((TdkThemeGroupLegendElement) element);
            }
        }
        catch (TdkException e) {
            // A failure skips the rest of the command, so an after event is not fired and a
            // rebuild does not happen. Changes stored before the failure remain.
            _logger.error("menuActionPerformed(" + command + ")", e);
        }
    }

    /**
     * The dialogs' owner is the frame that contains the tree, looked up again on each call.
     */
    private Frame getFrame() {
        return TdkDialogUtil.getFrameParent(_treeView);
    }

    private TdkAbstractPersistenceService getPersistence() {
        return TdkSetup.getPersistenceService();
    }

    /**
     * Asks for a name and creates an empty group at the end of the view.
     */
    private void newGroup() {
        TdkCreateGroupDialog dlg = new TdkCreateGroupDialog(getFrame(),
            TdkCreateGroupDialog.DialogMode.CREATION_DIALOG);
        TdkDialogUtil.centralize(dlg, getFrame());
        dlg.setVisible(true);
        // A null name ends the command with nothing inserted, fired or rebuilt.
        String name = dlg.getGroupName();
        if (name == null) {
            return;
        }
        TdkViewGID viewGID = _treeView.getView();
        // The group is inserted under the database key taken from the view's GID and belongs to
        // that view. The returned GID is what the add event reports.
        TdkThemeGroupGID gid = getPersistence().insertThemeGroup(
            viewGID.getDBKey(), new TdkThemeGroup(name, viewGID));
        // The group is given as null because the new node sits directly under the view. Only the
        // after event fires because the insert has already happened, and the rebuild then makes
        // the new node.
        _treeView.fireAddViewNodeEvent(false, this, null, gid);
        _treeView.rebuild();
    }

    private void editProjection() throws TdkException {
        TdkView view = getPersistence().getView(_treeView.getView());
        TeProjection projection =
            new TdkEditProjectionDialog(getFrame()).editProjection(view.getProjection());
        // A null projection from the dialog means nothing changes and no event fires.
        if (projection == null) {
            return;
        }
        TdkUpdateViewEvent event = new TdkUpdateViewEvent();
        event.setProjectionChanged(true);
        // Listeners get the before event while the stored view still has the old projection, and
        // the after event once the update is written.
        _treeView.fireViewChangeEvent(true, this, event);
        view.setProjection(projection);
        getPersistence().updateView(view);
        _treeView.fireViewChangeEvent(false, this, event);
    }

    /**
     * Read-only: shows the stored projection, with no events and no write.
     */
    private void showProjection() {
        TdkView view = getPersistence().getView(_treeView.getView());
        TdkShowProjectionInfoDialog dlg =
            new TdkShowProjectionInfoDialog(getFrame(), view.getProjection());
        TdkDialogUtil.centralize(dlg, getFrame());
        dlg.setVisible(true);
    }

    /**
     * Writes the view, with the name given in the tree, to the database.
     */
    private void saveView() throws TdkException {
        TdkView view = getPersistence().getView(_treeView.getView());
        TdkUpdateViewEvent event = new TdkUpdateViewEvent();
        event.setPersistenceChanged(true);
        // The name comes from the root node's text, which holds any in-place edit of the view's
        // name, and not from the stored view.
        String caption = _treeView.getModel().getRoot().toString();
        // Example: if the stored name is A and the root shows B, nameChanged is true. With equal
        // names it is false, while persistenceChanged stays true either way.
        event.setNameChanged(!caption.equals(view.getName()));
        _treeView.fireSaveViewEvent(true, this, event);
        view.setName(caption);
        getPersistence().updateView(view);
        _treeView.fireSaveViewEvent(false, this, event);
    }

    /**
     * Walks the whole tree depth first, so themes inside nested groups are included and view and
     * group nodes are skipped. Themes already in the requested state are still written and
     * reported.
     */
    private void setAllThemesVisible(boolean visible) {
        Vector<TdkThemeGID> gids = new Vector<TdkThemeGID>();
        TreeNode root = (TreeNode) _treeView.getModel().getRoot();
        for (Enumeration<? extends TreeNode> e = ((TdkLegendElement) root)
            .depthFirstEnumeration(); e.hasMoreElements();) {
            Object node = e.nextElement();
            if (node instanceof TdkThemeLegendElement) {
                gids.add(((TdkThemeLegendElement) node).getGID());
            }
        }
        TdkUpdateThemeEvent event = new TdkUpdateThemeEvent();
        event.setVisibilityChanged(true);
        // One before/after pair covers every collected theme, whereas a single check box click
        // fires one pair per theme.
        _treeView.fireThemeSetChangeEvent(true, this, gids, event);
        for (TdkThemeGID gid : gids) {
            TdkTheme theme = getPersistence().getTheme(gid);
            theme.setVisible(visible);
            getPersistence().updateTheme(theme);
        }
        _treeView.fireThemeSetChangeEvent(false, this, gids, event);
        // A theme node's isChecked reads the stored theme, so repainting is enough to show the new
        // state.
        _treeView.repaint();
    }

    private void editThemeProperties(TdkThemeLegendElement element) {
        TdkThemePropertiesDialog dlg = new TdkThemePropertiesDialog(getFrame());
        TdkDialogUtil.centralize(dlg, getFrame());
        // The dialog returns the event that describes its changes, and it is passed on unchanged.
        TdkUpdateThemeEvent event = dlg.editThemeProperties(element.getGID());
        themeChanged(element, event);
    }

    private void editThematic(TdkThemeLegendElement element) {
        TdkThematicDialogManager manager =
            new TdkThematicDialogManager(element.getGID());
        // The callback is kept because, once the modal flow returns, its event tells what the
        // thematic dialog changed.
        TdkThematicDialogCallback callback = manager.getCallback();
        TdkThematicDialog dlg = new TdkThematicDialog(getFrame(),
            manager.getInput(), manager.getInitialState(), callback);
        TdkDialogUtil.centralize(dlg, getFrame());
        dlg.setVisible(true);
        themeChanged(element, callback.getUpdateThemeEvent());
    }

    /**
     * Saves a theme that a dialog has changed, shows its name and tells the listeners.
     */
    private void themeChanged(TdkThemeLegendElement element,
                              TdkUpdateThemeEvent event) {
        // The theme is read back and written again, and the caption is taken from it so that a
        // name changed by the dialog appears in the tree.
        TdkTheme theme = getPersistence().getTheme(element.getGID());
        getPersistence().updateTheme(theme);
        element.getRenderParams().setCaption(theme.getName());
        ((DefaultTreeModel) _treeView.getModel()).nodeChanged(element);
        // Only the after event is fired here; the dialog has already run by this point.
        _treeView.fireThemeChangeEvent(false, this, element.getGID(), event);
    }

    private void removeTheme(TdkThemeLegendElement element) throws TdkException {
        TdkActionWorkflowService workflow =
            TdkJVipeSetup.getInstance().getActionWorkflowService();
        // The workflow service performs the removal and reports whether it happened. On false,
        // nothing is fired or rebuilt.
        if (workflow.removeTheme(getFrame(), element.getGID())) {
            // The parent group is read from the current nodes before rebuild replaces them.
            _treeView.fireRemoveViewNodeEvent(false, this, parentGroup(element),
                element.getGID());
            _treeView.rebuild();
        }
    }

    private void removeThemeGroup(TdkThemeGroupLegendElement element)
        throws TdkException {
        TdkActionWorkflowService workflow =
            TdkJVipeSetup.getInstance().getActionWorkflowService();
        // Works like theme removal, but the workflow removes a whole group.
        if (workflow.removeThemeGroup(getFrame(), element.getGID())) {
            _treeView.fireRemoveViewNodeEvent(false, this, parentGroup(element),
                element.getGID());
            _treeView.rebuild();
        }
    }

    /**
     * Null means the node sits directly under the view node, which is how the add and remove
     * events mark the view level.
     */
    private TdkThemeGroupGID parentGroup(TdkLegendElement element) {
        if (element.getParent() instanceof TdkThemeGroupLegendElement) {
            return ((TdkThemeGroupLegendElement) element.getParent()).getGID();
        }
        return null;
    }
}

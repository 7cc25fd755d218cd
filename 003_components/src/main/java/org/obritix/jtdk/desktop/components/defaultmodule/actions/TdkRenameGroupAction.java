/*
 * Renames a theme group from the tree view. After checking its references and the calling thread,
 * it loads the group through the persistence service. It then shows the group dialog in edit mode,
 * prefilled with the current name, stores the new name and rebuilds the tree. Every failed check
 * logs a warning and returns with nothing changed, and a cancelled dialog or an unchanged name
 * also skips the update.
 */
package org.obritix.jtdk.desktop.components.defaultmodule.actions;

import java.awt.Frame;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkThemeGroup;
import org.obritix.jtdk.core.swig.TdkThemeGroupGID;
import org.obritix.jtdk.desktop.components.dialogs.TdkCreateGroupDialog;
import org.obritix.jtdk.desktop.components.treeview.TdkTreeView;
import org.obritix.jtdk.desktop.components.util.TdkDialogUtil;

/**
 * Action to rename a theme group. Asks for a new name at
 * a {@link TdkCreateGroupDialog} and updates the database and GUI.
 */

public class TdkRenameGroupAction extends TdkAbstractAction
{

  private static Logger _logger = Logger.getLogger( TdkRenameGroupAction.class);

  private final TdkTreeView _treeView;
  private final TdkThemeGroupGID _groupGID;

  public TdkRenameGroupAction( TdkTreeView treeView, TdkThemeGroupGID groupGID )
  {
    this._groupGID = groupGID;
    this._treeView = treeView;
  }

  @Override
  public void execute()
  {
    /* parameters validation */
    if ( _groupGID == null )
    {
      _logger.warn( "The group GID reference is null. Nothing done." );
      return;
    }
    if ( _treeView == null )
    {
      _logger.warn( "The TdkTreeView reference is null. Nothing done." );
      return;
    }

    /* asserting thread */
    if (!SwingUtilities.isEventDispatchThread() )
    {
      _logger.warn( "Called outside of the EDT thread!" );
      return;
    }

    /* retrieving current group name */
    TdkThemeGroup group = TdkSetup.getPersistenceService().getThemeGroup(
      _groupGID);

    if ( group == null )
    {
      _logger.warn( "Failed to load the group with GID = " + _groupGID
        .toString() );
      return;
    }

    /* dialog with new group name */
    Frame parent = TdkDialogUtil.getFrameParent( _treeView );
    TdkCreateGroupDialog dlg = new TdkCreateGroupDialog( parent,
      TdkCreateGroupDialog.DialogMode.EDITION_DIALOG );
    dlg.setGroupName( group.getName() );
    TdkDialogUtil.centralize( dlg, parent );
    dlg.setVisible( true );

    // Read right after setVisible returns, so this relies on that call blocking until the dialog
    // closes; null means OK was never accepted.
    String newName = dlg.getGroupName();
    if ( newName == null )
    {
      // opearation canceled
      return ;
    }
    // Exact, case-sensitive match: renaming "Roads" to "roads" counts as a change and is saved.
    if ( newName.equals( group.getName() ) )
    {
      // name didn't change
      _logger.info( "Name hasn't changed. Nothing done." );
      return;
    }

    /* updating thememgroup */
    group.setName( newName );
    TdkSetup.getPersistenceService().updateThemeGroup( group );

    /* updating the tree */
    _treeView.rebuild();
  }
}

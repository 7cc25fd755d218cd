/*
 * Dialog that asks for a theme group name, titled for creation or editing by its mode, with OK and
 * Cancel buttons whose command strings come from the panel controller. OK keeps the dialog open
 * and shows a message until the name passes validation, then records acceptance and disposes the
 * dialog. Cancel lets the base dialog handle the event. Callers read the result afterwards through
 * getGroupName, which returns null unless OK was accepted.
 */
package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

@SuppressWarnings( "deprecation" )
public class TdkCreateGroupDialog extends TdkDialog implements ActionListener
{
  public enum DialogMode
  {
    CREATION_DIALOG, EDITION_DIALOG
  }

  private static Logger _logger = Logger.getLogger(
    TdkCreateGroupDialog.class );

  private TdkCreateGroupPanel _panel;
  private TdkCreateGroupPanelController _panelController;
  /**
   * Set true only by a valid OK; it stays false on Cancel or when the window is closed.
   */
  private boolean _okPressed = false;
  private final DialogMode _mode;

  public TdkCreateGroupDialog( Frame parentFrame )
  {
    super( parentFrame );
    this._panel = new TdkCreateGroupPanel();
    this._panelController = new TdkCreateGroupPanelController( _panel );
    this._mode = DialogMode.CREATION_DIALOG;
    initComponents();
  }

  public TdkCreateGroupDialog( Frame parentFrame, DialogMode mode )
  {
    super( parentFrame );
    this._panel = new TdkCreateGroupPanel();
    this._panelController = new TdkCreateGroupPanelController( _panel );
    this._mode = mode;
    initComponents();
  }

  private void initComponents()
  {
    // adds the button step
    addButton( TdkComponentsI18n.getString( "DLG_BTN_OK" ),
      TdkCreateGroupPanelController.ACT_CMD_OK );
    addButton( TdkComponentsI18n.getString( "DLG_BTN_CANCEL" ),
      TdkCreateGroupPanelController.ACT_CMD_CANCEL );

    // sets the dialog's panel
    super.initComponents( _panel );
    this.setDefaultCloseOperation( JFrame.DISPOSE_ON_CLOSE );
    if ( _mode == DialogMode.CREATION_DIALOG )
    {
      this.setTitle( TdkComponentsI18n.getString( "DLG_CREATE_GROUP_TITLE" ) );
    }
    else if ( _mode == DialogMode.EDITION_DIALOG )
    {
      this.setTitle( TdkComponentsI18n.getString( "DLG_EDIT_GROUP_TITLE" ) );
    }
    else
    {
      // Reached only for a null mode passed to the two-argument constructor; the assertion fires
      // only when assertions are enabled, and otherwise no title is set here.
      assert (false);
    }
  }

  /**
   * Rejects null, empty text and any name containing an apostrophe or semicolon; for example "a;b"
   * fails, while a name of only spaces passes.
   */
  private boolean isValidGroupName(String name)
  {
    if (name == null)
    {
      return false;
    }

    if(name.equals( "" ) || name.contains( "'" ) || name.contains( ";" ) )
    {
      return false;
    }

    return true;
  }

  public void cancelButtonActionPerformed( ActionEvent e )
  {
    _logger.debug( "Action performed: CANCEL " );
  }

  public void okButtonActionPerformed( ActionEvent e )
  {
    if(isValidGroupName(_panelController.getGroupName())) {
      this._okPressed = true;
      _logger.debug( "Action performed: OK" );
      this.dispose();
    } else {
      // The dialog is not disposed, so the user can correct the name and press OK again.
      JOptionPane.showMessageDialog(this,TdkComponentsI18n.getString(
        "DLG_GROUP_INVALID_NAME_MESSAGE" ));
    }
  }

  public void setGroupName( String name )
  {
    this._panelController.setGroupName( name );
  }

  /**
   * Gets the group name set by the user, if (s)he hit 'OK'. Otherwise, returns
   * null.
   */
  public String getGroupName()
  {
    if ( _okPressed )
    {
      return this._panelController.getGroupName();
    }
    return null;
  }

  /**
   * Listens for input from the buttons from the dialog step.
   */
  public void actionPerformed( ActionEvent e )
  {
    String cmd = e.getActionCommand();

    // Commands are matched by content with equals, against the same constants used when the
    // buttons were added.
    if ( cmd.equals( TdkCreateGroupPanelController.ACT_CMD_OK ) )
    {
      okButtonActionPerformed( e );
    }
    else if ( cmd.equals( TdkCreateGroupPanelController.ACT_CMD_CANCEL ) )
    {
      cancelButtonActionPerformed( e );
      // runs default listener from the super to close the dialog
      super.actionPerformed( e );
    }
    else
    {
      System.out.println( "Unknown action performed: " + cmd );
    }
  }
}

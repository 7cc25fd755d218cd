/*
 * Dialog for creating a layer that wraps a TdkCreateLayerPanel with Cancel and OK buttons and a
 * title. The panel's own actions go to a TdkCreateLayerPanelController, while button commands
 * arrive at actionPerformed. Cancel is printed and then passed on to the base dialog, and OK only
 * prints a message.
 */
package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

public class TdkCreateLayerDialog extends TdkDialog implements ActionListener
{
  private static Logger _logger = Logger.getLogger(
    TdkCreateLayerDialog.class );

  private TdkCreateLayerPanel _panel;
  private TdkCreateLayerPanelController _panelController;

  public TdkCreateLayerDialog( Frame parentFrame )
  {
    super( parentFrame );
    this._panel = new TdkCreateLayerPanel();
    this._panelController = new TdkCreateLayerPanelController(this._panel);
    initComponents();
    // Registered after initComponents, once the panel has been placed in the dialog.
    this._panel.registerActionListener(this._panelController);
  }

  private void initComponents()
  {
    // adds the button step
    addButton( TdkComponentsI18n.getString( "DLG_BTN_CANCEL" ),
      "cancel_command" );
    // These literal command strings must match those tested in actionPerformed, or clicks fall to
    // the unknown-command branch.
    addButton( TdkComponentsI18n.getString( "DLG_BTN_OK" ),
      "ok_command" );

    // sets the dialog's panel
    super.initComponents( _panel );
    this.setDefaultCloseOperation( JFrame.DISPOSE_ON_CLOSE );
    this.setTitle( TdkComponentsI18n.getString( "DLG_CREATE_LAYER_TITLE" ) );
  }

  public void cancelButtonActionPerformed( ActionEvent e )
  {
    System.out.println( "Action performed: CANCEL " );
  }

  public void okButtonActionPerformed( ActionEvent e )
  {
    System.out.println( "Action performed: OK" );
  }

  /**
   * Listens for input from the buttons from the dialog step.
   */
  public void actionPerformed( ActionEvent e )
  {
    String cmd = e.getActionCommand();

    if ( cmd == "ok_command" )
    {
      okButtonActionPerformed( e );
    }
    else if ( cmd == "cancel_command" )
    {
      cancelButtonActionPerformed( e );
      // runs default listener from the super to close the dialog
      super.actionPerformed(e);
    }
    else
    {
      System.out.println( "Unknown action performed: " + cmd );
    }
  }
}

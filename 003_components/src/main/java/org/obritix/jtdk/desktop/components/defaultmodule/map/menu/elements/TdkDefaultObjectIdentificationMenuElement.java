/*
 * Supplies a map context menu with three identification commands that each delegate to the
 * application module: identify the selection, remove identification from the selection, and clear
 * all identifications. The items are rebuilt on every getMenuItens call and the click coordinates
 * are ignored. Each action calls the module first and logs afterwards, so a module exception skips
 * the debug line.
 */
package org.obritix.jtdk.desktop.components.defaultmodule.map.menu.elements;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.AbstractAction;
import javax.swing.JMenuItem;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.defaultmodule.TdkDefaultApplicationModule;
import org.obritix.jtdk.desktop.components.map.TdkMenuElement;
import org.obritix.jtdk.desktop.components.map.TdkMenuElementItem;

public class TdkDefaultObjectIdentificationMenuElement extends TdkMenuElement
{
  private final static Logger _logger = Logger.getLogger(
    TdkDefaultObjectIdentificationMenuElement.class );

  /**
   * Package-private and set only by the constructor; all three actions read it when clicked.
   */
  TdkDefaultApplicationModule _module;

  public TdkDefaultObjectIdentificationMenuElement(
    TdkDefaultApplicationModule module )
  {
    this._module = module;
  }

  @Override
  public Collection<TdkMenuElementItem> getMenuItens( int x, int y )
  {
    // Each item gets its own anonymous action so that a click reaches exactly one module method.
    JMenuItem menuItemIdentifySelected = new JMenuItem();
    menuItemIdentifySelected.setAction( new AbstractAction()
    {

      @Override
      public void actionPerformed( ActionEvent e )
      {
        _module.identifySelected();
        _logger
          .debug( "action performed: identify selected menu element" );
      }
    } );
    // As with the other items, text is set after setAction because the action carries no name.
    menuItemIdentifySelected.setText( TdkComponentsI18n.getString(
      "MENU_ITEM_ELEM_IDENT_SELECTED" ) );

    JMenuItem menuItemRemoveSelIdent = new JMenuItem();
    menuItemRemoveSelIdent.setAction( new AbstractAction()
    {

      @Override
      public void actionPerformed( ActionEvent e )
      {
        _module.removeSelectedIdentification();
        _logger
          .debug( "action performed: remove selected identification menu element" );
      }
    } );
    menuItemRemoveSelIdent.setText( TdkComponentsI18n.getString(
      "MENU_ITEM_ELEM_REM_IDENT_SELECTED" ) );

    JMenuItem menuItemClearIdents = new JMenuItem();
    menuItemClearIdents.setAction( new AbstractAction()
    {

      @Override
      public void actionPerformed( ActionEvent e )
      {
        _module.clearIdentifications();
        _logger
          .debug( "action performed: clear identification menu element" );
      }
    } );
    menuItemClearIdents.setText( TdkComponentsI18n.getString(
      "MENU_ITEM_ELEM_CLEAR_IDENT" ) );

    /* returning the array with identifications */
    Collection<TdkMenuElementItem> menuElemsCollection =
      new ArrayList<TdkMenuElementItem>();
    // Insertion order into the ArrayList sets the order the items are returned in: identify,
    // remove, clear.
    menuElemsCollection.add( new TdkMenuElementItem(
      menuItemIdentifySelected ) );
    menuElemsCollection.add( new TdkMenuElementItem(
      menuItemRemoveSelIdent ) );
    menuElemsCollection.add( new TdkMenuElementItem( menuItemClearIdents ) );
    _logger.debug( "added to menu element array" );

    return menuElemsCollection;
  }
}

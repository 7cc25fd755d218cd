/*
 * Supplies a map context menu with a single item that fits the module's display to its full view.
 * Like the other menu elements, getMenuItens ignores the click coordinates and returns a fresh
 * one-item collection each time.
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

public class TdkDefaultFitViewMenuElement extends TdkMenuElement
{
  private final static Logger _logger = Logger.getLogger(
    TdkDefaultFitViewMenuElement.class );

  TdkDefaultApplicationModule _module;

  public TdkDefaultFitViewMenuElement( TdkDefaultApplicationModule module )
  {
    this._module = module;
  }

  @Override
  public Collection<TdkMenuElementItem> getMenuItens( int x, int y )
  {
    // fit menu action
    JMenuItem menuItemFit = new JMenuItem();
    menuItemFit.setAction( new AbstractAction()
    {

      @Override
      public void actionPerformed( ActionEvent e )
      {
        _logger.debug( "action performed: fit view menu element" );
        // The display is looked up from the module at click time, not when the menu is built.
        _module.getDisplay().fit();
      }
    } );
    // Must follow setAction, which would otherwise reset the text from the unnamed action.
    menuItemFit.setText( TdkComponentsI18n.getString(
      "MENU_ITEM_ELEM_FIT_VIEW" ) );

    Collection<TdkMenuElementItem> menuElemsCollection =
      new ArrayList<TdkMenuElementItem>();
    menuElemsCollection
      .add( new TdkMenuElementItem( menuItemFit ) );

    _logger.debug( "added to menu element array" );

    return menuElemsCollection;
  }
}

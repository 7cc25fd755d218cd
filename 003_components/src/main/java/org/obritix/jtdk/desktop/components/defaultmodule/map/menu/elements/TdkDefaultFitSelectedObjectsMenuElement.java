/*
 * Supplies a map context menu with one item that asks the application module to fit the view to
 * the currently selected objects. Each getMenuItens call builds a new item and a new
 * single-element collection; the click position is not used.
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

public class TdkDefaultFitSelectedObjectsMenuElement extends TdkMenuElement
{
  private final static Logger _logger = Logger.getLogger(
    TdkDefaultFitSelectedObjectsMenuElement.class );

  /**
   * Set once by the constructor; the menu action dereferences it on each click, so it must be
   * non-null by then.
   */
  TdkDefaultApplicationModule _module;

  public TdkDefaultFitSelectedObjectsMenuElement(
    TdkDefaultApplicationModule module )
  {
    this._module = module;
  }

  @Override
  public Collection<TdkMenuElementItem> getMenuItens( int x, int y )
  {
    // selected objects menu action
    JMenuItem menuItemSelectObj = new JMenuItem();
    menuItemSelectObj.setAction( new AbstractAction()
    {

      @Override
      public void actionPerformed( ActionEvent e )
      {
        _logger.debug( "action performed: fit selected menu element" );
        _module.fitSelectedObjects();
      }
    } );
    // Text is set after setAction because setAction copies the action's name onto the item, and
    // this unnamed action leaves that name null.
    menuItemSelectObj.setText( TdkComponentsI18n.getString(
      "MENU_ITEM_ELEM_FIT_SELECTED_OBJECTS" ) );

    Collection<TdkMenuElementItem> menuElemsCollection =
      new ArrayList<TdkMenuElementItem>();
    menuElemsCollection.add( new TdkMenuElementItem( menuItemSelectObj ) );

    _logger.debug( "added to menu element array" );

    return menuElemsCollection;
  }
}

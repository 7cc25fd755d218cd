package org.obritix.jtdk.desktop.components.map;

import javax.swing.JMenuItem;

/**
 * Wrapper para o elemento de menu. Permite a adição de um item de menu ou
 * um espaço vazio, que representa uma linha separadora.
 *
 */
public class TdkMenuElementItem {
  /**
   * A null item means this entry is a separator in the popup menu.
   */
  JMenuItem _item;
  
  /**
   * Construtor padrão que representa uma linha separadora.
   * 
   * @see #getItem()
   * @see #TdkMenuElementItem(JMenuItem)
   */
  public TdkMenuElementItem() {
  }
  
  /**
   * Construtor.
   * 
   * @param item o item de menu.
   */
  public TdkMenuElementItem(JMenuItem item) {
    _item = item;
  }
  
  /**
   * Recupera o item de menu.
   * 
   * @return o item de menu envelopado.
   */
  JMenuItem getItem() {
    return _item;
  }
}

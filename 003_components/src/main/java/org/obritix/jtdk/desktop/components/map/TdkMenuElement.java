package org.obritix.jtdk.desktop.components.map;

import java.util.Collection;

/**
 * Componente que pode ser adicionado ao mapa e retornar um menu. Todo componente que estender esta
 * classe fornecerá uma lista de itens de menu para adicionar ao menu de botão direito do mapa.
 * 
 */
public abstract class TdkMenuElement {
  /**
   * Recupera o menu do componente.
   * 
   * @param x posição do clique em x onde foi chamado o menu
   * @param y posição do clique em y onde foi chamado o menu
   * @return a lista de itens de menu
   * @see TdkMapDisplay#addMenuElement(TdkMenuElement, int)
   */
  public abstract Collection<TdkMenuElementItem> getMenuItens(int x, int y);
}

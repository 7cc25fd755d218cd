package org.obritix.jtdk.desktop.components.map;

/**
 * Este listener torna possível implementar o método 'MapDrawn'.
 * Este método será invocado depois do desenho do mapa na tela.
 * A relação pode ser feita como um listener, portanto possível
 * declarar uma classe que implementa MapDrawn e associar a um
 * {@link TdkMapDisplay}. 
 *
 */
public interface TdkMapDisplayListener {
  /**
   * Método invocado quando o mapa foi desenhado.
   * 
   * @param start habilitado para o início da rotina e desabilitado para o fim da rotina.
   * @param display o objeto que disparou o evento. Pode ser
   * o elemento de mapa de {@link TdkPaintableMapDisplay} ou
   * o {@link TdkMapScene} sendo renderizado pelo {@link TdkSceneMapDisplay}.
   */
  public void mapDrawn(boolean start, Object display);
  
  /**
   * Método invocado depois que a exibição do mapa foi limpa.
   * 
   * @param start habilitado para o início da rotina e desabilitado para o fim da rotina.
   * @param display o objeto que disparou o evento. Pode ser
   * o elemento de mapa de {@link TdkPaintableMapDisplay} ou
   * o {@link TdkMapScene} sendo renderizado pelo {@link TdkSceneMapDisplay}.
   */
  public void mapCleared(boolean start, Object display);
}

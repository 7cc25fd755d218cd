package org.obritix.jtdk.desktop.components.map;

/**
 * Classe utilizada para implementar os ouvintes 'MapCleared' e 'MapDrawn'.
 * 
 */
public class TdkMapDisplayAdapter implements TdkMapDisplayListener {
  /**
   * Método invocado quando o mapa foi limpo.
   * 
   * @param start habilitado para o início da rotina e desabilitado para o fim da rotina.
   */
  public void mapCleared(boolean start, Object display) {
  }
  
  /**
   * Método invocado quando o mapa foi desenhado.
   * 
   * @param start habilitado para o início da rotina e desabilitado para o fim da rotina.
   */
  public void mapDrawn(boolean start, Object display) {
  }
}

package org.obritix.jtdk.desktop.components.map;

import com.vividsolutions.jts.geom.Envelope;

import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;

/**
 * Elemento que pode ser visualizado no mapa.
 * 
 */
public abstract class TdkMapElement {
  BufferedImage _drawingCache = null;
  boolean _needDrawUpdate = true;

  /**
   * Indica se o desenho em cache do elemento precisa ser refeito.
   * 
   * @return verdadeiro se o desenho precisa ser refeito.
   */
  public boolean needDrawUpdate() {
    return _needDrawUpdate;
  }

  /**
   * Marca se o desenho em cache do elemento precisa ser refeito.
   * 
   * @param needDrawUpdate verdadeiro para refazer o desenho no próximo draw.
   */
  public void setNeedDrawUpdate(boolean needDrawUpdate) {
    _needDrawUpdate = needDrawUpdate;
  }

  /**
   * Executa o desenho do elemento. Para o mapa, ordem do g equivale a ordem de prioridade de
   * desenho, portanto desenhar primeiro no mapas.
   * 
   * @param g2 contexto para renderiza\u00E7\u00E3o this mapa.
   * @see TdkMapDisplay#paintMapElements(Graphics2D)
   */
  public final void draw(Graphics2D g2, TdkMapDisplay mapDisplay) {

    // The cache is rebuilt at the display's current size only when marked stale or not yet
    // created; otherwise the earlier image is reused even if the display has been resized since.
    if (needDrawUpdate() || _drawingCache == null) {
      // re-paint
      _drawingCache =
          new BufferedImage(mapDisplay.getWidth(), mapDisplay.getHeight(),
              BufferedImage.TYPE_INT_ARGB);
      this.drawHook((Graphics2D) _drawingCache.getGraphics(), mapDisplay);
      setNeedDrawUpdate(false);
    }
    // The cache is always drawn at the origin and spans the whole display, so drawHook draws in
    // display pixel coordinates.
    g2.drawImage(_drawingCache, 0, 0, null);
  }

  /**
   * Template method implementado pelas subclasses.
   * 
   * @param g2 contexto gráfico do cache de desenho.
   * @param mapDisplay o mapa onde o elemento é desenhado.
   */
  protected abstract void drawHook(Graphics2D g2, TdkMapDisplay mapDisplay);

  /**
   * Recupera o tamanho da área ocupada por esse elemento na dimensão física do mapa.
   * 
   * @return a área em {@link Envelope} ocupada por esse elemento na dimensão física do mapa.
   */
  public Envelope getWindowBoundingBox() {
    return null;
  }

  /**
   * Método invocado quando um botão do mouse tem sido pressionado e depois liberado.
   * 
   * @param e evento de mouse.
   */
  public void mouseClicked(MouseEvent e) {
  }

  /**
   * Método invocado quando um botão do mouse tem sido pressionado em um componente.
   * 
   * @param e evento de mouse.
   */
  public void mousePressed(MouseEvent e) {
  }

  /**
   * Método invocado quando um botão do mouse tem sido liberado em um componente.
   * 
   * @param e evento de mouse.
   */
  public void mouseReleased(MouseEvent e) {
  }

  /**
   * Método invocado quando o mouse eneta em um componente.
   * 
   * @param e evento de mouse.
   */
  public void mouseEntered(MouseEvent e) {
  }

  /**
   * Método invocado quando o mouse deixa um componente.
   * 
   * @param e evento de mouse.
   */
  public void mouseExited(MouseEvent e) {
  }

  /**
   * Método invocado quando o mouse está sendo pressionado enquanto move o mouse.
   * 
   * @param e evento de mouse.
   */
  public void mouseDragged(MouseEvent e) {
  }

  /**
   * Método invocado mesmo sem estar pressionado mouse enquanto move o mouse.
   * 
   * @param e evento de mouse.
   */
  public void mouseMoved(MouseEvent e) {
  }

  /**
   * Método invocado quando gira o botão do mouse.
   * 
   * @param e evento de movimento de botão do mouse.
   */
  public void mouseWheelMoved(MouseWheelEvent e) {
  }
}

package org.obritix.jtdk.desktop.components.map.tool;

import com.vividsolutions.jts.geom.Coordinate;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;

/**
 * Classe TdkPointInteractor baseada no padrao observer do mapa.
 *
 * @see         TdkInteractorEvent
 * @see         TdkInteractorListener
 * @see         TdkInteractor
 *
 * @category     Desenho de Objetos
 */

public class TdkPointInteractor extends TdkInteractor
{
    private static Logger _logger = Logger.getLogger(
        TdkPointInteractor.class);
    
    /**
     * Guarda a coordenada do clique
     */
    protected Coordinate _coord;

    /**
     * Indica se o ponto clicado deve ser desenhado como feedback
     */
    protected boolean _drawFeedback;

    /**
     * Construtor default
     * @param mapDisplay
     *            Instancia para {@link TdkMapDisplay}
     */
    TdkPointInteractor(TdkMapDisplay mapDisplay)
    {
        // Without the flag, the clicked point is not drawn.
        this(mapDisplay, false);
    }

    /**
     * Construtor principal
     * 
     * @param mapDisplay     Instancia para {@link TdkMapDisplay}
     * @param isVisible      Indica se o ponto deve ser desenhado
     */
    TdkPointInteractor(TdkMapDisplay mapDisplay, boolean isVisible)
    {
        super(mapDisplay);

        this.setDrawFeedback(isVisible);
    }

    /**
     * Seta ativado (true) para desenhar o ponto clicado
     */
    public void setDrawFeedback(boolean isVisible)
    {
        _drawFeedback = isVisible;
    }

    /**
     * Retorna se o ponto clicado deve ser desenhado
     */
    public boolean getDrawFeedback()
    {
        return _drawFeedback;
    }

    /**
     * Metodo tem a responsabilidade de capturar as coordenadas do mouse.
     * 
     * @see         Coordinate
     * 
     * @param       mouseEvent
     *                      captura as coordenadas do evento e repassa para
     *                      changeCoord
     */
    @Override
    public void mouseReleased(MouseEvent mouseEvent)
    {
        // The coordinate is taken on release, so a press-drag-release reports only the release
        // position.
        changeCoord(getWindowCoord(mouseEvent),
             mouseEvent.getModifiersEx());
    }

    /**
     * Troca a coordenada atual, notifica os listeners e redesenha o ponto.
     * 
     * @param coord         nova coordenada
     * @param modifiers     modificadores do evento
     */
    protected void changeCoord(Coordinate coord, int modifiers)
    {
        // XOR drawing: drawing the same point twice restores the pixels. The old point is
        // therefore drawn again to erase it before _coord changes; reversing the order would leave
        // it on screen.
        draw(); //apaga o ponto anterior (XOR)
        _coord = coord;
        dispatchCoord(_coord, modifiers);
        draw(); 
    }

    /**
     * limpa (reseta) a coordenada
     */
    @Override
    public void reset()
    {
        // Only the coordinate is cleared and nothing is drawn. With _coord null, later draw and
        // mapDrawn calls do nothing.
        _coord = null;
    }

    /**
     * Desenho em modo XOR de um ponto
     */
    public void draw()
    {
        //desenha um "ponto" nas coordenadas dadas como um circulo de 4 x 4

        if ( _drawFeedback && _coord != null)
            {
                // Cast do objeto Graphics em Graphic2D
                Graphics2D g =  (Graphics2D) _mapDisplay.getGraphics();
                
                // Define a cor de overlay para a cor Ciano (no padrao
                // XOR)
                g.setXORMode(Color.CYAN);
                
                // Transforma a coordenada da janela em uma coordenada da
                // viewport
                Coordinate vp = new Coordinate();
                // The oval's top-left corner is placed at the viewport position, so the 4x4 circle
                // extends right and down from the point.
                _mapDisplay.window2viewport(_coord, vp);
    
                // Desenha o circulo que representa o ponto
                g.fillOval((int) vp.x, (int) vp.y, 4, 4);
            }
    }

    /**
     * Draws the feedback point again each time the map reports a redraw.
     */
    @Override
    public void mapDrawn(boolean cloned, Object tag)
    {
        this.draw();
    }
}

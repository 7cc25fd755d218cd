package org.obritix.jtdk.desktop.components.map.tool;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;

/**
 * Classe TdkRectInteractor baseada no padrao observer do mapa.
 *
 * @see         TdkInteractorEvent
 * @see         TdkInteractorListener
 * @see         TdkInteractor
 *
 * @category     Desenho de Objetos
 */

public class TdkRectInteractor extends TdkInteractor
{
    private static Logger _logger = Logger.getLogger(
        TdkRectInteractor.class);

    /**
     * Representacao para a area desenhada na janela
     */
    protected Envelope _rect;
    
    /**
     * Ponto logico do primeiro click do usuario
     */
    protected Coordinate _first;

    /**
     * Indica se o ponto foi arrastado com o mouse
     */
    protected boolean _isDragged = false;

    /**
     * Estilo do elemento a ser desenhado
     */
    protected BasicStroke _rectStyle;

    /**
     * Construtor Principal
     * @param mapDisplay
     */
    public TdkRectInteractor(TdkMapDisplay mapDisplay)
    {
        super(mapDisplay);
        _rect = new Envelope();
        _first = new Coordinate();
        _rectStyle = new BasicStroke(1);
    }

    /**
     * Metodo tem a responsabilidade de capturar as coordenadas do mouse quando o usuario clica o botao do mouse
     * 
     * @see         Coordinate
     * 
     * @param       e
     *                      captura as coordenadas do evento
     */
    @Override
    public void mousePressed(MouseEvent e)
    {
        // Only the left button starts a box; other buttons leave _isDragged false, so drags and
        // releases are ignored.
        if (e.getButton() != MouseEvent.BUTTON1)
        {
            return;
        }
        
        _isDragged = true;
        
        // Logica do primeiro click
        _first = getWindowCoord(e);
        
        // Representacao logica para a area
        _rect.init(_first.x, _first.x, _first.y, _first.y);
        
        // Desenha a navegacao no mapa
        draw();
    }

    /**
     * Este metodo eh responsavel por redesenhar uma area no mapa com um ponto que o usuario esta arrastando com o mouse
     * 
     * @param       e
     *                      captura as coordenadas do evento
     */
    @Override
    public void mouseDragged(MouseEvent e)
    {
        // Drags not started by a left press are ignored.
        if (!_isDragged)
        {
            return;
        }
        
        // Desena a navegacao
        draw();
        
        // Pegas as coordenadas de onde o mouse esta em relacao a janela
        Coordinate moveP = getWindowCoord(e);
        
        // Define os pontos extremos que caracterizam a area
        _rect.init(_first,moveP);
        
        // Desenha navegacao
        draw();
    }

    /**
     * Metodo tem a responsabilidade de capturar as coordenadas do mouse quando o usuario solta o botao do mouse
     * 
     * @see         Coordinate
     * 
     * @param       e
     *                      captura as coordenadas do evento
     */
    @Override
    public void mouseReleased(MouseEvent e)
    {
        if (!_isDragged)
        {
            return;
        }
        
        // Desena a navegacao
        draw();
        
        // Pegas as coordenadas de onde o mouse esta em relacao a janela
        Coordinate last = getWindowCoord(e);
        
        // Define os pontos extremos que caracterizam a area
        _rect.init(_first,last);
        
        // Se a area de selecao for muito pequena entao nao mandar
        // informar nada
        double sel = .001;
        // Both sides must exceed 0.001 window units. A press and release in place gives a zero box
        // here, and that click is reported by mouseClicked instead.
        if (_rect.getWidth() > sel && _rect.getHeight() > sel )
        {
            // Notifica a area selecionada
            this.dispatchBox(_rect, e.getModifiersEx());
        }
        // "Reseta" a area a ser desenhada
        this.reset();
    }

    /**
     * Metodo tem a responsabilidade de capturar as coordenadas do mouse quando o usuario clica uma vez o botao esquerdo do mouse
     * 
     * @see         Coordinate
     * 
     * @param       e
     *                      captura as coordenadas do evento
     */
    @Override
    public void mouseClicked(MouseEvent e)
    {
        if (e.getButton() != MouseEvent.BUTTON1)
        {
            return;
        }
        
        // Clique simples
        if (e.getClickCount() == 1)
        {
            // Only single clicks are reported; the second event of a double click, with count 2,
            // is ignored.
            dispatchCoord(getWindowCoord(e), e.getModifiersEx());
            reset();                        
        }
    }

    /**
     * "Reseta" a area a ser desenhar, descartando atributos que representam 
     * a forma do retangulo
     */
    @Override
    public void reset()
    {
        // Apaga a area
        _rect.init(-1, -1, -1, -1);
        // _first is modified in place. mousePressed replaces it with a new coordinate before it is
        // read again.
        _first.x = -1;
        _first.y = -1;
        _isDragged = false;
    }

    /**
     * Desenho em modo XOR de uma area
     */
    public void draw()
    {
        // Draw and erase share this test. A box with zero width or height is never drawn, so it
        // never needs erasing.
        if (_rect.getWidth() == 0 || _rect.getHeight() == 0)
        {
            return;
        }
        Graphics2D g = (Graphics2D) _mapDisplay.getGraphics();
        // Cor da area
        g.setXORMode(Color.WHITE);
        // Usa a coordenada da janela
        g.setTransform(_mapDisplay.getWindowTransform());
        // Cria um retangulo
        Rectangle2D.Double r2D = new Rectangle2D.Double(_rect.getMinX(),_rect
            .getMinY(),_rect.getWidth(),_rect.getHeight());

        _mapDisplay.setStrokeForWindow(g, _rectStyle);
        g.draw(r2D);
    }

    /**
     * Seta o estilo do elemento a ser desenhado na area
     * @param       rectStyle
     *                      define o estilo a ser utilizado
     */
    public void setRectStyle(BasicStroke rectStyle)
    {
        _rectStyle = rectStyle;
    }

    /**
     * Retorna o envelope de acordo com o retangulo atual desenhado na tela
     */
    public Envelope getCurrentRect()
    {
        // Returns a copy, so callers cannot change the box being tracked.
        return new Envelope(_rect);
    }
}

package org.obritix.jtdk.desktop.components.map.tool;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.CoordinateList;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.LineString;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;

/**
 * Classe TdkPolylineInteractor baseada no padrao observer do mapa.
 *
 * @see         TdkInteractorEvent
 * @see         TdkInteractorListener
 * @see         TdkInteractor
 *
 * @category     Desenho de Objetos
 */

public class TdkPolyLineInteractor extends TdkInteractor
{
    private static Logger _logger = Logger.getLogger(
        TdkPolyLineInteractor.class);
    
    /**
     * Ponto atual editado pelo usuario
     */
    protected Coordinate _currentPoint;

    /**
     * Lista de pontos utilizados no momento para a linha digitada pelo usuario
     */
    protected CoordinateList _pointsList;
    
    /**
     * Indica se o usuario esta editando a linha pressionando o botao esquerdo do mouse
     */
    protected boolean _isEditing = false;
    
    /**
     * Indica se ja foi criado o primeiro ponto da linha
     */
    protected boolean _isValid = false;
    
    /**
     * Estilo do elemento a ser desenhado
     */
    protected BasicStroke _lineStyle;
    
    /**
     * Tamanho do ponto a ser desenhado no viewport
     */
    private final int POINT_LENTH = 4;
    
    /**
     * Construtor Principal
     * @param mapDisplay
     */
    public TdkPolyLineInteractor(TdkMapDisplay mapDisplay)
    {
        // Starts with no points and a 1-unit stroke.
        super(mapDisplay);
        _pointsList = new CoordinateList();
        _lineStyle = new BasicStroke(1);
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
        // Pega a coordenada, na janela, do evento
        Coordinate coord = getWindowCoord(e);
        
        // Verifica se o evento é valido
        if (coord == null)
        {
            // Events without a window coordinate are ignored and nothing is fired.
            return;
        }

        // Botao esquerdo do mouse foi clicado
        if (e.getButton() == MouseEvent.BUTTON1)
        {
            // Desenha a navegacao
            this.draw();
            // Verificacao do ponto
            if (!_isEditing)
            {
                // Adicionou um ponto!
                _pointsList.add(coord, false);
                // Limpa o ponto do usuario
                _currentPoint = null;
                // Desenha a navegacao
                this.draw();
            }
            else 
            {
                // Ja criou o primeiro ponto
                if (_currentPoint != null)
                {
                    // Ja nao esta mais editando
                    _isEditing = false;
                    // Adiciona o ultimo ponto atual como ponto
                    _pointsList.add(_currentPoint, false);
                    // Zera o ponto atual
                    _currentPoint = null;
                    // Desenha a navegacao
                    this.draw();
                }                
            }
        }
        // Botao foi direito do mouse foi clicado
        else
        {
            // Desenha a navegacao
            this.draw();
            // On a non-left button the release point becomes the last vertex and then all state is
            // cleared.
            _pointsList.add(coord, false);
            // Reseta tudo pois ja finalizou o linhas
            this.reset();
        }
        this.fire(e.getModifiersEx());
    }

    /**
     * Este metodo eh responsavel por redesenhar uma linha no mapa com um ponto que o usuario esta arrastando com o mouse
     * 
     * @param       e
     *                      captura as coordenadas do evento
     */
    @Override
    public void mouseDragged(MouseEvent e)
    {
       // Any drag marks editing, so the next left release stores the dragged point instead of the
       // release position.
       _isEditing = true;
       
       // Desena a navegacao
       this.draw();
       
       // O ponto atual recebera a coordenada do mouse para poder desenhar junto com
       // os outros pontos, porem sem gerar nova linha
       _currentPoint = this.getWindowCoord(e);
       
       // Ele desenhara a linha temporaria utilizando como origem o ponto fixo que foi
       // adicionado depois do primeiro clique com o botao esquerdo do mouse
       if (_pointsList.size() == 0)
       {
           // On an empty list, the first drag position becomes the fixed start of the line.
           _pointsList.add(_currentPoint,false);
       }
       // Each drag is bracketed by two XOR draws: the first erases the previous frame, this one
       // draws the new one.
       this.draw();
       
       // Notifica
       this.fire(e.getModifiersEx());
    }
    
    /**
     * Este metodo dispara o evento avisando que a linha foi desenhada no mapa
     * 
     * @param       modifierEx
     *                      modificadores do evento do mouse
     */
    private void fire(int modifierEx)
    {
        // Builds the line from the fixed points plus the moving point, if any, without storing the
        // moving point in _pointsList.
        GeometryFactory fsLine = new GeometryFactory();
        LineString linestring = null;
        CoordinateList pointsList = this._pointsList;
        if (_currentPoint != null)
        {
            // Works on a copy so the rubber-band point is never added permanently.
            pointsList = new CoordinateList();
            for (int i = 0; i < _pointsList.size(); i++)
            {
                pointsList.add(_pointsList.getCoordinate(i),false);
            }
            pointsList.add(_currentPoint, false);
        }
        // A LineString needs at least two coordinates, so with zero or one point listeners receive
        // null. One fixed point plus the moving point already gives two.
        if (pointsList.size() > 1)
        {
            linestring = fsLine.createLineString(pointsList.toCoordinateArray());
        }
        this.dispatchLineString(linestring, modifierEx);
    }
    
    /**
     * limpa (reseta) a linha
     */
    @Override
    public void reset()
    {
        // Only state is cleared; whatever was last XOR-drawn is not erased here.
        _pointsList.clear();
        _currentPoint = null;
        _isEditing = false;
        _isValid = false;        
    }

    /**
     * Desenho em modo XOR de uma linha
     */
    public void draw()
    {
        // Cast do objeto Graphics em Graphics2D
        Graphics2D g = (Graphics2D) _mapDisplay.getGraphics();
                        
        // Define a cor de overlay para a cor Branco (no padrao XOR)
        g.setXORMode(Color.WHITE);
        
        // Configura o tranformer referente a janela
        g.setTransform(_mapDisplay.getWindowTransform());
        // Segments are drawn with the window transform, in the same coordinates the points were
        // stored in.
        _mapDisplay.setStrokeForWindow(g, _lineStyle);

        //Desenha a linha até o ponto presenta na lista de pontos
        if (_pointsList.size() > 0)
        {
            Coordinate point1, point2;
            point1 = _pointsList.getCoordinate(0);
            if (_pointsList.size() > 1)
            {
                for (int i = 1; i < _pointsList.size(); i++)
                {
                    point2 = _pointsList.getCoordinate(i);
                    Line2D.Double line = new Line2D.Double(point1.x,point1.y,point2.x,point2.y);
                    g.draw(line);
                    point1 = point2;
                }
            }
            
            //Desenha a linha do ultimo ponto até a coordenada atual do mouse
            if (_currentPoint != null)
            {
                // Rubber-band segment from the last fixed point to the mouse position.
                point1 = _pointsList.getCoordinate(_pointsList.size()-1);
                Line2D.Double line = new Line2D.Double(point1.x,point1.y,_currentPoint.x,_currentPoint.y);
                g.draw(line);
            }
            
            // Define a cor de overlay para a cor Ciano (no padrao XOR)
            g.setXORMode(Color.CYAN);
            
            // Configura o tranformer referente a viewport
            g.setTransform(_mapDisplay.getViewportTransform());
            // Anchors are drawn with the viewport transform, so their size is in screen pixels and
            // does not change with zoom.
            _mapDisplay.setStrokeForViewport(g, _lineStyle);

            // Desenha os pontos da lista
            for (int i = 0; i < _pointsList.size(); i++)
            {
                Coordinate point = _pointsList.getCoordinate(i);
                // Transforma a coordenada da janela em uma coordenada da
                // viewport
                Coordinate vp = new Coordinate();
                _mapDisplay.window2viewport(point, vp);
                // Desenha pequenas ancoras para cada um dos pontos utilizados na linha
                Rectangle2D.Double circulo = new Rectangle2D.Double(vp.x-(
                    POINT_LENTH/2), vp.y-(POINT_LENTH/2), POINT_LENTH,POINT_LENTH);
                g.fill(circulo);
            }
        }     
    }

    /**
     * Redraws the line and anchors each time the map reports a redraw.
     */
    @Override
    public void mapDrawn(boolean cloned, Object tag)
    {
        this.draw();
    }

    /**
     * Seta o estilo do elemento a ser desenhado na area
     * @param       lineStyle
     *                      define o estilo a ser utilizado
     */
    public void setLineStyle(BasicStroke lineStyle)
    {
        // Change the style only while nothing is drawn, since XOR erasing redraws with the current
        // stroke.
        _lineStyle = lineStyle;
    }

}

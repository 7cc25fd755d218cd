package org.obritix.jtdk.desktop.components.map.tool;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.CoordinateList;
import com.vividsolutions.jts.geom.GeometryFactory;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.GeneralPath;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;

/**
 * Classe TdkPolygonInteractor baseada no padrao observer do mapa.
 *
 * @see         TdkInteractorEvent
 * @see         TdkInteractorListener
 * @see         TdkInteractor
 *
 * @category     Desenho de Objetos
 */

public class TdkPolygonInteractor extends TdkInteractor
{
    private static Logger _logger = Logger.getLogger(
        TdkPolygonInteractor.class);

    /**
     * Ponto atual editado pelo usuario
     */
    protected Coordinate _currentPoint;

    /**
     * Lista de vertices utilizados no momento para o poligono digitado pelo usuario
     */
    protected CoordinateList _vertexList;
    
    /**
     * Indica se o usuario esta editando a area pressionando o botao esquerdo do mouse
     */
    protected boolean _isEditing = false;
    
    /**
     * Indica se ja foi criado o primeiro ponto do poligono
     */
    protected boolean _isValid = false;
    
    /**
     * Estilo do elemento a ser desenhado
     */
    protected BasicStroke _polygonStyle;

    /**
     * Construtor Principal
     * @param mapDisplay
     */
    public TdkPolygonInteractor(TdkMapDisplay mapDisplay)
    {
        super(mapDisplay);
        _vertexList = new CoordinateList();
        _polygonStyle = new BasicStroke(1);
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
       // The first drag position becomes the first vertex; nothing has been drawn yet, so there is
       // no previous frame to erase.
       _isEditing = true;
       if (_vertexList.size() == 0)
       {
           _vertexList.add(this.getWindowCoord(e), false);           
       }
       else
       {
           // Erases the previous frame by XOR before the moving point changes.
           this.draw();
       }
       // O ponto atual recebera a coordenada do mouse para poder desenhar
       // junto com os outros pontos, porem sem gerar novo poligono
       _currentPoint = this.getWindowCoord(e);
       this.draw();
    }
    
    /**
     * Este metodo eh responsavel por indicar que o poligono esta sendo editado pelo usuario
     * 
     * @param       e
     *                      evento do mouse
     */
    @Override
    public void mousePressed(MouseEvent e)
    {
        // Any button press marks editing. A right release needs this flag to close the polygon.
        _isEditing = true;
    }
    
    /**
     * Metodo tem a responsabilidade de capturar as coordenadas do mouse quando o usuario solta o botao do mouse
     * 
     * @see         Coordinate
     * 
     * @param       event
     *                      captura as coordenadas do evento
     */
    @Override
    public void mouseReleased(MouseEvent event)
    {
        // Pega a coordenada, na janela, do evento
        Coordinate coord = getWindowCoord(event);
        
        // Verifica se o evento é valido
        if (coord == null)
        {
            return;
        }

        // Botao esquerdo do mouse foi clicado
        if (event.getButton() == MouseEvent.BUTTON1)
        {
            // Verificacao do ponto caso for o primeiro
            if (!_isValid)
            {
                // Adicionou um ponto!
                _vertexList.add(coord, false);
                // On the first click the vertex is added here and again below, so the list holds
                // it twice. The >= 3 test below is therefore first met on the second click.
                this._currentPoint = coord;
                // Geometria ja eh valida
                _isValid = true;
            }
            // Desenha a navegacao
            if (_isEditing) this.draw();
            // Adicionou um ponto!
            _vertexList.add(coord, false);
            // Zera o ponto atual
            _currentPoint = null;
            // Ainda esta editando
            _isEditing = true;
            // Numero de pontos validos
            if (_vertexList.size() >= 3)
            {
                // Fecha o poligono
                CoordinateList pointsList = (CoordinateList)(_vertexList.clone());
                // Closes a clone, so _vertexList stays open for more vertices. For example, three
                // vertices plus the closing copy give the four coordinates a LinearRing requires.
                pointsList.closeRing();
                GeometryFactory fsPoly = new GeometryFactory();
                // Every left click with at least three vertices dispatches the current polygon,
                // not only the final one.
                this.dispatchPolygon(fsPoly.createPolygon(fsPoly.createLinearRing(pointsList.
                    toCoordinateArray()),null), event.getModifiersEx());
            }
            this.draw();
        }
        // Botao foi direito do mouse foi clicado
        else
        {
            
            // Editando um ponto
            if (!_isEditing) 
            {
                // A right release with no press or drag recorded since the last reset is ignored.
                return;
            }
            // Fecha o poligono
            CoordinateList pointsList = (CoordinateList)(_vertexList.clone());
            pointsList.closeRing();
            GeometryFactory fsPoly = new GeometryFactory();
            // Dispatches the final closed polygon when it forms a valid ring, erases the overlay
            // and clears all state.
            if (pointsList.size() >= 4)
            {
                this.dispatchPolygon(fsPoly.createPolygon(fsPoly.createLinearRing(
                    pointsList.toCoordinateArray()),null), event.getModifiersEx());
            }
            // Desenha a navegacao
            this.draw();
            // Reseta tudo pois ja finalizou o poligono
            this.reset();
        }
    }

    /**
     * Metodo para resetar os atributos da forma do poligono
     */
    @Override
    public void reset()
    {
        _vertexList.clear();
        _currentPoint = null;
        _isEditing = false;
        _isValid = false;        
    }

    /**
     * Desenho em modo XOR de uma area
     */
    public void draw()
    {
        // Cast do objeto Graphics em Graphics2D
        Graphics2D g = (Graphics2D) _mapDisplay.getGraphics();

        // With no vertex there is nothing to draw: an empty GeneralPath rejects lineTo and closePath.
        if (_vertexList.size() == 0)
        {
            return;
        }
        GeneralPath polygon = new GeneralPath();
        polygon.reset();
        // Define a cor cinza escuro com overlay preto (no padrao XOR)
        g.setColor(Color.DARK_GRAY);
        // XOR with black makes a second identical draw restore the map, which is how every frame
        // is erased.
        g.setXORMode(Color.BLACK);
        
        // Configura o tranformer referente a janela
        g.setTransform(_mapDisplay.getWindowTransform());
        _mapDisplay.setStrokeForWindow(g, _polygonStyle);
        boolean vertexInitialized = true;
        
        // Desenha os pontos da lista
        for (int i = 0; i < _vertexList.size(); i++)
        {
            Coordinate point = (Coordinate) _vertexList.getCoordinate(i);
            // Primeiro ponto a ser desenhado
            if (vertexInitialized)
            {
                // Coordinates are cast to float. Near 7,000,000 a float steps in 0.5, so large
                // window coordinates are rounded.
                polygon.moveTo((float)point.x, (float)point.y);
                vertexInitialized = false;
            }
            else
            {
                polygon.lineTo((float)point.x, (float)point.y);    
            } 
        }
        // Ponto na posicao do mouse que o usuario esta arrastando
        if (_currentPoint != null)
        {
            // The moving point is joined to the last vertex, and closePath joins it back to the
            // first.
            polygon.lineTo((float)_currentPoint.x, (float)_currentPoint.y);  
        }
        polygon.closePath();
        g.draw(polygon);
        // Outline and interior are both XOR-drawn. A second call with the same state and style
        // removes both.
        g.fill(polygon);
    }

    /**
     * Seta o estilo do elemento a ser desenhado na area
     * @param       rectStyle
     *                      define o estilo a ser utilizado
     */
    public void setRectStyle(BasicStroke rectStyle)
    {
        // Change the style only while nothing is drawn, since erasing repeats the draw with the
        // current stroke.
        _polygonStyle = rectStyle;
    }
}

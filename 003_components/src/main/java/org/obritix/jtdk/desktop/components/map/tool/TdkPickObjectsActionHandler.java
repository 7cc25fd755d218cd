package org.obritix.jtdk.desktop.components.map.tool;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.MultiPolygon;
import com.vividsolutions.jts.geom.Polygon;

import java.awt.event.InputEvent;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.exceptions.TdkDatabaseException;
import org.obritix.jtdk.core.exceptions.TdkException;
import org.obritix.jtdk.core.exceptions.TdkNullPointerException;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkViewGeographicObjectGIDSet;
import org.obritix.jtdk.desktop.components.TdkObjectSelectionContext;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;

/**
 * Classe que manipula as coordenadas e retangulos gerados pelos interactors
 * para selecionar (pick) os objetos graficos exibidos no mapa.
 */
public class TdkPickObjectsActionHandler extends TdkInteractorAdapter
{
    private static Logger _logger =
        Logger.getLogger(TdkPickObjectsActionHandler.class);

    /**
     * Delimitador para a area de Pick do objeto graficos nas coordenadas definidas pelo usuario 
     */
    final double COORD_BORDER_PIXELS = 3;

    /**
     * Referencia para o entorno de selecao das geometrias
     */
    protected TdkObjectSelectionContext _context;

    /**
     * Construtor Principal.
     * @param context -instancia do TdkObjectSelectionContext
     */
    public TdkPickObjectsActionHandler(TdkObjectSelectionContext context)
    {
        _context = context;
    }

    /**
     * Este metodo serve para manipular uma coordenada do clique do usuario.
     * @param mapDisplay Instancia do TdkMapDisplay
     * @param coord coordenada clicada
     * @param modifier Parametro que identifica as teclas pressionadas durante o evento;
     */
    @Override
    public void handleCoord(TdkMapDisplay mapDisplay, Coordinate coord,
        int modifier)
    {
        TdkViewGeographicObjectGIDSet objects = pickPointer(mapDisplay, coord);
        _logger.debug("pick coord x: " + coord.x + " y:" + coord.y);
        // Shift alone adds and Ctrl alone toggles. With both keys or neither held, the masked
        // value matches neither branch, so the picked set replaces the selection. For example,
        // Shift+Ctrl ends up in the else branch.
        if ((modifier & (InputEvent.SHIFT_DOWN_MASK | InputEvent.CTRL_DOWN_MASK)) == InputEvent.SHIFT_DOWN_MASK)
        {
            // Shift: adiciona os objetos a selecao atual
            _context.addSelectedObjects(objects);
            _logger.debug("shift pressed");
        }
        else if ((modifier & (InputEvent.SHIFT_DOWN_MASK | InputEvent.CTRL_DOWN_MASK)) == InputEvent.CTRL_DOWN_MASK)
        {
            // Ctrl: inverte a selecao dos objetos, removendo os que ja
            // estavam selecionados e adicionando os demais
            TdkViewGeographicObjectGIDSet lautres = new TdkViewGeographicObjectGIDSet(
                mapDisplay.getView());
            // lautres receives the picked objects that were already selected. It must be computed
            // before the add below, because afterwards every picked object is selected and the
            // intersection would be the whole pick.
            _context.getSelectedObjects().setIntersection(objects, lautres);

            _context.addSelectedObjects(objects);

            // Removing after adding leaves the previously selected objects deselected and the new
            // ones selected, so the pick is toggled.
            _context.removeSelectedObjects(lautres);

            _logger.debug("ctrl pressed");
        }
        else
        {
            _context.setSelectedObjects(objects);
        }
    }

   /**
    * Este metodo serve pegar todos os objetos definidos pela coordenada do clique do usuario.
    * @param mapDisplay Instancia do TdkMapDisplay
    * @param coord coordenada clicada
    * @return TdkViewGeographicObjectGIDSet Objetos encontrados na coordenada do clique do usuario
    */
    protected TdkViewGeographicObjectGIDSet pickPointer(
        TdkMapDisplay mapDisplay, Coordinate coord)
    {
        // The pick tolerance is the pixel count divided by getPixelSize(). For example, 3 / 0.5
        // gives 6 on each side, a 12 by 12 envelope. A pixel size of zero makes the border
        // infinite.
        double border = COORD_BORDER_PIXELS / mapDisplay.getPixelSize();
        Envelope env = new Envelope(coord.x - border, coord.x + border, coord.y
            - border, coord.y + border);
        TdkViewGeographicObjectGIDSet pickedObjs = new TdkViewGeographicObjectGIDSet(
            mapDisplay.getView());
        MultiPolygon multiPoly = boxToMultiPolygon(env);
        try
        {
            // A click asks for the object on top, while handleBox uses pickObjectsInCache.
            TdkSetup.getGraphicalService().pickObjectOnTop(
                mapDisplay.getView(), multiPoly, mapDisplay.getScale(), pickedObjs);
        }
        catch (TdkNullPointerException e)
        {
            // Failures are only logged. pickedObjs is still returned, possibly empty, so the
            // caller updates the selection with whatever was filled.
            _logger.error(e.getStackTrace());
        }
        catch (TdkDatabaseException e)
        {
            _logger.error(e.getStackTrace());
        }
        catch (TdkException e)
        {
            _logger.error(e.getStackTrace());
        }
        // The result is never null, because it is created before the pick.
        return pickedObjs;
    }

   /**
    * Este metodo serve pegar todos os objetos definidos pelo retangulo selecionado  pelo usuario.
    * @param mapDisplay Instancia do TdkMapDisplay
    * @param box retangulo 
    * @param modifier Parametro que identifica as teclas pressionadas durante o evento;
    */
    @Override
    public void handleBox(TdkMapDisplay mapDisplay, Envelope box, int modifier)
    {
        // Same Shift/Ctrl rules as handleCoord, applied to every object picked inside the box.
        TdkViewGeographicObjectGIDSet rectObjs = new TdkViewGeographicObjectGIDSet(
            mapDisplay.getView());
        MultiPolygon multiPoly = boxToMultiPolygon(box);
        _logger.debug("pick box x1: " + box.getMinX() + " x2:" + box.getMaxX()
            + " y1: " + box.getMinY() + " y2: " + box.getMaxY());

        try
        {
            TdkSetup.getGraphicalService().pickObjectsInCache(
                mapDisplay.getView(), multiPoly, mapDisplay.getScale(), rectObjs);
        }
        catch (TdkNullPointerException e)
        {
            // As in pickPointer, a failed pick leaves rectObjs as it is and the selection update
            // below still runs.
            _logger.error(e.getStackTrace());
        }
        catch (TdkDatabaseException e)
        {
            _logger.error(e.getStackTrace());
        }
        catch (TdkException e)
        {
            _logger.error(e.getStackTrace());
        }

        if ((modifier & (InputEvent.SHIFT_DOWN_MASK | InputEvent.CTRL_DOWN_MASK)) == InputEvent.SHIFT_DOWN_MASK)
        {
            // Shift: adiciona os objetos a selecao atual
            _context.addSelectedObjects(rectObjs);
            _logger.debug("shift pressed");
        }
        else if ((modifier & (InputEvent.SHIFT_DOWN_MASK | InputEvent.CTRL_DOWN_MASK)) == InputEvent.CTRL_DOWN_MASK)
        {
            // Ctrl: inverte a selecao dos objetos, removendo os que ja
            // estavam selecionados e adicionando os demais
            TdkViewGeographicObjectGIDSet lautres = new TdkViewGeographicObjectGIDSet(
                mapDisplay.getView());
            // Taken before adding rectObjs so that only the previously selected objects end up
            // removed.
            _context.getSelectedObjects().setIntersection(rectObjs, lautres);

            _context.addSelectedObjects(rectObjs);

            _context.removeSelectedObjects(lautres);

            _logger.debug("ctrl pressed");
        }
        else
        {
            _context.setSelectedObjects(rectObjs);
        }
    }

    /**
     * Este metodo serve transformar o retangulo para o formato MultiPolygon.
     * @param box Parametro com o retangulo criado pelo usuario.
     * @return MultiPolygon -objeto multiPolygon criado a partir do box
     */
    protected MultiPolygon boxToMultiPolygon(Envelope box)
    {
        // A null or null-state envelope gives a null geometry instead of a ring.
        if (box == null || box.isNull())
        {
            return null;
        }
        GeometryFactory factory = new GeometryFactory();
        Coordinate coords0 = new Coordinate(box.getMinX(), box.getMinY());
        Coordinate coords1 = new Coordinate(box.getMaxX(), box.getMinY());
        Coordinate coords2 = new Coordinate(box.getMaxX(), box.getMaxY());
        Coordinate coords3 = new Coordinate(box.getMinX(), box.getMaxY());
        //Para fechar o poligono
        Coordinate coords4 = new Coordinate(box.getMinX(), box.getMinY());
        // A LinearRing must be closed, so coords4 repeats coords0. Five coordinates are passed
        // even when the box has zero width or height.
        Polygon polygon = factory
            .createPolygon(factory.createLinearRing(new Coordinate[] {coords0,
                coords1, coords2, coords3, coords4}), null);
        // The single polygon is wrapped in a MultiPolygon, the geometry type the graphical service
        // pick calls receive here.
        return factory.createMultiPolygon(new Polygon[] {polygon});
    }
}

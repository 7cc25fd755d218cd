package org.obritix.jtdk.desktop.components.map.tool;

import com.vividsolutions.jts.geom.Coordinate;

import org.obritix.jtdk.core.model.TeText;
import org.obritix.jtdk.core.model.TeTextSet;
import org.obritix.jtdk.core.swig.TdkGeographicObject;
import org.obritix.jtdk.core.swig.TdkLayerGID;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;

/**
 * Handles the points a create text tool gets: each clicked point becomes a new geographic object
 * of the layer set by {@link #setLayerGID(TdkLayerGID)}, holding the text of
 * {@link #textInput()} placed at the point (in the layer's projection), and is handed to
 * {@link #createTextGeographicObject(TdkGeographicObject)}, which the client writes.
 */
public abstract class TdkAbstractCreateTextActionHandler extends TdkInteractorAdapter {

    /**
     * Rules the created objects must accept; may be null.
     */
    protected Object _rules;

    /**
     * Layer that receives the new objects; null until set.
     */
    protected TdkLayerGID _layerGID;

    /**
     * @param rules rules the created objects must accept, or null
     */
    protected TdkAbstractCreateTextActionHandler(Object rules) {
        _rules = rules;
    }

    /**
     * Sets the layer that receives the new objects.
     *
     * @param layerGID the layer
     */
    public void setLayerGID(TdkLayerGID layerGID) {
        _layerGID = layerGID;
    }

    /**
     * Concrete creation of the object.
     *
     * @param geoObj the new object, holding the text in the layer's projection
     */
    public abstract void createTextGeographicObject(TdkGeographicObject geoObj);

    /**
     * Returns the text of the next object; null creates none.
     */
    public abstract String textInput();

    /**
     * Builds the text object at the coordinate and hands it on. Nothing is built while no layer
     * is set.
     */
    @Override
    public void handleCoord(TdkMapDisplay mapDisplay, Coordinate coord, int modifiers) {
        // Uses the same layer and view checks as the point handler, with the same warnings.
        TdkGeographicObject geoObj =
                TdkAbstractCreatePointActionHandler.newObject(mapDisplay, _layerGID);
        if (geoObj == null) {
            return;
        }
        // The text is asked for only after those checks pass, so the user is not prompted when
        // nothing can be created.
        String text = textInput();
        // Null cancels the object. An empty string still creates one.
        if (text == null) {
            return;
        }
        // The conversion happens after the text is obtained, so a cancel skips it.
        Coordinate point = TdkAbstractCreatePointActionHandler.toLayerCoord(mapDisplay, coord,
                _layerGID);
        // The geometry is a text set holding the one text at the converted point.
        TeTextSet texts = new TeTextSet();
        texts.add(new TeText(point.x, point.y, text));
        geoObj.setGeometries(texts);
        createTextGeographicObject(geoObj);
    }
}

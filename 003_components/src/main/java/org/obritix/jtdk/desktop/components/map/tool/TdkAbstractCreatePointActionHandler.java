package org.obritix.jtdk.desktop.components.map.tool;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.GeometryFactory;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.TdkJavaProcessingService;
import org.obritix.jtdk.core.swig.TdkGeographicObject;
import org.obritix.jtdk.core.swig.TdkGeographicObjectGID;
import org.obritix.jtdk.core.swig.TdkLayerGID;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;

/**
 * Handles the points a create point tool gets: each clicked (or typed) point becomes a new
 * geographic object of the layer set by {@link #setLayerGID(TdkLayerGID)}, with the point
 * converted from the view's projection to the layer's, and is handed to
 * {@link #createPointGeographicObject(TdkGeographicObject)}, which the client writes.
 */
public abstract class TdkAbstractCreatePointActionHandler extends TdkInteractorAdapter {

    private static Logger _logger = Logger.getLogger(TdkAbstractCreatePointActionHandler.class);

    /**
     * Id given to an object that is not stored yet.
     */
    static final String NEW_OBJECT_ID = "-1";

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
    protected TdkAbstractCreatePointActionHandler(Object rules) {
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
     * @param geoObj the new object, holding the point in the layer's projection
     */
    public abstract void createPointGeographicObject(TdkGeographicObject geoObj);

    /**
     * Builds the point object at the coordinate and hands it on. Nothing is built while no layer
     * is set.
     */
    @Override
    public void handleCoord(TdkMapDisplay mapDisplay, Coordinate coord, int modifiers) {
        // The result is null when no layer or no view is set; a warning is logged and nothing is
        // created.
        TdkGeographicObject geoObj = newObject(mapDisplay, _layerGID);
        if (geoObj == null) {
            return;
        }
        // This must come after the null check, because the conversion reads the view's projection.
        Coordinate point = toLayerCoord(mapDisplay, coord, _layerGID);
        // The single point is stored as a MultiPoint holding one coordinate.
        geoObj.setGeometries(new GeometryFactory().createMultiPoint(new Coordinate[] { point }));
        createPointGeographicObject(geoObj);
    }

    /**
     * Returns a new object of the layer, or null when there is no layer or no view.
     */
    static TdkGeographicObject newObject(TdkMapDisplay mapDisplay, TdkLayerGID layerGID) {
        if (layerGID == null) {
            _logger.warn("no layer set for the new object");
            return null;
        }
        // Without a view there is no projection to convert from.
        if (mapDisplay.getView() == null) {
            _logger.warn("no view on the map display");
            return null;
        }
        // The new object takes the layer's database key and id, with NEW_OBJECT_ID as its own id
        // until stored.
        return new TdkGeographicObject(new TdkGeographicObjectGID(layerGID.getDBKey(),
                layerGID.getId(), NEW_OBJECT_ID));
    }

    /**
     * Converts a coordinate of the display's view to the layer's projection.
     */
    static Coordinate toLayerCoord(TdkMapDisplay mapDisplay, Coordinate coord,
            TdkLayerGID layerGID) {
        // Both projections are looked up again on each call, so a changed view or layer projection
        // takes effect on the next point.
        return new TdkJavaProcessingService().convertCoord(coord,
                TdkSetup.getPersistenceService().getView(mapDisplay.getView()).getProjection(),
                TdkSetup.getPersistenceService().getLayer(layerGID).getProjection());
    }
}

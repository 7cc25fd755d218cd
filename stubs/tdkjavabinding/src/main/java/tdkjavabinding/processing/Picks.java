package tdkjavabinding.processing;

import java.util.ArrayList;
import java.util.List;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.GeometryFactory;

import tdkjavabinding.Engine;
import tdkjavabinding.engine.TdkGeographicObject;
import tdkjavabinding.engine.TdkGeographicObjectGID;
import tdkjavabinding.engine.TdkLayer;
import tdkjavabinding.engine.TdkTheme;
import tdkjavabinding.engine.TdkThemeGID;
import tdkjavabinding.engine.TdkThemeGeographicObjectGIDSet;
import tdkjavabinding.engine.TdkView;
import tdkjavabinding.engine.TdkViewGID;
import tdkjavabinding.engine.TeDBConnectionsPool;

/**
 * The objects of a theme under an area of its view, for the picking, the boxes and the
 * identifications of the stand-in: the area, given in the view's projection, is converted to the
 * layer's, and an object is under it when one of its geometries (points, lines, polygons, the
 * positions of its texts) intersects it.
 */
public final class Picks {
    private static final GeometryFactory FACTORY = new GeometryFactory();

    private Picks() {
    }

    /** The view of the identifier; a TdkNullPointerException when there is none. */
    public static TdkView view(TdkViewGID gid) {
        if (gid == null) {
            throw Engine.fail("TdkNullPointerException", "view");
        }
        TdkView view = TeDBConnectionsPool.database(gid.getDBKey()).views().get(gid.getId());
        if (view == null) {
            throw Engine.fail("TdkNullPointerException", "no view " + gid.getId());
        }
        return view;
    }

    /** The theme of the identifier; a TdkNullPointerException when there is none. */
    public static TdkTheme theme(TdkThemeGID gid) {
        Object node = gid == null ? null : TeDBConnectionsPool.database(gid.getDBKey()).nodes().get(gid.getId());
        if (!(node instanceof TdkTheme)) {
            throw Engine.fail("TdkNullPointerException", "no theme " + (gid == null ? "" : gid.getId()));
        }
        return (TdkTheme) node;
    }

    /** The theme of a set of its objects; a TdkNullPointerException when there is none. */
    public static TdkTheme theme(TdkThemeGeographicObjectGIDSet set) {
        return theme(new TdkThemeGID(set.getThemeDBKey(), set.getThemeId()));
    }

    /** The objects of the set that the theme's layer holds, in the set's order. */
    public static List<TdkGeographicObject> objects(TdkTheme theme, TdkThemeGeographicObjectGIDSet set) {
        List<TdkGeographicObject> objects = new ArrayList<>();
        TdkLayer layer = theme.layer();
        for (TdkGeographicObjectGID gid : set.gids()) {
            TdkGeographicObject object = layer == null ? null : layer.objects().get(gid.getId());
            if (object != null) {
                objects.add(object);
            }
        }
        return objects;
    }

    /** The view of a theme. */
    public static TdkView viewOf(TdkTheme theme) {
        return theme.db().views().get(theme.getViewId());
    }

    /** The objects of the theme under the area, in the layer's order. */
    public static List<TdkGeographicObject> under(TdkView view, TdkTheme theme, Geometry area) {
        List<TdkGeographicObject> found = new ArrayList<>();
        TdkLayer layer = theme.layer();
        if (layer == null || area == null) {
            return found;
        }
        Geometry inLayer = Projections.convert(area, view.getProjection(), layer.getProjection());
        for (TdkGeographicObject object : layer.objects().values()) {
            for (Geometry part : parts(object)) {
                if (!part.isEmpty() && part.intersects(inLayer)) {
                    found.add(object);
                    break;
                }
            }
        }
        return found;
    }

    /**
     * The identifier of an object of a theme's layer under the key its database is connected with
     * now (the object keeps the key it was made under).
     */
    public static TdkGeographicObjectGID gid(TdkTheme theme, TdkGeographicObject object) {
        return new TdkGeographicObjectGID(theme.dbKey(), theme.getLayerId(), object.getGID().getId());
    }

    /** The geometries of an object, the texts as points. */
    static List<Geometry> parts(TdkGeographicObject object) {
        List<Geometry> parts = new ArrayList<>();
        parts.add(object.getPoints());
        parts.add(object.getLines());
        parts.add(object.getPolygons());
        for (Object text : TdkGeographicObject.texts(object.getTexts())) {
            parts.add(FACTORY.createPoint(new Coordinate(number(text, "getX"), number(text, "getY"))));
        }
        return parts;
    }

    /** The box of an object in the view's projection. */
    public static Envelope box(TdkGeographicObject object, TdkLayer layer, TdkView view) {
        Envelope box = new Envelope();
        for (Geometry part : parts(object)) {
            box.expandToInclude(part.getEnvelopeInternal());
        }
        return Projections.convert(box, layer.getProjection(), view.getProjection());
    }

    private static double number(Object object, String getter) {
        try {
            return ((Number) object.getClass().getMethod(getter).invoke(object)).doubleValue();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds a TeText of the program, at (x, y), to a TeTextSet of the program. */
    public static void addText(Object textSet, double x, double y, String text) {
        try {
            Class<?> type = Engine.projectClass("org.obritix.jtdk.core.model.TeText");
            Object t = type.getConstructor(double.class, double.class, String.class).newInstance(x, y, text);
            textSet.getClass().getMethod("add", type).invoke(textSet, t);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

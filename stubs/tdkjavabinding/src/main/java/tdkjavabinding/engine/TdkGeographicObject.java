package tdkjavabinding.engine;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.LineString;
import com.vividsolutions.jts.geom.MultiLineString;
import com.vividsolutions.jts.geom.MultiPoint;
import com.vividsolutions.jts.geom.MultiPolygon;
import com.vividsolutions.jts.geom.Point;
import com.vividsolutions.jts.geom.Polygon;

import tdkjavabinding.Engine;

/**
 * Stand-in for the native engine's geographic object: its identifier, its geometries (points,
 * lines, polygons, texts) and its attribute values by name, as text. A layer keeps the geometries;
 * the attribute values live in the layer's attribute table.
 */
public class TdkGeographicObject implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final GeometryFactory FACTORY = new GeometryFactory();
    private final TdkGeographicObjectGID _gid;
    private MultiPoint _points;
    private MultiLineString _lines;
    private MultiPolygon _polygons;
    private transient Object _texts;
    private transient Map<String, String> _attributes = new LinkedHashMap<>();

    public TdkGeographicObject(TdkGeographicObjectGID gid) {
        _gid = gid;
    }

    /** A copy with the same geometries and attribute values. */
    public TdkGeographicObject(TdkGeographicObject other) {
        this(other._gid, other);
    }

    /** A copy under the identifier given (the database key of the connection it is read on). */
    public TdkGeographicObject(TdkGeographicObjectGID gid, TdkGeographicObject other) {
        this(gid);
        _points = other._points;
        _lines = other._lines;
        _polygons = other._polygons;
        _texts = other._texts;
        _attributes.putAll(other.attributes());
    }

    public TdkGeographicObjectGID getGID() {
        return _gid;
    }

    public TdkGeographicObject getTarget() {
        return this;
    }

    /** The attribute values by name, to read or change. */
    public Map<String, String> attributes() {
        if (_attributes == null) {
            _attributes = new LinkedHashMap<>();
        }
        return _attributes;
    }

    public String getAttributeValue(String name) {
        String value = attributes().get(name);
        return value == null ? "" : value;
    }

    public void setAttributeValue(String name, String value) {
        attributes().put(name, value);
    }

    public MultiPoint getPoints() {
        return _points != null ? _points : FACTORY.createMultiPoint(new Point[0]);
    }

    public MultiLineString getLines() {
        return _lines != null ? _lines : FACTORY.createMultiLineString(new LineString[0]);
    }

    public MultiPolygon getPolygons() {
        return _polygons != null ? _polygons : FACTORY.createMultiPolygon(new Polygon[0]);
    }

    /** The texts (a TeTextSet of the program; an empty one when there are none). */
    public Object getTexts() {
        if (_texts == null) {
            try {
                _texts = Engine.projectClass("org.obritix.jtdk.core.model.TeTextSet").getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return _texts;
    }

    public void setGeometries(MultiPoint points) {
        _points = points;
    }

    public void setGeometries(MultiLineString lines) {
        _lines = lines;
    }

    public void setGeometries(MultiPolygon polygons) {
        _polygons = polygons;
    }

    public void setGeometries(Object texts) {
        _texts = texts;
    }

    public void addGeometries(MultiPoint points) {
        _points = _points == null ? points : points.getFactory().createMultiPoint(join(_points, points, new Point[0]));
    }

    public void addGeometries(MultiLineString lines) {
        _lines = _lines == null ? lines : lines.getFactory().createMultiLineString(join(_lines, lines, new LineString[0]));
    }

    public void addGeometries(MultiPolygon polygons) {
        _polygons = _polygons == null ? polygons
                : polygons.getFactory().createMultiPolygon(join(_polygons, polygons, new Polygon[0]));
    }

    public void addGeometries(Object texts) {
        if (_texts == null) {
            _texts = texts;
            return;
        }
        try {
            Object set = getTexts();
            for (Object text : texts(texts)) {
                set.getClass().getMethod("add", text.getClass()).invoke(set, text);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The TeText objects of a TeTextSet of the program, in order; none for null. */
    public static List<Object> texts(Object textSet) {
        List<Object> texts = new ArrayList<>();
        try {
            for (int i = 0, n = textSet == null ? 0 : (Integer) call(textSet, "size"); i < n; i++) {
                texts.add(textSet.getClass().getMethod("get", int.class).invoke(textSet, i));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return texts;
    }

    @SuppressWarnings("unchecked")
    private static <G extends Geometry> G[] join(Geometry a, Geometry b, G[] type) {
        List<G> all = new ArrayList<>();
        for (Geometry g : Arrays.asList(a, b)) {
            for (int i = 0; i < g.getNumGeometries(); i++) {
                all.add((G) g.getGeometryN(i));
            }
        }
        return all.toArray(type);
    }

    private static final String[] TEXT_FIELDS = {"Angle", "Height", "AlignmentVert", "AlignmentHoriz"};

    /** Saved with its layer: the texts as their position, text, angle, height and alignments. */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        ArrayList<Object[]> texts = new ArrayList<>();
        try {
            for (Object text : texts(_texts)) {
                Object[] row = {call(text, "getX"), call(text, "getY"), call(text, "getText"), null, null, null, null};
                for (int f = 0; f < TEXT_FIELDS.length; f++) {
                    row[3 + f] = call(text, "get" + TEXT_FIELDS[f]);
                }
                texts.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
        out.writeObject(texts);
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        List<Object[]> texts = (List<Object[]>) in.readObject();
        if (texts.isEmpty()) {
            return;
        }
        try {
            Class<?> type = Engine.projectClass("org.obritix.jtdk.core.model.TeText");
            Object set = getTexts();
            for (Object[] row : texts) {
                Object text = type.getConstructor(double.class, double.class, String.class).newInstance(row[0], row[1], row[2]);
                for (int f = 0; f < TEXT_FIELDS.length; f++) {
                    type.getMethod("set" + TEXT_FIELDS[f], double.class).invoke(text, row[3 + f]);
                }
                set.getClass().getMethod("add", type).invoke(set, text);
            }
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }

    private static Object call(Object target, String method) throws ReflectiveOperationException {
        return target.getClass().getMethod(method).invoke(target);
    }

    /** The box of the geometries (texts aside). */
    public Envelope getBoundingBox() {
        Envelope box = new Envelope();
        for (Geometry g : Arrays.asList(_points, _lines, _polygons)) {
            if (g != null) {
                box.expandToInclude(g.getEnvelopeInternal());
            }
        }
        return box;
    }
}

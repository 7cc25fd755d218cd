package tdkjavabinding.engine;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import com.vividsolutions.jts.geom.Envelope;

import tdkjavabinding.Vec;
import tdkjavabinding.persistence.Persisted;

/**
 * Stand-in for the native engine's layer: a name, a projection, the geometry representations it
 * holds (TeGeomRep bits), its attribute tables (SQL tables of the database; the first one is
 * named after the layer and linked by object_id) and its objects' geometries by object id.
 */
public class TdkLayer extends Persisted {
    /** The column of an attribute table that holds the object id. */
    public static final String LINK = "object_id";
    private static final long serialVersionUID = 1L;
    private final TeProjection _projection;
    private int _representation;
    private final ArrayList<String> _tables = new ArrayList<>();
    private final LinkedHashMap<String, TdkGeographicObject> _objects = new LinkedHashMap<>();

    public TdkLayer(String name, TeProjection projection) {
        super(name);
        _projection = projection;
    }

    public TeProjection getProjection() {
        return _projection;
    }

    public int getGeometryRepresentation() {
        return _representation;
    }

    public void setGeometryRepresentation(int representation) {
        _representation = representation;
    }

    public Vec getAttributeTables() {
        Vec tables = new Vec("StringVector");
        tables.addAll(_tables);
        return tables;
    }

    /** The names of the attribute tables, to change. */
    public ArrayList<String> tables() {
        return _tables;
    }

    /** The objects (geometries only; their attributes are in the attribute tables) by id. */
    public Map<String, TdkGeographicObject> objects() {
        return _objects;
    }

    /** The box of the objects' geometries. */
    public Envelope box() {
        Envelope box = new Envelope();
        _objects.values().forEach(o -> box.expandToInclude(o.getBoundingBox()));
        return box;
    }
}

package tdkjavabinding;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a native engine object that holds no behaviour of its own: its plain
 * {@code getY}/{@code isY}/{@code setY} (and struct {@code y_get}/{@code y_set}) natives keep values
 * as stored properties. {@code new_X} makes one of kind X when the stand-in has no class for X; a
 * class of an engine object kind extends it to keep such properties beside its own members.
 */
public class Props implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String _kind;
    private final HashMap<String, Object> _values = new HashMap<>();

    public Props(String kind) {
        _kind = kind;
    }

    protected Props() {
        _kind = getClass().getSimpleName();
    }

    /** The SWIG class name of this object's kind. */
    public String kind() {
        return _kind;
    }

    public Object get(String property) {
        return _values.get(property);
    }

    public void put(String property, Object value) {
        _values.put(property, value);
    }

    /** The stored properties, for a copy or for saving. */
    public Map<String, Object> values() {
        return _values;
    }

    /**
     * Saved with a database: the properties whose values are serializable Java, JTS or engine
     * objects, written as the object's _values field while the object itself keeps them all.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        HashMap<String, Object> kept = new HashMap<>();
        _values.forEach((k, v) -> {
            if (v == null || v instanceof Serializable && v.getClass().getName().matches(
                    "(java\\.|com\\.vividsolutions\\.jts\\.|tdkjavabinding\\.).*")) {
                kept.put(k, v);
            }
        });
        ObjectOutputStream.PutField fields = out.putFields();
        fields.put("_kind", _kind);
        fields.put("_values", kept);
        out.writeFields();
    }
}

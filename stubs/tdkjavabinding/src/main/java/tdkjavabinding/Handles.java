package tdkjavabinding;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Stand-in for the native engine's pointers: the {@code long} a SWIG proxy holds is a handle to a
 * Java object of the stand-in. One object has one handle while it is known here; 0 is null. A handle
 * given out as a native result is counted, and {@code delete_X} drops it only once every such copy
 * is deleted, so the engine never loses an object that another wrapper still names.
 */
public final class Handles {
    private static final Map<Long, Object> _objects = new HashMap<>();
    private static final Map<Object, Long> _handles = new IdentityHashMap<>();
    private static final Map<Long, Integer> _copies = new HashMap<>();
    private static long _next = 1;

    private Handles() {
    }

    /** The handle of an object (0 for null), made on first use. */
    public static synchronized long of(Object object) {
        if (object == null) {
            return 0;
        }
        Long handle = _handles.get(object);
        if (handle == null) {
            handle = _next++;
            _handles.put(object, handle);
            _objects.put(handle, object);
        }
        return handle;
    }

    /** The handle of an object handed to a proxy, counted for {@link #free}. */
    public static synchronized long handOut(Object object) {
        long handle = of(object);
        if (handle != 0) {
            _copies.merge(handle, 1, Integer::sum);
        }
        return handle;
    }

    /** The object of a handle; null for 0. */
    public static synchronized Object get(long handle) {
        if (handle == 0) {
            return null;
        }
        Object object = _objects.get(handle);
        if (object == null) {
            throw new IllegalArgumentException("tdkjavabinding: no engine object has handle " + handle);
        }
        return object;
    }

    /** One handed-out copy of the handle is deleted; the last one drops the handle. */
    public static synchronized void free(long handle) {
        Integer copies = _copies.get(handle);
        if (copies != null && copies > 1) {
            _copies.put(handle, copies - 1);
            return;
        }
        _copies.remove(handle);
        Object object = _objects.remove(handle);
        if (object != null) {
            _handles.remove(object);
        }
    }
}

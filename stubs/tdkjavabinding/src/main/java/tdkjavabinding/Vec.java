package tdkjavabinding;

import java.util.ArrayList;

/**
 * Stand-in for a native std::vector (SWIG {@code XVector}): a list of the elements' objects, with
 * the vector members that ArrayList lacks.
 */
public class Vec extends ArrayList<Object> {
    private final String _kind;

    public Vec(String kind) {
        _kind = kind;
    }

    public String kind() {
        return _kind;
    }

    public Object originalGet(int index) {
        return get(index);
    }

    public void reserve(long n) {
        ensureCapacity((int) n);
    }

    /**
     * This stub's capacity ignores reserve, unlike std::vector, whose capacity after reserve(n) is
     * at least n.
     */
    public long capacity() {
        return Math.max(size(), 10);
    }
}

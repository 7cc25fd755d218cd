package tdkjavabinding;

import java.io.Serializable;
import java.util.Objects;

/**
 * Stand-in for the native engine's identifiers of persisted objects (TdkViewGID, TdkLayerGID, ...):
 * a database key and a numeric id. Two identifiers of the same kind, key and id are equal.
 */
public class Gid implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String _dbKey;
    private final int _id;

    public Gid(String dbKey, int id) {
        _dbKey = dbKey;
        _id = id;
    }

    public String getDBKey() {
        return _dbKey;
    }

    public int getId() {
        return _id;
    }

    public String getIdStr() {
        return String.valueOf(_id);
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((Gid) other)._id == _id
                && Objects.equals(((Gid) other)._dbKey, _dbKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), _dbKey, _id);
    }
}

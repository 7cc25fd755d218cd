package tdkjavabinding.engine;

import java.io.Serializable;
import java.util.Objects;

/**
 * Stand-in for the native engine's TdkGeographicObjectGID: database key, layer id and object id, in
 * the order every caller passes them.
 */
public class TdkGeographicObjectGID implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String _dbKey;
    private final int _layerId;
    private final String _id;

    public TdkGeographicObjectGID(String dbKey, int layerId, String id) {
        _dbKey = dbKey;
        _layerId = layerId;
        _id = id;
    }

    public String getId() {
        return _id;
    }

    public String getDBKey() {
        return _dbKey;
    }

    public int getLayerId() {
        return _layerId;
    }

    public String getLayerIdStr() {
        return String.valueOf(_layerId);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TdkGeographicObjectGID && ((TdkGeographicObjectGID) other)._layerId == _layerId
                && Objects.equals(((TdkGeographicObjectGID) other)._id, _id)
                && Objects.equals(((TdkGeographicObjectGID) other)._dbKey, _dbKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(_dbKey, _layerId, _id);
    }
}

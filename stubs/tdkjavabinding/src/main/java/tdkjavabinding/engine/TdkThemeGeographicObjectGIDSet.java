package tdkjavabinding.engine;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the native engine's set of objects of one theme: the theme's id and database key,
 * its layer's id and the object identifiers, in the order they were added. The set operations put
 * their result in the second set: {@code a.setIntersection(b, out)} makes out the objects of a that
 * are also in b.
 */
public class TdkThemeGeographicObjectGIDSet {
    private final int _themeId;
    private final int _layerId;
    private final String _dbKey;
    private final LinkedHashSet<TdkGeographicObjectGID> _gids = new LinkedHashSet<>();

    public TdkThemeGeographicObjectGIDSet(int themeId, int layerId, String dbKey) {
        _themeId = themeId;
        _layerId = layerId;
        _dbKey = dbKey;
    }

    /** An empty set of the theme, whose layer is looked up in its open database. */
    public TdkThemeGeographicObjectGIDSet(TdkThemeGID gid) {
        this(gid.getId(), layerOf(gid), gid.getDBKey());
    }

    private static int layerOf(TdkThemeGID gid) {
        Object node = TeDBConnectionsPool.database(gid.getDBKey()).nodes().get(gid.getId());
        return node instanceof TdkTheme ? ((TdkTheme) node).getLayerId() : 0;
    }

    /** The identifiers, to read or change. */
    public Set<TdkGeographicObjectGID> gids() {
        return _gids;
    }

    public TdkThemeGeographicObjectGIDSetIterator getIterator() {
        return new TdkThemeGeographicObjectGIDSetIterator(new ArrayList<>(_gids).iterator());
    }

    public int getThemeId() {
        return _themeId;
    }

    public int getLayerId() {
        return _layerId;
    }

    public String getThemeDBKey() {
        return _dbKey;
    }

    public int size() {
        return _gids.size();
    }

    public void add(TdkGeographicObjectGID gid) {
        _gids.add(gid);
    }

    public void remove(TdkGeographicObjectGID gid) {
        _gids.remove(gid);
    }

    public void remove(TdkThemeGeographicObjectGIDSet set) {
        _gids.removeAll(set._gids);
    }

    public boolean contains(TdkGeographicObjectGID gid) {
        return _gids.contains(gid);
    }

    public boolean equals(TdkThemeGeographicObjectGIDSet set) {
        return set != null && set._themeId == _themeId && set._dbKey.equals(_dbKey)
                && set._gids.equals(_gids);
    }

    public void clear() {
        _gids.clear();
    }

    public void setUnion(TdkThemeGeographicObjectGIDSet other, TdkThemeGeographicObjectGIDSet result) {
        LinkedHashSet<TdkGeographicObjectGID> union = new LinkedHashSet<>(_gids);
        union.addAll(other._gids);
        result.replace(union);
    }

    public void setIntersection(TdkThemeGeographicObjectGIDSet other,
            TdkThemeGeographicObjectGIDSet result) {
        LinkedHashSet<TdkGeographicObjectGID> both = new LinkedHashSet<>(_gids);
        both.retainAll(other._gids);
        result.replace(both);
    }

    public void setDifference(TdkThemeGeographicObjectGIDSet other,
            TdkThemeGeographicObjectGIDSet result) {
        LinkedHashSet<TdkGeographicObjectGID> rest = new LinkedHashSet<>(_gids);
        rest.removeAll(other._gids);
        result.replace(rest);
    }

    private void replace(Set<TdkGeographicObjectGID> gids) {
        _gids.clear();
        _gids.addAll(gids);
    }

    public TdkThemeGeographicObjectGIDSet getTarget() {
        return this;
    }
}

package tdkjavabinding.engine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import tdkjavabinding.Vec;

/**
 * Stand-in for the native engine's set of objects of a view: one theme set a theme, by theme id,
 * in the order the themes came in; a theme with no object left has no set. The set operations put
 * their result in the second set, as the theme sets do.
 */
public class TdkViewGeographicObjectGIDSet {
    private final int _viewId;
    private final String _dbKey;
    private final LinkedHashMap<Integer, TdkThemeGeographicObjectGIDSet> _themes =
            new LinkedHashMap<>();

    public TdkViewGeographicObjectGIDSet(int viewId, String dbKey) {
        _viewId = viewId;
        _dbKey = dbKey;
    }

    public TdkViewGeographicObjectGIDSet(TdkViewGID gid) {
        this(gid.getId(), gid.getDBKey());
    }

    /** A copy of another set. */
    public TdkViewGeographicObjectGIDSet(TdkViewGeographicObjectGIDSet other, boolean own) {
        this(other._viewId, other._dbKey);
        add(other);
    }

    /** The theme sets, to read. */
    public Collection<TdkThemeGeographicObjectGIDSet> themeSets() {
        return _themes.values();
    }

    public int getViewId() {
        return _viewId;
    }

    public String getViewDBKey() {
        return _dbKey;
    }

    public int size() {
        int size = 0;
        for (TdkThemeGeographicObjectGIDSet set : _themes.values()) {
            size += set.size();
        }
        return size;
    }

    public void add(int themeId, TdkGeographicObjectGID gid) {
        TdkThemeGeographicObjectGIDSet set = _themes.get(themeId);
        if (set == null) {
            set = new TdkThemeGeographicObjectGIDSet(themeId, gid.getLayerId(), _dbKey);
            _themes.put(themeId, set);
        }
        set.add(gid);
    }

    public void add(TdkThemeGeographicObjectGIDSet themeSet) {
        for (TdkGeographicObjectGID gid : new ArrayList<>(themeSet.gids())) {
            TdkThemeGeographicObjectGIDSet set = _themes.get(themeSet.getThemeId());
            if (set == null) {
                set = new TdkThemeGeographicObjectGIDSet(themeSet.getThemeId(),
                        themeSet.getLayerId(), themeSet.getThemeDBKey());
                _themes.put(themeSet.getThemeId(), set);
            }
            set.add(gid);
        }
    }

    public void add(TdkViewGeographicObjectGIDSet viewSet) {
        for (TdkThemeGeographicObjectGIDSet set : new ArrayList<>(viewSet._themes.values())) {
            add(set);
        }
    }

    public void remove(int themeId, TdkGeographicObjectGID gid) {
        TdkThemeGeographicObjectGIDSet set = _themes.get(themeId);
        if (set != null) {
            set.remove(gid);
            dropIfEmpty(themeId);
        }
    }

    public void remove(TdkThemeGeographicObjectGIDSet themeSet) {
        TdkThemeGeographicObjectGIDSet set = _themes.get(themeSet.getThemeId());
        if (set != null) {
            set.remove(themeSet);
            dropIfEmpty(themeSet.getThemeId());
        }
    }

    public void remove(TdkViewGeographicObjectGIDSet viewSet) {
        for (TdkThemeGeographicObjectGIDSet set : new ArrayList<>(viewSet._themes.values())) {
            remove(set);
        }
    }

    private void dropIfEmpty(int themeId) {
        if (_themes.get(themeId).size() == 0) {
            _themes.remove(themeId);
        }
    }

    public TdkThemeGeographicObjectGIDSet getTdkThemeGeographicObjectGIDSet(int themeId) {
        return _themes.get(themeId);
    }

    public boolean contains(TdkGeographicObjectGID gid) {
        for (TdkThemeGeographicObjectGIDSet set : _themes.values()) {
            if (set.contains(gid)) {
                return true;
            }
        }
        return false;
    }

    public Vec getThemeIds() {
        Vec ids = new Vec("IntVector");
        ids.addAll(_themes.keySet());
        return ids;
    }

    public void clear() {
        _themes.clear();
    }

    public void setUnion(TdkViewGeographicObjectGIDSet other, TdkViewGeographicObjectGIDSet result) {
        TdkViewGeographicObjectGIDSet union = new TdkViewGeographicObjectGIDSet(this, true);
        union.add(other);
        result.replace(union);
    }

    public void setIntersection(TdkViewGeographicObjectGIDSet other,
            TdkViewGeographicObjectGIDSet result) {
        TdkViewGeographicObjectGIDSet both = new TdkViewGeographicObjectGIDSet(_viewId, _dbKey);
        for (TdkThemeGeographicObjectGIDSet set : _themes.values()) {
            for (TdkGeographicObjectGID gid : set.gids()) {
                TdkThemeGeographicObjectGIDSet theirs = other._themes.get(set.getThemeId());
                if (theirs != null && theirs.contains(gid)) {
                    both.add(set.getThemeId(), gid);
                }
            }
        }
        result.replace(both);
    }

    public void setDifference(TdkViewGeographicObjectGIDSet other,
            TdkViewGeographicObjectGIDSet result) {
        TdkViewGeographicObjectGIDSet rest = new TdkViewGeographicObjectGIDSet(this, true);
        rest.remove(other);
        result.replace(rest);
    }

    private void replace(TdkViewGeographicObjectGIDSet set) {
        Map<Integer, TdkThemeGeographicObjectGIDSet> themes = new LinkedHashMap<>(set._themes);
        _themes.clear();
        _themes.putAll(themes);
    }

    public TdkViewGeographicObjectGIDSet getTarget() {
        return this;
    }
}

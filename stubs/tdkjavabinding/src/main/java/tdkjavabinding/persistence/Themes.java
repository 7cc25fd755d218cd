package tdkjavabinding.persistence;

import tdkjavabinding.Engine;
import tdkjavabinding.engine.TdkLayerGID;
import tdkjavabinding.engine.TdkTheme;
import tdkjavabinding.engine.TdkThemeGID;
import tdkjavabinding.engine.TdkThemeGroup;
import tdkjavabinding.engine.TdkThemeGroupGID;
import tdkjavabinding.engine.TdkView;
import tdkjavabinding.engine.TdkViewGID;
import tdkjavabinding.engine.TdkViewNode;
import tdkjavabinding.engine.TdkViewNodeGID;
import tdkjavabinding.engine.TeDBConnectionsPool;

/**
 * Stand-in for the persistence service's themes and theme groups. A theme is made on a layer in a
 * view, at the end of the view or of a group unless a position is given, with an optional SQL
 * restriction.
 */
public interface Themes {
    default TdkTheme createThemeInDB(String name, TdkLayerGID layer, TdkViewGID view, String dbKey) {
        return makeTheme(name, layer, view, dbKey, null, null, -1);
    }

    default TdkTheme createThemeInDB(String name, TdkLayerGID layer, TdkViewGID view, String dbKey, String where) {
        return makeTheme(name, layer, view, dbKey, where, null, -1);
    }

    default TdkTheme createThemeInDB(String name, TdkLayerGID layer, TdkViewGID view, String dbKey, String where,
            TdkThemeGroupGID group) {
        return makeTheme(name, layer, view, dbKey, where, group, -1);
    }

    default TdkTheme createThemeInDB(String name, TdkLayerGID layer, TdkViewGID view, String dbKey, String where,
            TdkThemeGroupGID group, int position) {
        return makeTheme(name, layer, view, dbKey, where, group, position);
    }

    private TdkTheme makeTheme(String name, TdkLayerGID layerGid, TdkViewGID viewGid, String dbKey, String where,
            TdkThemeGroupGID groupGid, int position) {
        if (name == null || layerGid == null || viewGid == null) {
            throw Engine.fail("TdkNullPointerException", "a theme needs a name, a layer and a view");
        }
        Database db = TeDBConnectionsPool.database(dbKey);
        TdkView view = db.views().get(viewGid.getId());
        if (view == null || !db.layers().containsKey(layerGid.getId())) {
            throw Engine.fail("TdkException", "no view " + viewGid.getId() + " or no layer " + layerGid.getId());
        }
        TdkViewNode group = groupGid == null ? null : db.nodes().get(groupGid.getId());
        TdkTheme theme = new TdkTheme(name, layerGid.getId());
        theme.setId(db.nextId("node"));
        theme.attach(db);
        if (where != null && !where.isEmpty()) {
            theme.put("sqlWhere", where);
        }
        db.nodes().put(theme.getId(), theme);
        (group instanceof TdkThemeGroup ? (TdkThemeGroup) group : view).insertNode(theme, position);
        return theme;
    }

    default TdkTheme getTheme(TdkThemeGID gid) {
        TdkViewNode node = TeDBConnectionsPool.database(gid.getDBKey()).nodes().get(gid.getId());
        return node instanceof TdkTheme ? (TdkTheme) node : null;
    }

    default TdkThemeGroup getThemeGroup(TdkThemeGroupGID gid) {
        TdkViewNode node = TeDBConnectionsPool.database(gid.getDBKey()).nodes().get(gid.getId());
        return node instanceof TdkThemeGroup ? (TdkThemeGroup) node : null;
    }

    /** Saves a group in its view (at the end of it) and gives its identifier. */
    default TdkThemeGroupGID insertThemeGroup(String dbKey, TdkThemeGroup group) {
        Database db = TeDBConnectionsPool.database(dbKey);
        group.setId(db.nextId("node"));
        group.attach(db);
        db.nodes().put(group.getId(), group);
        TdkView view = db.views().get(group.getViewId());
        if (view != null) {
            view.insertNode(group, -1);
        }
        return (TdkThemeGroupGID) group.getGID();
    }

    default void updateTheme(TdkTheme theme) {
        theme.db().nodes().put(theme.getId(), theme);
    }

    default void updateThemeGroup(TdkThemeGroup group) {
        group.db().nodes().put(group.getId(), group);
    }

    default void removeTheme(TdkThemeGID gid) {
        removeNode(TeDBConnectionsPool.database(gid.getDBKey()), gid);
    }

    /** Removes the group with the themes and groups in it. */
    default void removeThemeGroup(TdkThemeGroupGID gid) {
        removeNode(TeDBConnectionsPool.database(gid.getDBKey()), gid);
    }

    private static void removeNode(Database db, TdkViewNodeGID gid) {
        TdkViewNode node = db.nodes().remove(gid.getId());
        TdkView view = node == null ? null : db.views().get(node.getViewId());
        if (view != null) {
            view.removeNode(gid);
        }
        forgetInside(db, node);
    }

    private static void forgetInside(Database db, TdkViewNode node) {
        if (node instanceof TdkThemeGroup) {
            for (TdkViewNode inside : ((TdkThemeGroup) node).nodes()) {
                db.nodes().remove(inside.getId());
                forgetInside(db, inside);
            }
        }
    }
}

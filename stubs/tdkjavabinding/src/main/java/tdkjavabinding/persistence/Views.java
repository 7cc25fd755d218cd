package tdkjavabinding.persistence;

import tdkjavabinding.Engine;
import tdkjavabinding.Vec;
import tdkjavabinding.engine.TdkLayer;
import tdkjavabinding.engine.TdkProjectionGID;
import tdkjavabinding.engine.TdkView;
import tdkjavabinding.engine.TdkViewGID;
import tdkjavabinding.engine.TeDBConnectionsPool;
import tdkjavabinding.engine.TeProjection;

/** Stand-in for the persistence service's views and the projections of views and layers. */
public interface Views {
    default TdkViewGID insertView(String dbKey, TdkView view) {
        if (view == null) {
            throw Engine.fail("TdkNullPointerException", "no view to insert");
        }
        Database db = TeDBConnectionsPool.database(dbKey);
        view.setId(db.nextId("view"));
        view.attach(db);
        numberProjection(db, view.getProjection());
        db.views().put(view.getId(), view);
        return new TdkViewGID(dbKey, view.getId());
    }

    /** Gives a projection kept in the database its id there. */
    static void numberProjection(Database db, TeProjection projection) {
        if (projection != null && projection.getId() == 0) {
            projection.setId(db.nextId("projection"));
        }
    }

    default TdkView getView(TdkViewGID gid) {
        return TeDBConnectionsPool.database(gid.getDBKey()).views().get(gid.getId());
    }

    default Vec getViews(String dbKey) {
        Vec ids = new Vec("TdkViewGIDVector");
        TeDBConnectionsPool.database(dbKey).views().keySet().forEach(id -> ids.add(new TdkViewGID(dbKey, id)));
        return ids;
    }

    default void updateView(TdkView view) {
        if (view == null) {
            throw Engine.fail("TdkNullPointerException", "no view to update");
        }
        numberProjection(view.db(), view.getProjection());
        view.db().views().put(view.getId(), view);
    }

    default TeProjection getProjection(TdkProjectionGID gid) {
        Database db = TeDBConnectionsPool.database(gid.getDBKey());
        for (TdkView view : db.views().values()) {
            if (view.getProjection() != null && view.getProjection().getId() == gid.getId()) {
                return view.getProjection();
            }
        }
        for (TdkLayer layer : db.layers().values()) {
            if (layer.getProjection() != null && layer.getProjection().getId() == gid.getId()) {
                return layer.getProjection();
            }
        }
        return null;
    }
}

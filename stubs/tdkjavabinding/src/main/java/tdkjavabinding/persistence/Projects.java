package tdkjavabinding.persistence;

import tdkjavabinding.Vec;
import tdkjavabinding.engine.TdkProject;
import tdkjavabinding.engine.TdkProjectGID;
import tdkjavabinding.engine.TeDBConnectionsPool;

/** Stand-in for the persistence service's projects. */
public interface Projects {
    default TdkProjectGID insertProject(String dbKey, TdkProject project) {
        Database db = TeDBConnectionsPool.database(dbKey);
        project.setId(db.nextId("project"));
        project.attach(db);
        db.projects().put(project.getId(), project);
        return new TdkProjectGID(dbKey, project.getId());
    }

    default TdkProject getProject(TdkProjectGID gid) {
        return TeDBConnectionsPool.database(gid.getDBKey()).projects().get(gid.getId());
    }

    default Vec getProjects(String dbKey) {
        Vec ids = new Vec("TdkProjectGIDVector");
        TeDBConnectionsPool.database(dbKey).projects().keySet().forEach(id -> ids.add(new TdkProjectGID(dbKey, id)));
        return ids;
    }

    default void updateProject(TdkProject project) {
        project.db().projects().put(project.getId(), project);
    }

    default void removeProject(TdkProjectGID gid) {
        TeDBConnectionsPool.database(gid.getDBKey()).projects().remove(gid.getId());
    }
}

package tdkjavabinding.engine;

import tdkjavabinding.Gid;

/** Stand-in for the native engine's TdkProjectionGID: a database key and an id. */
public class TdkProjectionGID extends Gid {
    private static final long serialVersionUID = 1L;

    public TdkProjectionGID(String dbKey, int id) {
        super(dbKey, id);
    }
}

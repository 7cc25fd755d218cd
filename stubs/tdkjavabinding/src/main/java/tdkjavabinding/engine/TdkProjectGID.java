package tdkjavabinding.engine;

import tdkjavabinding.Gid;

/** Stand-in for the native engine's TdkProjectGID: a database key and an id. */
public class TdkProjectGID extends Gid {
    private static final long serialVersionUID = 1L;

    public TdkProjectGID(String dbKey, int id) {
        super(dbKey, id);
    }
}

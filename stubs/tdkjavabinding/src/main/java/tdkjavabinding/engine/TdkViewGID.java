package tdkjavabinding.engine;

import tdkjavabinding.Gid;

/** Stand-in for the native engine's TdkViewGID: a database key and an id. */
public class TdkViewGID extends Gid {
    private static final long serialVersionUID = 1L;

    public TdkViewGID(String dbKey, int id) {
        super(dbKey, id);
    }
}

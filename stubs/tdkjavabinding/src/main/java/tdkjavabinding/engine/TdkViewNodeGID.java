package tdkjavabinding.engine;

import tdkjavabinding.Gid;

/** Stand-in for the native engine's TdkViewNodeGID: a theme or theme group of a view: a database key and an id. */
public class TdkViewNodeGID extends Gid {
    private static final long serialVersionUID = 1L;

    public TdkViewNodeGID(String dbKey, int id) {
        super(dbKey, id);
    }
}

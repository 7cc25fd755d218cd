package tdkjavabinding.engine;

import tdkjavabinding.Gid;

/** Stand-in for the native engine's TdkLayerGID: a database key and an id. */
public class TdkLayerGID extends Gid {
    private static final long serialVersionUID = 1L;

    public TdkLayerGID(String dbKey, int id) {
        super(dbKey, id);
    }
}

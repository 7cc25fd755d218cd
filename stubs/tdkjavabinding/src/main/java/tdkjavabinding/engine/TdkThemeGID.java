package tdkjavabinding.engine;

/** Stand-in for the native engine's TdkThemeGID: a theme's database key and id. */
public class TdkThemeGID extends TdkViewNodeGID {
    private static final long serialVersionUID = 1L;

    public TdkThemeGID(String dbKey, int id) {
        super(dbKey, id);
    }
}

package tdkjavabinding.engine;

/** Stand-in for the native engine's TdkThemeGroupGID: a theme group's database key, view and id. */
public class TdkThemeGroupGID extends TdkViewNodeGID {
    private static final long serialVersionUID = 1L;
    private final int _viewId;

    public TdkThemeGroupGID(String dbKey, int viewId, int id) {
        super(dbKey, id);
        _viewId = viewId;
    }

    public int getViewId() {
        return _viewId;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && ((TdkThemeGroupGID) other)._viewId == _viewId;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}

package tdkjavabinding.engine;

import tdkjavabinding.persistence.Persisted;

/**
 * Stand-in for the native engine's view node: a theme or a theme group of a view, with its view,
 * its parent group (0 at the top of the view) and stored properties (visibility, drawing priority).
 */
public abstract class TdkViewNode extends Persisted {
    private static final long serialVersionUID = 1L;
    private int _viewId;
    private int _parentId;
    private transient TdkViewNodeGID _gid;

    protected TdkViewNode(String name) {
        super(name);
    }

    /** The identifier of this node, the same object while id, view and database stay. */
    public TdkViewNodeGID getGID() {
        TdkViewNodeGID made = makeGID();
        if (!made.equals(_gid)) {
            _gid = made;
        }
        return _gid;
    }

    /** A new identifier of this node: a TdkThemeGID or a TdkThemeGroupGID. */
    protected abstract TdkViewNodeGID makeGID();

    public int getViewId() {
        return _viewId;
    }

    public void setViewId(int viewId) {
        _viewId = viewId;
    }

    public int getParentId() {
        return _parentId;
    }

    public void setParentId(int parentId) {
        _parentId = parentId;
    }
}

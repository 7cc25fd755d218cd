package tdkjavabinding.engine;

import java.util.ArrayList;
import java.util.List;

import com.vividsolutions.jts.geom.Envelope;

import tdkjavabinding.persistence.NodeTree;

/** Stand-in for the native engine's theme group: a named group of themes and groups in a view. */
public class TdkThemeGroup extends TdkViewNode implements NodeTree {
    private static final long serialVersionUID = 1L;
    private final ArrayList<TdkViewNode> _nodes = new ArrayList<>();

    public TdkThemeGroup(String name, TdkViewGID view) {
        super(name);
        setViewId(view == null ? 0 : view.getId());
    }

    @Override
    protected TdkThemeGroupGID makeGID() {
        return new TdkThemeGroupGID(dbKey(), getViewId(), getId());
    }

    @Override
    public List<TdkViewNode> nodes() {
        return _nodes;
    }

    @Override
    public void adopt(TdkViewNode node) {
        node.setViewId(getViewId());
        node.setParentId(getId());
    }

    public Envelope getBoundingBox(TeProjection projection) {
        return box(false, projection);
    }
}

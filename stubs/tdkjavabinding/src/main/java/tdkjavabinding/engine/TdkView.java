package tdkjavabinding.engine;

import java.util.ArrayList;
import java.util.List;

import com.vividsolutions.jts.geom.Envelope;

import tdkjavabinding.persistence.NodeTree;
import tdkjavabinding.persistence.Persisted;

/**
 * Stand-in for the native engine's view: a name, a projection and its themes and theme groups in
 * order.
 */
public class TdkView extends Persisted implements NodeTree {
    private static final long serialVersionUID = 1L;
    private final ArrayList<TdkViewNode> _nodes = new ArrayList<>();
    private TeProjection _projection;
    private Envelope _current;

    public TdkView(String name, TeProjection projection) {
        super(name);
        _projection = projection;
    }

    @Override
    public List<TdkViewNode> nodes() {
        return _nodes;
    }

    @Override
    public void adopt(TdkViewNode node) {
        node.setViewId(getId());
        node.setParentId(0);
    }

    public TeProjection getProjection() {
        return _projection;
    }

    public void setProjection(TeProjection projection) {
        _projection = projection;
    }

    public Envelope getBoundingBox() {
        return box(false, _projection);
    }

    public Envelope getVisibleBoundingBox() {
        return box(true, _projection);
    }

    /** The box last shown (setCurrentBoundingBox); the whole view's box before that. */
    public Envelope getCurrentBoundingBox() {
        return _current == null ? getBoundingBox() : new Envelope(_current);
    }

    public void setCurrentBoundingBox(Envelope box) {
        _current = box == null ? null : new Envelope(box);
    }
}

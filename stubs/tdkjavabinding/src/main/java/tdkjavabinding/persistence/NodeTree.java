package tdkjavabinding.persistence;

import java.util.ArrayList;
import java.util.List;

import com.vividsolutions.jts.geom.Envelope;

import tdkjavabinding.Vec;
import tdkjavabinding.engine.TdkTheme;
import tdkjavabinding.engine.TdkThemeGroup;
import tdkjavabinding.engine.TdkViewNode;
import tdkjavabinding.engine.TdkViewNodeGID;
import tdkjavabinding.engine.TeProjection;
import tdkjavabinding.processing.Projections;

/**
 * Stand-in for the native engine's tree of themes and theme groups under a view or a theme group:
 * the nodes in order, and the members that views and groups share.
 */
public interface NodeTree {
    /** The nodes right under this one, in order. */
    List<TdkViewNode> nodes();

    /** Sets the view and the parent of a node put under this one. */
    void adopt(TdkViewNode node);

    /** The identifiers of the nodes right under this one, in order: TdkThemeGID or TdkThemeGroupGID. */
    default Vec getViewNodeIdVector() {
        Vec ids = new Vec("TdkViewNodeGIDVector");
        nodes().forEach(n -> ids.add(n.getGID()));
        return ids;
    }

    default void insertNode(TdkViewNode node, int position) {
        adopt(node);
        List<TdkViewNode> nodes = nodes();
        nodes.add(position < 0 || position > nodes.size() ? nodes.size() : position, node);
    }

    default void moveNodeTo(TdkViewNodeGID gid, int position) {
        TdkViewNode node = removeNode(gid);
        if (node != null) {
            insertNode(node, position);
        }
    }

    /** Takes the node out of this tree (at any depth) and gives it back; null when it is not there. */
    default TdkViewNode removeNode(TdkViewNodeGID gid) {
        for (TdkViewNode n : nodes()) {
            if (n.getId() == gid.getId()) {
                nodes().remove(n);
                return n;
            }
            if (n instanceof TdkThemeGroup) {
                TdkViewNode found = ((TdkThemeGroup) n).removeNode(gid);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The themes of this tree, at any depth, in order. */
    default List<TdkTheme> themes() {
        List<TdkTheme> themes = new ArrayList<>();
        for (TdkViewNode n : nodes()) {
            if (n instanceof TdkTheme) {
                themes.add((TdkTheme) n);
            } else if (n instanceof TdkThemeGroup) {
                themes.addAll(((TdkThemeGroup) n).themes());
            }
        }
        return themes;
    }

    /**
     * The box of the themes of this tree (only the visible ones when asked), each converted from
     * its layer's projection to the one given.
     */
    default Envelope box(boolean visibleOnly, TeProjection projection) {
        Envelope box = new Envelope();
        for (TdkTheme theme : themes()) {
            if (!visibleOnly || theme.isVisible()) {
                box.expandToInclude(Projections.convert(theme.getBoundingBox(), theme.layerProjection(), projection));
            }
        }
        return box;
    }
}

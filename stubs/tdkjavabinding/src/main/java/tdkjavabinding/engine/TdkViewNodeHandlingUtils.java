package tdkjavabinding.engine;

import tdkjavabinding.persistence.NodeTree;

/** Stand-in for the native engine's moves of a theme or group between a view and its groups. */
public final class TdkViewNodeHandlingUtils {
    private TdkViewNodeHandlingUtils() {
    }

    public static void moveNodeFromViewToGroup(TdkView view, TdkThemeGroup group, TdkViewNodeGID node, int position) {
        move(view, group, node, position);
    }

    public static void moveNodeFromGroupToView(TdkThemeGroup group, TdkView view, TdkViewNodeGID node, int position) {
        move(group, view, node, position);
    }

    public static void moveNodeFromGroupToGroup(TdkThemeGroup from, TdkThemeGroup to, TdkViewNodeGID node,
            int position) {
        move(from, to, node, position);
    }

    private static void move(NodeTree from, NodeTree to, TdkViewNodeGID gid, int position) {
        TdkViewNode node = from.removeNode(gid);
        if (node != null) {
            to.insertNode(node, position);
        }
    }
}

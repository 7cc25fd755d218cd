package org.obritix.jtdk.desktop.components.treeview;

/**
 * Implementação vazia de TdkTreeViewListener.
 */
public class TdkTreeViewAdapter implements TdkTreeViewListener {

    public void legendElementCreated(Object sender, TdkLegendElement element) {
    }

    public void menuActionPerformed(Object sender, TdkLegendElement element,
                                    String actionCommand) {
    }
}

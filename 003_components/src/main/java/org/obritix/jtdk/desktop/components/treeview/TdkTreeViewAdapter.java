/*
 * Gives both listener callbacks empty bodies, so a subclass overrides only the callbacks it needs.
 */
package org.obritix.jtdk.desktop.components.treeview;

/**
 * Empty implementation of TdkTreeViewListener.
 */
public class TdkTreeViewAdapter implements TdkTreeViewListener {

    public void legendElementCreated(Object sender, TdkLegendElement element) {
    }

    public void menuActionPerformed(Object sender, TdkLegendElement element,
                                    String actionCommand) {
    }
}

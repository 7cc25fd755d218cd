package org.obritix.jtdk.desktop.components.treeview;

import java.util.Vector;

/**
 * Filho provisório de um nó cujos filhos ainda não foram construídos: torna o
 * nó expansível até que a árvore o troque pelos filhos reais.
 */
public class TdkDummyLegendElement extends TdkLegendElement {

    public TdkDummyLegendElement() {
        super(null, false, false);
        setAllowsChildren(false);
    }

    @Override
    public Vector<TdkLegendElement> makeChildren() {
        return null;
    }
}

package org.obritix.jtdk.desktop.components.treeview;

/**
 * Listener de uma TdkTreeView.
 */
public interface TdkTreeViewListener {

    /**
     * Chamado quando a árvore cria um nó, antes de mostrá-lo.
     * 
     * @param sender a árvore.
     * @param element o nó criado.
     */
    public void legendElementCreated(Object sender, TdkLegendElement element);

    /**
     * Chamado quando um item adicionado por TdkLegendElement.addMenuItem é
     * escolhido no menu popup de um nó.
     * 
     * @param sender a árvore.
     * @param element o nó do menu.
     * @param actionCommand o comando do item.
     */
    public void menuActionPerformed(Object sender, TdkLegendElement element,
                                    String actionCommand);
}

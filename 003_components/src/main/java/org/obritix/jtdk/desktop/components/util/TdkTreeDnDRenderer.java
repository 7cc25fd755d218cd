package org.obritix.jtdk.desktop.components.util;

import javax.swing.JLabel;

/**
 * Renderizador de células de uma árvore que permite arrastar e soltar nós: a
 * árvore só habilita o arraste quando o seu renderizador implementa esta
 * interface, e usa o rótulo do nó como imagem do arraste.
 */
public interface TdkTreeDnDRenderer {

    /**
     * Retorna o objeto JLabel que representa o renderizador do nó.
     * 
     * @return O objeto JLabel que representa o renderizador do nó.
     */
    public JLabel getLabel();
}

package org.obritix.jtdk.desktop.components.util;

import javax.swing.JCheckBox;

/**
 * CheckBox usado pelo renderizador da árvore de visadas: marcado, desmarcado
 * ou, desabilitado, com fundo cinza para o terceiro estado (nó cuja marcação
 * não pode ser alterada).
 */
public class TristateCheckBox extends JCheckBox {

    /**
     * Construtor default.
     */
    public TristateCheckBox() {
        super();
        setOpaque(true);
    }
}

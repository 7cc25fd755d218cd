package org.obritix.jtdk.desktop.components.treeview;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Nó de uma TdkTreeView: visada, tema ou grupo de temas. Guarda os parâmetros
 * de desenho e o menu popup do nó; os itens do menu adicionados por
 * {@link #addMenuItem(String, String)} chegam aos TdkTreeViewListener da
 * árvore com o seu comando.
 */
public abstract class TdkLegendElement extends DefaultMutableTreeNode {

    /** A árvore a qual o nó pertence. */
    protected TdkTreeView _treeView;

    private boolean _isEditable;
    private boolean _isRemovable;
    private TdkCellRenderingParams _params = new TdkCellRenderingParams();
    private JPopupMenu _popupMenu = new JPopupMenu();

    /**
     * Construtor.
     * 
     * @param treeView a TdkTreeView a qual o nó pertence.
     * @param isEditable indica se o nó pode ser editado.
     * @param isRemovable indica se o nó pode ser removido.
     */
    public TdkLegendElement(TdkTreeView treeView, boolean isEditable,
                            boolean isRemovable) {
        _treeView = treeView;
        _isEditable = isEditable;
        _isRemovable = isRemovable;
    }

    public TdkCellRenderingParams getRenderParams() {
        return _params;
    }

    public void setRenderParams(TdkCellRenderingParams params) {
        _params = params;
    }

    public boolean isEditable() {
        return _isEditable;
    }

    public boolean isRemovable() {
        return _isRemovable;
    }

    /**
     * @return o estado do CheckBox do nó; false quando o nó não tem CheckBox.
     */
    public boolean isChecked() {
        return false;
    }

    /**
     * Muda o estado do CheckBox do nó. Nós sem CheckBox o ignoram.
     * 
     * @param checked o novo estado.
     */
    public void setChecked(boolean checked) {
    }

    public JPopupMenu getPopupMenu() {
        return _popupMenu;
    }

    /**
     * Adiciona ao fim do menu popup um item cuja escolha é repassada aos
     * TdkTreeViewListener da árvore com o comando dado.
     * 
     * @param text o texto do item.
     * @param actionCommand o comando do item.
     */
    public void addMenuItem(String text, String actionCommand) {
        JMenuItem item = new JMenuItem(text);
        item.setActionCommand(actionCommand);
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                _treeView.fireMenuActionPerformed(TdkLegendElement.this,
                    e.getActionCommand());
            }
        });
        _popupMenu.add(item);
    }

    /**
     * Constrói os nós filhos deste nó.
     * 
     * @return os filhos, na ordem em que são mostrados, ou null se não podem
     *         ser construídos.
     */
    public abstract Vector<TdkLegendElement> makeChildren();

    /**
     * @return o texto do nó, usado também pelo editor do nome.
     */
    @Override
    public String toString() {
        return _params.getCaption();
    }
}

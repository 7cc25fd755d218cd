package org.obritix.jtdk.desktop.components.dialogs.thematic;

import java.awt.Color;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;

/**
 * Classe que trata da montagem da tabela
 */
public class TdkTable extends JTable
{
  /** renderizador da tabela */
  protected TdkTableHeader headerRenderer_;

  /** Cria uma nova instancia de TdkTable.
   */
  public TdkTable(TdkTableModel model)
  {
    super(model);
    // A height of 20 fits the 18-pixel style samples plus the one-pixel empty border on each side.
    setRowHeight(20);
    //Adiciona um ouvinte para as colunas do header
    headerRenderer_ = new TdkTableHeader();

    getTableHeader().addMouseListener(headerRenderer_.getHeaderListener());
  }

  /** apaga os elementos selecionados da tabela*/
  public void deleteRow()
  {
    ((TdkTableModel) getModel()).removeRows(getSelectedRows());
    // After deleting, the last row is selected, not the row at the old position. An empty table
    // keeps no selection.
    if (getRowCount() > 0)
    {
      setRowSelectionInterval(getRowCount() - 1, getRowCount() - 1);
    }
    //Limpa o estado atual do cabecalho
    headerRenderer_.clearState();
    //Recalcula posição da imagem no cabecalho
    getTableHeader().resizeAndRepaint();
  }

  /** Retorna a imagem definida na URL. Se a imagem n&atilde;o existir,
   *  retorna null 
   *  
   *  @param url imagem a ser criada
   */
  protected static ImageIcon createImageIcon(URL url)
  {
    // A null URL, as from a resource lookup that found nothing, gives null instead of an icon.
    if (url != null)
    {
      return new ImageIcon(url);
    }
    else
    {
      return null;
    }
  }

  /** Insere um novo elemento para a tabela
   */
  public void insertRow()
  {
    ((TdkTableModel) getModel()).addNewRow();
    if (getRowCount() > 0)
    {
      setRowSelectionInterval(getRowCount() - 1, getRowCount() - 1);
    }
    //Limpa o estado atual do cabecalho
    headerRenderer_.clearState();
    //Recalcula posição da imagem no cabecalho
    getTableHeader().resizeAndRepaint();
  }

  /**
   * Atualiza a imagem de estado do cabecalho quando termina a edicao
   * da coluna marcada
   * 
   * @param e
   */
  public void editingStopped(ChangeEvent e)
  {
    // This must run before super.editingStopped, which removes the editor and resets the editing
    // column to -1.
    if (TdkTableHeader.getColChecked() == getEditingColumn())
    {
      headerRenderer_.setStateImgChecked(getEditingColumn(), true);
      getTableHeader().resizeAndRepaint();
    }
    super.editingStopped(e);
  }

  /**
   * Habilita ou desabilita a edição de celulas
   */
  public void setEnabled(boolean enabled)
  {
    // When disabled, text and grid turn light gray. Enabling takes both back from the
    // look-and-feel defaults.
    setForeground(enabled ? UIManager.getColor("Table.foreground") : Color.lightGray);
    setGridColor(enabled ? UIManager.getColor("Table.gridColor") : Color.lightGray);
    super.setEnabled(enabled);
  }
}

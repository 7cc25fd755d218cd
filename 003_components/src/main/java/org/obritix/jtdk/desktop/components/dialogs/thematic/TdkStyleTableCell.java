package org.obritix.jtdk.desktop.components.dialogs.thematic;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import org.obritix.jtdk.core.exceptions.TdkException;
import org.obritix.jtdk.core.exceptions.TdkInvalidParamValueException;
import org.obritix.jtdk.core.exceptions.TdkNullPointerException;
import org.obritix.jtdk.core.swig.TdkLineStyle;
import org.obritix.jtdk.core.swig.TdkPointStyle;
import org.obritix.jtdk.core.swig.TdkPolygonStyle;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TeLegendEntry;
import org.obritix.jtdk.desktop.components.dialogs.style.TdkMainStyleDlg;

/**
 * Define uma celula que ser&aacute; usada para acessar a caixa de dialogo de defini&ccedil;&atilde;o
 * de estilo de cor(es) de um item de um partitionamento
 */
public class TdkStyleTableCell extends AbstractCellEditor implements TableCellRenderer, TableCellEditor
{
  /** objeto contendo os estilos de cor que representam a celula atual */
  private TeLegendEntry _legendEntry;
  /** objeto que ser&aacute; renderizado na tabela */
  private JPanel _stylePnl;
  /** dialogo que deve ser "pai" do dialogo de estilo a ser aberto */
  private Frame _owner;
  /** caso exista, contem o tipo de representacao do dado */ 
  private int visibleRep_;

  /**
   * Cria uma celula que ser&aacute; usada para acessar a caixa de dialogo de
   * definicao de estilo de cor(es) de um item de um particionamento
   * 
   * @param owner Frame "pai" do dialogo
   * @param visibleRep tipo de representacao do dado, repassado ao dialogo de estilo
   */
  public TdkStyleTableCell(Frame owner, int visibleRep)
	{
    _owner = owner;
    visibleRep_ = visibleRep;
    // One panel serves every cell. It draws whatever _legendEntry was assigned last, so it relies
    // on being painted right after getTableCellRendererComponent sets that entry.
    _stylePnl = new JPanel()
    {
      public void paint(Graphics g)
      {
        if (_legendEntry == null)
          return;
        Graphics2D g2d = (Graphics2D) g;
        // A new TYPE_INT_RGB image starts with all pixels zero, so a missing style leaves its
        // 18x18 sample black.
        BufferedImage lineImg = new BufferedImage(18, 18, BufferedImage.TYPE_INT_RGB);
        BufferedImage pointImg = new BufferedImage(18, 18, BufferedImage.TYPE_INT_RGB);
        BufferedImage areaImg = new BufferedImage(18, 18, BufferedImage.TYPE_INT_RGB);
        
        // Errors are only printed. Samples not yet filled stay black and painting continues.
        try
        {
          // tipos de estilo: 2 = linha, 4 = ponto, 1 = poligono
      		TdkLineStyle lineSt = (TdkLineStyle) _legendEntry.getStyle(2);
      		if (lineSt != null)
      		  TdkSetup.getGraphicalService().getSampleImage(lineSt, lineImg);
      		TdkPointStyle pointSt = (TdkPointStyle) _legendEntry.getStyle(4);
      		if (pointSt != null)
      		  TdkSetup.getGraphicalService().getSampleImage(pointSt, pointImg);
      		TdkPolygonStyle polygonSt = (TdkPolygonStyle) _legendEntry.getStyle(1);
      		if (polygonSt != null)
      		  TdkSetup.getGraphicalService().getSampleImage(polygonSt, areaImg);
        }
        catch (TdkNullPointerException e)
        {
          e.printStackTrace();
        }
        catch (TdkInvalidParamValueException e)
        {
          e.printStackTrace();
        }
        catch (TdkException e)
        {
          e.printStackTrace();
        }  

  			// Offsets 0, 19 and 38 leave a one-pixel gap between the line, point and polygon
  			// samples.
  			g2d.drawImage(lineImg, 0, 0, 18, 18, null);
  			g2d.drawImage(pointImg, 19, 0, 18, 18, null);
  			g2d.drawImage(areaImg, 38, 0, 18, 18, null);
      }
    };
    // Nothing is drawn until the renderer supplies an entry.
    _legendEntry = null;
    
	}

  /** define se o objeto pode ser editado na celula
   */
  public boolean isCellEditable(EventObject eventObject)
  {
    if (eventObject instanceof MouseEvent)
    {
      // Editing by mouse needs a double click; other events always start it.
      return ((MouseEvent) eventObject).getClickCount() >= 2;
    }
    return true;
  }

  /** retorna o objeto contido na celula */
  public Object getCellEditorValue()
  {
    // Returns the same entry object whose styles shouldSelectCell changed in place.
    return _legendEntry;
  }

  /**
   * retorna o objeto que deve ser colocado na celula da tabela.
   * 
   */
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
      int row, int column)
  {
    // The value must be a TeLegendEntry or null. Null leaves the sample area empty.
    _legendEntry = (TeLegendEntry) value;
    _stylePnl.setBorder(new LineBorder((hasFocus || !isSelected || !table.isCellEditable(row, column)) ? table
        .getForeground() : table.getSelectionForeground()));
    // 54 is three 18-pixel samples side by side.
    _stylePnl.setPreferredSize(new Dimension(54, 18));
    _stylePnl.setMaximumSize(new Dimension(54, 18));
    _stylePnl.setMinimumSize(new Dimension(54, 18));
    //Para colocar o fundo da cell de acordo com os parâmetros passados.
    JPanel cellPanel = new JPanel(new GridBagLayout());
    cellPanel.setBorder((hasFocus) ? UIManager.getBorder("Table.focusCellHighlightBorder") : new EmptyBorder(1, 1, 1,
        1));
    // Same color rule as the border above: selection colors only for a selected, editable cell
    // without focus.
    cellPanel.setBackground((hasFocus || !isSelected || !table.isCellEditable(row, column)) ? table.getBackground()
        : table.getSelectionBackground());
    cellPanel.setForeground((hasFocus || !isSelected || !table.isCellEditable(row, column)) ? table.getForeground()
        : table.getSelectionForeground());
    final GridBagConstraints constraints = new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0);

    // A component has only one parent, so adding the shared panel takes it out of the wrapper made
    // on the previous call. shouldSelectCell reads getParent() and so gets the latest wrapper.
    cellPanel.add(_stylePnl, constraints);
    return cellPanel;
  }

  /** retorna o objeto que deve ser colocado na celula da tabela em modo de
   * edicao.
   */
  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
  {
    //Retorna o component que estava sendo mostrado.
    return getTableCellRendererComponent(table, value, isSelected, true, row, column);
  }

  /**
   * Invoca o dialogo de manutencao de estilos, e atualiza o legendEntry
   * com os novos estilos definidos 
   */  
  public boolean shouldSelectCell(EventObject anEvent)
  {    
    // Only events whose source is a TdkTable open the style dialog. Any other source returns false
    // without selecting the cell.
    if (!(anEvent.getSource() instanceof TdkTable))
    {
      return false;
    }
    ((JPanel) _stylePnl.getParent()).setBorder(new LineBorder(Color.black));
    // The edited entry is read right after setVisible returns, so this depends on setVisible
    // blocking until the dialog closes.
    TdkMainStyleDlg styleDlg = new TdkMainStyleDlg(_owner, _legendEntry, null, visibleRep_);
    styleDlg.setVisible(true);
    TeLegendEntry newLegendEntry = styleDlg.getEditedLegendEntry();
    styleDlg.dispose();
    styleDlg = null;
    // A null result leaves the entry unchanged and returns false. Otherwise each style present in
    // the result replaces the one in _legendEntry, and a style the result leaves null keeps its
    // old value.
    if (newLegendEntry == null)
    {
      return false;
    }
    else
    {
      // tipos de estilo: 4 = ponto, 2 = linha, 1 = poligono
      if (newLegendEntry.getStyle(4) != null)
        _legendEntry.setStyle(newLegendEntry.getStyle(4),
            4);
      if (newLegendEntry.getStyle(2) != null)
        _legendEntry
            .setStyle(newLegendEntry.getStyle(2), 2);
      if (newLegendEntry.getStyle(1) != null)
        _legendEntry.
            setStyle(newLegendEntry.getStyle(1), 1);
      // Redraws the samples from the updated entry.
      _stylePnl.repaint();
    }
    ((JPanel) _stylePnl.getParent()).setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
    // True lets the table go on to select the cell.
    return true;
  }
}

package org.obritix.jtdk.desktop.components.dialogs.thematic;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Define uma celula que ser&aacute; um spinner
 */
public class TdkNumberTableCell extends AbstractCellEditor implements TableCellRenderer, TableCellEditor
{

  /**
   * valor m&iacute;nimo que o spinner pode conter
   */
  private Comparable minimum_;
  /**
   * valor m&aacute;ximo que o spinner pode conter
   */
  private Comparable maximum_;
  /**
   * spinner que ser&aacute; colocado na celula em modo de edicao
   */
  private JComponent objSpn_;
  /**
   * tamanho do passo para acumular o valor no spinner
   */
  private Number stepSize_;

	/**
	 * Cria um objeto a ser colocado em uma celula numerica
	 * 
	 * @param minimum valor minimo que o spinner pode conter
	 * @param maximum valor maximo que o spinner pode conter
	 * @param stepSize tamanho do passo para acumular o valor no spinner
	 */
  public TdkNumberTableCell(Comparable minimum, Comparable maximum, Number stepSize)
  {
    // With all three null, the editor uses a default SpinnerNumberModel. Otherwise a null minimum
    // or maximum means no bound, and a null step size makes the SpinnerNumberModel constructor
    // throw IllegalArgumentException.
    minimum_ = minimum;
    maximum_ = maximum;
    objSpn_ = null;
    stepSize_ = stepSize;    
  }
  
  /**Cria um objeto a ser colocado em uma celula do tipo Double
   * @param minimum
   * @param maximum
   * @param stepSize
   */
  public TdkNumberTableCell(double minimum, double maximum, double stepSize)
  {
    this(new Double(minimum), new Double(maximum), new Double(stepSize));
  }
  
  /**Cria um objeto a ser colocado em uma celula do tipo Integer
   * @param minimum
   * @param maximum
   * @param stepSize
   */
  public TdkNumberTableCell(int minimum, int maximum, int stepSize)
  {
    this(new Integer(minimum), new Integer(maximum), new Integer(stepSize));
  }  

  /** Cria um objeto a ser colocado em uma celula do tipo Number */
  public TdkNumberTableCell()
  {
    this(null, null, null);    
  }  

  /**define se o objeto (JComponent) pode ser editado na celula
   */
  public boolean isCellEditable(EventObject eventObject)
  {
    if (eventObject instanceof MouseEvent)
    {
      // Mouse editing starts only on a double click. Keyboard and programmatic starts are always
      // accepted.
      return ((MouseEvent) eventObject).getClickCount() >= 2;
    }
    return true;
  }

  /**retorna o valor do objeto (JSpinner) contido na celula
   */
  public Object getCellEditorValue()
  {
    // objSpn_ holds the spinner made by getTableCellEditorComponent; the renderer makes its own
    // text field, so the same instance can render other cells while one is edited.
    return ((JSpinner) objSpn_).getValue();
  }

  /** retorna o objeto que deve ser colocado na celula da tabela. O objeto
   * retornado e um TextField com o valor da celula
   */
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
      int row, int column)
  {
    // A new text field is made for every paint. The value must be a non-null Number.
    JTextField field = new JTextField(((Number) value).toString(), 15);
    field.setHorizontalAlignment(SwingConstants.RIGHT);
    field.setFont(table.getFont());
    field.setBorder((hasFocus) ? UIManager.getBorder("Table.focusCellHighlightBorder") : new EmptyBorder(1, 1, 1, 1));
    // Selection colors apply only to a selected, editable cell without focus. Every other cell
    // uses the table's normal colors.
    if (hasFocus || !isSelected || !table.isCellEditable(row, column))
    {
      field.setBackground(new Color(table.getBackground().getRGB()));
      field.setForeground(new Color(table.getForeground().getRGB()));
    }
    else
    {
      field.setBackground(new Color(table.getSelectionBackground().getRGB()));
      field.setForeground(new Color(table.getSelectionForeground().getRGB()));
    }

    return field;
  }

  /** retorna o objeto que deve ser colocado na celula da tabela em modo de
   * edicao. Caso a celula esteja selecionada e seja editavel, o objeto
   * retornado sera um Spinner; caso minimo, maximo e stepSize nao tenham sido
   * informados, o Spinner usa o modelo padrao
   */
  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
  {
    // If the cell is not selected or not editable, the previous objSpn_ is returned unchanged,
    // which may be the last spinner or null.
    if (isSelected && table.isCellEditable(row, column))
    {
      SpinnerNumberModel spinnerModel;
      if (minimum_ == null && maximum_ == null && stepSize_ == null)
      {
        spinnerModel = new SpinnerNumberModel();
        // The default model starts at 0 with step 1 and no bounds. setValue throws
        // IllegalArgumentException if the value is null or not a Number.
        spinnerModel.setValue(value);
      }
      else
      {
        // The value must lie within minimum and maximum. For example, bounds 0 to 100 with a value
        // of 150 make SpinnerNumberModel throw IllegalArgumentException.
        spinnerModel = new SpinnerNumberModel((Number) value, minimum_, maximum_, stepSize_);
      }
      objSpn_ = new JSpinner(spinnerModel);
      objSpn_.setFont(table.getFont());
      objSpn_.setBorder(new LineBorder(Color.black));
    }
    return objSpn_;
  }
}

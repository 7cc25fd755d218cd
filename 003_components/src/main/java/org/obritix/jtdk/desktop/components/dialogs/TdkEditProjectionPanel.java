package org.obritix.jtdk.desktop.components.dialogs;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.util.TdkPropertiesJTable;
import org.obritix.jtdk.desktop.components.util.TdkPropertiesTable;
import org.obritix.jtdk.desktop.components.util.TdkPropertiesTableModel;

public class TdkEditProjectionPanel extends JPanel
{
  /**
   * This method sets the selected projection in the projection combo, or
   * shows it in a label when the panel is not editable.
   * 
   * @param proj the projection selected
   */
  public void setSelectedProj (String proj)
  {
    // Only one of the combo and the label exists, chosen by _editable at construction, so this
    // branch must match how the panel was built.
    if (_editable)
    {
      _projectionComboBox.setSelectedItem(proj);
    }
    else
    {
      _projectionSelectedLabel.setText("<HTML><I>" + proj + "</I></HTML>");
    }
  }
  
  /**
   * This method sets the selected datum in the datum combo, or shows it in a
   * label when the panel is not editable.
   * 
   * @param datum
   *            the datum
   */
  public void setSelectedDatum(String datum)
  {
    if (_editable)
    {
      _datumComboBox.setSelectedItem(datum);
    }
    else
    {
      _datumSelectedLabel.setText("<HTML><I>" + datum + "</I></HTML>");
    }
  }
  
  /**
   * Get the projection combo used in this panel.
   * 
   * @return the projection combo
   */
  public JComboBox getProjectionCombo()
  {
    // Null when the panel was built as not editable.
    return _projectionComboBox;
  }

  /**
   * Get the datum combo used in this panel.
   * 
   * @return the datum combo
   */
  public JComboBox getDatumCombo()
  {
    // Null when the panel was built as not editable.
    return _datumComboBox;
  }
  
  public TdkPropertiesTable getPropertiesTable()
  {
    // The cast holds because initComponents always creates a TdkPropertiesJTable.
    return (TdkPropertiesTable)_editProjectionTable;
  }
  
  /**
   * Default constructor. The table which is populated with the specific
   * parameters of a given projection, is editable.
   */
  public TdkEditProjectionPanel()
  {
    this(true);
  }
  
  /**
   * Constructor.
   * 
   * @param editable
   *          indicates whether the table used to show/edit projection
   *          parameters is editable or not
   */
  public TdkEditProjectionPanel(boolean editable)
  {
    _editable = editable;
    // Components must exist before editability is applied to the table and the label texts are
    // replaced by their localized forms.
    initComponents();
    getPropertiesTable().setEditable(editable);
    _projectionLabel.setText(TdkComponentsI18n
        .getString("PNL_EDIT_PROJECTION_PROJECTION_LABEL"));
    _datumLabel.setText(TdkComponentsI18n
        .getString("PNL_EDIT_PROJECTION_DATUM_LABEL"));
  }


  private void initComponents()
  {
    _projectionLabel = new JLabel();
    _datumLabel = new JLabel();
    jScrollPane1 = new JScrollPane();
    
    TdkPropertiesTableModel tm = new TdkPropertiesTableModel();
    tm.setPropertyColumnLabel(TdkComponentsI18n
        .getString("PNL_EDIT_PROJECTION_PARAMS_LABEL"));
    tm.setValueColumnLabel(TdkComponentsI18n
        .getString("PNL_EDIT_PROJECTION_VALUES_LABEL"));
    _editProjectionTable = new TdkPropertiesJTable(tm);
    
    // Replaced by BorderLayout below; this layout is never used for placement.
    setLayout(new GridBagLayout());

    
    // The model is passed to the table constructor and set again here.
    _editProjectionTable.setModel(tm);
    jScrollPane1.setViewportView(_editProjectionTable);

    // Placeholder texts, replaced by localized strings in the constructor.
    _projectionLabel.setText("Projeção:");

    _datumLabel.setText("Datum:");

    // Two columns for label and value with a 4dlu gap, two rows with a 2dlu gap between projection
    // and datum.
    FormLayout layout = new FormLayout("pref, 4dlu, pref", "pref, 2dlu, pref"); //$NON-NLS-1$

    JPanel projPanel = new JPanel(layout) {
      public Insets getInsets()
      {
        // Adds 10 pixels of space below the projection and datum rows, above the table.
        return new Insets(0, 0, 10, 0);
      }
    };
    
    // Rows 1 and 3 are grouped so both get the same height.
    layout.setRowGroups(new int[][] {
                                    {1, 3}
                                      });

    CellConstraints cc = new CellConstraints();
    
    projPanel.add(_projectionLabel, cc.xy(1, 1));
    projPanel.add(_datumLabel, cc.xy(1, 3));
    if (_editable)
    {
      _projectionComboBox = new JComboBox();
      projPanel.add(_projectionComboBox, cc.xy(3, 1));
      _datumComboBox = new JComboBox();
      projPanel.add(_datumComboBox, cc.xy(3, 3));
      // The action command marks projection changes; the datum combo gets none.
      _projectionComboBox.setActionCommand("projection_command");
    }
    else
    {
      _projectionSelectedLabel = new JLabel();
      _datumSelectedLabel = new JLabel();
      projPanel.add(_projectionSelectedLabel, cc.xy(3, 1));
      projPanel.add(_datumSelectedLabel, cc.xy(3, 3));
    }
    
    this.setLayout(new BorderLayout());
    this.add(projPanel, BorderLayout.NORTH);
    this.add(jScrollPane1, BorderLayout.CENTER);
  }

  
  // Variables declaration
  private boolean _editable;
  private JTable _editProjectionTable;
  private JComboBox _datumComboBox;
  private JLabel _datumLabel;
  private JComboBox _projectionComboBox;
  private JLabel _projectionLabel;
  private JScrollPane jScrollPane1;
  private JLabel _projectionSelectedLabel;
  private JLabel _datumSelectedLabel;
  // End of variables declaration
}

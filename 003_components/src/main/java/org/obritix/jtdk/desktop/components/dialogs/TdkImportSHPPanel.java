/*
 * Builds a Swing form for importing a shapefile into a layer. It has a path field with a search
 * button, a read-only projection field with its own button, two radio buttons choosing between a
 * new layer name and an existing layer from a combo, and a titled panel whose radio buttons choose
 * automatic linking or linking by a DBF attribute picked in a combo. The constructor first runs
 * initComponents, which creates and lays out every widget, then swaps the default texts for
 * localized strings and gives each interactive widget an action command. A controller attaches one
 * shared ActionListener and one FocusListener, tells sources apart by action command, and drives
 * the form through setNewLayerEnabled, setExistLayerEnabled and the getters.
 */
package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.io.File;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.TdkDbfAttributesCombo;

/**
 * Utilizado para importar dados de um Shapefile para um layer. O painel permite informar o nome/caminho do
 * shapefile, a projecao, o nome de um layer existente ou o nome de um novo layer e o modo de vincular os atributos.
 */
public class TdkImportSHPPanel extends JPanel
{

	private JFileChooser _fileChooser;
	private File _shapeFile;
	/**
	 * One row of three nulls, matching the three column classes (Boolean, String, String) declared
	 * by TdkImpShpTableModel below.
	 */
	public static final Object[][] TABLE_VALUES = 
	{
		{null, null, null}
	};

	/**
	 * The protected widgets can be reached directly by subclasses; the private ones only through
	 * the getters at the end of the class.
	 */
	protected JButton _projectionButton;

	protected JLabel _existingLayerLabel;

	protected JLabel _nameLayerLabel;

	protected JLabel _pathLabel;

	protected JLabel _projectionLabel;

	protected JRadioButton _existingLayerRadio;

	protected JRadioButton _newLayerRadioButton;

	/**
	 * Raw JComboBox that starts disabled; nothing in this class fills its items.
	 */
	protected JComboBox _allLayersComboBox;

	protected JButton _searchButton;

	/**
	 * Holds the automatic and selected-attribute linking radios so that selecting one clears the
	 * other; automatic starts selected.
	 */
	private ButtonGroup _attributeButtonGroup;

	private JRadioButton _automaticLinkingRadio;
    private TdkDbfAttributesCombo _dbfAttributesCombo;
	private JLabel _linkingAttributeLabel;
	/**
	 * Its border is built as a TitledBorder in initComponents, which the constructor relies on
	 * when it casts the border to set the localized title.
	 */
	private JPanel _panelLinkingAtributte;
	protected JTextField _nameLayerTextField;

    protected JTextField _projectionTextField;

    /**
     * Makes the new-layer and existing-layer radios mutually exclusive; neither is set selected
     * here, so the form opens with no layer mode chosen.
     */
    private ButtonGroup _layerPanelsButtonGroup;

	protected JTextField _pathTextField;

	private JRadioButton _selAttributeLinkingRadio;

	public TdkImportSHPPanel()
	{
		// Must run before anything else: every widget field is null until initComponents creates
		// it, so any setText or setActionCommand placed earlier would throw NullPointerException.
		initComponents();
		_fileChooser = new JFileChooser();
		// These localized strings replace the Portuguese placeholder texts that initComponents
		// assigned, so the visible labels come from TdkComponentsI18n rather than from the layout
		// code.
		_pathLabel.setText(TdkComponentsI18n.getString("PNL_IMPORT_SHP_PATH_LABEL"));//$NON-NLS-1$
		_searchButton.setText(TdkComponentsI18n.getString("PNL_IMPORT_SHP_BTN_SEARCH"));//$NON-NLS-1$
		// Because registerActionListener gives all widgets one listener, these command strings are
		// how that listener tells the sources apart; renaming one breaks any listener that
		// compares against the old string.
		_searchButton.setActionCommand("search_command");//$NON-NLS-1$

		_projectionLabel.setText(TdkComponentsI18n.getString("PNL_IMPORT_SHP_PROJ_LABEL"));//$NON-NLS-1$
		_projectionButton.setText(TdkComponentsI18n.getString("PNL_IMPORT_SHP_BTN_PROJ"));//$NON-NLS-1$
		_projectionButton.setActionCommand("proj_command");//$NON-NLS-1$

		_nameLayerLabel.setText(TdkComponentsI18n.getString("PNL_IMPORT_SHP_LABEL_NEW"));//$NON-NLS-1$
		_newLayerRadioButton.setText(TdkComponentsI18n.getString("PNL_IMPORT_SHP_RADIO_NEW"));//$NON-NLS-1$
		_newLayerRadioButton.setActionCommand("new_layer_command");//$NON-NLS-1$

		_existingLayerLabel.setText(TdkComponentsI18n.getString("PNL_IMPORT_SHP_EXISTING_LABEL"));//$NON-NLS-1$
		_existingLayerRadio.setText(TdkComponentsI18n.getString("PNL_IMPORT_SHP_RADIO_EXISTING"));//$NON-NLS-1$
		_existingLayerRadio.setActionCommand("exist_layer_command");//$NON-NLS-1$

		// The combo gets a command but no text; it fires its action event when the user changes
		// the selected layer.
		_allLayersComboBox.setActionCommand("select_layer_command");
		
		_automaticLinkingRadio.setText(TdkComponentsI18n.getString("PNL_IMPORT_SHP_AUTO_LINK"));//$NON-NLS-1$
		_automaticLinkingRadio.setActionCommand("auto_link_command");//$NON-NLS-1$
		
		_selAttributeLinkingRadio.setText(TdkComponentsI18n.getString("PNL_IMPORT_SHP_SEL_LINK"));//$NON-NLS-1$
		_selAttributeLinkingRadio.setActionCommand("sel_link_command");//$NON-NLS-1$
		
		((TitledBorder)_panelLinkingAtributte.getBorder()).setTitle(TdkComponentsI18n.getString("PNL_IMPORT_SHP_LINK_PANEL_TITLE"));
		// The label text is set, but the label stays disabled as initComponents left it until a
		// caller enables it through getLinkingAttributeLabel.
		_linkingAttributeLabel.setText(TdkComponentsI18n.getString("PNL_IMPORT_SHP_LINK_LABEL"));//$NON-NLS-1$
		_dbfAttributesCombo.setActionCommand("sel_link_attr_command");//$NON-NLS-1$
		
		// A JTextField fires its action only when Enter is pressed, so these commands cover Enter
		// while registerFocusListener covers leaving the field without it.
		_pathTextField.setActionCommand("path_text_command");//$NON-NLS-1$
		_nameLayerTextField.setActionCommand("new_layer_name_command");//$NON-NLS-1$
	}

	/**
	 * Atualiza o campo texto com o caminho e nome do Shapefile
	 */
	public void setPathTextField(String path)
	{
		// Writes through the getter, which returns the same _pathTextField instance, so a listener
		// on that field sees the new text.
		getPathTextField().setText(path);
	}

	/**
	 * Registra um ActionListener aos componentes action command deste painel
	 */
	public void registerActionListener(ActionListener actionListenerImproved)
	{
		// The same listener is added to ten components; the projection text field is left out
		// because it is read-only and disabled. Calling this method twice adds the listener twice
		// and each event then reaches it twice.
		_searchButton.addActionListener(actionListenerImproved);
		_projectionButton.addActionListener(actionListenerImproved);
		_newLayerRadioButton.addActionListener(actionListenerImproved);
		_existingLayerRadio.addActionListener(actionListenerImproved);
		_pathTextField.addActionListener(actionListenerImproved);
		_nameLayerTextField.addActionListener(actionListenerImproved);
		_allLayersComboBox.addActionListener(actionListenerImproved);
		_automaticLinkingRadio.addActionListener(actionListenerImproved);
		_selAttributeLinkingRadio.addActionListener(actionListenerImproved);	
		_dbfAttributesCombo.addActionListener(actionListenerImproved);
	}

	/**
	 * Only the two editable text fields get the focus listener, letting a caller read what was
	 * typed when focus leaves even if Enter was never pressed.
	 */
	public void registerFocusListener(FocusListener textFieldFocusListener)
	{
		_pathTextField.addFocusListener(textFieldFocusListener);
		_nameLayerTextField.addFocusListener(textFieldFocusListener);
	}
	
	/**
	 * Table model with fixed column rules: column 0 holds Boolean values, so a JTable shows it as
	 * a check box and it alone is editable; columns 1 and 2 are read-only strings.
	 */
	private class TdkImpShpTableModel extends DefaultTableModel
	{
		private final Class[] TABLE_COLUMNS_TYPES =
		{
			Boolean.class, String.class, String.class
		};
		private final boolean[] TABLE_COLUMNS_IS_EDITABLE =
		{
			true, false, false
		};
		/**
		 * Both arrays are indexed by column, so a model with more than three columns would throw
		 * ArrayIndexOutOfBoundsException from getColumnClass or isCellEditable for the extra ones.
		 */
		private Class[] _types = TABLE_COLUMNS_TYPES;
		private boolean[] _canEdit = TABLE_COLUMNS_IS_EDITABLE;

		TdkImpShpTableModel(Object[][] tableValues, String[] columnNames)
		{
			super(tableValues,columnNames);
		}

		@Override
		public Class getColumnClass(int columnIndex)
		{
			return _types[columnIndex];
		}

		@Override
		public boolean isCellEditable(int rowIndex, int columnIndex)
		{
			return _canEdit[columnIndex];
		}
	}

    // DO NOT REMOVE OR MODIFY THIS COMMENT
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">
    private void initComponents() {

        // Every component is created before any is configured, so the button groups and layouts
        // below can refer to all of them.
        _layerPanelsButtonGroup = new javax.swing.ButtonGroup();
        _attributeButtonGroup = new javax.swing.ButtonGroup();
        _pathLabel = new javax.swing.JLabel();
        _pathTextField = new javax.swing.JTextField();
        _searchButton = new javax.swing.JButton();
        _projectionLabel = new javax.swing.JLabel();
        _projectionTextField = new javax.swing.JTextField();
        _projectionButton = new javax.swing.JButton();
        _newLayerRadioButton = new javax.swing.JRadioButton();
        _nameLayerTextField = new javax.swing.JTextField();
        _nameLayerLabel = new javax.swing.JLabel();
        _existingLayerRadio = new javax.swing.JRadioButton();
        _existingLayerLabel = new javax.swing.JLabel();
        _allLayersComboBox = new javax.swing.JComboBox();
        _panelLinkingAtributte = new javax.swing.JPanel();
        _automaticLinkingRadio = new javax.swing.JRadioButton();
        _selAttributeLinkingRadio = new javax.swing.JRadioButton();
        _linkingAttributeLabel = new javax.swing.JLabel();
        _dbfAttributesCombo = new TdkDbfAttributesCombo();

        // Adding the radios to a ButtonGroup is what makes them exclusive; the enabling of the
        // matching fields is not linked to it and happens only through setNewLayerEnabled and
        // setExistLayerEnabled.
        _layerPanelsButtonGroup.add(_newLayerRadioButton);
        _layerPanelsButtonGroup.add(_existingLayerRadio);

        _attributeButtonGroup.add(_automaticLinkingRadio);
        _attributeButtonGroup.add(_selAttributeLinkingRadio);

        // A null maximum size lets the layout manager compute the maximum instead of using a fixed
        // value.
        setMaximumSize(null);

        _pathLabel.setText("Entre com caminho e nome do Shapefile");

        _searchButton.setText("Procurar");

        _projectionLabel.setText("Projeção:");
        _projectionLabel.setName("_projectionLabel");
        _projectionLabel.getAccessibleContext().setAccessibleName("_projectionLabel");

        // Being both non-editable and disabled, the projection field cannot be changed by the
        // user; its text is set only through getProjectionTextField.
        _projectionTextField.setEditable(false);
        _projectionTextField.setEnabled(false);
        _projectionTextField.setName("_projectionTextField");

        _projectionButton.setText("Projeção");

        _newLayerRadioButton.setText("Novo Layer");
        _newLayerRadioButton.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        _newLayerRadioButton.setMargin(new java.awt.Insets(0, 0, 0, 0));

        // The new-layer name field and its label start disabled until setNewLayerEnabled(true) is
        // called.
        _nameLayerTextField.setEnabled(false);

        _nameLayerLabel.setText("Nome:");
        _nameLayerLabel.setEnabled(false);

        _existingLayerRadio.setText("Layer existente");
        _existingLayerRadio.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        _existingLayerRadio.setMargin(new java.awt.Insets(0, 0, 0, 0));

        _existingLayerLabel.setText("Layer:");
        _existingLayerLabel.setEnabled(false);
        // The existing-layer label and combo also start disabled; setExistLayerEnabled turns both
        // on or off together.
        _existingLayerLabel.getAccessibleContext().setAccessibleName("");

        _allLayersComboBox.setEnabled(false);

        // The outer border is a TitledBorder with an empty title that wraps another empty
        // TitledBorder; the constructor later sets the title on the outer one only.
        _panelLinkingAtributte.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createTitledBorder("")));
        _panelLinkingAtributte.setMaximumSize(null);

        // Automatic linking is the default choice, which is consistent with the attribute label
        // and combo below starting disabled.
        _automaticLinkingRadio.setSelected(true);
        _automaticLinkingRadio.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        _automaticLinkingRadio.setMargin(new java.awt.Insets(0, 0, 0, 0));

        _selAttributeLinkingRadio.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        _selAttributeLinkingRadio.setMargin(new java.awt.Insets(0, 0, 0, 0));

        // Uses the GroupLayout from the org.jdesktop layout library. Horizontally: a 31 pixel gap,
        // the automatic radio, a 109 pixel gap, the selected-attribute radio, then a gap of 22
        // that may grow without limit.
        org.jdesktop.layout.GroupLayout _panelLinkingAtributteLayout = new org.jdesktop.layout.GroupLayout(_panelLinkingAtributte);
        _panelLinkingAtributte.setLayout(_panelLinkingAtributteLayout);
        _panelLinkingAtributteLayout.setHorizontalGroup(
            _panelLinkingAtributteLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(_panelLinkingAtributteLayout.createSequentialGroup()
                .add(31, 31, 31)
                .add(_automaticLinkingRadio)
                .add(109, 109, 109)
                .add(_selAttributeLinkingRadio)
                .addContainerGap(22, Short.MAX_VALUE))
        );
        // Vertically the leading gap may grow up to Short.MAX_VALUE, so extra height pushes the
        // two radios toward the bottom of the titled panel.
        _panelLinkingAtributteLayout.setVerticalGroup(
            _panelLinkingAtributteLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, _panelLinkingAtributteLayout.createSequentialGroup()
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(_panelLinkingAtributteLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(_selAttributeLinkingRadio)
                    .add(_automaticLinkingRadio))
                .addContainerGap())
        );

        // The linking attribute label and the DBF attributes combo start disabled while automatic
        // linking is selected.
        _linkingAttributeLabel.setEnabled(false);

        _dbfAttributesCombo.setEnabled(false);

        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        // One left-aligned column. The path and projection fields are fixed at 300 pixels with a
        // 10 pixel gap before their buttons. The Name and Layer labels are indented 140 pixels,
        // and the name field and layer combo share a non-resizable parallel group so they get one
        // common width, preferring 210. The attribute combo is fixed at 210 and aligned to the
        // trailing edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(_pathLabel)
                    .add(layout.createSequentialGroup()
                        .add(_pathTextField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 300, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .add(10, 10, 10)
                        .add(_searchButton))
                    .add(_projectionLabel)
                    .add(_newLayerRadioButton)
                    .add(_existingLayerRadio)
                    .add(layout.createSequentialGroup()
                        .add(_projectionTextField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 300, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .add(10, 10, 10)
                        .add(_projectionButton))
                    .add(layout.createSequentialGroup()
                        .add(140, 140, 140)
                        .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(_nameLayerLabel)
                            .add(_existingLayerLabel))
                        .add(9, 9, 9)
                        .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                            .add(_allLayersComboBox, 0, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(_nameLayerTextField, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 210, Short.MAX_VALUE)))
                    .add(_panelLinkingAtributte, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(layout.createSequentialGroup()
                        .add(50, 50, 50)
                        .add(_linkingAttributeLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 123, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .add(org.jdesktop.layout.GroupLayout.TRAILING, _dbfAttributesCombo, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 210, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        // Rows are stacked top to bottom with fixed gaps (7, 6, 21, 10, 5, 30, 12). The new-layer
        // radio is forced to a height of 10. The final gap starts at 31 and absorbs any extra
        // height.
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(_pathLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 20, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(_pathTextField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(_searchButton))
                .add(7, 7, 7)
                .add(_projectionLabel)
                .add(6, 6, 6)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(_projectionTextField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(_projectionButton))
                .add(21, 21, 21)
                .add(_newLayerRadioButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 10, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(_nameLayerLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 20, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(_nameLayerTextField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .add(10, 10, 10)
                .add(_existingLayerRadio)
                .add(5, 5, 5)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(_existingLayerLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 20, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(_allLayersComboBox, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .add(30, 30, 30)
                .add(_panelLinkingAtributte, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(12, 12, 12)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                    .add(_linkingAttributeLabel)
                    .add(_dbfAttributesCombo, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(31, Short.MAX_VALUE))
        );
    }// </editor-fold>


	/**
	* Seta se a área deixada para criar um novo layer está ou não habilitada.
	*/
	public void setNewLayerEnabled(boolean bool)
	{
		// Enables or disables the Name label and text field together; the radio button itself
		// stays enabled so the user can still switch modes.
		_nameLayerLabel.setEnabled(bool);
		getNameLayerTextField().setEnabled(bool);
	}

	/**
	* Seta se a área deixada para o usuário procurar um layer existente está ou não habilitada.
	*/
	public void setExistLayerEnabled(boolean bool)
	{
		// Same pattern for the existing-layer label and layer combo; a controller typically calls
		// this with the opposite flag of setNewLayerEnabled so that only one area is active.
		_existingLayerLabel.setEnabled(bool);
		getAllLayersComboBox().setEnabled(bool);
	}

	// <editor-fold defaultstate="collapsed" desc=" Getters ">
	
	public JRadioButton getExistingLayerRadio()
	{
		// The getters return the live components rather than copies, so a caller's setText,
		// setEnabled or setSelected takes effect on the form at once.
		return _existingLayerRadio;
	}

	public JRadioButton getNewLayerRadioButton()
	{
		return _newLayerRadioButton;
	}

	public JComboBox getAllLayersComboBox()
	{
		return _allLayersComboBox;
	}

	public JTextField getNameLayerTextField()
	{
		return _nameLayerTextField;
	}

	public JTextField getPathTextField()
	{
		return _pathTextField;
	}

	public JTextField getProjectionTextField()
	{
		// Returns the projection field, whose text can only be filled in by code because the user
		// cannot edit it.
		return _projectionTextField;
	}

	public JLabel getExistingLayerLabel()
	{
		return _existingLayerLabel;
	}

	public JLabel getNameLayerLabel()
	{
		return _nameLayerLabel;
	}

	public JLabel getPathLabel()
	{
		return _pathLabel;
	}

	public JLabel getProjectionLabel()
	{
		return _projectionLabel;
	}

	public TdkDbfAttributesCombo getDbfAttributesCombo()
	{
		// setNewLayerEnabled and setExistLayerEnabled leave the linking label and attribute combo
		// untouched, so turning them on for selected-attribute linking goes through this getter
		// and getLinkingAttributeLabel.
		return _dbfAttributesCombo;
	}

	public JLabel getLinkingAttributeLabel()
	{
		return _linkingAttributeLabel;
	}

	public JRadioButton getAutomaticLinkingRadio()
	{
		// Its selected state, together with getSelAttributeLinkingRadio, tells a caller which
		// linking mode the user chose; the button group guarantees at most one is selected.
		return _automaticLinkingRadio;
	}

	public JRadioButton getSelAttributeLinkingRadio()
	{
		return _selAttributeLinkingRadio;
	}

	// </editor-fold>
}

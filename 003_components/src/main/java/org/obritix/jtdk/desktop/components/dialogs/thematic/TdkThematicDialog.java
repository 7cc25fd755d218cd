package org.obritix.jtdk.desktop.components.dialogs.thematic;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TeAttributeDataType;
import org.obritix.jtdk.core.swig.TeGroupingMode;
import org.obritix.jtdk.core.swig.TeLegendEntryVector;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.dialogs.TdkAttributeChooser;
import org.obritix.jtdk.desktop.components.dialogs.TdkDialog;
import org.obritix.jtdk.desktop.components.util.TdkColorDefaultPallete;
import org.obritix.jtdk.desktop.components.util.TdkStyleButton;

/**
 * Dialog of the thematic legend of a theme: the attribute, the grouping mode and number of slices,
 * the colour scheme with its two basic and two optional colours, and the legend table. Its buttons
 * call the callback: Generate builds the legend, a colour or scheme change recolours it, Apply
 * stores it in the theme, OK stores it and closes, Cancel closes. The callback reads the dialog
 * through {@link #getValue()}.
 * <p>
 * It is opened with the parts of a {@link TdkThematicDialogManager}:
 * <pre>
 * TdkThematicDialogCallback callback = manager.getCallback();
 * new TdkThematicDialog(frame, manager.getInput(), manager.getInitialState(), callback).setVisible(true);
 * callback.getUpdateThemeEvent(); // tells whether the legends changed
 * </pre>
 */
public class TdkThematicDialog extends TdkDialog implements ActionListener
{
  private static Logger _logger = Logger.getLogger(TdkThematicDialog.class);

  public static final String ACT_CMD_OK = "ok_command";
  public static final String ACT_CMD_APPLY = "apply_command";
  public static final String ACT_CMD_CANCEL = "cancel_command";
  public static final String ACT_CMD_GENERATE = "generate_command";
  public static final String ACT_CMD_SCHEME = "scheme_command";
  public static final String ACT_CMD_COLOR = "color_command";

  /** Slices offered when the theme has no legend yet. */
  private static final int DEFAULT_NUM_SLICES = 5;

  /**
   * @param owner frame of the dialog and of the style dialogs opened from the legend table
   * @param input the choices offered (grouping modes, schemes, attributes and their types)
   * @param state the initial state, which {@link #getValue()} keeps up to date and returns
   * @param callback does the work of the buttons
   */
  public TdkThematicDialog(Frame owner, TdkThematicDialogInput input,
      TdkThematicDialogState state, TdkThematicDialogCallback callback)
  {
    super(owner);
    _input = input;
    _state = state;
    _callback = callback;

    // The panel is built first: initComponents reads the attribute chooser and the Generate button
    // that createPanel makes.
    _panel = createPanel(owner);
    initComponents();
  }

  private void initComponents()
  {
    addButton(TdkComponentsI18n.getString("DLG_BTN_OK"), ACT_CMD_OK);
    addButton(TdkComponentsI18n.getString("DLG_BTN_APPLY"), ACT_CMD_APPLY);
    addButton(TdkComponentsI18n.getString("DLG_BTN_CANCEL"), ACT_CMD_CANCEL);
    super.initComponents(_panel);

    // Without an attribute there is nothing to group: only Cancel stays enabled.
    boolean valid = _attributeChooser.getAttribute() != null;
    _generateButton.setEnabled(valid);
    getButton(ACT_CMD_OK).setEnabled(valid);
    getButton(ACT_CMD_APPLY).setEnabled(valid);

    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    setTitle(TdkComponentsI18n.getString("DLG_THEMATIC_TITLE"));
  }

  private JPanel createPanel(Frame owner)
  {
    // The chooser starts on the first table and attribute; a theme with a thematic legend starts
    // on the attribute of that legend.
    _attributeChooser = new TdkAttributeChooser(_state.getGID());
    if (_state.getAttributeTableName() != null && _state.getAttributeTableName().length() > 0)
    {
      _attributeChooser.setAttributeTable(_state.getAttributeTableName());
      // The attribute list is filled for the chosen table before an attribute is picked, so
      // setAttribute looks among that table's attributes.
      _attributeChooser.fillAttributesCombo();
      if (_state.getAttributeName() != null)
        _attributeChooser.setAttribute(_state.getAttributeName());
    }

    _groupingModeCombo = new JComboBox();
    _groupingModeCombo.setRenderer(new TdkItemComboBoxRenderer());
    // Modes are matched by identity; when none matches, the first mode added stays selected, since
    // the combo box selects the first item put into it.
    for (TdkGroupingModeDesc desc : _input.getPartition())
    {
      TdkItemComboBox item = new TdkItemComboBox(desc._grounpingMode, desc._name);
      _groupingModeCombo.addItem(item);
      if (desc._grounpingMode == _state.getGroupingMode())
        _groupingModeCombo.setSelectedItem(item);
    }

    // A count of 0 or less falls back to 5, and a stored 12 stays 12. The model takes 1 to 256,
    // and a count above 256 makes its constructor throw.
    int slices = _state.getNumSlices() > 0 ? _state.getNumSlices() : DEFAULT_NUM_SLICES;
    _slicesSpinner = new JSpinner(new SpinnerNumberModel(slices, 1, 256, 1));

    _schemeCombo = new JComboBox(_input.getScheme().toArray());
    // The scheme list must follow the order of the TdkColorDefaultPallete values: the selection is
    // set by ordinal here and read back by index in getValue.
    _schemeCombo.setSelectedIndex(_state.getColorSchemeDefaultPallete().ordinal());
    _schemeCombo.setActionCommand(ACT_CMD_SCHEME);
    // The listener is added after the initial selection, so building the dialog does not call the
    // callback.
    _schemeCombo.addActionListener(this);

    _basicOneButton = createColorButton(_state.getBasicColorOne());
    _basicTwoButton = createColorButton(_state.getBasicColorTwo());
    _optionalOneButton = createColorButton(_state.getOptionalOne());
    _optionalTwoButton = createColorButton(_state.getOptionalTwo());
    _optionalOneCheck = createColorCheck(_state.isColorOneSelected());
    _optionalTwoCheck = createColorCheck(_state.isColorTwoSelected());

    JPanel colorsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
    colorsPanel.add(_basicOneButton);
    colorsPanel.add(_basicTwoButton);
    colorsPanel.add(_optionalOneCheck);
    colorsPanel.add(_optionalOneButton);
    colorsPanel.add(_optionalTwoCheck);
    colorsPanel.add(_optionalTwoButton);

    _generateButton = new JButton(TdkComponentsI18n.getString("PNL_THEMATIC_BTN_GENERATE"));
    _generateButton.setActionCommand(ACT_CMD_GENERATE);
    _generateButton.addActionListener(this);

    int visibleRep = TdkSetup.getPersistenceService().getTheme(_state.getGID())
        .getVisibleRepresentation();
    _classTable = new TdkThematicTable(owner,
        new TdkThematicTableModel(_state.getLegendEntryVector(), _state.getGroupingMode()),
        visibleRep);
    JScrollPane tableScroll = new JScrollPane(_classTable);
    tableScroll.setPreferredSize(new Dimension(480, 200));

    JPanel form = new JPanel(new GridBagLayout());
    // One constraints object is reused for every cell; GridBagLayout copies it at each add, so
    // gridwidth and anchor must be reset where they change.
    GridBagConstraints gc = new GridBagConstraints();
    gc.insets = new Insets(3, 3, 3, 3);
    gc.anchor = GridBagConstraints.WEST;
    gc.gridx = 0;
    gc.gridy = 0;
    form.add(new JLabel(TdkComponentsI18n.getString("PNL_THEMATIC_PARTITION_TYPE_LABEL")), gc);
    gc.gridx = 1;
    form.add(_groupingModeCombo, gc);
    gc.gridx = 2;
    form.add(new JLabel(TdkComponentsI18n.getString("PNL_THEMATIC_SLICES_LABEL")), gc);
    gc.gridx = 3;
    form.add(_slicesSpinner, gc);
    gc.gridx = 0;
    gc.gridy = 1;
    form.add(new JLabel(TdkComponentsI18n.getString("PNL_THEMATIC_COLOR_SCHEME_LABEL")), gc);
    gc.gridx = 1;
    gc.gridwidth = 3;
    form.add(_schemeCombo, gc);
    gc.gridx = 0;
    gc.gridy = 2;
    gc.gridwidth = 1;
    form.add(new JLabel(TdkComponentsI18n.getString("PNL_THEMATIC_COLORS_LABEL")), gc);
    gc.gridx = 1;
    gc.gridwidth = 3;
    form.add(colorsPanel, gc);
    // The Generate button goes under the slices spinner, at the right of the last column.
    gc.gridx = 3;
    gc.gridy = 3;
    gc.gridwidth = 1;
    gc.anchor = GridBagConstraints.EAST;
    form.add(_generateButton, gc);

    JPanel panel = new JPanel(new BorderLayout(5, 5));
    panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 5, 10));
    panel.add(_attributeChooser, BorderLayout.NORTH);
    panel.add(form, BorderLayout.CENTER);
    panel.add(tableScroll, BorderLayout.SOUTH);
    return panel;
  }

  /**
   * Every colour button and check box sends the same command, so any change among them recolours
   * the legend.
   */
  private TdkStyleButton createColorButton(Color color)
  {
    TdkStyleButton button = new TdkStyleButton(false, color);
    button.setActionCommand(ACT_CMD_COLOR);
    button.addActionListener(this);
    return button;
  }

  private JCheckBox createColorCheck(boolean selected)
  {
    JCheckBox check = new JCheckBox();
    check.setSelected(selected);
    check.setActionCommand(ACT_CMD_COLOR);
    check.addActionListener(this);
    return check;
  }

  /**
   * Brings the state given at construction up to date with the fields and returns it; its legend
   * entry vector holds the rows of the legend table.
   */
  public TdkThematicDialogState getValue()
  {
    String table = _attributeChooser.getAttrTable();
    String attribute = _attributeChooser.getAttribute();
    _state.setAttributeTableName(table);
    _state.setAttributeName(attribute);
    // The type stays TeUNKNOWN when the table is not in the input or the attribute is not among
    // its attributes.
    TeAttributeDataType type = TeAttributeDataType.TeUNKNOWN;
    Map<String, TeAttributeDataType> attributes = _input.getTableAttribute().get(table);
    if (attributes != null && attributes.get(attribute) != null)
      type = attributes.get(attribute);
    _state.setAttributeType(type);

    // The grouping combo must hold TdkItemComboBox items whose ids are TeGroupingMode values; with
    // an empty partition list there is no selected item to read.
    _state.setPartition((TeGroupingMode) ((TdkItemComboBox) _groupingModeCombo.getSelectedItem()).getId());
    _state.setNumSlices((Integer) _slicesSpinner.getValue());
    // Inverse of the ordinal used in createPanel: index 2 reads back as the third
    // TdkColorDefaultPallete value.
    _state.setColorSchemeDefaultPallete(TdkColorDefaultPallete.values()[_schemeCombo.getSelectedIndex()]);
    _state.setBasicColorOne(_basicOneButton.getColor());
    _state.setBasicColorTwo(_basicTwoButton.getColor());
    _state.setColorOneSelected(_optionalOneCheck.isSelected());
    _state.setOptionalOne(_optionalOneButton.getColor());
    _state.setColorTwoSelected(_optionalTwoCheck.isSelected());
    _state.setOptionalTwo(_optionalTwoButton.getColor());

    TeLegendEntryVector legends = ((TdkThematicTableModel) _classTable.getModel()).getLegendEntryVector();
    // A table without a legend vector leaves the state's previous one in place.
    if (legends != null)
      _state.setClassTbl(legends);
    return _state;
  }

  /**
   * Shows the legend entries in the table; the number of slices follows the number of entries.
   */
  public void setClassTbl(TeLegendEntryVector legendEntries, TeGroupingMode groupingMode)
  {
    _classTable.setCells(legendEntries, groupingMode);
    // Null or empty entries leave the spinner as it is; 7 entries set it to 7, the size narrowed
    // to int for the spinner's integer model.
    if (legendEntries != null && legendEntries.size() > 0)
      _slicesSpinner.setValue((int) legendEntries.size());
  }

  /**
   * Gives each row of the legend table its colour, in order. Colours that do not match the rows
   * one for one (slices changed since the legend was generated) wait for the next Generate.
   */
  public void setDegradeInClassTbl(Color[] colors)
  {
    if (colors.length != _classTable.getRowCount())
    {
      _logger.debug(colors.length + " colours for " + _classTable.getRowCount() + " legend rows");
      return;
    }
    _classTable.setDegradeColor(colors);
  }

  /**
   * Shows the colours of a scheme on the colour buttons.
   */
  public void setStyleBtn(Color basicOne, Color basicTwo, boolean optOneSelected, Color optOne,
      boolean optTwoSelected, Color optTwo)
  {
    _basicOneButton.setColor(basicOne);
    _basicTwoButton.setColor(basicTwo);
    _optionalOneCheck.setSelected(optOneSelected);
    _optionalOneButton.setColor(optOne);
    _optionalTwoCheck.setSelected(optTwoSelected);
    _optionalTwoButton.setColor(optTwo);
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
    String command = e.getActionCommand();
    if (ACT_CMD_GENERATE.equals(command))
    {
      _callback.fireGenerateThematic(this);
    }
    else if (ACT_CMD_SCHEME.equals(command))
    {
      // The callback hears of the new scheme before it is asked to recolour the legend.
      _callback.fireSchemeChange(this);
      _callback.fireGenerateColorScheme(this);
    }
    else if (ACT_CMD_COLOR.equals(command))
    {
      _callback.fireGenerateColorScheme(this);
    }
    else if (ACT_CMD_APPLY.equals(command))
    {
      _callback.fireApplied(this);
    }
    else if (ACT_CMD_OK.equals(command))
    {
      // The callback runs before the dialog closes, so it can still read the fields through
      // getValue.
      _callback.fireConfirmed(this);
      super.actionPerformed(e);
    }
    else if (ACT_CMD_CANCEL.equals(command))
    {
      _callback.fireCanceled(this);
      super.actionPerformed(e);
    }
    else
    {
      _logger.error("Unknown action performed: " + command);
    }
  }

  //////////////////////////// Private Fields //////////////////////////////////////
  private TdkThematicDialogInput _input;
  private TdkThematicDialogState _state;
  private TdkThematicDialogCallback _callback;
  private JPanel _panel;
  private TdkAttributeChooser _attributeChooser;
  private JComboBox _groupingModeCombo;
  private JSpinner _slicesSpinner;
  private JComboBox _schemeCombo;
  private TdkStyleButton _basicOneButton;
  private TdkStyleButton _basicTwoButton;
  private JCheckBox _optionalOneCheck;
  private TdkStyleButton _optionalOneButton;
  private JCheckBox _optionalTwoCheck;
  private TdkStyleButton _optionalTwoButton;
  private JButton _generateButton;
  private TdkThematicTable _classTable;
}

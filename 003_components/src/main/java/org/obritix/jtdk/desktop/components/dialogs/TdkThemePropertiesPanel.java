/*
 * Builds a Swing panel for editing one theme's properties. It has a general tab for the tooltip
 * table and field, minimum and maximum scale and box extension, a geographical tab showing the
 * projection of the theme's layer and, for raster themes only, a transparency tab. The constructor
 * lays out the widgets and applies localized texts. initValues then loads a theme from the
 * persistence service into them. Outside code attaches listeners through the two register methods
 * and reads the edited values back through the getters, which parse the text fields on each call.
 */
package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.swig.StringVector;
import org.obritix.jtdk.core.swig.TdkLayer;
import org.obritix.jtdk.core.swig.TdkLayerGID;
import org.obritix.jtdk.core.swig.TdkRasterMask;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkTheme;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TeAttrTableVector;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.util.TdkStyleButton;

/**
 * Most widgets are created by initComponents. The raster widgets exist only after initValues has
 * met a theme with a raster, so their getters check for null.
 */
public class TdkThemePropertiesPanel extends javax.swing.JPanel {
  /**
   * Generated serial version UID
   */
  private static final long serialVersionUID = 85256047923593154L;

  /**
   * Logs at debug level only, on construction and on each tooltip toggle.
   */
  private Logger _logger = Logger.getLogger(TdkThemePropertiesPanel.class);

  private javax.swing.JComboBox _attrSelectionComboBox;
  private javax.swing.JLabel _attrSelectionLabel;
  private javax.swing.JLabel _boxExtensionLabel;
  private javax.swing.JTextField _boxExtensionTextField;
  private javax.swing.JPanel _extensionPanne;
  private javax.swing.JPanel _generalTabbedPanel;
  private javax.swing.JPanel _geographicalInformationPane;
  private javax.swing.JLabel _maxScaleLabel;
  private javax.swing.JTextField _maxScaleTextField;
  private javax.swing.JLabel _minScaleLabel;
  private javax.swing.JTextField _minScaleTextField;
  private javax.swing.JPanel _projectionPane;
  private javax.swing.JPanel _scalePane;
  private javax.swing.JTabbedPane _tabbedPane;
  private javax.swing.JComboBox _tableSelectionComboBox = new JComboBox();
  private javax.swing.JLabel _tableSelectionLabel;
  private javax.swing.JLabel _themeNameLabel;
  private javax.swing.JTextField _themeNameTextField;
  private javax.swing.JCheckBox _toolTipCheckBox;
  private javax.swing.JPanel _toolTipPanel;
  /**
   * Attribute tables of the loaded theme, null until initValues runs. Its order matches the items
   * of the table combo, which setFieldList relies on to map a selected index back to a table.
   */
  private TeAttrTableVector _tabVec;
  /**
   * Colour picker for the raster mask, created by createRasterTabPane; stays null for themes
   * without a raster.
   */
  private TdkStyleButton transparencySbt_;
  /**
   * Checkbox for using the raster mask, left package-visible and null until the raster tab is
   * built.
   */
  JCheckBox transparencyChk_;

  /**
   * initComponents must run first because every setText below writes to widgets it creates; the
   * localized texts then replace the literal texts it set.
   */
  public TdkThemePropertiesPanel() {
    initComponents();
    // Disables the combo that initComponents assigned last, so the table combo starts disabled
    // like the other three tooltip controls until toolTipActivation runs.
    _tableSelectionComboBox.setEnabled(false);
    this._themeNameLabel.setText(TdkComponentsI18n.getString(
            "PNL_THEME_PROPERTIES_THEME_NAME_LABEL"));
    this._tableSelectionLabel.setText(TdkComponentsI18n.getString(
            "PNL_THEME_PROPERTIES_TABLE_SELECTION_LABEL"));
    this._attrSelectionLabel.setText(TdkComponentsI18n.getString(
            "PNL_THEME_PROPERTIES_ATTR_SELECTION_LABEL"));
    this._minScaleLabel.setText(TdkComponentsI18n.getString(
            "PNL_THEME_PROPERTIES_MIN_SCALE_LABEL"));
    this._maxScaleLabel.setText(TdkComponentsI18n.getString(
            "PNL_THEME_PROPERTIES_MAX_SCALE_LABEL"));
    this._toolTipCheckBox.setText(TdkComponentsI18n.getString(
            "PNL_THEME_PROPERTIES_TOOLTIP_CHECK_BOX"));
    this._boxExtensionLabel.setText(TdkComponentsI18n.getString(
            "PNL_THEME_PROPERTIES_BOX_EXT_LABEL"));
    // Both widgets share one listener through registerActionListener, and these commands let that
    // listener tell a tooltip toggle apart from a change of table.
    this._toolTipCheckBox.setActionCommand("tooltip_command");
    this._tableSelectionComboBox.setActionCommand("tiptable_command");
    this._toolTipPanel.setBorder(BorderFactory.createTitledBorder(
            TdkComponentsI18n.getString(
            "PNL_THEME_PROPERTIES_TOOLTIP_BORDER_TITLE")));
    this._extensionPanne.setBorder(BorderFactory.createTitledBorder(
            TdkComponentsI18n.getString(
            "PNL_THEME_PROPERTIES_EXT_BORDER_TITLE")));
    this._scalePane.setBorder(BorderFactory.createTitledBorder(
            TdkComponentsI18n.getString(
            "PNL_THEME_PROPERTIES_SCALE_BORDER_TITLE")));
    // The empty inner border adds 10 pixels of left and right padding and 5 at the bottom inside
    // the titled frame around the projection view.
    CompoundBorder projBorder;
    projBorder = BorderFactory.createCompoundBorder(
            BorderFactory.createTitledBorder(
            TdkComponentsI18n.getString(
            "PNL_THEME_PROPERTIES_PROJ_BORDER_TITLE")),
            BorderFactory.createEmptyBorder(0, 10, 5, 10));
    this._projectionPane.setBorder(projBorder);
    // The indices rely on initComponents adding the general tab first (index 0) and the
    // geographical tab second (index 1).
    this._tabbedPane.setTitleAt(1, TdkComponentsI18n.getString(
            "PNL_THEME_PROPERTIES_TAB_GEOGRAPHICAL_INFORMATION"));
    this._tabbedPane.setTitleAt(0, TdkComponentsI18n.getString(
            "PNL_THEME_PROPERTIES_TAB_GENERAL"));
    _logger.debug("created");
  }

  /**
   * Loads the theme with the given id and fills every field from it. Each call inserts the table
   * names again, and adds another projection panel and raster tab, so a panel is filled once. The
   * theme is assumed non-null, since its getters are called without a check.
   */
  public void initValues(TdkThemeGID gid) {
    TdkTheme theme = TdkSetup.getPersistenceService().getTheme(gid);

    _themeNameTextField.setText(theme.getName());

    // Kept in a field so that setFieldList can later fetch attribute names for whichever table is
    // selected.
    _tabVec = theme.getAttributeTableVector();
    int i;
    long vecSize = _tabVec.size();

    // Inserting at index i keeps combo positions equal to vector positions. With tables A and B, A
    // lands at 0 and B at 1, so selecting index 1 later reads _tabVec.get(1).
    for (i = 0; i < (int) vecSize; i++) {
      _tableSelectionComboBox.insertItemAt(_tabVec.get(i).getName(), i);
    }

    String table = theme.getTipTable();

    // An empty tip table means the theme has no tooltip, so the box stays unchecked and nothing is
    // selected.
    if (!table.equals("")) {
      // Selecting an item fires the "tiptable_command" action to any listener already registered.
      _tableSelectionComboBox.setSelectedItem(table);
      // doClick toggles the box to checked and fires "tooltip_command" to registered listeners.
      // toolTipActivation is not called here, so the combos are enabled only if such a listener
      // calls it, which requires registerActionListener to have run before initValues.
      _toolTipCheckBox.doClick();
    }

    // Runs after the table selection so that the attribute combo lists the fields of the chosen
    // table. With no tip table the selection index is -1 and the list stays empty.
    setFieldList();

    String field = theme.getTipField();

    // The field is restored only when a tip table exists, because it names an attribute of that
    // table and the attribute combo is empty otherwise.
    if (!table.equals("")) {
      _attrSelectionComboBox.setSelectedItem(field);
    }

    // Double.toString gives text that Double.parseDouble reads back in getMinScale. For example,
    // 25000 becomes "25000.0" and 10000000 becomes "1.0E7".
    Double minScaleDou = new Double(theme.getMinScale());
    String minScale = minScaleDou.toString();
    _minScaleTextField.setText(minScale);
    Double maxScaleDou = new Double(theme.getMaxScale());
    String maxScale = maxScaleDou.toString();
    _maxScaleTextField.setText(maxScale);
    Double boxExtension = new Double(theme.getBoxExtension());
    _boxExtensionTextField.setText(boxExtension.toString());

    // Replaces the GroupLayout that initComponents set on this pane, so the projection panel alone
    // fills it from the centre.
    _projectionPane.setLayout(new BorderLayout());
    TdkEditProjectionPanel projPanel
            = new TdkEditProjectionPanel(false);
    TdkEditProjectionPanelController projController
            = new TdkEditProjectionPanelController(projPanel);

    // The layer id is taken from the theme and the database key from the theme id, so the lookup
    // targets the same database as the theme.
    TdkLayerGID tdkLayerGID = new TdkLayerGID(gid.getDBKey(), theme.getLayerId());
    TdkLayer layer = TdkSetup.getPersistenceService().getLayer(tdkLayerGID);
    // With no matching layer the projection panel is still added, but without a projection or
    // preferred size.
    if (layer != null) {
      projController.setProjection(layer.getProjection());
      projController.initPanel();
      projPanel.setPreferredSize(new Dimension(100, 200));
    }

    _projectionPane.add(projPanel, BorderLayout.CENTER);
    // The raster tab is appended after the two fixed tabs, so it gets index 2.
    if (theme.hasRaster()) {
      // The argument 1 is passed unchanged to the theme; the mask returned may be null, which
      // createRasterTabPane handles.
      TdkRasterMask rasterMask = theme.getRasterMask(1);
      _tabbedPane.addTab(
              TdkComponentsI18n.getString("PNL_THEME_PROPERTIES_TAB_RASTER"),
              createRasterTabPane(rasterMask));
    }
  }

  /**
   * Builds the transparency tab and stores its checkbox and colour button in fields for
   * useRasterMask and getRasterColor to read. A null mask gives an unchecked box and a null
   * colour.
   */
  private JPanel createRasterTabPane(TdkRasterMask rasterMask) {
    boolean useTransparency = false;
    Color color = null;
    if (rasterMask != null) {
      useTransparency = rasterMask.getUseMask();
      color = rasterMask.getMaskColor();
    }
    transparencySbt_ = new TdkStyleButton(false, color);
    transparencySbt_.setToolTipText(
            TdkComponentsI18n.getString("PNL_THEME_PROPERTIES_TRANSPARENCY_TOOLTIP"));

    transparencyChk_ = new JCheckBox();
    transparencyChk_.setText(
            TdkComponentsI18n.getString("PNL_THEME_PROPERTIES_TRANSPARENCY_TEXT"));
    // Uses the first character of the localized mnemonic text, so that text must not be empty or
    // charAt(0) throws.
    transparencyChk_.setMnemonic(
            TdkComponentsI18n.getString("PNL_THEME_PROPERTIES_TRANSPARENCY_MNEMONIC").charAt(0));

    transparencyChk_.setSelected(useTransparency);
    JPanel rasterPane = new JPanel(new GridBagLayout());
    rasterPane.setBorder(new EmptyBorder(5, 5, 5, 5));
    // Column 0, width and height 1, and horizontal weight 100 make both widgets stretch across the
    // tab, anchored top-left with 3-pixel insets except at the top.
    GridBagConstraints gc = new GridBagConstraints(0, 0, 1, 1, 100, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 3, 3, 3), 0, 0);
    rasterPane.add(transparencyChk_, gc);
    // The same constraints object is reused because GridBagLayout stores a copy on each add. Row 1
    // with vertical weight 100 takes all the spare height, which keeps both widgets packed at the
    // top.
    gc.gridy = 1;
    gc.weighty = 100;
    rasterPane.add(transparencySbt_, gc);

    return rasterPane;
  }

  /**
   * One listener receives events from both the tooltip checkbox and the table combo, told apart by
   * the action commands set in the constructor.
   */
  public void registerActionListener(ActionListener act) {
    _toolTipCheckBox.addActionListener(act);
    _tableSelectionComboBox.addActionListener(act);
  }

  /**
   * Enables or disables the table and attribute labels and combos together, following the
   * checkbox's current state. The panel never calls it itself.
   */
  public void toolTipActivation() {
    final boolean on = _toolTipCheckBox.isSelected();
    _tableSelectionLabel.setEnabled(on);
    _tableSelectionComboBox.setEnabled(on);
    _attrSelectionLabel.setEnabled(on);
    _attrSelectionComboBox.setEnabled(on);
    if (on) {
      _logger.debug("tooltip activate");
    } else {
      _logger.debug("tooltip deactivate");
    }
  }

  /**
   * Rebuilds the attribute combo from the table selected in the table combo, using the same index
   * into _tabVec. When nothing is selected the combo is just cleared, so _tabVec is never read
   * before initValues has filled it.
   */
  public void setFieldList() {
    int i;
    // Clearing first stops the fields of a previously selected table from piling up.
    _attrSelectionComboBox.removeAllItems();
    int index = _tableSelectionComboBox.getSelectedIndex();
    int vecSize;
    if (index >= 0) {
      StringVector vec = new StringVector();
      // The table fills the given vector with its attribute names, which are then copied in order
      // into the combo.
      _tabVec.get(index).attributeNames(vec);
      vecSize = (int) vec.size();

      for (i = 0; i < vecSize; i++) {
        _attrSelectionComboBox.insertItemAt(vec.get(i), i);
      }
    }
  }

  public String getThemeName() {
    return _themeNameTextField.getText();
  }

  /**
   * Returns false for themes without a raster, where the checkbox was never created.
   */
  public boolean useRasterMask() {
    if (transparencyChk_ != null) {
      return transparencyChk_.isSelected();
    }
    return false;
  }

  /**
   * Returns null for themes without a raster, and also when the mask supplied no colour.
   */
  public Color getRasterColor() {
    if (transparencySbt_ != null) {
      return transparencySbt_.getColor();
    }
    return null;
  }

  /**
   * Parsed on each call. Double.parseDouble ignores surrounding whitespace but throws
   * NumberFormatException on empty or non-numeric text, which reaches the caller.
   */
  public double getMinScale() {
    String minStr = _minScaleTextField.getText();
    return Double.parseDouble(minStr);
  }

  /**
   * Same parsing rules as getMinScale, with the same exception for text that is not a number.
   */
  public double getMaxScale() {
    String maxStr = _maxScaleTextField.getText();
    return Double.parseDouble(maxStr);
  }

  /**
   * Returns "" when tooltips are off, matching the empty value initValues treats as no tip table.
   * When tooltips are on but no table is selected, it returns null.
   */
  public String getTipTable() {
    if (_toolTipCheckBox.isSelected()) {
      return (String) _tableSelectionComboBox.getSelectedItem();
    } else {
      return "";
    }
  }

  /**
   * Same rule as getTipTable: "" when off, and null when on with no attribute selected, for
   * example for a table with no attributes.
   */
  public String getTipField() {
    if (_toolTipCheckBox.isSelected()) {
      return (String) _attrSelectionComboBox.getSelectedItem();
    } else {
      return "";
    }
  }

  /**
   * Parsed like the scale fields, so text that is not a number throws NumberFormatException.
   */
  public double getBoxExtension() {
    String box = _boxExtensionTextField.getText();
    return Double.parseDouble(box);
  }

  // <editor-fold defaultstate="collapsed" desc=" Generated Code ">
  private void initComponents() {
    // Uses the GroupLayout from org.jdesktop.layout. The order of addTab calls below fixes the tab
    // indices that the constructor relies on when retitling.
    _tabbedPane = new javax.swing.JTabbedPane();
    _generalTabbedPanel = new javax.swing.JPanel();
    _toolTipPanel = new javax.swing.JPanel();
    _toolTipCheckBox = new javax.swing.JCheckBox();
    _tableSelectionLabel = new javax.swing.JLabel();
    _attrSelectionLabel = new javax.swing.JLabel();
    _attrSelectionComboBox = new javax.swing.JComboBox();

    // All four tooltip controls start disabled; toolTipActivation is what enables them together.
    _tableSelectionLabel.setEnabled(false);
    _tableSelectionComboBox.setEnabled(false);
    _attrSelectionLabel.setEnabled(false);
    _attrSelectionComboBox.setEnabled(false);

    _tableSelectionComboBox = new javax.swing.JComboBox();

    _scalePane = new javax.swing.JPanel();
    _minScaleTextField = new javax.swing.JTextField();
    _minScaleLabel = new javax.swing.JLabel();
    _maxScaleLabel = new javax.swing.JLabel();
    _maxScaleTextField = new javax.swing.JTextField();
    _extensionPanne = new javax.swing.JPanel();
    _boxExtensionLabel = new javax.swing.JLabel();
    _boxExtensionTextField = new javax.swing.JTextField();
    _geographicalInformationPane = new javax.swing.JPanel();
    _projectionPane = new javax.swing.JPanel();
    _themeNameTextField = new javax.swing.JTextField();
    _themeNameLabel = new javax.swing.JLabel();

    _toolTipPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Geral"));
    _toolTipPanel.setAutoscrolls(true);
    _toolTipCheckBox.setText("ToolTip On/Off");
    _toolTipCheckBox.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
    _toolTipCheckBox.setMargin(new java.awt.Insets(0, 0, 0, 0));
    _tableSelectionLabel.setText("Selecione a Tabela:");
    _attrSelectionLabel.setText("Selecione o Atributo:");

    // Places the checkbox on top, with the table label and combo (134 wide) on the left, and 46
    // pixels further on the attribute label and combo (139 wide).
    org.jdesktop.layout.GroupLayout _toolTipPanelLayout = new org.jdesktop.layout.GroupLayout(_toolTipPanel);
    _toolTipPanel.setLayout(_toolTipPanelLayout);
    _toolTipPanelLayout.setHorizontalGroup(
      _toolTipPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(_toolTipPanelLayout.createSequentialGroup()
        .addContainerGap()
        .add(_toolTipPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
          .add(_toolTipPanelLayout.createSequentialGroup()
            .add(_toolTipPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
              .add(_tableSelectionLabel)
              .add(_tableSelectionComboBox, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 134, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
            .add(46, 46, 46)
            .add(_toolTipPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
              .add(_attrSelectionComboBox, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 139, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
              .add(_attrSelectionLabel)))
          .add(_toolTipCheckBox))
        .addContainerGap(70, Short.MAX_VALUE))
    );
    _toolTipPanelLayout.setVerticalGroup(
      _toolTipPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(_toolTipPanelLayout.createSequentialGroup()
        .add(_toolTipCheckBox)
        .add(_toolTipPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
          .add(_toolTipPanelLayout.createSequentialGroup()
            .add(10, 10, 10)
            .add(_attrSelectionLabel)
            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
            .add(_attrSelectionComboBox, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
          .add(_toolTipPanelLayout.createSequentialGroup()
            .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
            .add(_tableSelectionLabel)
            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
            .add(_tableSelectionComboBox, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 22, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
        .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

    _scalePane.setBorder(javax.swing.BorderFactory.createTitledBorder("Escala"));
    // Placeholder text, replaced by initValues with the theme's scales.
    _minScaleTextField.setText("0.000000");
    _minScaleLabel.setText("Escala M\u00c3\u00adnima:");
    _maxScaleLabel.setText("Escala M\u00c3\u00a1xima:");
    _maxScaleTextField.setText("0.000000");

    org.jdesktop.layout.GroupLayout _scalePaneLayout = new org.jdesktop.layout.GroupLayout(_scalePane);
    _scalePane.setLayout(_scalePaneLayout);
    _scalePaneLayout.setHorizontalGroup(
      _scalePaneLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(_scalePaneLayout.createSequentialGroup()
        .addContainerGap()
        .add(_scalePaneLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
          .add(_minScaleLabel)
          .add(_minScaleTextField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 175, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
        .add(_scalePaneLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
          .add(_maxScaleTextField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 156, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
          .add(_maxScaleLabel))
        .addContainerGap())
    );
    _scalePaneLayout.setVerticalGroup(
      _scalePaneLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(_scalePaneLayout.createSequentialGroup()
        .add(_scalePaneLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
          .add(_maxScaleLabel)
          .add(_minScaleLabel))
        .add(5, 5, 5)
        .add(_scalePaneLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
          .add(_maxScaleTextField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
          .add(_minScaleTextField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
        .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

    _extensionPanne.setBorder(javax.swing.BorderFactory.createTitledBorder("Extens\u00c3\u00a3o de Enquadramento"));
    _boxExtensionLabel.setText("Extens\u00c3\u00a3o de Enquadramento");
    _boxExtensionLabel.setName("_boxExtensionLabel");

    org.jdesktop.layout.GroupLayout _extensionPanneLayout = new org.jdesktop.layout.GroupLayout(_extensionPanne);
    _extensionPanne.setLayout(_extensionPanneLayout);
    _extensionPanneLayout.setHorizontalGroup(
      _extensionPanneLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(_extensionPanneLayout.createSequentialGroup()
        .addContainerGap()
        .add(_extensionPanneLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
          .add(_boxExtensionTextField, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 379, Short.MAX_VALUE)
          .add(_boxExtensionLabel))
        .addContainerGap())
    );
    _extensionPanneLayout.setVerticalGroup(
      _extensionPanneLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(_extensionPanneLayout.createSequentialGroup()
        .add(6, 6, 6)
        .add(_boxExtensionLabel)
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
        .add(_boxExtensionTextField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

    org.jdesktop.layout.GroupLayout _generalTabbedPanelLayout = new org.jdesktop.layout.GroupLayout(_generalTabbedPanel);
    _generalTabbedPanel.setLayout(_generalTabbedPanelLayout);
    _generalTabbedPanelLayout.setHorizontalGroup(
      _generalTabbedPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(_generalTabbedPanelLayout.createSequentialGroup()
        .addContainerGap()
        .add(_generalTabbedPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
          .add(_toolTipPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
          .add(_scalePane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 411, Short.MAX_VALUE)
          .add(_extensionPanne, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        .addContainerGap())
    );
    _generalTabbedPanelLayout.setVerticalGroup(
      _generalTabbedPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(_generalTabbedPanelLayout.createSequentialGroup()
        .addContainerGap()
        .add(_toolTipPanel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
        .add(_scalePane, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
        .add(_extensionPanne, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .addContainerGap(21, Short.MAX_VALUE))
    );

    // First tab, index 0.
    _tabbedPane.addTab("Geral", _generalTabbedPanel);

    _projectionPane.setBorder(javax.swing.BorderFactory.createTitledBorder("Proje\u00c3\u00a7\u00c3\u00a3o"));

    org.jdesktop.layout.GroupLayout _projectionPaneLayout = new org.jdesktop.layout.GroupLayout(_projectionPane);
    _projectionPane.setLayout(_projectionPaneLayout);
    // Gives the empty projection pane a default size of 390 by 265 until initValues swaps its
    // layout and adds the projection panel.
    _projectionPaneLayout.setHorizontalGroup(
      _projectionPaneLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(0, 390, Short.MAX_VALUE)
    );
    _projectionPaneLayout.setVerticalGroup(
      _projectionPaneLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(0, 265, Short.MAX_VALUE)
    );

    org.jdesktop.layout.GroupLayout _geographicalInformationPaneLayout = new org.jdesktop.layout.GroupLayout(_geographicalInformationPane);
    _geographicalInformationPane.setLayout(_geographicalInformationPaneLayout);
    _geographicalInformationPaneLayout.setHorizontalGroup(
      _geographicalInformationPaneLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(_geographicalInformationPaneLayout.createSequentialGroup()
        .add(19, 19, 19)
        .add(_projectionPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addContainerGap())
    );
    _geographicalInformationPaneLayout.setVerticalGroup(
      _geographicalInformationPaneLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(org.jdesktop.layout.GroupLayout.TRAILING, _geographicalInformationPaneLayout.createSequentialGroup()
        .addContainerGap()
        .add(_projectionPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addContainerGap())
    );

    // Second tab, index 1.
    _tabbedPane.addTab("Informa\u00c3\u00a7\u00c3\u00b5es Geogr\u00c3\u00a1ficas", _geographicalInformationPane);

    // Placeholder, overwritten by the theme's name in initValues.
    _themeNameTextField.setText(" ");
    _themeNameLabel.setText("Nome do Tema:");

    // Stacks the name label, the name field and the tabbed pane, which has a fixed preferred
    // height of 338 and a default width of 436.
    org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
        .addContainerGap()
        .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
          .add(org.jdesktop.layout.GroupLayout.LEADING, _tabbedPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 436, Short.MAX_VALUE)
          .add(org.jdesktop.layout.GroupLayout.LEADING, _themeNameLabel)
          .add(_themeNameTextField, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 436, Short.MAX_VALUE))
        .addContainerGap())
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .addContainerGap()
        .add(_themeNameLabel)
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
        .add(_themeNameTextField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
        .add(_tabbedPane, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 338, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );
  }
  // </editor-fold>

  public void registerKeyListener(KeyListener kl) {
    // Covers only the four text fields; the combos and checkboxes report through
    // registerActionListener instead.
    _maxScaleTextField.addKeyListener(kl);
    _minScaleTextField.addKeyListener(kl);
    _themeNameTextField.addKeyListener(kl);
    _boxExtensionTextField.addKeyListener(kl);
  }
}

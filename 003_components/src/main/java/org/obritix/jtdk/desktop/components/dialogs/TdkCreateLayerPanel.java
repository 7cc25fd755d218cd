/*
 * Builds a form for naming a new layer and, optionally, choosing a shape file. A separate
 * controller drives it. The controller registers through registerActionListener and tells the two
 * buttons apart by the action commands set in the constructor. It switches the shape-file widgets
 * on and off through importShapeActivation, and writes the chosen file back with setShapeFile and
 * setPathTextField. The panel owns the file chooser that the controller shows on each search.
 */
package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

public class TdkCreateLayerPanel extends JPanel
{
    /**
     * Created once in the constructor and returned by getFileChooser, so every search opens this
     * same chooser instance.
     */
    private JFileChooser _fileChooser;
    /**
     * Holds the file last approved in the chooser, as set by the controller; it stays null until a
     * search is approved.
     */
    private File _shapeFile;

    private JLabel _layerNameLabel;
    private JTextField _layerNameTextField;
    private JLabel _shapeFileLabel;
    private JTextField _pathTextField;
    private JToggleButton _importShapeToggleButton;
    private JButton _searchButton;

    /** Creates new form TdkCreateLayerPanel */
    public TdkCreateLayerPanel()
    {
        // Must run first, because every widget field is null until initComponents creates it and
        // the setText calls below would throw.
        initComponents();

        _fileChooser = new JFileChooser();

        _layerNameLabel.setText(TdkComponentsI18n
                .getString("PNL_CREATE_LAYER_LAYER_NAME_LABEL"));
        _shapeFileLabel.setText(TdkComponentsI18n
                .getString("PNL_CREATE_LAYER_SHP_FILE_LABEL"));

        _searchButton.setText(TdkComponentsI18n
                .getString("PNL_CREATE_LAYER_BTN_SEARCH"));
        // The controller's actionPerformed compares against these command strings. Changing one
        // here without its constant sends the event to the unknown branch.
        _searchButton.setActionCommand(TdkCreateLayerPanelController.ACT_CMD_SEARCH);

        _importShapeToggleButton.setText(TdkComponentsI18n
                .getString("PNL_CREATE_LAYER_BTN_IMPORT_SHP"));
        _importShapeToggleButton.setActionCommand(TdkCreateLayerPanelController.ACT_CMD_IMPORT);
    }

    public JFileChooser getFileChooser()
    {
        return _fileChooser;
    }

    public void setShapeFile(File file)
    {
        _shapeFile = file;
    }

    public void setPathTextField(String path)
    {
        _pathTextField.setText(path);
    }

    /**
     * A single listener receives events from both buttons, so it has to dispatch on
     * getActionCommand rather than on the event source.
     */
    public void registerActionListener(ActionListener l)
    {
        _searchButton.addActionListener(l);
        _importShapeToggleButton.addActionListener(l);
    }

    /**
     * Enables the shape-file label, path field and search button exactly when the toggle is
     * selected. The controller calls this on each toggle click, after Swing has already flipped
     * the selection, so the widgets follow the new state.
     */
    public void importShapeActivation()
    {
        if (_importShapeToggleButton.isSelected())
        {
            _shapeFileLabel.setEnabled(true);
            _searchButton.setEnabled(true);
            _pathTextField.setEnabled(true);
        }
        else
        {
            _shapeFileLabel.setEnabled(false);
            _searchButton.setEnabled(false);
            _pathTextField.setEnabled(false);
        }
    }

    /** Builds the form's components and layout. */
    private void initComponents()
    {
        _layerNameLabel = new JLabel();
        _layerNameTextField = new JTextField();
        _importShapeToggleButton = new JToggleButton();
        _shapeFileLabel = new JLabel();
        _pathTextField = new JTextField();
        _searchButton = new JButton();

        // These start disabled to match the toggle, which starts unselected.
        _shapeFileLabel.setEnabled(false);
        _searchButton.setEnabled(false);
        _pathTextField.setEnabled(false);

        // These literal texts are replaced by the localized ones the constructor sets right after
        // this method returns.
        _layerNameLabel.setText("Nome do Layer:");

        _layerNameTextField.setText(" ");

        _importShapeToggleButton.setText("Importar Shape");

        _shapeFileLabel.setText("Arquivo(s) Shape:");

        _pathTextField.setText(" ");

        _searchButton.setText("Procurar");

        // Horizontally, all widgets share one left-aligned column with a preferred width of 315
        // that can grow. Only the path field and the search button sit side by side, and the field
        // takes the spare width.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(_layerNameTextField, GroupLayout.DEFAULT_SIZE, 315, Short.MAX_VALUE)
                    .add(_layerNameLabel)
                    .add(GroupLayout.TRAILING, _importShapeToggleButton, GroupLayout.DEFAULT_SIZE, 315, Short.MAX_VALUE)
                    .add(_shapeFileLabel)
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(_pathTextField, GroupLayout.DEFAULT_SIZE, 236, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(_searchButton)
                        .addPreferredGap(LayoutStyle.RELATED)))
                .addContainerGap())
        );
        // Vertically, the toggle has fixed gaps of 20 pixels above and 19 below. The path field
        // and button are aligned on their text baseline, and the closing gap absorbs extra height
        // so the form stays at the top.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(_layerNameLabel)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(_layerNameTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(20, 20, 20)
                .add(_importShapeToggleButton)
                .add(19, 19, 19)
                .add(_shapeFileLabel)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(_pathTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(_searchButton))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }
}

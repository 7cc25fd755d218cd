/*
 * Builds the import parameters for a shapefile from a dialog panel and checks whether the form is
 * complete. The constructor loads the layers stored under the descriptor's database key and lists
 * them in the layer combo behind a prompt entry. It then runs a first validation. Action and focus
 * events copy field values into a shared TdkImportShapeParams. After each action event,
 * fieldValidation recolors labels and switches the validate button. The params leave the
 * controller only through getResultParams, and only after OK was the last OK or cancel action.
 */
package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JTextField;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.TdkActionWorkflowService;
import org.obritix.jtdk.core.TdkImportShapeParams;
import org.obritix.jtdk.core.TdkJVipeSetup;
import org.obritix.jtdk.core.exceptions.TdkActionWorkflowServiceNotInitializedException;
import org.obritix.jtdk.core.swig.TdkConDescriptor;
import org.obritix.jtdk.core.swig.TdkLayer;
import org.obritix.jtdk.core.swig.TdkLayerGID;
import org.obritix.jtdk.core.swig.TdkLayerGIDVector;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TeProjection;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

/**
 * Listens for both actions and focus changes. actionPerformed routes events only by the command
 * strings below, and logs any other command as unknown.
 */
public class TdkImportSHPPanelController implements ActionListener, FocusListener {

    private static Logger _logger =
            Logger.getLogger(TdkImportSHPPanelController.class);

    public static final String ACT_CMD_OK = "ok_command";

    public static final String ACT_CMD_CANCEL = "cancel_command";

    public static final String ACT_CMD_SEARCH = "search_command";

    public static final String ACT_CMD_PROJECTION = "proj_command";

    public static final String ACT_CMD_NEW_LAYER = "new_layer_command";

    public static final String ACT_CMD_EXIST_LAYER = "exist_layer_command";

    /**
     * Unlike most commands, this one is handled only when the event comes from a JTextField.
     */
    public static final String ACT_CMD_PATH_TEXT = "path_text_command";

    /**
     * This command is also handled only when the event comes from a JTextField.
     */
    public static final String ACT_CMD_NEW_LAYER_NAME = "new_layer_name_command";

    public static final String ACT_CMD_SELECT_LAYER = "select_layer_command";

    public static final String ACT_CMD_AUTO_LINK = "auto_link_command";

    public static final String ACT_CMD_SEL_LINK = "sel_link_command";

    public static final String ACT_CMD_SEL_LINK_ATTR = "sel_link_attr_command";

    //declarations
    protected TdkImportSHPPanel _panel;

    //the model
    protected TdkLayerGIDVector _layers;

    /**
     * Holds the import settings as the user edits them: path, layer, projection and linking.
     */
    protected TdkImportShapeParams _params;

    /**
     * One chooser is reused by every search, so it keeps its current directory between searches.
     */
    protected JFileChooser _fileChooser; 

    // warning and ok colors
    protected Color _warningColor = java.awt.Color.RED;

    protected Color _okColor = java.awt.Color.BLACK;

    //positive button
    protected JButton _validateButton = null;

    /**
     * May be null; then _layers stays null and the combo holds only the prompt.
     */
    protected TdkConDescriptor _desc;

    /**
     * Set true by OK and false by cancel; getResultParams checks it.
     */
    private Boolean _result = false;

    /**
     * The order matters: _layers must be loaded before comboInsertLayers, because combo index i+1
     * is paired with _layers.get(i).
     */
    public TdkImportSHPPanelController(TdkImportSHPPanel panel, TdkConDescriptor descriptor) {
        _logger.debug("Creating controller.");
        _panel = panel;
        _desc = descriptor;
        if (_desc != null) {
            String dbKey = _desc.getDbKey();
            // These layers come from the persistence service for this connection only.
            _layers = TdkSetup.getPersistenceService().getLayers(dbKey);
        }
        _params = new TdkImportShapeParams();
        _fileChooser = new JFileChooser();

        this.comboInsertLayers();

        // No validate button can be set yet, so this first pass only colors the labels.
        fieldValidation();
    }

    protected void cancelButtonActionPerformed(ActionEvent e) {
        _logger.debug("Action performed: CANCEL");
        _result = false;
    }

    protected void okButtonActionPerformed(ActionEvent e) {
        _logger.debug("Action performed: OK");

        // Only the flag changes here; the caller collects the params through getResultParams.
        _result = true;
    }

    /**
     * When the path text field is changed, we must update the shapefile path (SHP) attribute.
     * @param e
     */
    private void pathTextFieldActionPerformed(ActionEvent e) {
        // Reads the field directly and points the DBF attribute combo at the new file, so its
        // attribute list follows the typed path.
        _logger.debug("Action performed: PATH_TEXT_FIELD");

        // Update the shapefile path
        _params.setShapefileLocation(_panel._pathTextField.getText());

        //Update the Attributes Combo
        _panel.getDbfAttributesCombo().setShapefile(_params.getShapefileLocation());

    }

    private void searchButtonActionPerformed(ActionEvent e) {
        _logger.debug("Action performed: SEARCH");

        TdkFileChooserFilter fileFilter =
                new TdkFileChooserFilter("shp");

        fileFilter.setDescription("Shape Files");

        _fileChooser.addChoosableFileFilter(fileFilter);

        // The path is used only when the user approves a file; cancelling leaves both the field
        // and the params as they were.
        if (_fileChooser.showDialog(_panel, "Open") == JFileChooser.APPROVE_OPTION) {
            File file = _fileChooser.getSelectedFile();
            if (file != null) {
                // The field and the params get the same absolute path, so the text shown matches
                // what will be imported.
                _panel.setPathTextField(file.getAbsolutePath());

                // Update the shapefile path
                _params.setShapefileLocation(file.getAbsolutePath());

                //Update the Attributes Combo
                _panel.getDbfAttributesCombo().setShapefile(_params.getShapefileLocation());
            }
        }
    }

    public void autoLinkRadioActionPerformed(ActionEvent e) {
        _logger.debug("Action performed: AUTO_LINK_RADIO");
        // Acts only if the radio is selected. Attribute choice is disabled because the link
        // attribute is not needed.
        if (_panel.getAutomaticLinkingRadio().isSelected()) {
            _params.setAutomaticLinking(true);
            _panel.getLinkingAttributeLabel().setEnabled(false);
            _panel.getDbfAttributesCombo().setEnabled(false);
        }
    }

    public void selLinkAttrActionPerformed(ActionEvent e) {
        _logger.debug("Action performed: SEL_LINK_ATTR");
        // Re-enables attribute choice. fieldValidation then requires an attribute to be selected.
        if (_panel.getSelAttributeLinkingRadio().isSelected()) {
            _params.setAutomaticLinking(false);
            _panel.getLinkingAttributeLabel().setEnabled(true);
            _panel.getDbfAttributesCombo().setEnabled(true);
        }
    }

    /**
     * Capture the selected attribute and save it in the Import Shape Parameters
     * @param e the action performed
     */
    public void selectDBFAttrActionPerformed(ActionEvent e){
        // Get the attribute
        
        if (_panel.getDbfAttributesCombo().getSelectedAttribute() != null)
            _params.setLinkingAttribute(_panel.getDbfAttributesCombo().getSelectedAttribute());

    }

    public void selectLayerActionPerformed(ActionEvent e) {
        _logger.debug("Action performed: SELECT_LAYER");
        // Ignores this command when it comes from any component other than the layers combo.
        if (e.getSource() == _panel.getAllLayersComboBox()) {
            int iComBo = _panel.getAllLayersComboBox().getSelectedIndex();
            
            // index 0 is the "select layer" prompt, so layers start at index 1
            if (iComBo>0){
                // For example, combo index 3 takes the layer GID at _layers.get(2) and the name
                // shown at index 3.
                _params.setExistingLayerGID(_layers.get(iComBo-1));
                _params.setLayerName((String)_panel.getAllLayersComboBox().getItemAt(iComBo));
            }
            else{
                // Choosing the prompt clears any earlier layer choice.
                _params.setExistingLayerGID(null);
                _params.setLayerName("");
            }
        }
    }

    public void actionPerformed(ActionEvent e) {

        String action = e.getActionCommand();

        // Text field commands are accepted only from a JTextField, and every other command only
        // from a non-text-field source.
        boolean rightClickReSearch = e.getSource() instanceof javax.swing.JTextField;

        //ok button action performed
        if (action.equals(TdkImportSHPPanelController.ACT_CMD_OK) &&
                !rightClickReSearch) {
            okButtonActionPerformed(e);
        } else if (action.equals(TdkImportSHPPanelController.ACT_CMD_CANCEL) &&
                !rightClickReSearch) {
            //cancel button action performed
            cancelButtonActionPerformed(e);
        } else if (action.equals(TdkImportSHPPanelController.ACT_CMD_SEARCH) &&
                !rightClickReSearch) {
            //search button action performed
            searchButtonActionPerformed(e);
        } else if (action.equals(TdkImportSHPPanelController.ACT_CMD_NEW_LAYER) &&
                !rightClickReSearch) {
            //new layer action performed
            _panel.setNewLayerEnabled(_panel.getNewLayerRadioButton().isSelected());
            // The new and existing layer sections are switched in opposite directions, so only one
            // is enabled at a time.
            _panel.setExistLayerEnabled(!_panel.getNewLayerRadioButton().isSelected());
        } else if (action.equals(TdkImportSHPPanelController.ACT_CMD_EXIST_LAYER) &&
                !rightClickReSearch) {
            //exist layer action performed
            _panel.setExistLayerEnabled(_panel.getExistingLayerRadio().isSelected());
            // This mirrors the new layer branch, driven by the existing layer radio.
            _panel.setNewLayerEnabled(!_panel.getExistingLayerRadio().isSelected());
        } else if (action.equals(TdkImportSHPPanelController.ACT_CMD_PATH_TEXT) &&
                rightClickReSearch ) {
            //path text action performed
            pathTextFieldActionPerformed(e);
        } else if (action.equals(TdkImportSHPPanelController.ACT_CMD_NEW_LAYER_NAME) &&
                rightClickReSearch) {
            //path layer name action performed
            newLayerNameActionPerformed(e);
        } else if (action.equals(TdkImportSHPPanelController.ACT_CMD_SELECT_LAYER) &&
                !rightClickReSearch) {
            //select layer action performed
            selectLayerActionPerformed(e);
        } else if (action.equals(TdkImportSHPPanelController.ACT_CMD_PROJECTION) &&
                !rightClickReSearch) {
            // projection action performed
            projectionActionPerformed(e);
        } else if (action.equals(TdkImportSHPPanelController.ACT_CMD_AUTO_LINK) &&
                !rightClickReSearch) {
            autoLinkRadioActionPerformed(e);
        } else if (action.equals(TdkImportSHPPanelController.ACT_CMD_SEL_LINK) &&
                !rightClickReSearch) {
            selLinkAttrActionPerformed(e);
        } else if(action.equals(TdkImportSHPPanelController.ACT_CMD_SEL_LINK_ATTR) &&
                !rightClickReSearch){
            selectDBFAttrActionPerformed(e);
        } else {
            // Also reached when a known command arrives from the wrong kind of source, e.g.
            // ACT_CMD_OK sent by a JTextField.
            _logger.error("Unknown action performed: " + action);
        }

        // Runs after every event, including unknown ones, so label colors and the button always
        // reflect the current fields.
        fieldValidation();
    }

    /**
     * Each check sets its own label color on its own, and any failing check clears enable. The
     * checks cover: a non-empty path, a non-empty projection, one layer radio chosen, a new layer
     * name that is present and unused, a real existing layer rather than the prompt, and an
     * attribute chosen when linking by attribute.
     */
    protected void fieldValidation() {

        boolean enable = true;

        //Path

        if (_panel.getPathTextField().getText().equals("")) {
            enable = false;
            _panel.getPathLabel().setForeground(_warningColor);
        } else {
            _panel.getPathLabel().setForeground(_okColor);
        }

        //Projection

        if (_panel.getProjectionTextField().getText().equals("")) {
            enable = false;
            _panel.getProjectionLabel().setForeground(_warningColor);
        } else {
            _panel.getProjectionLabel().setForeground(_okColor);
        }



        //New/Existing Layer
        if (!_panel.getNewLayerRadioButton().isSelected() &&
                !_panel.getExistingLayerRadio().isSelected()) {
            enable = false;
            _panel.getNewLayerRadioButton().setForeground(_warningColor);
            _panel.getExistingLayerRadio().setForeground(_warningColor);
        } else {
            _panel.getNewLayerRadioButton().setForeground(_okColor);
            _panel.getExistingLayerRadio().setForeground(_okColor);
        }

        //Layer Name
        if (_panel.getNewLayerRadioButton().isSelected() && _panel.getNameLayerTextField().getText().equals("")) {
            // An empty name blocks validation only in new layer mode.
            enable = false;
            _panel.getNameLayerLabel().setForeground(_warningColor);
        } else {
            // The name must not match any existing layer. Matching starts at combo index 1 to skip
            // the prompt. A match blocks validation only when the new layer option is chosen.
            boolean found = false;
            String layer = _panel.getNameLayerTextField().getText();
            for (int i = 1; i < _panel.getAllLayersComboBox().getItemCount(); i++) {
                if (layer.equals((String)_panel.getAllLayersComboBox().getItemAt(i))) {
                    found = true;
                    break;
                }
            }

            // For example, typing "roads" when "roads" is at combo index 2 blocks validation in
            // new layer mode. In existing layer mode the label stays black.
            if (found && _panel.getNewLayerRadioButton().isSelected()) {
                enable = false;
                _panel.getNameLayerLabel().setForeground(_warningColor);
            } else {
                _panel.getNameLayerLabel().setForeground(_okColor);
            }
        }

        //Select Layer

        if (_panel.getExistingLayerRadio().isSelected() &&
                _panel.getAllLayersComboBox().getSelectedIndex() == 0) {
            // Index 0 is the prompt, so choosing it counts as no layer selected.
            enable = false;
            _panel.getExistingLayerLabel().setForeground(_warningColor);
        } else {
            _panel.getExistingLayerLabel().setForeground(_okColor);
        }

        // Attributes linking

        if (_panel.getSelAttributeLinkingRadio().isSelected() && 
                (_panel.getDbfAttributesCombo().getSelectedAttribute() == null)){
            // A null selected attribute fails only in attribute linking mode.
            enable = false;
            _panel.getLinkingAttributeLabel().setForeground(_warningColor);
        }
        else{
            _panel.getLinkingAttributeLabel().setForeground(_okColor);
        }


        // The button stays null until setValidateButton is called. After that it is enabled only
        // when every check passed.
        if (_validateButton != null) {
            _validateButton.setEnabled(enable);
        }
    }

    /**
     * Returns null for a null GID or for a GID the persistence service cannot resolve.
     */
    protected String getLayerName(TdkLayerGID layerGID) {

        if (layerGID == null) return null;

        TdkLayer layer = TdkSetup.getPersistenceService().getLayer(layerGID);

        if (layer != null) {
            String layerName = layer.getName();
            return layerName;
        }
        return null;
    }

    protected void comboInsertLayers() {
        // Clearing first stops repeated calls from duplicating entries. Adding the prompt first
        // keeps the one-position offset that selectLayerActionPerformed relies on.
        _panel.getAllLayersComboBox().removeAllItems();

        _panel.getAllLayersComboBox().addItem(TdkComponentsI18n.getString("PNL_IMPORT_SHP_SELECT_LAYER"));
        
        if (_layers != null) {
            for (int i = 0; i < _layers.size(); i++) {
                // An unresolved GID adds a null entry here, which keeps the combo index and
                // _layers index aligned.
                _panel.getAllLayersComboBox().addItem(getLayerName(_layers.get(i)));
            }
        }
    }

    public void focusGained(FocusEvent e) {
    }

    /**
     * JTextField fires action events only on Enter, so this copies text the user typed and then
     * left without pressing Enter.
     */
    public void focusLost(FocusEvent e) {
        if (e.getSource() == _panel.getPathTextField()) {
            _params.setShapefileLocation(_panel.getPathTextField().getText());
        } else if (e.getSource() == _panel.getNameLayerTextField()) {
            _params.setLayerName(_panel.getNameLayerTextField().getText());
        }
        // Focus changes can change the path or name, so the form is revalidated here too.
        fieldValidation();
    }

    private void projectionActionPerformed(ActionEvent e) {
        // Opens a projection dialog and stores the result in the params.
        _logger.info("Open Projection Dialog");
        TeProjection proj = null;

        TdkActionWorkflowService workflowService;
        try {
            workflowService = TdkJVipeSetup.getInstance().getActionWorkflowService();
        } catch (TdkActionWorkflowServiceNotInitializedException tdke) {
            tdke.printStackTrace();
            _logger.debug("Workflow Service not initialized");
            return;
        }
        TeProjection proje = _params.getProjection();
        // A new projection is asked for the first time. Later calls edit the stored one.
        if (_params.getProjection() == null) {
            proj = workflowService.askForProjection();
        } else {
            proj = workflowService.editProjection(proje);
        }

        // A null result leaves the earlier projection and the text field untouched.
        if (proj != null) {
            _params.setProjection(proj);
            // For example, a projection named "P" with datum "D" shows as "P/D". This non-empty
            // text satisfies the projection check.
            String projName = proj.getParams().getName() + "/" +
                    proj.getParams().getDatum().getName();
            _panel.getProjectionTextField().setText(projName);
        }
    }

    public JButton getValidateButton() {
        return _validateButton;
    }

    /**
     * The new button's state is set only on the next fieldValidation call.
     */
    public void setValidateButton(JButton validateButton) {
        this._validateButton = validateButton;
    }

    /**
     * Returns null unless the last OK or cancel action was OK.
     */
    public TdkImportShapeParams getResultParams() {
        _logger.debug("Get Result Params. _result = " + _result);
        if (_result) {
            _logger.debug("Get result params: " + _params);
            return _params;
        }
        return null;
    }

    private void newLayerNameActionPerformed(ActionEvent e) {
            // Called only for Enter in a text field; focusLost covers the same field otherwise.
            _params.setLayerName(_panel.getNameLayerTextField().getText());
    }

}

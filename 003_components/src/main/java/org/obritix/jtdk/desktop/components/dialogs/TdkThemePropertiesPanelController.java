package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.swig.TdkRasterMask;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkTheme;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.desktop.components.treeview.TdkUpdateThemeEvent;

/**
 * Theme properties panel controller
 */
public class TdkThemePropertiesPanelController extends KeyAdapter implements ActionListener{
	
	/**
    * logger utility
    */
	private static Logger _logger = Logger
	.getLogger(TdkThemePropertiesPanelController.class);
	
	/**
	 * Identifier to the ok button action
	 */
	public final static String ACT_CMD_OK = "ok_command";
	
	/**
	 * Identifier to the cancel button action
	 */
	public final static String ACT_CMD_CANCEL = "cancel_command";
	
	/**
	 * Identifier to the tooltip checkBox action performed
	 */
	public final static String ACT_CMD_TOOLTIPCB = "tooltip_command";
	
	/**
	 * Identifier to the tip table selection action performed
	 */
	public final static String ACT_CMD_TIPTABLE = "tiptable_command";			
	
	

	/**
	 * Selection update state
	 */
	private TdkUpdateThemeEvent _updateEvent = new TdkUpdateThemeEvent();
	
	/**
	 * Theme Properties panel
	 */
	private TdkThemePropertiesPanel _panel;
	
	/**
	 * Theme editing
	 */
	private TdkThemeGID _theme;
	
	/**
	 * validate box extension trigger button
	 */
	private JButton _validateButton;	
	
	/**
	 * Theme properties panel controller constructor
	 * 
	 * @param panel theme properties panel 
	 */
	public TdkThemePropertiesPanelController(TdkThemePropertiesPanel panel){
		this._panel = panel;
	}	
	
	/**
	 * Updates the theme to be edited
	 * @param theme
	 */
	public void setThemeGID(TdkThemeGID theme){
		this._theme = theme;
		_logger.debug("theme gid set: " + theme);
	}
	
	/**
	 * Updates theme properties according to panel values
	 */
	public void updateThemeProperties(){
		
		// Compare panel properties with the given theme
		isThemeChangeEventUpdated();
		
		// Theme to be updated
		TdkTheme themeEdited = TdkSetup.getPersistenceService().getTheme(this._theme);	
				
		// Flags are only ever set to true in isThemeChangeEventUpdated, so a flag raised by an
		// earlier call stays raised and its property is written again.
		String msg = "";
		if(_updateEvent.nameChanged()){
			msg = "theme name updated: from " + themeEdited.getName()
					+ " to " + _panel.getThemeName();
			_logger.debug(msg);
			themeEdited.setName(_panel.getThemeName());
		}
		if(_updateEvent.minMaxScaleChanged()){
			msg = "theme min max scale updated: from (" + themeEdited.getMinScale()
			+ ", " + themeEdited.getMaxScale() + ") to "
			+ "(" + _panel.getMinScale() + ", " + _panel.getMaxScale() + ")";
			_logger.debug(msg);
			// Both bounds are written together whenever either differs, keeping the pair
			// consistent.
			themeEdited.setMaxScale(_panel.getMaxScale());
			themeEdited.setMinScale(_panel.getMinScale());
		}
		if(_updateEvent.tooltipChanged()){
			msg = "theme tooltip attribute updated: from " + themeEdited.getTipTable() 
						+ "." + themeEdited.getTipField() + " to " 
						+ _panel.getTipTable() + "." + _panel.getTipField();
						themeEdited.setTipTable(_panel.getTipTable());
						themeEdited.setTipField(_panel.getTipField());
		}
		
		if(_updateEvent.isBoxExtensionChanged()){
			msg = "theme box extension updated: from " + themeEdited.getBoxExtension() + " to " 
						+ _panel.getBoxExtension();
			themeEdited.setBoxExtension(_panel.getBoxExtension());
		}		
		
		// change the raster mask configuration
		if(_updateEvent.isRasterMaskChanged()){
						
			// The colour is copied into a new Color from its RGB parts, so the mask never shares
			// the panel's colour object; without a colour the mask keeps the native default.
			Color rasterColor = _panel.getRasterColor();
			themeEdited.setRasterMask(1, rasterColor == null ? new TdkRasterMask(_panel.useRasterMask()) :
					new TdkRasterMask(_panel.useRasterMask(), 
							new Color(rasterColor.getRed(), rasterColor.getGreen(), rasterColor.getBlue())));
			
		}
		
	}
	
	/**
	 * compare panel properties with the theme
	 */
	public void isThemeChangeEventUpdated(){
		
		// The theme is looked up again here rather than cached, so the comparison always runs
		// against the persisted state, not a stale copy.
		TdkTheme themeEdited = TdkSetup.getPersistenceService().getTheme(this._theme);
		
		// Only mask slot 1 is read; updateThemeProperties writes the same slot, so the two indexes
		// must change together.
		TdkRasterMask mask = themeEdited.getRasterMask(1);
		if (themeEdited.hasRaster()) {
			// With no stored mask, the defaults (off, no colour) are compared, so any colour set
			// in the panel counts as a change.
			boolean useMask = false;
			Color color = null;
			if (mask != null) {
				
				useMask = mask.getUseMask();
				color = mask.getMaskColor();
			}			

			// Check modifications in panel
			if (useMask != _panel.useRasterMask()) {
				_updateEvent.setRasterMaskChanged(true);
			}
			if (_panel.getRasterColor() != null) {
				if (color == null) {
					_updateEvent.setRasterMaskChanged(true);
				} else if (!_panel.getRasterColor().equals(color)) {
					_updateEvent.setRasterMaskChanged(true);
				}
			}
		}
		
		// A null stored name counts as unchanged only when the panel name is also null.
		if(themeEdited.getName() == null ? _panel.getThemeName() != null
				: !themeEdited.getName().equals(_panel.getThemeName())){
			_updateEvent.setNameChanged(true);					
		}
		if(themeEdited.getMinScale() != _panel.getMinScale() ||
		   themeEdited.getMaxScale() != _panel.getMaxScale()
		){
			_updateEvent.setMinMaxScaleChanged(true);
		}
		// Assumes the stored tip table and field are never null; a null here throws instead of
		// flagging a change.
		if(!themeEdited.getTipTable().equals(_panel.getTipTable()) ||
		   !themeEdited.getTipField().equals(_panel.getTipField())
		){
			_updateEvent.setTooltipChanged(true);
		}
		if(themeEdited.getBoxExtension() != _panel.getBoxExtension()){			
			_updateEvent.setBoxExtensionChanged(true);
		}
	}
	
	/**
	 * Gets the theme update event 
	 * 
	 * @return ThemeUpdateEvent
	 */
	public TdkUpdateThemeEvent getThemeUpdateEvent(){
		return this._updateEvent;
	}
	
	/**
	 * Event handler to tooltip on/off action
	 */
	public void toolTipCheckBoxActionPerfomed(ActionEvent e){
		System.out.println("Action performed: TOOLTIP ON/OFF");
		this._panel.toolTipActivation();
	}
	
	/**
	 * Event handler to tip table selection action
	 */
	public void tableSelectionActionPerfomed(ActionEvent e){
		System.out.println("Action performed: TABLE SELECTION");
		this._panel.setFieldList();
	}
	
	public void actionPerformed(ActionEvent event){
		String actionCommand;
		actionCommand = event.getActionCommand();
		
		// Ok and cancel commands are not handled here and fall through to the unknown-action log.
		if(actionCommand.equals(ACT_CMD_TOOLTIPCB)){
			toolTipCheckBoxActionPerfomed(event);			
		}
		else if(actionCommand.equals(ACT_CMD_TIPTABLE)){
			_logger.debug("selected tip table changed");
			tableSelectionActionPerfomed(event);			
		}
		else{
			_logger.debug("Unknown action performed: " + actionCommand);
		}						
		
	}
	
	/**
	 * set validate box extension trigger button
	 */
	public void setValidateButton(JButton button){
		_validateButton = button;
	}
	
	
	
	/**
	 * Called on every key event, so the validate button tracks the panel contents as the user
	 * types.
	 */
	public void validate(){
		
		if(this._validateButton != null){
			_validateButton.setEnabled(validateData());
		}
				
	}
	
	/**
	 * The getters are called only to see whether they throw NumberFormatException; their values
	 * are discarded. The name must hold at least one non-blank character.
	 */
	public boolean validateData(){
		
		try{
			_panel.getMinScale();			
		}catch(java.lang.NumberFormatException ex){
			return false;
		}
		try{
			_panel.getMaxScale();			
		}catch(java.lang.NumberFormatException ex){
			return false;
		}
		try{
			_panel.getBoxExtension();			
		}catch(java.lang.NumberFormatException ex){
			return false;
		}
		
		if(_panel.getThemeName().trim().isEmpty()){
			return false;
		}
		
		return true;
		
	}
	
	
	@Override
	public void keyReleased(KeyEvent e) {
		validate();		
	}
	
	@Override
	public void keyPressed(KeyEvent e) { 
		validate();		
	}
	
	@Override
	public void keyTyped(KeyEvent e) {
		validate();		
	}
	
}

/*
 * Shows the Swing color chooser dialog with localized texts. Each showDialog call first reloads
 * every label, mnemonic and button text from TdkComponentsI18n into UIManager, and the title into
 * a static field. It then opens the dialog. Callers such as TdkColorCellEditor go through
 * showDialog only.
 */
package org.obritix.jtdk.desktop.components.util;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JColorChooser;
import javax.swing.UIManager;

import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

/**
 * This class implements a static access to intended and initialize skin of 
 * JColorChooser Dialog.
 * 
 */
public class TdkColorChooser {
    
    /**
     * Dialog's title
     */
    private static String title_;
    
    /**
     * Gives access to a static method JColorChooser.showDialog(). Before the
     * call of this method, all i18n is configured, such as panels, 
     * buttons and texts.
     * 
     * @param comp Component parent of dialog.
     * @param currentColor current Color.
     * @return chossed Color by user.
     */
    public static Color showDialog(Component comp, Color currentColor) {
        // Texts are reloaded on every call, so each dialog shows whatever the lookup returns at
        // that moment. The UIManager entries are global, so any color chooser created later in the
        // application also sees them.
        cfgInternationalization();
        // JColorChooser.showDialog is modal and returns null when the user cancels or closes the
        // dialog. TdkColorCellEditor checks for that null before replacing its color.
        return JColorChooser.showDialog(comp, title_, currentColor);
    }
    
    /**
     * Method to configure i18n for This ColorChooser Dialog.
     */
    private static void cfgInternationalization() {
        // The title is not a UIManager entry, so it is kept in a static field that each call
        // rewrites just before showDialog reads it.
        title_ =
            TdkComponentsI18n.getString(ITdkColorChooserConstants.TITLE);
        
        // Each put maps one ITdkColorChooserConstants key to the UIManager key that the Swing
        // color chooser UI reads. The chooser reads these as it builds its panels, so they must be
        // set before showDialog creates the dialog.
        UIManager.put("ColorChooser.cancelText",
            TdkComponentsI18n.getString(ITdkColorChooserConstants.CANCEL_TEXT));
        
        // The HSB panel entries run from here through saturation. They are fed by the HSB keys,
        // which are distinct from the RGB ones further down.
        UIManager.put("ColorChooser.hsbBlueText",
            TdkComponentsI18n.getString(
                ITdkColorChooserConstants.HSBBLUE_TEXT));
        
        UIManager.put("ColorChooser.hsbBrightnessText",
            TdkComponentsI18n.getString(
                ITdkColorChooserConstants.HSBBRIGHTNESS_TEXT));
        
        UIManager.put("ColorChooser.hsbGreenText",
            TdkComponentsI18n.getString(
                ITdkColorChooserConstants.HSBGREEN_TEXT));
        
        UIManager.put("ColorChooser.hsbHueText",
            TdkComponentsI18n.getString(
                ITdkColorChooserConstants.HSBHUE_TEXT));
        
        UIManager.put("ColorChooser.hsbNameText",
            TdkComponentsI18n.getString(
                ITdkColorChooserConstants.HSBNAME_TEXT));
        
        UIManager.put("ColorChooser.hsbRedText",
            TdkComponentsI18n.getString(
                ITdkColorChooserConstants.HSBRED_TEXT));
        
        UIManager.put("ColorChooser.hsbSaturationText",
            TdkComponentsI18n.getString(
                ITdkColorChooserConstants.HSBSATURATION_TEXT));
        
        // The OK, cancel and reset button texts sit among the panel texts. Each is an ordinary
        // UIManager entry, set once per call like the others.
        UIManager.put("ColorChooser.okText",
            TdkComponentsI18n.getString(ITdkColorChooserConstants.OK_TEXT));
        
        UIManager.put("ColorChooser.previewText",
            TdkComponentsI18n.getString(
                ITdkColorChooserConstants.PREVIEW_TEXT));
        
        UIManager.put("ColorChooser.resetText",
            TdkComponentsI18n.getString(
                ITdkColorChooserConstants.RESET_TEXT));
        
        // The mnemonic entries receive the looked-up String as is. Whatever the lookup returns is
        // what the RGB panel gets.
        UIManager.put("ColorChooser.rgbBlueMnemonic",
            TdkComponentsI18n.getString(
                ITdkColorChooserConstants.RGBBLUE_MNEMONIC));
        
        UIManager.put("ColorChooser.rgbBlueText",
            TdkComponentsI18n.getString(
                ITdkColorChooserConstants.RGBBLUE_TEXT));
        
        UIManager.put("ColorChooser.rgbGreenMnemonic",
            TdkComponentsI18n.getString(
                ITdkColorChooserConstants.RGBGREEN_MNEMONIC));
        
        UIManager.put("ColorChooser.rgbGreenText",
            TdkComponentsI18n.getString(
                ITdkColorChooserConstants.RGBGREEN_TEXT));
        
        UIManager.put("ColorChooser.rgbNameText",
            TdkComponentsI18n.getString(
                ITdkColorChooserConstants.RGBNAME_TEXT));
        
        UIManager.put("ColorChooser.rgbRedMnemonic",
            TdkComponentsI18n.getString(
                ITdkColorChooserConstants.RGBRED_MNEMONIC));
        
        UIManager.put("ColorChooser.rgbRedText",
            TdkComponentsI18n.getString(
                ITdkColorChooserConstants.RGBRED_TEXT));
        
        UIManager.put("ColorChooser.sampleText",
            TdkComponentsI18n.getString(
                ITdkColorChooserConstants.SAMPLE_TEXT));
        
        UIManager.put("ColorChooser.swatchesNameText",
            TdkComponentsI18n.getString(
                ITdkColorChooserConstants.SWATCHESNAME_TEXT));
        
        // This is the last entry set. The swatches panel's name and its recent colors label
        // complete the set before the dialog opens.
        UIManager.put("ColorChooser.swatchesRecentText",
            TdkComponentsI18n.getString(
                ITdkColorChooserConstants.SWATCHESRECENT_TEXT));
    }
    
}

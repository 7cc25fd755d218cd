/*
 * Resource keys, not display text, for the color chooser dialog. Before each dialog opens,
 * TdkColorChooser passes each key to TdkComponentsI18n.getString. Each result goes under the
 * matching ColorChooser entry of UIManager. A value changed here must still match a key that
 * lookup knows.
 */
package org.obritix.jtdk.desktop.components.util;

public interface ITdkColorChooserConstants { 
    
    /**
     * This is the only key not stored in UIManager. TdkColorChooser keeps its lookup in title_ and
     * passes it to showDialog as the title.
     */
    public static final String TITLE = 
        "DLG_COLOR_CHOOSER_TITLE";
    
    public static final String CANCEL_TEXT = 
        "DLG_COLOR_CHOOSER_CANCEL_TEXT";
    
    /**
     * The HSB red, green and blue keys fill the HSB panel's entries of the same colors, separate
     * from the RGB ones below.
     */
    public static final String HSBBLUE_TEXT = 
        "DLG_COLOR_CHOOSER_HSB_BLUE_TEXT";
    
    public static final String HSBBRIGHTNESS_TEXT = 
        "DLG_COLOR_CHOOSER_HSB_BRIGHT_TEXTt";
    
    public static final String HSBGREEN_TEXT = 
        "DLG_COLOR_CHOOSER_HSB_GREEN_TEXT";
    
    public static final String HSBHUE_TEXT = 
        "DLG_COLOR_CHOOSER_HSB_HUE_TEXT";
    
    public static final String HSBNAME_TEXT = 
        "DLG_COLOR_CHOOSER_HSB_NAME_TEXT";
    
    public static final String HSBRED_TEXT = 
        "DLG_COLOR_CHOOSER_HSB_RED_TEXT";
    
    public static final String HSBSATURATION_TEXT = 
        "DLG_COLOR_CHOOSER_HSB_SATURATION_TEXT";
    
    public static final String OK_TEXT = 
        "DLG_COLOR_CHOOSER_OK_TEXT";
    
    public static final String PREVIEW_TEXT = 
        "DLG_COLOR_CHOOSER_PREVIEW_TEXT";
    
    public static final String RESET_TEXT = 
        "DLG_COLOR_CHOOSER_RESET_TEXT";
    
    /**
     * Mnemonic keys are looked up as strings, like the text keys. The strings are stored unchanged
     * under the ColorChooser rgb mnemonic entries.
     */
    public static final String RGBBLUE_MNEMONIC = 
        "DLG_COLOR_CHOOSER_RGB_BLUE_MNEMONIC";
    
    public static final String RGBBLUE_TEXT = 
        "DLG_COLOR_CHOOSER_RGB_BLUE_TEXT";
    
    public static final String RGBGREEN_MNEMONIC = 
        "DLG_COLOR_CHOOSER_RGB_GREEN_MNEMONIC";
    
    public static final String RGBGREEN_TEXT = 
        "DLG_COLOR_CHOOSER_RGB_GREEN_TEXT";
    
    public static final String RGBNAME_TEXT = 
        "DLG_COLOR_CHOOSER_RGB_NAME_TEXT";
    
    public static final String RGBRED_MNEMONIC = 
        "DLG_COLOR_CHOOSER_RGB_RED_MNEMONIC";
    
    public static final String RGBRED_TEXT = 
        "DLG_COLOR_CHOOSER_RGB_RED_TEXT";
    
    public static final String SAMPLE_TEXT = 
        "DLG_COLOR_CHOOSER_SAMPLE_TEXT";
    
    /**
     * Its value lacks the NAME part of the constant's name, so match the lookup by the value, not
     * the constant.
     */
    public static final String SWATCHESNAME_TEXT = 
        "DLG_COLOR_CHOOSER_SWATCHES_TEXT";
    
    public static final String SWATCHESRECENT_TEXT = 
        "DLG_COLOR_CHOOSER_SWATCHES_RECENT_TEXT";
    
}

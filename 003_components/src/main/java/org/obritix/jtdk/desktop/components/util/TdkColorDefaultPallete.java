/*
 * Names the built-in palettes that the TdkColorScheme constructor turns into four source colors.
 */
package org.obritix.jtdk.desktop.components.util;

/**
 * Enum for available default pallete constants.
 *
 */
public enum TdkColorDefaultPallete {

    /**
     * TdkLightColors has no own case and gets the default colors.
     */
    TdkRedBlueYellowGreen, TdkLandCover, TdkColdTemperatures, TdkHotTemperatures, TdkSeaFloorElevation,TdkMinerals, TdkFruitsVegetables, TdkPastels, TdkRainForest, TdkAutumnLeaves, TdkDarkTones, TdkLightColors;

}

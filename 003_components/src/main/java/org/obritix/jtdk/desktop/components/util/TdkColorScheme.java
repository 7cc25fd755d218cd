package org.obritix.jtdk.desktop.components.util;

import java.awt.Color;
import java.util.Iterator;
import java.util.Vector;

/**
 * Class which holds some color pallete's generation methods. It generates
 * a ColorRamp from a set of Colors associated with the desired Pallete.
 * Also generates an array of desired nomes of colors, using the ColorRamp
 * generated from the PalleteColors set.
 *
 */
public class TdkColorScheme {

    /**
     * Color source for the ramp; the Vector constructor keeps the caller's vector, so later
     * changes to it alter this scheme.
     */
    Vector<Color> _sourceColors;

    /**
     * Constructor of object from an array of colors. This set
     * of colors is the source for ramp and colors generation of this returned
     * scheme.
     * 
     * @param colors
     */
    public TdkColorScheme(Color[] colors) {
        _sourceColors = new Vector<Color>();
        // A null array throws NullPointerException here.
        for (Color col : colors) {
            _sourceColors.add(col);
        }
    }

    /**
     * Constructor of object from a vector of colors. This set
     * of colors is the source for ramp and colors generation of this returned
     * scheme.
     * 
     * @param colors
     */
    public TdkColorScheme(Vector<Color> colors) {
        // Stores the given vector itself, with no copy.
        this._sourceColors = colors;
    }

    /**
     * Method that creates a PalleteScheme from a default Palleteconstant.
     * 
     * @param pallete
     */
    public TdkColorScheme(TdkColorDefaultPallete pallete) {
        _sourceColors = new Vector<Color>();
        // Each palette gives four colors, spread evenly over the ramp by generateRamp.
        switch (pallete) {
        case TdkRedBlueYellowGreen:
            _sourceColors.add(new Color(255, 0, 0));
            _sourceColors.add(new Color(0, 0, 255));
            _sourceColors.add(new Color(255, 255, 0));
            _sourceColors.add(new Color(0, 255, 0));
            break;
        case TdkLandCover:
            _sourceColors.add(new Color(0, 100, 0));
            _sourceColors.add(new Color(90, 240, 60));
            _sourceColors.add(new Color(240, 240, 80));
            _sourceColors.add(new Color(200, 10, 30));
            break;
        case TdkColdTemperatures:
            _sourceColors.add(new Color(250, 0, 250));
            _sourceColors.add(new Color(0, 0, 250));
            _sourceColors.add(new Color(0, 250, 250));
            _sourceColors.add(new Color(0, 250, 0));
            break;
        case TdkHotTemperatures:
            _sourceColors.add(new Color(0, 250, 0));
            _sourceColors.add(new Color(250, 250, 0));
            _sourceColors.add(new Color(250, 0, 0));
            _sourceColors.add(new Color(250, 0, 250));
            break;
        case TdkSeaFloorElevation:
            _sourceColors.add(new Color(0, 0, 0));
            _sourceColors.add(new Color(0, 0, 250));
            _sourceColors.add(new Color(0, 250, 250));
            _sourceColors.add(new Color(0, 250, 0));
            break;
        case TdkMinerals:
            _sourceColors.add(new Color(100, 250, 245));
            _sourceColors.add(new Color(110, 55, 175));
            _sourceColors.add(new Color(255, 130, 115));
            _sourceColors.add(new Color(0, 255, 165));
            break;
        case TdkFruitsVegetables:
            _sourceColors.add(new Color(30, 180, 30));
            _sourceColors.add(new Color(200, 255, 20));
            _sourceColors.add(new Color(255, 215, 20));
            _sourceColors.add(new Color(250, 35, 30));
            break;
        case TdkPastels:
            _sourceColors.add(new Color(230, 170, 240));
            _sourceColors.add(new Color(155, 255, 220));
            _sourceColors.add(new Color(245, 245, 150));
            _sourceColors.add(new Color(250, 160, 160));
            break;
        case TdkRainForest:
            _sourceColors.add(new Color(45, 90, 40));
            _sourceColors.add(new Color(45, 255, 40));
            _sourceColors.add(new Color(200, 255, 50));
            _sourceColors.add(new Color(150, 125, 50));
            break;
        case TdkAutumnLeaves:
            _sourceColors.add(new Color(100, 85, 45));
            _sourceColors.add(new Color(230, 190, 80));
            _sourceColors.add(new Color(250, 60, 60));
            _sourceColors.add(new Color(255, 250, 75));
            break;
        case TdkDarkTones:
            _sourceColors.add(new Color(60, 60, 130));
            _sourceColors.add(new Color(145, 30, 30));
            _sourceColors.add(new Color(30, 130, 30));
            _sourceColors.add(new Color(140, 140, 30));
            break;
        // TdkLightColors and any later constant without its own case use these colors.
        default:
            _sourceColors.add(new Color(0, 255, 255));
            _sourceColors.add(new Color(255, 250, 0));
            _sourceColors.add(new Color(255, 0, 250));
            _sourceColors.add(new Color(0, 0, 0));
            break;
        }
    }

    /**
     * 
     * @return all colors from the set of colors used to create the scheme.
     */
    public Color[] getSourceColors() {
        Color[] colors = new Color[_sourceColors.size()];
        int i = 0;
        // The raw iterator needs the cast; the array keeps the vector's order.
        for (Iterator iter = _sourceColors.iterator(); iter.hasNext(); i++) {
            Color col = (Color) iter.next();
            colors[i] = col;

        }

        return colors;

    }
    
    /**
     * Method which generates a color ramp object from the souce colors set.
     * 
     * @return a ColorRamp which uses the set of source colors.
     */
    public TdkColorRamp generateRamp() {

        TdkColorRamp ramp = new TdkColorRamp();

        // Stripes are spaced 1/n apart from 0, so the last sits at (n-1)/n, not 1. With four
        // colors: 0, 0.25, 0.5, 0.75.
        double valueStripe = 0.0;
        for (int i = 0; i < _sourceColors.size(); i++) {
            ramp.addStripe(valueStripe, _sourceColors.get(i));
            // Adding the step each time can gather floating point error, and the last stripe may
            // be a little off from (n-1)/n.
            valueStripe += (1.0 / _sourceColors.size());
        }

        return ramp;
    }

    /**
     * Method which generates a set of colors generated by a Ramp of
     * colors. The Ramp of colors is made by the source colors set
     * an linear interpolation is made to get values for all colors
     * between the source set.
     * 
     * @param numberColors number of colors wanted from this pallete.
     * @return an array of Colors generated with the Ramp of colors of this object.
     */
    public Color[] generateSchemeColors(int numberColors) {

        TdkColorRamp ramp = generateRamp();
        // A negative count throws NegativeArraySizeException; zero gives an empty array.
        Color[] pallete = new Color[numberColors];
        // Samples at i/n for i from 0 to n-1. With four source colors and n = 8 the positions 0.75
        // and 0.875 both give the last color because they are at or past the last stripe.
        double stripeStep = 1.0 / numberColors;
        double currStripe = 0;
        for (int i = 0; i < numberColors; i++) {
            pallete[i] = ramp.getColor(currStripe);
            currStripe += stripeStep;
        }

        return pallete;
    }
}

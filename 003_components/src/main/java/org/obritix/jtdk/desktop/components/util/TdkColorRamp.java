package org.obritix.jtdk.desktop.components.util;

import java.awt.Color;
import java.util.Vector;

/**
 * This class implements a set of double values which represents
 * positions on a ramp of colors. The returned color is linearly
 * interpolated between the extremes of this ramp. The user can
 * create a desired ramp by adding stripes (an association of
 * a position on the ramp with a color).
 * 
 */
public class TdkColorRamp {
    
    /**
     * Vector of double positions on a color stripe.
     */
    protected Vector <Double> stripes_;
    
    /**
     * Vector of colors which represetn the stripe positions.
     * Each stripe is represented by a Double value within
     * 0 to 1 intervel, and its related color.
     */
    protected Vector <Color> colors_;
    
    /**
     * Default returned color.
     */
    protected Color defaultColor_;
    
    /**
     * Constructor.
     */
    public TdkColorRamp() {
        stripes_ = new Vector <Double>();
        colors_ = new Vector <Color>();
        defaultColor_ = Color.BLACK;
    }
    
    /**
     * Constructor.
     */
    public TdkColorRamp(double stripe1, Color color1, double stripe2,
        Color color2) {
        stripes_ = new Vector <Double>();
        colors_ = new Vector <Color>();
        defaultColor_ = Color.BLACK;
        addStripe(stripe1, color1);
        addStripe(stripe2, color2);
    }
    
    /**
     * Method to obtain a Color from the ramp. If the received double value
     * is equal to a stripe, this color its returned; otherwise, the returned
     * color its an interpolation of the correspondent stripes.
     */
    public Color getColor(double colorStripe) {
        // Fewer than two stripes cannot be interpolated: one stripe gives its color for every
        // position, none gives the default black.
        int size = stripes_.size();
        if (size < 2) {
            if (size == 1) {
                return colors_.elementAt(0);
            } else {
                return defaultColor_;
            }
        }
        // Positions outside the ramp are clamped to the end colors rather than extrapolated.
        if (colorStripe < stripes_.elementAt(0).doubleValue()) {
            return colors_.elementAt(0);
            
        }
        if (colorStripe > stripes_.elementAt(size - 1).doubleValue()) {
            return colors_.elementAt(size - 1);
        }
        
        int index1 = 0, index2 = 0;
        // Finds the first stripe strictly above the position, so a position equal to a stripe uses
        // that stripe as the lower end, with percentage 0.
        for (int i = 1; i < size; i++) {
            if (colorStripe < stripes_.elementAt(i).doubleValue()) {
                index1 = i - 1;
                index2 = i;
                break;
            }
        }
        // Reached only when the position equals the last stripe; using the last pair then gives
        // percentage 1 and the last color.
        if (index2 == 0) {
            index1 = size - 2;
            index2 = size - 1;
        }
        return interpolateColors(index1, index2, colorStripe);
    }
    
    /**
     * Method to obtain a Color from the ramp. If the received double value
     * is equal to a stripe, this stripe color its returned; otherwise, the returned
     * color its an interpolation of the correspondent stripes.
     * 
     * @param colorStripe valor between 0-1
     * 
     */
    public Color getColor(int colorStripe) {
        // The int is used as a ramp position directly, so with stripes in 0 to 1 only 0 and 1 fall
        // inside the ramp.
        return getColor((double) colorStripe);
    }
    
    /**
     * Method to add a stripe to the ramp. The order of stripes doesn't matter,
     * because the ramp will order the stripes. The value 0 to 1 must be 
     * associated to a *%.
     * 
     * @param colorStripe value for stripe position.
     * @param newColor Color associated to the stripe.
     */
    public void addStripe(double colorStripe, Color newColor) {
        // Keeps both vectors sorted by position; an equal position goes after existing ones, and
        // an empty ramp inserts at index 0 because the loop does not run.
        int i = 0, index = 0;
        int size = stripes_.size();
        // A null color is replaced by the default black so interpolation never reads a null.
        if(newColor == null) {
            newColor = defaultColor_;
        }
        for (i = 0; i < size; i++) {
            if (colorStripe < stripes_.elementAt(i).doubleValue()) {
                index = i;
                break;
            }
            if (i == size - 1) {
                index = size;
            }
        }
        // Both vectors are always changed together so a stripe and its color share one index.
        stripes_.add(index, colorStripe);
        colors_.add(index, newColor);
    }
    
    /**
     * Method removes a stripe and its color according to an index of the vector.
     * Indexes out of range are ignored.
     */
    public void removeStripe(int stripeIndex) {
        int size = stripes_.size();
        if (stripeIndex < 0) {
            return;
        }
        if (stripeIndex >= size) {
            return;
        }
        stripes_.remove(stripeIndex);
        colors_.remove(stripeIndex);
    }
    
    /**
     * Method to obtain a color which interpolates the ramp's sequential colors
     * correspondent to the stripe (double value 0-1 of the ramps color stripes).
     * The interpolation is made according to a (1- percentage) *FirstColor + 
     * percentage * secondColor percentage represents the proportion between 
     * color1 and color2.
     * 
     * @param stripeColor1 Index of first color from the color ramp.
     * @param stripeColor2 Index of second color from the color ramp.
     * @param currentStripe Stripe being used for the interpolation.
     * @return interpolated Color.
     */
    protected Color interpolateColors(int stripeColor1, int stripeColor2,
        double currentStripe) {
        Color color1 = colors_.elementAt(stripeColor1);
        Color color2 = colors_.elementAt(stripeColor2);
        double doubC1 = stripes_.elementAt(stripeColor1).doubleValue();
        // Two stripes at the same position make this divide by zero; callers in this class never
        // pass such a pair because they only use the first stripe above the position.
        double percentage = (currentStripe - doubC1) /
            (stripes_.elementAt(stripeColor2).doubleValue() - doubC1);
        // Example: red 0 and 255 at positions 0 and 0.5, position 0.25 gives percentage 0.5 and
        // red 127 after truncation.
        int red = (int) (color2.getRed() * percentage + color1.getRed() *
            (1.0 - percentage));
        int green = (int) (color2.getGreen() * percentage + color1.getGreen() *
            (1.0 - percentage));
        int blue = (int) (color2.getBlue() * percentage + color1.getBlue() *
            (1.0 - percentage));
        // Clamping keeps the Color constructor from throwing if rounding or a percentage outside 0
        // to 1 leaves a channel out of range.
        if (red < 0) {
            red = 0;
        } else if (red > 255) {
            red = 255;
        }
        if (green < 0) {
            green = 0;
        } else if (green > 255) {
            green = 255;
        }
        if (blue < 0) {
            blue = 0;
        } else if (blue > 255) {
            blue = 255;
        }
        
        return new Color(red, green, blue);
    }
    
    /**
     * Method to print in the console the current stripes and its colors.
     * For debug and test porpouses only.
     */
    protected void printStripes() {
        System.out.println();
        for (int i = 0; i < stripes_.size(); i++) {
            System.out.println("Stripe: " + i + "  Valor: " +
                stripes_.elementAt(i) + "  Cor: " + colors_.elementAt(i));
        }
    }
    
}

package org.obritix.jtdk.core.data;

import java.awt.Color;
import java.util.Vector;

/**
 * <b>CLASS</b><br>
 * Mapping of real and integer numbers with different colors
 * Its possible define stripes (intervals) for interpolate the colors of
 * each real value. After the object creation the color associated with each data
 * value is the default color.
 */
public class TdkRealInterpolationColorModel extends TdkColorModel
  {
 /**
  * Kept sorted ascending; _colors holds the matching color at the same index.
  */
 protected Vector <Double> _stripes = new Vector <Double> ();
  protected Vector <Color> _colors = new Vector <Color> ();
  
  /**
   * Create por default 2 stripes.
   * @param firstValue First stripe value.
   * @param firstColor First stripe color.
   * @param secondValue Second stripe value.
   * @param secondColor Second stripe color.
   */
  public TdkRealInterpolationColorModel(double firstValue,Color firstColor,
                                        double secondValue,Color secondColor)
    {
    addStripe(firstValue,firstColor);
    addStripe(secondValue,secondColor);
    }

  /**
   * Create por default 0 stripes. Each index would be associated with the color
   * default of the TdkColorModel. 
   */
  public TdkRealInterpolationColorModel()
    {
    }

 /**
 * @param type
   *          Inform the type of the data element
 * @return <b>true</b> if the type <b>type</b> is integer or real number. <b>false</b> otherwise.
 */
  boolean acceptIndexType(int type)
    {
    if( type == TdkTableDataTypes.TdkInteger ||
        type == TdkTableDataTypes.TdkReal )
      return true;
    return false;
    }
  
  /**
   * @param value If the value is an integer or real number
   * @return A color to represent the data element with value <b>value</b>,
   * interpolated between the stripes around it
   */
  public int getColor(double value)
    {
    int size= _stripes.size();
    
    // With one stripe there is no interval, so every value gets that stripe color; with none, the
    // default color.
    if (size < 2)
      //a single stripe paints every value with its color
      if( size == 1)
        return _colors.elementAt(0).getRGB();
      else
        return _defaultColor;

    // Values outside the stripe range are clamped to the end colors.
    if (value < _stripes.elementAt(0).doubleValue())
      return _colors.elementAt(0).getRGB();
    else if (value > _stripes.elementAt(size - 1).doubleValue())
      return _colors.elementAt(size - 1).getRGB();
        
    int idxInf=0;
    int idxSup=0;
    
    for (int i = 1; i < size; i++)
      if (value < _stripes.elementAt(i).doubleValue())
        {
        idxInf = i - 1;
        idxSup = i;
        break;
        }
    //On this point value is not less than the last stripe
    if( idxSup==0)
      {
      idxInf = size - 2;
      idxSup = size - 1;
      }
     
    return interpolateColors(idxInf,idxSup, value);
    }
     
  /**
   * @param value The value of the data element 
   * @return A color for the interpolation at the corresponding interval
   */
  public int getColor(int value)
    {    
    return getColor(.0+value);
    }
  
  /**
   * @param stripeValue The new stripe position
   * @param color  The stripe color
   */
  public void addStripe(double stripeValue,Color color)
    {
    // For an empty list the loop does not run and the stripe goes at index 0.
    int position = 0;
    int size= _stripes.size();
    if (color == null)
      {
      color = new Color(_defaultColor);
      }
    for (int i = 0; i < size; i++)
      {
      // Strict comparison places a duplicate value after existing equal stripes.
      if (stripeValue < _stripes.elementAt(i).doubleValue())
        {
        position = i;
        break;
        }
      if (i == size - 1)
        {
        position = size;
        break;
        }
      }
    _stripes.add(position, new Double(stripeValue));
    _colors.add(position,  color);
    }
  
  /**
   * Remove the stripe in the position <b>stripeIndex</b>
   * @param stripeIndex Index of the stripe
   */
  public void removeStripe(int stripeIndex)
    {
    int size= _stripes.size();
    if(  stripeIndex< 0 )
      return;
    if(  stripeIndex >= size )
      return;
    _stripes.remove(stripeIndex);
    _colors.remove(stripeIndex);
    }
  

  /**
   * The interpolated color between this._colors[idxInf] and this._colors[idxSup]
   * @param idxInf Stripe index
   * @param idxSup Stripe index
   * @param value The value to be interpolated
   * @return The interpolation at the correspondent interval
   */
  protected int interpolateColors(int idxInf,int idxSup,double value)
    {
    Color inferiorColor = _colors.elementAt(idxInf);
    Color superiorColor = _colors.elementAt(idxSup);

    double inf = _stripes.elementAt(idxInf).doubleValue();
    double sup = _stripes.elementAt(idxSup).doubleValue();

    // Fraction of the way from inf to sup, e.g. value 15 between 10 and 20 gives 0.5, so each
    // channel is the average; equal stripe values would divide by zero.
    double temp = (value - inf) / (sup - inf);
    int red = (int) (superiorColor.getRed() * temp + inferiorColor.getRed() * (1 - temp));
    int green = (int) (superiorColor.getGreen() * temp + inferiorColor.getGreen() * (1 - temp));
    int blue = (int) (superiorColor.getBlue() * temp + inferiorColor.getBlue() * (1 - temp));
    
    // Channels are clamped to 0..255 so the Color constructor accepts them.
    if (red < 0)
      red = 0;
    if (red > 255)
      red = 255;
    if (green < 0)
      green = 0;
    if (green > 255)
      green = 255;
    if (blue < 0)
      blue = 0;
    if (blue > 255)
      blue = 255;
    
    return new Color(red, green, blue).getRGB();
    }

  
  /**
   * Show the stripes elements and their color
   */
  protected void printStripes()
    {
    System.out.println();
    
    for (int i = 0; i < _stripes.size(); i++)
        System.out.println( "Stripe: " + i +"  Valor: " + _stripes.elementAt(i) +"  Cor: " + _colors.elementAt(i));
    }
  }

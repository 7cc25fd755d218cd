package org.obritix.jtdk.core.data;

import java.awt.Color;

/**
 * Representation of the color model that indicates that a color component map
 * to represent data of an attribute
 */
public abstract class TdkColorModel
  {
  /**
   * Default color if the table element does not match any other color
   */
  protected int _defaultColor = Color.BLACK.getRGB();

  /**
   * @param type
   *          Inform the type of the data element
   * @return <b>true</b> if the current data element implementation supports the
   *         type <b>type</b>. <b>false</b> otherwise.
   */
  abstract boolean acceptIndexType(int type);

  /**
   * @param color The default color
   */
  public void setDefaultColor(int color)
    {
    // Affects only colors read later; subclasses that copied the default into their own storage
    // keep the old value.
    _defaultColor = color;
    }

  /**
   * @param pos The position of the table element
   * @return A color to represent the element at position pos
   */
  public int getColor(int pos)
    {
    // Base behaviour ignores the position; subclasses that keep a per-index table override this.
    return _defaultColor;
    }

  /**
   * @param value The value of the data element 
   * @return A color to represent the data element with value <b>value</b>
   */
  public int getColor(double value)
    {    
    // Every value maps to the default color until a subclass overrides this overload.
    return _defaultColor;
    }

  /**
   * @param value The value of the data element 
   * @return A color to represent the data element with value <b>value</b>
   */
  public int getColor(String value)
    {
    return _defaultColor;
    }

  /**
   * @param value The value of the data element 
   * @return A color to represent the data element with value <b>value</b>
   */
  public int getColor(boolean value)
    {
    return _defaultColor;
    }
  
  /**
   * @param value value=Integer, value=Double, or value=String  
   * @return A color to represent the data element with value <b>value</b>
   */
  public int getColor(Object value)
    {
    // Does not dispatch to the typed overloads, so an Integer or Double here still yields the
    // default color unless a subclass overrides it.
    return _defaultColor;
    }
  }

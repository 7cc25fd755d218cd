package org.obritix.jtdk.core.data;

/**
 * <b>CLASS</b><br>
 * Mapping of integer numbers with integer indices. If the attribute data
 * has the integer type, the indices of her values are the values itself.
 * After the object creation by default every index map to the default color value
 */
public class TdkIntIndexColorModel extends TdkColorModel
  {
  protected int []_indices=null;
  protected int _size=0;

  /**
   * @param size
   *          Number of indices.
   */
  public TdkIntIndexColorModel(int size)
    {
    // A negative size becomes an empty table, so every lookup falls back to the default color.
    _size=size;
    if( _size<0) _size=0;
    _indices = new int [_size];
    // Entries copy the default color at construction time; a later setDefaultColor does not
    // repaint them.
    for(int i=0;i<size;i++)
      _indices[i] = _defaultColor;
    }

 /**
 * @param type
   *          Inform the type of the data element
 * @return <b>true</b> if the type <b>type</b> is integer. <b>false</b> otherwise.
 */
  boolean acceptIndexType(int type)
    {
    if(   type == TdkTableDataTypes.TdkInteger )
      return true;
    return false;
    }

  /**
   * @param pos The position of the table element
   * @param color The color for the element at position pos 
   */
  public void setColor(int pos,int color)
    {
    // Out of range positions are ignored silently instead of growing the table.
    if( pos < 0 || pos >=_size)
      return;
    _indices[pos] = color;
    }

  /**
   * @param pos The position of the table element
   * @return A color to represent the element at position pos
   */
  public int getColor(int pos)
    {
    if( pos < 0 || pos >=_size)
      return _defaultColor;
    return _indices[pos];
    }
 
  /**
   * @param value If the value is an integer number
   * @return A color to represent the data element with value <b>value</b>, or
   * the default color if <b>value</b> is not an integer
   */
  public int getColor(Object value)
    {
    // Only Integer values index the table; a Double such as 2.0 gets the default color.
    Integer iValue = TdkTableDataTypes.integerValue(value);
    if( iValue==null)
      return _defaultColor;
    else
      return getColor(iValue.intValue());
    }
  }

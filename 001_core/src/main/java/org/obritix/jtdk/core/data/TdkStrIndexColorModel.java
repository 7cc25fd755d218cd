package org.obritix.jtdk.core.data;

import java.util.Hashtable;

/**
 * <b>CLASS</b><br>
 * Treatment of data with type string.<br>
 * A hashtable is used to store the color associated to each string element.
 * After the object creation by default every key (string) has the default 
 * color value
 */
public class TdkStrIndexColorModel extends TdkColorModel
  {
  protected Hashtable <String,Integer> _hashtable= new Hashtable <String,Integer> ();

 /**
 * @param type
   *          Inform the type of the data element
 * @return <b>true</b> if the type <b>type</b> is the string type. <b>false</b> otherwise.
 */
  boolean acceptIndexType(int type)
    {
    if( type == TdkTableDataTypes.TdkString )
      return true;
    return false;
    }
   
  /**
   * @param key The key string of the table element
   * @param color The color for the element with key <b>key</b> 
   */
  public void setColor(String key, int color)
    {
    if( key==null)
      return;
    // A repeated key replaces its previous color.
    _hashtable.put(key,color);
    }
 
  /**
   * @param key The key string of the table element
   * @return the color of the element with key <b>key</b>
   */
  public int getColor(String key)
    {
    if( key==null)
      return _defaultColor;
    Integer color = _hashtable.get(key);
    if( color==null)
      return _defaultColor;
    return color.intValue();
    }
  
/**
   * @param value Value of the data element
   * @return the color of the element with key <b>value</b>
   */
  public int getColor(Object value)
    {
    // Non-string values become null and so get the default color.
    return getColor( TdkTableDataTypes.stringValue(value) );
    }

  }

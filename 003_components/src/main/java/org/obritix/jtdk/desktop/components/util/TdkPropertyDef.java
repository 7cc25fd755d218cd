package org.obritix.jtdk.desktop.components.util;

/**
 * One row of a properties table: the label shown, the name of the property on the edited object
 * (read by get&lt;Name&gt;, written by set&lt;Name&gt;) and the kind of its value.
 */
public class TdkPropertyDef
{
  /** Kind of a floating point value, such as the projection parameters; any other kind is text. */
  public static final int TYPE_DOUBLE = 2;

  /**
   * @param label the text shown in the property column
   * @param propertyName the property name, such as "Lon0" for getLon0/setLon0
   * @param type the kind of the value, TYPE_DOUBLE or text
   */
  public TdkPropertyDef(String label, String propertyName, int type)
  {
    _label = label;
    // Matched case-sensitively against method names, after the prefixes get, is and set.
    _propertyName = propertyName;
    // The type is not checked: any value other than TYPE_DOUBLE makes the property text.
    _type = type;
  }

  public String getLabel()
  {
    return _label;
  }

  public String getPropertyName()
  {
    return _propertyName;
  }

  public int getType()
  {
    return _type;
  }

  //////////////////////////// Private Fields //////////////////////////////////////
  private String _label;
  private String _propertyName;
  private int _type;
}

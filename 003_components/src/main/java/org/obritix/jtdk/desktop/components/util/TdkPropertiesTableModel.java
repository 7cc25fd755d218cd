package org.obritix.jtdk.desktop.components.util;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

import org.apache.log4j.Logger;

/**
 * Model of a properties table: column 0 holds the labels of the properties, column 1 their values,
 * read from the object by get&lt;Name&gt; (or is&lt;Name&gt;) and written by set&lt;Name&gt;.
 */
public class TdkPropertiesTableModel extends AbstractTableModel
{
  private static Logger _logger = Logger.getLogger(TdkPropertiesTableModel.class);

  public static final int PROPERTY_COLUMN = 0;
  public static final int VALUE_COLUMN = 1;

  public TdkPropertiesTableModel()
  {
    _properties = new Vector<TdkPropertyDef>();
  }

  public void setPropertyColumnLabel(String label)
  {
    _propertyColumnLabel = label;
    // A structure change makes the table rebuild its columns, which rereads the header label.
    fireTableStructureChanged();
  }

  public void setValueColumnLabel(String label)
  {
    _valueColumnLabel = label;
    fireTableStructureChanged();
  }

  /**
   * Sets the rows; the vector itself is kept, not a copy.
   */
  public void setProperties(Vector<TdkPropertyDef> properties)
  {
    // A null list becomes an empty one, so getRowCount and getValueAt never meet null.
    _properties = properties == null ? new Vector<TdkPropertyDef>() : properties;
    fireTableDataChanged();
  }

  public void setObject(Object object)
  {
    _object = object;
    fireTableDataChanged();
  }

  public void setEditable(boolean editable)
  {
    _editable = editable;
  }

  public int getRowCount()
  {
    return _properties.size();
  }

  public int getColumnCount()
  {
    return 2;
  }

  @Override
  public String getColumnName(int column)
  {
    return column == PROPERTY_COLUMN ? _propertyColumnLabel : _valueColumnLabel;
  }

  /**
   * Only the value column is editable, and only when the table is editable and has an object.
   */
  @Override
  public boolean isCellEditable(int row, int column)
  {
    // Without an object there is no setter to write through.
    return _editable && column == VALUE_COLUMN && _object != null;
  }

  public Object getValueAt(int row, int column)
  {
    TdkPropertyDef def = _properties.get(row);
    if (column == PROPERTY_COLUMN)
      return def.getLabel();
    if (_object == null)
      return null;

    // get<Name> is tried before is<Name>. For each name, the first public method with that name
    // and no parameters is used.
    Method getter = findMethod("get" + def.getPropertyName(), 0);
    if (getter == null)
      getter = findMethod("is" + def.getPropertyName(), 0);
    // A missing or failing getter shows an empty cell instead of throwing while the table paints.
    if (getter == null)
    {
      _logger.error("No getter for property " + def.getPropertyName());
      return null;
    }
    try
    {
      return getter.invoke(_object);
    }
    catch (Exception e)
    {
      _logger.error("Cannot read property " + def.getPropertyName(), e);
      return null;
    }
  }

  /**
   * Writes the value through the object's setter. A value that does not convert to the
   * property's kind (such as "abc" for a number) is refused and the property keeps its value.
   */
  @Override
  public void setValueAt(Object value, int row, int column)
  {
    if (column != VALUE_COLUMN || _object == null)
      return;
    TdkPropertyDef def = _properties.get(row);
    Object converted = convert(def, value);
    Method setter = findMethod("set" + def.getPropertyName(), 1);
    // converted is null for a null value and for text that is not a number on a TYPE_DOUBLE
    // property.
    if (converted == null || setter == null)
    {
      _logger.warn("Value " + value + " refused for property " + def.getPropertyName());
      return;
    }
    try
    {
      setter.invoke(_object, converted);
    }
    catch (Exception e)
    {
      _logger.error("Cannot write property " + def.getPropertyName(), e);
    }
    // Fired after a failing setter too, so the cell rereads whatever value the object kept.
    fireTableCellUpdated(row, column);
  }

  /**
   * @return whether the value can be written to the property of the given row
   */
  public boolean isValidValue(int row, Object value)
  {
    // Uses the same conversion as setValueAt, so a value passed here is not refused for its form
    // there.
    return convert(_properties.get(row), value) != null;
  }

  /**
   * @return the value as the property's kind, or null when it does not convert
   */
  private Object convert(TdkPropertyDef def, Object value)
  {
    if (value == null)
      return null;
    // Every kind other than TYPE_DOUBLE is text and is stored as value.toString().
    if (def.getType() != TdkPropertyDef.TYPE_DOUBLE)
      return value.toString();
    if (value instanceof Number)
      return ((Number) value).doubleValue();
    try
    {
      // Surrounding blanks are dropped, so " 2.5 " gives 2.5; Double.valueOf also takes forms such
      // as "1e3" and "NaN".
      return Double.valueOf(value.toString().trim());
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  private Method findMethod(String name, int parameterCount)
  {
    // Looks only at public methods, inherited ones included. Callers check first that _object is
    // not null.
    for (Method m : _object.getClass().getMethods())
    {
      if (m.getName().equals(name) && m.getParameterCount() == parameterCount)
        return m;
    }
    return null;
  }

  //////////////////////////// Private Fields //////////////////////////////////////
  private Vector<TdkPropertyDef> _properties;
  private Object _object;
  private boolean _editable = true;
  private String _propertyColumnLabel;
  private String _valueColumnLabel;
}

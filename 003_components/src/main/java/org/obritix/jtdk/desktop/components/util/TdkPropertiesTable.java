package org.obritix.jtdk.desktop.components.util;

import java.util.Vector;

/**
 * A table that edits named properties of one object: a label column and a value column, the
 * values read and written through the object's getters and setters.
 */
public interface TdkPropertiesTable
{
  /**
   * @param editable whether the value column can be edited
   */
  public void setEditable(boolean editable);

  /**
   * Sets the rows shown, one per property. The vector itself is kept, not a copy.
   */
  public void setModel(Vector<TdkPropertyDef> properties);

  /**
   * Sets the object whose properties are shown and edited.
   */
  public void setObject(Object object);
}

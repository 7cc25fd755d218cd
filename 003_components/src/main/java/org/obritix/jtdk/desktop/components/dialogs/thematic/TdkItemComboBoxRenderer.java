/*
 * Renders combo box entries that hold TdkItemComboBox objects, showing the text of each item's
 * value.
 */
package org.obritix.jtdk.desktop.components.dialogs.thematic;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

import org.apache.log4j.Logger;

public class TdkItemComboBoxRenderer extends BasicComboBoxRenderer
{
  /**
   * Logger
   */
  private static Logger _logger = Logger.getLogger(TdkItemComboBoxRenderer.class);

  /* (non-Javadoc)
   * @see javax.swing.plaf.basic.BasicComboBoxRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
   */
  public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
      boolean cellHasFocus)
  {
    // The superclass call sets the colors, font and border for the selection state before the text
    // is replaced.
    super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

    if (value != null)
    {
      // Every non-null entry must be a TdkItemComboBox, or this cast throws ClassCastException.
      setText(((TdkItemComboBox) value).getValueToString());
    }

    return this;
  }  
}

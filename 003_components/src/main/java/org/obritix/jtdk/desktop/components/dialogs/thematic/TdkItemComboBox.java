package org.obritix.jtdk.desktop.components.dialogs.thematic;

import org.apache.log4j.Logger;

/**
 * Combo box entry holding an identifier and a display value. TdkItemComboBoxRenderer shows only
 * the value; the id is for the caller.
 */
public class TdkItemComboBox
{
  /** identificador do objeto */
  private Object id_;
  /** objeto a ser renderizado */
  private Object value_;
  /**
   * Logger
   */
  private static Logger _logger = Logger.getLogger(TdkItemComboBox.class);

  public TdkItemComboBox(Object id, Object value)
  {
    id_ = id;
    value_ = value;
  }


  /**
   * Retorna o identificador do objeto no renderizador de item JComboBox
   * 
   * @return
   */
  public Object getId()
  {
    return id_;
  }

  /**
   * Retorna o valor do objeto no renderizador de item JComboBox
   * 
   * @return
   */
  public Object getValue()
  {
    return value_;
  }

  /**
   * Retorno o valor toString do objeto no renderizador de item JComboBox
   * 
   * @return
   */
  public String getValueToString()
  {
    // Throws NullPointerException if the constructor was given a null value.
    return value_.toString();
  }
}

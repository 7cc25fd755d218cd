package org.obritix.jtdk.core.data;

import java.util.Date;

/**
 * <b>INTERFACE</b><br>
 * The interface TdkTable defines the methods to communicate with the
 * tables
 */
public interface TdkTable
  {
  /**
   * @return The number of columns
   */
  public int numCols();

  /**
   * @return The number of rows
   */
  public int numRows();

  /**
   * Add a new column at the final of the columns
   * @param columnName Column name
   * @param type Element type
   */
  public void addColumn(String columnName, int type);

  /**
   * Add a new column at the position <b>column</b>
   * @param columnName Column name
   * @param type Element type
   * @param column Column position
   */
  public void addColumn(String columnName, int type, int column);

  /**
   * Add a new column at the position <b>column</b> with the default
   * Element <b>defaultValue</b>
   * @param columnName Column name
   * @param type Element type
   * @param column Column position
   * @param defaultValue Default value of the table elements
   */
  public void addColumn(String columnName, int type, int column, Object defaultValue);

  /**
   * Remove the column specified with index <b>column</b>
   * @param column Column position
   */
  public void removeColumn(int column);

  /**
   * Remove the column specified with identifier <b>columnName</b>
   * @param columnName Column name
   */
  public void removeColumn(String columnName);

  /**
   * Add a new row whose position is the final of the table
   */
  public int addRow();

  /**
   * Add a new row whose position is <b>row</b>
   * @param row The new row position
   */
  public void addRow(int row);

  /**
   * Add <b>numRows</b> new rows whose the first new row position is the final of the table
   * @param numRows The number of new rows
   */
  public int addRows(int numRows);

  /**
   * Add <b>numRows</b> new rows whose the first new row position is <b>row</b>
   * @param numRows The number of new rows
   * @param row The position of the first new row
   */
  public void addRows(int numRows, int row);

  /**
   * Remove the row whose position is <b>row</b>
   * @param row Row position
   */
  public void removeRow(int row);

  /**
   * Verify if the column <b>columnName</b> exists
   * @param columnName Column name
   */
  public boolean hasColumn(String columnName);

  /**
   * Verify if the column <b>columnName</b> exists and its elements have
   * the type <b>type</b>
   * @param columnName Column name
   */
  public boolean hasColumnWithType(String columnName, int type);
  
  /**
   * Verify the column index 
   * @param name The name of the column
   * @return the index of the column with name <b>name</b> or -1 if not exists
   */
  public int columnIndex(String name);
  
 /**
 * @param column The index of the column
  * @return the name of the column in the position <b>column</b> or null if not exists
 */
  public String columnName(int column);

 /*
  * @param column The index of the column
  * @return the type the column in the position <b>column</b>.
  * @return -1 if the column <b>column</b> does not exist
  */
  public int columnType(int column);
   
  
  /**
   * @param row The row position
   * @param column The column position
   * @return the table element at position <b>(row,column)</b> or null
   * if the position is out of table bounds
   */
  public Object getElement(int row, int column);


  /**
   * @param row The row position
   * @param columnName The column identifier
    * @return the table element at position <b>(row,columnName)</b> or null
    * if the position is out of table bounds
    */
  public Object getElement(int row, String columnName);

  /**
   * Set <b>value</b> to the table element in the position <b>(row,column)</b>
    * @param value The new value of the table element
    * @param row The table row position
    * @param column The table column position
   */
  public void setElement(Object value, int row, int column);
  
  /**
   * Typed shortcuts for setElement, with the same type and bounds checks.
   */
  public void setIntElement(int value, int row, int column);
  public void setRealElement(double value, int row, int column);
  public void setBoolElement(boolean value, int row, int column);
  public void setStringElement(String value, int row, int column);
  public void setDateElement(Date value, int row, int column);
  }

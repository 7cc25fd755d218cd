package org.obritix.jtdk.core.data;

import java.util.Date;
import java.util.Vector;

/**
 * <b>CLASS</b><br>
 * The traditional table, kept in memory. Each data element is an object of
 * one of the types in TdkTableDataTypes.
 */
public class TdkMemoryTable implements TdkTable
  {
  /**
   * The table data
   */
  protected Vector <Vector <Object> > _table = new Vector <Vector <Object> > ();
  /**
   *  Column names. The size is the number of columns in the table.
   */
  protected Vector <String> _columnNames = new Vector <String> ();
  /**
   *  Column types.. The size is the number of columns in the table.
   */
  protected Vector <Integer> _columnTypes = new Vector <Integer> ();
  
  /**
   * Must equal _table.size(); every row vector must have _numColumns entries.
   */
  protected int _numRows   = 0;
  protected int _numColumns = 0;

  /**
   * @return A new copy of the param table that is not dependent of external data
   */
  public static TdkTable makeMemoryCopyOf(TdkTable table)
    {
    if( table==null)
      return null;
    
    int numCols= table.numCols();
    int numRows= table.numRows();

    // The shallow copy below shares row vectors with the source and its result is discarded, so
    // the element-by-element copy always runs.
    if( table instanceof TdkMemoryTable)
      {
      //simple copy attempt; its result is not used
      boolean dataTypeAcceptable=true;
      for( int c=0;c<numCols;c++)
        {
        int type = table.columnType(c);
        if(type !=TdkTableDataTypes.TdkInteger &&
           type !=TdkTableDataTypes.TdkReal &&
           type !=TdkTableDataTypes.TdkBoolean &&
           type !=TdkTableDataTypes.TdkString &&
           type !=TdkTableDataTypes.TdkDate )
           dataTypeAcceptable=false;
        }
      if( dataTypeAcceptable )
        try
          {
          TdkMemoryTable ret         = new TdkMemoryTable ();
          TdkMemoryTable srcTable = (TdkMemoryTable) table;
          ret._table = new Vector <Vector <Object> > (srcTable._table);
          ret._columnNames = new Vector <String> (srcTable._columnNames);
          ret._columnTypes = new Vector <Integer> (srcTable._columnTypes);
          ret._numRows     = srcTable._numRows;
          ret._numColumns  = srcTable._numColumns;
          }
        catch( Exception ex){}
      }
    
    //element by element copy
    TdkMemoryTable ret = new TdkMemoryTable ();
    // Columns are created before rows so each new row is built with numCols null cells.
    for( int c=0;c<numCols;c++)
      {
      ret.addColumn(table.columnName(c), table.columnType(c));
      }
    //add space for the table
    ret.addRows(numRows);
    
    //copy elements
    for( int r=0;r<numRows;r++)
      {
      for( int c=0;c<numCols;c++)
        {
        // setElement drops values whose type differs from the column type, so such cells stay null
        // in the copy.
        ret.setElement(TdkTableDataTypes.makeMemoryCopyOf(table.getElement(r, c)),r,c);
        }
      }
    
    return ret;
    }
  
  /**
   * @return The number of columns
   */
  public int numCols()
    {
    return _numColumns;
    }

  /**
   * @return The number of rows
   */
  public int numRows()
    {
    return _numRows;
    }

  /**
   * Add a new column at the final of the columns
   * @param name Column name
   * @param type Element type
   */
  public void addColumn(String name, int type)
    {
    addColumn(name,type,_numColumns,null);
    }

  /**
   * Add a new column at the position <b>column</b>
   * @param columnName Column name
   * @param type Element type
   * @param column Column position
   */
  public void addColumn(String columnName, int type, int column)
    {
    addColumn(columnName,type,column,null);
    }

  /**
   * Add a new column at the position <b>column</b> with the default
   * Element <b>defaultValue</b>
   * @param columnName Column name
   * @param type Element type
   * @param column Column position
   * @param defaultValue Default value of the table elements
   */
  public void addColumn(String columnName, int type, int column, Object defaultValue )
    {
    if( columnName==null)
      return;
    if( type<0)
      return;
    // column may equal _numColumns, which appends at the end.
    if( column<0 || column>_numColumns)
      return;
    // A typed default must match the column type; null is allowed and fills every existing row
    // with null.
    if( defaultValue!=null &&
        TdkTableDataTypes.getType(defaultValue) != type)
      return;
    
    // Each existing row is widened first so cell indices stay aligned with _columnNames and
    // _columnTypes.
    for(int r=0;r<_numRows;r++)
      {
      _table.get(r).add(column,   defaultValue );
      }
    
    _columnNames.add(column,  columnName );
    _columnTypes.add(column,  new Integer(type) );
    _numColumns++;
    }

  /**
   * Remove the column specified with index <b>column</b>
   * @param column Column position
   */
  public void removeColumn(int column)
    {
    if( column<0 || column>=_numColumns)
      return;
    for(int r=0;r<_numRows;r++)
      _table.get(r).remove(column);
    _columnNames.remove(column);
    _columnTypes.remove(column);
    _numColumns--;
    }

  /**
   * Remove the column specified with identifier <b>columnName</b>
   * @param columnName Column name
   */
  public void removeColumn(String columnName)
    {
    int column = columnIndex(columnName);
    if( column>=0 )
      removeColumn(column);
    }

  /**
   * Add a new row whose position is the final of the table
   */
  public int addRow()
    {
    addRows(1,_numRows);
    // Index of the row just appended, e.g. 3 when the table had 3 rows.
    return _numRows-1;
    }

  /**
   * Add a new row whose position is <b>row</b>
   * @param row The new row position
   */
  public void addRow(int row)
    {
    addRows(1,row);
    }

  /**
   * Add <b>numRows</b> new rows whose the first new row position is the final of the table
   * @param numRows The number of new rows
   */
  public int addRows(int numRows)
    {
    addRows(numRows,_numRows);
    // Index of the first new row; if numRows is below 1 nothing is added and this exceeds the last
    // row index.
    return _numRows-numRows;
    }

  /**
   * Add <b>numRows</b> new rows whose the first new row position is <b>row</b>
   * @param numRows The number of new rows
   * @param row The position of the first new row
   */
  public void addRows(int numRows,int row)
    {
    if( numRows<1)
      return;
    // row may equal _numRows, which appends; other out of range positions add nothing.
    if( row<0 || row>_numRows)
      return;
    for(int i=0;i<numRows;i++)
      _table.add(row+i, createEmptyRow() );
    _numRows+=numRows;
    }
  
  /**
   * @return An empty row whose capacity is this._numColumns
   */
  private Vector <Object> createEmptyRow()
    {
    Vector <Object> ret = new Vector <Object> ();
    for(int c=0;c<_numColumns;c++)
      ret.add(null);
    return ret;
    }

  /**
   * Remove the row whose position is <b>row</b>
   * @param row Row position
   */
  public void removeRow(int row)
    {
    if( row<0 || row>=_numRows)
      return;
    _table.remove(row);
    _numRows--;
    }

  /**
   * Verify if the column <b>columnName</b> exists
   * @param columnName Column name
   */
  public boolean hasColumn(String columnName)
    {
    return columnIndex(columnName)>=0;
    }

  /**
   * Verify if the column <b>columnName</b> exists and its elements have
   * the type <b>type</b>
   * @param columnName Column name
   */
  public boolean hasColumnWithType(String columnName, int type)
    {
    if( type <0)
      return false;
    int column = columnIndex(columnName);
    if( column>=0 )
      return _columnTypes.get(column).intValue()==type;
    else
      return false;
    }
  
  /**
   * Verify the column index 
   * @param name The name of the column
   * @return the index of the column with name <b>name</b> or -1 if not exists
   */
  public int columnIndex(String name)
    {
    if( name==null)
      return -1;
    
    // Linear search returns the first match, so with duplicate names the leftmost column wins.
    for (int i=0;i<_numColumns;i++)
      if( (name).equals(_columnNames.get(i)))
        return i;

    return -1;
    }
  
 /**
 * @param column The index of the column
  * @return the name of the column in the position <b>column</b> or null if not exists
 */
  public String columnName(int column)
    {
    if( column <0)
      return null;
    if( column >= _numColumns)
      return null;
    return _columnNames.get(column);
    }

 /*
  * @param column The index of the column
  * @return the type the column in the position <b>column</b>.
  * @return -1 if the column <b>column</b> does not exist
  */
  public int columnType(int column)
    {
    if( column <0)
      return -1;
    if( column >= _numColumns)
      return -1;
    return _columnTypes.get(column).intValue();
    }
   
  /**
   * @param row The row position
   * @param column The column position
   * @return the table element at position <b>(row,column)</b> or null
   * if the position is out of table bounds
   */
  public Object getElement(int row, int column)
    {
    if( column <0 || column>=_numColumns)
      return null;
    if( row <0 || row>=_numRows)
      return null;
    return _table.get(row).get(column);
    }


  /**
   * @param row The row position
   * @param columnName The column identifier
    * @return the table element at position <b>(row,columnName)</b> or null
    * if the position is out of table bounds
    */
  public Object getElement(int row, String columnName)
    {
    return getElement(row,columnIndex(columnName));
    }

  /**
   * Set <b>value</b> to the table element in the position <b>(row,column)</b>
    * @param value The new value of the table element
    * @param row The table row position
    * @param column The table column position
   */
  public void setElement(Object value, int row, int column)
    {
    if( column <0 || column>=_numColumns)
      return;
    if( row <0 || row>=_numRows)
      return;
    // A value whose type differs from the column type is ignored without any signal; null always
    // clears the cell.
    if( value!=null &&
        TdkTableDataTypes.getType(value) != _columnTypes.get(column).intValue())
      return;
    _table.get(row).set(column, value);
    }

  public void setIntElement(int value, int row, int column)
    {
    setElement(new Integer(value),row,column);
    }
  
  public void setRealElement(double value, int row, int column)
    {
    setElement(new Double(value),row,column);
    }
  
  public void setBoolElement(boolean value, int row, int column)
    {
    setElement(new Boolean(value),row,column);
    }
  
  public void setStringElement(String value, int row, int column)
    {
    setElement(value,row,column);
    }

  public void setDateElement(Date value, int row, int column)
    {
    setElement(value,row,column);
    }
  }

package org.obritix.jtdk.desktop.components.dialogs.thematic;

import java.util.Arrays;
import java.util.Date;

import javax.swing.table.DefaultTableModel;

/**
 * DefaultTableModel with added features
 * 
 * 
 */
public class TdkTableModel extends DefaultTableModel {

	/**
	 * Create a table with defined data.
	 * @param data
	 * @param columnNames
	 */
	public TdkTableModel(Object[][] data,Object[] columnNames) {
		super();

		setDataVector(data, columnNames);

		// indexes_ maps a view row to a stored row. After new data it is the identity, so any sort
		// order is lost.
		allocateIndex();
	}

	/**
	 * Create a table with zero row and columns.
	 */
	public TdkTableModel() {
		this(new Object[][]{},new Object[]{});
	}

	/**
	 * Adds a row at the end of table
	 */
	public void addNewRow() {

		addRow(getNewRow());

		// Adding a row rebuilds the mapping as the identity and drops the current sort.
		allocateIndex();
	}

	/**
	 * Returns the last row to be added when addNewRow is called.
	 * @return Object[]
	 */
	public Object[] getNewRow() {
		return new Object[]{};
	}

	/**
	 * Sets every row of the given column to the given state.
	 * @param col int
	 * @param state boolean
	 */
	public void checkedAll(int col,boolean state) {

		for(int row=0;row< getRowCount();row++)
			setValueAt(new Boolean(state),row,col);

		fireTableDataChanged();
	}

	/**
	 * Compare two values in a determined column
	 * @param col int
	 * @param row1 int
	 * @param row2 int
	 * @return int : 
	 *				-1 if row1 value < row2 value
	 *				 0 if row1 value = row2 value
	 *				 1 if row1 value > row2 value
	 */
	private int compare(int col,int row1,int row2) {

		Object o1= getValueAt(row1,col);
		Object o2= getValueAt(row2,col);

		// Nulls come before any value
		if(o1 == null && o2 == null)
			return 0;
		else if(o1 == null)
			return -1;
		else if(o2 == null)
			return 1;

		// Only classes directly below Number match. With the inherited getColumnClass every column
		// is Object, so values compare by their toString text.
		Class classInfo = getColumnClass(col);

		// Compare
		if(classInfo.getSuperclass() == Number.class)
			return compareValue((Number)o1,(Number)o2);
		else if(classInfo == Date.class)
			return compareValue((Date)o1,(Date)o2);
		else if(classInfo == Boolean.class)
			return compareValue((Boolean)o1,(Boolean)o2);
		else
			return o1.toString().compareTo(o2.toString());
	}

	/**
	 * Test object instances of Number class
	 * @param n1 Number
	 * @param n2 Number
	 * @return int
	 */
	private int compareValue(Number n1,Number n2) {

		// Numbers are compared as doubles, so long values above 2^53 that differ can compare
		// equal.
		double d1 = n1.doubleValue();
		double d2 = n2.doubleValue();

		if(d1<d2)
			return -1;
		else if(d1>d2)
			return 1;
		else
			return 0;
	}

	/**
	 * Test object instances of Date class
	 * @param date1 Date
	 * @param date2 Date
	 * @return int
	 */
	private int compareValue(Date date1,Date date2) {

		long t1 = date1.getTime();
		long t2 = date2.getTime();

		if(t1<t2)
			return -1;
		else if(t1>t2)
			return 1;
		else
			return 0;
	}

	/**
	 * Test object instances of Boolean class
	 * @param b1 Boolean
	 * @param b2 Boolean
	 * @return int
	 */
	private int compareValue(Boolean b1,Boolean b2) {

		boolean v1=b1.booleanValue();
		boolean v2=b2.booleanValue();

		// false sorts before true.
		if(v1 == v2)
			return 0;
		else if(v1)
			return 1;
		else
			return -1;
	}

	/**
	 * Clear all row in a table
	 */
	public void removeAllRows() {
		removeRows(getIndexes());
	}

	/**
	 * Remove selected rows in a table
	 * @param indexes
	 */
	public void removeRows(int[] indexes) {

		// The given view indexes are turned into stored rows and sorted. Removing from the last one
		// keeps the earlier ones pointing at the same rows.
		int[] map = getIndexes();
		int[] rows = new int[indexes.length];

		for(int i=0;i< indexes.length;i++)
			rows[i]=map[indexes[i]];

		Arrays.sort(rows);

		allocateIndex();

		for(int i=rows.length-1;i >= 0;i--)
			removeRow(rows[i]);
	}

	/**
	 * Sort in ascending or descending order
	 * @param col int
	 * @param direction boolean
	 * true : for ascending order
	 * false : for descending order
	 */
	public void sort(int col,boolean direction) {

		// This is a selection sort over the mapping, not the data, using O(n²) comparisons.
		// compare reads through the same array being swapped, so it always sees current view
		// positions. Nulls come first when ascending and last when descending.
		int size  = getRowCount();
		int index = 0;
		int tmp	  = 0;
		int[] indexes = getIndexes();

		for(int i=0;i< size-1;i++) {

			index=i;

			for(int j=i+1;j< size;j++)
				if(direction) {
					if(compare(col,j,index)< 0)
						index=j;
				}
				else if(compare(col,j,index)> 0)
						index=j;

			tmp=indexes[i];
			indexes[i]=indexes[index];
			indexes[index]=tmp;
		}

		fireTableDataChanged();
	}

	/**
	 * Allocate the maximum size for array index
	 */
	private void allocateIndex() {

		int size = getRowCount();

		indexes_ = new int[size];

		for(int i=0;i< size;i++)
			indexes_[i]=i;
	}

	/**
	 * Get index array
	 */
	private int[] getIndexes() {

		// The mapping is rebuilt as the identity whenever the row count has changed.
		if( indexes_ == null || indexes_.length != getRowCount())
			allocateIndex();

		return indexes_;
	}

	public Object[][] getCells() {
		
		// Returns an empty array when there are no rows or no columns.
		if(getRowCount()>0 && getColumnCount()>0) {

			Object[][] cells = new Object[getRowCount()][getColumnCount()];

			for(int row=0;row< getRowCount();row++)
				for(int col=0;col< getColumnCount();col++)
					cells[row][col]=getValueAt(row,col);

			return cells;
		}

		return new Object[][]{};
	}

	public void setCells(Object[][] cells,Object[] colNames) {

		setDataVector(cells,colNames);

		allocateIndex();
	}

	public Object getValueAt(int row, int column) {
		// row is a view row, translated through the sort mapping when one exists.
		return super.getValueAt((indexes_!=null)?indexes_[row]:row,column);
	}

	public void setValueAt(Object value, int row, int column) {
		super.setValueAt(value,(indexes_!=null)?indexes_[row]:row,column);
	}

	protected int[] indexes_;
}
//end class TdkTableModel

/*
 * Exercises the in-memory table. makeTable builds the same fixture for every test: three typed
 * columns, two rows, with only the first row filled. The tests check typed reads and lookups,
 * out-of-range reads, writes of the wrong type and bad column defaults, and that a memory copy
 * keeps its values after its source changes.
 */
package org.obritix.jtdk.core.data;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class TdkMemoryTableTest {

	/**
	 * Setters take (value, row, column); row 1 is never written, so its cells read null.
	 */
	private static TdkMemoryTable makeTable() {
		TdkMemoryTable table = new TdkMemoryTable();
		table.addColumn("ID", TdkTableDataTypes.TdkInteger);
		table.addColumn("NAME", TdkTableDataTypes.TdkString);
		table.addColumn("VAL", TdkTableDataTypes.TdkReal);
		table.addRows(2);
		table.setIntElement(7, 0, 0);
		table.setStringElement("SP", 0, 1);
		table.setRealElement(2.5, 0, 2);
		return table;
	}

	@Test
	public void typedColumnsAndRows() {
		TdkMemoryTable table = makeTable();
		assertEquals(3, table.numCols());
		assertEquals(2, table.numRows());
		assertEquals(1, table.columnIndex("NAME"));
		assertEquals(TdkTableDataTypes.TdkReal, table.columnType(2));
		// A lookup by column name gives the same cell as one by index.
		assertEquals(7, table.getElement(0, "ID"));
		assertEquals("SP", table.getElement(0, 1));
		assertNull(table.getElement(1, 1));
		assertNull(table.getElement(5, 0), "out of bounds gives null");
	}

	@Test
	public void valueOfTheWrongTypeLeavesTheCell() {
		TdkMemoryTable table = makeTable();
		// A string in the integer column is dropped without an exception, so the cell keeps 7;
		// null, by contrast, is accepted and clears it.
		table.setElement("not a number", 0, 0);
		assertEquals(7, table.getElement(0, 0));
		// A default whose type doesn't match the column stops the column from being added at all,
		// again without throwing.
		table.addColumn("FLAG", TdkTableDataTypes.TdkBoolean, 0, "wrong default");
		assertFalse(table.hasColumn("FLAG"));
		table.setElement(null, 0, 0);
		assertNull(table.getElement(0, 0));
	}

	@Test
	public void memoryCopyIsIndependent() {
		TdkMemoryTable table = makeTable();
		TdkTable copy = TdkMemoryTable.makeMemoryCopyOf(table);
		assertEquals(2.5, copy.getElement(0, 2));
		// The source changes after copying, so the copy's "SP" shows it holds its own values.
		table.setStringElement("RJ", 0, 1);
		assertEquals("SP", copy.getElement(0, 1));
		assertNull(TdkMemoryTable.makeMemoryCopyOf(null));
	}
}

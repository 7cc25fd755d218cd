/*
 * Builds a two-row table in a database file inside a temporary folder and reads it back through
 * TdkDatabaseIO. The fields are static because @BeforeAll and @AfterAll run once per class:
 * connect initialises the toolkit, opens the pool entry and creates the rows both tests share, and
 * close clears every pooled connection at the end. Each test reaches the database only through the
 * key and the service's portal.
 */
package org.obritix.jtdk.core.data.io;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.obritix.jtdk.core.TdkDefaultInitializer;
import org.obritix.jtdk.core.data.TdkTable;
import org.obritix.jtdk.core.exceptions.TdkDatabaseException;
import org.obritix.jtdk.core.swig.TdkAbstractPersistenceService;
import org.obritix.jtdk.core.swig.TdkConDescriptor;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TeDBConnectionsPool;

/** TdkDatabaseIO.queryTable on the database's own tables, through the persistence service's portal. */
public class TdkDatabaseIOTest {

	@TempDir
	static Path _dir;

	static String _key;

	static TdkAbstractPersistenceService _service;

	@BeforeAll
	static void connect() {
		new TdkDefaultInitializer().initializeTdk();
		// The key derived from the descriptor is what connectDatabase, execute and
		// getDatabasePortal all take to address this one database.
		_key = TdkConDescriptor.createConDescriptor("Ado;" + _dir.resolve("sql.mdb")).getDbKey();
		assertTrue(TeDBConnectionsPool.connectDatabase(_key));
		_service = TdkSetup.getPersistenceService();
		assertTrue(_service.execute("CREATE TABLE states_attr (object_id_1 VARCHAR(20), UF VARCHAR(2), VAL DOUBLE, POP INT)", _key));
		// Two rows with distinct types per column, so each column's reported type and boxed value
		// can be checked.
		assertTrue(_service.execute("INSERT INTO states_attr VALUES ('1', 'SP', 12.5, 40), ('2', 'RJ', 3.25, 16)", _key));
	}

	@AfterAll
	static void close() {
		TeDBConnectionsPool.clearAllDBConnections();
	}

	@Test
	public void aQueryGivesItsRowsWithTheirTypes() throws Exception {
		TdkTable table = TdkDatabaseIO.queryTable(_service.getDatabasePortal(_key),
				"SELECT object_id_1 AS ID, UF, VAL, POP FROM states_attr ORDER BY ID");
		assertEquals(4, table.numCols());
		assertEquals(2, table.numRows());
		// Type codes as the table reports them: the VARCHAR column gives 4, the DOUBLE 2 and the
		// INT 1.
		assertEquals(4, table.columnType(table.columnIndex("ID")));
		assertEquals(2, table.columnType(table.columnIndex("VAL")));
		assertEquals(1, table.columnType(table.columnIndex("POP")));
		// Ordered by ID, row 1 is the '2' row, so its UF is RJ.
		assertEquals("RJ", table.getElement(1, 1));
		// Values come back boxed as Double and Integer, matching the SQL column types.
		assertEquals(12.5, table.getElement(0, "VAL"));
		assertEquals(16, table.getElement(1, "POP"));

		// a field of another type gives no column, and the columns after it keep their own fields
		table = TdkDatabaseIO.queryTable(_service.getDatabasePortal(_key),
				"SELECT CURRENT_DATE AS D, UF, POP FROM states_attr ORDER BY UF");
		assertEquals(2, table.numCols());
		// With the date column gone, UF and POP are still found by name with the values of their
		// own fields.
		assertEquals("RJ", table.getElement(0, "UF"));
		assertEquals(16, table.getElement(0, "POP"));
	}

	@Test
	public void aQueryThatFailsIsADatabaseException() {
		assertThrows(TdkDatabaseException.class,
				() -> TdkDatabaseIO.queryTable(_service.getDatabasePortal(_key), "SELECT nothing FROM nowhere"));
		// execute reports a failed statement by returning false, whereas queryTable throws.
		assertFalse(_service.execute("DELETE FROM nowhere", _key));
	}
}

package org.obritix.jtdk.core.swig;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.obritix.jtdk.core.TdkDefaultInitializer;
import org.obritix.jtdk.core.exceptions.TdkDatabaseException;

/**
 * The error paths that the persistence examples rest on (their jobs are run from their start by
 * TdkPersistenceExamplesTest in 002_application), through the native engine's stand-in
 * (stubs/tdkjavabinding).
 */
public class TdkPersistenceServiceTest {
	@TempDir
	Path _dir;

	@BeforeEach
	public void start() {
		new TdkDefaultInitializer().initializeTdkLogParams(TdkDefaultInitializer.LOG_ERROR);
	}

	@Test
	public void anAbsentViewIsNull() {
		String key = TdkConDescriptor.createConDescriptor("Ado;" + _dir.resolve("empty.mdb")).getDbKey();
		assertTrue(TeDBConnectionsPool.connectDatabase(key));
		assertNull(TdkSetup.getPersistenceService().getView(new TdkViewGID(key, 1)));
		TeDBConnectionsPool.closeDBConnection(key);
	}

	@Test
	public void aDatabaseThatCannotBeWrittenDoesNotConnect() {
		TdkConDescriptor descriptor = TdkConDescriptor.createConDescriptor("Ado;" + _dir.resolve("no/such/folder.mdb"));
		assertFalse(TeDBConnectionsPool.connectDatabase(descriptor.getDbKey()));
		assertThrows(TdkDatabaseException.class,
				() -> TdkSetup.getPersistenceService().createLayer("l", descriptor.getDbKey(), TdkShapeImportTest.latLong(), 4));
	}
}

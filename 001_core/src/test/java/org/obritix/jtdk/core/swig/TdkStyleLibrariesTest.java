package org.obritix.jtdk.core.swig;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.obritix.jtdk.core.TdkDefaultInitializer;

/** Style libraries and their styles kept in a database by the persistence service. */
public class TdkStyleLibrariesTest {

	@TempDir
	static Path _dir;

	@BeforeAll
	static void init() {
		new TdkDefaultInitializer().initializeTdk();
	}

	@Test
	public void librariesAndStylesAreKeptInTheDatabase() {
		String key = TdkConDescriptor.createConDescriptor("Ado;" + _dir.resolve("styles.mdb")).getDbKey();
		assertTrue(TeDBConnectionsPool.connectDatabase(key));
		TdkAbstractPersistenceService service = TdkSetup.getPersistenceService();
		TdkStyleLibrary base = new TdkStyleLibrary();
		base.setName("Base");
		assertTrue(service.insertStyleLibrary(key, base));
		TdkStyleLibrary clash = new TdkStyleLibrary();
		clash.setName("Base");
		assertFalse(service.insertStyleLibrary(key, clash));
		TdkLineStyleBasic road = new TdkLineStyleBasic();
		road.setName("road");
		road.setColor(Color.ORANGE);
		assertTrue(service.insertStyle(key, road, base.getId()));
		TdkPolygonStyleBasic lake = new TdkPolygonStyleBasic();
		lake.setName("lake");
		assertTrue(service.insertStyle(key, lake, base.getId()));
		assertFalse(service.insertStyle(key, lake, base.getId() + 1));
		road.setName("highway");
		assertTrue(service.updateStyle(key, road, base.getId()));
		assertTrue(service.deleteStyle(key, base.getId(), lake.getId()));
		TeDBConnectionsPool.clearAllDBConnections();

		assertTrue(TeDBConnectionsPool.connectDatabase(key));
		TdkStyleLibraryVector libraries = new TdkStyleLibraryVector();
		service.loadStyleLibraries(key, libraries);
		assertEquals(1, libraries.size());
		TdkStyleLibrary loaded = libraries.get(0);
		assertEquals("Base", loaded.getName());
		assertEquals(1, loaded.getStyles().size());
		TdkLineStyleBasic highway = assertInstanceOf(TdkLineStyleBasic.class,
				service.loadStyle(key, loaded.getId(), road.getId()));
		assertEquals("highway", highway.getName());
		assertEquals(Color.ORANGE, highway.getColor());
		assertNull(service.loadStyle(key, loaded.getId(), lake.getId()));
		assertEquals("Base", service.loadStyleLibrary(key, "Base").getName());
		assertTrue(service.deleteStyleLibrary(key, loaded.getId()));
		assertNull(service.loadStyleLibrary(key, loaded.getId()));
		TeDBConnectionsPool.clearAllDBConnections();
	}
}

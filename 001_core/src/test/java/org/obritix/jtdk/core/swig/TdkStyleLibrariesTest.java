package org.obritix.jtdk.core.swig;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.obritix.jtdk.core.TdkDefaultInitializer;
import org.obritix.jtdk.core.model.utils.TdkStyleCaster;

/**
 * Style libraries and their styles kept in a database by the persistence service: a style updated
 * in its library (the style library dialog's Save renames the style selected in its list), which
 * the dialog's test does not take.
 */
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
		TdkLineStyleBasic road = new TdkLineStyleBasic();
		road.setName("road");
		road.setColor(Color.ORANGE);
		assertTrue(service.insertStyle(key, road, base.getId()));
		road.setName("highway");
		assertTrue(service.updateStyle(key, road, base.getId()));
		TeDBConnectionsPool.clearAllDBConnections();

		assertTrue(TeDBConnectionsPool.connectDatabase(key));
		TdkStyleLibraryVector libraries = new TdkStyleLibraryVector();
		service.loadStyleLibraries(key, libraries);
		assertEquals(1, libraries.size());
		TdkStyleLibrary loaded = libraries.get(0);
		assertEquals("Base", loaded.getName());
		assertEquals(1, loaded.getStyles().size());
		TdkLineStyleBasic highway = assertInstanceOf(TdkLineStyleBasic.class,
				TdkStyleCaster.downcastStyle(loaded.getStyles().get(0)));
		assertEquals("highway", highway.getName());
		assertEquals(Color.ORANGE, highway.getColor());
		TeDBConnectionsPool.clearAllDBConnections();
	}
}

/*
 * Runs three persistence example programs through their main methods and checks their effect. Two
 * are checked by opening the database again and reading layers and objects back through the
 * persistence service; the third is checked by capturing standard output and comparing the
 * database file's bytes. Every test gets a new temporary folder with the sample databases copied
 * in, and a system property points at that folder. Afterwards all pooled connections are cleared
 * and the property removed, so no test sees another test's writes or connections.
 */
package org.obritix.jtdk.desktop.application.examples;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.obritix.jtdk.core.swig.TdkAbstractPersistenceService;
import org.obritix.jtdk.core.swig.TdkConDescriptor;
import org.obritix.jtdk.core.swig.TdkGeographicObject;
import org.obritix.jtdk.core.swig.TdkGeographicObjectGID;
import org.obritix.jtdk.core.swig.TdkLayer;
import org.obritix.jtdk.core.swig.TdkLayerGID;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TeDBConnectionsPool;
import org.obritix.jtdk.desktop.application.TdkSampleDatabase;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.MultiPoint;

/**
 * The persistence examples run from their start, each in a working folder holding the sample
 * databases, and their results read back on a new connection (or from what they print).
 */
public class TdkPersistenceExamplesTest {
	/**
	 * JUnit creates and deletes this folder for each test, so each example starts from unmodified
	 * copies of the sample databases.
	 */
	@TempDir
	Path _dir;

	@BeforeEach
	public void databases() throws Exception {
		// Copying first means the folder already holds the databases by the time the property
		// points at it.
		TdkSampleDatabase.copy(_dir);
		System.setProperty("tdkjavabinding.dir", _dir.toString());
	}

	@AfterEach
	public void close() {
		// brasil() builds the same key string in every test, so a connection left in the pool
		// would outlive this test's folder; clearing the pool keeps the next test on its own copy.
		TeDBConnectionsPool.clearAllDBConnections();
		System.clearProperty("tdkjavabinding.dir");
	}

	/** A new connection to the database that the examples name. */
	private static String brasil() {
		// The descriptor names the same Access path as the examples, so the key matches theirs;
		// the assertion fails the test if the database cannot be opened.
		String key = TdkConDescriptor.createConDescriptor("Ado;D:\\asmith\\jvipe\\brasil.mdb").getDbKey();
		assertTrue(TeDBConnectionsPool.connectDatabase(key));
		return key;
	}

	@Test
	public void layerManipulationAddsLayerTesteWithItsTwoPoints() throws Exception {
		TdkLayerManipulationExample.main(new String[0]);

		String key = brasil();
		TdkAbstractPersistenceService service = TdkSetup.getPersistenceService();
		// The layer is looked up by name, then its projection and the two points of object 1 are
		// checked in the order they are stored.
		TdkLayerGID gid = service.getLayerByName("layerTeste", key);
		TdkLayer layer = service.getLayer(gid);
		assertEquals("LatLong", layer.getProjection().getName());
		assertEquals("SAD69", layer.getProjection().datum().getName());
		MultiPoint points = service.getGeographicObject(new TdkGeographicObjectGID(key, gid.getId(), "1")).getPoints();
		assertEquals(2, points.getNumGeometries());
		assertEquals(new Coordinate(-44, -25), points.getGeometryN(0).getCoordinate());
		assertEquals(new Coordinate(-45, -25), points.getGeometryN(1).getCoordinate());
	}

	@Test
	public void persistenceServicePrintsTheTopLevelThemesOfView1() throws Exception {
		// The bytes are taken before the run so that afterwards they can prove the example only
		// read the file.
		byte[] before = Files.readAllBytes(_dir.resolve("brasil.mdb"));
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush is on, so every printed line reaches the buffer; the finally block restores
		// the real stream even if main throws.
		System.setOut(new PrintStream(printed, true));
		try {
			TdkPersistenceServiceExample.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// Splitting on \R accepts any line ending; only lines starting with "Theme: " are kept, in
		// printed order, so other output does not matter.
		List<String> themes = Arrays.stream(printed.toString().split("\\R")).filter(l -> l.startsWith("Theme: "))
				.collect(Collectors.toList());
		assertEquals(List.of("Theme: Estados", "Theme: Capitais"), themes);
		assertArrayEquals(before, Files.readAllBytes(_dir.resolve("brasil.mdb")), "a database only read is left as it was");
	}

	@Test
	public void objectManipulationRenamesObject10OfLayer5() throws Exception {
		TdkObjectManipulationExample.main(new String[0]);

		String key = brasil();
		// The object is read on a new connection, so the renamed value comes from what was stored;
		// the unchanged NAME2_ shows the other attributes were kept.
		TdkGeographicObject object = TdkSetup.getPersistenceService()
				.getGeographicObject(new TdkGeographicObjectGID(key, 5, "10"));
		assertEquals("This is my new name", object.getAttributeValue("NM_NOME"));
		assertEquals("SP", object.getAttributeValue("NAME2_"));
	}
}

package org.obritix.jtdk.core.swig;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.obritix.jtdk.core.TdkDefaultInitializer;
import org.obritix.jtdk.core.exceptions.TdkDatabaseException;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.MultiPoint;
import com.vividsolutions.jts.geom.PrecisionModel;

/**
 * The jobs of the persistence examples (002 examples/), through the same calls, on databases made
 * through the same API by the native engine's stand-in (stubs/tdkjavabinding).
 */
public class TdkPersistenceServiceTest {
	@TempDir
	Path _dir;

	@BeforeEach
	public void start() {
		new TdkDefaultInitializer().initializeTdkLogParams(TdkDefaultInitializer.LOG_ERROR);
		System.setProperty("tdkjavabinding.dir", _dir.toString());
	}

	private static TdkConDescriptor connect(String text) {
		TdkConDescriptor descriptor = TdkConDescriptor.createConDescriptor(text);
		assertTrue(TeDBConnectionsPool.connectDatabase(descriptor.getDbKey()));
		return descriptor;
	}

	private static TeProjection latLong() {
		TeProjectionParams params = new TeProjectionParams();
		params.setName("LatLong");
		params.setDatum(TeDatumFactory.make("SAD69"));
		return TeProjectionFactory.make(params);
	}

	/** TdkLayerManipulationExample: a new layer with a multipoint object, kept in the database. */
	@Test
	public void layerManipulation() throws Exception {
		TdkConDescriptor connDescriptor = connect("Ado;D:\\asmith\\jvipe\\brasil.mdb");
		TdkLayerGID layerGid = TdkSetup.getPersistenceService().createLayer("layerTeste", connDescriptor.getDbKey(),
				latLong(), 4);
		TdkGeographicObject mp = new TdkGeographicObject(
				new TdkGeographicObjectGID(connDescriptor.getDbKey(), layerGid.getId(), "-1"));
		GeometryFactory gf = new GeometryFactory(new PrecisionModel(), 8307);
		mp.addGeometries(gf.createMultiPoint(new Coordinate[] {new Coordinate(-44, -25), new Coordinate(-45, -25)}));
		TdkSetup.getPersistenceService().insertGeographicObject(mp);
		TeDBConnectionsPool.clearAllDBConnections();

		assertTrue(Files.size(_dir.resolve("brasil.mdb")) > 0);
		String key = connect("Ado;D:\\asmith\\jvipe\\brasil.mdb").getDbKey();
		TdkLayerGID found = TdkSetup.getPersistenceService().getLayerByName("layerTeste", key);
		TdkLayer layer = TdkSetup.getPersistenceService().getLayer(found);
		assertEquals("layerTeste", layer.getName());
		assertEquals("LatLong", layer.getProjection().getName());
		assertEquals("SAD69", layer.getProjection().datum().getName());
		MultiPoint points = TdkSetup.getPersistenceService()
				.getGeographicObject(new TdkGeographicObjectGID(key, found.getId(), "-1")).getPoints();
		assertEquals(2, points.getNumGeometries());
		assertEquals(new Coordinate(-45, -25), points.getGeometryN(1).getCoordinate());
		TeDBConnectionsPool.clearAllDBConnections();
	}

	/** TdkPersistenceServiceExample: the top-level themes and groups of view 1, in order. */
	@Test
	public void persistenceService() throws Exception {
		String key = connect("Ado;" + _dir.resolve("views.mdb")).getDbKey();
		TdkAbstractPersistenceService service = TdkSetup.getPersistenceService();
		TdkLayerGID layer = service.createLayer("states", key, latLong(), 1);
		TdkViewGID view = service.insertView(key, new TdkView("Brazil", latLong()));
		service.createThemeInDB("States", layer, view, key);
		TdkViewGID viewArg = new TdkViewGID(key, view.getId());
		service.insertThemeGroup(key, new TdkThemeGroup(coreJNI.new_TdkThemeGroup__SWIG_1("Group",
				TdkViewGID.getCPtr(viewArg), viewArg), true));
		service.createThemeInDB("Capitals", layer, view, key);
		TeDBConnectionsPool.clearAllDBConnections();

		TdkConDescriptor connDescriptor = connect("Ado;" + _dir.resolve("views.mdb"));
		TdkViewGID viewGid = new TdkViewGID(connDescriptor.getDbKey(), 1);
		TdkViewNodeGIDVector viewNodesGIDs = TdkSetup.getPersistenceService().getView(viewGid).getViewNodeIdVector();
		List<String> printed = new ArrayList<String>();
		for (int i = 0; i < viewNodesGIDs.size(); i++) {
			TdkViewNodeGID node = viewNodesGIDs.get(i);
			if (node instanceof TdkThemeGID) {
				printed.add("Theme: " + TdkSetup.getPersistenceService().getTheme((TdkThemeGID) node).getName());
			} else if (node instanceof TdkThemeGroupGID) {
				printed.add("Group: " + TdkSetup.getPersistenceService().getThemeGroup((TdkThemeGroupGID) node).getName());
			}
		}
		assertEquals(List.of("Theme: States", "Group: Group", "Theme: Capitals"), printed);
		assertNull(TdkSetup.getPersistenceService().getView(new TdkViewGID(connDescriptor.getDbKey(), 2)));
		TeDBConnectionsPool.clearAllDBConnections();
	}

	/** TdkObjectManipulationExample: object "10" of layer 5 renamed, read back on a new connection. */
	@Test
	public void objectManipulation() throws Exception {
		String key = connect("Ado;D:\\asmith\\jvipe\\objects.mdb").getDbKey();
		for (int i = 1; i <= 5; i++) {
			TdkSetup.getPersistenceService().createLayer("layer" + i, key, latLong(), 4);
		}
		TdkGeographicObject made = new TdkGeographicObject(new TdkGeographicObjectGID(key, 5, "10"));
		made.setAttributeValue("NM_NOME", "Old name");
		TdkSetup.getPersistenceService().insertGeographicObject(made);
		TeDBConnectionsPool.clearAllDBConnections();

		TdkConDescriptor connDescriptor = connect("Ado;D:\\asmith\\jvipe\\objects.mdb");
		TdkGeographicObjectGID objGid = new TdkGeographicObjectGID(connDescriptor.getDbKey(), 5, "10");
		TdkGeographicObject obj = TdkSetup.getPersistenceService().getGeographicObject(objGid);
		assertEquals("Old name", obj.getAttributeValue("NM_NOME"));
		obj.setAttributeValue("NM_NOME", "This is my new name");
		TdkSetup.getPersistenceService().updateGeographicObject(obj);
		TeDBConnectionsPool.clearAllDBConnections();

		connect("Ado;D:\\asmith\\jvipe\\objects.mdb");
		assertEquals("This is my new name",
				TdkSetup.getPersistenceService().getGeographicObject(objGid).getAttributeValue("NM_NOME"));
		TeDBConnectionsPool.clearAllDBConnections();
	}

	@Test
	public void aDatabaseThatCannotBeWrittenDoesNotConnect() {
		TdkConDescriptor descriptor = TdkConDescriptor.createConDescriptor("Ado;" + _dir.resolve("no/such/folder.mdb"));
		assertFalse(TeDBConnectionsPool.connectDatabase(descriptor.getDbKey()));
		assertThrows(TdkDatabaseException.class,
				() -> TdkSetup.getPersistenceService().createLayer("l", descriptor.getDbKey(), latLong(), 4));
	}
}

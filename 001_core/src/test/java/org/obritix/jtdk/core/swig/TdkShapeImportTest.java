/*
 * Gives each test a database of its own: _dir is per test, so connect opens a new file and a layer
 * named states can be imported again in every test, while close clears the pool afterwards. shape
 * turns a test resource into a file path and latLong builds the LatLong/SAD69 projection each
 * import and view uses. Tests import states.shp with UF as the linking attribute and then check
 * geometries, attributes, DBF field names and a thematic legend that must survive a reconnection.
 */
package org.obritix.jtdk.core.swig;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.net.URISyntaxException;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.obritix.jtdk.core.TdkDefaultInitializer;
import org.obritix.jtdk.core.data.TdkTable;
import org.obritix.jtdk.core.data.io.TdkDatabaseIO;
import org.obritix.jtdk.core.exceptions.TdkException;

import com.vividsolutions.jts.geom.MultiPolygon;

/**
 * Shapefile import and a thematic legend of the imported layer, through the persistence service
 * (shapes/states: three polygons, one with a hole and one of two parts, with UF, NAME and VAL).
 * The import into an existing layer is TdkImportShapeWorkflowTest's (003_components), through the
 * program's dialog.
 */
public class TdkShapeImportTest {
	@TempDir
	Path _dir;

	String _key;

	TdkAbstractPersistenceService _service;

	@BeforeEach
	public void connect() {
		new TdkDefaultInitializer().initializeTdk();
		_key = TdkConDescriptor.createConDescriptor("Ado;" + _dir.resolve("import.mdb")).getDbKey();
		assertTrue(TeDBConnectionsPool.connectDatabase(_key));
		_service = TdkSetup.getPersistenceService();
	}

	@AfterEach
	public void close() {
		TeDBConnectionsPool.clearAllDBConnections();
	}

	static String shape(String name) throws URISyntaxException {
		// A missing resource makes getResource return null, so a wrong name fails here with a
		// NullPointerException; going through a URI turns the resource URL into a plain file path.
		return new File(TdkShapeImportTest.class.getResource("/shapes/" + name + ".shp").toURI()).getPath();
	}

	static TeProjection latLong() {
		TeProjectionParams params = new TeProjectionParams();
		params.setName("LatLong");
		params.setDatum(TeDatumFactory.make("SAD69"));
		return TeProjectionFactory.make(params);
	}

	@Test
	public void aShapefileBecomesALayerWithItsObjectsAndAttributes() throws Exception {
		// UF is the linking attribute, so each object's id is its UF value, which is how MG and SP
		// are looked up below.
		TdkLayerGID gid = _service.importShape("states", _key, shape("states"), latLong(), null, "UF", true);
		TdkLayer layer = _service.getLayer(gid);
		assertEquals("states", layer.getName());
		// 1 is the polygon representation, the same code TdkSampleDatabase passes for its polygon
		// layers.
		assertEquals(1, layer.getGeometryRepresentation());
		MultiPolygon minas = _service.getGeographicObject(new TdkGeographicObjectGID(_key, gid.getId(), "MG")).getPolygons();
		// MG is the two-part state, so its multipolygon holds 2 polygons.
		assertEquals(2, minas.getNumGeometries());
		MultiPolygon saoPaulo = _service.getGeographicObject(new TdkGeographicObjectGID(_key, gid.getId(), "SP")).getPolygons();
		assertEquals(1, saoPaulo.getGeometryN(0).getNumGeometries());
		assertEquals(15.0, saoPaulo.getArea());
		// The query names its columns in lower case while the lookups use NAME and VAL, and the
		// checks show those still resolve.
		TdkTable table = TdkDatabaseIO.queryTable(_service.getDatabasePortal(_key),
				"SELECT name, val FROM States ORDER BY val");
		// Ordered by val, Rio comes first and the largest value, 12.5, last.
		assertEquals(3, table.numRows());
		assertEquals("Rio", table.getElement(0, "NAME"));
		assertEquals(12.5, table.getElement(2, "VAL"));
		// The .dbf is read directly from the file, apart from the import; NAME is the second of
		// its three fields.
		StringVector names = _service.readDBFAttributesNames(shape("states").replace(".shp", ".dbf"));
		assertEquals(3, names.size());
		assertEquals("NAME", names.get(1));
	}

	@Test
	public void aLinkingAttributeThatTheFileLacksIsRefused() {
		// CODE is not a field of states.dbf, so the import throws instead of creating a layer.
		assertThrows(TdkException.class,
				() -> _service.importShape("bad", _key, shape("states"), latLong(), null, "CODE", true));
	}

	@Test
	public void aThematicGivesTheThemeItsLegend() throws Exception {
		TdkLayerGID layer = _service.importShape("states", _key, shape("states"), latLong(), null, "UF", true);
		TdkViewGID view = _service.insertView(_key, new TdkView("Brazil", latLong()));
		// createThemeInDB's result id is wrapped with the database key, since the calls below
		// address the theme by a full GID.
		TdkThemeGID theme = new TdkThemeGID(_key, _service.createThemeInDB("States", layer, view, _key).getId());
		TeTable attributes = _service.getTheme(theme).getAttributeTableVector().get(0);
		assertEquals("states", attributes.getName());
		TeLegendEntryVector legend = new TeLegendEntryVector();
		// Two equal steps over VAL split the range from 3.25 to 12.5, so the first entry starts at
		// the minimum and the second ends at the maximum.
		assertTrue(_service.generateThematicLegend(theme, "states", "VAL", TeGroupingMode.TeEqualSteps, 2, "MIN", legend));
		assertEquals(2, legend.size());
		assertEquals("3.25", legend.get(0).getFrom());
		assertEquals("12.5", legend.get(1).getTo());
		// Reusing the vector replaces its entries: unique values of UF give one entry per state, 3
		// in all, with MG first and, as checked later, SP last.
		assertTrue(_service.generateThematicLegend(theme, "states", "UF", TeGroupingMode.TeUniqueValue, 0, "MIN", legend));
		assertEquals(3, legend.size());
		assertEquals("MG", legend.get(0).getFrom());
		// This colour edit is what applyThematic stores, and the reconnection below checks that it
		// survives.
		legend.get(0).setColor(java.awt.Color.GREEN);
		_service.applyThematic(theme, "states", "UF", TeGroupingMode.TeUniqueValue, "MIN", legend);
		// Dropping every connection and reconnecting means the checks below read what
		// applyThematic stored.
		TeDBConnectionsPool.clearAllDBConnections();

		assertTrue(TeDBConnectionsPool.connectDatabase(_key));
		TdkTheme kept = _service.getTheme(theme);
		assertEquals(TeGroupingMode.TeUniqueValue, kept.getGroupingMode());
		assertEquals("UF", kept.getThematicAttributeFieldName());
		assertEquals(3, kept.getLegends().size());
		assertEquals("SP", kept.getLegends().get(2).getLabel());
		assertEquals(java.awt.Color.GREEN, kept.getLegends().get(0).getStyle(1).getColor());
		// Quantile grouping on the text NAME field is reported as a false return, not an
		// exception.
		assertFalse(_service.generateThematicLegend(theme, "states", "NAME", TeGroupingMode.TeQuantil, 2, "MIN", legend));
	}
}

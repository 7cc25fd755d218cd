/*
 * Builds the sample databases from scratch. Each writeX opens an emptied file through the
 * constructor, creates layers, inserts objects with geometry and attributes, adds views, a theme
 * group and themes, and closes that connection. The ids listed in the class comment follow from
 * the order of these calls, so reordering the layer, view, group or theme calls renumbers them.
 * copy instead takes the prebuilt files from samples/, and main regenerates them. Geometry is
 * built from flat x, y lists by the small JTS helpers at the end.
 */
package org.obritix.jtdk.desktop.application;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.obritix.jtdk.core.TdkDefaultInitializer;
import org.obritix.jtdk.core.exceptions.TdkException;
import org.obritix.jtdk.core.swig.TdkAbstractPersistenceService;
import org.obritix.jtdk.core.swig.TdkConDescriptor;
import org.obritix.jtdk.core.swig.TdkGeographicObject;
import org.obritix.jtdk.core.swig.TdkGeographicObjectGID;
import org.obritix.jtdk.core.swig.TdkLayerGID;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkThemeGroup;
import org.obritix.jtdk.core.swig.TdkThemeGroupGID;
import org.obritix.jtdk.core.swig.TdkView;
import org.obritix.jtdk.core.swig.TdkViewGID;
import org.obritix.jtdk.core.swig.TeDBConnectionsPool;
import org.obritix.jtdk.core.swig.TeDatumFactory;
import org.obritix.jtdk.core.swig.TeProjection;
import org.obritix.jtdk.core.swig.TeProjectionFactory;
import org.obritix.jtdk.core.swig.TeProjectionParams;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.LineString;
import com.vividsolutions.jts.geom.MultiLineString;
import com.vividsolutions.jts.geom.MultiPoint;
import com.vividsolutions.jts.geom.MultiPolygon;
import com.vividsolutions.jts.geom.Polygon;
import com.vividsolutions.jts.geom.PrecisionModel;

/**
 * The sample databases that the programs of 002_application name, made through the project's own
 * persistence service (the repository's samples/ folder holds them, made by {@link #main}).
 * <ul>
 * <li>brasil.mdb (Ado;D:\asmith\jvipe\brasil.mdb and Ado;D:\jdoe\jvipe\brasil.mdb), LatLong/SAD69:
 * layers 1 Estados (polygons), 2 Capitais (points), 3 Rios (lines), 4 Regioes (polygons) and
 * 5 Universo_Brasilmunicipio_attr (polygons; its attribute table has the layer's name, with
 * object_id_1, NM_NOME, NAME2_ and a numeric V25; object "10" is Sao Paulo). View 1 Brasil: themes
 * 1 Estados and 2 Capitais, group 3 Municipios holding theme 7 Municipios (layer 5). View 2
 * Sudeste: themes 4 Estados, 5 Rios and 6 Regioes.</li>
 * <li>teste.mdb (Ado;d:/teste.mdb): layers 1 Municipios (polygons) and 2 Sedes (points) around
 * longitude -41, latitude -21 to -23; view 1 Teste: themes 1 Municipios, 2 Sedes and 3 Limites
 * (layer 1).</li>
 * </ul>
 */
public class TdkSampleDatabase {
	/**
	 * One factory for every geometry, with JTS's default floating precision; each geometry it
	 * makes carries the SRID passed here.
	 */
	private static final GeometryFactory GEOMETRIES = new GeometryFactory(new PrecisionModel(), 8307);

	/**
	 * The service is fetched per instance; _key is what ties every call to this instance's
	 * database.
	 */
	private final TdkAbstractPersistenceService _service = TdkSetup.getPersistenceService();
	private final String _key;

	private TdkSampleDatabase(Path file) throws IOException {
		// Deleting first makes each write start from an empty database instead of adding to an old
		// one.
		Files.deleteIfExists(file);
		_key = TdkConDescriptor.createConDescriptor("Ado;" + file.toAbsolutePath()).getDbKey();
		// A failed connection becomes an IOException, so no later call runs against an unopened
		// key.
		if (!TeDBConnectionsPool.connectDatabase(_key)) {
			throw new IOException("cannot create " + file);
		}
	}

	/** Writes brasil.mdb and teste.mdb into the folder (replacing them). */
	public static void write(Path folder) throws IOException, TdkException {
		// The toolkit is initialised, with the LOG_ERROR level, before any descriptor or
		// connection is made.
		new TdkDefaultInitializer().initializeTdkLogParams(TdkDefaultInitializer.LOG_ERROR);
		writeBrasil(folder.resolve("brasil.mdb"));
		writeTeste(folder.resolve("teste.mdb"));
	}

	/** Copies the shipped samples (brasil.mdb and teste.mdb of the repository's samples/) into the folder. */
	public static void copy(Path folder) throws IOException {
		for (String name : new String[] {"brasil.mdb", "teste.mdb"}) {
			// The source is relative to the working folder, so this only finds the files when run
			// from a folder beside samples/; Files.copy with no options throws if the target
			// already exists.
			Files.copy(Paths.get("../samples", name), folder.resolve(name));
		}
	}

	/** Writes the sample databases into the folder given (default: the working folder). */
	public static void main(String[] args) throws IOException, TdkException {
		// With no argument the files go into the working folder.
		write(Paths.get(args.length > 0 ? args[0] : "."));
	}

	private static void writeBrasil(Path file) throws IOException, TdkException {
		TdkSampleDatabase db = new TdkSampleDatabase(file);
		// Representation codes as used below: 1 for polygons, 4 for points, 2 for lines.
		TdkLayerGID estados = db.layer("Estados", 1);
		db.object(estados, "1", polygon(-53, -22.5, -50, -19.8, -44.2, -22.7, -48, -25.3), "NOME", "Sao Paulo", "SIGLA", "SP");
		db.object(estados, "2", polygon(-44.9, -22.4, -42, -21, -41, -22, -44, -23.2), "NOME", "Rio de Janeiro", "SIGLA", "RJ");
		db.object(estados, "3", polygon(-51, -19.8, -46, -14.2, -40, -17, -42, -21), "NOME", "Minas Gerais", "SIGLA", "MG");
		db.object(estados, "4", polygon(-46.6, -10, -43, -8.5, -37.5, -11.5, -39.5, -18.3), "NOME", "Bahia", "SIGLA", "BA");
		TdkLayerGID capitais = db.layer("Capitais", 4);
		db.object(capitais, "1", points(-46.63, -23.55), "NOME", "Sao Paulo", "UF", "SP");
		db.object(capitais, "2", points(-43.2, -22.9), "NOME", "Rio de Janeiro", "UF", "RJ");
		db.object(capitais, "3", points(-43.94, -19.92), "NOME", "Belo Horizonte", "UF", "MG");
		db.object(capitais, "4", points(-38.5, -12.97), "NOME", "Salvador", "UF", "BA");
		TdkLayerGID rios = db.layer("Rios", 2);
		// Rios is the only line layer, so its MultiLineString is built inline rather than through
		// a helper.
		db.object(rios, "1", GEOMETRIES.createMultiLineString(new LineString[] {GEOMETRIES
				.createLineString(coordinates(-46, -20.3, -44.9, -17.3, -43.2, -11, -40.5, -9.4, -36.4, -10.5))}),
				"NOME", "Sao Francisco");
		TdkLayerGID regioes = db.layer("Regioes", 1);
		db.object(regioes, "1", polygon(-53, -25.3, -39.7, -25.3, -39.7, -14.2, -53, -14.2), "NOME", "Sudeste");
		db.object(regioes, "2", polygon(-48.8, -18.3, -34.8, -18.3, -34.8, -1, -48.8, -1), "NOME", "Nordeste");
		TdkLayerGID municipios = db.layer("Universo_Brasilmunicipio_attr", 1);
		// The layer's attribute table, named after the layer, must exist before it can be altered,
		// so this comes after createLayer and before any object with a V25 value; the quotes keep
		// the names' case.
		db._service.execute("ALTER TABLE \"Universo_Brasilmunicipio_attr\" ADD COLUMN \"V25\" DOUBLE PRECISION", db._key);
		// V25 goes in as a string like every attribute value, into the DOUBLE PRECISION column
		// just added.
		db.municipio(municipios, "10", -46.63, -23.55, "Sao Paulo", "SP", "11253503");
		db.municipio(municipios, "11", -43.2, -22.9, "Rio de Janeiro", "RJ", "6320446");
		db.municipio(municipios, "12", -43.94, -19.92, "Belo Horizonte", "MG", "2375151");
		db.municipio(municipios, "13", -38.5, -12.97, "Salvador", "BA", "2675656");

		TdkViewGID brasil = db._service.insertView(db._key, new TdkView("Brasil", latLong()));
		db._service.createThemeInDB("Estados", estados, brasil, db._key);
		db._service.createThemeInDB("Capitais", capitais, brasil, db._key);
		// Inserting the group here, after the Brasil themes and before the Sudeste view, gives it
		// id 3 and leaves 7 for the Municipios theme created last.
		TdkThemeGroupGID group = db._service.insertThemeGroup(db._key, new TdkThemeGroup("Municipios", brasil));
		TdkViewGID sudeste = db._service.insertView(db._key, new TdkView("Sudeste", latLong()));
		db._service.createThemeInDB("Estados", estados, sudeste, db._key);
		db._service.createThemeInDB("Rios", rios, sudeste, db._key);
		db._service.createThemeInDB("Regioes", regioes, sudeste, db._key);
		// The overload with the group places theme 7 under Municipios instead of directly in the
		// view.
		db._service.createThemeInDB("Municipios", municipios, brasil, db._key, "", group);
		// Only this database's connection is closed; writeTeste then opens its own.
		db.close();
	}

	private static void writeTeste(Path file) throws IOException, TdkException {
		TdkSampleDatabase db = new TdkSampleDatabase(file);
		TdkLayerGID municipios = db.layer("Municipios", 1);
		db.object(municipios, "1", polygon(-41.3, -21.4, -40.9, -21.1, -41, -20.8, -41.25, -20.9), "NOME", "Campos");
		db.object(municipios, "2", polygon(-41.2, -23.4, -40.85, -23.2, -40.9, -22.5, -41.2, -22.6), "NOME", "Macae");
		TdkLayerGID sedes = db.layer("Sedes", 4);
		db.object(sedes, "1", points(-41.05, -21.1), "NOME", "Campos");
		db.object(sedes, "2", points(-41.0, -22.9), "NOME", "Macae");
		TdkViewGID view = db._service.insertView(db._key, new TdkView("Teste", latLong()));
		db._service.createThemeInDB("Municipios", municipios, view, db._key);
		db._service.createThemeInDB("Sedes", sedes, view, db._key);
		// Limites is a second theme over the same Municipios layer.
		db._service.createThemeInDB("Limites", municipios, view, db._key);
		db.close();
	}

	private TdkLayerGID layer(String name, int representation) throws TdkException {
		// Every layer gets the same LatLong/SAD69 projection; representation picks the geometry
		// kind.
		return _service.createLayer(name, _key, latLong(), representation);
	}

	private void municipio(TdkLayerGID layer, String id, double x, double y, String name, String uf, String v25)
			throws TdkException {
		// A 0.4-degree square centred on the point; for Sao Paulo it runs from (-46.83, -23.75) to
		// (-46.43, -23.35).
		object(layer, id, polygon(x - 0.2, y - 0.2, x + 0.2, y - 0.2, x + 0.2, y + 0.2, x - 0.2, y + 0.2),
				"object_id_1", id, "NM_NOME", name, "NAME2_", uf, "V25", v25);
	}

	/** Inserts an object of the layer with its geometry and attribute values (name, value pairs). */
	private void object(TdkLayerGID layer, String id, Geometry geometry, String... attributes)
			throws TdkException {
		TdkGeographicObject object = new TdkGeographicObject(new TdkGeographicObjectGID(_key, layer.getId(), id));
		// The instanceof checks pick the addGeometries overload; any geometry that is neither a
		// MultiPolygon nor a MultiPoint is cast to MultiLineString and throws ClassCastException
		// if it isn't one.
		if (geometry instanceof MultiPolygon) {
			object.addGeometries((MultiPolygon) geometry);
		} else if (geometry instanceof MultiPoint) {
			object.addGeometries((MultiPoint) geometry);
		} else {
			object.addGeometries((MultiLineString) geometry);
		}
		// Attributes are read in pairs, so an odd count throws ArrayIndexOutOfBoundsException on
		// the last name.
		for (int i = 0; i < attributes.length; i += 2) {
			object.setAttributeValue(attributes[i], attributes[i + 1]);
		}
		_service.insertGeographicObject(object);
	}

	private void close() {
		TeDBConnectionsPool.closeDBConnection(_key);
	}

	private static TeProjection latLong() {
		TeProjectionParams params = new TeProjectionParams();
		params.setName("LatLong");
		params.setDatum(TeDatumFactory.make("SAD69"));
		return TeProjectionFactory.make(params);
	}

	private static Coordinate[] coordinates(double... xy) {
		// The count is length / 2, so an odd-length list drops its last value.
		Coordinate[] coordinates = new Coordinate[xy.length / 2];
		for (int i = 0; i < coordinates.length; i++) {
			coordinates[i] = new Coordinate(xy[2 * i], xy[2 * i + 1]);
		}
		return coordinates;
	}

	/** A polygon of the corners given, closed. */
	private static MultiPolygon polygon(double... xy) {
		// Two extra slots receive the first corner, so the ring ends where it starts, as JTS
		// requires of a polygon ring; four corners become five coordinates.
		double[] ring = Arrays.copyOf(xy, xy.length + 2);
		ring[xy.length] = xy[0];
		ring[xy.length + 1] = xy[1];
		return GEOMETRIES.createMultiPolygon(new Polygon[] {GEOMETRIES.createPolygon(coordinates(ring))});
	}

	private static MultiPoint points(double... xy) {
		// Each x, y pair becomes one point of the multipoint.
		return GEOMETRIES.createMultiPoint(coordinates(xy));
	}
}

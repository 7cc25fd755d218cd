/*
 * Checks the geodesic helpers against WGS84 values. It covers orthodromic distances between
 * lat/long points and between UTM points, and circle polygons built around a center, whose
 * vertices must lie at the requested radius. Both projections are made once before all tests,
 * after the library is initialized.
 */
package org.obritix.jtdk.core.algorithms;

import static org.junit.jupiter.api.Assertions.*;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Polygon;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.obritix.jtdk.core.TdkDefaultInitializer;
import org.obritix.jtdk.core.exceptions.TdkInvalidParamValueException;
import org.obritix.jtdk.core.swig.TeDatumFactory;
import org.obritix.jtdk.core.swig.TeProjection;
import org.obritix.jtdk.core.swig.TeProjectionFactory;
import org.obritix.jtdk.core.swig.TeProjectionParams;

public class TdkGeodesicAlgorithmsTest {
	private static TeProjection _latLong;
	private static TeProjection _utm;

	@BeforeAll
	public static void start() {
		// Initialization runs before any projection or datum is made.
		new TdkDefaultInitializer().initializeTdk();
		TeProjectionParams p = new TeProjectionParams();
		p.setName("LatLong");
		p.setDatum(TeDatumFactory.make("WGS84"));
		_latLong = TeProjectionFactory.make(p);
		// UTM zone 23 south: central meridian -45, false northing 10 000 km
		TeProjectionParams u = new TeProjectionParams();
		u.setName("UTM");
		u.setDatum(TeDatumFactory.make("WGS84"));
		// The angle goes in as radians: -45 degrees becomes about -0.785.
		u.setLon0(Math.toRadians(-45));
		u.setOffx(500000);
		u.setOffy(10000000);
		_utm = TeProjectionFactory.make(u);
	}

	@Test
	public void orthodromicDistanceOnTheEllipsoid() throws Exception {
		// a degree of longitude at 23 degrees south, and a degree of latitude there
		assertEquals(102537, TdkCalcOrthodromicDistance.calcDistanceInMeters(
				new Coordinate(-45, -23), new Coordinate(-44, -23)), 50);
		// A degree of latitude here is about 110.7 km, against 102.5 km for a degree of longitude,
		// because parallels shorten away from the equator; both checks allow 50 m.
		assertEquals(110736, TdkCalcOrthodromicDistance.calcDistanceInMeters(
				new Coordinate(-45, -23), new Coordinate(-45, -22), _latLong), 50);
		// A null point gives distance 0 instead of an exception.
		assertEquals(0, TdkCalcOrthodromicDistance.calcDistanceInMeters(null, new Coordinate(1, 1)));
		// points given in UTM metres: 10 km apart along a parallel near the central meridian
		assertEquals(10000, TdkCalcOrthodromicDistance.calcDistanceInMeters(
				new Coordinate(500000, 7450000), new Coordinate(510000, 7450000), _utm), 20);
	}

	@Test
	public void polygonByRadiusPutsItsVerticesOnTheCircle() throws Exception {
		Coordinate center = new Coordinate(-45, -23);
		// Radius 10000 m, with 16 vertices around the center.
		Polygon polygon = TdkGeneratePolygonByRadius.create(center, _latLong, 10000, 16, 1);
		Coordinate[] ring = polygon.getExteriorRing().getCoordinates();
		// The ring is closed, so 16 vertices give 17 coordinates, with the first equal to the
		// last.
		assertEquals(17, ring.length);
		assertEquals(ring[0], ring[16]);
		for (int i = 0; i < 16; i++) {
			// Each vertex must lie within 2 m of the radius.
			assertEquals(10000, TdkCalcOrthodromicDistance.calcDistanceInMeters(center, ring[i]), 2);
		}
		// the radius taken from a second point
		Polygon byPoint = TdkGeneratePolygonByRadius.create(center, new Coordinate(-45, -22.9), _latLong, 8, 1);
		// 0.1 degree of latitude is about 11074 m, so that becomes the radius; vertex 3 of the 8
		// must lie that far away, within 5 m.
		assertEquals(11074, TdkCalcOrthodromicDistance.calcDistanceInMeters(center,
				byPoint.getExteriorRing().getCoordinateN(3)), 5);
	}

	@Test
	public void polygonByRadiusChecksItsParameters() throws Exception {
		Coordinate c = new Coordinate(-45, -23);
		// A null center, a null projection, a last argument of 0, 3 vertices and a negative radius
		// are all rejected; a zero radius returns null instead.
		assertThrows(TdkInvalidParamValueException.class, () -> TdkGeneratePolygonByRadius.create(null, _latLong, 10, 8, 1));
		assertThrows(TdkInvalidParamValueException.class, () -> TdkGeneratePolygonByRadius.create(c, null, 10, 8, 1));
		assertThrows(TdkInvalidParamValueException.class, () -> TdkGeneratePolygonByRadius.create(c, _latLong, 10, 8, 0));
		assertThrows(TdkInvalidParamValueException.class, () -> TdkGeneratePolygonByRadius.create(c, _latLong, 10, 3, 1));
		assertThrows(TdkInvalidParamValueException.class, () -> TdkGeneratePolygonByRadius.create(c, _latLong, -1, 8, 1));
		assertNull(TdkGeneratePolygonByRadius.create(c, _latLong, 0, 8, 1));
		// A longitude of 200 is out of range and is rejected, and so is a null second point.
		assertThrows(TdkInvalidParamValueException.class,
				() -> TdkGeneratePolygonByRadius.create(new Coordinate(200, 0), _latLong, 10, 8, 1));
		assertThrows(TdkInvalidParamValueException.class,
				() -> TdkGeneratePolygonByRadius.create(c, null, _latLong, 8, 1));
	}
}

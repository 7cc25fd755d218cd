package org.obritix.jtdk.core.algorithms;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.LineSegment;
import com.vividsolutions.jts.geom.LinearRing;
import com.vividsolutions.jts.geom.Polygon;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.TdkJavaProcessingService;
import org.obritix.jtdk.core.exceptions.TdkInvalidParamValueException;
import org.obritix.jtdk.core.swig.TeDatum;
import org.obritix.jtdk.core.swig.TeProjection;
import org.obritix.jtdk.core.swig.TeProjectionFactory;
import org.obritix.jtdk.core.swig.TeProjectionParams;

/**
 * Gera polígonos em torno de um ponto central e com um raio determinado.
 * 
 */
public class TdkGeneratePolygonByRadius {

    private static Logger _logger = Logger.getLogger(TdkGeneratePolygonByRadius.class);

    private static final TdkJavaProcessingService _processingService = new TdkJavaProcessingService();

    private static final GeometryFactory _geometryFactory = new GeometryFactory();

    private static TeProjection _wgs84;

    private static Envelope _worldBox;

    private static LineSegment[] _worldBoxSegments;
    
    // processamento geometrico
    private static  TdkJavaProcessingService _service;    
    
    static {
	// projecao wgs84
	TeProjectionParams projParams = new TeProjectionParams();
	projParams.setName("LatLong");
	TeDatum datum = new TeDatum("WGS84");
	projParams.setDatum(datum);
	_wgs84 = TeProjectionFactory.make(projParams);

	// sistema de referencia esferico WGS84
	_worldBox = new Envelope(-180, 180, -90, 90);
	_worldBoxSegments = new LineSegment[4];
	// separacao da caixa em 4 linhas
	_worldBoxSegments[0] = new LineSegment(new Coordinate(_worldBox.getMinX(), _worldBox.getMaxY()),
		new Coordinate(_worldBox.getMaxX(), _worldBox.getMaxY()));

	_worldBoxSegments[1] = new LineSegment(new Coordinate(_worldBox.getMinX(), _worldBox.getMinY()),
		new Coordinate(_worldBox.getMaxX(), _worldBox.getMinY()));

	_worldBoxSegments[2] = new LineSegment(new Coordinate(_worldBox.getMinX(), _worldBox.getMinY()),
		new Coordinate(_worldBox.getMinX(), _worldBox.getMaxY()));

	_worldBoxSegments[3] = new LineSegment(new Coordinate(_worldBox.getMaxX(), _worldBox.getMinY()),
		new Coordinate(_worldBox.getMaxX(), _worldBox.getMaxY()));
        
        _service = new TdkJavaProcessingService();
    }

    /**
     * Derives the radius as the geodesic distance from center to radiusCoordinate, then builds the
     * polygon. Returns null if that distance cannot be computed.
     */
    public static synchronized Polygon create(Coordinate centerCoordinate, Coordinate radiusCoordinate, TeProjection proj, int numberOfVertexes,
	    double precisionInMeters) throws TdkInvalidParamValueException {
	if (centerCoordinate == null || radiusCoordinate == null || proj == null) {
	    String msg = new String("Invalid param: null");
	    _logger.error(msg);
	    throw new TdkInvalidParamValueException(msg);
	}
	// conversao para wgs84
        // TODO ver se eh possivel passar LatLong sem necessidade de conversao
	Coordinate wgsCenter = _service.convertCoord(centerCoordinate, proj, _wgs84);
	Coordinate wgsRadius = _service.convertCoord(radiusCoordinate, proj, _wgs84);
	// Both points must fall within longitude -180..180 and latitude -90..90 after conversion.
	if (!_worldBox.contains(wgsCenter) || !_worldBox.contains(wgsRadius)) {
	    String msg = new String("Invalid param: a coordinate is out of bounds: WGS84: " + wgsCenter + ";"
		    + wgsRadius);
	    _logger.error(msg);
	    throw new TdkInvalidParamValueException(msg);
	}

	double radiusInMeters;
	try {
	    radiusInMeters = TdkCalcOrthodromicDistance.calcDistanceInMeters(wgsCenter, wgsRadius);
	} catch (Exception e) {
	    _logger.error(e.getMessage());
	    // A distance error is logged and swallowed here, so callers see null, not an exception.
	    return null;
	}

	return create(centerCoordinate, proj, radiusInMeters, numberOfVertexes, precisionInMeters);
    }

    /**
     * Builds a closed ring of numberOfVertexes points at radiusInMeters from the center, each
     * found within precisionInMeters. A zero radius gives null; any vertex that cannot be found
     * also gives null.
     */
    public static synchronized Polygon create(Coordinate centerCoordinate, TeProjection proj, double radiusInMeters,
	    int numberOfVertexes, double precisionInMeters) throws TdkInvalidParamValueException {

	if (centerCoordinate == null || proj == null) {
	    String msg = new String("Invalid param: null");
	    _logger.error(msg);
	    throw new TdkInvalidParamValueException(msg);
	}
	if (precisionInMeters <= 0) {
	    String msg = new String("Invalid param: precisionInMeters: " + precisionInMeters);
	    _logger.error(msg);
	    throw new TdkInvalidParamValueException(msg);
	}
	// Fewer than 4 vertices is rejected; with the closing point a ring then has at least 5
	// coordinates, above JTS's minimum of 4.
	if (numberOfVertexes < 4) {
	    String msg = new String("Invalid param: too few vertices: " + numberOfVertexes);
	    _logger.error(msg);
	    throw new TdkInvalidParamValueException(msg);
	}
	if (radiusInMeters < 0) {
	    String msg = new String("Invalid param: radius < 0");
	    _logger.error(msg);
	    throw new TdkInvalidParamValueException(msg);
	}
	if (radiusInMeters == 0) {
	    return null;
	}
	// conversao para wgs84
        // TODO ver se eh possivel passar LatLong sem necessidade de conversao
	Coordinate wgsCenter = _service.convertCoord(centerCoordinate, proj, _wgs84);
	if (!_worldBox.contains(wgsCenter)) {
	    String msg = new String("Invalid param: center coordinate out of bounds: WGS84:" + wgsCenter);
	    _logger.error(msg);
	    throw new TdkInvalidParamValueException(msg);
	}

	// Approximates 2π; vertices are spaced evenly, e.g. 8 vertices gives steps of about 0.785 rad.
	double dPi = 6.2831853;
	// coordenadas do poligono
	Coordinate[] coords = new Coordinate[numberOfVertexes + 1];
	for (int i = 0; i < numberOfVertexes; i++) {
	    // calcula o angulo do vertice
	    double deltaAngle = ((double) i * dPi) / numberOfVertexes;

	    Coordinate coord = calcCoordFromPoint(wgsCenter, radiusInMeters, deltaAngle, precisionInMeters);
	    if (coord == null) {
		// nao foi possivel gerar um ponto
		return null;
	    }
	    // Vertices are computed in WGS84 and converted back, so the polygon is in the caller's
	    // projection.
	    coord = _service.convertCoord(coord, _wgs84, proj);
	    coords[i] = coord;
	}
	// inclui o primeiro ponto no final tambem
	coords[numberOfVertexes] = new Coordinate(coords[0]);
	// cria um anel para criar um poligono
	LinearRing ring = _geometryFactory.createLinearRing(coords);
	// cria o poligono
	Polygon poly = _geometryFactory.createPolygon(ring, null);
	return poly;
    }

    /**
     * Calcula um vertice para o poligono a partir de um ponto central, seguindo uma diferenca angular
     * e com uma distancia entre o ponto calculado e o ponto central, dentro da tolerancia especificada.
     * 
     * @param centerCoordinate
     * @param distanceInMeters
     * @param deltaInRadians
     * @param precisionInMeters
     * @return o vertice calculado, ou null se nao for possivel calcula-lo
     */
    private static Coordinate calcCoordFromPoint(Coordinate centerCoordinate, double distanceInMeters, double deltaInRadians,
	    double precisionInMeters) {
	// linha tracada do ponto central na direcao de deltaAngle
	Coordinate point = new Coordinate();
	// Finds the point at distanceInMeters along a direction by starting at the world edge and
	// stepping back toward the center along the same line.
	Coordinate worldBoundCoordinate = new Coordinate();

	double deltaSin = Math.sin(deltaInRadians);
	double deltaCos = Math.cos(deltaInRadians);
	// 540 degrees exceeds the longest possible span inside the 360 by 180 box, so the segment
	// always leaves the box and hits an edge.
	double constant = 540d;

	// monta uma reta do centro do poligono até o perimetro do
	// mundo
	Coordinate end = new Coordinate();
	end.x = centerCoordinate.x + (deltaCos * constant);
	end.y = centerCoordinate.y + (deltaSin * constant);

	// obtem o ponto de intersecao do raio com os raios da caixa geografica
	worldBoundCoordinate = intersectsWorldBox(centerCoordinate, end);
	if (worldBoundCoordinate == null) {
	    _logger.error("worldBoundCoordinate == null");
	    return null;
	}
	double distance;
	try {
	    distance = TdkCalcOrthodromicDistance.calcDistanceInMeters(centerCoordinate, worldBoundCoordinate);
	} catch (Exception e) {
	    // erro na operacao de distancia ortodromica, retorna a coordenada para trabalhar
	    return worldBoundCoordinate;
	}
	double deltaDistance = distance - distanceInMeters;

	// erro no calculo da distancia ortodromica
	if (deltaDistance < 0) {
	    // A negative difference means the world edge is closer than the radius, so no vertex
	    // exists in that direction.
	    return null;
	}

	point.setCoordinate(worldBoundCoordinate);
	// usa um metodo numerico iterativo para encontrar uma solucao para a
	// distancia ortodromica
	int maxTries = 0;
	// Each step scales the center-to-point vector by the ratio of the distance error to the
	// current distance, a linear correction, e.g. 1000 m too far at 10,000 m moves the point 10%
	// closer to the center.
	while (Math.abs(deltaDistance) > precisionInMeters) {
	    // vetor diretor
	    double deltaX = point.x - centerCoordinate.x;
	    double deltaY = point.y - centerCoordinate.y;

	    if (distance == 0) {
		// isso não deveria ocorrer em casos normais, a distancia entre o centro do poligono
		// e o ponto do perimetro mais proximo nao deveriam ser nulas, já que um dos pontos
		// esta sendo usados nos calculos. Porem, por precaucao...
		return point;
	    }

	    // obtem um ponto proximo a solucao
	    point.x = point.x - ((deltaDistance * deltaX) / (distance));
	    point.y = point.y - ((deltaDistance * deltaY) / (distance));

	    // verifica se o ponto esta dentro da caixa geografica
	    if (!_worldBox.contains(point)) {
		return null;
	    }
	    // para evitar que o loop dure demais
	    if (maxTries++ > 100) {
		_logger.warn("Numerical method failed to converge");
		return worldBoundCoordinate;
	    }

	    // obtem a distancia ortodromica, novamente
	    try {
		distance = TdkCalcOrthodromicDistance.calcDistanceInMeters(centerCoordinate, point);
	    } catch (Exception e) {
		// erro na operacao de distancia ortodromica, retorna a coordenada para trabalhar
		_logger.error(e.getMessage());
		return worldBoundCoordinate;
	    }
	    deltaDistance = distance - distanceInMeters;
	}
	return point;
    }

    private static Coordinate intersectsWorldBox(Coordinate origin, Coordinate end) {
	Coordinate worldBoundCoordinate;

	// intersecao com os limites da caixa do mundo
	LineSegment radiusSegment = new LineSegment(origin, end);
	worldBoundCoordinate = null;
	// Returns the first edge hit in array order (top, bottom, left, right); at a corner, the first
	// matching edge wins.
	for (LineSegment worldSeg : _worldBoxSegments) {
	    // verifica intersecao apenas uma vez, o codigo e dependente disso
	    worldBoundCoordinate = worldSeg.intersection(radiusSegment);
	    if (worldBoundCoordinate != null) {
		break;
	    }
	}
	return worldBoundCoordinate;
    }
}

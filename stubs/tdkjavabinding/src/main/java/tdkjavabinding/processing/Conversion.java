package tdkjavabinding.processing;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;

import tdkjavabinding.engine.TeProjection;

/** The processing service's conversions between projections, for the stand-in. */
public interface Conversion {

    default Coordinate convertCoord(Coordinate coordinate, TeProjection from, TeProjection to) {
        return Projections.convert(coordinate, from, to);
    }

    default Envelope convertBox(Envelope box, TeProjection from, TeProjection to) {
        return Projections.convert(box, from, to);
    }
}

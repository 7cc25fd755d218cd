package org.obritix.jtdk.desktop.components.map.tool;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.LineSegment;
import com.vividsolutions.jts.geom.LineString;
import com.vividsolutions.jts.geom.Polygon;

import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;

/**
 * This class is an adapter class for interactor listening. Extend this class to
 * create a {@link TdkInteractorListener}. The methods in this class are empty.
 */
public class TdkInteractorAdapter implements TdkInteractorListener {
	/** {@inheritDoc} */
	@Override
	public void handleBox(TdkMapDisplay mapDisplay, Envelope box, int modifiers) {
		// do nothing

	}
	/** {@inheritDoc} */
	@Override
	public void handleCoord(TdkMapDisplay mapDisplay, Coordinate coord, int modifiers) {
		// do nothing

	}
	/** {@inheritDoc} */
	@Override
	public void handleLineSegment(TdkMapDisplay mapDisplay, LineSegment line, int modifiers) {
		// do nothing

	}
	/** {@inheritDoc} */
	@Override
	public void handleLineString(TdkMapDisplay mapDisplay, LineString lineString, int modifiers) {
		// do nothing

	}
	/** {@inheritDoc} */
	@Override
	public void handlePolygon(TdkMapDisplay mapDisplay, Polygon polygon, int modifiers) {
		// do nothing
	}
}

package org.obritix.jtdk.desktop.components.map.tool;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.LineSegment;
import com.vividsolutions.jts.geom.LineString;
import com.vividsolutions.jts.geom.Polygon;

import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;

/**
 * Defines methods to handle map/interactor events. 
 */
public interface TdkInteractorListener {
	/** shift pressed modifier */
	int SHIFT_MODIFIER = 0x0040;
	/** ctrl pressed modifier */
	int CTRL_MODIFIER = 0x0080;
	/** alt pressed modifier */
	int ALT_MODIFIER = 0x200;

	/**
	 * Handle a coordinate interactor event
	 * 
	 * @param mapDisplay map display where occurs the interactor action
	 * @param coord coordinate
	 */
	void handleCoord(TdkMapDisplay mapDisplay, Coordinate coord, int modifiers);
	
	/**
	 * Handle a line segment interactor event
	 * 
	 * @param mapDisplay map display where occurs the interactor action
	 * @param line line segment
	 */
	void handleLineSegment(TdkMapDisplay mapDisplay, LineSegment line, int modifiers);

	/**
	 * Handle a box interactor event
	 * 
	 * @param mapDisplay map display where occurs the interactor action
	 * @param box box
	 */
	void handleBox(TdkMapDisplay mapDisplay, Envelope box, int modifiers);
	
	/**
	 * Handle a polygon interactor event
	 * 
	 * @param mapDisplay
	 * @param polygon
	 */
	void handlePolygon(TdkMapDisplay mapDisplay, Polygon polygon, int modifiers);
	
	/**
	 * Handle a line string interactor event
	 * 
	 * @param mapDisplay map display where occurs the interactor action
	 * @param lineString line string
	 */
	void handleLineString(TdkMapDisplay mapDisplay, LineString lineString, int modifiers);
}

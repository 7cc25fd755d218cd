/*
 * Turns a line segment fired by an interactor into a pan of the map display, followed by a redraw.
 */
package org.obritix.jtdk.desktop.components.map.tool;

import com.vividsolutions.jts.geom.LineSegment;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;

/**
 * Class for handle pan actions in a TDK Map display.
 * 
 */
public class TdkPanActionHandler extends TdkInteractorAdapter {

	private static Logger _logger = Logger.getLogger(TdkPanActionHandler.class);
	
	/** {@inheritDoc} */
	@Override
	public void handleLineSegment(TdkMapDisplay mapDisplay, LineSegment line, int modifiers) {
		// The offset is end minus start: a segment from (100,50) to (130,40) gives dx=30, dy=-10.
		double dx = line.p1.x - line.p0.x;
		double dy = line.p1.y - line.p0.y;
		
		mapDisplay.pan(dx, dy);
		mapDisplay.redraw();
		_logger.debug("pan performed: dx=" + dx + ", dy=" + dy);
	}
}

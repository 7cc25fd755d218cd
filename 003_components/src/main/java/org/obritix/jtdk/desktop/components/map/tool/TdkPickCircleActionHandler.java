package org.obritix.jtdk.desktop.components.map.tool;

import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.MultiPolygon;
import com.vividsolutions.jts.geom.Polygon;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.exceptions.TdkDatabaseException;
import org.obritix.jtdk.core.exceptions.TdkException;
import org.obritix.jtdk.core.exceptions.TdkNullPointerException;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkViewGeographicObjectGIDSet;
import org.obritix.jtdk.desktop.components.TdkObjectSelectionContext;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;

/**
 * Class for pick circle actions in a TDK Map display. TdkObject s are selected when the circle
 * intersects the object.
 * 
 */
public class TdkPickCircleActionHandler extends TdkInteractorAdapter {

	private static Logger _logger = Logger.getLogger(TdkPickCircleActionHandler.class);
	/** object selection context tha will handles picks done */
	protected TdkObjectSelectionContext _context;
	/** related tool with this action */
	protected TdkPickCircleTool _tool;

	/**
	 * @param context
	 *            object selection context
	 */
	protected TdkPickCircleActionHandler(TdkObjectSelectionContext context) {
		_context = context;
	}

	/** {@inheritDoc} */
	@Override
	public void handlePolygon(TdkMapDisplay mapDisplay, Polygon polygon, int modifiers) {
	
		// Created before the pick so that when the pick fails an empty set is used and the current
		// selection is still replaced.
		TdkViewGeographicObjectGIDSet pickedSet = new TdkViewGeographicObjectGIDSet(mapDisplay.getView());

		_logger.debug("pick polygon");
		try {
			
			// The polygon is wrapped in a one-element MultiPolygon for the pick call.
			MultiPolygon multiPolygon = new GeometryFactory().createMultiPolygon(new Polygon[]{polygon});
			
			// make a pick
			TdkSetup.getGraphicalService().pickObjectsInCache(mapDisplay.getView(), multiPolygon, mapDisplay
					.getScale(), pickedSet);
		} catch (TdkNullPointerException e) {
			_logger.error(e.getMessage(), e);
		} catch (TdkDatabaseException e) {
			_logger.error(e.getMessage(), e);
		} catch (TdkException e) {
			_logger.error(e.getMessage(), e);
		}

		// only shift or only ctrl changes the selection mode; both pressed replaces the selection
		int shiftCtrl = modifiers & (TdkInteractorListener.SHIFT_MODIFIER | TdkInteractorListener.CTRL_MODIFIER);
		// Shift only adds the picked objects to the selection.
		if (shiftCtrl == TdkInteractorListener.SHIFT_MODIFIER) {
			_context.addSelectedObjects(pickedSet);
			_logger.debug("shift pressed");
		} else if (shiftCtrl == TdkInteractorListener.CTRL_MODIFIER) {
			// make a intersection
			TdkViewGeographicObjectGIDSet intersection = new TdkViewGeographicObjectGIDSet(mapDisplay.getView());
			// Ctrl toggles: objects already selected are removed and new ones are added.
			_context.getSelectedObjects().setIntersection(pickedSet, intersection);

			// select new objects
			_context.addSelectedObjects(pickedSet);
			// unselect the objects in the intersection
			_context.removeSelectedObjects(intersection);
			_logger.debug("ctrl pressed");
		} else {
			// Both shift and ctrl pressed, or neither, replaces the selection.
			_context.setSelectedObjects(pickedSet);
		}
	}
	
}

package org.obritix.jtdk.desktop.components.map.tool;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.LineSegment;
import com.vividsolutions.jts.geom.LineString;
import com.vividsolutions.jts.geom.Polygon;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.util.Vector;

import javax.swing.event.MouseInputListener;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplayAdapter;

/**
 * Class for handling map interactions.
 * 
 * All interactor classes use it as super class to handle mouse events until
 * they fire theirs spatial structures ({@link Coordinate},
 * {@link LineSegment}, etc.) to nexts listeners by
 * {@link TdkInteractorListener#handleCoord(TdkMapDisplay, Coordinate, int)}, etc.
 * 
 */
public class TdkInteractor extends TdkMapDisplayAdapter implements MouseInputListener, MouseWheelListener {

	private static Logger _logger = Logger.getLogger(TdkInteractor.class);
	
	/** {@link TdkInteractorListener}'s registered in this interactor */
	protected Vector<TdkInteractorListener> _listeners;
	/** related {@link TdkMapDisplay} */
	protected TdkMapDisplay _mapDisplay;
	
	/**
	 * @param mapDisplay map display related to this interactor to handle events
	 */
	public TdkInteractor(TdkMapDisplay mapDisplay) {
		// The display is held for the interactor's whole life and is the source passed to every
		// listener callback.
		_mapDisplay = mapDisplay;
		_listeners = new Vector<TdkInteractorListener>();
	}
	
	/**
	 * Define a new cursor on map display (cursor shape) when pointer pass over
	 * it.
	 * 
	 * @param cursor a new cursor
	 */
	public void setDefaultCursor(Cursor cursor){
		// Sets the cursor on the whole display, so it replaces whatever cursor another tool set
		// before.
		_mapDisplay.setCursor(cursor);		
	}
	
	/**
	 * Adds a interactor listener object that will be handle geometric coords
	 * of interaction events.
	 * 
	 * @param listener a TDK Interactor Listener
	 */
	public void addInteractorListener(TdkInteractorListener listener) {
		// A listener added twice is kept twice and then called twice for each event.
		_listeners.add(listener);
		_logger.debug("add interactor listener: " + listener);
	}
	
	/**
	 * Removes a interactor listener object from this dispatcher object.
	 * 
	 * @param listener a interactor listener
	 */
	public void removeInteractorListener(TdkInteractorListener listener) {
		// Removes only the first matching entry when the same listener was added more than once.
		_listeners.remove(listener);
		_logger.debug("remove interactor listener: " + listener);
	}
	
	/**
	 * Fires a coordinate events to all registered interactor listeners.
	 * 
	 * @param coord pointer coordinate
	 */
	protected void dispatchCoord(Coordinate coord, int modifiers) {
		// Listeners are called in the order they were added; the index is re-read each pass, so
		// one that registers another during dispatch also gets this event.
		for (int i = 0; i < _listeners.size(); ++i) {
			TdkInteractorListener listener = _listeners.get(i);
			// Every listener receives the same Coordinate instance, so a change one listener makes
			// to it is seen by those called after it.
			listener.handleCoord(_mapDisplay, coord, modifiers);
		}
	}	
	
	/**
	 * Fires a line segment events to all registered interactor listeners.
	 * 
	 * @param line line segment
	 */
	protected void dispatchLineSegment(LineSegment line, int modifiers) {
		for (int i = 0; i < _listeners.size(); ++i) {
			TdkInteractorListener listener = _listeners.get(i);
			listener.handleLineSegment(_mapDisplay, line, modifiers);
		}
	}
	
	/**
	 * Fires a line string events to all registered interactor listeners.
	 * 
	 * @param lineString line string
	 */
	protected void dispatchLineString(LineString lineString, int modifiers) {
		for (int i = 0; i < _listeners.size(); ++i) {
			TdkInteractorListener listener = _listeners.get(i);
			listener.handleLineString(_mapDisplay, lineString, modifiers);
		}
	}	
	
	/**
	 * Fires a polygon events to all registered interactor listeners.
	 * 
	 * @param polygon polygon
	 */
	protected void dispatchPolygon(Polygon polygon, int modifiers) {
		for (int i = 0; i < _listeners.size(); ++i) {
			TdkInteractorListener listener = _listeners.get(i);
			listener.handlePolygon(_mapDisplay, polygon, modifiers);
		}
	}
	
	/**
	 * Fires a box events to all registered interactor listeners.
	 * 
	 * @param box box
	 */
	protected void dispatchBox(Envelope box, int modifiers) {
		for (int i = 0; i < _listeners.size(); ++i) {
			TdkInteractorListener listener = _listeners.get(i);
			listener.handleBox(_mapDisplay, box, modifiers);
		}
	}
	
	/**
	 * Returns a Coordinate related with screen coordinate in window spatial reference from event.
	 * 
	 * @param event mouse event
	 * @return new coordinate
	 */
	protected Coordinate getWindowCoord(MouseEvent event) {
		Coordinate viewport = new Coordinate(event.getX(), event.getY());
		Coordinate window = new Coordinate();
		// The display fills the second argument with the converted point, so the freshly built
		// empty Coordinate is the output and is never shared with the caller's event.
		_mapDisplay.viewport2window(viewport, window);
		return window;
	}
	
	/**
	 * Returns a Coordinate related with screen coordinate in viewport spatial reference from event.
	 * 
	 * @param event mouse event
	 * @return new coordinate
	 */
	protected Coordinate getViewportCoord(MouseEvent event) {
		// Raw pixel position from the event, with no conversion; y grows downward as in AWT.
		Coordinate viewport = new Coordinate(event.getX(), event.getY());
		return viewport;
	}
	
	/** {@inheritDoc} */
	@Override
	public void mouseClicked(MouseEvent event) {
		// do nothing	
	}

	/** {@inheritDoc} */
	@Override
	public void mousePressed(MouseEvent event) {
		// do nothing
	}

	/** {@inheritDoc} */
	@Override
	public void mouseReleased(MouseEvent event) {
		// do nothing
	}

	/** {@inheritDoc} */
	@Override
	public void mouseEntered(MouseEvent event) {
		// do nothing
	}

	/** {@inheritDoc} */
	@Override
	public void mouseExited(MouseEvent event) {
		// do nothing
	}
	/** {@inheritDoc} */
	@Override
	public void mouseDragged(MouseEvent event) {
		// do nothing
	}

	/** {@inheritDoc} */
	@Override
	public void mouseMoved(MouseEvent event) {
		// do nothing
	}

	/** {@inheritDoc} */
	@Override
	public void mouseWheelMoved(MouseWheelEvent event) {
		// do nothing
	}

	/** Reset the state of the interactor. */
	public void reset() {
		// do nothing
	}
}

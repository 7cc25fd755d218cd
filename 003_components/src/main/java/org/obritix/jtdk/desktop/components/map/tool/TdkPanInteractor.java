package org.obritix.jtdk.desktop.components.map.tool;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.LineSegment;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;

/**
 * Class for handling pan action. For performing a pan action, the interactor
 * keeps track of a pixel buffer.
 * 
 * 
 */
public class TdkPanInteractor extends TdkInteractor {

	private static Logger _logger = Logger.getLogger(TdkPanInteractor.class);
	
	/** first point clicked */
	protected Coordinate _first;
	/** width change */
	protected int _dx;
	/** height change */
	protected int _dy;
	/** pan flag indicator */
	protected boolean _isDragging;
	/** snapshot of the map */
	protected BufferedImage _snapshot;
	/** snapshot buffer */
	protected BufferedImage _buffer;
	/** pan_cursor released state */
	protected Cursor _releasedCursor;
	/** pan cursor down state */
	protected Cursor _pressedCursor;

	/**
	 * Construct the interactor object.
	 * 
	 * @param mapDisplay the map display that user interacts
	 */
	public TdkPanInteractor(TdkMapDisplay mapDisplay) {
		super(mapDisplay);
		// Called in the constructor so a new interactor starts idle, with no drag and no images.
		reset();
	}

	/**
	 * Reset the state of the interactor.
	 */
	@Override
	public void reset() {
		_first = null;
		_dx = _dy = 0;
		_isDragging = false;
		_snapshot = null;
		_buffer = null;
	}

	/** {@inheritDoc} */
	@Override
	public void mousePressed(MouseEvent event) {
		// Only the primary button starts a pan; every later step depends on the _isDragging flag
		// set here.
		if (event.getButton() != MouseEvent.BUTTON1)
			return;
		
		// This compares string references, not string contents, so it may not match an equal name
		// built elsewhere and the cursor is set again.
		if (_mapDisplay.getCursor().getName() != "pan_cursor_pressed")
			setDefaultCursor(_pressedCursor);
		
		_isDragging = true;

		// The start point is saved in window coordinates so it stays correct if the view changes;
		// mouseDragged converts it back to pixels.
		_first = getWindowCoord(event);
		_snapshot = _mapDisplay.getSnapshot(false);
		if (_snapshot != null)
			_buffer = new BufferedImage(_snapshot.getWidth(), _snapshot
					.getHeight(), BufferedImage.TYPE_INT_RGB);
		else
			_logger.warn("snapshot is null");

		_dx = 0;
		_dy = 0;
		// The map is cleared and the snapshot is drawn straight away, so the gesture begins from
		// the unshifted picture.
		_mapDisplay.clear();
		draw();
		
	}

	/** {@inheritDoc} */
	@Override
	public void mouseDragged(MouseEvent event) {
		if (!_isDragging)
			return;
		
		if (_mapDisplay.getCursor().getName() != "pan_cursor_pressed")
			setDefaultCursor(_pressedCursor); 
		
		Coordinate now = getViewportCoord(event);
		Coordinate first = new Coordinate();
		_mapDisplay.window2viewport(_first, first);
		
		// The pixel offset is cut down to an int toward zero, so a fraction of a pixel is dropped.
		_dx = (int) (now.x - first.x);
		_dy = (int) (now.y - first.y);
		draw();
	}

	/** {@inheritDoc} */
	@Override
	public void mouseReleased(MouseEvent event) {		
		if (!_isDragging)
			return;
		if (_mapDisplay.getCursor().getName() != "pan_cursor")
			setDefaultCursor(_releasedCursor); 
		
		// Sends the whole drag as one segment, then resets, which drops both images.
		dispatchLineSegment(new LineSegment(_first, getWindowCoord(event)), event.getModifiersEx());
		reset();
	}

	/**
	 * Draw the image buffer in map display.
	 */
	private void draw() {
		if (_isDragging) {
			if( _snapshot==null || _buffer==null ){
				_logger.warn("invalid image buffer");
				return;
			}
			
			Color bgColor = _mapDisplay.getBackground();
			
			Graphics2D gbuf = (Graphics2D) _buffer.getGraphics();
			gbuf.setColor(bgColor);
			// The background fills the area the shifted snapshot leaves open.
			gbuf.fillRect(0, 0, _mapDisplay.getWidth(), _mapDisplay.getHeight());
			gbuf.drawImage(_snapshot, _dx, _dy, null);
			// This draws directly on the component's graphics and not through paint, so the next
			// repaint replaces the result.
			_mapDisplay.getGraphics().drawImage(_buffer, 0, 0, null);
		}
	}
	
	/**
	 * Define the pan released cursor appearance for this tool.
	 * 
	 * @param cursor cursor pan_cursor_released
	 */
	public void setPanReleasedCursor(Cursor cursor){
		_releasedCursor = cursor;
	}
	
	/**
	 * Define the pan pressed cursor appearance for this tool.
	 * 
	 * @param cursor cursor pan_cursor_pressed
	 */
	public void setPanPressedCursor(Cursor cursor){
		_pressedCursor = cursor;
	}
}

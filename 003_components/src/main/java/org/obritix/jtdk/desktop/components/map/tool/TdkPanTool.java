/*
 * Map tool that pans the display by dragging. The constructor pairs a TdkPanInteractor with a
 * TdkPanActionHandler and loads two custom cursors. start then hands those cursors to the
 * interactor. When a drag is released, the handler receives it as a line segment and pans and
 * redraws the map.
 */
package org.obritix.jtdk.desktop.components.map.tool;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.border.BevelBorder;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;

/**
 * Class for make pan operations in a {@link TdkMapDisplay}.
 *
 */
public class TdkPanTool extends TdkInteractorTool {

	private Logger _logger = Logger.getLogger(TdkPanTool.class);
	/** released cursor appearance */
	private Cursor _cursorReleased;
	/** pressed cursor appearance */
	private Cursor _cursorPressed;
	/** Default cursor name for released state */
	public static final String CURSOR_NAME_RELEASED = "pan_cursor_released";
	/** Default cursor name for pressed state */
	public static final String CURSOR_NAME_PRESSED = "pan_cursor_released";
	/** Default button name */
	public static final String BTN_PAN = "pan";

	/**
	 * @param mapDisplay TDK Map Display
	 */
	public TdkPanTool(TdkMapDisplay mapDisplay) {
		// This must run first, because the interactor below is built from getMapDisplay().
		setMapDisplay(mapDisplay);
		setInteractor(new TdkPanInteractor(getMapDisplay()));
		setInteractorListener(new TdkPanActionHandler());
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		// The hotspot (10,10) is the pixel of the cursor image that marks the pointer position.
		_cursorReleased = toolkit.createCustomCursor(toolkit.getImage(getClass().getResource("/org/obritix/jtdk/desktop/components/icons/pan_cursor.gif")),
				new Point(10, 10),
				CURSOR_NAME_RELEASED);
		_cursorPressed = toolkit.createCustomCursor(toolkit.getImage(getClass().getResource("/org/obritix/jtdk/desktop/components/icons/move.png")),
				new Point(10, 10),
				CURSOR_NAME_RELEASED);
		setName(BTN_PAN);
		setIcon(new ImageIcon(getClass().getResource("/org/obritix/jtdk/desktop/components/icons/pan.gif")));
		setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		setToolTipText(TdkComponentsI18n.getString("NAV_TOOL_BAR_PAN_TIP"));
		
		// setInteractorListener only stores the handler. This line registers it with the
		// interactor, so it must come after both setters.
		getInteractor().addInteractorListener(getInteractorListener());
		_logger.debug("created");
	}

	/** {@inheritDoc} */
	@Override
	public void start() {
		// The cast relies on the interactor still being the one set in the constructor. Any other
		// type installed through setInteractor throws ClassCastException here.
		TdkPanInteractor interactor = ((TdkPanInteractor) getInteractor());
		interactor.setPanReleasedCursor(_cursorReleased);
		interactor.setDefaultCursor(_cursorReleased);
		interactor.setPanPressedCursor(_cursorPressed);
		_logger.debug("started");
	}
}

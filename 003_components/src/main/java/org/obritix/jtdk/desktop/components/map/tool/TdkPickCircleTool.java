/*
 * Map tool that selects geographic objects with a circle. A TdkCircleInteractor is wired to a
 * TdkPickCircleActionHandler, which acts on polygons and updates the shared selection context.
 */
package org.obritix.jtdk.desktop.components.map.tool;

import java.awt.Cursor;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.border.BevelBorder;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.TdkObjectSelectionContext;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;

/**
 * Class for pick geographic object in a {@link TdkMapDisplay} by a circle.
 * 
 */
public class TdkPickCircleTool extends TdkInteractorTool {

	private Logger _logger = Logger.getLogger(TdkPickTool.class);
	/** object selection context related with this pick tool. */
	TdkObjectSelectionContext _context;
	/**  Default button name */
	public static final String BTN_PICK = "pick";
	
	/**
	 * Kept with its concrete type so that start can reset it without a cast.
	 */
	private TdkCircleInteractor _circleInteractor;
	
	/**
	 * @param mapDisplay TDK Map Display
	 * @param context selection context
	 */
	public TdkPickCircleTool(TdkMapDisplay mapDisplay, TdkObjectSelectionContext context) {
		setMapDisplay(mapDisplay);
		_context = context;
		_circleInteractor = new TdkCircleInteractor(getMapDisplay());
		
		TdkPickCircleActionHandler actionHandler = new TdkPickCircleActionHandler(_context);
		
		// The handler is registered directly on the interactor and never passed to
		// setInteractorListener, so getInteractorListener stays null for this tool.
		_circleInteractor.addInteractorListener(actionHandler);		

		setInteractor(_circleInteractor);
		setName(BTN_PICK);
		setToolTipText(TdkComponentsI18n
				.getString("NAV_TOOL_BAR_PICK_TIP"));
		setIcon(new ImageIcon(getClass().getResource("/org/obritix/jtdk/desktop/components/icons/circle_tool16.png")));
		setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

		_logger.debug("created");
	}

	/** {@inheritDoc} */
	@Override
	public void start() {
		// Activating the tool enables the popup menu and restores the default pointer. It then
		// resets the circle interactor before any new mouse event arrives.
		getMapDisplay().setPopupMenuEnabled(true);
		getMapDisplay()
				.setCursor(Cursor.getDefaultCursor());
		_circleInteractor.reset();
		_logger.debug("started");
	}
}

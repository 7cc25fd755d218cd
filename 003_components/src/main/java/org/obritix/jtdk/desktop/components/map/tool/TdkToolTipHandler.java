package org.obritix.jtdk.desktop.components.map.tool;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.MultiPolygon;
import com.vividsolutions.jts.geom.Polygon;

import java.awt.Point;

import javax.swing.JToolTip;
import javax.swing.JWindow;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkViewGID;
import org.obritix.jtdk.desktop.components.TdkObjectSelectionContext;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;
import org.obritix.jtdk.desktop.components.util.TdkDialogUtil;

/**
 * Shows, beside the pointer, the tool tip of the object on top under it, in the view of the
 * selection context. The map display is a heavyweight canvas, so the tip is shown in a small
 * window of its own.
 */
public class TdkToolTipHandler extends TdkInteractorAdapter {

    private static Logger _logger = Logger.getLogger(TdkToolTipHandler.class);

    /**
     * Half side, in pixels, of the square searched under the pointer.
     */
    static final double TOLERANCE_PIXELS = 3;

    /**
     * Distance, in pixels, of the tip from the pointer.
     */
    private static final int OFFSET_PIXELS = 12;

    private TdkObjectSelectionContext _context;
    private TdkMapDisplay _mapDisplay;
    private JWindow _window;
    private JToolTip _tip;

    /**
     * @param context the selection context, whose view is searched
     * @param mapDisplay the map display
     */
    public TdkToolTipHandler(TdkObjectSelectionContext context, TdkMapDisplay mapDisplay) {
        _context = context;
        _mapDisplay = mapDisplay;
    }

    /**
     * Shows the tip of the object under the coordinate, or hides it when there is none.
     */
    @Override
    public void handleCoord(TdkMapDisplay mapDisplay, Coordinate coord, int modifiers) {
        // A null coordinate means the pointer left the map, so the tip is hidden.
        String text = coord == null ? null : pickText(coord);
        // An object with an empty tip shows nothing rather than an empty window.
        if (text == null || text.length() == 0) {
            hide();
            return;
        }
        show(coord, text);
    }

    /**
     * Returns the tool tip text of the object on top around the coordinate.
     */
    String pickText(Coordinate coord) {
        TdkViewGID view = _context.getViewGID();
        // Returning here also keeps show() from calling getLocationOnScreen, which throws while
        // the display is not showing.
        if (view == null || !_mapDisplay.isShowing()) {
            return null;
        }
        // The tolerance becomes map units. With a pixel size of 0.5, the box reaches 6 units
        // either side of the pointer, 12 across.
        double border = TOLERANCE_PIXELS / _mapDisplay.getPixelSize();
        Envelope box = new Envelope(coord.x - border, coord.x + border, coord.y - border,
                coord.y + border);
        GeometryFactory factory = new GeometryFactory();
        MultiPolygon area = factory.createMultiPolygon(
                new Polygon[] { (Polygon) factory.toGeometry(box) });
        // A failed pick is logged at debug level and treated as no tip, so moving the pointer
        // never raises an error.
        try {
            return TdkSetup.getGraphicalService().pickTooltipOnTop(view, _mapDisplay.getScale(),
                    area);
        } catch (RuntimeException e) {
            _logger.debug("tooltip pick failed", e);
            return null;
        }
    }

    private void show(Coordinate coord, String text) {
        // The window is made once and reused. It is not focusable, so it never takes keyboard
        // focus from the frame.
        if (_window == null) {
            _window = new JWindow(TdkDialogUtil.getFrameParent(_mapDisplay));
            _window.setFocusableWindowState(false);
            _tip = new JToolTip();
            _window.getContentPane().add(_tip);
        }
        Coordinate viewport = new Coordinate();
        // Map coordinates are turned back into pixels, then offset from the display's screen
        // origin.
        _mapDisplay.window2viewport(coord, viewport);
        Point origin = _mapDisplay.getLocationOnScreen();
        _tip.setTipText(text);
        // Packing happens before placing, so the window fits the new text.
        _window.pack();
        // With an origin of (100, 200) and the pointer at pixel (50, 30), the tip's corner goes to
        // (162, 242).
        _window.setLocation(origin.x + (int) viewport.x + OFFSET_PIXELS,
                origin.y + (int) viewport.y + OFFSET_PIXELS);
        _window.setVisible(true);
    }

    private void hide() {
        if (_window != null) {
            // The window is hidden, not disposed, so the next show reuses it.
            _window.setVisible(false);
        }
    }
}

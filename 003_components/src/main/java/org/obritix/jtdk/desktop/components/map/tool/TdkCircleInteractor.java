package org.obritix.jtdk.desktop.components.map.tool;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Polygon;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.algorithms.TdkCalcOrthodromicDistance;
import org.obritix.jtdk.core.algorithms.TdkGeneratePolygonByRadius;
import org.obritix.jtdk.core.exceptions.TdkInvalidParamValueException;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkView;
import org.obritix.jtdk.core.swig.TdkViewGID;
import org.obritix.jtdk.core.swig.TeDatum;
import org.obritix.jtdk.core.swig.TeProjection;
import org.obritix.jtdk.core.swig.TeProjectionParams;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;

/**
 * An interactor that uses a mouse to specifies interactively a circle. This
 * class corresponds to "circle" operator from TerraView.
 *
 */

public class TdkCircleInteractor extends TdkInteractor
{
    /**
     * The class' logger.
     */
    private Logger _logger = Logger.getLogger(TdkCircleInteractor.class);

    /**
     * The position where the mouse was pressed. Represents the circle's
     * center.
     */
    protected Coordinate _first;

    /**
     * Radius of circle.
     */
    protected double _radius;

    /**
     * Indicates that a drag operation is going on.
     */
    protected boolean _isDragged = false;

    /**
     * Stroke used to draw the polygon.
     */
    protected BasicStroke _polygonStyle;

    /**
     * Polygon defined by this interactor.
     */
    protected Polygon _polygon;

    /**
     * Creates a new instance of TdkCircleInteractor.
     */
    public TdkCircleInteractor(TdkMapDisplay mapDisp)
    {
        // The base constructor has to run before reset() because reset() only touches this class's
        // fields, which must start in their idle state: center at a fresh Coordinate, radius 0, no
        // polygon, no drag.
        super(mapDisp);
        reset();
        // define a default style
        _polygonStyle = new BasicStroke(1.0f);

        // create a projection parameters for lat/long (hardcoded!!!)
        TeProjectionParams projParams = new TeProjectionParams();
        // These projection parameters stay local and are never used afterwards; getPolygon takes
        // the projection from the view instead.
        projParams.setName("LatLong");
        projParams.setDatum(new TeDatum("WGS84"));
    }

    /**
     * Creates a polygon given the its center and one point on its boundary.
     *
     * @param center
     *            The polygon center.
     * @param boundaryPoint
     *            One point on the polygon boundary.
     * @param numPoints
     *            Number of coofdinates that the polygon must have.
     * @return A polygon.
     */
    private Polygon getPolygon(Coordinate center, Coordinate boundaryPoint,
            int numPoints)
    {
        // The projection stays null when there is no map display or the display has no view, and
        // that null goes on to the distance and polygon calls.
        TeProjection proj = null;

        // Retrieve the view's TeProjection (needed for distance computation).

        if (_mapDisplay != null)
        {
            TdkViewGID gid = _mapDisplay.getView();
            if (gid != null)
            {
                TdkView v = TdkSetup.getPersistenceService().getView(gid);
                if (v == null)
                {
                    _logger.error("Could not get view projection");
                    // A view id that resolves to no view yields no polygon at all, so callers must
                    // handle null and will neither draw nor dispatch anything.
                    return null;
                }
                proj = v.getProjection();
            }
        }

        try
        {
            // The radius passed in is the orthodromic distance in meters scaled by
            // PRECISION_FACTOR, for example 1500 m becomes 15. The numPoints argument is ignored
            // and NUM_COORDS is always used.
            Polygon polygon = TdkGeneratePolygonByRadius.create(center,
                    boundaryPoint, proj, NUM_COORDS,
                    TdkCalcOrthodromicDistance.calcDistanceInMeters(center,
                            boundaryPoint, proj)
                            * PRECISION_FACTOR);

            return polygon;
        }
        catch (TdkInvalidParamValueException e)
        {
            // An invalid parameter is only logged, and the method falls through to return null.
            _logger.warn("Could not create polygon: " + e.getMessage());
        }

        return null;
    }

    /**
     * The number of coordinates that the polygon will have.
     */
    private final static int NUM_COORDS = 64;

    /**
     * correction factor to calculate the radius in meters.
     */
    private final static double PRECISION_FACTOR = 0.01;

    /**
     * Returns the center of the circle.
     * @return Circle's center.
     */
    public Coordinate getCenter()
    {
        return _first;
    }

    /**
     * Called when the mouse is pressed.
     * Defines the first point from the polygon.
     */
    public void mousePressed(MouseEvent e)
    {
        if (e.getButton() != MouseEvent.BUTTON1)
        {
            return;
        }

        _isDragged = true;

        // A press with any button other than the first is ignored. This replaces the center that
        // reset() left in place and drops any earlier polygon.
        _first = this.getWindowCoord(e);
        _polygon = null;
        _radius = 0;
    }

    /**
     * Called when the mouse is dragged.
     * Provides feedback to the user in real-time.
     */
    public void mouseDragged(MouseEvent e)
    {
        // Drag feedback needs a display, a center and a press that started with the first button.
        if (_mapDisplay == null || _first == null || !_isDragged)
        {
            return;
        }

        // undo last feedback--XOR mode
        draw();

        Coordinate pt = this.getWindowCoord(e);
        // _radius is the straight window-coordinate distance, not the meter value used to build
        // the polygon.
        _radius = _first.distance(pt);
        _polygon = getPolygon(_first, pt, NUM_COORDS);

        // draw new feedback
        draw();
    }

    /**
     * Called when the mouse is clicked.
     * Dispatches the clicked coordinate.
     */
    public void mouseClicked(MouseEvent e)
    {
        if (e.getButton() != MouseEvent.BUTTON1)
        {
            return;
        }

        // if only one click, then report it and reset
        if (e.getClickCount() == 1)
        {
            // A single click with no drag is dispatched as a plain coordinate. Double clicks are
            // ignored here.
            dispatchCoord(this.getWindowCoord(e), e.getModifiersEx());
            reset();
        }
    }

    /**
     * Called when the mouse button is released.
     */
    public void mouseReleased(MouseEvent e)
    {
        // Release runs without checking the button, but it does nothing unless a first-button
        // press set _isDragged.
        if (_first == null || !_isDragged)
        {
            return;
        }

        // undo last feedback--XOR mode
        draw();

        // The polygon is rebuilt from the release point and dispatched only if it could be built.
        // It is reset either way, so the next press starts clean.
        Coordinate pt = this.getWindowCoord(e);
        _radius = _first.distance(pt);
        _polygon = getPolygon(_first, pt, NUM_COORDS);

        if (_polygon != null)
        {
            _logger.debug("Polygon dispatched: " + _polygon);
            dispatchPolygon(_polygon, e.getModifiersEx());
        }

        reset();
    }

    /**
     * Resets the interactor.
     */
    public void reset()
    {
        _first = new Coordinate();
        _radius = 0.0;
        _polygon = null;
        _isDragged = false;
    }

    /**
     * Draws the interactor circle.
     * This method assumes that it is called twice because of the XOR mode.
     */
    public void draw()
    {
        // With no polygon nothing was drawn, so skipping here keeps the XOR draw and erase calls
        // paired.
        if (_polygon == null)
        {
            return;
        }

        Graphics2D g2d = (Graphics2D) _mapDisplay.getGraphics();
        g2d.setColor(Color.DARK_GRAY);
        // In XOR mode, drawing the same shape twice restores the pixels. That is why mouseDragged
        // calls draw() before and after updating the polygon.
        g2d.setXORMode(Color.BLACK);
        AffineTransform at = _mapDisplay.getWindowTransform();
        g2d.setTransform(at);

        // create a general path for the whole polygon and draw it
        GeneralPath gpath = new GeneralPath();
        gpath.reset();

        boolean first = true;
        Coordinate[] coords = _polygon.getCoordinates();
        for (Coordinate pt : coords)
        {
            if (first)
            {
                gpath.moveTo((float) pt.x, (float) pt.y);
                first = false;
            }
            else
            {
                gpath.lineTo((float) pt.x, (float) pt.y);
            }
        }
        gpath.closePath();
        // The shape is filled rather than stroked, so the stroke set here does not change what is
        // painted.
        _mapDisplay.setStrokeForWindow(g2d, _polygonStyle);
        g2d.fill(gpath);
    }

    /**
     * Returns the radius of the created circle.
     *
     * @return Radius.
     */
    public double getRadius()
    {
        return _radius;
    }

    /**
     * Returns the current polygon.
     *
     * @return A polygon.
     */
    public Polygon getCurrentPolygon()
    {
        return _polygon;
    }

    /**
     * Defines the style of the circle.
     * @param style Used to stroke the circle into the screen.
     */
    public void setPolygonStyle(BasicStroke style)
    {
        _polygonStyle = style;
    }
}

package org.obritix.jtdk.desktop.components.map.elements;

import com.vividsolutions.jts.geom.Envelope;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;
import org.obritix.jtdk.desktop.components.map.TdkMapElement;
import org.obritix.jtdk.desktop.components.map.TdkVisualSurfaceListener;

/**
 * <p>
 * Map Element class for displaying information balloons.
 * </p>
 * <p>
 * This class is used to create information balloons to display on top of map
 * displays. The balloons are activated or dismissed by single mouse
 * clicks at map display components.
 * </p>
 * <p>
 * The content of the balloon is supplied by the method
 * {@link #getMainComponent()}, which subclasses can override in order to
 * provide their own component to be displayed inside the balloon.
 * </p>
 */
public class TdkBalloonMapElement extends TdkMapElement implements
        TdkVisualSurfaceListener {

    /**
     * Logger for this class
     */
    private static Logger _logger = Logger.getLogger(TdkBalloonMapElement.class);


    /**
     * Balloon drawing mode. The balloon can be drawn in two styles:
     * {@link #TOOLTIP} for a Tooltip style, or {@link #GOOGLE_EARTH} for
     * Google Earth style.
     */
    public enum DrawMode {TOOLTIP, GOOGLE_EARTH}

    /**
     * Closebutton icon for normal state
     */
    private final Icon _defaultIcon = new ImageIcon(TdkBalloonMapElement.class
            .getResource("/org/obritix/jtdk/desktop/components/icons/closebutton_default.png"));

    /**
     * Closebutton icon for mouse-over state
     */
    private final Icon _rolloverIcon = new ImageIcon(TdkBalloonMapElement.class
            .getResource("/org/obritix/jtdk/desktop/components/icons/closebutton_rollover.png"));

    /**
     * Closebutton icon for pressed state
     */
    private final Icon _pressedIcon = new ImageIcon(TdkBalloonMapElement.class
            .getResource("/org/obritix/jtdk/desktop/components/icons/closebutton_pressed.png"));


    /////////////////////////////////
    // DATA FIELDS USED IN DRAWING //
    /////////////////////////////////

    /**
     * Associated map display
     */
    private TdkMapDisplay _display;

    /**
     * Content Pane of this balloon
     */
    private Panel _contentPane;

    /**
     * Horizontal radius of the balloon's rounded corner
     */
    private int _arcWidth;

    /**
     * Vertical radius of the balloon's rounded corner
     */
    private int _arcHeight;

    /**
     * Balloon's main color
     */
    private Color _fillColor;

    /**
     * Balloon's border color
     */
    private Color _borderColor;

    /**
     * Flags if the balloon must display a close button
     */
    private boolean _useCloseButton;

    /**
     * Enums HOW the balloon must be drawn
     */
    private DrawMode _drawMode;


    ////////////////////////////////////////
    // FLAGS FOR CALCULATING THE BALLOONS //
    ////////////////////////////////////////

    /**
     * Tip location (display-coordinates) of current balloon,
     * i.e. location from where balloon was calculated
     */
    private int _xLocation, _yLocation;

    /**
     * Tip alignment of current balloon, that is:
     * position in balloon where the tip of the string is located
     */
    private Alignment _tipAlignment;

    /**
     * Size of current balloon
     */
    private int _balloonWidth, _balloonHeight;

    /**
     * Balloon location (display-coordinates)
     */
    private int _xBalloonLocation, _yBalloonLocation;

    /**
     * Location of the content pane
     */
    private int _paneX = 0, _paneY = 0;

    /**
     * Flag indicating that user has clicked at display,
     * and balloon should be shown (but it is only displayed
     * during draw())
     */
    private boolean _requestedShow;

    /**
     * Flag indicating that balloon should be hidden
     * (it is only hidden during draw())
     */
    private boolean _requestedHide;

    /**
     * Flag indicating that balloon should be displayed
     * (that was calculated).
     */
    private boolean _isShowing;


    /**
     * Position, in relation to the balloon, where the tip is located.
     */
    protected enum Alignment {SOUTH,         // balloon is located north of feature location
        NORTH,         // balloon is located south of feature location
        WEST,          // balloon is located east of feature location
        EAST,          // balloon is located west of feature location
        CENTER};


    /**
     * Creates new balloon element associated with the given display, using
     * default corner radius, colors, draw mode and a close button.
     *
     */
    public TdkBalloonMapElement(TdkMapDisplay display) {
        this(display, 10, 10, Color.WHITE, new Color(225, 225, 255), DrawMode.GOOGLE_EARTH, true);
    }

    /**
     * Constructor. Creates new balloon element with the given parameters:
     *
     * - display: MapDisplay which this balloon belongs to
     *
     * - arcWidth: radius for the horizontal size of the rounded corner of the
     * balloons
     *
     * - arcHeight: radius for the vertical size of the rounded corner of the
     * balloons
     *
     * - fillColor: balloon's internal color
     *
     * - borderColor: balloon's border color
     *
     * - drawMode: how balloon will be drawn.
     *
     * - showCloseButton: flag indicating if close button should be shown in
     * balloon
     *
     */
    public TdkBalloonMapElement(TdkMapDisplay display, int arcWidth,
                                int arcHeight, Color fillColor, Color borderColor,
                                DrawMode drawMode, boolean showCloseButton) {
        _display = display;
        _arcWidth = arcWidth;
        _arcHeight = arcHeight;
        _fillColor = fillColor;
        _borderColor = borderColor;
        _drawMode = drawMode;
        _useCloseButton = showCloseButton;
        _isShowing = false;
        _requestedShow = false;
        _requestedHide = false;

        _xLocation = 0;
        _yLocation = 0;
        _tipAlignment = Alignment.SOUTH;
        _xBalloonLocation = 0;
        _yBalloonLocation = 0;
        // Until a show is requested the balloon has no content area, only the two rounded corners;
        // determineBalloonPositionAndAlignment resets to this same minimum.
        _balloonWidth = _arcWidth * 2;
        _balloonHeight = _arcHeight * 2;

        // Runs during construction, so an overriding getMainComponent() executes before the
        // subclass's own fields are initialised.
        setContent();

        _logger.debug("created");

        if (_display != null) {
            _logger.debug("associated with display: " + _display);
            // Registers for viewport and window changes so the balloon can be hidden when the map
            // moves under it.
            _display.addVisualSurfaceListener(this);
        }
    }

    /**
     * Request to show balloon at given location.
     *
     * @param   x,y: location (display-coordinates) from where the balloon will
     *               be calculated
     *
     */
    public void requestShow(int x, int y) {
        _logger.debug("request for show: x=" + x + ", y=" + y);

        // Only the tip is stored here; the balloon's position, size and alignment are worked out
        // in drawHook on the next repaint.
        _xLocation = x;
        _yLocation = y;

        // request for content to be shown at next repaint
        _requestedShow = true;

        // update content when repainting map display
        setNeedDrawUpdate(true);

        // repaint map display to show the request
        if (_display != null) {
            _display.repaint();
        }
    }

    /**
     * Requests to hide balloon.
     *
     */
    public void requestHide() {
        // Guards against hiding twice; a balloon that was requested but not yet drawn has
        // _isShowing still false, so the request is ignored.
        if (_isShowing) {
            _logger.debug("request for hide: hiding balloon...");

            _isShowing = false;
            _requestedHide = true;
            // Hidden at once rather than waiting for draw(), because the pane lives in the
            // window's popup layer and would otherwise stay visible over the map.
            _contentPane.setVisible(false);

            // update content when repainting map display
            setNeedDrawUpdate(true);

            // repaint map display to show the request
            if (_display != null) {
                _display.repaint();
            }

        } else {
            _logger.debug("request for hide: balloon is not visible, doing nothing...");
        }
    }


    /**
     * <p>
     * Sets the content to be displayed during draw.
     * </p>
     * <p>
     * Creates the content pane, adds a close button at its top (if requested)
     * and the component returned by {@link #getMainComponent()} below it.
     * </p>
     */
    public void setContent() {

        // A fresh pane on every call; a pane already placed in a layered pane is not removed here,
        // so calling this again while shown leaves the old one behind.
        _contentPane = new Panel();
        _contentPane.setLayout(new GridBagLayout());

        // if requested, create the close button and add it to the content pane
        if (_useCloseButton) {
            JButton button = new JButton();
            // No border, no content fill and no focus leave only the icons visible, and keep the
            // button from taking keyboard focus from the map.
            button.setBorder(null);
            button.setContentAreaFilled(false);
            button.setIcon(_defaultIcon);
            button.setRolloverIcon(_rolloverIcon);
            button.setPressedIcon(_pressedIcon);
            button.setFocusable(false);
            button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent event) {
                    requestHide();
                }
            });

            // Row 0, anchored to the upper-right corner with no stretching; the 4-pixel bottom
            // inset separates it from the main component in row 1.
            _contentPane.add(button, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHEAST,
                    GridBagConstraints.NONE,
                    new Insets(0, 0, 4, 0), 0, 0));
        }
        _contentPane.setBackground(_fillColor);

        // create the main component to be displayed inside the balloon
        Component mainComponent = getMainComponent();

        // if the new component is not null add it to the main panel
        if (mainComponent != null) {
            // Weights of 1.0 with BOTH fill let the main component take all space left below the
            // close button.
            _contentPane.add(mainComponent, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                    GridBagConstraints.CENTER,
                    GridBagConstraints.BOTH,
                    new Insets(0, 0, 0, 0), 0, 0));
        }

        _logger.debug("content set: width=" + _contentPane.getPreferredSize().getWidth()
                + ", height=" + _contentPane.getPreferredSize().getHeight());
    }

    /**
     * Returns the component that is going to be added to the balloon.
     *
     * @return  a swing component. If {@code null} nothing will be added
     * besides the closing button that will display fixed at the top. Else
     * the component will be displayed below the closing button
     */
    protected Component getMainComponent() {
        JEditorPane pane;
        try {
            // Any failure to create or load the pane, including a network error, yields null, so
            // the balloon shows only the close button.
            pane = new JEditorPane(new URL("http://balloon.example/balloon/"));
        } catch (Exception e) {
            return null;
        }
        pane.setEditable(false);
        JScrollPane scrollPane = new JScrollPane(pane);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        // A 400x400 preferred size, plus twice the corner radii, sets the balloon size; with the
        // default radii of 10 the balloon is 420x420.
        scrollPane.setPreferredSize(new Dimension(400, 400));
        scrollPane.setMinimumSize(new Dimension(100, 100));
        scrollPane.setBorder(null);
        return scrollPane;
    }


    /**
     * @see TdkMapElement#drawHook(Graphics2D, TdkMapDisplay)
     *
     */
    public void drawHook(Graphics2D graphics, TdkMapDisplay display) {

        _logger.debug("Drawing balloon");

        if (_contentPane == null) {
            _logger.warn("_contentPane = null, nothing to display...");
            return;
        }

        if (_requestedShow) {
            // Show takes priority over hide: both flags are cleared, so a show and hide in the
            // same frame ends up showing.
            _requestedShow = false;
            _requestedHide = false;
            _isShowing = true;

            /////////////////////////////////////////////////////////////
            // determine balloon location and pane placement in draw() //
            /////////////////////////////////////////////////////////////

            if (!determineBalloonPositionAndAlignment()) {
                _logger.warn("could not determine balloon location");
            }

            // Must come after the balloon position is known, because the pane's bounds are offset
            // from _xBalloonLocation/_yBalloonLocation.
            if (!determineContentPaneLocation(display)) {
                _logger.warn("could not determine content pane location");
            }

            _contentPane.setVisible(true);

        } else if (_requestedHide) {
            _requestedShow = false;
            _requestedHide = false;
            _isShowing = false;

            _logger.debug("draw: hiding _contentPane");
            _contentPane.setVisible(false);
        }

        ///////////////////
        // PAINT BALLOON //
        ///////////////////

        if (_isShowing) {
            Color savedColor = graphics.getColor();
            Font savedFont = graphics.getFont();

            /////////////////////////////////////
            // Paint the border of this dialog //
            /////////////////////////////////////

            drawBorder(graphics, display);

            //////////////////////////////
            // Paint the the dialog pane//
            //////////////////////////////

            Point point = SwingUtilities.convertPoint(_contentPane,
                    display.getLocation(), display);

            // The pane is painted directly into the map's graphics as well as living in the popup
            // layer, so its offset is converted into display coordinates.
            int offsetX = point.x - display.getLocation().x;
            // Uses the display's own vertical location to line the painted pane up with the pane in the popup layer.
            int offsetY = point.y - display.getLocation().y;

            graphics.translate(offsetX, offsetY);
            _contentPane.paint(graphics);
            graphics.translate(-offsetX, -offsetY);

            // restore graphics state
            graphics.setColor(savedColor);
            graphics.setFont(savedFont);
        }
    }

    /**
     * Utility method for returning proportional size of balloon, in relation to
     * minimum size between width and height.
     *
     * @param percentage
     */
    private int getProportionalSize(float percentage) {
        // Scales the content area (balloon minus both corner radii) and takes the smaller side;
        // for a 420x220 balloon with radii 10 and 0.25 this is min(100, 50) = 50.
        return (int) Math.min((_balloonWidth - _arcWidth * 2) * percentage,
                (_balloonHeight - _arcHeight * 2) * percentage);
    }

    /**
     * Utility method for returning proportional size of balloon, in relation to
     * minimum size between width and height.
     *
     * @param percentage
     * @param balloonWidth
     * @param balloonHeight
     */
    private int getProportionalSize(float percentage, int balloonWidth,
                                    int balloonHeight) {
        return (int) Math.min((balloonWidth - _arcWidth * 2) * percentage,
                (balloonHeight - _arcHeight * 2) * percentage);
    }


    /**
     * Determine where balloon will be drawn, if it fits on the map display.
     *
     * @return true if balloon fits in map display
     */
    private boolean determineBalloonPositionAndAlignment() {
        _tipAlignment = Alignment.SOUTH;
        _xBalloonLocation = 0;
        _yBalloonLocation = 0;
        _balloonWidth = _arcWidth * 2;
        _balloonHeight = _arcHeight * 2;

        // The reset values above are kept when returning false, so a later draw still has a
        // consistent, minimal balloon.
        if (_contentPane == null || _display == null) return false;

        // balloon size is calculated considering size of internal panel
        _balloonWidth = _contentPane.getPreferredSize().width + 2 * _arcWidth;
        _balloonHeight = _contentPane.getPreferredSize().height + 2 * _arcHeight;

        // don't draw balloon if it doesn't fit in display
        if (_balloonWidth > _display.getWidth()
                || _balloonHeight > _display.getHeight())
            return false;

        // calculate free space at the four directions of the balloon,
        // in relation to tip location
        int topSpace = _yLocation;
        int bottomSpace = _display.getHeight() - 1 - _yLocation;
        int leftSpace = _xLocation;
        int rightSpace = _display.getWidth() - 1 - _xLocation;

        // distance between tip location and balloon
        int imageWidth = getProportionalSize(0.25f);
        getProportionalSize(0.05f);

        // decide where to put balloon: check south, north, west, east, center
        // tip alignments until it can fit in the map display. Priority is:
        //
        // 1) North of the feature, leaving space for the tip
        // 2) South of the feature, leaving space for the tip
        // 3) East of the feature, leaving space for the tip
        // 4) West of the feature, leaving space for the tip
        // 5) North of the feature, without space for the tip
        // 6) South of the feature, without space for the tip
        // 7) East of the feature, without space for the tip
        // 8) West of the feature, without space for the tip
        // 9) At a corner of the display, without tip

        // try to place balloon above feature, with tip space

        if (topSpace > _balloonHeight + imageWidth) {
            _tipAlignment = Alignment.SOUTH;
            _xBalloonLocation = getBalloonPosition(_xLocation,
                    leftSpace, rightSpace, _balloonWidth);
            // The gap is subtracted so the balloon's bottom edge sits imageWidth pixels above the
            // tip.
            _yBalloonLocation = _yLocation - imageWidth - _balloonHeight;

        }

        // try to place balloon below feature, with tip space
        else if (bottomSpace > _balloonHeight + imageWidth) {
            _tipAlignment = Alignment.NORTH;
            _xBalloonLocation = getBalloonPosition(_xLocation,
                    leftSpace, rightSpace, _balloonWidth);
            _yBalloonLocation = _yLocation + imageWidth;
        }

        // try to place balloon at right of feature, with tip space
        else if (rightSpace > _balloonWidth + imageWidth) {
            _tipAlignment = Alignment.WEST;
            _xBalloonLocation = _xLocation + imageWidth;
            _yBalloonLocation = getBalloonPosition(_yLocation,
                    topSpace, bottomSpace, _balloonHeight);

        }

        // try to place balloon at left of feature, with tip space
        else if (leftSpace > _balloonWidth + imageWidth) {
            _tipAlignment = Alignment.EAST;
            _xBalloonLocation = _xLocation - imageWidth - _balloonWidth;
            _yBalloonLocation = getBalloonPosition(_yLocation,
                    topSpace, bottomSpace, _balloonHeight);

        }

        // try to place balloon above feature, without tip space
        else if (topSpace > _balloonHeight) {
            _tipAlignment = Alignment.SOUTH;
            _xBalloonLocation = getBalloonPosition(_xLocation,
                    leftSpace, rightSpace, _balloonWidth);
            // Without room for the tip the balloon is pushed flush against the top edge (y = 0).
            _yBalloonLocation = _yLocation - topSpace;

        }

        // try to place balloon below feature, without tip space
        else if (bottomSpace > _balloonHeight) {
            _tipAlignment = Alignment.NORTH;
            _xBalloonLocation = getBalloonPosition(_xLocation,
                    leftSpace, rightSpace, _balloonWidth);
            // Flush against the bottom edge of the display.
            _yBalloonLocation = _yLocation + bottomSpace - _balloonHeight;

        }

        // try to place balloon at right of feature, without tip space
        else if (rightSpace > _balloonWidth) {
            _tipAlignment = Alignment.WEST;
            _xBalloonLocation = _xLocation + rightSpace - _balloonWidth;
            _yBalloonLocation = getBalloonPosition(_yLocation,
                    topSpace, bottomSpace, _balloonHeight);

        }

        // try to place balloon at left of feature, without tip space
        else if (leftSpace > _balloonWidth) {
            _tipAlignment = Alignment.EAST;
            _xBalloonLocation = _xLocation - leftSpace;
            _yBalloonLocation = getBalloonPosition(_yLocation,
                    topSpace, bottomSpace, _balloonHeight);

        }

        // place balloon at the display corner with most free space
        else {
            _tipAlignment = Alignment.CENTER;
            _xBalloonLocation = 0;
            _yBalloonLocation = 0;

            // Fallback: puts the balloon in the corner on the side with more room; the default is
            // the upper-left corner.
            if (leftSpace > rightSpace)
                _xBalloonLocation = _display.getWidth() - 1 - _balloonWidth;

            if (topSpace > bottomSpace)
                _yBalloonLocation = _display.getHeight() - 1 - _balloonHeight;

        }

        return true;
    }


    /**
     * Utility method for returning perpendicular location of a balloon.
     */
    private int getBalloonPosition(int location, int space1, int space2,
                                   int balloonSize) {
        // Centres the balloon on the tip along its axis unless that would cross an edge, in which
        // case it is pushed flush to that edge. With location 50, space1 30 and size 200, 30 < 100
        // gives 50 - 30 = 0.
        if (space1 < balloonSize / 2)
            return location - space1;
        else if (space2 < balloonSize / 2)
            return location + space2 - balloonSize;
        else
            return location - balloonSize / 2;
    }


    /**
     * Determine location of content pane for current balloon.
     *
     * @return true if location was determined
     */
    private boolean determineContentPaneLocation(TdkMapDisplay display) {

        if (_contentPane == null) {
            _logger.warn("_contentPane = null, nothing to display...");
            return false;
        }

        // Get parent component frame
        JLayeredPane layeredPane = null;
        Container parent = display.getParent();

        // Assumes the display sits inside a JFrame, JDialog or JInternalFrame; without one, parent
        // becomes null and getParent throws.
        while (true) {
            if (parent instanceof JFrame) {
                layeredPane = ((JFrame) parent).getLayeredPane();
                break;
            } else if (parent instanceof JDialog) {
                layeredPane = ((JDialog) parent).getLayeredPane();
                break;
            } else if (parent instanceof JInternalFrame) {
                layeredPane = ((JInternalFrame) parent).getLayeredPane();
                break;
            } else {
                parent = parent.getParent();
            }
        }

        // remove old float panel from component frame
        layeredPane.remove(_contentPane);

        // float panel to front
        layeredPane.add(_contentPane, JLayeredPane.POPUP_LAYER);

        // Find location of floating panel relative to map display
        Point point = SwingUtilities.convertPoint(display,
                _contentPane.getLocation(), _contentPane);
        // The pane sits inside the balloon, inset by the corner radii so it does not overlap the
        // rounded corners.
        _paneX = point.x + _xBalloonLocation + _arcWidth;
        _paneY = point.y + _yBalloonLocation + _arcHeight;
        _logger.debug("determined _contentPane location: x=" + _paneX + ", y=" + _paneY
                + ", width=" + _contentPane.getPreferredSize().width + ", height="
                + _contentPane.getPreferredSize().height);

        // set new location and dimension of floating panel
        _contentPane.setBounds(_paneX, _paneY, _contentPane.getPreferredSize()
                .width, _contentPane.getPreferredSize().height);
        _contentPane.validate();

        return true;
    }


    /**
     * Draws the balloon border, its shadow and its tip.
     *
     * @param graphics: graphics to use
     * @param display: current display
     *
     */
    private void drawBorder(Graphics2D graphics, TdkMapDisplay display) {
        _logger.debug("drawing balloon border: x=" + _xBalloonLocation
                + ", y=" + _yBalloonLocation + ", width=" + _balloonWidth
                + ", height=" + _balloonHeight);

        int tipX = _xLocation;
        int tipY = _yLocation;
        int balloonX = _xBalloonLocation;
        int balloonY = _yBalloonLocation;
        int width = _balloonWidth;
        int height = _balloonHeight;

        // half of the width of the tip base
        int tipHalfWidth = Math.max(getProportionalSize(0.03f, width, height), 3);

        // The third vertex is always the tip point itself; the cases set only the two base
        // vertices on the balloon edge.
        int[] x = {tipX, tipX, tipX};
        int[] y = {tipY, tipY, tipY};

        switch (_tipAlignment) {
            case SOUTH:
                x[0] = balloonX + width / 2 - tipHalfWidth;
                x[1] = balloonX + width / 2 + tipHalfWidth;
                y[0] = balloonY + height;
                y[1] = balloonY + height;
                break;

            case NORTH:
                x[0] = balloonX + width / 2 - tipHalfWidth;
                x[1] = balloonX + width / 2 + tipHalfWidth;
                y[0] = balloonY;
                y[1] = balloonY;
                break;

            case WEST:
                x[0] = balloonX;
                x[1] = balloonX;
                y[0] = balloonY + height / 2 - tipHalfWidth;
                y[1] = balloonY + height / 2 + tipHalfWidth;
                break;

            case EAST:
                x[0] = balloonX + width;
                x[1] = balloonX + width;
                y[0] = balloonY + height / 2 - tipHalfWidth;
                y[1] = balloonY + height / 2 + tipHalfWidth;
                break;

            default:
                break;
        }

        int offset = 3;  // shadow offset

        // paint shadow
        graphics.setColor(Color.BLACK);
        graphics.fillRoundRect(balloonX + offset, balloonY + offset,
                width, height,
                _arcWidth * 2, _arcHeight * 2);

        // paint tip shadow
        int[] x2 = {tipX, tipX, tipX};
        int[] y2 = {tipY, tipY, tipY};
        x2[0] = x[0] + offset;
        x2[1] = x[1] + offset;
        y2[0] = y[0] + offset;
        y2[1] = y[1] + offset;
        // The tip shadow polygon is filled even for CENTER, where all three vertices are the tip
        // point.
        graphics.fillPolygon(x2, y2, 3);

        // paint balloon background
        graphics.setColor(_fillColor);
        graphics.fillRoundRect(balloonX, balloonY, width, height,
                _arcWidth * 2, _arcHeight * 2);

        // paint balloon border
        graphics.setColor(_borderColor);
        graphics.drawRoundRect(balloonX, balloonY, width, height,
                _arcWidth * 2, _arcHeight * 2);

        // CENTER balloons have no tip, so the tip drawing is skipped.
        if (_tipAlignment == Alignment.CENTER)
            return;

        // paint tip with the balloon colors
        graphics.setColor(_fillColor);
        graphics.fillPolygon(x, y, 3);
        graphics.setColor(_borderColor);
        // left and right sides of tip
        graphics.drawLine(x[0], y[0], x[2], y[2]);
        graphics.drawLine(x[1], y[1], x[2], y[2]);
        // connection between begin and end points of tip
        graphics.setColor(_fillColor);
        // Drawing the base in fill colour covers the balloon border where the tip joins it; the
        // two single-pixel lines then restore the corners.
        graphics.drawLine(x[0], y[0], x[1], y[1]);
        graphics.setColor(_borderColor);
        graphics.drawLine(x[0], y[0], x[0], y[0]);
        graphics.drawLine(x[1], y[1], x[1], y[1]);
    }

    /**
     * Checks if screen coordinates are inside displayed content.
     *
     * @param x, y: screen coordinates of a single mouse click
     *
     * @return Boolean indicating if balloon contains mouse click
     */
    private boolean isInsideBalloon(int x, int y) {
        if ((_contentPane == null) || !_isShowing) return false;

        // Tests the whole rounded rectangle including the corner radii, inclusive of the right and
        // bottom edges, and not the tip.
        return (x >= _xBalloonLocation) && (x <= _xBalloonLocation + _balloonWidth)
                && (y >= _yBalloonLocation) && (y <= _yBalloonLocation + _balloonHeight);
    }


    /**
     * Shows the balloon at the clicked location, or hides it when clicked
     * outside of it.
     *
     * @param event
     */
    public void mouseClicked(MouseEvent event) {
        // A click while shown either stays inside the balloon (consumed) or hides it; the next
        // click then shows it again at the new point.
        if (_isShowing) {
            // is the mouse event inside balloon?
            if (isInsideBalloon(event.getX(), event.getY())) {
                // if the mouse event happened inside the balloon, consume it
                event.consume();

            } else {

                // remove active balloon
                requestHide();

            }
        } else {
            requestShow(event.getX(), event.getY());
        }
    }


    public void mouseWheelMoved(MouseWheelEvent event) {}


    /**
     * @see TdkVisualSurfaceListener#viewportResized(Object, Envelope)
     */
    public void viewportResized(Object viewport, Envelope extent) {
        // update content when repainting map display
        setNeedDrawUpdate(true);

        // The balloon is tied to screen coordinates, so any viewport resize hides it.
        if (_isShowing) {
            requestHide();
        }
    }

    /**
     * @see TdkVisualSurfaceListener#windowChanged(boolean, Object, Envelope)
     */
    public void windowChanged(boolean clearsHistory, Object window,
                              Envelope extent) {
        // update content when repainting map display
        setNeedDrawUpdate(true);

        // Only window changes that clear history hide the balloon; other changes leave it at its
        // old screen position.
        if (_isShowing && clearsHistory) {
            requestHide();
        }
    }


    /**
     * @see TdkVisualSurfaceListener#windowHistoryCleared()
     */
    public void windowHistoryCleared() {}
}

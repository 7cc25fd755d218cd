package org.obritix.jtdk.desktop.components.map.elements;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.UIManager;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.model.TeText;
import org.obritix.jtdk.core.model.TeTextSet;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;
import org.obritix.jtdk.desktop.components.map.TdkMapElement;
import org.obritix.jtdk.desktop.components.map.TdkVisualSurfaceListener;

/**
 * Abstract class representing a group of identification balloons.
 */
public abstract class TdkIdentificationMapElement extends TdkMapElement implements
  TdkVisualSurfaceListener {
  private static Logger _logger = Logger
    .getLogger(TdkIdentificationMapElement.class);

  protected TdkMapDisplay _display;

  /** Simple enumeration containing possible alignment types. */
  protected static enum Alignment {
    SOUTH, NORTH, WEST, EAST, CENTER
  }

  private Vector<TdkIdentificationBalloon> _identificationBalloons;
  protected boolean _updateBalloons;

  private int _arcWidth;
  private int _arcHeight;
  private java.awt.Color _fillColor;
  private java.awt.Color _borderColor;
  private java.awt.Color _textColor;
  private boolean _isShowing;
  private boolean _requestedShow;
  private boolean _requestedHide;

  private java.awt.Font _font;

  /**
   * Default constructor.
   * 
   * @param display
   *        The associated display
   */
  public TdkIdentificationMapElement(TdkMapDisplay display) {
    this(
      display,
      6, // arcWidth
      6, // arcHeight
      (Color) UIManager.get("ToolTip.background"), // fillColor
      Color.BLACK, // borderColor
      (Color) UIManager.get("ToolTip.foreground"), // textColor
      (Font) UIManager.get("ToolTip.font")); // font
  }

  /**
   * Parameterized constructor.
   * 
   * @param display
   *        The associated display
   * @param arcWidth
   *        Horizontal size of the balloon's rounded corners.
   * @param arcHeight
   *        Vertical size of the balloon's rounded corners.
   * @param fillColor
   *        Balloon fill color.
   * @param borderColor
   *        Balloon border color.
   * @param textColor
   *        Text color.
   * @param font
   *        Text font.
   */
  public TdkIdentificationMapElement(TdkMapDisplay display, int arcWidth,
    int arcHeight, Color fillColor, Color borderColor, Color textColor,
    Font font) {
    _display = display;
    _arcWidth = arcWidth;
    _arcHeight = arcHeight;
    _fillColor = fillColor;
    _borderColor = borderColor;
    _textColor = textColor;
    _isShowing = false;
    _requestedShow = false;
    _requestedHide = false;

    _updateBalloons = true;
    _identificationBalloons = new Vector<TdkIdentificationBalloon>();

    _logger.debug("created");

    if (_display != null) {
      _logger.debug("associated with display: " + _display);
      _display.addVisualSurfaceListener(this);
    }

    _font = font;
  }

  /**
   * Request the element to show the identifications.
   */
  public void requestShow() {
    _logger.debug("request for show.");
    _requestedShow = true;
    _requestedHide = false;
    setNeedDrawUpdate(true);
    if (_display != null) {
      _display.repaint();
    }

  }

  /**
   * Request the element to hide the identifications.
   */
  public void requestHide() {
    // Hide is ignored unless a balloon is currently showing. A show that was requested but not yet
    // painted is therefore not cancelled by this call.
    if (_isShowing) {
      _logger.debug("request for hide: hiding balloon...");
      _requestedShow = false;
      _requestedHide = true;
      setNeedDrawUpdate(true);
      if (_display != null) {
        _display.repaint();
      }
    }
    else {
      _logger
        .debug("request for hide: balloon is not visible, doing nothing...");
    }
  }

  /**
   * Hook implementation for drawing the element.
   * 
   * @param graphics
   *        Display graphics context.
   * @param display
   *        The associated display
   */
  public void drawHook(Graphics2D graphics, TdkMapDisplay display) {
    // Every draw hook rebuilds the balloons, because placement depends on the current window,
    // scale and font metrics. Only direct calls to paintBallons can reuse the cached list.
    _updateBalloons = true;
    paintBallons(graphics, display);
  }

  /**
   * Applies a pending show or hide request first, so the visibility state only changes inside a
   * paint pass. A show request takes priority over a hide request if both are set. When not
   * showing, nothing is drawn and the cached balloons are left as they are.
   */
  public void paintBallons(Graphics2D graphics, TdkMapDisplay display) {
    if (_requestedShow) {
      _requestedShow = false;
      _requestedHide = false;
      _isShowing = true;

    }
    else if (_requestedHide) {
      _requestedShow = false;
      _requestedHide = false;
      _isShowing = false;
      _logger.debug("draw: setting _isShowing to false");
    }
    if (_isShowing) {
      if (_updateBalloons) {
        updateIdentificationBalloons(getIdentifications(display), graphics,
          display);
        _logger.debug("identification balloons updated");
        _updateBalloons = false;
      }
      // The caller's color and font are saved before each balloon and restored after it.
      // drawBorder and drawIdentification change both, and this keeps those changes from leaking
      // into the rest of the display painting.
      for (TdkIdentificationBalloon balloon : _identificationBalloons) {
        Color bc = graphics.getColor();
        Font font = graphics.getFont();
        drawBorder(balloon, graphics, display);
        drawIdentification(balloon, graphics, display);
        graphics.setColor(bc);
        graphics.setFont(font);
      }
    }
  }

  protected abstract TeTextSet getIdentifications(TdkMapDisplay display);

  /** Clear all added identifications. */
  public void clearIdentifications() {
    _identificationBalloons.clear();
  }

  private void updateIdentificationBalloons(TeTextSet identifications,
    Graphics2D graphics, TdkMapDisplay display) {
    _logger.debug("recalculate identification balloons");
    // The list is rebuilt from scratch. Identifications that are null, blank, outside the display
    // or larger than it produce no balloon and are only logged.
    _identificationBalloons.clear();
    for (int i = 0; i < identifications.size(); i++) {
      TdkIdentificationBalloon balloon = setupIdentificationBalloon(
        identifications.get(i), graphics, display);
      if (balloon != null) {
        _identificationBalloons.add(balloon);
      }
      else {
        _logger.warn("could not determine balloon location");
      }
    }

  }

  /**
   * Returns the proportional value to the Element's size normalized to the
   * full size.
   * <p>
   * The size is normalized discounting the elements' arc size, which is not
   * used for drawing.
   * </p>
   * 
   * @param percentage
   *        Percentage value [0.1].
   * @return Proportional value to the element size.
   */
  private int getProportionalSize(float percentage, int width, int height) {
    // Takes the given fraction of the smaller inner dimension, after removing the rounded corners
    // on both sides. For example, a 100x40 box with 6-pixel arcs and 0.25 gives min(88*0.25,
    // 28*0.25) = 7. The result can be negative or zero when the box is smaller than its arcs.
    return (int) (Math.min((width - (2 * _arcWidth)) * percentage,
      (height - (2 * _arcHeight)) * percentage));
  }

  /**
   * Returns the {@link TdkIdentificationBalloon} of the given identification
   * text. The identification text will be wrapped through several lines, and
   * the balloon will display it in its maximum width, when the text wraps.
   * Wraps will occour acording to the balloon dimensions and the display
   * window.
   * 
   * @param identification
   * @param graphics
   * @param display
   * @return The {@link TdkIdentificationBalloon} of the identification text.
   */
  private TdkIdentificationBalloon setupIdentificationBalloon(
    TeText identification, Graphics2D graphics, TdkMapDisplay display) {

    // test input
    if (display == null || identification == null
      || identification.getText() == null
      || identification.getText().trim().equals("")) {
      return null;
    }

    FontMetrics fm = graphics.getFontMetrics(_font);
    Rectangle2D strBounds = fm.getStringBounds(identification.getText(),
      graphics);

    // first approximation of the bounding box as a square
    // with same proportions
    double dim = Math.sqrt((strBounds.getWidth() / strBounds.getHeight()));
    double balloonWidth = strBounds.getWidth() / dim; // we are fixing the
                                                      // balloon width

    // splitting the text in number of lines such that the widest one is the
    // balloon fixed width
    List<String> lines = splitText(identification.getText(), balloonWidth,
      graphics);

    double lineWidth = 0;
    for (String line : lines) {
      strBounds = fm.getStringBounds(line, graphics);
      lineWidth = Math.max(strBounds.getWidth(), lineWidth);
    }
    // adjust the balloon width if needed
    balloonWidth = (int) StrictMath.ceil(lineWidth);

    // The height uses max ascent per line, which is the same step drawIdentification uses between
    // baselines.
    double balloonHeight = lines.size() * fm.getMaxAscent();

    // identification position, relative to the display
    Coordinate worldCoord = new Coordinate(identification.getX(),
      identification.getY());
    Coordinate windowCoord = new Coordinate();
    display.window2viewport(worldCoord, windowCoord);

    int xref = (int) windowCoord.x;
    int yref = (int) windowCoord.y;

    // the identification is out of the display
    if (!display.contains(xref, yref)) {
      return null;
    }

    // balloon position, starting at the reference point
    int xtl = xref;
    int ytl = yref;

    // adding the rounded border margins
    {
      // The margins are added after the text has been measured and before the display-size check.
      // The check therefore rejects balloons whose text fits but whose margins do not.
      balloonWidth += 2 * _arcWidth;
      balloonHeight += 2 * _arcHeight;
    }

    // does the balloon width exceeds the display limits?
    if (balloonWidth > display.getWidth()
      || balloonHeight > display.getHeight()) {
      return null;
    }

    {
      int pickSize = getProportionalSize(0.25f, (int) balloonWidth,
        (int) balloonHeight);
      // ensure a minimum size for the pick part of the balloon
      pickSize = Math.max(pickSize, 12);

      // free area
      int south = yref;
      int north = display.getHeight() - 1 - yref;
      int west = xref;
      int east = display.getWidth() - 1 - xref;

      // tip alignment type
      Alignment tipalign = Alignment.SOUTH;

      // Sides are tried in a fixed order: above, below, right and left, each with room for the
      // tip. After that the same order is tried again without room for the tip. A strict
      // greater-than is used, so an exact fit falls through to the next option.
      if (south > balloonHeight + pickSize) {
        tipalign = Alignment.SOUTH;

        xtl = getBalloonPosition(xref, west, east, (int) balloonWidth);
        ytl = ytl - pickSize - (int) balloonHeight;
      }
      else if (north > balloonHeight + pickSize) {
        tipalign = Alignment.NORTH;

        xtl = getBalloonPosition(xref, west, east, (int) balloonWidth);
        ytl = ytl + pickSize;
      }
      else if (east > balloonWidth + pickSize) {
        tipalign = Alignment.WEST;

        xtl = xtl + pickSize;
        ytl = getBalloonPosition(yref, south, north, (int) balloonHeight);
      }
      else if (west > balloonWidth + pickSize) {
        tipalign = Alignment.EAST;

        xtl = xtl - pickSize - (int) balloonWidth;
        ytl = getBalloonPosition(yref, south, north, (int) balloonHeight);
      }
      // balloon larger than pickSize but fits in display
      else if (south > balloonHeight) {
        tipalign = Alignment.SOUTH;

        xtl = getBalloonPosition(xref, west, east, (int) balloonWidth);
        ytl = yref - south;
      }
      else if (north > balloonHeight) {
        tipalign = Alignment.NORTH;

        xtl = getBalloonPosition(xref, west, east, (int) balloonWidth);
        ytl = yref + north - (int) balloonHeight;
      }
      else if (east > balloonWidth) {
        tipalign = Alignment.WEST;

        xtl = xref + east - (int) balloonWidth;
        ytl = getBalloonPosition(yref, south, north, (int) balloonHeight);
      }
      else if (west > balloonWidth) {
        tipalign = Alignment.EAST;

        xtl = xref - west;
        ytl = getBalloonPosition(yref, south, north, (int) balloonHeight);
      }
      // tip does not fit in any side of display.
      else {
        tipalign = Alignment.CENTER;

        xtl = 0;
        if (west > east) {
          xtl = display.getWidth() - 1 - (int) balloonWidth;
        }
        ytl = 0;
        if (south > north) {
          ytl = display.getHeight() - 1 - (int) balloonHeight;
        }
      }

      TdkIdentificationBalloon balloon = new TdkIdentificationBalloon(lines,
        xref, yref, tipalign, xtl, ytl, (int) balloonWidth, (int) balloonHeight);

      return balloon;
    }
  }

  private List<String> splitText(String text, double availableWidth,
    Graphics2D gr) {
    FontMetrics fm = gr.getFontMetrics(_font);
    List<String> lines = new ArrayList<String>();
    Rectangle2D strBounds;
    String line = "";
    String word = null;
    String aux = null;
    double strWidth = 0;

    // Splits on single whitespace characters, so consecutive spaces produce empty words. The trim
    // when joining absorbs them. A line breaks only when it is non-empty, so every line holds at
    // least one word.
    String[] words = text.trim().split("\\s");
    for (int i = 0; i < words.length; ++i) {
      word = words[i];
      aux = (line + " " + word).trim();

      strBounds = fm.getStringBounds(aux, gr);
      strWidth = strBounds.getWidth();
      if (strWidth > availableWidth && !line.equals("")) {
        lines.add(line);
        line = word;
      }
      else {
        line = aux;
      }
    }

    if (!line.equals("")) {
      lines.add(line);
    }

    return lines;
  }

  /**
   * Returns the balloon start position along one axis, centered on the
   * reference when possible and kept inside the free area otherwise.
   */
  private int getBalloonPosition(final int xref, final int west,
    final int east, final int width) {
    // If there is less than half a width of room on the low side, the balloon is pinned to that
    // edge. Otherwise, if the high side is short, it is pinned to the high edge. Otherwise it is
    // centered on the reference. The names read as horizontal, but the method is also called with
    // vertical values.
    if (west < width / 2) {
      return xref - west;
    }
    else if (east < width / 2) {
      return xref + east - width;
    }
    else {
      return xref - width / 2;
    }
  }

  private void drawBorder(TdkIdentificationBalloon balloon, Graphics2D g,
    TdkMapDisplay display) {
    // drawing shadow and border

    int x1 = balloon.getXTipLocation();
    int x2 = x1;
    int x3 = x1;
    int y1 = balloon.getYTipLocation();
    int y2 = y1;
    int y3 = y1;

    int xbox = balloon.getXBalloonLocation();
    int ybox = balloon.getYBalloonLocation();
    int wbox = balloon.getWidth();
    int hbox = balloon.getHeight();
    // The tip base is at least 3 pixels on each side of the balloon's midpoint, so the base is at
    // least 6 pixels wide.
    int offset = Math.max(
      getProportionalSize(0.03f, balloon.getWidth(), balloon.getHeight()), 3);
    switch (balloon.getTipAlignment()) {
    case SOUTH:
      x1 = xbox + wbox / 2 - offset;
      x2 = xbox + wbox / 2 + offset;
      y1 = ybox + hbox;
      y2 = ybox + hbox;
      break;
    case NORTH:
      x1 = xbox + wbox / 2 - offset;
      x2 = xbox + wbox / 2 + offset;
      y1 = ybox;
      y2 = ybox;
      break;
    case WEST:
      x1 = xbox;
      x2 = xbox;
      y1 = ybox + hbox / 2 - offset;
      y2 = ybox + hbox / 2 + offset;
      break;
    case EAST:
      x1 = xbox + wbox;
      x2 = xbox + wbox;
      y1 = ybox + hbox / 2 - offset;
      y2 = ybox + hbox / 2 + offset;
      break;
    }

    int xs[] = { x1, x2, x3 };
    int ys[] = { y1, y2, y3 };
    // drawing shadow

    int shadow = 3;
    g.setColor(Color.BLACK);
    g.fillRoundRect(xbox + shadow, ybox + shadow, wbox, hbox, _arcWidth * 2,
      _arcHeight * 2);
    // The shadow moves only the tip base. The apex stays on the reference point, so the shadow
    // still meets the point being identified.
    int sxs[] = { x1 + shadow, x2 + shadow, x3 };
    int sys[] = { y1 + shadow, y2 + shadow, y3 };
    g.fillPolygon(sxs, sys, 3);

    // drawing Border
    {
      g.setColor(_fillColor);
      g.fillRoundRect(xbox, ybox, wbox, hbox, _arcWidth * 2, _arcHeight * 2);
      g.setColor(_borderColor);
      g.drawRoundRect(xbox, ybox, wbox, hbox, _arcWidth * 2, _arcHeight * 2);
    }

    if (balloon.getTipAlignment() != Alignment.CENTER) {

      g.setColor(_fillColor);
      g.fillPolygon(xs, ys, 3);

      g.setColor(_borderColor);
      g.drawLine(xs[0], ys[0], xs[2], ys[2]);
      g.drawLine(xs[1], ys[1], xs[2], ys[2]);

      // The base line is redrawn in fill color to erase the border stroke where the tip joins the
      // box. The endpoints are then redrawn in border color so the outline stays closed.
      g.setColor(_fillColor);
      g.drawLine(xs[0], ys[0], xs[1], ys[1]);

      g.setColor(_borderColor);
      g.drawLine(xs[0], ys[0], xs[0], ys[0]);
      g.drawLine(xs[1], ys[1], xs[1], ys[1]);
    }
  }

  private void drawIdentification(TdkIdentificationBalloon balloon,
    Graphics2D g, TdkMapDisplay display) {
    // Lines are centered inside the box without the corner margins, and they start one max ascent
    // below the top margin, because drawString takes a baseline.
    final int wbox = balloon.getWidth() - 2 * _arcWidth;

    g.setFont(_font);

    int hstr = g.getFontMetrics().getMaxAscent();

    int yl = balloon.getYBalloonLocation() + _arcHeight + hstr;
    int xl = balloon.getXBalloonLocation() + _arcWidth;
    g.setColor(_textColor);

    for (String line : balloon.getTextLines()) {
      g.drawString(line,
        xl + (wbox - g.getFontMetrics().stringWidth(line)) / 2, yl);
      yl += hstr;
    }
  }

  /**
   * Only the balloons from the last update are tested, and only while they are shown.
   */
  private boolean intersectsBalloons(int xreference, int yreference) {
    if (_isShowing) {
      Iterator<TdkIdentificationBalloon> iter = _identificationBalloons
        .iterator();

      while (iter.hasNext()) {
        TdkIdentificationBalloon balloon = iter.next();
        if (balloon.intersects(xreference, yreference)) {
          return true;
        }
      }
    }
    return false;
  }

  public void mouseClicked(MouseEvent event) {

  }

  public void mousePressed(MouseEvent event) {
  }

  public void mouseReleased(MouseEvent event) {
  }

  public void mouseEntered(MouseEvent event) {
  }

  public void mouseExited(MouseEvent event) {
  }

  public void mouseDragged(MouseEvent event) {
  }

  public void mouseMoved(MouseEvent e) {
  }

  public void mouseWheelMoved(MouseWheelEvent e) {
  }

  /** @inheritDoc */
  public void viewportResized(Object source, Envelope newViewport) {
    // Window and viewport changes only mark the element as dirty. The following draw hook
    // recomputes the balloon positions.
    setNeedDrawUpdate(true);

  }

  /** @inheritDoc */
  public void windowChanged(boolean sourceIsHistory, Object source,
    Envelope newWindow) {
    setNeedDrawUpdate(true);

  }

  /** @inheritDoc */
  public void windowHistoryCleared() {
  }
}

/*
 * Holds the geometry and text of one identification balloon: the tip point, its alignment, the
 * top-left corner and the size, all in display coordinates. The constructor sets every value at
 * once, and the setters let the position, size, tip and alignment be changed later without
 * rebuilding the object. intersects checks a point against the rectangle those values define.
 */
package org.obritix.jtdk.desktop.components.map.elements;

import java.util.List;

class TdkIdentificationBalloon {

  /**
   * Tip location (display-coordinates) of current balloon
   */
  private int _xTipLocation, _yTipLocation;

  /**
   * List of the object's datafields to be displayed in the balloon
   */
  private List<String> _textLines;

  /**
   * Tip alignment of current balloon, that is:
   * position in balloon where the tip of the string is located
   */
  private TdkIdentificationMapElement.Alignment _tipAlignment;

  /**
   * Balloon location (display-coordinates)
   */
  private int _xBalloonLocation, _yBalloonLocation;

  /**
   * Size of current balloon
   */
  private int _width, _height;

  /**
   * Stores each argument as given, with no checks, so a negative width or height gives a rectangle
   * that intersects never matches.
   */
  public TdkIdentificationBalloon(List<String> textLines, int xTipLocation,
                                  int yTipLocation,
                                  TdkIdentificationMapElement.Alignment tipAlignment,
                                  int xBalloonLocation, int yBalloonLocation,
                                  int width, int height) {
    _textLines = textLines;
    _xTipLocation = xTipLocation;
    _yTipLocation = yTipLocation;
    _tipAlignment = tipAlignment;
    _xBalloonLocation = xBalloonLocation;
    _yBalloonLocation = yBalloonLocation;
    _width = width;
    _height = height;
  }

  /**
   * Returns the same list reference passed to the constructor, so changes made by the caller show
   * in the balloon.
   */
  public List<String> getTextLines() {
    return _textLines;
  }

  public TdkIdentificationMapElement.Alignment getTipAlignment() {
    return _tipAlignment;
  }

  public void setTipAlignment(TdkIdentificationMapElement.Alignment tipAlignment) {
    _tipAlignment = tipAlignment;
  }

  public int getXBalloonLocation() {
    return _xBalloonLocation;
  }

  public void setXBalloonLocation(int xBalloonLocation) {
    _xBalloonLocation = xBalloonLocation;
  }

  public int getYBalloonLocation() {
    return _yBalloonLocation;
  }

  public void setYBalloonLocation(int yBalloonLocation) {
    _yBalloonLocation = yBalloonLocation;
  }

  public int getWidth() {
    return _width;
  }

  public void setWidth(int width) {
    _width = width;
  }

  public int getHeight() {
    return _height;
  }

  public void setHeight(int height) {
    _height = height;
  }

  public int getXTipLocation() {
    return _xTipLocation;
  }

  public void setXTipLocation(int xTipLocation) {
    _xTipLocation = xTipLocation;
  }

  public int getYTipLocation() {
    return _yTipLocation;
  }

  public void setYTipLocation(int yTipLocation) {
    _yTipLocation = yTipLocation;
  }

  /**
   * Both edges are inclusive: a balloon at x=10 with width 20 matches every x from 10 through 30,
   * so it covers width+1 pixels on each axis.
   */
  public boolean intersects(int x, int y) {
    return ((x >= _xBalloonLocation)
            && (x <= _xBalloonLocation + _width)
            && (y >= _yBalloonLocation)
            && (y <= _yBalloonLocation + _height));
  }
}

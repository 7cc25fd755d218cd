/*
 * Wraps a native polygon style so Java code can create, copy, configure, serialize and free it
 * through the stylesJNI native methods. Each wrapper keeps the native address in swigCPtr and
 * hands an upcast address to TdkStyle at construction. The ownership flag, given at construction
 * or changed later, decides whether delete() releases the native object. Pointers returned from
 * native code by copy, getContour and dynamic_cast are wrapped without ownership. They are then
 * narrowed by type and subtype codes, so callers get the most specific wrapper class the code
 * maps.
 */
package org.obritix.jtdk.core.swig;

import java.awt.Color;

import org.apache.log4j.Logger;

public class TdkPolygonStyle extends TdkStyle {
  /**
   * Native address of the object seen as a polygon style; kept apart from the address TdkStyle
   * holds, because the base receives the result of the upcast call.
   */
  private long swigCPtr;

  /**
   * The base class gets the address converted by the upcast call while this class keeps the
   * original cPtr; cMemoryOwn true makes delete() responsible for freeing the native object.
   */
  public TdkPolygonStyle(long cPtr, boolean cMemoryOwn) {
    super(stylesJNI.TdkPolygonStyle_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper yields 0, so a null argument reaches native code as address 0.
   */
  public static long getCPtr(TdkPolygonStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private static Logger _logger = Logger.getLogger(TdkPolygonStyle.class);

  /**
   * Sets the ownership flag shared with TdkStyle; true makes delete() free the native object at
   * this level, false leaves it alone, which is how wrappers from copy, getContour and
   * dynamic_cast start out.
   */
  public void setToFreeNativeTarget(boolean autodestructable) {
    this.swigCMemOwn = autodestructable;
  }

  /**
   * Runs delete() when the wrapper is collected; after an explicit delete() the zeroed pointer
   * makes this level do nothing.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native delete and the address is zeroed even when not owned, so
   * a second call, such as from finalize after an explicit delete, skips straight to
   * super.delete(); synchronized so two threads cannot both pass the checks.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        stylesJNI.delete_TdkPolygonStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Creates a fresh native polygon style and takes ownership of it.
   */
  public TdkPolygonStyle() {
    this(stylesJNI.new_TdkPolygonStyle(), true);
  }

  /**
   * The native copy is wrapped as a TdkStyle with cMemoryOwn false and then narrowed by type code:
   * 4 point, 2 line, 1 polygon, 128 text, each followed by a subtype switch; for example type 1
   * with subtype 4 returns a TdkPolygonStyleBitmap, while type 1 with subtype 9 matches no inner
   * case and returns the TdkPolygonStyle wrapper.
   */
  public TdkStyle copy() {
    long cPtr = stylesJNI.TdkPolygonStyle_copy(swigCPtr, this);
    TdkStyle basicReturn = (cPtr == 0) ? null : new TdkStyle(cPtr, false);
    int type = basicReturn.getType();

    // Downcast the copy to its most specific class, by style type and subtype codes.
    switch (type) {

      // In each family branch an unmapped subtype or a null concrete cast falls back to the family
      // wrapper; only a null family cast breaks out to the log line.
      case 4:
        TdkPointStyle pointStyle = TdkPointStyle.dynamic_cast(basicReturn);
        if (pointStyle != null) {
          int subtype = pointStyle.getSubtype();
          switch (subtype) {
            case 1:
              TdkPointStyleBasic psbs = TdkPointStyleBasic.dynamic_cast(pointStyle);
              if (psbs != null) {
                return psbs;
              }
              break;
            case 2:
              TdkPointStyleBitmap psb = TdkPointStyleBitmap.dynamic_cast(pointStyle);
              if (psb != null) {
                return psb;
              }
              break;
            case 3:
              TdkPointStyleImage psi = TdkPointStyleImage.dynamic_cast(pointStyle);
              if (psi != null) {
                return psi;
              }
              break;
            case 4:
              TdkPointStyleChar tpsc = TdkPointStyleChar.dynamic_cast(pointStyle);
              if (tpsc != null) {
                return tpsc;
              }
              break;
            case 5:
              TdkPointStyleComposite psco = TdkPointStyleComposite.dynamic_cast(pointStyle);
              if (psco != null) {
                return psco;
              }
              break;
          }
          return pointStyle;
        }
        break;
      case 2:
        TdkLineStyle lineStyle = TdkLineStyle.dynamic_cast(basicReturn);
        if (lineStyle != null) {
          int subtype = lineStyle.getSubtype();
          switch (subtype) {
            case 1:
              TdkLineStyleBasic lsb = TdkLineStyleBasic.dynamic_cast(lineStyle);
              if (lsb != null) {
                return lsb;
              }
              break;
            case 3:
              TdkLineStylePeriodicSymbol lsps = TdkLineStylePeriodicSymbol.dynamic_cast(lineStyle);
              if (lsps != null) {
                return lsps;
              }
              break;
            case 2:
              TdkLineStyleComposite lsc = TdkLineStyleComposite.dynamic_cast(lineStyle);
              if (lsc != null) {
                return lsc;
              }
              break;
            case 4:
              TdkLineStyleCustomDashes lscd = TdkLineStyleCustomDashes.dynamic_cast(lineStyle);
              if (lscd != null) {
                return lscd;
              }
              break;
          }
          return lineStyle;
        }
        break;
      case 1:
        // TdkPolygonStyle.dynamic_cast already narrows by subtype, so polyStyle may already be a
        // concrete class before this inner switch.
        TdkPolygonStyle polyStyle = TdkPolygonStyle.dynamic_cast(basicReturn);
        if (polyStyle != null) {
          int subtype = polyStyle.getSubtype();
          switch (subtype) {
            case 1:
              TdkPolygonStyleBasic psb = TdkPolygonStyleBasic.dynamic_cast(polyStyle);
              if (psb != null) {
                return psb;
              }
              break;
            case 2:
              TdkPolygonStyleComposite pcs = TdkPolygonStyleComposite.dynamic_cast(polyStyle);
              if (pcs != null) {
                return pcs;
              }
              break;
            case 3:
              TdkPolygonStyleImage psi = TdkPolygonStyleImage.dynamic_cast(polyStyle);
              if (psi != null) {
                return psi;
              }
              break;
            case 4:
              TdkPolygonStyleBitmap psbitmap = TdkPolygonStyleBitmap.dynamic_cast(polyStyle);
              if (psbitmap != null) {
                return psbitmap;
              }
              break;
            case 5:
              TdkPolygonStyleCustomHatch pcch = TdkPolygonStyleCustomHatch.dynamic_cast(polyStyle);
              if (pcch != null) {
                return pcch;
              }
              break;
          }
          return polyStyle;
        }
        break;
      // Text subtypes 1 to 10 are mapped; any other subtype returns textStyle as is.
      case 128:
        TdkTextStyle textStyle = TdkTextStyle.dynamic_cast(basicReturn);
        int subtype = textStyle.getSubtype();
        switch (subtype) {
          case 1:
            TdkTextStyleBasic tsb = TdkTextStyleBasic.dynamic_cast(textStyle);
            if (tsb != null) {
              return tsb;
            }
            break;
          case 2:
            TdkTextStyleBitmap tsbit = TdkTextStyleBitmap.dynamic_cast(textStyle);
            if (tsbit != null) {
              return tsbit;
            }
            break;
          case 3:
            TdkTextStyleImage tsi = TdkTextStyleImage.dynamic_cast(textStyle);
            if (tsi != null) {
              return tsi;
            }
            break;
          case 4:
            TdkTextStyleShadowed tss = TdkTextStyleShadowed.dynamic_cast(textStyle);
            if (tss != null) {
              return tss;
            }
            break;
          case 5:
            TdkTextStyleBlock tsl = TdkTextStyleBlock.dynamic_cast(textStyle);
            if (tsl != null) {
              return tsl;
            }
            break;
          case 6:
            TdkTextStyleShear tshs = TdkTextStyleShear.dynamic_cast(textStyle);
            if (tshs != null) {
              return tshs;
            }
            break;
          case 7:
            TdkTextStyleHallow thh = TdkTextStyleHallow.dynamic_cast(textStyle);
            if (thh != null) {
              return thh;
            }
            break;
          case 9:
            TdkTextStylePath tstlp = TdkTextStylePath.dynamic_cast(textStyle);
            if (tstlp != null) {
              return tstlp;
            }
            break;
          case 10:
            TdkTextStyleComposite tcst = TdkTextStyleComposite.dynamic_cast(textStyle);
            if (tcst != null) {
              return tcst;
            }
            break;
          case 8:
            TdkTextStyleReflected prs = TdkTextStyleReflected.dynamic_cast(textStyle);
            if (prs != null) {
              return prs;
            }
            break;
        }
        return textStyle;
    }
    // Reached for type codes other than 1, 2, 4 and 128, or when the point, line or polygon cast
    // returns null; the failure is only logged at debug level and the caller gets null.
    _logger.debug("Error trying to downcast TdkStyle to style type: " + type);
    return null;
  }

  /**
   * This code is what getSubtype returns and what dynamic_cast switches on (1 Basic, 2 Composite,
   * 3 Image, 4 Bitmap, 5 CustomHatch); changing it does not change the Java class of wrappers that
   * already exist.
   */
  public void setSubtype(int subtype) {
    stylesJNI.TdkPolygonStyle_setSubtype(swigCPtr, this, subtype);
  }

  public int getSubtype() {
    return stylesJNI.TdkPolygonStyle_getSubtype(swigCPtr, this);
  }

  /**
   * The java.awt.Color object itself is passed to the native method, which does any conversion.
   */
  public void setColor(Color color) {
    stylesJNI.TdkPolygonStyle_setColor(swigCPtr, this, color);
  }

  public Color getColor() {
    return stylesJNI.TdkPolygonStyle_getColor(swigCPtr, this);
  }

  public void setTransparency(int transparency) {
    stylesJNI.TdkPolygonStyle_setTransparency(swigCPtr, this, transparency);
  }

  public int getTransparency() {
    return stylesJNI.TdkPolygonStyle_getTransparency(swigCPtr, this);
  }

  /**
   * Sends the contour's address (0 for null) together with the Java object, which keeps that
   * object reachable while the native call runs.
   */
  public void setContour(TdkLineStyle contour) {
    stylesJNI.TdkPolygonStyle_setContour(swigCPtr, this, TdkLineStyle.getCPtr(contour), contour);
  }

  /**
   * Returns null when the native call gives address 0; otherwise wraps without ownership and
   * narrows by line subtype (1 Basic, 2 Composite, 3 PeriodicSymbol, 4 CustomDashes), returning a
   * plain TdkLineStyle for any other subtype or a failed cast.
   */
  public TdkLineStyle getContour() {
    long cPtr = stylesJNI.TdkPolygonStyle_getContour(swigCPtr, this);
    TdkLineStyle basicReturn = (cPtr == 0) ? null : new TdkLineStyle(cPtr, false);
    int subtype;
    if (basicReturn != null) {
      subtype = basicReturn.getSubtype();
    } else {
      return null;
    }
    switch (subtype) {
      case 1:
        TdkLineStyleBasic lsb = TdkLineStyleBasic.dynamic_cast(basicReturn);
        if (lsb != null) {
          return lsb;
        }
        break;
      case 3:
        TdkLineStylePeriodicSymbol lsps = TdkLineStylePeriodicSymbol.dynamic_cast(basicReturn);
        if (lsps != null) {
          return lsps;
        }
        break;
      case 2:
        TdkLineStyleComposite lsc = TdkLineStyleComposite.dynamic_cast(basicReturn);
        if (lsc != null) {
          return lsc;
        }
        break;
      case 4:
        TdkLineStyleCustomDashes lscd = TdkLineStyleCustomDashes.dynamic_cast(basicReturn);
        if (lscd != null) {
          return lscd;
        }
        break;
    }
    return basicReturn;
  }

  /**
   * Writes this style into the native blob; the boolean is passed back unchanged from the native
   * method.
   */
  public boolean toBlob(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkPolygonStyle_toBlob(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  /**
   * The version enum is sent as its integer code from swigValue(); the overload below omits it.
   */
  public boolean load(SWIGTYPE_p_TdkBlob blob, TdkStyleVersion version) {
    return stylesJNI.TdkPolygonStyle_load__SWIG_0(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob), version.swigValue());
  }

  public boolean load(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkPolygonStyle_load__SWIG_1(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  public int getBlobSize() {
    return stylesJNI.TdkPolygonStyle_getBlobSize(swigCPtr, this);
  }

  /**
   * A null argument or a native cast result of 0 gives null; otherwise the wrapper, which never
   * owns the object, is narrowed by subtype, so subtype 4 returns a TdkPolygonStyleBitmap and an
   * unmapped subtype returns the plain TdkPolygonStyle.
   */
  public static TdkPolygonStyle dynamic_cast(TdkStyle object) {
    long cPtr = stylesJNI.TdkPolygonStyle_dynamic_cast(TdkStyle.getCPtr(object), object);
    TdkPolygonStyle basicReturn = (cPtr == 0) ? null : new TdkPolygonStyle(cPtr, false);

    int subtype;
    if (basicReturn != null) {
      subtype = basicReturn.getSubtype();
    } else {
      return null;
    }
    switch (subtype) {
      case 1:
        TdkPolygonStyleBasic psb = TdkPolygonStyleBasic.dynamic_cast(basicReturn);
        if (psb != null) {
          return psb;
        }
        break;
      case 2:
        TdkPolygonStyleComposite pcs = TdkPolygonStyleComposite.dynamic_cast(basicReturn);
        if (pcs != null) {
          return pcs;
        }
        break;
      case 3:
        TdkPolygonStyleImage psi = TdkPolygonStyleImage.dynamic_cast(basicReturn);
        if (psi != null) {
          return psi;
        }
        break;
      case 4:
        TdkPolygonStyleBitmap psbitmap = TdkPolygonStyleBitmap.dynamic_cast(basicReturn);
        if (psbitmap != null) {
          return psbitmap;
        }
        break;
      case 5:
        TdkPolygonStyleCustomHatch pcch = TdkPolygonStyleCustomHatch.dynamic_cast(basicReturn);
        if (pcch != null) {
          return pcch;
        }
        break;
    }
    return basicReturn;
  }

}

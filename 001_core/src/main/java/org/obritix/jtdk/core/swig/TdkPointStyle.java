/*
 * Wraps a native point style and exposes its subtype, color, transparency, size, offsets and blob
 * calls through stylesJNI. Numeric codes pick the Java wrapper class. copy() reads the family type
 * code and then a subtype code to return the most specific wrapper for a native copy. dynamic_cast
 * does the same for point subtypes alone. Wrappers built from returned pointers never own the
 * native object. Only the no-argument constructor creates an owned one.
 */
package org.obritix.jtdk.core.swig;

import java.awt.Color;

import org.apache.log4j.Logger;

public class TdkPointStyle extends TdkStyle {
  private long swigCPtr;

  public TdkPointStyle(long cPtr, boolean cMemoryOwn) {
    // The base gets the upcast pointer for TdkStyle calls, while swigCPtr keeps the point-style
    // pointer used by every call in this class.
    super(stylesJNI.TdkPointStyle_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkPointStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

    private static Logger _logger = Logger.getLogger(TdkPointStyle.class);

    public void setToFreeNativeTarget(boolean freeable) {
        this.swigCMemOwn = freeable;
    }

    protected void finalize() {
        delete();
    }

  /**
   * Clears ownership before freeing and zeroes the pointer, then chains to TdkStyle.delete() so
   * the base handle is released too.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        stylesJNI.delete_TdkPointStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TdkPointStyle() {
    this(stylesJNI.new_TdkPointStyle(), true);
  }

  public TdkStyle copy() {
    // The native call makes the copy; the wrapper built from it does not own it, so Java
    // collection never frees that copy.
    final long cPtr = stylesJNI.TdkPointStyle_copy(swigCPtr, this);
    final TdkStyle base = (cPtr == 0) ? null : new TdkStyle(cPtr, false);

    // The type code chooses the family: 4 point, 2 line, 1 polygon and 128 text, as the case
    // labels mark; other codes reach the default branch.
    int type = base.getType();

    switch(type) {
      // point style
      case 4: {
        // For a point style, subtypes 1 basic, 2 bitmap, 4 char, 3 image and 5 composite map to
        // subclasses. A copy with type 4 and subtype 3 returns a TdkPointStyleImage.
        TdkPointStyle self = TdkPointStyle.dynamic_cast(base);

        if(self != null) {
          int subtype = self.getSubtype();

          switch(subtype) {
            case 1:
            {
              TdkPointStyleBasic tpsb = TdkPointStyleBasic.dynamic_cast(self);
              if(tpsb != null) return tpsb; else break;
            }
            case 2:
            {
              TdkPointStyleBitmap tpsb = TdkPointStyleBitmap.dynamic_cast(self);
              if(tpsb != null) return tpsb; else break;
            }
            case 4:
            {
              TdkPointStyleChar tpsc = TdkPointStyleChar.dynamic_cast(self);
              if(tpsc != null) return tpsc; else break;
            }
            case 3:
            {
              TdkPointStyleImage tpsi = TdkPointStyleImage.dynamic_cast(self);
              if(tpsi != null) return tpsi; else break;
            }
            case 5:
            {
              TdkPointStyleComposite tpsc = TdkPointStyleComposite.dynamic_cast(self);
              if(tpsc != null) return tpsc; else break;
            }
          }
          // Reached when the subtype is unknown or its cast returns null, so the family-level
          // wrapper is returned instead.
          return self;
        }
        // Taken only when the family cast returns null; control then goes to the debug log and
        // null at the end.
        break;
      }

      // line style
      case 2:
      {
        // Line subtypes map as 1 basic, 3 periodic symbol, 2 composite and 4 custom dashes, so
        // type 2 with subtype 3 yields TdkLineStylePeriodicSymbol.
        TdkLineStyle self = TdkLineStyle.dynamic_cast(base);

        if(self != null) {
          int subtype = self.getSubtype();

          switch(subtype) {
            case 1:
            {
              TdkLineStyleBasic tlsb = TdkLineStyleBasic.dynamic_cast(self);
              if(tlsb != null) return tlsb; else break;
            }
            case 3:
            {
              TdkLineStylePeriodicSymbol tpss = TdkLineStylePeriodicSymbol.dynamic_cast(self);
              if(tpss != null) return tpss; else break;
            }
            case 2:
            {
              TdkLineStyleComposite tlsc = TdkLineStyleComposite.dynamic_cast(self);
              if(tlsc != null) return tlsc; else break;
            }
            case 4:
            {
              TdkLineStyleCustomDashes tlscd = TdkLineStyleCustomDashes.dynamic_cast(self);
              if(tlscd != null) return tlscd; else break;
            }
          }
          return self;
        }
        break;
      }

      // polygon style
      case 1:
      {
        // Polygon subtypes map as 1 basic, 4 bitmap, 3 image, 2 composite and 5 custom hatch.
        TdkPolygonStyle self = TdkPolygonStyle.dynamic_cast(base);

        if(self != null) {
          int subtype = self.getSubtype();

          switch(subtype) {
            case 1:
            {
              TdkPolygonStyleBasic tpsb = TdkPolygonStyleBasic.dynamic_cast(self);
              if(tpsb != null) return tpsb; else break;
            }
            case 4:
            {
              TdkPolygonStyleBitmap tpsb = TdkPolygonStyleBitmap.dynamic_cast(self);
              if(tpsb != null) return tpsb; else break;
            }
            case 3:
            {
              TdkPolygonStyleImage tpsi = TdkPolygonStyleImage.dynamic_cast(self);
              if(tpsi != null) return tpsi; else break;

            }
            case 2:
            {
              TdkPolygonStyleComposite tpsc = TdkPolygonStyleComposite.dynamic_cast(self);
              if(tpsc != null) return tpsc; else break;

            }
            case 5:
            {
              TdkPolygonStyleCustomHatch tpsc = TdkPolygonStyleCustomHatch.dynamic_cast(self);
              if(tpsc != null) return tpsc; else break;
            }
          }
          return self;
        }
        break;
      }

      // text style
      case 128:
      {
        // Text subtypes 1 to 10 map to basic, bitmap, image, shadowed, block, shear, hallow,
        // reflected (8), path (9) and composite (10).
        TdkTextStyle self = TdkTextStyle.dynamic_cast(base);
        int subtype = self.getSubtype();

        switch(subtype) {
          case 1:
          {
            TdkTextStyleBasic ttsb = TdkTextStyleBasic.dynamic_cast(self);
            if(ttsb != null) return ttsb; else break;
          }
          case 2:
          {
            TdkTextStyleBitmap ttsb = TdkTextStyleBitmap.dynamic_cast(self);
            if(ttsb != null) return ttsb; else break;
          }
          case 3:
          {
            TdkTextStyleImage ttsi = TdkTextStyleImage.dynamic_cast(self);
            if(ttsi != null) return ttsi; else break;
          }
          case 4:
          {
            TdkTextStyleShadowed ttss = TdkTextStyleShadowed.dynamic_cast(self);
            if(ttss != null) return ttss; else break;
          }
          case 5:
          {
            TdkTextStyleBlock ttsb = TdkTextStyleBlock.dynamic_cast(self);
            if(ttsb != null) return ttsb; else break;
          }
          case 6:
          {
            TdkTextStyleShear ttss = TdkTextStyleShear.dynamic_cast(self);
            if(ttss != null) return ttss; else break;
          }
          case 7:
          {
            TdkTextStyleHallow ttsh = TdkTextStyleHallow.dynamic_cast(self);
            if(ttsh != null) return ttsh; else break;
          }
          case 9:
          {
            TdkTextStylePath ttsp = TdkTextStylePath.dynamic_cast(self);
            if(ttsp != null) return ttsp; else break;
          }
          case 10:
          {
            TdkTextStyleComposite ttsc = TdkTextStyleComposite.dynamic_cast(self);
            if(ttsc != null) return ttsc; else break;
          }
          case 8:
          {
            TdkTextStyleReflected ttsr = TdkTextStyleReflected.dynamic_cast(self);
            if(ttsr != null) return ttsr; else break;
          }
        }
        // An unmatched text subtype or a failed cast returns the plain TdkTextStyle wrapper.
        return self;
      }

      // An unrecognised type code is only logged at debug level, and the caller receives null.
      default: {
        _logger.debug("Error trying to downcast TdkStyle to style type: " + type);
        return null;
      }
    }

    _logger.debug("Error trying to downcast TdkStyle to style type: " + type);
    return null;
  }

  /**
   * The subtype code set here is the one that copy(), dynamic_cast and
   * TdkLineStylePeriodicSymbol.symbol() read to choose a subclass.
   */
  public void setSubtype(int st) {
    stylesJNI.TdkPointStyle_setSubtype(swigCPtr, this, st);
  }

  public int getSubtype() {
    return stylesJNI.TdkPointStyle_getSubtype(swigCPtr, this);
  }

  public void setColor(Color c) {
    // The Color object is passed to the native call as is, with no conversion in Java.
    stylesJNI.TdkPointStyle_setColor(swigCPtr, this, c);
  }

  public Color getColor() {
    return stylesJNI.TdkPointStyle_getColor(swigCPtr, this);
  }

  /**
   * No range check is made in Java; the value goes to the native style unchanged.
   */
  public void setTransparency(int transparency) {
    stylesJNI.TdkPointStyle_setTransparency(swigCPtr, this, transparency);
  }

  public int getTransparency() {
    return stylesJNI.TdkPointStyle_getTransparency(swigCPtr, this);
  }

  public void setSize(int size) {
    stylesJNI.TdkPointStyle_setSize(swigCPtr, this, size);
  }

  public int getSize() {
    return stylesJNI.TdkPointStyle_getSize(swigCPtr, this);
  }

  public void setFixedSize(boolean fs) {
    stylesJNI.TdkPointStyle_setFixedSize(swigCPtr, this, fs);
  }

  public boolean getFixedSize() {
    return stylesJNI.TdkPointStyle_getFixedSize(swigCPtr, this);
  }

  public void setOffsetX(double x) {
    stylesJNI.TdkPointStyle_setOffsetX(swigCPtr, this, x);
  }

  public double getOffsetX() {
    return stylesJNI.TdkPointStyle_getOffsetX(swigCPtr, this);
  }

  public void setOffsetY(double y) {
    stylesJNI.TdkPointStyle_setOffsetY(swigCPtr, this, y);
  }

  public double getOffsetY() {
    return stylesJNI.TdkPointStyle_getOffsetY(swigCPtr, this);
  }

  public boolean toBlob(SWIGTYPE_p_TdkBlob blob) {
    // Passes the blob's native pointer, where a null blob becomes 0, and returns the native call's
    // boolean result.
    return stylesJNI.TdkPointStyle_toBlob(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  public boolean load(SWIGTYPE_p_TdkBlob blob, TdkStyleVersion version) {
    // version.swigValue() is evaluated first, so a null version throws NullPointerException before
    // any native call.
    return stylesJNI.TdkPointStyle_load__SWIG_0(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob),
        version.swigValue());
  }

  public boolean load(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkPointStyle_load__SWIG_1(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  public int getBlobSize() {
    return stylesJNI.TdkPointStyle_getBlobSize(swigCPtr, this);
  }

  public static TdkPointStyle dynamic_cast(TdkStyle st) {
    final long cPtr = stylesJNI.TdkPointStyle_dynamic_cast(TdkStyle.getCPtr(st), st);
    // A 0 pointer from the native cast means st is not a point style, and null is returned at the
    // end.
    final TdkPointStyle self = (cPtr == 0) ? null : new TdkPointStyle(cPtr, false);

    if(self != null) {
      int subtype = self.getSubtype();

      // Uses the same subtype mapping as copy(), so subtype 5 yields TdkPointStyleComposite, and
      // an unknown code returns the plain point wrapper.
      switch(subtype) {
        case 1:
        {
          TdkPointStyleBasic tpsb = TdkPointStyleBasic.dynamic_cast(self);
          if(tpsb != null) return tpsb; else break;
        }
        case 2:
        {
          TdkPointStyleBitmap tpsb = TdkPointStyleBitmap.dynamic_cast(self);
          if(tpsb != null) return tpsb; else break;
        }
        case 4:
        {
          TdkPointStyleChar tpsc = TdkPointStyleChar.dynamic_cast(self);
          if(tpsc != null) return tpsc; else break;
        }
        case 3:
        {
          TdkPointStyleImage tpsi = TdkPointStyleImage.dynamic_cast(self);
          if(tpsi != null) return tpsi; else break;
        }
        case 5:
        {
          TdkPointStyleComposite tpsc = TdkPointStyleComposite.dynamic_cast(self);
          if(tpsc != null) return tpsc; else break;
        }
      }
      return self;
    }

    return null;
  }

}

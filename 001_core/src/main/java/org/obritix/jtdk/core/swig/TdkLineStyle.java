/*
 * Line style proxy over a native object, sitting between TdkStyle and the concrete line styles,
 * with getters and setters for subtype, color, transparency, width, offset and vertex style that
 * go to stylesJNI. Its own address points at the native line style, while the address handed to
 * the superclass is the upcast one. Methods that return styles (copy, getVertexStyle,
 * dynamic_cast) wrap the native pointer without ownership and then narrow the wrapper to the most
 * specific Java class by reading the native type and subtype codes. delete releases this level
 * first and then lets TdkStyle release its part.
 */
package org.obritix.jtdk.core.swig;

import java.awt.Color;

import org.apache.log4j.Logger;

public class TdkLineStyle extends TdkStyle {
  /**
   * Address of the native object seen as a line style; the superclass keeps its own upcast address
   * for the same object.
   */
  private long swigCPtr;

  /**
   * The upcast address goes to TdkStyle so that base-class calls see the right pointer, and the
   * ownership flag is stored there too.
   */
  public TdkLineStyle(long cPtr, boolean cMemoryOwn) {
    super(stylesJNI.TdkLineStyle_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkLineStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Associate a Logger to class TdkLineStyle
   */
  private static Logger _logger = Logger.getLogger(TdkLineStyle.class);

  @Override
  public void setToFreeNativeTarget(boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        stylesJNI.delete_TdkLineStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TdkLineStyle() {
    // Allocates a native line style and owns it.
    this(stylesJNI.new_TdkLineStyle(), true);
  }

  @Override
  public TdkStyle copy() {
    long cPtr = stylesJNI.TdkLineStyle_copy(swigCPtr, this);
    TdkStyle baseRet = (cPtr == 0) ? null : new TdkStyle(cPtr, false);
    int type = baseRet.getType();
    // Downcast the copy to its most specific style class by type and subtype
    if (type == 4) {
      TdkPointStyle retPtrDown = TdkPointStyle.dynamic_cast(baseRet);
      if (retPtrDown != null) {
        // type is reused for the subtype only inside this branch, so the log below still shows the
        // top-level code.
        type = retPtrDown.getSubtype();
        if (type == 1) {
          TdkPointStyleBasic ret = TdkPointStyleBasic.dynamic_cast(retPtrDown);
          if (ret != null) {
            return ret;
          }
        } else if (type == 2) {
          TdkPointStyleBitmap ret = TdkPointStyleBitmap.dynamic_cast(retPtrDown);
          if (ret != null) {
            return ret;
          }
        } else if (type == 4) {
          TdkPointStyleChar ret = TdkPointStyleChar.dynamic_cast(retPtrDown);
          if (ret != null) {
            return ret;
          }
        } else if (type == 3) {
          TdkPointStyleImage ret = TdkPointStyleImage.dynamic_cast(retPtrDown);
          if (ret != null) {
            return ret;
          }
        } else if (type == 5) {
          TdkPointStyleComposite ret = TdkPointStyleComposite.dynamic_cast(retPtrDown);
          if (ret != null) {
            return ret;
          }
        }
        // A subtype with no match, or a narrowing that yields null, falls back to the point-style
        // wrapper.
        return retPtrDown;
      }
    } else if (type == 2) {
      TdkLineStyle retPtrDown = TdkLineStyle.dynamic_cast(baseRet);
      if (retPtrDown != null) {
        type = retPtrDown.getSubtype();
        if (type == 1) {
          TdkLineStyleBasic ret = TdkLineStyleBasic.dynamic_cast(retPtrDown);
          if (ret != null) {
            return ret;
          }
        } else if (type == 3) {
          TdkLineStylePeriodicSymbol ret = TdkLineStylePeriodicSymbol.dynamic_cast(retPtrDown);
          if (ret != null) {
            return ret;
          }
        } else if (type == 2) {
          TdkLineStyleComposite ret = TdkLineStyleComposite.dynamic_cast(retPtrDown);
          if (ret != null) {
            return ret;
          }
        } else if (type == 4) {
          TdkLineStyleCustomDashes ret = TdkLineStyleCustomDashes.dynamic_cast(retPtrDown);
          if (ret != null) {
            return ret;
          }
        }
        // Unknown line subtypes come back as a plain TdkLineStyle.
        return retPtrDown;
      }
    } else if (type == 1) {
      TdkPolygonStyle retPtrDown = TdkPolygonStyle.dynamic_cast(baseRet);
      if (retPtrDown != null) {
        type = retPtrDown.getSubtype();
        if (type == 1) {
          TdkPolygonStyleBasic ret = TdkPolygonStyleBasic.dynamic_cast(retPtrDown);
          if (ret != null) {
            return ret;
          }
        } else if (type == 4) {
          TdkPolygonStyleBitmap ret = TdkPolygonStyleBitmap.dynamic_cast(retPtrDown);
          if (ret != null) {
            return ret;
          }
        } else if (type == 3) {
          TdkPolygonStyleImage ret = TdkPolygonStyleImage.dynamic_cast(retPtrDown);
          if (ret != null) {
            return ret;
          }
        } else if (type == 2) {
          TdkPolygonStyleComposite ret = TdkPolygonStyleComposite.dynamic_cast(retPtrDown);
          if (ret != null) {
            return ret;
          }
        } else if (type == 5) {
          TdkPolygonStyleCustomHatch ret = TdkPolygonStyleCustomHatch.dynamic_cast(retPtrDown);
          if (ret != null) {
            return ret;
          }
        }
        // Unknown polygon subtypes come back as a plain TdkPolygonStyle.
        return retPtrDown;
      }
    } else if (type == 128) {
      TdkTextStyle retPtrDown = TdkTextStyle.dynamic_cast(baseRet);
      type = retPtrDown.getSubtype();
      if (type == 1) {
        TdkTextStyleBasic ret = TdkTextStyleBasic.dynamic_cast(retPtrDown);
        if (ret != null) {
          return ret;
        }
      } else if (type == 2) {
        TdkTextStyleBitmap ret = TdkTextStyleBitmap.dynamic_cast(retPtrDown);
        if (ret != null) {
          return ret;
        }
      } else if (type == 3) {
        TdkTextStyleImage ret = TdkTextStyleImage.dynamic_cast(retPtrDown);
        if (ret != null) {
          return ret;
        }
      } else if (type == 4) {
        TdkTextStyleShadowed ret = TdkTextStyleShadowed.dynamic_cast(retPtrDown);
        if (ret != null) {
          return ret;
        }
      } else if (type == 5) {
        TdkTextStyleBlock ret = TdkTextStyleBlock.dynamic_cast(retPtrDown);
        if (ret != null) {
          return ret;
        }
      } else if (type == 6) {
        TdkTextStyleShear ret = TdkTextStyleShear.dynamic_cast(retPtrDown);
        if (ret != null) {
          return ret;
        }
      } else if (type == 7) {
        TdkTextStyleHallow ret = TdkTextStyleHallow.dynamic_cast(retPtrDown);
        if (ret != null) {
          return ret;
        }
      } else if (type == 9) {
        TdkTextStylePath ret = TdkTextStylePath.dynamic_cast(retPtrDown);
        if (ret != null) {
          return ret;
        }
      } else if (type == 10) {
        TdkTextStyleComposite ret = TdkTextStyleComposite.dynamic_cast(retPtrDown);
        if (ret != null) {
          return ret;
        }
      } else if (type == 8) {
        TdkTextStyleReflected ret = TdkTextStyleReflected.dynamic_cast(retPtrDown);
        if (ret != null) {
          return ret;
        }
      }
      // Unknown text subtypes come back as a plain TdkTextStyle.
      return retPtrDown;
    }
    // Reached for a top-level type outside 4, 2, 1 and 128, for example 8, which logs "…style
    // type: 8", or when a family cast yields null; the caller then gets null.
    _logger.debug("Error trying to downcast TdkStyle to style type: " + type);
    return null;
  }

  /**
   * The subtype is what getVertexStyle, copy and dynamic_cast read to choose the Java subclass, so
   * changing it changes which class later lookups return.
   */
  public void setSubtype(int s) {
    stylesJNI.TdkLineStyle_setSubtype(swigCPtr, this, s);
  }

  public int getSubtype() {
    return stylesJNI.TdkLineStyle_getSubtype(swigCPtr, this);
  }

  @Override
  public void setColor(Color color) {
    stylesJNI.TdkLineStyle_setColor(swigCPtr, this, color);
  }

  public Color color() {
    return stylesJNI.TdkLineStyle_color(swigCPtr, this);
  }

  @Override
  public Color getColor() {
    return stylesJNI.TdkLineStyle_getColor(swigCPtr, this);
  }

  /**
   * Overloads with and without an argument map to separate native entry points, one setting and
   * one reading the value; the same pairing holds for width, fixedWidth and offset.
   */
  public void transparency(int t) {
    stylesJNI.TdkLineStyle_transparency__SWIG_0(swigCPtr, this, t);
  }

  public int transparency() {
    return stylesJNI.TdkLineStyle_transparency__SWIG_1(swigCPtr, this);
  }

  public void width(int w) {
    stylesJNI.TdkLineStyle_width__SWIG_0(swigCPtr, this, w);
  }

  public int width() {
    return stylesJNI.TdkLineStyle_width__SWIG_1(swigCPtr, this);
  }

  public void fixedWidth(boolean f) {
    stylesJNI.TdkLineStyle_fixedWidth__SWIG_0(swigCPtr, this, f);
  }

  public boolean fixedWidth() {
    return stylesJNI.TdkLineStyle_fixedWidth__SWIG_1(swigCPtr, this);
  }

  public void offset(double offset) {
    stylesJNI.TdkLineStyle_offset__SWIG_0(swigCPtr, this, offset);
  }

  public double offset() {
    return stylesJNI.TdkLineStyle_offset__SWIG_1(swigCPtr, this);
  }

  public void setVertexStyle(TdkPointStyle pointStyle) {
    // A null pointStyle is passed as address zero through getCPtr.
    stylesJNI.TdkLineStyle_setVertexStyle(swigCPtr, this, TdkPointStyle.getCPtr(pointStyle), pointStyle);
  }

  public TdkPointStyle getVertexStyle() {
    // Returns null when the native side has no vertex style; otherwise the wrapper does not own it
    // and is narrowed by subtype, for example subtype 4 gives TdkPointStyleChar and an unmatched
    // subtype such as 7 gives a plain TdkPointStyle.
    long cPtr = stylesJNI.TdkLineStyle_getVertexStyle(swigCPtr, this);
    TdkPointStyle baseRet = (cPtr == 0) ? null : new TdkPointStyle(cPtr, false);
    if (baseRet == null) {
      return null;
    }
    int type = baseRet.getSubtype();
    if (type == 1) {
      TdkPointStyleBasic ret = TdkPointStyleBasic.dynamic_cast(baseRet);
      if (ret != null) {
        return ret;
      }
    } else if (type == 2) {
      TdkPointStyleBitmap ret = TdkPointStyleBitmap.dynamic_cast(baseRet);
      if (ret != null) {
        return ret;
      }
    } else if (type == 4) {
      TdkPointStyleChar ret = TdkPointStyleChar.dynamic_cast(baseRet);
      if (ret != null) {
        return ret;
      }
    } else if (type == 3) {
      TdkPointStyleImage ret = TdkPointStyleImage.dynamic_cast(baseRet);
      if (ret != null) {
        return ret;
      }
    } else if (type == 5) {
      TdkPointStyleComposite ret = TdkPointStyleComposite.dynamic_cast(baseRet);
      if (ret != null) {
        return ret;
      }
    }
    return baseRet;
  }

  @Override
  public boolean toBlob(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkLineStyle_toBlob(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  @Override
  public boolean load(SWIGTYPE_p_TdkBlob blob, TdkStyleVersion V) {
    return stylesJNI.TdkLineStyle_load__SWIG_0(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob), V.swigValue());
  }

  @Override
  public boolean load(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkLineStyle_load__SWIG_1(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  @Override
  public int getBlobSize() {
    return stylesJNI.TdkLineStyle_getBlobSize(swigCPtr, this);
  }

  public static TdkLineStyle dynamic_cast(TdkStyle ps) {
    // Returns null when the native cast yields address zero, meaning the style is not a line
    // style; otherwise a non-owning wrapper narrowed by subtype (1 basic, 2 composite, 3 periodic
    // symbol, 4 custom dashes).
    long cPtr = stylesJNI.TdkLineStyle_dynamic_cast(TdkStyle.getCPtr(ps), ps);
    TdkLineStyle baseRet = (cPtr == 0) ? null : new TdkLineStyle(cPtr, false);
    if (baseRet == null) {
      return null;
    }
    int type = baseRet.getSubtype();
    if (type == 1) {
      TdkLineStyleBasic ret = TdkLineStyleBasic.dynamic_cast(baseRet);
      if (ret != null) {
        return ret;
      }
    } else if (type == 3) {
      TdkLineStylePeriodicSymbol ret = TdkLineStylePeriodicSymbol.dynamic_cast(baseRet);
      if (ret != null) {
        return ret;
      }
    } else if (type == 2) {
      TdkLineStyleComposite ret = TdkLineStyleComposite.dynamic_cast(baseRet);
      if (ret != null) {
        return ret;
      }
    } else if (type == 4) {
      TdkLineStyleCustomDashes ret = TdkLineStyleCustomDashes.dynamic_cast(baseRet);
      if (ret != null) {
        return ret;
      }
    }
    // A subtype outside 1 to 4, or a narrowing that yields null, leaves the plain TdkLineStyle
    // wrapper.
    return baseRet;
  }

}

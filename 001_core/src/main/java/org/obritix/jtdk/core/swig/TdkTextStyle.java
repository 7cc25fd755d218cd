/*
 * Wraps a native text style so Java code can read and change it. Each wrapper holds the native
 * address in swigCPtr and forwards every property accessor, blob call and cast to a stylesJNI
 * function, passing that address along with itself. The constructors give TdkStyle an upcast
 * address and keep the text-style address here, so each level of the class chain holds its own
 * pointer to the same native object. copy and dynamic_cast both finish by reading the native type
 * and subtype codes and rewrapping the result in the most specific Java class listed. That way
 * overridden methods such as setColor reach that subclass's own native function.
 */
package org.obritix.jtdk.core.swig;

import java.awt.Color;

import org.apache.log4j.Logger;

/**
 * Style to control text characteristics.
 */
@SuppressWarnings ({
"javadoc"
})
public class TdkTextStyle extends TdkStyle {
    // Native address of this object seen as a text style. It is zero once delete has run, and from
    // then on every forwarding method passes zero to the native side.
    private long swigCPtr;

    // Takes a raw native address. The base class receives the address converted by
    // TdkTextStyle_SWIGUpcast, while this level keeps cPtr unchanged. cMemoryOwn sets the
    // ownership flag that delete checks before freeing anything.
    public TdkTextStyle(long cPtr, boolean cMemoryOwn) {
        super(stylesJNI.TdkTextStyle_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    // Gives the address to pass into native calls, with 0 standing for a null wrapper, so callers
    // need no null check of their own.
    public static long getCPtr(TdkTextStyle obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    // Used only by copy, to log a type code it could not downcast.
    private static Logger _logger = Logger.getLogger(TdkTextStyle.class);

    // Sets the inherited ownership flag that delete reads. Passing true on a wrapper made by
    // dynamic_cast, which starts with the flag false, makes a later delete or finalize free the
    // native object.
    public void setToFreeNativeTarget(boolean free) {
        this.swigCMemOwn = free;
    }

    // Lets the garbage collector release an owned native object through delete when no caller has
    // already done so.
    protected void finalize() {
        delete();
    }

    // Frees the native object only when this wrapper owns it, and clears the flag before freeing,
    // so the flag is already false when super.delete runs. Traced for an owning TdkTextStyleBasic:
    // its delete calls delete_TdkTextStyleBasic and clears the flag, then this method sees false
    // and skips delete_TdkTextStyle, so the object is freed once. The method is synchronized, so a
    // caller and the finaliser cannot both pass the checks at the same time.
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                stylesJNI.delete_TdkTextStyle(swigCPtr);
            }
            // Zeroed whether or not anything was freed, so a second call does nothing at this
            // level and goes straight on to super.delete.
            swigCPtr = 0;
        }
        super.delete();
    }

    // Creates a fresh native text style and marks this wrapper as its owner, so delete or finalize
    // will free it.
    public TdkTextStyle() {
        this(stylesJNI.new_TdkTextStyle(), true);
    }

    // Asks the native side to copy this style and wraps the copy. It then reads the copy's type
    // code to pick a narrower wrapper: 4 means point, 2 line, 1 polygon and 128 text, and each
    // branch then switches on the subtype. For example, a copy with type 128 and subtype 4 comes
    // back as a TdkTextStyleShadowed.
    public TdkStyle copy() {
        long cPtr = stylesJNI.TdkTextStyle_copy(swigCPtr, this);
        // The ownership flag is passed as false, the same value dynamic_cast uses.
        // setToFreeNativeTarget can change it afterwards.
        TdkStyle obj = (cPtr == 0) ? null : new TdkStyle(cPtr, false);
        // Downcast the copy to its most specific style class
        int styleType = obj.getType();
            // Point subtypes map 1 to Basic, 2 to Bitmap, 3 to Image, 4 to Char and 5 to
            // Composite. Each narrower cast is tried only for its own code.
            if (styleType == 4) {
                // point style
                TdkPointStyle pointStyle = TdkPointStyle.dynamic_cast(obj);
                if (pointStyle != null) {
                    int subType = pointStyle.getSubtype();
                    if (subType == 1) {
                        TdkPointStyleBasic style = TdkPointStyleBasic.dynamic_cast(pointStyle);
                        if (style != null)
                            return style;
                    } else if (subType == 2) {
                        TdkPointStyleBitmap style = TdkPointStyleBitmap.dynamic_cast(pointStyle);
                        if (style != null)
                            return style;
                    } else if (subType == 4) {
                        TdkPointStyleChar style =
                            TdkPointStyleChar.dynamic_cast(pointStyle);
                        if (style != null)
                            return style;
                    } else if (subType == 3) {
                        TdkPointStyleImage style =
                            TdkPointStyleImage.dynamic_cast(pointStyle);
                        if (style != null)
                            return style;
                    } else if (subType == 5) {
                        TdkPointStyleComposite style =
                            TdkPointStyleComposite.dynamic_cast(pointStyle);
                        if (style != null)
                            return style;
                    }
                    // Reached when the subtype is not one of those listed or the narrower cast
                    // returns null, so the caller still gets a point wrapper.
                    return pointStyle;
                }
            } else if (styleType == 2) {
                // line style
                TdkLineStyle lineStyle = TdkLineStyle.dynamic_cast(obj);
                if (lineStyle != null) {
                    // Line subtypes map 1 to Basic, 2 to Composite, 3 to PeriodicSymbol and 4 to
                    // CustomDashes. Any other code, or a null narrower cast, returns the plain
                    // line wrapper.
                    int subType = lineStyle.getSubtype();
                    if (subType == 1) {
                        TdkLineStyleBasic style = TdkLineStyleBasic.dynamic_cast(lineStyle);
                        if (style != null)
                            return style;
                    } else if (subType == 3) {
                        TdkLineStylePeriodicSymbol style =
                            TdkLineStylePeriodicSymbol.dynamic_cast(lineStyle);
                        if (style != null)
                            return style;
                    } else if (subType == 2) {
                        TdkLineStyleComposite style =
                            TdkLineStyleComposite.dynamic_cast(lineStyle);
                        if (style != null)
                            return style;
                    } else if (subType == 4) {
                        TdkLineStyleCustomDashes style =
                            TdkLineStyleCustomDashes.dynamic_cast(lineStyle);
                        if (style != null)
                            return style;
                    }
                    return lineStyle;
                }
            } else if (styleType == 1) {
                // polygon style
                TdkPolygonStyle polygonStyle = TdkPolygonStyle.dynamic_cast(obj);
                if (polygonStyle != null) {
                    // Polygon subtypes map 1 to Basic, 2 to Composite, 3 to Image, 4 to Bitmap and
                    // 5 to CustomHatch. Anything else falls back to the plain polygon wrapper.
                    int subType = polygonStyle.getSubtype();
                    if (subType == 1) {
                        TdkPolygonStyleBasic style =
                            TdkPolygonStyleBasic.dynamic_cast(polygonStyle);
                        if (style != null)
                            return style;
                    } else if (subType == 4) {
                        TdkPolygonStyleBitmap style =
                            TdkPolygonStyleBitmap.dynamic_cast(polygonStyle);
                        if (style != null)
                            return style;
                    } else if (subType == 3) {
                        TdkPolygonStyleImage style =
                            TdkPolygonStyleImage.dynamic_cast(polygonStyle);
                        if (style != null)
                            return style;
                    } else if (subType == 2) {
                        TdkPolygonStyleComposite style =
                            TdkPolygonStyleComposite.dynamic_cast(polygonStyle);
                        if (style != null)
                            return style;
                    } else if (subType == 5) {
                        TdkPolygonStyleCustomHatch style =
                            TdkPolygonStyleCustomHatch.dynamic_cast(polygonStyle);
                        if (style != null)
                            return style;
                    }
                    return polygonStyle;
                }
            } else if (styleType == 128) {
                // text style
                TdkTextStyle textStyle = TdkTextStyle.dynamic_cast(obj);

                // TdkTextStyle.dynamic_cast has already narrowed by the same subtype table, so
                // textStyle may already be a subclass instance. The matching cast below then
                // narrows again from it.
                int subType = textStyle.getSubtype();
                if (subType == 1) {
                    TdkTextStyleBasic style = TdkTextStyleBasic.dynamic_cast(textStyle);
                    if (style != null)
                        return style;
                } else if (subType == 2) {
                    TdkTextStyleBitmap style =
                        TdkTextStyleBitmap.dynamic_cast(textStyle);
                    if (style != null)
                        return style;
                } else if (subType == 3) {
                    TdkTextStyleImage style =
                        TdkTextStyleImage.dynamic_cast(textStyle);
                    if (style != null)
                        return style;
                } else if (subType == 4) {
                    TdkTextStyleShadowed style =
                        TdkTextStyleShadowed.dynamic_cast(textStyle);
                    if (style != null)
                        return style;
                } else if (subType == 5) {
                    TdkTextStyleBlock style =
                        TdkTextStyleBlock.dynamic_cast(textStyle);
                    if (style != null)
                        return style;
                } else if (subType == 6) {
                    TdkTextStyleShear style =
                        TdkTextStyleShear.dynamic_cast(textStyle);
                    if (style != null)
                        return style;
                } else if (subType == 7) {
                    TdkTextStyleHallow style =
                        TdkTextStyleHallow.dynamic_cast(textStyle);
                    if (style != null)
                        return style;
                } else if (subType == 9) {
                    TdkTextStylePath style =
                        TdkTextStylePath.dynamic_cast(textStyle);
                    if (style != null)
                        return style;
                } else if (subType == 10) {
                    TdkTextStyleComposite style =
                        TdkTextStyleComposite.dynamic_cast(textStyle);
                    if (style != null)
                        return style;
                } else if (subType == 8) {
                    TdkTextStyleReflected style =
                        TdkTextStyleReflected.dynamic_cast(textStyle);
                    if (style != null)
                        return style;
                }
                return textStyle;
            }
            // Reached for a type code other than 1, 2, 4 or 128, and when the first cast in the
            // point, line or polygon branch returns null.
            _logger.debug("Error trying to downcast TdkStyle to style type: " + styleType);
            return null;
    };

    public void setSubtype(int subType) {
        stylesJNI.TdkTextStyle_setSubtype(swigCPtr, this, subType);
    }

    // Subtype code that copy and dynamic_cast use to choose the wrapper class. Codes 1 to 10 map
    // to the text style subclasses listed in dynamic_cast.
    public int getSubtype() {
        return stylesJNI.TdkTextStyle_getSubtype(swigCPtr, this);
    }

    // Each accessor from here on forwards to its own stylesJNI function with this level's pointer.
    // Subclasses that override setColor send it to their own native function instead.
    public void setColor(Color color) {
        stylesJNI.TdkTextStyle_setColor(swigCPtr, this, color);
    }

    public Color getColor() {
        return stylesJNI.TdkTextStyle_getColor(swigCPtr, this);
    }

    public void setForeColor(Color color) {
        stylesJNI.TdkTextStyle_setForeColor(swigCPtr, this, color);
    }

    public Color getForeColor() {
        return stylesJNI.TdkTextStyle_getForeColor(swigCPtr, this);
    }

    public void setBackColor(Color color) {
        stylesJNI.TdkTextStyle_setBackColor(swigCPtr, this, color);
    }

    public Color getBackColor() {
        return stylesJNI.TdkTextStyle_getBackColor(swigCPtr, this);
    }

    public void setTransparency(int transparency) {
        stylesJNI.TdkTextStyle_setTransparency(swigCPtr, this, transparency);
    }

    public int getTransparency() {
        return stylesJNI.TdkTextStyle_getTransparency(swigCPtr, this);
    }

    public void setBackTransparency(int backTransparency) {
        stylesJNI.TdkTextStyle_setBackTransparency(swigCPtr, this,
                                                   backTransparency);
    }

    public int getBackTransparency() {
        return stylesJNI.TdkTextStyle_getBackTransparency(swigCPtr, this);
    }

    public void setFontName(String fontName) {
        stylesJNI.TdkTextStyle_setFontName(swigCPtr, this, fontName);
    }

    public String getFontName() {
        return stylesJNI.TdkTextStyle_getFontName(swigCPtr, this);
    }

    public void setFontSize(double fontSize) {
        stylesJNI.TdkTextStyle_setFontSize(swigCPtr, this, fontSize);
    }

    public double getFontSize() {
        return stylesJNI.TdkTextStyle_getFontSize(swigCPtr, this);
    }

    // A null fontStyle throws NullPointerException from swigValue before any native call. The
    // getter turns the native int back into an enum through swigToEnum.
    public void setFontStyle(TdkFontStyle fontStyle) {
        stylesJNI.TdkTextStyle_setFontStyle(swigCPtr, this, fontStyle.swigValue());
    }

    public TdkFontStyle getFontStyle() {
        return TdkFontStyle.swigToEnum(stylesJNI.TdkTextStyle_getFontStyle(swigCPtr, this));
    }

    public void setUnderLine(boolean underLine) {
        stylesJNI.TdkTextStyle_setUnderLine(swigCPtr, this, underLine);
    }

    public boolean getUnderLine() {
        return stylesJNI.TdkTextStyle_getUnderLine(swigCPtr, this);
    }

    public void setUpperCase(boolean upperCase) {
        stylesJNI.TdkTextStyle_setUpperCase(swigCPtr, this, upperCase);
    }

    public boolean getUpperCase() {
        return stylesJNI.TdkTextStyle_getUpperCase(swigCPtr, this);
    }

    // Alignment values use the same enum handling as the font style: swigValue on the way in and
    // swigToEnum on the way out.
    public void setHorzAlignment(TdkHorzAlignment horzAlignment) {
        stylesJNI.TdkTextStyle_setHorzAlignment(swigCPtr, this,
                                                horzAlignment.swigValue());
    }

    public TdkHorzAlignment getHorzAlignment() {
        return TdkHorzAlignment.swigToEnum(stylesJNI.TdkTextStyle_getHorzAlignment(swigCPtr,
                                                                                   this));
    }

    public void setVertAlignment(TdkVertAlignment vertAlignment) {
        stylesJNI.TdkTextStyle_setVertAlignment(swigCPtr, this,
                                                vertAlignment.swigValue());
    }

    public TdkVertAlignment getVertAlignment() {
        return TdkVertAlignment.swigToEnum(stylesJNI.TdkTextStyle_getVertAlignment(swigCPtr,
                                                                                   this));
    }

    public void setOffsetX(double offsetX) {
        stylesJNI.TdkTextStyle_setOffsetX(swigCPtr, this, offsetX);
    }

    public double getOffsetX() {
        return stylesJNI.TdkTextStyle_getOffsetX(swigCPtr, this);
    }

    public void setOffsetY(double offsetY) {
        stylesJNI.TdkTextStyle_setOffsetY(swigCPtr, this, offsetY);
    }

    public double getOffsetY() {
        return stylesJNI.TdkTextStyle_getOffsetY(swigCPtr, this);
    }

    public void setFixedSize(boolean fixedSize) {
        stylesJNI.TdkTextStyle_setFixedSize(swigCPtr, this, fixedSize);
    }

    public boolean getFixedSize() {
        return stylesJNI.TdkTextStyle_getFixedSize(swigCPtr, this);
    }

    public void setUsingBkg(boolean usingBkg) {
        stylesJNI.TdkTextStyle_setUsingBkg(swigCPtr, this, usingBkg);
    }

    public boolean getUsingBkg() {
        return stylesJNI.TdkTextStyle_getUsingBkg(swigCPtr, this);
    }

    public void setUsingBorder(boolean usingBorder) {
        stylesJNI.TdkTextStyle_setUsingBorder(swigCPtr, this, usingBorder);
    }

    public boolean getUsingBorder() {
        return stylesJNI.TdkTextStyle_getUsingBorder(swigCPtr, this);
    }

    // Writes this style into the native blob that blob refers to and returns the native call's
    // boolean result. getBlobSize gives the size figure the native side reports for the same
    // style.
    public boolean toBlob(SWIGTYPE_p_TdkBlob blob) {
        return stylesJNI.TdkTextStyle_toBlob(swigCPtr, this,
                                             SWIGTYPE_p_TdkBlob.getCPtr(blob));
    }

    // Fills this style from a blob, passing the version as its int code. The overload below calls
    // a separate native function that takes no version.
    public boolean load(SWIGTYPE_p_TdkBlob blob, TdkStyleVersion version) {
        return stylesJNI.TdkTextStyle_load__SWIG_0(swigCPtr, this,
                                                   SWIGTYPE_p_TdkBlob.getCPtr(blob),
                                                   version.swigValue());
    }

    public boolean load(SWIGTYPE_p_TdkBlob blob) {
        return stylesJNI.TdkTextStyle_load__SWIG_1(swigCPtr, this,
                                                   SWIGTYPE_p_TdkBlob.getCPtr(blob));
    }

    public int getBlobSize() {
        return stylesJNI.TdkTextStyle_getBlobSize(swigCPtr, this);
    }

    // Casts on the native side and returns null when the result is 0. Otherwise it wraps the
    // result and narrows it by subtype; for example, subtype 9 tries TdkTextStylePath. When the
    // subtype is not listed or the narrower cast gives null, the plain TdkTextStyle wrapper is
    // returned.
    public static TdkTextStyle dynamic_cast(TdkStyle style) {
        long cPtr = stylesJNI.TdkTextStyle_dynamic_cast(TdkStyle.getCPtr(style),
                                                        style);
        // Built with the ownership flag false, the value delete checks before freeing.
        TdkTextStyle obj = (cPtr == 0) ? null : new TdkTextStyle(cPtr, false);
        if (obj == null)
            return null;

        // Downcast further to the concrete text style subtype
        int subType = obj.getSubtype();
        if (subType == 1) {
            TdkTextStyleBasic style2 = TdkTextStyleBasic.dynamic_cast(obj);
            if (style2 != null)
                return style2;
        } else if (subType == 2) {
            TdkTextStyleBitmap style2 =
                TdkTextStyleBitmap.dynamic_cast(obj);
            if (style2 != null)
                return style2;
        } else if (subType == 3) {
            TdkTextStyleImage style2 =
                TdkTextStyleImage.dynamic_cast(obj);
            if (style2 != null)
                return style2;
        } else if (subType == 4) {
            TdkTextStyleShadowed style2 =
                TdkTextStyleShadowed.dynamic_cast(obj);
            if (style2 != null)
                return style2;
        } else if (subType == 5) {
            TdkTextStyleBlock style2 =
                TdkTextStyleBlock.dynamic_cast(obj);
            if (style2 != null)
                return style2;
        } else if (subType == 6) {
            TdkTextStyleShear style2 =
                TdkTextStyleShear.dynamic_cast(obj);
            if (style2 != null)
                return style2;
        } else if (subType == 7) {
            TdkTextStyleHallow style2 =
                TdkTextStyleHallow.dynamic_cast(obj);
            if (style2 != null)
                return style2;
        } else if (subType == 9) {
            TdkTextStylePath style2 =
                TdkTextStylePath.dynamic_cast(obj);
            if (style2 != null)
                return style2;
        } else if (subType == 10) {
            TdkTextStyleComposite style2 =
                TdkTextStyleComposite.dynamic_cast(obj);
            if (style2 != null)
                return style2;
        } else if (subType == 8) {
            TdkTextStyleReflected style2 =
                TdkTextStyleReflected.dynamic_cast(obj);
            if (style2 != null)
                return style2;
        }

        return obj;
    }

}

/*
 * Wraps a native legend entry handle and forwards each getter and setter to a matching terralibJNI
 * call that takes the raw pointer and this wrapper. The fields swigCPtr and swigCMemOwn are shared
 * by every method, and delete() uses them to decide whether the pointer is handed to
 * delete_TeLegendEntry. getStyle() turns the untyped style the native side returns into the most
 * specific Java style wrapper, choosing first by main type and then by subtype. Entries from
 * createNewLegendEntry() and copy() are built as owning, while __deref__() and getTarget() wrap
 * their results with the flag false.
 */
package org.obritix.jtdk.core.swig;

import java.awt.Color;

import org.apache.log4j.Logger;

public class TeLegendEntry {
    /**
     * Raw native address. It is 0 after delete() or when the wrapper was built around address 0,
     * and every instance method passes it to terralibJNI as is.
     */
    private long swigCPtr;
    /**
     * When true, delete() hands the pointer to delete_TeLegendEntry. It is protected, and
     * setToFreeNativeTarget() can overwrite it after construction.
     */
    protected boolean swigCMemOwn;

    public TeLegendEntry(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * Static so that a null wrapper can be converted as well: null maps to 0, which is how
     * TeLegendEntryVector.add() passes a missing entry.
     */
    public static long getCPtr(TeLegendEntry obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    private static Logger _logger = Logger.getLogger(TeLegendEntry.class);

    /**
     * Setting false means a later delete() only zeroes swigCPtr and makes no native call. Setting
     * true on a view built with false makes delete() pass that pointer on.
     */
    @SuppressWarnings("deprecation")
    public void setToFreeNativeTarget(boolean b) {
        swigCMemOwn = b;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * Synchronized and idempotent: ownership is cleared before the native call and the pointer
     * zeroed after it. A second call, explicit or from finalize(), therefore finds swigCPtr at 0.
     */
    @SuppressWarnings("deprecation")
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                terralibJNI.delete_TeLegendEntry(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public SWIGTYPE_p_TeLegendEntryBinding __deref__() {
        // Passing this alongside the pointer keeps the wrapper reachable during the native call,
        // so finalize() cannot run delete() on it mid-call. The same pattern holds in every
        // forwarding method below.
        long cPtr = terralibJNI.TeLegendEntry___deref__(swigCPtr, this);
        return (cPtr == 0) ? null : new SWIGTYPE_p_TeLegendEntryBinding(cPtr, false);
    }

    public TeLegendEntry() {
        this(terralibJNI.new_TeLegendEntry(), true);
    }

    public TeLegendEntry createNewLegendEntry() {
        long cPtr = terralibJNI.TeLegendEntry_createNewLegendEntry(swigCPtr,
                this);
        // Unlike __deref__(), the result is wrapped as owning, so its delete() or finalize() hands
        // the new address to delete_TeLegendEntry. A zero result is still wrapped, and delete() on
        // it then does nothing.
        return new TeLegendEntry(cPtr, true);
    }

    public TeLegendEntry copy() {
        long cPtr = terralibJNI.TeLegendEntry_copy(swigCPtr, this);
        // Ownership is the same as in createNewLegendEntry(): the copy's delete() passes its own
        // pointer, separate from this entry's.
        return new TeLegendEntry(cPtr, true);
    }

    public int getId() {
        return terralibJNI.TeLegendEntry_getId(swigCPtr, this);
    }

    public void setId(int v1) {
        terralibJNI.TeLegendEntry_setId(swigCPtr, this, v1);
    }

    public int getGroup() {
        return terralibJNI.TeLegendEntry_getGroup(swigCPtr, this);
    }

    public void setGroup(int v1) {
        terralibJNI.TeLegendEntry_setGroup(swigCPtr, this, v1);
    }

    public void setColor(Color v1) {
        terralibJNI.TeLegendEntry_setColor(swigCPtr, this, v1);
    }

    public Color getColor(int v1) {
        return terralibJNI.TeLegendEntry_getColor(swigCPtr, this, v1);
    }

    public String getFrom() {
        return terralibJNI.TeLegendEntry_getFrom(swigCPtr, this);
    }

    public void setFrom(String v1) {
        terralibJNI.TeLegendEntry_setFrom(swigCPtr, this, v1);
    }

    public String getTo() {
        return terralibJNI.TeLegendEntry_getTo(swigCPtr, this);
    }

    public void setTo(String v1) {
        terralibJNI.TeLegendEntry_setTo(swigCPtr, this, v1);
    }

    public void setStyle(TdkStyle v1, int v2) {
        // Both the style's raw pointer and the style object are passed, the object keeping itself
        // reachable during the call. v2 is forwarded unchanged.
        terralibJNI.TeLegendEntry_setStyle(swigCPtr, this,
                TdkStyle.getCPtr(v1), v1, v2);
    }

    public TdkStyle getStyle(int type) {
        // A zero pointer yields null at once. Otherwise the address is wrapped with the ownership
        // flag false, as in __deref__() and getTarget().
        long cPtr = terralibJNI.TeLegendEntry_getStyle(swigCPtr, this, type);
        TdkStyle styleBase = (cPtr == 0) ? null : new TdkStyle(cPtr, false);
        if (styleBase == null) {
            return null;
        }
        TdkStyle styleDerived = null;

        int secondaryType = 0;
        // The main type codes handled below are 4 for point, 2 for line, 1 for polygon and 128 for
        // text, the same numbers as TeGeomRep.TePOINTS, TeLINES, TePOLYGONS and TeTEXT. Any other
        // value goes to the default branch, the debug log and a null result.
        int styleType = styleBase.getType();

        // Downcast to the most specific style class; a failed subtype cast keeps the intermediate style
        switch (styleType) {
        case 4: // point
            TdkPointStyle pointStyle = TdkPointStyle.dynamic_cast(styleBase);
            // A failed main cast breaks out of the outer switch, so the method logs and returns
            // null rather than the base style.
            if (pointStyle == null) {
                break;
            }
            secondaryType = pointStyle.getSubtype();
            styleDerived = pointStyle;
            // Point subtypes are 1 basic, 2 bitmap, 3 image, 4 char and 5 composite, and any other
            // subtype returns the plain TdkPointStyle. For example, type 4 with subtype 3 yields a
            // TdkPointStyleImage, or the TdkPointStyle if that cast gives null.
            switch (secondaryType) {
            case 1:
                TdkPointStyleBasic pointStyleBasic = TdkPointStyleBasic.dynamic_cast(pointStyle);
                if (pointStyleBasic != null) {
                    styleDerived = pointStyleBasic;
                }
                break;
            case 2:
                TdkPointStyleBitmap pointStyleBitmap = TdkPointStyleBitmap.dynamic_cast(pointStyle);
                if (pointStyleBitmap != null) {
                    styleDerived = pointStyleBitmap;
                }
                break;
            case 4:
                TdkPointStyleChar pointStyleChar = TdkPointStyleChar.dynamic_cast(pointStyle);
                if (pointStyleChar != null) {
                    styleDerived = pointStyleChar;
                }
                break;
            case 3:
                TdkPointStyleImage pointStyleImage = TdkPointStyleImage.dynamic_cast(pointStyle);
                if (pointStyleImage != null) {
                    styleDerived = pointStyleImage;
                }
                break;
            case 5:
                TdkPointStyleComposite pointStyleComposite = TdkPointStyleComposite
                        .dynamic_cast(pointStyle);
                if (pointStyleComposite != null) {
                    styleDerived = pointStyleComposite;
                }
                break;
            default:
                break;
            }

            return styleDerived;
        case 2: // line
            TdkLineStyle lineStyle = TdkLineStyle.dynamic_cast(styleBase);
            if (lineStyle == null) {
                break;
            }
            secondaryType = lineStyle.getSubtype();
            styleDerived = lineStyle;
            // Line subtypes are 1 basic, 2 composite, 3 periodic symbol and 4 custom dashes. The
            // case order does not affect matching, and an unmatched subtype returns the
            // TdkLineStyle.
            switch (secondaryType) {
            case 1:
                TdkLineStyleBasic lineStyleBasic = TdkLineStyleBasic.dynamic_cast(lineStyle);
                if (lineStyleBasic != null) {
                    styleDerived = lineStyleBasic;
                }
                break;
            case 3:
                TdkLineStylePeriodicSymbol lineStyleSymbol = TdkLineStylePeriodicSymbol.dynamic_cast(lineStyle);
                if (lineStyleSymbol != null) {
                    styleDerived = lineStyleSymbol;
                }
                break;
            case 2:
                TdkLineStyleComposite lineStyleComposite = TdkLineStyleComposite
                        .dynamic_cast(lineStyle);
                if (lineStyleComposite != null) {
                    styleDerived = lineStyleComposite;
                }
                break;
            case 4:
                TdkLineStyleCustomDashes lineStyleDashes = TdkLineStyleCustomDashes.dynamic_cast(lineStyle);
                if (lineStyleDashes != null) {
                    styleDerived = lineStyleDashes;
                }
                break;
            default:
                break;
            }

            return styleDerived;

        case 1: // polygon
            TdkPolygonStyle polygonStyle = TdkPolygonStyle.dynamic_cast(styleBase);
            if (polygonStyle == null) {
                break;
            }
            secondaryType = polygonStyle.getSubtype();
            styleDerived = polygonStyle;
            // Polygon subtypes are 1 basic, 2 composite, 3 image, 4 bitmap and 5 custom hatch, and
            // an unmatched subtype returns the TdkPolygonStyle.
            switch (secondaryType) {
            case 1:
                TdkPolygonStyleBasic polygonStyleBasic = TdkPolygonStyleBasic
                        .dynamic_cast(polygonStyle);
                if (polygonStyleBasic != null) {
                    styleDerived = polygonStyleBasic;
                }
                break;
            case 4:
                TdkPolygonStyleBitmap polygonStyleBitmap = TdkPolygonStyleBitmap
                        .dynamic_cast(polygonStyle);
                if (polygonStyleBitmap != null) {
                    styleDerived = polygonStyleBitmap;
                }
                break;
            case 3:
                TdkPolygonStyleImage polygonStyleImage = TdkPolygonStyleImage
                        .dynamic_cast(polygonStyle);
                if (polygonStyleImage != null) {
                    styleDerived = polygonStyleImage;
                }
                break;
            case 2:
                TdkPolygonStyleComposite polygonStyleComposite = TdkPolygonStyleComposite.dynamic_cast(polygonStyle);
                if (polygonStyleComposite != null) {
                    styleDerived = polygonStyleComposite;
                }
                break;
            case 5:
                TdkPolygonStyleCustomHatch polygonStyleHatch = TdkPolygonStyleCustomHatch.dynamic_cast(polygonStyle);
                if (polygonStyleHatch != null) {
                    styleDerived = polygonStyleHatch;
                }
                break;
            default:
                break;
            }

            return styleDerived;

        case 128: // text
            TdkTextStyle textStyle = TdkTextStyle.dynamic_cast(styleBase);
            secondaryType = textStyle.getSubtype();
            styleDerived = textStyle;
            // Text subtypes run from 1 to 10: basic, bitmap, image, shadowed, block, shear,
            // hallow, reflected (8), path (9) and composite (10). Unknown values return the
            // TdkTextStyle.
            switch (secondaryType) {
            case 1:
                TdkTextStyleBasic textStyleBasic = TdkTextStyleBasic
                        .dynamic_cast(textStyle);
                if (textStyleBasic != null) {
                    styleDerived = textStyleBasic;
                }
                break;
            case 2:
                TdkTextStyleBitmap textStyleBitmap = TdkTextStyleBitmap.dynamic_cast(textStyle);
                if (textStyleBitmap != null) {
                    styleDerived = textStyleBitmap;
                }
                break;
            case 3:
                TdkTextStyleImage textStyleImage = TdkTextStyleImage.dynamic_cast(textStyle);
                if (textStyleImage != null) {
                    styleDerived = textStyleImage;
                }
                break;
            case 4:
                TdkTextStyleShadowed textStyleShadow = TdkTextStyleShadowed.dynamic_cast(textStyle);
                if (textStyleShadow != null) {
                    styleDerived = textStyleShadow;
                }
                break;
            case 5:
                TdkTextStyleBlock textStyleBlock = TdkTextStyleBlock.dynamic_cast(textStyle);
                if (textStyleBlock != null) {
                    styleDerived = textStyleBlock;
                }
                break;
            case 6:
                TdkTextStyleShear textStyleShear = TdkTextStyleShear.dynamic_cast(textStyle);
                if (textStyleShear != null) {
                    styleDerived = textStyleShear;
                }
                break;
            case 7:
                TdkTextStyleHallow textStyleHallow = TdkTextStyleHallow.dynamic_cast(textStyle);
                if (textStyleHallow != null) {
                    styleDerived = textStyleHallow;
                }
                break;
            case 9:
                TdkTextStylePath textStylePath = TdkTextStylePath.dynamic_cast(textStyle);
                if (textStylePath != null) {
                    styleDerived = textStylePath;
                }
                break;
            case 10:
                TdkTextStyleComposite textStyleComposite = TdkTextStyleComposite.dynamic_cast(textStyle);
                if (textStyleComposite != null) {
                    styleDerived = textStyleComposite;
                }
                break;
            case 8:
                TdkTextStyleReflected textStyleReflected = TdkTextStyleReflected.dynamic_cast(textStyle);
                if (textStyleReflected != null) {
                    styleDerived = textStyleReflected;
                }
                break;
            default:
                break;
            }

            return styleDerived;
        default:
            break;
        }
        // Reached for an unknown main type such as 8, or for a failed main cast in the point, line
        // or polygon branch. It is logged only at debug level.
        _logger.debug("Error trying to downcast TdkStyle to style type: "
                + styleType);
        return null;
    }

    public String getLabel() {
        return terralibJNI.TeLegendEntry_getLabel(swigCPtr, this);
    }

    public void setLabel(String v1) {
        terralibJNI.TeLegendEntry_setLabel(swigCPtr, this, v1);
    }

    public SWIGTYPE_p_TeLegendEntry getTarget() {
        long cPtr = terralibJNI.TeLegendEntry_getTarget(swigCPtr, this);
        // As with __deref__(), a zero address becomes null instead of a wrapper around 0.
        // Otherwise the address is wrapped with the ownership flag false.
        return (cPtr == 0) ? null : new SWIGTYPE_p_TeLegendEntry(cPtr, false);
    }
}

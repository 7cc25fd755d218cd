/*
 * Wraps a native line style that has an integer spacing and a point-style symbol. It keeps its own
 * native pointer, and passes an upcast pointer to the TdkLineStyle base. Each accessor forwards
 * that pointer and the wrapper itself to stylesJNI. symbol() turns the native result into the most
 * specific Java point-style subclass that its subtype code names. delete() frees the native object
 * only when this wrapper owns it, and then chains to the base delete.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkLineStylePeriodicSymbol extends TdkLineStyle {
  private long swigCPtr;

  public TdkLineStylePeriodicSymbol(long cPtr, boolean cMemoryOwn) {
    // The base receives the pointer converted by the upcast call, while this class keeps the
    // original pointer for its own native calls.
    super(stylesJNI.TdkLineStylePeriodicSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkLineStylePeriodicSymbol obj) {
    // A null wrapper yields 0, so callers can pass null straight through to the native side.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

    private static Logger _logger = Logger.getLogger(TdkLineStylePeriodicSymbol.class);

    public void setToFreeNativeTarget(boolean freeable) {
        // Switches ownership: after passing false, delete() only clears the pointer and leaves the
        // native object alive.
        this.swigCMemOwn = freeable;
    }

    /**
     * Runs delete() on garbage collection too; because delete() zeroes the pointer, a later
     * explicit call does nothing here.
     */
    protected void finalize() {
        delete();
    }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native delete, so a second call cannot free the same
        // object again.
        swigCMemOwn = false;
        stylesJNI.delete_TdkLineStylePeriodicSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base delete runs even when this pointer was already 0, so the base releases its own
    // handle as well.
    super.delete();
  }

  public TdkLineStylePeriodicSymbol() {
    this(stylesJNI.new_TdkLineStylePeriodicSymbol(), true);
  }

  public void spacing(int value) {
    stylesJNI.TdkLineStylePeriodicSymbol_spacing__SWIG_0(swigCPtr, this, value);
  }

  public int spacing() {
    return stylesJNI.TdkLineStylePeriodicSymbol_spacing__SWIG_1(swigCPtr, this);
  }

  public void symbol(TdkPointStyle value) {
    stylesJNI.TdkLineStylePeriodicSymbol_symbol__SWIG_0(swigCPtr, this,
      TdkPointStyle.getCPtr(value), value);
  }

  public TdkPointStyle symbol() {
    long symbolCPtr = stylesJNI.TdkLineStylePeriodicSymbol_symbol__SWIG_1(swigCPtr, this);
    // The wrapper does not own the returned symbol, so collecting it never frees the native
    // symbol; a 0 pointer means no symbol and yields null.
    TdkPointStyle symbol = (symbolCPtr == 0) ? null :
      new TdkPointStyle(symbolCPtr, false);
    if (symbol == null) {
      return null;
    }

    // Subtype codes 1 to 5 choose the subclass; subtype 4, for example, gives TdkPointStyleChar.
    // An unknown code or a failed cast falls through to the plain TdkPointStyle wrapper.
    int subtype = symbol.getSubtype();
    if (subtype == 1) {
      TdkPointStyleBasic part = TdkPointStyleBasic.dynamic_cast(symbol);
      if (part != null) {
        return part;
      }
    }
    else if (subtype == 2) {
      TdkPointStyleBitmap part = TdkPointStyleBitmap.dynamic_cast(symbol);
      if (part != null) {
        return part;
      }
    }
    else if (subtype == 4) {
      TdkPointStyleChar part = TdkPointStyleChar.dynamic_cast(symbol);
      if (part != null) {
        return part;
      }
    }
    else if (subtype == 3) {
      TdkPointStyleImage part = TdkPointStyleImage.dynamic_cast(symbol);
      if (part != null) {
        return part;
      }
    }
    else if (subtype == 5) {
      TdkPointStyleComposite part = TdkPointStyleComposite.dynamic_cast(symbol);
      if (part != null) {
        return part;
      }
    }

    return symbol;
  }

  public boolean toBlob(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkLineStylePeriodicSymbol_toBlob(swigCPtr, this, SWIGTYPE_p_TdkBlob
        .getCPtr(blob));
  }

  public boolean load(SWIGTYPE_p_TdkBlob blob, TdkStyleVersion version) {
    return stylesJNI.TdkLineStylePeriodicSymbol_load__SWIG_0(swigCPtr, this,
        SWIGTYPE_p_TdkBlob
            .getCPtr(blob), version.swigValue());
  }

  public boolean load(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkLineStylePeriodicSymbol_load__SWIG_1(swigCPtr, this,
        SWIGTYPE_p_TdkBlob
            .getCPtr(blob));
  }

  public int getBlobSize() {
    return stylesJNI.TdkLineStylePeriodicSymbol_getBlobSize(swigCPtr, this);
  }

  public static TdkLineStylePeriodicSymbol dynamic_cast(TdkLineStyle plst) {
    long cPtr = stylesJNI.TdkLineStylePeriodicSymbol_dynamic_cast(TdkLineStyle.getCPtr(plst),
      plst);
    // The result does not own the native object, so plst and the returned wrapper share it.
    return ( cPtr == 0) ? null : new TdkLineStylePeriodicSymbol(cPtr, false);
  }

}

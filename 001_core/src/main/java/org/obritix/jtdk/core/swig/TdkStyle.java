/*
 * Wraps a native style object, held as a raw address, so Java code can read and change it through
 * the static methods of stylesJNI. Each accessor passes the address and the wrapper itself to the
 * native call. The swigCMemOwn flag decides whether delete(), called directly or from finalize(),
 * frees the native object or only forgets it. copy() duplicates the native style and then reads
 * its type and subtype codes to return it as the most specific wrapper class. Blob methods
 * serialize the style into native blob handles and load it back from them.
 */
package org.obritix.jtdk.core.swig;

import java.awt.Color;

import org.apache.log4j.Logger;

public class TdkStyle {
  /**
   * Native address of the wrapped style. Zero means there is no object, either because the wrapper
   * was built from a null pointer or because delete() already ran; getCPtr also reports zero for a
   * null wrapper.
   */
  private long swigCPtr;
  /**
   * True when this wrapper must free the native object on delete(); wrappers made with false leave
   * the memory to whoever owns it natively.
   */
  protected boolean swigCMemOwn;

  public TdkStyle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private static Logger _logger = Logger.getLogger(TdkStyle.class);

  /**
   * Changes ownership after construction, for example so that a non-owning result of copy() frees
   * its native object when it is deleted or finalized.
   */
  public void setToFreeNativeTarget(boolean freeNativeTarget) {
    swigCMemOwn = freeNativeTarget;
  }
  

  /**
   * Garbage collection reaches the native free only through delete(), so a non-owning wrapper
   * never releases memory here.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit delete() racing with finalize() cannot free the native object
   * twice. The owned flag is cleared before the native free, and the pointer is zeroed even when
   * not owned, so any later call hands zero to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        stylesJNI.delete_TdkStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
  }


   /**
    * Serializes by handing the current address to the native method; after delete() that address
    * is zero.
    */
   public byte[] toByteArray(){
      return nativeByteArray(swigCPtr);
   }
   private native byte[] nativeByteArray(long selfptr);
  

  public void setId(int id) {
    stylesJNI.TdkStyle_setId(swigCPtr, this, id);
  }

  public int getId() {
    return stylesJNI.TdkStyle_getId(swigCPtr, this);
  }

  public void setName(String name) {
    stylesJNI.TdkStyle_setName(swigCPtr, this, name);
  }

  public String getName() {
    return stylesJNI.TdkStyle_getName(swigCPtr, this);
  }

  public void setType(int type) {
    stylesJNI.TdkStyle_setType(swigCPtr, this, type);
  }

  public int getType() {
    return stylesJNI.TdkStyle_getType(swigCPtr, this);
  }

  public void setColor(Color c) {
    stylesJNI.TdkStyle_setColor(swigCPtr, this, c);
  }

  public Color getColor() {
    return stylesJNI.TdkStyle_getColor(swigCPtr, this);
  }

  /**
   * Obtains a native duplicate, wraps it without ownership, then picks a family by type code and a
   * concrete class by subtype code. For example, type 2 with subtype 4 returns a
   * TdkLineStyleCustomDashes. An unmatched subtype returns the family wrapper, and an unmatched
   * type code logs and returns null.
   */
  public TdkStyle copy() {
    long cPtr = stylesJNI.TdkStyle_copy(swigCPtr, this);
    TdkStyle aux = cPtr == 0 ? null : new TdkStyle(cPtr, false);
    {
      // Downcast the copy to its most specific class using the native type and subtype codes
      int strType = aux.getType();
      // Type code 4 selects the point-style family. Its subtypes are tested in the order 1, 2, 4,
      // 3, 5, but each code maps to exactly one class.
      if (strType == 4) {
        TdkPointStyle styPntAux = TdkPointStyle.dynamic_cast(aux);
        if (styPntAux != null) {
          int pntType = styPntAux.getSubtype();
          if (pntType == 1) {
            TdkPointStyleBasic styPAux = TdkPointStyleBasic.dynamic_cast(styPntAux);
            if (styPAux != null) {
              return styPAux;
            }
          }
          else if (pntType == 2) {
            TdkPointStyleBitmap styBmpAux = TdkPointStyleBitmap.dynamic_cast(styPntAux);
            if (styBmpAux != null) {
              return styBmpAux;
            }
          }
          else if (pntType == 4) {
            TdkPointStyleChar styPrintCharAux = TdkPointStyleChar.dynamic_cast(styPntAux);
            if (styPrintCharAux != null) {
              return styPrintCharAux;
            }
          }
          else if (pntType == 3) {
            TdkPointStyleImage styImgAux = TdkPointStyleImage.dynamic_cast(styPntAux);
            if (styImgAux != null) {
              return styImgAux;
            }
          }
          else if (pntType == 5) {
            TdkPointStyleComposite styCompAux = TdkPointStyleComposite.dynamic_cast(styPntAux);
            if(styCompAux != null){
              return styCompAux;
            }
          }
          // Reached when the subtype matches no branch or its cast yields null, so the caller
          // still gets a point style rather than the bare base wrapper.
          return styPntAux;
        }
      } 
      else if(strType == 2) {
        TdkLineStyle styLnAux = TdkLineStyle.dynamic_cast(aux);
        if (styLnAux != null) {
          int lnType = styLnAux.getSubtype();
          if (lnType == 1) {
            TdkLineStyleBasic stylsAux = TdkLineStyleBasic.dynamic_cast(styLnAux);
            if (stylsAux != null) {
              return stylsAux;
            }
          }
          else if (lnType == 3) {
            TdkLineStylePeriodicSymbol stybAux = TdkLineStylePeriodicSymbol.dynamic_cast(styLnAux);
            if (stybAux != null) {
              return stybAux;
            }
          }
          else if (lnType == 2) {
            TdkLineStyleComposite stycAux = TdkLineStyleComposite.dynamic_cast(styLnAux);
            if (stycAux != null) {
              return stycAux;
            }
          }
          else if (lnType == 4) {
            TdkLineStyleCustomDashes styCusAux = TdkLineStyleCustomDashes.dynamic_cast(styLnAux);
            if (styCusAux != null) {
              return styCusAux;
            }
          }
          return styLnAux;
        }
      }      
      else if(strType == 1) {
        TdkPolygonStyle styPgAux = TdkPolygonStyle.dynamic_cast(aux);
        if (styPgAux != null) {
          int fType = styPgAux.getSubtype();
          if (fType == 1) {
            TdkPolygonStyleBasic styfAux = TdkPolygonStyleBasic.dynamic_cast(styPgAux);
            if (styfAux != null) {
              return styfAux;
            }
          }
          else if (fType == 4) {
            TdkPolygonStyleBitmap styfbAux = TdkPolygonStyleBitmap.dynamic_cast(styPgAux);
            if (styfbAux != null) {
              return styfbAux;
            }
          }
          else if (fType == 3) {
            TdkPolygonStyleImage styiAux = TdkPolygonStyleImage.dynamic_cast(styPgAux);
            if (styiAux != null) {
              return styiAux;
            }
          }
          else if (fType == 2) {
            TdkPolygonStyleComposite stycAux = TdkPolygonStyleComposite.dynamic_cast(styPgAux);
            if (stycAux != null) {
              return stycAux;
            }
          }
          else if (fType == 5) {
            TdkPolygonStyleCustomHatch styhAux = TdkPolygonStyleCustomHatch.dynamic_cast(styPgAux);
            if (styhAux != null) {
              return styhAux;
            }
          }
          return styPgAux;
        }
      }
      else if(strType == 128) {
        TdkTextStyle styTextAux = TdkTextStyle.dynamic_cast(aux);
        {
          int tType = styTextAux.getSubtype();
          if (tType == 1) {
            TdkTextStyleBasic styPrintAux = TdkTextStyleBasic.dynamic_cast(styTextAux);
            if (styPrintAux != null) {
              return styPrintAux;
            }
          }
          else if (tType == 2) {
            TdkTextStyleBitmap styBmpAux = TdkTextStyleBitmap.dynamic_cast(styTextAux);
            if (styBmpAux != null) {
              return styBmpAux;
            }
          }
          else if (tType == 3) {
            TdkTextStyleImage styImageAux = TdkTextStyleImage.dynamic_cast(styTextAux);
            if (styImageAux != null) {
              return styImageAux;
            }
          }
          else if (tType == 4) {
            TdkTextStyleShadowed styShadAux = TdkTextStyleShadowed.dynamic_cast(styTextAux);
            if (styShadAux != null) {
              return styShadAux;
            }
          }
          else if (tType == 5) {
            TdkTextStyleBlock styBlockAux = TdkTextStyleBlock.dynamic_cast(styTextAux);
            if (styBlockAux != null) {
              return styBlockAux;
            }
          }
          else if (tType == 6) {
            TdkTextStyleShear stysSrrAux = TdkTextStyleShear.dynamic_cast(styTextAux);
            if (stysSrrAux != null) {
              return stysSrrAux;
            }
          }
          else if (tType == 7) {
            TdkTextStyleHallow stysHalowAux = TdkTextStyleHallow.dynamic_cast(styTextAux);
            if (stysHalowAux != null) {
              return stysHalowAux;
            }
          }
          else if (tType == 9) {
            TdkTextStylePath styPathAux = TdkTextStylePath.dynamic_cast(styTextAux);
            if (styPathAux != null) {
              return styPathAux;
            }
          }
          else if (tType == 10) {
            TdkTextStyleComposite styTextcAux = TdkTextStyleComposite.dynamic_cast(styTextAux);
            if (styTextcAux != null) {
              return styTextcAux;
            }
          }
          else if (tType == 8) {
            TdkTextStyleReflected sytylRefAux = TdkTextStyleReflected.dynamic_cast(styTextAux);
            if (sytylRefAux != null) {
              return sytylRefAux;
            }
          }
          return styTextAux;
        }
      }
      
      // Also reached when a family cast returns null, because each family branch only returns from
      // inside its non-null check.
      _logger.debug("Error trying to downcast TdkStyle to style type: " +strType);
      return null;
    }
  }

  /**
   * Writes this style into the native blob addressed by the handle; the boolean comes straight
   * from native code.
   */
  public boolean toBlob(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkStyle_toBlob(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  /**
   * Passes the version as its integer code, so TdkStyleVer2 and TeCurrentStyleVer both send 2.
   */
  public boolean load(SWIGTYPE_p_TdkBlob blob, TdkStyleVersion generatingVersion) {
    return stylesJNI.TdkStyle_load__SWIG_0(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob), generatingVersion.swigValue());
  }

  /**
   * Uses a separate native overload that takes no version code.
   */
  public boolean load(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkStyle_load__SWIG_1(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  public int getBlobSize() {
    return stylesJNI.TdkStyle_getBlobSize(swigCPtr, this);
  }

}

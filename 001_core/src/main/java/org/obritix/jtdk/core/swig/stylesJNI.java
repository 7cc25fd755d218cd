/*
 * Declares the Java entry points into a native style library through JNI. It covers vectors of
 * strings, ints, doubles and of each style kind, a style base with point, line, polygon and text
 * families and their variants, and a style library and a factory. All entries are static native
 * methods named new_Type, delete_Type or Type_method, and a method that acts on an existing object
 * takes that object's long handle first. Methods that yield objects return bare long handles, so
 * wrapping them in Java objects is up to the caller. The dynamic_cast entries narrow a base handle
 * to a derived one, and the SWIGUpcast entries at the end widen a derived handle to its base.
 */
package org.obritix.jtdk.core.swig;

import java.awt.Color;
import java.awt.image.BufferedImage;

/**
 * Holds no fields and no Java logic, so there is no Java-side state and nothing to synchronise
 * here: each call goes straight to native code with the handles it is given. No static initializer
 * loads a library in this class, and any call made before System.loadLibrary has bound the native
 * symbols throws UnsatisfiedLinkError. The jargN/jargN_ pairs follow one rule throughout: jargN is
 * the native address, and jargN_ is the Java object holding it, passed so it stays reachable for
 * the length of the call.
 */
public class stylesJNI {
  /**
   * Returns the address of a new native string vector as a long; the __SWIG_0 and __SWIG_1
   * suffixes split one overloaded constructor into two native symbols, and this one takes no
   * argument.
   */
  public final static native long new_StringVector__SWIG_0();
  /**
   * Second constructor overload, chosen when one long argument is supplied; unlike methods that
   * receive another native object it comes with no Java object beside the long.
   */
  public final static native long new_StringVector__SWIG_1(long jarg1);
  /**
   * The receiver arrives twice, as the long handle that native code dereferences and as the Java
   * object of type StringVector. Passing the object keeps it from being garbage collected
   * mid-call, even if the caller's last reference to it was dropped.
   */
  public final static native long StringVector_size(long jarg1, StringVector jarg1_);
  public final static native long StringVector_capacity(long jarg1, StringVector jarg1_);
  /**
   * The requested count travels as a long, matching the long type that size and capacity return.
   */
  public final static native void StringVector_reserve(long jarg1, StringVector jarg1_, long jarg2);
  public final static native boolean StringVector_isEmpty(long jarg1, StringVector jarg1_);
  public final static native void StringVector_clear(long jarg1, StringVector jarg1_);
  /**
   * The Java String crosses as a JNI string reference, so any conversion to a native string
   * happens on the native side of this call.
   */
  public final static native void StringVector_add(long jarg1, StringVector jarg1_, String jarg2);
  /**
   * Indexes are int while size comes back as long, so a caller looping over elements must narrow
   * the size to int before using it as an index; for a size of 3 the loop runs over indexes 0, 1
   * and 2.
   */
  public final static native String StringVector_get(long jarg1, StringVector jarg1_, int jarg2);
  public final static native void StringVector_set(long jarg1, StringVector jarg1_, int jarg2, String jarg3);
  /**
   * Takes only the bare handle, with no Java object beside it. Whatever Java object holds this
   * address must not pass it to any other entry in this class afterwards, since nothing here
   * checks the long for validity.
   */
  public final static native void delete_StringVector(long jarg1);
  /**
   * Same shape as the string vector, but get and set carry int values directly, with no handle in
   * between.
   */
  public final static native long new_IntVector__SWIG_0();
  public final static native long new_IntVector__SWIG_1(long jarg1);
  public final static native long IntVector_size(long jarg1, IntVector jarg1_);
  public final static native long IntVector_capacity(long jarg1, IntVector jarg1_);
  public final static native void IntVector_reserve(long jarg1, IntVector jarg1_, long jarg2);
  public final static native boolean IntVector_isEmpty(long jarg1, IntVector jarg1_);
  public final static native void IntVector_clear(long jarg1, IntVector jarg1_);
  public final static native void IntVector_add(long jarg1, IntVector jarg1_, int jarg2);
  public final static native int IntVector_get(long jarg1, IntVector jarg1_, int jarg2);
  public final static native void IntVector_set(long jarg1, IntVector jarg1_, int jarg2, int jarg3);
  public final static native void delete_IntVector(long jarg1);
  /**
   * Same shape again, for doubles; a handle from this family is what
   * TdkLineStyleCustomDashes_dashArray__SWIG_0 expects as its second argument.
   */
  public final static native long new_DoubleVector__SWIG_0();
  public final static native long new_DoubleVector__SWIG_1(long jarg1);
  public final static native long DoubleVector_size(long jarg1, DoubleVector jarg1_);
  public final static native long DoubleVector_capacity(long jarg1, DoubleVector jarg1_);
  public final static native void DoubleVector_reserve(long jarg1, DoubleVector jarg1_, long jarg2);
  public final static native boolean DoubleVector_isEmpty(long jarg1, DoubleVector jarg1_);
  public final static native void DoubleVector_clear(long jarg1, DoubleVector jarg1_);
  public final static native void DoubleVector_add(long jarg1, DoubleVector jarg1_, double jarg2);
  public final static native double DoubleVector_get(long jarg1, DoubleVector jarg1_, int jarg2);
  public final static native void DoubleVector_set(long jarg1, DoubleVector jarg1_, int jarg2, double jarg3);
  public final static native void delete_DoubleVector(long jarg1);
  /**
   * Vector of point styles: unlike the primitive vectors, elements go in as a (handle, Java
   * object) pair and come out as a bare handle.
   */
  public final static native long new_TdkPointStyleVector__SWIG_0();
  public final static native long new_TdkPointStyleVector__SWIG_1(long jarg1);
  public final static native long TdkPointStyleVector_size(long jarg1, TdkPointStyleVector jarg1_);
  public final static native long TdkPointStyleVector_capacity(long jarg1, TdkPointStyleVector jarg1_);
  public final static native void TdkPointStyleVector_reserve(long jarg1, TdkPointStyleVector jarg1_, long jarg2);
  public final static native boolean TdkPointStyleVector_isEmpty(long jarg1, TdkPointStyleVector jarg1_);
  public final static native void TdkPointStyleVector_clear(long jarg1, TdkPointStyleVector jarg1_);
  /**
   * The element is passed as its long address plus its Java object, so the element stays reachable
   * during the call. Nothing in this class keeps it reachable afterwards, so if the native side
   * stores the address, the caller must keep the element alive.
   */
  public final static native void TdkPointStyleVector_add(long jarg1, TdkPointStyleVector jarg1_, long jarg2, TdkPointStyle jarg2_);
  /**
   * Returns the element as a long address rather than a Java object; the caller wraps it, and if
   * the result is 0 there is nothing to wrap.
   */
  public final static native long TdkPointStyleVector_originalGet(long jarg1, TdkPointStyleVector jarg1_, int jarg2);
  /**
   * Replaces the element at an int index, taking the new element as a (handle, Java object) pair
   * like add.
   */
  public final static native void TdkPointStyleVector_set(long jarg1, TdkPointStyleVector jarg1_, int jarg2, long jarg3, TdkPointStyle jarg3_);
  public final static native void delete_TdkPointStyleVector(long jarg1);
  /**
   * Line-style vector with the same seven-operation shape as the point-style vector: constructors,
   * size, capacity, reserve, isEmpty, clear, add, originalGet, set and delete.
   */
  public final static native long new_TdkLineStyleVector__SWIG_0();
  public final static native long new_TdkLineStyleVector__SWIG_1(long jarg1);
  public final static native long TdkLineStyleVector_size(long jarg1, TdkLineStyleVector jarg1_);
  public final static native long TdkLineStyleVector_capacity(long jarg1, TdkLineStyleVector jarg1_);
  public final static native void TdkLineStyleVector_reserve(long jarg1, TdkLineStyleVector jarg1_, long jarg2);
  public final static native boolean TdkLineStyleVector_isEmpty(long jarg1, TdkLineStyleVector jarg1_);
  public final static native void TdkLineStyleVector_clear(long jarg1, TdkLineStyleVector jarg1_);
  public final static native void TdkLineStyleVector_add(long jarg1, TdkLineStyleVector jarg1_, long jarg2, TdkLineStyle jarg2_);
  public final static native long TdkLineStyleVector_originalGet(long jarg1, TdkLineStyleVector jarg1_, int jarg2);
  public final static native void TdkLineStyleVector_set(long jarg1, TdkLineStyleVector jarg1_, int jarg2, long jarg3, TdkLineStyle jarg3_);
  public final static native void delete_TdkLineStyleVector(long jarg1);
  /**
   * Polygon-style vector with the same shape; elements cross as handles paired with
   * TdkPolygonStyle objects.
   */
  public final static native long new_TdkPolygonStyleVector__SWIG_0();
  public final static native long new_TdkPolygonStyleVector__SWIG_1(long jarg1);
  public final static native long TdkPolygonStyleVector_size(long jarg1, TdkPolygonStyleVector jarg1_);
  public final static native long TdkPolygonStyleVector_capacity(long jarg1, TdkPolygonStyleVector jarg1_);
  public final static native void TdkPolygonStyleVector_reserve(long jarg1, TdkPolygonStyleVector jarg1_, long jarg2);
  public final static native boolean TdkPolygonStyleVector_isEmpty(long jarg1, TdkPolygonStyleVector jarg1_);
  public final static native void TdkPolygonStyleVector_clear(long jarg1, TdkPolygonStyleVector jarg1_);
  public final static native void TdkPolygonStyleVector_add(long jarg1, TdkPolygonStyleVector jarg1_, long jarg2, TdkPolygonStyle jarg2_);
  public final static native long TdkPolygonStyleVector_originalGet(long jarg1, TdkPolygonStyleVector jarg1_, int jarg2);
  public final static native void TdkPolygonStyleVector_set(long jarg1, TdkPolygonStyleVector jarg1_, int jarg2, long jarg3, TdkPolygonStyle jarg3_);
  public final static native void delete_TdkPolygonStyleVector(long jarg1);
  /**
   * Text-style vector with the same shape; elements cross as handles paired with TdkTextStyle
   * objects.
   */
  public final static native long new_TdkTextStyleVector__SWIG_0();
  public final static native long new_TdkTextStyleVector__SWIG_1(long jarg1);
  public final static native long TdkTextStyleVector_size(long jarg1, TdkTextStyleVector jarg1_);
  public final static native long TdkTextStyleVector_capacity(long jarg1, TdkTextStyleVector jarg1_);
  public final static native void TdkTextStyleVector_reserve(long jarg1, TdkTextStyleVector jarg1_, long jarg2);
  public final static native boolean TdkTextStyleVector_isEmpty(long jarg1, TdkTextStyleVector jarg1_);
  public final static native void TdkTextStyleVector_clear(long jarg1, TdkTextStyleVector jarg1_);
  public final static native void TdkTextStyleVector_add(long jarg1, TdkTextStyleVector jarg1_, long jarg2, TdkTextStyle jarg2_);
  public final static native long TdkTextStyleVector_originalGet(long jarg1, TdkTextStyleVector jarg1_, int jarg2);
  public final static native void TdkTextStyleVector_set(long jarg1, TdkTextStyleVector jarg1_, int jarg2, long jarg3, TdkTextStyle jarg3_);
  public final static native void delete_TdkTextStyleVector(long jarg1);
  /**
   * Vector of base-type styles, with the same shape; because add and set take TdkStyle objects,
   * elements of any family can be stored once their handle is widened to the base.
   */
  public final static native long new_TdkStyleVector__SWIG_0();
  public final static native long new_TdkStyleVector__SWIG_1(long jarg1);
  public final static native long TdkStyleVector_size(long jarg1, TdkStyleVector jarg1_);
  public final static native long TdkStyleVector_capacity(long jarg1, TdkStyleVector jarg1_);
  public final static native void TdkStyleVector_reserve(long jarg1, TdkStyleVector jarg1_, long jarg2);
  public final static native boolean TdkStyleVector_isEmpty(long jarg1, TdkStyleVector jarg1_);
  public final static native void TdkStyleVector_clear(long jarg1, TdkStyleVector jarg1_);
  public final static native void TdkStyleVector_add(long jarg1, TdkStyleVector jarg1_, long jarg2, TdkStyle jarg2_);
  public final static native long TdkStyleVector_originalGet(long jarg1, TdkStyleVector jarg1_, int jarg2);
  public final static native void TdkStyleVector_set(long jarg1, TdkStyleVector jarg1_, int jarg2, long jarg3, TdkStyle jarg3_);
  public final static native void delete_TdkStyleVector(long jarg1);
  /**
   * The base style type has a delete entry but no new_ entry here, so base handles come from the
   * family constructors (widened through the SWIGUpcast entries), from copy, or from vector
   * getters.
   */
  public final static native void delete_TdkStyle(long jarg1);
  /**
   * Id, name, type and colour accessors on the base take a base handle; to call them on a point,
   * line, polygon or text style, the caller passes the handle widened by that family's SWIGUpcast.
   */
  public final static native void TdkStyle_setId(long jarg1, TdkStyle jarg1_, int jarg2);
  public final static native int TdkStyle_getId(long jarg1, TdkStyle jarg1_);
  public final static native void TdkStyle_setName(long jarg1, TdkStyle jarg1_, String jarg2);
  public final static native String TdkStyle_getName(long jarg1, TdkStyle jarg1_);
  /**
   * The type travels as a plain int in both directions, with no enum object on the Java side.
   */
  public final static native void TdkStyle_setType(long jarg1, TdkStyle jarg1_, int jarg2);
  public final static native int TdkStyle_getType(long jarg1, TdkStyle jarg1_);
  /**
   * The colour crosses as a java.awt.Color object rather than a handle, so native code reads or
   * builds it through JNI; the same holds for every Color parameter and return type in this class.
   */
  public final static native void TdkStyle_setColor(long jarg1, TdkStyle jarg1_, Color jarg2);
  public final static native Color TdkStyle_getColor(long jarg1, TdkStyle jarg1_);
  /**
   * Returns the address of the copy as a long; who frees it is not fixed by this declaration and
   * is decided by whoever wraps the handle.
   */
  public final static native long TdkStyle_copy(long jarg1, TdkStyle jarg1_);
  /**
   * The second argument is a bare native address with no Java object beside it, unlike style
   * arguments elsewhere, so nothing in this call keeps a Java holder of that address alive.
   */
  public final static native boolean TdkStyle_toBlob(long jarg1, TdkStyle jarg1_, long jarg2);
  /**
   * Two overloads share the load name: this one takes a handle plus an extra int, and load__SWIG_1
   * takes the handle alone; both report a boolean result.
   */
  public final static native boolean TdkStyle_load__SWIG_0(long jarg1, TdkStyle jarg1_, long jarg2, int jarg3);
  public final static native boolean TdkStyle_load__SWIG_1(long jarg1, TdkStyle jarg1_, long jarg2);
  /**
   * The blob size comes back as a Java int; each family and variant that has toBlob declares its
   * own getBlobSize entry.
   */
  public final static native int TdkStyle_getBlobSize(long jarg1, TdkStyle jarg1_);
  /**
   * A style library has a public constructor and destructor but no SWIGUpcast or dynamic_cast
   * entry, so it sits outside the style hierarchy that those entries join.
   */
  public final static native long new_TdkStyleLibrary();
  public final static native void delete_TdkStyleLibrary(long jarg1);
  public final static native void TdkStyleLibrary_setId(long jarg1, TdkStyleLibrary jarg1_, int jarg2);
  public final static native int TdkStyleLibrary_getId(long jarg1, TdkStyleLibrary jarg1_);
  public final static native void TdkStyleLibrary_setName(long jarg1, TdkStyleLibrary jarg1_, String jarg2);
  public final static native String TdkStyleLibrary_getName(long jarg1, TdkStyleLibrary jarg1_);
  /**
   * The style to add is passed as its base-type handle plus its Java TdkStyle object, so styles of
   * any family must be widened to the base first.
   */
  public final static native void TdkStyleLibrary_addStyle(long jarg1, TdkStyleLibrary jarg1_, long jarg2, TdkStyle jarg2_);
  /**
   * Returns a bare long handle; the caller decides which wrapper type to put around it.
   */
  public final static native long TdkStyleLibrary_getStyles(long jarg1, TdkStyleLibrary jarg1_);
  /**
   * Looks a style up by a Java String, so the caller needs only a name, not a handle.
   */
  public final static native boolean TdkStyleLibrary_hasStyle(long jarg1, TdkStyleLibrary jarg1_, String jarg2);
  /**
   * The factory has only a constructor and a destructor among these entries, so no other operation
   * on it can be reached through this class.
   */
  public final static native long new_TdkStyleFactory();
  public final static native void delete_TdkStyleFactory(long jarg1);
  /**
   * Point styles, unlike the base, have a public constructor here; a fresh handle can be widened
   * with TdkPointStyle_SWIGUpcast before being passed to base-type entries.
   */
  public final static native long new_TdkPointStyle();
  public final static native void delete_TdkPointStyle(long jarg1);
  public final static native long TdkPointStyle_copy(long jarg1, TdkPointStyle jarg1_);
  /**
   * Subtype is an int set and read through its own pair of entries, separate from the base type
   * accessors.
   */
  public final static native void TdkPointStyle_setSubtype(long jarg1, TdkPointStyle jarg1_, int jarg2);
  public final static native int TdkPointStyle_getSubtype(long jarg1, TdkPointStyle jarg1_);
  public final static native void TdkPointStyle_setColor(long jarg1, TdkPointStyle jarg1_, Color jarg2);
  public final static native Color TdkPointStyle_getColor(long jarg1, TdkPointStyle jarg1_);
  /**
   * Transparency and size are both plain ints; any range check happens on the native side, since
   * nothing here limits the value.
   */
  public final static native void TdkPointStyle_setTransparency(long jarg1, TdkPointStyle jarg1_, int jarg2);
  public final static native int TdkPointStyle_getTransparency(long jarg1, TdkPointStyle jarg1_);
  public final static native void TdkPointStyle_setSize(long jarg1, TdkPointStyle jarg1_, int jarg2);
  public final static native int TdkPointStyle_getSize(long jarg1, TdkPointStyle jarg1_);
  /**
   * The fixed-size flag is a Java boolean passed straight through.
   */
  public final static native void TdkPointStyle_setFixedSize(long jarg1, TdkPointStyle jarg1_, boolean jarg2);
  public final static native boolean TdkPointStyle_getFixedSize(long jarg1, TdkPointStyle jarg1_);
  /**
   * The X and Y offsets are doubles, set and read independently.
   */
  public final static native void TdkPointStyle_setOffsetX(long jarg1, TdkPointStyle jarg1_, double jarg2);
  public final static native double TdkPointStyle_getOffsetX(long jarg1, TdkPointStyle jarg1_);
  public final static native void TdkPointStyle_setOffsetY(long jarg1, TdkPointStyle jarg1_, double jarg2);
  public final static native double TdkPointStyle_getOffsetY(long jarg1, TdkPointStyle jarg1_);
  /**
   * Point styles carry their own toBlob, load and getBlobSize entries, separate from the base-type
   * ones taking a TdkStyle handle.
   */
  public final static native boolean TdkPointStyle_toBlob(long jarg1, TdkPointStyle jarg1_, long jarg2);
  public final static native boolean TdkPointStyle_load__SWIG_0(long jarg1, TdkPointStyle jarg1_, long jarg2, int jarg3);
  public final static native boolean TdkPointStyle_load__SWIG_1(long jarg1, TdkPointStyle jarg1_, long jarg2);
  public final static native int TdkPointStyle_getBlobSize(long jarg1, TdkPointStyle jarg1_);
  /**
   * Takes a base-type handle with its TdkStyle object and returns a point-style handle as a long;
   * a result of 0 leaves nothing to wrap, so callers check it before use.
   */
  public final static native long TdkPointStyle_dynamic_cast(long jarg1, TdkStyle jarg1_);
  /**
   * The four point variants (basic, bitmap, char, image) and the composite each take a
   * TdkPointStyle handle in their dynamic_cast entry, which marks TdkPointStyle as their common
   * parent here.
   */
  public final static native long new_TdkPointStyleBasic();
  public final static native void delete_TdkPointStyleBasic(long jarg1);
  /**
   * The basic type is a plain int, like the family subtype.
   */
  public final static native void TdkPointStyleBasic_setBasicType(long jarg1, TdkPointStyleBasic jarg1_, int jarg2);
  public final static native int TdkPointStyleBasic_getBasicType(long jarg1, TdkPointStyleBasic jarg1_);
  public final static native boolean TdkPointStyleBasic_toBlob(long jarg1, TdkPointStyleBasic jarg1_, long jarg2);
  public final static native boolean TdkPointStyleBasic_load__SWIG_0(long jarg1, TdkPointStyleBasic jarg1_, long jarg2, int jarg3);
  public final static native boolean TdkPointStyleBasic_load__SWIG_1(long jarg1, TdkPointStyleBasic jarg1_, long jarg2);
  public final static native int TdkPointStyleBasic_getBlobSize(long jarg1, TdkPointStyleBasic jarg1_);
  public final static native long TdkPointStyleBasic_dynamic_cast(long jarg1, TdkPointStyle jarg1_);
  /**
   * Bitmap point style: dimensions are set together through setDimensions and read separately
   * through getWidth and getHeight.
   */
  public final static native long new_TdkPointStyleBitmap();
  public final static native void delete_TdkPointStyleBitmap(long jarg1);
  public final static native void TdkPointStyleBitmap_setDimensions(long jarg1, TdkPointStyleBitmap jarg1_, int jarg2, int jarg3);
  public final static native int TdkPointStyleBitmap_getWidth(long jarg1, TdkPointStyleBitmap jarg1_);
  public final static native int TdkPointStyleBitmap_getHeight(long jarg1, TdkPointStyleBitmap jarg1_);
  /**
   * First getBit overload, with an extra long after the two int coordinates; the second overload,
   * without that long, is declared further down as getBit__SWIG_1.
   */
  public final static native boolean TdkPointStyleBitmap_getBit__SWIG_0(long jarg1, TdkPointStyleBitmap jarg1_, int jarg2, int jarg3, long jarg4);
  /**
   * Setting a bit takes two int coordinates and the new value, and reports a boolean result
   * instead of returning void.
   */
  public final static native boolean TdkPointStyleBitmap_setBit(long jarg1, TdkPointStyleBitmap jarg1_, int jarg2, int jarg3, boolean jarg4);
  /**
   * The red, green, blue and alpha accessors all pass long values rather than ints or Java
   * objects, and each has its own getter and setter entry.
   */
  public final static native long TdkPointStyleBitmap_getRed(long jarg1, TdkPointStyleBitmap jarg1_);
  public final static native long TdkPointStyleBitmap_getGreen(long jarg1, TdkPointStyleBitmap jarg1_);
  public final static native long TdkPointStyleBitmap_getBlue(long jarg1, TdkPointStyleBitmap jarg1_);
  public final static native long TdkPointStyleBitmap_getAlpha(long jarg1, TdkPointStyleBitmap jarg1_);
  public final static native void TdkPointStyleBitmap_setRed(long jarg1, TdkPointStyleBitmap jarg1_, long jarg2);
  public final static native void TdkPointStyleBitmap_setGreen(long jarg1, TdkPointStyleBitmap jarg1_, long jarg2);
  public final static native void TdkPointStyleBitmap_setBlue(long jarg1, TdkPointStyleBitmap jarg1_, long jarg2);
  public final static native void TdkPointStyleBitmap_setAlpha(long jarg1, TdkPointStyleBitmap jarg1_, long jarg2);
  /**
   * The bitmap variant has its own blob entries, taking a TdkPointStyleBitmap handle instead of
   * the family one.
   */
  public final static native boolean TdkPointStyleBitmap_toBlob(long jarg1, TdkPointStyleBitmap jarg1_, long jarg2);
  public final static native boolean TdkPointStyleBitmap_load__SWIG_0(long jarg1, TdkPointStyleBitmap jarg1_, long jarg2, int jarg3);
  public final static native boolean TdkPointStyleBitmap_load__SWIG_1(long jarg1, TdkPointStyleBitmap jarg1_, long jarg2);
  public final static native int TdkPointStyleBitmap_getBlobSize(long jarg1, TdkPointStyleBitmap jarg1_);
  public final static native long TdkPointStyleBitmap_dynamic_cast(long jarg1, TdkPointStyle jarg1_);
  /**
   * Second getBit overload, taking only the two int coordinates; it sits after dynamic_cast
   * because its symbol carries the __SWIG_1 suffix, not because of any call order.
   */
  public final static native boolean TdkPointStyleBitmap_getBit__SWIG_1(long jarg1, TdkPointStyleBitmap jarg1_, int jarg2, int jarg3);
  /**
   * Character point style: the font travels as a String and the character code as an int, each
   * with its own setter and getter.
   */
  public final static native long new_TdkPointStyleChar();
  public final static native void delete_TdkPointStyleChar(long jarg1);
  public final static native void TdkPointStyleChar_setFont(long jarg1, TdkPointStyleChar jarg1_, String jarg2);
  public final static native String TdkPointStyleChar_getFont(long jarg1, TdkPointStyleChar jarg1_);
  public final static native void TdkPointStyleChar_setCharCode(long jarg1, TdkPointStyleChar jarg1_, int jarg2);
  public final static native int TdkPointStyleChar_getCharCode(long jarg1, TdkPointStyleChar jarg1_);
  public final static native boolean TdkPointStyleChar_toBlob(long jarg1, TdkPointStyleChar jarg1_, long jarg2);
  public final static native boolean TdkPointStyleChar_load__SWIG_0(long jarg1, TdkPointStyleChar jarg1_, long jarg2, int jarg3);
  public final static native boolean TdkPointStyleChar_load__SWIG_1(long jarg1, TdkPointStyleChar jarg1_, long jarg2);
  public final static native int TdkPointStyleChar_getBlobSize(long jarg1, TdkPointStyleChar jarg1_);
  public final static native long TdkPointStyleChar_dynamic_cast(long jarg1, TdkPointStyle jarg1_);
  /**
   * Image point style: two setImage overloads exist, this native-buffer one declared below at
   * setImage__SWIG_0 and a BufferedImage one near the end of the group.
   */
  public final static native long new_TdkPointStyleImage();
  public final static native void delete_TdkPointStyleImage(long jarg1);
  /**
   * First setImage overload: two ints followed by three bare longs with no Java objects, returning
   * a boolean result.
   */
  public final static native boolean TdkPointStyleImage_setImage__SWIG_0(long jarg1, TdkPointStyleImage jarg1_, int jarg2, int jarg3, long jarg4, long jarg5, long jarg6);
  public final static native int TdkPointStyleImage_getWidth(long jarg1, TdkPointStyleImage jarg1_);
  public final static native int TdkPointStyleImage_getHeight(long jarg1, TdkPointStyleImage jarg1_);
  /**
   * One name serves as both setter and getter: __SWIG_0 takes a Color and returns nothing,
   * __SWIG_1 takes none and returns a Color.
   */
  public final static native void TdkPointStyleImage_colorTransp__SWIG_0(long jarg1, TdkPointStyleImage jarg1_, Color jarg2);
  public final static native Color TdkPointStyleImage_colorTransp__SWIG_1(long jarg1, TdkPointStyleImage jarg1_);
  /**
   * Four channel getters and four setters, each passing a long, mirroring the point bitmap
   * variant.
   */
  public final static native long TdkPointStyleImage_getRed(long jarg1, TdkPointStyleImage jarg1_);
  public final static native long TdkPointStyleImage_getGreen(long jarg1, TdkPointStyleImage jarg1_);
  public final static native long TdkPointStyleImage_getBlue(long jarg1, TdkPointStyleImage jarg1_);
  public final static native long TdkPointStyleImage_getAlpha(long jarg1, TdkPointStyleImage jarg1_);
  public final static native void TdkPointStyleImage_setRed(long jarg1, TdkPointStyleImage jarg1_, long jarg2);
  public final static native void TdkPointStyleImage_setGreen(long jarg1, TdkPointStyleImage jarg1_, long jarg2);
  public final static native void TdkPointStyleImage_setBlue(long jarg1, TdkPointStyleImage jarg1_, long jarg2);
  public final static native void TdkPointStyleImage_setAlpha(long jarg1, TdkPointStyleImage jarg1_, long jarg2);
  public final static native boolean TdkPointStyleImage_toBlob(long jarg1, TdkPointStyleImage jarg1_, long jarg2);
  public final static native boolean TdkPointStyleImage_load__SWIG_0(long jarg1, TdkPointStyleImage jarg1_, long jarg2, int jarg3);
  public final static native boolean TdkPointStyleImage_load__SWIG_1(long jarg1, TdkPointStyleImage jarg1_, long jarg2);
  public final static native int TdkPointStyleImage_getBlobSize(long jarg1, TdkPointStyleImage jarg1_);
  public final static native long TdkPointStyleImage_dynamic_cast(long jarg1, TdkPointStyle jarg1_);
  /**
   * Second setImage overload, taking a java.awt.image.BufferedImage object; native code reads the
   * image through JNI, and this overload returns nothing.
   */
  public final static native void TdkPointStyleImage_setImage__SWIG_1(long jarg1, TdkPointStyleImage jarg1_, BufferedImage jarg2);
  /**
   * Composite point style: sub-styles are added one at a time as (handle, TdkPointStyle object)
   * pairs, and getStyles returns the collection as one bare handle.
   */
  public final static native long new_TdkPointStyleComposite();
  public final static native void delete_TdkPointStyleComposite(long jarg1);
  /**
   * The added style stays reachable only during this call through its Java object; if the native
   * composite keeps the address, the caller must keep that Java object alive.
   */
  public final static native void TdkPointStyleComposite_addPointStyle(long jarg1, TdkPointStyleComposite jarg1_, long jarg2, TdkPointStyle jarg2_);
  public final static native boolean TdkPointStyleComposite_toBlob(long jarg1, TdkPointStyleComposite jarg1_, long jarg2);
  public final static native boolean TdkPointStyleComposite_load__SWIG_0(long jarg1, TdkPointStyleComposite jarg1_, long jarg2, int jarg3);
  public final static native boolean TdkPointStyleComposite_load__SWIG_1(long jarg1, TdkPointStyleComposite jarg1_, long jarg2);
  public final static native int TdkPointStyleComposite_getBlobSize(long jarg1, TdkPointStyleComposite jarg1_);
  public final static native long TdkPointStyleComposite_getStyles(long jarg1, TdkPointStyleComposite jarg1_);
  /**
   * The composite has its own setColor entry taking a composite handle, separate from the family
   * setColor.
   */
  public final static native void TdkPointStyleComposite_setColor(long jarg1, TdkPointStyleComposite jarg1_, Color jarg2);
  public final static native long TdkPointStyleComposite_dynamic_cast(long jarg1, TdkPointStyle jarg1_);
  /**
   * Line styles mix two accessor styles: setX/getX pairs for subtype and colour, and single names
   * with __SWIG_0 as setter and __SWIG_1 as getter for transparency, width, fixed width and
   * offset.
   */
  public final static native long new_TdkLineStyle();
  public final static native void delete_TdkLineStyle(long jarg1);
  public final static native long TdkLineStyle_copy(long jarg1, TdkLineStyle jarg1_);
  public final static native void TdkLineStyle_setSubtype(long jarg1, TdkLineStyle jarg1_, int jarg2);
  public final static native int TdkLineStyle_getSubtype(long jarg1, TdkLineStyle jarg1_);
  public final static native void TdkLineStyle_setColor(long jarg1, TdkLineStyle jarg1_, Color jarg2);
  /**
   * Both color and getColor return a Color from a line handle; they are separate native symbols,
   * so a change to one does not change the other.
   */
  public final static native Color TdkLineStyle_color(long jarg1, TdkLineStyle jarg1_);
  public final static native Color TdkLineStyle_getColor(long jarg1, TdkLineStyle jarg1_);
  /**
   * transparency__SWIG_0 writes an int and returns nothing, while transparency__SWIG_1 takes no
   * value and returns it; width and fixedWidth follow the same pattern.
   */
  public final static native void TdkLineStyle_transparency__SWIG_0(long jarg1, TdkLineStyle jarg1_, int jarg2);
  public final static native int TdkLineStyle_transparency__SWIG_1(long jarg1, TdkLineStyle jarg1_);
  public final static native void TdkLineStyle_width__SWIG_0(long jarg1, TdkLineStyle jarg1_, int jarg2);
  public final static native int TdkLineStyle_width__SWIG_1(long jarg1, TdkLineStyle jarg1_);
  public final static native void TdkLineStyle_fixedWidth__SWIG_0(long jarg1, TdkLineStyle jarg1_, boolean jarg2);
  public final static native boolean TdkLineStyle_fixedWidth__SWIG_1(long jarg1, TdkLineStyle jarg1_);
  /**
   * The offset is a single double, unlike point and text styles, which carry separate X and Y
   * offsets.
   */
  public final static native void TdkLineStyle_offset__SWIG_0(long jarg1, TdkLineStyle jarg1_, double jarg2);
  public final static native double TdkLineStyle_offset__SWIG_1(long jarg1, TdkLineStyle jarg1_);
  /**
   * The vertex style is a point style passed as a handle plus its Java object; getVertexStyle
   * returns a bare handle that the caller wraps.
   */
  public final static native void TdkLineStyle_setVertexStyle(long jarg1, TdkLineStyle jarg1_, long jarg2, TdkPointStyle jarg2_);
  public final static native long TdkLineStyle_getVertexStyle(long jarg1, TdkLineStyle jarg1_);
  public final static native boolean TdkLineStyle_toBlob(long jarg1, TdkLineStyle jarg1_, long jarg2);
  public final static native boolean TdkLineStyle_load__SWIG_0(long jarg1, TdkLineStyle jarg1_, long jarg2, int jarg3);
  public final static native boolean TdkLineStyle_load__SWIG_1(long jarg1, TdkLineStyle jarg1_, long jarg2);
  public final static native int TdkLineStyle_getBlobSize(long jarg1, TdkLineStyle jarg1_);
  /**
   * Narrows a base-type handle (with its TdkStyle object) to a line-style handle; a result of 0
   * leaves nothing to wrap.
   */
  public final static native long TdkLineStyle_dynamic_cast(long jarg1, TdkStyle jarg1_);
  /**
   * Basic line variant: the basic type uses one name with a setter overload (__SWIG_0) and a
   * getter overload (__SWIG_1).
   */
  public final static native long new_TdkLineStyleBasic();
  public final static native void delete_TdkLineStyleBasic(long jarg1);
  public final static native void TdkLineStyleBasic_basicType__SWIG_0(long jarg1, TdkLineStyleBasic jarg1_, int jarg2);
  public final static native int TdkLineStyleBasic_basicType__SWIG_1(long jarg1, TdkLineStyleBasic jarg1_);
  public final static native boolean TdkLineStyleBasic_toBlob(long jarg1, TdkLineStyleBasic jarg1_, long jarg2);
  public final static native boolean TdkLineStyleBasic_load__SWIG_0(long jarg1, TdkLineStyleBasic jarg1_, long jarg2, int jarg3);
  public final static native boolean TdkLineStyleBasic_load__SWIG_1(long jarg1, TdkLineStyleBasic jarg1_, long jarg2);
  public final static native int TdkLineStyleBasic_getBlobSize(long jarg1, TdkLineStyleBasic jarg1_);
  public final static native long TdkLineStyleBasic_dynamic_cast(long jarg1, TdkLineStyle jarg1_);
  /**
   * Periodic-symbol line: spacing is an int and the symbol is a point style, each reached through
   * one name with a setter and a getter overload.
   */
  public final static native long new_TdkLineStylePeriodicSymbol();
  public final static native void delete_TdkLineStylePeriodicSymbol(long jarg1);
  public final static native void TdkLineStylePeriodicSymbol_spacing__SWIG_0(long jarg1, TdkLineStylePeriodicSymbol jarg1_, int jarg2);
  public final static native int TdkLineStylePeriodicSymbol_spacing__SWIG_1(long jarg1, TdkLineStylePeriodicSymbol jarg1_);
  /**
   * Setter overload for the symbol, taking the point style as a handle plus its Java object; the
   * getter overload returns a bare handle.
   */
  public final static native void TdkLineStylePeriodicSymbol_symbol__SWIG_0(long jarg1, TdkLineStylePeriodicSymbol jarg1_, long jarg2, TdkPointStyle jarg2_);
  public final static native long TdkLineStylePeriodicSymbol_symbol__SWIG_1(long jarg1, TdkLineStylePeriodicSymbol jarg1_);
  public final static native boolean TdkLineStylePeriodicSymbol_toBlob(long jarg1, TdkLineStylePeriodicSymbol jarg1_, long jarg2);
  public final static native boolean TdkLineStylePeriodicSymbol_load__SWIG_0(long jarg1, TdkLineStylePeriodicSymbol jarg1_, long jarg2, int jarg3);
  public final static native boolean TdkLineStylePeriodicSymbol_load__SWIG_1(long jarg1, TdkLineStylePeriodicSymbol jarg1_, long jarg2);
  public final static native int TdkLineStylePeriodicSymbol_getBlobSize(long jarg1, TdkLineStylePeriodicSymbol jarg1_);
  public final static native long TdkLineStylePeriodicSymbol_dynamic_cast(long jarg1, TdkLineStyle jarg1_);
  /**
   * Composite line style, with the same pattern as the point composite: add one (handle, Java
   * object) pair at a time, read the collection back as one handle.
   */
  public final static native long new_TdkLineStyleComposite();
  public final static native void delete_TdkLineStyleComposite(long jarg1);
  public final static native void TdkLineStyleComposite_addLineStyle(long jarg1, TdkLineStyleComposite jarg1_, long jarg2, TdkLineStyle jarg2_);
  public final static native boolean TdkLineStyleComposite_toBlob(long jarg1, TdkLineStyleComposite jarg1_, long jarg2);
  public final static native boolean TdkLineStyleComposite_load__SWIG_0(long jarg1, TdkLineStyleComposite jarg1_, long jarg2, int jarg3);
  public final static native boolean TdkLineStyleComposite_load__SWIG_1(long jarg1, TdkLineStyleComposite jarg1_, long jarg2);
  public final static native int TdkLineStyleComposite_getBlobSize(long jarg1, TdkLineStyleComposite jarg1_);
  public final static native long TdkLineStyleComposite_getStyles(long jarg1, TdkLineStyleComposite jarg1_);
  public final static native void TdkLineStyleComposite_setColor(long jarg1, TdkLineStyleComposite jarg1_, Color jarg2);
  public final static native long TdkLineStyleComposite_dynamic_cast(long jarg1, TdkLineStyle jarg1_);
  /**
   * Custom-dash line variant: unlike the other line variants it has no setColor entry, and its
   * only field accessor is dashArray.
   */
  public final static native long new_TdkLineStyleCustomDashes();
  public final static native void delete_TdkLineStyleCustomDashes(long jarg1);
  public final static native boolean TdkLineStyleCustomDashes_toBlob(long jarg1, TdkLineStyleCustomDashes jarg1_, long jarg2);
  public final static native boolean TdkLineStyleCustomDashes_load__SWIG_0(long jarg1, TdkLineStyleCustomDashes jarg1_, long jarg2, int jarg3);
  public final static native boolean TdkLineStyleCustomDashes_load__SWIG_1(long jarg1, TdkLineStyleCustomDashes jarg1_, long jarg2);
  public final static native int TdkLineStyleCustomDashes_getBlobSize(long jarg1, TdkLineStyleCustomDashes jarg1_);
  /**
   * Setter overload for the dash array, taking a double vector as a handle plus its DoubleVector
   * object; the getter overload returns a bare handle.
   */
  public final static native void TdkLineStyleCustomDashes_dashArray__SWIG_0(long jarg1, TdkLineStyleCustomDashes jarg1_, long jarg2, DoubleVector jarg2_);
  public final static native long TdkLineStyleCustomDashes_dashArray__SWIG_1(long jarg1, TdkLineStyleCustomDashes jarg1_);
  public final static native long TdkLineStyleCustomDashes_dynamic_cast(long jarg1, TdkLineStyle jarg1_);
  /**
   * Polygon styles use setX/getX pairs throughout, and link to a line style for their contour.
   */
  public final static native long new_TdkPolygonStyle();
  public final static native void delete_TdkPolygonStyle(long jarg1);
  public final static native long TdkPolygonStyle_copy(long jarg1, TdkPolygonStyle jarg1_);
  public final static native void TdkPolygonStyle_setSubtype(long jarg1, TdkPolygonStyle jarg1_, int jarg2);
  public final static native int TdkPolygonStyle_getSubtype(long jarg1, TdkPolygonStyle jarg1_);
  public final static native void TdkPolygonStyle_setColor(long jarg1, TdkPolygonStyle jarg1_, Color jarg2);
  public final static native Color TdkPolygonStyle_getColor(long jarg1, TdkPolygonStyle jarg1_);
  public final static native void TdkPolygonStyle_setTransparency(long jarg1, TdkPolygonStyle jarg1_, int jarg2);
  public final static native int TdkPolygonStyle_getTransparency(long jarg1, TdkPolygonStyle jarg1_);
  /**
   * The contour is a line style passed as a handle plus its Java object; getContour returns a bare
   * handle.
   */
  public final static native void TdkPolygonStyle_setContour(long jarg1, TdkPolygonStyle jarg1_, long jarg2, TdkLineStyle jarg2_);
  public final static native long TdkPolygonStyle_getContour(long jarg1, TdkPolygonStyle jarg1_);
  public final static native boolean TdkPolygonStyle_toBlob(long jarg1, TdkPolygonStyle jarg1_, long jarg2);
  public final static native boolean TdkPolygonStyle_load__SWIG_0(long jarg1, TdkPolygonStyle jarg1_, long jarg2, int jarg3);
  public final static native boolean TdkPolygonStyle_load__SWIG_1(long jarg1, TdkPolygonStyle jarg1_, long jarg2);
  public final static native int TdkPolygonStyle_getBlobSize(long jarg1, TdkPolygonStyle jarg1_);
  /**
   * Narrows a base-type handle to a polygon-style handle; a result of 0 leaves nothing to wrap.
   */
  public final static native long TdkPolygonStyle_dynamic_cast(long jarg1, TdkStyle jarg1_);
  /**
   * Basic polygon variant: one int basic type with a setter and a getter, plus its own blob
   * entries.
   */
  public final static native long new_TdkPolygonStyleBasic();
  public final static native void delete_TdkPolygonStyleBasic(long jarg1);
  public final static native void TdkPolygonStyleBasic_setBasicType(long jarg1, TdkPolygonStyleBasic jarg1_, int jarg2);
  public final static native int TdkPolygonStyleBasic_getBasicType(long jarg1, TdkPolygonStyleBasic jarg1_);
  public final static native boolean TdkPolygonStyleBasic_toBlob(long jarg1, TdkPolygonStyleBasic jarg1_, long jarg2);
  public final static native boolean TdkPolygonStyleBasic_load__SWIG_0(long jarg1, TdkPolygonStyleBasic jarg1_, long jarg2, int jarg3);
  public final static native boolean TdkPolygonStyleBasic_load__SWIG_1(long jarg1, TdkPolygonStyleBasic jarg1_, long jarg2);
  public final static native int TdkPolygonStyleBasic_getBlobSize(long jarg1, TdkPolygonStyleBasic jarg1_);
  public final static native long TdkPolygonStyleBasic_dynamic_cast(long jarg1, TdkPolygonStyle jarg1_);
  /**
   * Bitmap polygon variant: same dimension and bit entries as the point bitmap, but with a Color
   * background and a getBitmap handle in place of the four channel accessors.
   */
  public final static native long new_TdkPolygonStyleBitmap();
  public final static native void delete_TdkPolygonStyleBitmap(long jarg1);
  public final static native void TdkPolygonStyleBitmap_setDimensions(long jarg1, TdkPolygonStyleBitmap jarg1_, int jarg2, int jarg3);
  public final static native int TdkPolygonStyleBitmap_getWidth(long jarg1, TdkPolygonStyleBitmap jarg1_);
  public final static native int TdkPolygonStyleBitmap_getHeight(long jarg1, TdkPolygonStyleBitmap jarg1_);
  public final static native boolean TdkPolygonStyleBitmap_getBit__SWIG_0(long jarg1, TdkPolygonStyleBitmap jarg1_, int jarg2, int jarg3, long jarg4);
  public final static native boolean TdkPolygonStyleBitmap_setBit(long jarg1, TdkPolygonStyleBitmap jarg1_, int jarg2, int jarg3, boolean jarg4);
  public final static native void TdkPolygonStyleBitmap_setBackgroundColor(long jarg1, TdkPolygonStyleBitmap jarg1_, Color jarg2);
  public final static native Color TdkPolygonStyleBitmap_getBackgroundColor(long jarg1, TdkPolygonStyleBitmap jarg1_);
  /**
   * Returns a bare long handle, not a Java image, so the caller decides how to use it.
   */
  public final static native long TdkPolygonStyleBitmap_getBitmap(long jarg1, TdkPolygonStyleBitmap jarg1_);
  public final static native boolean TdkPolygonStyleBitmap_toBlob(long jarg1, TdkPolygonStyleBitmap jarg1_, long jarg2);
  public final static native boolean TdkPolygonStyleBitmap_load__SWIG_0(long jarg1, TdkPolygonStyleBitmap jarg1_, long jarg2, int jarg3);
  public final static native boolean TdkPolygonStyleBitmap_load__SWIG_1(long jarg1, TdkPolygonStyleBitmap jarg1_, long jarg2);
  public final static native int TdkPolygonStyleBitmap_getBlobSize(long jarg1, TdkPolygonStyleBitmap jarg1_);
  public final static native long TdkPolygonStyleBitmap_dynamic_cast(long jarg1, TdkPolygonStyle jarg1_);
  /**
   * Second getBit overload for polygons, without the extra long argument, as in the point bitmap
   * variant.
   */
  public final static native boolean TdkPolygonStyleBitmap_getBit__SWIG_1(long jarg1, TdkPolygonStyleBitmap jarg1_, int jarg2, int jarg3);
  /**
   * Image polygon variant: same setImage pair as the point image, but only red, green and blue
   * accessors, with no alpha entry.
   */
  public final static native long new_TdkPolygonStyleImage();
  public final static native void delete_TdkPolygonStyleImage(long jarg1);
  /**
   * First setImage overload: two ints and three bare longs, returning a boolean result.
   */
  public final static native boolean TdkPolygonStyleImage_setImage__SWIG_0(long jarg1, TdkPolygonStyleImage jarg1_, int jarg2, int jarg3, long jarg4, long jarg5, long jarg6);
  public final static native int TdkPolygonStyleImage_getWidth(long jarg1, TdkPolygonStyleImage jarg1_);
  public final static native int TdkPolygonStyleImage_getHeight(long jarg1, TdkPolygonStyleImage jarg1_);
  public final static native long TdkPolygonStyleImage_getRed(long jarg1, TdkPolygonStyleImage jarg1_);
  public final static native long TdkPolygonStyleImage_getGreen(long jarg1, TdkPolygonStyleImage jarg1_);
  public final static native long TdkPolygonStyleImage_getBlue(long jarg1, TdkPolygonStyleImage jarg1_);
  public final static native void TdkPolygonStyleImage_setRed(long jarg1, TdkPolygonStyleImage jarg1_, long jarg2);
  public final static native void TdkPolygonStyleImage_setGreen(long jarg1, TdkPolygonStyleImage jarg1_, long jarg2);
  public final static native void TdkPolygonStyleImage_setBlue(long jarg1, TdkPolygonStyleImage jarg1_, long jarg2);
  public final static native boolean TdkPolygonStyleImage_toBlob(long jarg1, TdkPolygonStyleImage jarg1_, long jarg2);
  public final static native boolean TdkPolygonStyleImage_load__SWIG_0(long jarg1, TdkPolygonStyleImage jarg1_, long jarg2, int jarg3);
  public final static native boolean TdkPolygonStyleImage_load__SWIG_1(long jarg1, TdkPolygonStyleImage jarg1_, long jarg2);
  public final static native int TdkPolygonStyleImage_getBlobSize(long jarg1, TdkPolygonStyleImage jarg1_);
  public final static native long TdkPolygonStyleImage_dynamic_cast(long jarg1, TdkPolygonStyle jarg1_);
  /**
   * BufferedImage overload of setImage for polygons; it returns nothing, unlike the native-buffer
   * overload.
   */
  public final static native void TdkPolygonStyleImage_setImage__SWIG_1(long jarg1, TdkPolygonStyleImage jarg1_, BufferedImage jarg2);
  /**
   * Composite polygon style: sub-styles are added as (handle, TdkPolygonStyle object) pairs and
   * read back as one handle from getStyles.
   */
  public final static native long new_TdkPolygonStyleComposite();
  public final static native void delete_TdkPolygonStyleComposite(long jarg1);
  public final static native void TdkPolygonStyleComposite_addPolygonStyle(long jarg1, TdkPolygonStyleComposite jarg1_, long jarg2, TdkPolygonStyle jarg2_);
  public final static native boolean TdkPolygonStyleComposite_toBlob(long jarg1, TdkPolygonStyleComposite jarg1_, long jarg2);
  public final static native boolean TdkPolygonStyleComposite_load__SWIG_0(long jarg1, TdkPolygonStyleComposite jarg1_, long jarg2, int jarg3);
  public final static native boolean TdkPolygonStyleComposite_load__SWIG_1(long jarg1, TdkPolygonStyleComposite jarg1_, long jarg2);
  public final static native int TdkPolygonStyleComposite_getBlobSize(long jarg1, TdkPolygonStyleComposite jarg1_);
  public final static native long TdkPolygonStyleComposite_getStyles(long jarg1, TdkPolygonStyleComposite jarg1_);
  public final static native void TdkPolygonStyleComposite_setColor(long jarg1, TdkPolygonStyleComposite jarg1_, Color jarg2);
  public final static native long TdkPolygonStyleComposite_dynamic_cast(long jarg1, TdkPolygonStyle jarg1_);
  /**
   * Custom-hatch polygon variant: angle and spacing are doubles whose setters report a boolean
   * result, unlike most setters in this class.
   */
  public final static native long new_TdkPolygonStyleCustomHatch();
  public final static native void delete_TdkPolygonStyleCustomHatch(long jarg1);
  public final static native boolean TdkPolygonStyleCustomHatch_setAngle(long jarg1, TdkPolygonStyleCustomHatch jarg1_, double jarg2);
  public final static native boolean TdkPolygonStyleCustomHatch_setSpace(long jarg1, TdkPolygonStyleCustomHatch jarg1_, double jarg2);
  public final static native double TdkPolygonStyleCustomHatch_getAngle(long jarg1, TdkPolygonStyleCustomHatch jarg1_);
  public final static native double TdkPolygonStyleCustomHatch_getSpace(long jarg1, TdkPolygonStyleCustomHatch jarg1_);
  /**
   * autoDraw takes only the receiver and returns a boolean, with no setter counterpart among these
   * entries.
   */
  public final static native boolean TdkPolygonStyleCustomHatch_autoDraw(long jarg1, TdkPolygonStyleCustomHatch jarg1_);
  public final static native boolean TdkPolygonStyleCustomHatch_toBlob(long jarg1, TdkPolygonStyleCustomHatch jarg1_, long jarg2);
  public final static native boolean TdkPolygonStyleCustomHatch_load__SWIG_0(long jarg1, TdkPolygonStyleCustomHatch jarg1_, long jarg2, int jarg3);
  public final static native boolean TdkPolygonStyleCustomHatch_load__SWIG_1(long jarg1, TdkPolygonStyleCustomHatch jarg1_, long jarg2);
  public final static native int TdkPolygonStyleCustomHatch_getBlobSize(long jarg1, TdkPolygonStyleCustomHatch jarg1_);
  public final static native long TdkPolygonStyleCustomHatch_dynamic_cast(long jarg1, TdkPolygonStyle jarg1_);
  /**
   * Text styles hold the widest set of setX/getX pairs here: colours, two transparencies, font
   * name, size and style, case, underline, alignment, offsets and background or border flags.
   */
  public final static native long new_TdkTextStyle();
  public final static native void delete_TdkTextStyle(long jarg1);
  public final static native long TdkTextStyle_copy(long jarg1, TdkTextStyle jarg1_);
  public final static native void TdkTextStyle_setSubtype(long jarg1, TdkTextStyle jarg1_, int jarg2);
  public final static native int TdkTextStyle_getSubtype(long jarg1, TdkTextStyle jarg1_);
  public final static native void TdkTextStyle_setColor(long jarg1, TdkTextStyle jarg1_, Color jarg2);
  public final static native Color TdkTextStyle_getColor(long jarg1, TdkTextStyle jarg1_);
  /**
   * Text has three colour pairs (color, fore color and back color), each a separate native symbol
   * taking or returning a Color.
   */
  public final static native void TdkTextStyle_setForeColor(long jarg1, TdkTextStyle jarg1_, Color jarg2);
  public final static native Color TdkTextStyle_getForeColor(long jarg1, TdkTextStyle jarg1_);
  public final static native void TdkTextStyle_setBackColor(long jarg1, TdkTextStyle jarg1_, Color jarg2);
  public final static native Color TdkTextStyle_getBackColor(long jarg1, TdkTextStyle jarg1_);
  /**
   * Text and background transparency are separate int pairs, so setting one leaves the other
   * unchanged from this side.
   */
  public final static native void TdkTextStyle_setTransparency(long jarg1, TdkTextStyle jarg1_, int jarg2);
  public final static native int TdkTextStyle_getTransparency(long jarg1, TdkTextStyle jarg1_);
  public final static native void TdkTextStyle_setBackTransparency(long jarg1, TdkTextStyle jarg1_, int jarg2);
  public final static native int TdkTextStyle_getBackTransparency(long jarg1, TdkTextStyle jarg1_);
  public final static native void TdkTextStyle_setFontName(long jarg1, TdkTextStyle jarg1_, String jarg2);
  public final static native String TdkTextStyle_getFontName(long jarg1, TdkTextStyle jarg1_);
  /**
   * Font size is a double, while font style is an int.
   */
  public final static native void TdkTextStyle_setFontSize(long jarg1, TdkTextStyle jarg1_, double jarg2);
  public final static native double TdkTextStyle_getFontSize(long jarg1, TdkTextStyle jarg1_);
  public final static native void TdkTextStyle_setFontStyle(long jarg1, TdkTextStyle jarg1_, int jarg2);
  public final static native int TdkTextStyle_getFontStyle(long jarg1, TdkTextStyle jarg1_);
  public final static native void TdkTextStyle_setUnderLine(long jarg1, TdkTextStyle jarg1_, boolean jarg2);
  public final static native boolean TdkTextStyle_getUnderLine(long jarg1, TdkTextStyle jarg1_);
  public final static native void TdkTextStyle_setUpperCase(long jarg1, TdkTextStyle jarg1_, boolean jarg2);
  public final static native boolean TdkTextStyle_getUpperCase(long jarg1, TdkTextStyle jarg1_);
  /**
   * Horizontal and vertical alignment are plain ints, with no enum object on the Java side.
   */
  public final static native void TdkTextStyle_setHorzAlignment(long jarg1, TdkTextStyle jarg1_, int jarg2);
  public final static native int TdkTextStyle_getHorzAlignment(long jarg1, TdkTextStyle jarg1_);
  public final static native void TdkTextStyle_setVertAlignment(long jarg1, TdkTextStyle jarg1_, int jarg2);
  public final static native int TdkTextStyle_getVertAlignment(long jarg1, TdkTextStyle jarg1_);
  public final static native void TdkTextStyle_setOffsetX(long jarg1, TdkTextStyle jarg1_, double jarg2);
  public final static native double TdkTextStyle_getOffsetX(long jarg1, TdkTextStyle jarg1_);
  public final static native void TdkTextStyle_setOffsetY(long jarg1, TdkTextStyle jarg1_, double jarg2);
  public final static native double TdkTextStyle_getOffsetY(long jarg1, TdkTextStyle jarg1_);
  public final static native void TdkTextStyle_setFixedSize(long jarg1, TdkTextStyle jarg1_, boolean jarg2);
  public final static native boolean TdkTextStyle_getFixedSize(long jarg1, TdkTextStyle jarg1_);
  /**
   * Background and border use are two independent boolean flags.
   */
  public final static native void TdkTextStyle_setUsingBkg(long jarg1, TdkTextStyle jarg1_, boolean jarg2);
  public final static native boolean TdkTextStyle_getUsingBkg(long jarg1, TdkTextStyle jarg1_);
  public final static native void TdkTextStyle_setUsingBorder(long jarg1, TdkTextStyle jarg1_, boolean jarg2);
  public final static native boolean TdkTextStyle_getUsingBorder(long jarg1, TdkTextStyle jarg1_);
  public final static native boolean TdkTextStyle_toBlob(long jarg1, TdkTextStyle jarg1_, long jarg2);
  public final static native boolean TdkTextStyle_load__SWIG_0(long jarg1, TdkTextStyle jarg1_, long jarg2, int jarg3);
  public final static native boolean TdkTextStyle_load__SWIG_1(long jarg1, TdkTextStyle jarg1_, long jarg2);
  public final static native int TdkTextStyle_getBlobSize(long jarg1, TdkTextStyle jarg1_);
  /**
   * Narrows a base-type handle to a text-style handle; a result of 0 leaves nothing to wrap.
   */
  public final static native long TdkTextStyle_dynamic_cast(long jarg1, TdkStyle jarg1_);
  /**
   * Basic text variant: only a constructor, destructor, setColor and dynamic_cast, so saving it to
   * a blob goes through the TdkTextStyle entries with a widened handle.
   */
  public final static native long new_TdkTextStyleBasic();
  public final static native void delete_TdkTextStyleBasic(long jarg1);
  public final static native void TdkTextStyleBasic_setColor(long jarg1, TdkTextStyleBasic jarg1_, Color jarg2);
  public final static native long TdkTextStyleBasic_dynamic_cast(long jarg1, TdkTextStyle jarg1_);
  /**
   * Bitmap text variant, with the same minimal set as the basic one and no blob entries of its
   * own.
   */
  public final static native long new_TdkTextStyleBitmap();
  public final static native void delete_TdkTextStyleBitmap(long jarg1);
  public final static native void TdkTextStyleBitmap_setColor(long jarg1, TdkTextStyleBitmap jarg1_, Color jarg2);
  public final static native long TdkTextStyleBitmap_dynamic_cast(long jarg1, TdkTextStyle jarg1_);
  /**
   * Image text variant, again limited to construction, destruction, setColor and narrowing.
   */
  public final static native long new_TdkTextStyleImage();
  public final static native void delete_TdkTextStyleImage(long jarg1);
  public final static native void TdkTextStyleImage_setColor(long jarg1, TdkTextStyleImage jarg1_, Color jarg2);
  public final static native long TdkTextStyleImage_dynamic_cast(long jarg1, TdkTextStyle jarg1_);
  /**
   * Shadowed text variant: shadow colour and depth each use a setter overload (__SWIG_0) and a
   * getter overload (__SWIG_1), and the variant has its own blob entries.
   */
  public final static native long new_TdkTextStyleShadowed();
  public final static native void delete_TdkTextStyleShadowed(long jarg1);
  public final static native void TdkTextStyleShadowed_setColor(long jarg1, TdkTextStyleShadowed jarg1_, Color jarg2);
  public final static native void TdkTextStyleShadowed_shadowColor__SWIG_0(long jarg1, TdkTextStyleShadowed jarg1_, Color jarg2);
  public final static native Color TdkTextStyleShadowed_shadowColor__SWIG_1(long jarg1, TdkTextStyleShadowed jarg1_);
  /**
   * The shadow depth travels as a long in both directions, not as an int like the family's size
   * fields.
   */
  public final static native void TdkTextStyleShadowed_shadowDepth__SWIG_0(long jarg1, TdkTextStyleShadowed jarg1_, long jarg2);
  public final static native long TdkTextStyleShadowed_shadowDepth__SWIG_1(long jarg1, TdkTextStyleShadowed jarg1_);
  public final static native boolean TdkTextStyleShadowed_toBlob(long jarg1, TdkTextStyleShadowed jarg1_, long jarg2);
  public final static native boolean TdkTextStyleShadowed_load__SWIG_0(long jarg1, TdkTextStyleShadowed jarg1_, long jarg2, int jarg3);
  public final static native boolean TdkTextStyleShadowed_load__SWIG_1(long jarg1, TdkTextStyleShadowed jarg1_, long jarg2);
  public final static native int TdkTextStyleShadowed_getBlobSize(long jarg1, TdkTextStyleShadowed jarg1_);
  public final static native long TdkTextStyleShadowed_dynamic_cast(long jarg1, TdkTextStyle jarg1_);
  /**
   * Block text variant with the same shadow colour and depth entries and blob entries as the
   * shadowed one.
   */
  public final static native long new_TdkTextStyleBlock();
  public final static native void delete_TdkTextStyleBlock(long jarg1);
  public final static native void TdkTextStyleBlock_setColor(long jarg1, TdkTextStyleBlock jarg1_, Color jarg2);
  public final static native void TdkTextStyleBlock_shadowColor__SWIG_0(long jarg1, TdkTextStyleBlock jarg1_, Color jarg2);
  public final static native Color TdkTextStyleBlock_shadowColor__SWIG_1(long jarg1, TdkTextStyleBlock jarg1_);
  public final static native void TdkTextStyleBlock_shadowDepth__SWIG_0(long jarg1, TdkTextStyleBlock jarg1_, long jarg2);
  public final static native long TdkTextStyleBlock_shadowDepth__SWIG_1(long jarg1, TdkTextStyleBlock jarg1_);
  public final static native boolean TdkTextStyleBlock_toBlob(long jarg1, TdkTextStyleBlock jarg1_, long jarg2);
  public final static native boolean TdkTextStyleBlock_load__SWIG_0(long jarg1, TdkTextStyleBlock jarg1_, long jarg2, int jarg3);
  public final static native boolean TdkTextStyleBlock_load__SWIG_1(long jarg1, TdkTextStyleBlock jarg1_, long jarg2);
  public final static native int TdkTextStyleBlock_getBlobSize(long jarg1, TdkTextStyleBlock jarg1_);
  public final static native long TdkTextStyleBlock_dynamic_cast(long jarg1, TdkTextStyle jarg1_);
  /**
   * Shear text variant, limited to construction, destruction, setColor and narrowing.
   */
  public final static native long new_TdkTextStyleShear();
  public final static native void delete_TdkTextStyleShear(long jarg1);
  public final static native void TdkTextStyleShear_setColor(long jarg1, TdkTextStyleShear jarg1_, Color jarg2);
  public final static native long TdkTextStyleShear_dynamic_cast(long jarg1, TdkTextStyle jarg1_);
  /**
   * Halo-style variant: the colour uses the setter/getter overload pair, and the value travels as
   * a long.
   */
  public final static native long new_TdkTextStyleHallow();
  public final static native void delete_TdkTextStyleHallow(long jarg1);
  public final static native void TdkTextStyleHallow_setColor(long jarg1, TdkTextStyleHallow jarg1_, Color jarg2);
  public final static native void TdkTextStyleHallow_hallowColor__SWIG_0(long jarg1, TdkTextStyleHallow jarg1_, Color jarg2);
  public final static native Color TdkTextStyleHallow_hallowColor__SWIG_1(long jarg1, TdkTextStyleHallow jarg1_);
  public final static native void TdkTextStyleHallow_hallowValue__SWIG_0(long jarg1, TdkTextStyleHallow jarg1_, long jarg2);
  public final static native long TdkTextStyleHallow_hallowValue__SWIG_1(long jarg1, TdkTextStyleHallow jarg1_);
  public final static native boolean TdkTextStyleHallow_toBlob(long jarg1, TdkTextStyleHallow jarg1_, long jarg2);
  public final static native boolean TdkTextStyleHallow_load__SWIG_0(long jarg1, TdkTextStyleHallow jarg1_, long jarg2, int jarg3);
  public final static native boolean TdkTextStyleHallow_load__SWIG_1(long jarg1, TdkTextStyleHallow jarg1_, long jarg2);
  public final static native int TdkTextStyleHallow_getBlobSize(long jarg1, TdkTextStyleHallow jarg1_);
  public final static native long TdkTextStyleHallow_dynamic_cast(long jarg1, TdkTextStyle jarg1_);
  /**
   * Path text variant, with the same minimal set as basic, bitmap, image and shear.
   */
  public final static native long new_TdkTextStylePath();
  public final static native void delete_TdkTextStylePath(long jarg1);
  public final static native void TdkTextStylePath_setColor(long jarg1, TdkTextStylePath jarg1_, Color jarg2);
  public final static native long TdkTextStylePath_dynamic_cast(long jarg1, TdkTextStyle jarg1_);
  /**
   * Composite text style: sub-styles are added as (handle, TdkTextStyle object) pairs and read
   * back as one handle; its blob entries are declared in a different order from other classes,
   * which has no effect on calls.
   */
  public final static native long new_TdkTextStyleComposite();
  public final static native void delete_TdkTextStyleComposite(long jarg1);
  public final static native void TdkTextStyleComposite_setColor(long jarg1, TdkTextStyleComposite jarg1_, Color jarg2);
  public final static native long TdkTextStyleComposite_getStyles(long jarg1, TdkTextStyleComposite jarg1_);
  public final static native void TdkTextStyleComposite_addTextStyle(long jarg1, TdkTextStyleComposite jarg1_, long jarg2, TdkTextStyle jarg2_);
  public final static native int TdkTextStyleComposite_getBlobSize(long jarg1, TdkTextStyleComposite jarg1_);
  public final static native boolean TdkTextStyleComposite_toBlob(long jarg1, TdkTextStyleComposite jarg1_, long jarg2);
  public final static native boolean TdkTextStyleComposite_load__SWIG_0(long jarg1, TdkTextStyleComposite jarg1_, long jarg2, int jarg3);
  public final static native boolean TdkTextStyleComposite_load__SWIG_1(long jarg1, TdkTextStyleComposite jarg1_, long jarg2);
  public final static native long TdkTextStyleComposite_dynamic_cast(long jarg1, TdkTextStyle jarg1_);
  /**
   * Reflected text variant, the last one with only the minimal four entries.
   */
  public final static native long new_TdkTextStyleReflected();
  public final static native void delete_TdkTextStyleReflected(long jarg1);
  public final static native void TdkTextStyleReflected_setColor(long jarg1, TdkTextStyleReflected jarg1_, Color jarg2);
  public final static native long TdkTextStyleReflected_dynamic_cast(long jarg1, TdkTextStyle jarg1_);
  /**
   * Each SWIGUpcast takes a derived handle alone and returns the handle of its parent; the parent
   * can sit at a different address from the derived object, so base-type entries need the widened
   * value rather than the raw one. TdkPointStyle widens to the TdkStyle handle its dynamic_cast
   * accepts.
   */
  public final static native long TdkPointStyle_SWIGUpcast(long jarg1);
  /**
   * The point variants and the composite widen to a TdkPointStyle handle, matching the parameter
   * type of their dynamic_cast entries.
   */
  public final static native long TdkPointStyleBasic_SWIGUpcast(long jarg1);
  public final static native long TdkPointStyleBitmap_SWIGUpcast(long jarg1);
  public final static native long TdkPointStyleChar_SWIGUpcast(long jarg1);
  public final static native long TdkPointStyleImage_SWIGUpcast(long jarg1);
  public final static native long TdkPointStyleComposite_SWIGUpcast(long jarg1);
  /**
   * The line family head widens to the base, and the four line variants that follow widen to
   * TdkLineStyle.
   */
  public final static native long TdkLineStyle_SWIGUpcast(long jarg1);
  public final static native long TdkLineStyleBasic_SWIGUpcast(long jarg1);
  public final static native long TdkLineStylePeriodicSymbol_SWIGUpcast(long jarg1);
  public final static native long TdkLineStyleComposite_SWIGUpcast(long jarg1);
  public final static native long TdkLineStyleCustomDashes_SWIGUpcast(long jarg1);
  /**
   * The polygon family head widens to the base, and the five polygon variants that follow widen to
   * TdkPolygonStyle.
   */
  public final static native long TdkPolygonStyle_SWIGUpcast(long jarg1);
  public final static native long TdkPolygonStyleBasic_SWIGUpcast(long jarg1);
  public final static native long TdkPolygonStyleBitmap_SWIGUpcast(long jarg1);
  public final static native long TdkPolygonStyleImage_SWIGUpcast(long jarg1);
  public final static native long TdkPolygonStyleComposite_SWIGUpcast(long jarg1);
  public final static native long TdkPolygonStyleCustomHatch_SWIGUpcast(long jarg1);
  /**
   * The text family head widens to the base, and the ten text variants that follow, down to the
   * reflected one, widen to TdkTextStyle.
   */
  public final static native long TdkTextStyle_SWIGUpcast(long jarg1);
  public final static native long TdkTextStyleBasic_SWIGUpcast(long jarg1);
  public final static native long TdkTextStyleBitmap_SWIGUpcast(long jarg1);
  public final static native long TdkTextStyleImage_SWIGUpcast(long jarg1);
  public final static native long TdkTextStyleShadowed_SWIGUpcast(long jarg1);
  public final static native long TdkTextStyleBlock_SWIGUpcast(long jarg1);
  public final static native long TdkTextStyleShear_SWIGUpcast(long jarg1);
  public final static native long TdkTextStyleHallow_SWIGUpcast(long jarg1);
  public final static native long TdkTextStylePath_SWIGUpcast(long jarg1);
  public final static native long TdkTextStyleComposite_SWIGUpcast(long jarg1);
  /**
   * Last of 28 upcast entries; the base style and the library have none, since neither has a
   * parent among these types.
   */
  public final static native long TdkTextStyleReflected_SWIGUpcast(long jarg1);
}

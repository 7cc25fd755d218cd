/*
 * Declares the Java side of the core toolkit's native binding. Every method except init is a
 * static native entry whose body lives in the tdkjavabinding library; init loads that library
 * after its dependencies and registers cleanup to run at exit. Native objects are handled by
 * address: an entry that hands back a native object returns its address as a long, and instance
 * entries take that long first with the owning Java proxy right after it. Geometry, envelopes,
 * colours, images, text sets and strings cross as Java objects instead. init must run before any
 * native entry here is called, or that call fails with UnsatisfiedLinkError.
 */
package org.obritix.jtdk.core.swig;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.MultiLineString;
import com.vividsolutions.jts.geom.MultiPoint;
import com.vividsolutions.jts.geom.MultiPolygon;
import com.vividsolutions.jts.geom.Polygon;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.obritix.jtdk.core.TdkNativeFeedback;
import org.obritix.jtdk.core.exceptions.TdkDatabaseException;
import org.obritix.jtdk.core.exceptions.TdkException;
import org.obritix.jtdk.core.exceptions.TdkInvalidParamValueException;
import org.obritix.jtdk.core.exceptions.TdkNullPointerException;
import org.obritix.jtdk.core.graphics.TdkNativeCanvas;
import org.obritix.jtdk.core.model.TeTextSet;

/**
 * No instance is needed. Each entry name joins a native type and member, so StringVector_add is
 * add on a StringVector, and a suffix __SWIG_n numbers the overloads of one native member. In
 * groups such as drawView and importShape, each higher n drops the last argument of the one
 * before. In groups such as setGeometries, the overloads differ by argument type instead.
 */
public class coreJNI {

  /**
   * Allocates an empty native string vector and returns its address. The Java collector does not
   * free native memory, so the wrapping proxy must pass this address once to delete_StringVector
   * when it is done with it.
   */
  public final static native long new_StringVector__SWIG_0();

  /**
   * Takes a single long and no proxy. The address it returns is released the same way as the empty
   * overload's, through delete_StringVector.
   */
  public final static native long new_StringVector__SWIG_1(long jarg0);

  /**
   * Size and capacity come back as long, but get and set index with an int, so an element past
   * Integer.MAX_VALUE cannot be reached from Java even when size reports it. Out-of-range handling
   * happens on the native side, so checking an index against size before get or set keeps the call
   * in range.
   */
  public final static native long StringVector_size(long jarg0, StringVector jarg0_);

  public final static native long StringVector_capacity(long jarg0, StringVector jarg0_);

  public final static native void StringVector_reserve(long jarg0, StringVector jarg0_, long jarg1);

  public final static native boolean StringVector_isEmpty(long jarg0, StringVector jarg0_);

  public final static native void StringVector_clear(long jarg0, StringVector jarg0_);

  /**
   * Elements are plain Java strings, not addresses, so add and set need no element proxy. The
   * object vectors further down take both an element address and its proxy instead.
   */
  public final static native void StringVector_add(long jarg0, StringVector jarg0_, String jarg1);

  public final static native String StringVector_get(long jarg0, StringVector jarg0_, int jarg1);

  public final static native void StringVector_set(long jarg0, StringVector jarg0_, int jarg1, String jarg2);

  /**
   * Frees the vector behind the address. No proxy is passed, so nothing here keeps a Java object
   * alive. After this call the address must not be used again or passed here a second time.
   */
  public final static native void delete_StringVector(long jarg0);

  /**
   * Integer elements use the same calls as the string vector: two constructors, size, capacity,
   * reserve, isEmpty, clear, add, get, set and delete. That set repeats for every vector group
   * down to the style library vector, with one naming exception in the view node identifier
   * vector.
   */
  public final static native long new_IntVector__SWIG_0();

  public final static native long new_IntVector__SWIG_1(long jarg0);

  public final static native long IntVector_size(long jarg0, IntVector jarg0_);

  public final static native long IntVector_capacity(long jarg0, IntVector jarg0_);

  public final static native void IntVector_reserve(long jarg0, IntVector jarg0_, long jarg1);

  public final static native boolean IntVector_isEmpty(long jarg0, IntVector jarg0_);

  public final static native void IntVector_clear(long jarg0, IntVector jarg0_);

  public final static native void IntVector_add(long jarg0, IntVector jarg0_, int jarg1);

  /**
   * Returns the element by value as an int rather than as an address, so unlike the object vectors
   * there is nothing to wrap or free after reading it.
   */
  public final static native int IntVector_get(long jarg0, IntVector jarg0_, int jarg1);

  public final static native void IntVector_set(long jarg0, IntVector jarg0_, int jarg1, int jarg2);

  public final static native void delete_IntVector(long jarg0);

  /**
   * Same calls with double elements. Values cross as Java doubles, so reading an index yields a
   * plain number.
   */
  public final static native long new_DoubleVector__SWIG_0();

  public final static native long new_DoubleVector__SWIG_1(long jarg0);

  public final static native long DoubleVector_size(long jarg0, DoubleVector jarg0_);

  public final static native long DoubleVector_capacity(long jarg0, DoubleVector jarg0_);

  public final static native void DoubleVector_reserve(long jarg0, DoubleVector jarg0_, long jarg1);

  public final static native boolean DoubleVector_isEmpty(long jarg0, DoubleVector jarg0_);

  public final static native void DoubleVector_clear(long jarg0, DoubleVector jarg0_);

  public final static native void DoubleVector_add(long jarg0, DoubleVector jarg0_, double jarg1);

  public final static native double DoubleVector_get(long jarg0, DoubleVector jarg0_, int jarg1);

  public final static native void DoubleVector_set(long jarg0, DoubleVector jarg0_, int jarg1, double jarg2);

  public final static native void delete_DoubleVector(long jarg0);

  /**
   * Holds view node identifiers, which are native objects. Because of that, add and set carry the
   * element's address together with its proxy, and reading an element yields an address that the
   * caller must wrap.
   */
  public final static native long new_TdkViewNodeGIDVector__SWIG_0();

  public final static native long new_TdkViewNodeGIDVector__SWIG_1(long jarg0);

  public final static native long TdkViewNodeGIDVector_size(long jarg0, TdkViewNodeGIDVector jarg0_);

  public final static native long TdkViewNodeGIDVector_capacity(long jarg0, TdkViewNodeGIDVector jarg0_);

  public final static native void TdkViewNodeGIDVector_reserve(long jarg0, TdkViewNodeGIDVector jarg0_, long jarg1);

  public final static native boolean TdkViewNodeGIDVector_isEmpty(long jarg0, TdkViewNodeGIDVector jarg0_);

  public final static native void TdkViewNodeGIDVector_clear(long jarg0, TdkViewNodeGIDVector jarg0_);

  /**
   * The element proxy travels beside its address so the Java object stays reachable until the
   * native call returns. Without it, the collector could clean up the proxy and free the element
   * while add is still using it.
   */
  public final static native void TdkViewNodeGIDVector_add(long jarg0, TdkViewNodeGIDVector jarg0_, long jarg1, TdkViewNodeGID jarg1_);

  /**
   * Named originalGet where every other object vector in this class uses get. It still takes an
   * int index and returns the element as a long address, which the caller must wrap before use.
   */
  public final static native long TdkViewNodeGIDVector_originalGet(long jarg0, TdkViewNodeGIDVector jarg0_, int jarg1);

  /**
   * Replaces the element at the int index with the identifier at jarg2. The element proxy is
   * passed for the same reachability reason as in add.
   */
  public final static native void TdkViewNodeGIDVector_set(long jarg0, TdkViewNodeGIDVector jarg0_, int jarg1, long jarg2, TdkViewNodeGID jarg2_);

  public final static native void delete_TdkViewNodeGIDVector(long jarg0);

  /**
   * The theme, view, layer and project identifier vectors below repeat the view node vector's
   * calls, with get in place of originalGet. Each add and set names its own element proxy class,
   * so Java code cannot add a theme identifier to a layer identifier vector by mistake.
   */
  public final static native long new_TdkThemeGIDVector__SWIG_0();

  public final static native long new_TdkThemeGIDVector__SWIG_1(long jarg0);

  public final static native long TdkThemeGIDVector_size(long jarg0, TdkThemeGIDVector jarg0_);

  public final static native long TdkThemeGIDVector_capacity(long jarg0, TdkThemeGIDVector jarg0_);

  public final static native void TdkThemeGIDVector_reserve(long jarg0, TdkThemeGIDVector jarg0_, long jarg1);

  public final static native boolean TdkThemeGIDVector_isEmpty(long jarg0, TdkThemeGIDVector jarg0_);

  public final static native void TdkThemeGIDVector_clear(long jarg0, TdkThemeGIDVector jarg0_);

  public final static native void TdkThemeGIDVector_add(long jarg0, TdkThemeGIDVector jarg0_, long jarg1, TdkThemeGID jarg1_);

  public final static native long TdkThemeGIDVector_get(long jarg0, TdkThemeGIDVector jarg0_, int jarg1);

  public final static native void TdkThemeGIDVector_set(long jarg0, TdkThemeGIDVector jarg0_, int jarg1, long jarg2, TdkThemeGID jarg2_);

  public final static native void delete_TdkThemeGIDVector(long jarg0);

  public final static native long new_TdkViewGIDVector__SWIG_0();

  public final static native long new_TdkViewGIDVector__SWIG_1(long jarg0);

  public final static native long TdkViewGIDVector_size(long jarg0, TdkViewGIDVector jarg0_);

  public final static native long TdkViewGIDVector_capacity(long jarg0, TdkViewGIDVector jarg0_);

  public final static native void TdkViewGIDVector_reserve(long jarg0, TdkViewGIDVector jarg0_, long jarg1);

  public final static native boolean TdkViewGIDVector_isEmpty(long jarg0, TdkViewGIDVector jarg0_);

  public final static native void TdkViewGIDVector_clear(long jarg0, TdkViewGIDVector jarg0_);

  public final static native void TdkViewGIDVector_add(long jarg0, TdkViewGIDVector jarg0_, long jarg1, TdkViewGID jarg1_);

  public final static native long TdkViewGIDVector_get(long jarg0, TdkViewGIDVector jarg0_, int jarg1);

  public final static native void TdkViewGIDVector_set(long jarg0, TdkViewGIDVector jarg0_, int jarg1, long jarg2, TdkViewGID jarg2_);

  public final static native void delete_TdkViewGIDVector(long jarg0);

  public final static native long new_TdkLayerGIDVector__SWIG_0();

  public final static native long new_TdkLayerGIDVector__SWIG_1(long jarg0);

  public final static native long TdkLayerGIDVector_size(long jarg0, TdkLayerGIDVector jarg0_);

  public final static native long TdkLayerGIDVector_capacity(long jarg0, TdkLayerGIDVector jarg0_);

  public final static native void TdkLayerGIDVector_reserve(long jarg0, TdkLayerGIDVector jarg0_, long jarg1);

  public final static native boolean TdkLayerGIDVector_isEmpty(long jarg0, TdkLayerGIDVector jarg0_);

  public final static native void TdkLayerGIDVector_clear(long jarg0, TdkLayerGIDVector jarg0_);

  public final static native void TdkLayerGIDVector_add(long jarg0, TdkLayerGIDVector jarg0_, long jarg1, TdkLayerGID jarg1_);

  public final static native long TdkLayerGIDVector_get(long jarg0, TdkLayerGIDVector jarg0_, int jarg1);

  public final static native void TdkLayerGIDVector_set(long jarg0, TdkLayerGIDVector jarg0_, int jarg1, long jarg2, TdkLayerGID jarg2_);

  public final static native void delete_TdkLayerGIDVector(long jarg0);

  public final static native long new_TdkProjectGIDVector__SWIG_0();

  public final static native long new_TdkProjectGIDVector__SWIG_1(long jarg0);

  public final static native long TdkProjectGIDVector_size(long jarg0, TdkProjectGIDVector jarg0_);

  public final static native long TdkProjectGIDVector_capacity(long jarg0, TdkProjectGIDVector jarg0_);

  public final static native void TdkProjectGIDVector_reserve(long jarg0, TdkProjectGIDVector jarg0_, long jarg1);

  public final static native boolean TdkProjectGIDVector_isEmpty(long jarg0, TdkProjectGIDVector jarg0_);

  public final static native void TdkProjectGIDVector_clear(long jarg0, TdkProjectGIDVector jarg0_);

  public final static native void TdkProjectGIDVector_add(long jarg0, TdkProjectGIDVector jarg0_, long jarg1, TdkProjectGID jarg1_);

  public final static native long TdkProjectGIDVector_get(long jarg0, TdkProjectGIDVector jarg0_, int jarg1);

  public final static native void TdkProjectGIDVector_set(long jarg0, TdkProjectGIDVector jarg0_, int jarg1, long jarg2, TdkProjectGID jarg2_);

  public final static native void delete_TdkProjectGIDVector(long jarg0);

  /**
   * Holds whole theme objects rather than identifiers. Elements go in by address together with a
   * TdkTheme proxy and come out as addresses.
   */
  public final static native long new_TdkThemeVector__SWIG_0();

  public final static native long new_TdkThemeVector__SWIG_1(long jarg0);

  public final static native long TdkThemeVector_size(long jarg0, TdkThemeVector jarg0_);

  public final static native long TdkThemeVector_capacity(long jarg0, TdkThemeVector jarg0_);

  public final static native void TdkThemeVector_reserve(long jarg0, TdkThemeVector jarg0_, long jarg1);

  public final static native boolean TdkThemeVector_isEmpty(long jarg0, TdkThemeVector jarg0_);

  public final static native void TdkThemeVector_clear(long jarg0, TdkThemeVector jarg0_);

  public final static native void TdkThemeVector_add(long jarg0, TdkThemeVector jarg0_, long jarg1, TdkTheme jarg1_);

  public final static native long TdkThemeVector_get(long jarg0, TdkThemeVector jarg0_, int jarg1);

  public final static native void TdkThemeVector_set(long jarg0, TdkThemeVector jarg0_, int jarg1, long jarg2, TdkTheme jarg2_);

  public final static native void delete_TdkThemeVector(long jarg0);

  /**
   * Style library vectors are what TdkAbstractPersistenceService_loadStyleLibraries takes as its
   * last argument. That call returns void, so the sequence is: create an empty vector here, pass
   * it in, then read the results back with size and get before deleting the vector.
   */
  public final static native long new_TdkStyleLibraryVector__SWIG_0();

  public final static native long new_TdkStyleLibraryVector__SWIG_1(long jarg0);

  public final static native long TdkStyleLibraryVector_size(long jarg0, TdkStyleLibraryVector jarg0_);

  public final static native long TdkStyleLibraryVector_capacity(long jarg0, TdkStyleLibraryVector jarg0_);

  public final static native void TdkStyleLibraryVector_reserve(long jarg0, TdkStyleLibraryVector jarg0_, long jarg1);

  public final static native boolean TdkStyleLibraryVector_isEmpty(long jarg0, TdkStyleLibraryVector jarg0_);

  public final static native void TdkStyleLibraryVector_clear(long jarg0, TdkStyleLibraryVector jarg0_);

  public final static native void TdkStyleLibraryVector_add(long jarg0, TdkStyleLibraryVector jarg0_, long jarg1, TdkStyleLibrary jarg1_);

  public final static native long TdkStyleLibraryVector_get(long jarg0, TdkStyleLibraryVector jarg0_, int jarg1);

  public final static native void TdkStyleLibraryVector_set(long jarg0, TdkStyleLibraryVector jarg0_, int jarg1, long jarg2, TdkStyleLibrary jarg2_);

  public final static native void delete_TdkStyleLibraryVector(long jarg0);

  /**
   * Projection, project, view node, view and layer identifiers are each built from a String and an
   * int, and each exposes getId, getIdStr and getDBKey. Every returned address is released with
   * the matching delete_ entry.
   */
  public final static native long new_TdkProjectionGID(String jarg0, int jarg1);

  public final static native void delete_TdkProjectionGID(long jarg0);

  public final static native int TdkProjectionGID_getId(long jarg0, TdkProjectionGID jarg0_);

  public final static native String TdkProjectionGID_getIdStr(long jarg0, TdkProjectionGID jarg0_);

  public final static native String TdkProjectionGID_getDBKey(long jarg0, TdkProjectionGID jarg0_);

  public final static native long new_TdkProjectGID(String jarg0, int jarg1);

  public final static native void delete_TdkProjectGID(long jarg0);

  public final static native int TdkProjectGID_getId(long jarg0, TdkProjectGID jarg0_);

  public final static native String TdkProjectGID_getIdStr(long jarg0, TdkProjectGID jarg0_);

  public final static native String TdkProjectGID_getDBKey(long jarg0, TdkProjectGID jarg0_);

  public final static native long new_TdkViewNodeGID(String jarg0, int jarg1);

  public final static native void delete_TdkViewNodeGID(long jarg0);

  public final static native int TdkViewNodeGID_getId(long jarg0, TdkViewNodeGID jarg0_);

  public final static native String TdkViewNodeGID_getIdStr(long jarg0, TdkViewNodeGID jarg0_);

  public final static native String TdkViewNodeGID_getDBKey(long jarg0, TdkViewNodeGID jarg0_);

  /**
   * Theme identifiers have no getters of their own here. TdkThemeGID_SWIGUpcast near the end
   * supplies a base address, and inherited getters are reached through that address.
   */
  public final static native long new_TdkThemeGID(String jarg0, int jarg1);

  public final static native void delete_TdkThemeGID(long jarg0);

  /**
   * Turns a view node identifier, given by address and proxy, into an address to be wrapped as a
   * theme identifier. This is the path from a generic identifier, such as an element of a
   * TdkViewNodeGIDVector, to the theme type.
   */
  public final static native long TdkThemeGID_dynamic_cast(long jarg0, TdkViewNodeGID jarg0_);

  /**
   * Takes a second int beyond the String and int of the other identifiers. It adds getViewId on
   * top of whatever its base type offers through TdkThemeGroupGID_SWIGUpcast.
   */
  public final static native long new_TdkThemeGroupGID(String jarg0, int jarg1, int jarg2);

  public final static native void delete_TdkThemeGroupGID(long jarg0);

  public final static native int TdkThemeGroupGID_getViewId(long jarg0, TdkThemeGroupGID jarg0_);

  /**
   * Narrows a view node identifier to a theme group identifier, alongside the theme identifier's
   * cast above. The caller picks which cast to try.
   */
  public final static native long TdkThemeGroupGID_dynamic_cast(long jarg0, TdkViewNodeGID jarg0_);

  public final static native long new_TdkViewGID(String jarg0, int jarg1);

  public final static native void delete_TdkViewGID(long jarg0);

  public final static native int TdkViewGID_getId(long jarg0, TdkViewGID jarg0_);

  public final static native String TdkViewGID_getIdStr(long jarg0, TdkViewGID jarg0_);

  public final static native String TdkViewGID_getDBKey(long jarg0, TdkViewGID jarg0_);

  public final static native long new_TdkLayerGID(String jarg0, int jarg1);

  public final static native void delete_TdkLayerGID(long jarg0);

  public final static native int TdkLayerGID_getId(long jarg0, TdkLayerGID jarg0_);

  public final static native String TdkLayerGID_getIdStr(long jarg0, TdkLayerGID jarg0_);

  public final static native String TdkLayerGID_getDBKey(long jarg0, TdkLayerGID jarg0_);

  /**
   * Built from a String, an int and a second String. Unlike the other identifiers, getId here
   * returns a String. An int comes back from getLayerId, and a String form of it from
   * getLayerIdStr.
   */
  public final static native long new_TdkGeographicObjectGID(String jarg0, int jarg1, String jarg2);

  public final static native void delete_TdkGeographicObjectGID(long jarg0);

  public final static native String TdkGeographicObjectGID_getId(long jarg0, TdkGeographicObjectGID jarg0_);

  public final static native String TdkGeographicObjectGID_getDBKey(long jarg0, TdkGeographicObjectGID jarg0_);

  public final static native int TdkGeographicObjectGID_getLayerId(long jarg0, TdkGeographicObjectGID jarg0_);

  public final static native String TdkGeographicObjectGID_getLayerIdStr(long jarg0, TdkGeographicObjectGID jarg0_);

  /**
   * Takes an existing address and a boolean instead of building from values. The same pair recurs
   * in new_TdkTheme and in the first overloads of TdkView, TdkProject, TdkLayer,
   * TdkGeographicObject and both identifier set types.
   */
  public final static native long new_TdkViewNode(long jarg0, boolean jarg1);

  public final static native void delete_TdkViewNode(long jarg0);

  public final static native String TdkViewNode_getName(long jarg0, TdkViewNode jarg0_);

  public final static native void TdkViewNode_setName(long jarg0, TdkViewNode jarg0_, String jarg1);

  public final static native int TdkViewNode_getId(long jarg0, TdkViewNode jarg0_);

  public final static native void TdkViewNode_setId(long jarg0, TdkViewNode jarg0_, int jarg1);

  /**
   * Visibility is an int here, while the theme entries below offer isVisible and setVisible with a
   * boolean. Code working through the node type therefore reads and writes an int.
   */
  public final static native int TdkViewNode_getVisibility(long jarg0, TdkViewNode jarg0_);

  public final static native void TdkViewNode_setVisibility(long jarg0, TdkViewNode jarg0_, int jarg1);

  public final static native void TdkViewNode_setViewId(long jarg0, TdkViewNode jarg0_, int jarg1);

  public final static native int TdkViewNode_getViewId(long jarg0, TdkViewNode jarg0_);

  public final static native int TdkViewNode_getDrawingPriority(long jarg0, TdkViewNode jarg0_);

  public final static native void TdkViewNode_setDrawingPriority(long jarg0, TdkViewNode jarg0_, int jarg1);

  public final static native long TdkViewNode_getTarget(long jarg0, TdkViewNode jarg0_);

  /**
   * Theme entries follow. TdkTheme_SWIGUpcast turns a theme address into the address its base part
   * expects, so a theme proxy can also call base-type entries.
   */
  public final static native long new_TdkTheme(long jarg0, boolean jarg1);

  public final static native void delete_TdkTheme(long jarg0);

  /**
   * The box comes back as a JTS Envelope object rather than as an address, so it has no delete
   * entry and needs no wrapping.
   */
  public final static native Envelope TdkTheme_getBoundingBox(long jarg0, TdkTheme jarg0_);

  public final static native void TdkTheme_setTipTable(long jarg0, TdkTheme jarg0_, String jarg1);

  public final static native String TdkTheme_getTipTable(long jarg0, TdkTheme jarg0_);

  public final static native void TdkTheme_setTipField(long jarg0, TdkTheme jarg0_, String jarg1);

  public final static native String TdkTheme_getTipField(long jarg0, TdkTheme jarg0_);

  /**
   * Minimum, maximum and reference scales are plain doubles with separate setters. Nothing in this
   * class checks one against another, so keeping them consistent is left to the caller or to the
   * native side.
   */
  public final static native double TdkTheme_getMinScale(long jarg0, TdkTheme jarg0_);

  public final static native void TdkTheme_setMinScale(long jarg0, TdkTheme jarg0_, double jarg1);

  public final static native double TdkTheme_getMaxScale(long jarg0, TdkTheme jarg0_);

  public final static native void TdkTheme_setMaxScale(long jarg0, TdkTheme jarg0_, double jarg1);

  public final static native double TdkTheme_getReferenceScale(long jarg0, TdkTheme jarg0_);

  public final static native void TdkTheme_setReferenceScale(long jarg0, TdkTheme jarg0_, double jarg1);

  public final static native long TdkTheme_getLegends(long jarg0, TdkTheme jarg0_);

  public final static native long TdkTheme_getDefaultLegend(long jarg0, TdkTheme jarg0_);

  /**
   * Takes a legend entry by address and TeLegendEntry proxy, while getDefaultLegend returns an
   * address. Both reading and setting the default therefore go through native objects rather than
   * Java values.
   */
  public final static native void TdkTheme_setDefaultLegend(long jarg0, TdkTheme jarg0_, long jarg1, TeLegendEntry jarg1_);

  public final static native int TdkTheme_getLayerId(long jarg0, TdkTheme jarg0_);

  public final static native String TdkTheme_getThematicAttributeTableName(long jarg0, TdkTheme jarg0_);

  public final static native String TdkTheme_getThematicAttributeFieldName(long jarg0, TdkTheme jarg0_);

  public final static native int TdkTheme_getVisibleRepresentation(long jarg0, TdkTheme jarg0_);

  public final static native void TdkTheme_setVisibleRepresentation(long jarg0, TdkTheme jarg0_, int jarg1);

  public final static native String TdkTheme_getCollectionTableName(long jarg0, TdkTheme jarg0_);

  public final static native String TdkTheme_getSqlFrom(long jarg0, TdkTheme jarg0_);

  public final static native String TdkTheme_getSqlWhere(long jarg0, TdkTheme jarg0_);

  public final static native long TdkTheme_getAttributeTableVector(long jarg0, TdkTheme jarg0_);

  public final static native int TdkTheme_getGroupingMode(long jarg0, TdkTheme jarg0_);

  public final static native boolean TdkTheme_hasRaster(long jarg0, TdkTheme jarg0_);

  public final static native int TdkTheme_getParentId(long jarg0, TdkTheme jarg0_);

  public final static native void TdkTheme_setParentId(long jarg0, TdkTheme jarg0_, int jarg1);

  public final static native long TdkTheme_getQueryLegend(long jarg0, TdkTheme jarg0_);

  public final static native boolean TdkTheme_isVisible(long jarg0, TdkTheme jarg0_);

  public final static native boolean TdkTheme_isActive(long jarg0, TdkTheme jarg0_);

  public final static native void TdkTheme_setActive(long jarg0, TdkTheme jarg0_, boolean jarg1);

  public final static native void TdkTheme_setVisible(long jarg0, TdkTheme jarg0_, boolean jarg1);

  /**
   * Raster masks are keyed by an int in both setRasterMask and getRasterMask. The mask goes in by
   * address with its TdkRasterMask proxy and comes out as an address.
   */
  public final static native void TdkTheme_setRasterMask(long jarg0, TdkTheme jarg0_, int jarg1, long jarg2, TdkRasterMask jarg2_);

  public final static native long TdkTheme_getRasterMask(long jarg0, TdkTheme jarg0_, int jarg1);

  public final static native double TdkTheme_getBoxExtension(long jarg0, TdkTheme jarg0_);

  public final static native void TdkTheme_setBoxExtension(long jarg0, TdkTheme jarg0_, double jarg1);

  public final static native void TdkTheme_updateThemeBox(long jarg0, TdkTheme jarg0_);

  /**
   * Narrows a view node to a theme address, for example a node fetched by address from
   * TdkAbstractPersistenceService_getViewNode. TdkThemeGroup_dynamic_cast does the same for
   * groups.
   */
  public final static native long TdkTheme_dynamic_cast(long jarg0, TdkViewNode jarg0_);

  /**
   * yyparse takes only a String, and initParse takes a String and a bare long. No proxy travels
   * beside that long, so nothing here keeps the object it addresses alive; the caller must hold
   * that object until initParse returns.
   */
  public final static native int yyparse(String jarg0);

  public final static native int initParse(String jarg0, long jarg1);

  /**
   * Reads and writes two public native fields directly. useMask is a boolean, and maskColor
   * crosses as a java.awt.Color object, not as an address.
   */
  public final static native void TdkRasterMask_useMask_set(long jarg0, TdkRasterMask jarg0_, boolean jarg1);

  public final static native boolean TdkRasterMask_useMask_get(long jarg0, TdkRasterMask jarg0_);

  public final static native void TdkRasterMask_maskColor_set(long jarg0, TdkRasterMask jarg0_, Color jarg1);

  public final static native Color TdkRasterMask_maskColor_get(long jarg0, TdkRasterMask jarg0_);

  /**
   * Three overloads, each dropping the last argument of the one before: flag and colour, the flag
   * alone, or neither. The native side supplies whatever is left out.
   */
  public final static native long new_TdkRasterMask__SWIG_0(boolean jarg0, Color jarg1);

  public final static native long new_TdkRasterMask__SWIG_1(boolean jarg0);

  public final static native long new_TdkRasterMask__SWIG_2();

  public final static native void delete_TdkRasterMask(long jarg0);

  /**
   * The first overload pairs an address with a group identifier and a boolean. The second builds a
   * group from a String and a view identifier passed by address and proxy.
   */
  public final static native long new_TdkThemeGroup__SWIG_0(long jarg0, long jarg1, TdkThemeGroupGID jarg1_, boolean jarg2);

  public final static native long new_TdkThemeGroup__SWIG_1(String jarg0, long jarg1, TdkViewGID jarg1_);

  public final static native void delete_TdkThemeGroup(long jarg0);

  /**
   * Returns the address of the group's node identifier vector, which the caller wraps.
   * TdkView_getViewNodeIdVector offers the same for views.
   */
  public final static native long TdkThemeGroup_getViewNodeIdVector(long jarg0, TdkThemeGroup jarg0_);

  /**
   * moveNodeTo takes an identifier and insertNode takes a whole node; both also take a position as
   * an int. removeNode returns an address rather than a status, and the caller wraps it.
   */
  public final static native void TdkThemeGroup_moveNodeTo(long jarg0, TdkThemeGroup jarg0_, long jarg1, TdkViewNodeGID jarg1_, int jarg2);

  public final static native void TdkThemeGroup_insertNode(long jarg0, TdkThemeGroup jarg0_, long jarg1, TdkViewNode jarg1_, int jarg2);

  public final static native long TdkThemeGroup_removeNode(long jarg0, TdkThemeGroup jarg0_, long jarg1, TdkViewNodeGID jarg1_);

  public final static native long TdkThemeGroup_getGID(long jarg0, TdkThemeGroup jarg0_);

  public final static native void TdkThemeGroup_setParentId(long jarg0, TdkThemeGroup jarg0_, int jarg1);

  public final static native int TdkThemeGroup_getParentId(long jarg0, TdkThemeGroup jarg0_);

  /**
   * Unlike the theme and view box getters, this one also takes a TeProjection by address and
   * proxy. The caller must therefore supply a projection to obtain the group's Envelope.
   */
  public final static native Envelope TdkThemeGroup_getBoundingBox(long jarg0, TdkThemeGroup jarg0_, long jarg1, TeProjection jarg1_);

  public final static native long TdkThemeGroup_dynamic_cast(long jarg0, TdkViewNode jarg0_);

  /**
   * The second overload builds a view from a String and a TeProjection. TdkView_setProjection can
   * later replace the projection through the same proxy type.
   */
  public final static native long new_TdkView__SWIG_0(long jarg0, boolean jarg1);

  public final static native long new_TdkView__SWIG_1(String jarg0, long jarg1, TeProjection jarg1_);

  public final static native void delete_TdkView(long jarg0);

  public final static native long TdkView_getTarget(long jarg0, TdkView jarg0_);

  public final static native String TdkView_getName(long jarg0, TdkView jarg0_);

  public final static native void TdkView_setName(long jarg0, TdkView jarg0_, String jarg1);

  public final static native int TdkView_getId(long jarg0, TdkView jarg0_);

  public final static native long TdkView_getViewNodeIdVector(long jarg0, TdkView jarg0_);

  public final static native long TdkView_getProjection(long jarg0, TdkView jarg0_);

  public final static native void TdkView_setProjection(long jarg0, TdkView jarg0_, long jarg1, TeProjection jarg1_);

  /**
   * moveNodeTo, insertNode and removeNode mirror the theme group's calls with the same argument
   * types. Code that moves nodes can therefore treat a view and a group alike at this level.
   */
  public final static native void TdkView_moveNodeTo(long jarg0, TdkView jarg0_, long jarg1, TdkViewNodeGID jarg1_, int jarg2);

  public final static native void TdkView_insertNode(long jarg0, TdkView jarg0_, long jarg1, TdkViewNode jarg1_, int jarg2);

  public final static native long TdkView_removeNode(long jarg0, TdkView jarg0_, long jarg1, TdkViewNodeGID jarg1_);

  /**
   * Three boxes come back as Envelope objects, but only the current one has a setter. The visible
   * and full boxes are read-only through this class.
   */
  public final static native Envelope TdkView_getCurrentBoundingBox(long jarg0, TdkView jarg0_);

  public final static native Envelope TdkView_getVisibleBoundingBox(long jarg0, TdkView jarg0_);

  public final static native Envelope TdkView_getBoundingBox(long jarg0, TdkView jarg0_);

  public final static native void TdkView_setCurrentBoundingBox(long jarg0, TdkView jarg0_, Envelope jarg1);

  /**
   * The second overload takes two Strings. Views join a project by identifier through addView, not
   * by passing view objects.
   */
  public final static native long new_TdkProject__SWIG_0(long jarg0, boolean jarg1);

  public final static native long new_TdkProject__SWIG_1(String jarg0, String jarg1);

  public final static native void delete_TdkProject(long jarg0);

  public final static native void TdkProject_addView(long jarg0, TdkProject jarg0_, long jarg1, TdkViewGID jarg1_);

  public final static native void TdkProject_setName(long jarg0, TdkProject jarg0_, String jarg1);

  public final static native int TdkProject_getId(long jarg0, TdkProject jarg0_);

  public final static native String TdkProject_getName(long jarg0, TdkProject jarg0_);

  public final static native long TdkProject_getTarget(long jarg0, TdkProject jarg0_);

  /**
   * Processing services are created with no arguments and freed with
   * delete_TdkAbstractProcessingService. createSimpleLatLongProjection returns a projection
   * address for the caller to wrap.
   */
  public final static native long new_TdkAbstractProcessingService();

  public final static native void delete_TdkAbstractProcessingService(long jarg0);

  public final static native long TdkAbstractProcessingService_createSimpleLatLongProjection(long jarg0, TdkAbstractProcessingService jarg0_);

  /**
   * Results go into the TdkThemeGeographicObjectGIDSet passed last, which the caller creates
   * beforehand; with a void return, that set is the only output. This call declares three checked
   * exceptions, while pickObjectsInCache, which takes the same arguments, declares none.
   */
  public final static native void TdkAbstractProcessingService_pickObjects(long jarg0, TdkAbstractProcessingService jarg0_, long jarg1, TdkViewGID jarg1_, long jarg2, TdkThemeGID jarg2_, MultiPolygon jarg3, long jarg4, TdkThemeGeographicObjectGIDSet jarg4_) throws TdkNullPointerException, TdkInvalidParamValueException, TdkException;

  public final static native void TdkAbstractProcessingService_pickObjectsInCache(long jarg0, TdkAbstractProcessingService jarg0_, long jarg1, TdkViewGID jarg1_, long jarg2, TdkThemeGID jarg2_, MultiPolygon jarg3, long jarg4, TdkThemeGeographicObjectGIDSet jarg4_);

  /**
   * The plain box entry declares two checked exceptions and the extended one declares none. Both
   * take the same view-level object set and return an Envelope.
   */
  public final static native Envelope TdkAbstractProcessingService_getObjectsBoundingBox(long jarg0, TdkAbstractProcessingService jarg0_, long jarg1, TdkViewGeographicObjectGIDSet jarg1_) throws TdkInvalidParamValueException, TdkException;
  
  public final static native Envelope TdkAbstractProcessingService_getObjectsExtendedBoundingBox(long jarg0, TdkAbstractProcessingService jarg0_, long jarg1, TdkViewGeographicObjectGIDSet jarg1_);

  public final static native double TdkAbstractProcessingService_calcAzimuth(long jarg0, TdkAbstractProcessingService jarg0_, double jarg1, double jarg2, double jarg3, double jarg4);

  /**
   * convertBox and convertCoord both take the value first and then two TeProjection arguments,
   * each by address and proxy. The converted value comes back as a JTS object.
   */
  public final static native Envelope TdkAbstractProcessingService_convertBox(long jarg0, TdkAbstractProcessingService jarg0_, Envelope jarg1, long jarg2, TeProjection jarg2_, long jarg3, TeProjection jarg3_);

  public final static native Coordinate TdkAbstractProcessingService_convertCoord(long jarg0, TdkAbstractProcessingService jarg0_, Coordinate jarg1, long jarg2, TeProjection jarg2_, long jarg3, TeProjection jarg3_);

  public final static native double TdkAbstractProcessingService_calculateArea(long jarg0, TdkAbstractProcessingService jarg0_, Polygon jarg1);

  /**
   * The second overload builds a layer from a String and a TeProjection. getAttributeTables and
   * getProjection return addresses for the caller to wrap, while getGeometryRepresentation returns
   * an int.
   */
  public final static native long new_TdkLayer__SWIG_0(long jarg0, boolean jarg1);

  public final static native long new_TdkLayer__SWIG_1(String jarg0, long jarg1, TeProjection jarg1_);

  public final static native void delete_TdkLayer(long jarg0);

  public final static native String TdkLayer_getName(long jarg0, TdkLayer jarg0_);

  public final static native int TdkLayer_getId(long jarg0, TdkLayer jarg0_);

  public final static native long TdkLayer_getProjection(long jarg0, TdkLayer jarg0_);

  public final static native long TdkLayer_getTarget(long jarg0, TdkLayer jarg0_);

  public final static native long TdkLayer_getAttributeTables(long jarg0, TdkLayer jarg0_);

  public final static native int TdkLayer_getGeometryRepresentation(long jarg0, TdkLayer jarg0_);

  /**
   * The second overload starts from a geographic object identifier. getGID further down returns an
   * identifier address for the caller to wrap.
   */
  public final static native long new_TdkGeographicObject__SWIG_0(long jarg0, boolean jarg1);

  public final static native long new_TdkGeographicObject__SWIG_1(long jarg0, TdkGeographicObjectGID jarg0_);

  public final static native void delete_TdkGeographicObject(long jarg0);

  /**
   * Attributes are addressed by name. getAttributeValue and setAttributeValue work in Strings, and
   * the string, integer and real pairs below work in String, int and double. The caller decides
   * which form fits a given attribute.
   */
  public final static native String TdkGeographicObject_getAttributeValue(long jarg0, TdkGeographicObject jarg0_, String jarg1);

  public final static native void TdkGeographicObject_setAttributeValue(long jarg0, TdkGeographicObject jarg0_, String jarg1, String jarg2);

  public final static native String TdkGeographicObject_getStringAttr(long jarg0, TdkGeographicObject jarg0_, String jarg1);

  public final static native void TdkGeographicObject_setStringAttr(long jarg0, TdkGeographicObject jarg0_, String jarg1, String jarg2);

  public final static native int TdkGeographicObject_getIntegerAttr(long jarg0, TdkGeographicObject jarg0_, String jarg1);

  public final static native void TdkGeographicObject_setIntegerAttr(long jarg0, TdkGeographicObject jarg0_, String jarg1, int jarg2);

  public final static native double TdkGeographicObject_getRealAttr(long jarg0, TdkGeographicObject jarg0_, String jarg1);

  public final static native void TdkGeographicObject_setRealAttr(long jarg0, TdkGeographicObject jarg0_, String jarg1, double jarg2);

  public final static native Envelope TdkGeographicObject_getBoundingBox(long jarg0, TdkGeographicObject jarg0_);

  /**
   * Geometry reads return JTS collections, and text reads return a TeTextSet, all as Java objects.
   * Nothing read here needs a delete call.
   */
  public final static native MultiPolygon TdkGeographicObject_getPolygons(long jarg0, TdkGeographicObject jarg0_);

  public final static native MultiLineString TdkGeographicObject_getLines(long jarg0, TdkGeographicObject jarg0_);

  public final static native MultiPoint TdkGeographicObject_getPoints(long jarg0, TdkGeographicObject jarg0_);

  public final static native TeTextSet TdkGeographicObject_getTexts(long jarg0, TdkGeographicObject jarg0_);

  /**
   * setGeometries and addGeometries each have four overloads, picked by the Java argument type:
   * MultiPoint, MultiLineString, MultiPolygon or TeTextSet. These match the four typed getters
   * above.
   */
  public final static native void TdkGeographicObject_setGeometries__SWIG_0(long jarg0, TdkGeographicObject jarg0_, MultiPoint jarg1);

  public final static native void TdkGeographicObject_setGeometries__SWIG_1(long jarg0, TdkGeographicObject jarg0_, MultiLineString jarg1);

  public final static native void TdkGeographicObject_setGeometries__SWIG_2(long jarg0, TdkGeographicObject jarg0_, MultiPolygon jarg1);

  public final static native void TdkGeographicObject_setGeometries__SWIG_3(long jarg0, TdkGeographicObject jarg0_, TeTextSet jarg1);

  public final static native void TdkGeographicObject_addGeometries__SWIG_0(long jarg0, TdkGeographicObject jarg0_, MultiPoint jarg1);

  public final static native void TdkGeographicObject_addGeometries__SWIG_1(long jarg0, TdkGeographicObject jarg0_, MultiLineString jarg1);

  public final static native void TdkGeographicObject_addGeometries__SWIG_2(long jarg0, TdkGeographicObject jarg0_, MultiPolygon jarg1);

  public final static native void TdkGeographicObject_addGeometries__SWIG_3(long jarg0, TdkGeographicObject jarg0_, TeTextSet jarg1);

  public final static native long TdkGeographicObject_getGID(long jarg0, TdkGeographicObject jarg0_);

  public final static native long TdkGeographicObject_getTarget(long jarg0, TdkGeographicObject jarg0_);

  /**
   * getPersistenceService and getGraphicalService take no instance address, so they act as
   * class-level calls. initializePersistence and initializeGraphics each take an initializer whose
   * create entries appear further down.
   */
  public final static native long TdkSetup_getPersistenceService();

  public final static native void TdkSetup_initializePersistence(long jarg0, TdkAbstractPersistenceInitializer jarg0_);

  public final static native long TdkSetup_getGraphicalService();

  public final static native void TdkSetup_initializeGraphics(long jarg0, TdkAbstractGraphicalInitializer jarg0_);

  public final static native long new_TdkSetup();

  public final static native void delete_TdkSetup(long jarg0);

  public final static native long new_TdkAbstractPersistenceService(long jarg0);

  public final static native void delete_TdkAbstractPersistenceService(long jarg0);

  /**
   * Returns a boolean for two String arguments and declares no checked exception, so the caller
   * must check the boolean.
   */
  public final static native boolean TdkAbstractPersistenceService_execute(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, String jarg2);

  /**
   * Takes a connection descriptor by address and proxy. Descriptors come from
   * TdkConDescriptor_createConDescriptor or from copy further down.
   */
  public final static native void TdkAbstractPersistenceService_cleanup(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkConDescriptor jarg1_);

  public final static native void TdkAbstractPersistenceService_updateDatabaseVersion(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1);

  public final static native boolean TdkAbstractPersistenceService_needUpdateDatabaseVersion(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1);

  /**
   * Each lookup from here to getGeographicObject takes one identifier by address and proxy and
   * returns an address for the caller to wrap. getThemeObjectGIDs differs: it returns void and
   * takes a theme object set, so its output goes into that set.
   */
  public final static native long TdkAbstractPersistenceService_getProject(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkProjectGID jarg1_);

  public final static native long TdkAbstractPersistenceService_getTheme(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkThemeGID jarg1_);

  public final static native void TdkAbstractPersistenceService_getThemeObjectGIDs(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkThemeGeographicObjectGIDSet jarg1_);

  public final static native long TdkAbstractPersistenceService_getView(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkViewGID jarg1_);

  public final static native long TdkAbstractPersistenceService_getThemeGroup(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkThemeGroupGID jarg1_);

  public final static native long TdkAbstractPersistenceService_getLayer(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkLayerGID jarg1_);

  public final static native long TdkAbstractPersistenceService_getProjection(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkProjectionGID jarg1_);

  public final static native long TdkAbstractPersistenceService_getViewNode(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkViewNodeGID jarg1_);

  public final static native long TdkAbstractPersistenceService_getGeographicObject(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkGeographicObjectGID jarg1_);

  /**
   * getViews, getLayers and getProjects take one String rather than an identifier. Each returns a
   * single address for its result.
   */
  public final static native long TdkAbstractPersistenceService_getViews(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1);

  public final static native long TdkAbstractPersistenceService_getLayers(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1);

  public final static native long TdkAbstractPersistenceService_getProjects(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1);

  /**
   * Each overload drops the last argument of the one before. The first takes seven logical
   * arguments ending in a String and a boolean, the second takes six, the third takes five. The
   * TdkNativeFeedback crosses as a Java object, and the projection as address plus proxy.
   */
  public final static native long TdkAbstractPersistenceService_importShape__SWIG_0(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, String jarg2, String jarg3, long jarg4, TeProjection jarg4_, TdkNativeFeedback jarg5, String jarg6, boolean jarg7) throws TdkNullPointerException, TdkDatabaseException, TdkException;

  public final static native long TdkAbstractPersistenceService_importShape__SWIG_1(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, String jarg2, String jarg3, long jarg4, TeProjection jarg4_, TdkNativeFeedback jarg5, String jarg6) throws TdkNullPointerException, TdkDatabaseException, TdkException;

  public final static native long TdkAbstractPersistenceService_importShape__SWIG_2(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, String jarg2, String jarg3, long jarg4, TeProjection jarg4_, TdkNativeFeedback jarg5) throws TdkNullPointerException, TdkDatabaseException, TdkException;

  /**
   * Two overloads, the second dropping the final String. Unlike importShape, neither overload
   * declares checked exceptions.
   */
  public final static native long TdkAbstractPersistenceService_importRaster__SWIG_0(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, String jarg2, long jarg3, TeProjection jarg3_, TdkNativeFeedback jarg4, String jarg5, String jarg6);

  public final static native long TdkAbstractPersistenceService_importRaster__SWIG_1(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, String jarg2, long jarg3, TeProjection jarg3_, TdkNativeFeedback jarg4, String jarg5);

  public final static native long TdkAbstractPersistenceService_readDBFAttributesNames(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1);

  /**
   * Four overloads shrink from six logical arguments to three. The group identifier and the
   * trailing int come last, so the int cannot be given without a group. The third overload drops
   * both, and the fourth also drops the String after the view identifier.
   */
  public final static native long TdkAbstractPersistenceService_createThemeInMemory__SWIG_0(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, long jarg2, TdkLayerGID jarg2_, long jarg3, TdkViewGID jarg3_, String jarg4, long jarg5, TdkThemeGroupGID jarg5_, int jarg6) throws TdkNullPointerException, TdkDatabaseException, TdkException;

  public final static native long TdkAbstractPersistenceService_createThemeInMemory__SWIG_1(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, long jarg2, TdkLayerGID jarg2_, long jarg3, TdkViewGID jarg3_, String jarg4, long jarg5, TdkThemeGroupGID jarg5_) throws TdkNullPointerException, TdkDatabaseException, TdkException;

  public final static native long TdkAbstractPersistenceService_createThemeInMemory__SWIG_2(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, long jarg2, TdkLayerGID jarg2_, long jarg3, TdkViewGID jarg3_, String jarg4) throws TdkNullPointerException, TdkDatabaseException, TdkException;

  public final static native long TdkAbstractPersistenceService_createThemeInMemory__SWIG_3(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, long jarg2, TdkLayerGID jarg2_, long jarg3, TdkViewGID jarg3_) throws TdkNullPointerException, TdkDatabaseException, TdkException;

  /**
   * Same pattern as createThemeInMemory, with one more String before the group identifier. The
   * first overload takes seven logical arguments and the last takes four, and all declare the same
   * three checked exceptions.
   */
  public final static native long TdkAbstractPersistenceService_createThemeInDB__SWIG_0(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, long jarg2, TdkLayerGID jarg2_, long jarg3, TdkViewGID jarg3_, String jarg4, String jarg5, long jarg6, TdkThemeGroupGID jarg6_, int jarg7) throws TdkNullPointerException, TdkDatabaseException, TdkException;

  public final static native long TdkAbstractPersistenceService_createThemeInDB__SWIG_1(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, long jarg2, TdkLayerGID jarg2_, long jarg3, TdkViewGID jarg3_, String jarg4, String jarg5, long jarg6, TdkThemeGroupGID jarg6_) throws TdkNullPointerException, TdkDatabaseException, TdkException;

  public final static native long TdkAbstractPersistenceService_createThemeInDB__SWIG_2(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, long jarg2, TdkLayerGID jarg2_, long jarg3, TdkViewGID jarg3_, String jarg4, String jarg5) throws TdkNullPointerException, TdkDatabaseException, TdkException;

  public final static native long TdkAbstractPersistenceService_createThemeInDB__SWIG_3(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, long jarg2, TdkLayerGID jarg2_, long jarg3, TdkViewGID jarg3_, String jarg4) throws TdkNullPointerException, TdkDatabaseException, TdkException;

  /**
   * Insert calls take a String ahead of the object and return an address, while the update calls
   * below take only the object and return void. Of the four inserts, only insertView declares
   * checked exceptions.
   */
  public final static native long TdkAbstractPersistenceService_insertProject(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, long jarg2, TdkProject jarg2_);

  public final static native long TdkAbstractPersistenceService_insertView(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, long jarg2, TdkView jarg2_) throws TdkNullPointerException, TdkDatabaseException, TdkInvalidParamValueException;

  public final static native long TdkAbstractPersistenceService_insertLayer(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, long jarg2, TdkLayer jarg2_);

  public final static native long TdkAbstractPersistenceService_insertThemeGroup(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, long jarg2, TdkThemeGroup jarg2_);

  public final static native void TdkAbstractPersistenceService_updateProject(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkProject jarg1_);

  public final static native void TdkAbstractPersistenceService_updateTheme(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkTheme jarg1_);

  /**
   * updateView is the only update call in this class that declares checked exceptions.
   */
  public final static native void TdkAbstractPersistenceService_updateView(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkView jarg1_) throws TdkNullPointerException, TdkDatabaseException, TdkException;

  public final static native void TdkAbstractPersistenceService_updateLayer(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkLayer jarg1_);

  public final static native void TdkAbstractPersistenceService_updateThemeGroup(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkThemeGroup jarg1_);

  /**
   * Takes a bare long with no proxy type, so the caller must keep whatever it addresses alive for
   * the length of the call.
   */
  public final static native void TdkAbstractPersistenceService_updateViewTree(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1);

  /**
   * Removals take one identifier by address and proxy, return void and declare no checked
   * exceptions.
   */
  public final static native void TdkAbstractPersistenceService_removeProject(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkProjectGID jarg1_);

  public final static native void TdkAbstractPersistenceService_removeView(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkViewGID jarg1_);

  public final static native void TdkAbstractPersistenceService_removeLayer(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkLayerGID jarg1_);

  public final static native void TdkAbstractPersistenceService_removeAllThemesFromLayer(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkLayerGID jarg1_);

  public final static native void TdkAbstractPersistenceService_removeTheme(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkThemeGID jarg1_);

  public final static native void TdkAbstractPersistenceService_removeThemeGroup(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkThemeGroupGID jarg1_);

  /**
   * The one-argument overload leaves both booleans to the native side, and the second passes them
   * explicitly. insertGeographicObject and updateGeographicObject below follow the same
   * two-overload pattern.
   */
  public final static native void TdkAbstractPersistenceService_removeGeographicObject__SWIG_0(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkGeographicObjectGID jarg1_);

  public final static native void TdkAbstractPersistenceService_removeGeographicObject__SWIG_1(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkGeographicObjectGID jarg1_, boolean jarg2, boolean jarg3);

  public final static native boolean TdkAbstractPersistenceService_existTheme(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkThemeGID jarg1_);

  /**
   * Three overloads with four, three and two trailing Strings after the layer identifier, each
   * dropping the last String of the one before. All three return a boolean, as does
   * unlinkLayerAttributesTables, which takes one String.
   */
  public final static native boolean TdkAbstractPersistenceService_linkLayerAttributesTables__SWIG_0(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkLayerGID jarg1_, String jarg2, String jarg3, String jarg4, String jarg5);

  public final static native boolean TdkAbstractPersistenceService_linkLayerAttributesTables__SWIG_1(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkLayerGID jarg1_, String jarg2, String jarg3, String jarg4);

  public final static native boolean TdkAbstractPersistenceService_linkLayerAttributesTables__SWIG_2(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkLayerGID jarg1_, String jarg2, String jarg3);

  public final static native boolean TdkAbstractPersistenceService_unlinkLayerAttributesTables(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkLayerGID jarg1_, String jarg2);

  /**
   * Declares four checked exceptions, the most of any entry in this class. It takes two Strings, a
   * projection and an int, and returns the new layer as an address.
   */
  public final static native long TdkAbstractPersistenceService_createLayer(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, String jarg2, long jarg3, TeProjection jarg3_, int jarg4) throws TdkNullPointerException, TdkInvalidParamValueException, TdkDatabaseException, TdkException;

  /**
   * Both insert overloads declare three checked exceptions, while the matching update overloads
   * below declare none.
   */
  public final static native void TdkAbstractPersistenceService_insertGeographicObject__SWIG_0(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkGeographicObject jarg1_) throws TdkInvalidParamValueException, TdkDatabaseException, TdkException;

  public final static native void TdkAbstractPersistenceService_insertGeographicObject__SWIG_1(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkGeographicObject jarg1_, boolean jarg2, boolean jarg3) throws TdkInvalidParamValueException, TdkDatabaseException, TdkException;

  public final static native void TdkAbstractPersistenceService_updateGeographicObject__SWIG_0(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkGeographicObject jarg1_);

  public final static native void TdkAbstractPersistenceService_updateGeographicObject__SWIG_1(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkGeographicObject jarg1_, boolean jarg2, boolean jarg3);

  /**
   * Membership tests take the container identifier first and the object identifier second, and
   * return a boolean.
   */
  public final static native boolean TdkAbstractPersistenceService_isGeographicObjectInTheme(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkThemeGID jarg1_, long jarg2, TdkGeographicObjectGID jarg2_);

  public final static native boolean TdkAbstractPersistenceService_isGeographicObjectInLayer(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkLayerGID jarg1_, long jarg2, TdkGeographicObjectGID jarg2_);

  /**
   * Looks up a layer by two Strings and returns its address.
   */
  public final static native long TdkAbstractPersistenceService_getLayerByName(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, String jarg2);

  /**
   * createDatabaseModel and hasDatabaseModel each take one String. hasDatabaseModel returns a
   * boolean, while createDatabaseModel returns nothing.
   */
  public final static native void TdkAbstractPersistenceService_createDatabaseModel(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1);

  public final static native boolean TdkAbstractPersistenceService_hasDatabaseModel(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1);

  public final static native long TdkAbstractPersistenceService_getDatabasePortal(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1);

  /**
   * Style library insert, update and delete return a boolean and declare no checked exceptions.
   * loadStyleLibraries fills the vector passed in, and the single loaders return an address.
   */
  public final static native boolean TdkAbstractPersistenceService_insertStyleLibrary(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, long jarg2, TdkStyleLibrary jarg2_);

  public final static native void TdkAbstractPersistenceService_loadStyleLibraries(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, long jarg2, TdkStyleLibraryVector jarg2_);

  /**
   * Loads one library either by int or by String. Both overloads return an address for the caller
   * to wrap.
   */
  public final static native long TdkAbstractPersistenceService_loadStyleLibrary__SWIG_0(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, int jarg2);

  public final static native long TdkAbstractPersistenceService_loadStyleLibrary__SWIG_1(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, String jarg2);

  public final static native boolean TdkAbstractPersistenceService_updateStyleLibrary(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, long jarg2, TdkStyleLibrary jarg2_);

  public final static native boolean TdkAbstractPersistenceService_deleteStyleLibrary(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, int jarg2);

  /**
   * insertStyle and updateStyle take the style plus one int. deleteStyle and loadStyle take two
   * ints after the String instead of a style object.
   */
  public final static native boolean TdkAbstractPersistenceService_insertStyle(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, long jarg2, TdkStyle jarg2_, int jarg3);

  public final static native boolean TdkAbstractPersistenceService_updateStyle(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, long jarg2, TdkStyle jarg2_, int jarg3);

  public final static native boolean TdkAbstractPersistenceService_deleteStyle(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, int jarg2, int jarg3);

  public final static native long TdkAbstractPersistenceService_loadStyle(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, int jarg2, int jarg3);

  /**
   * Writes into the TeLegendEntryVector passed last and returns a boolean. applyThematic takes a
   * vector of the same type, so one filled here can be passed there.
   */
  public final static native boolean TdkAbstractPersistenceService_generateThematicLegend(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkThemeGID jarg1_, String jarg2, String jarg3, int jarg4, int jarg5, String jarg6, long jarg7, TeLegendEntryVector jarg7_);

  public final static native void TdkAbstractPersistenceService_applyThematic(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkThemeGID jarg1_, String jarg2, String jarg3, int jarg4, String jarg5, long jarg6, TeLegendEntryVector jarg6_);

  public final static native void TdkAbstractPersistenceService_updateVisualizationCache(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, String jarg2, int jarg3);

  public final static native void TdkAbstractPersistenceService_clearViewMetadataCache(long jarg0, TdkAbstractPersistenceService jarg0_, long jarg1, TdkViewGID jarg1_);

  /**
   * Four Strings go in, and results come out through the StringVector passed last. Create that
   * vector with new_StringVector__SWIG_0, pass it here, read it with StringVector_size and
   * StringVector_get, then delete it.
   */
  public final static native void TdkAbstractPersistenceService_getStringAttrValues(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1, String jarg2, String jarg3, String jarg4, long jarg5, StringVector jarg5_);

  /**
   * Begin, commit and rollback each take one String and return a boolean without declaring checked
   * exceptions, so the caller checks the returned value of each call.
   */
  public final static native boolean TdkAbstractPersistenceService_beginTransaction(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1);

  public final static native boolean TdkAbstractPersistenceService_commitTransaction(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1);

  public final static native boolean TdkAbstractPersistenceService_rollbackTransaction(long jarg0, TdkAbstractPersistenceService jarg0_, String jarg1);

  /**
   * TdkTimeTracker has no new_ entry here, so trackers come from the factory's createTimeTracker
   * overloads. The second overload omits the long that the first takes.
   */
  public final static native long new_TdkTimeTrackerFactory();

  public final static native void delete_TdkTimeTrackerFactory(long jarg0);

  public final static native long TdkTimeTrackerFactory_createTimeTracker__SWIG_0(long jarg0, TdkTimeTrackerFactory jarg0_, long jarg1);

  public final static native long TdkTimeTrackerFactory_createTimeTracker__SWIG_1(long jarg0, TdkTimeTrackerFactory jarg0_);

  /**
   * Reads a native constant through a getter, because its value lives only on the native side.
   */
  public final static native long TdkTimeTracker_DEFAULT_TIME_INTERVAL_get();

  public final static native void delete_TdkTimeTracker(long jarg0);

  public final static native void TdkTimeTracker_setTimeInterval(long jarg0, TdkTimeTracker jarg0_, long jarg1);

  /**
   * hasTimeIntervalElapsed returns a boolean, and reset takes no arguments. setTimeInterval takes
   * a long, the same type as the default interval.
   */
  public final static native boolean TdkTimeTracker_hasTimeIntervalElapsed(long jarg0, TdkTimeTracker jarg0_);

  public final static native void TdkTimeTracker_reset(long jarg0, TdkTimeTracker jarg0_);

  public final static native long new_TdkAbstractGraphicalService(long jarg0);

  public final static native void delete_TdkAbstractGraphicalService(long jarg0);

  /**
   * clearDatabaseBlocks and clearThemeBlocks end with the same two booleans. The first is keyed by
   * a String and the second by a theme identifier.
   */
  public final static native void TdkAbstractGraphicalService_clearDatabaseBlocks(long jarg0, TdkAbstractGraphicalService jarg0_, String jarg1, boolean jarg2, boolean jarg3);

  public final static native void TdkAbstractGraphicalService_clearThemeBlocks(long jarg0, TdkAbstractGraphicalService jarg0_, long jarg1, TdkThemeGID jarg1_, boolean jarg2, boolean jarg3);

  /**
   * Seven overloads, each dropping the last argument of the one before. The first takes eight
   * logical arguments after the service, ending in a boolean, a double, a long and a boolean; the
   * seventh keeps only the view identifier and the canvas. All declare TdkException. The canvas
   * and feedback cross as Java objects, and the time tracker as address plus proxy.
   */
  public final static native void TdkAbstractGraphicalService_drawView__SWIG_0(long jarg0, TdkAbstractGraphicalService jarg0_, long jarg1, TdkViewGID jarg1_, TdkNativeCanvas jarg2, long jarg3, TdkTimeTracker jarg3_, TdkNativeFeedback jarg4, boolean jarg5, double jarg6, long jarg7, boolean jarg8) throws TdkException;

  public final static native void TdkAbstractGraphicalService_drawView__SWIG_1(long jarg0, TdkAbstractGraphicalService jarg0_, long jarg1, TdkViewGID jarg1_, TdkNativeCanvas jarg2, long jarg3, TdkTimeTracker jarg3_, TdkNativeFeedback jarg4, boolean jarg5, double jarg6, long jarg7) throws TdkException;

  public final static native void TdkAbstractGraphicalService_drawView__SWIG_2(long jarg0, TdkAbstractGraphicalService jarg0_, long jarg1, TdkViewGID jarg1_, TdkNativeCanvas jarg2, long jarg3, TdkTimeTracker jarg3_, TdkNativeFeedback jarg4, boolean jarg5, double jarg6) throws TdkException;

  public final static native void TdkAbstractGraphicalService_drawView__SWIG_3(long jarg0, TdkAbstractGraphicalService jarg0_, long jarg1, TdkViewGID jarg1_, TdkNativeCanvas jarg2, long jarg3, TdkTimeTracker jarg3_, TdkNativeFeedback jarg4, boolean jarg5) throws TdkException;

  public final static native void TdkAbstractGraphicalService_drawView__SWIG_4(long jarg0, TdkAbstractGraphicalService jarg0_, long jarg1, TdkViewGID jarg1_, TdkNativeCanvas jarg2, long jarg3, TdkTimeTracker jarg3_, TdkNativeFeedback jarg4) throws TdkException;

  public final static native void TdkAbstractGraphicalService_drawView__SWIG_5(long jarg0, TdkAbstractGraphicalService jarg0_, long jarg1, TdkViewGID jarg1_, TdkNativeCanvas jarg2, long jarg3, TdkTimeTracker jarg3_) throws TdkException;

  public final static native void TdkAbstractGraphicalService_drawView__SWIG_6(long jarg0, TdkAbstractGraphicalService jarg0_, long jarg1, TdkViewGID jarg1_, TdkNativeCanvas jarg2) throws TdkException;

  /**
   * All three overloads return void and take a BufferedImage from the caller, so the caller fixes
   * its size and type before the call. The source differs: a theme identifier with an int, a
   * legend entry with an int, or a style alone.
   */
  public final static native void TdkAbstractGraphicalService_getSampleImage__SWIG_0(long jarg0, TdkAbstractGraphicalService jarg0_, long jarg1, TdkThemeGID jarg1_, int jarg2, BufferedImage jarg3) throws TdkNullPointerException, TdkInvalidParamValueException, TdkException;

  public final static native void TdkAbstractGraphicalService_getSampleImage__SWIG_1(long jarg0, TdkAbstractGraphicalService jarg0_, long jarg1, TeLegendEntry jarg1_, int jarg2, BufferedImage jarg3) throws TdkNullPointerException, TdkInvalidParamValueException, TdkException;

  public final static native void TdkAbstractGraphicalService_getSampleImage__SWIG_2(long jarg0, TdkAbstractGraphicalService jarg0_, long jarg1, TdkStyle jarg1_, BufferedImage jarg2) throws TdkNullPointerException, TdkInvalidParamValueException, TdkException;

  /**
   * Both overloads write text into the TeTextSet passed last. The first works from a theme and a
   * MultiPolygon, the second from a view object set, a Polygon and a double.
   */
  public final static native void TdkAbstractGraphicalService_getObjectsIdentifications__SWIG_0(long jarg0, TdkAbstractGraphicalService jarg0_, long jarg1, TdkThemeGID jarg1_, MultiPolygon jarg2, TeTextSet jarg3);

  public final static native void TdkAbstractGraphicalService_getObjectsIdentifications__SWIG_1(long jarg0, TdkAbstractGraphicalService jarg0_, long jarg1, TdkViewGeographicObjectGIDSet jarg1_, Polygon jarg2, double jarg3, TeTextSet jarg4);

  /**
   * setObjectLegendsIds and restoreObjectLegendsIds each come in a view-set form and a theme-set
   * form. Only set takes an int.
   */
  public final static native void TdkAbstractGraphicalService_setObjectLegendsIds__SWIG_0(long jarg0, TdkAbstractGraphicalService jarg0_, long jarg1, TdkViewGeographicObjectGIDSet jarg1_, int jarg2);

  public final static native void TdkAbstractGraphicalService_restoreObjectLegendsIds__SWIG_0(long jarg0, TdkAbstractGraphicalService jarg0_, long jarg1, TdkViewGeographicObjectGIDSet jarg1_);

  public final static native void TdkAbstractGraphicalService_setObjectLegendsIds__SWIG_1(long jarg0, TdkAbstractGraphicalService jarg0_, long jarg1, TdkThemeGeographicObjectGIDSet jarg1_, int jarg2);

  public final static native void TdkAbstractGraphicalService_restoreObjectLegendsIds__SWIG_1(long jarg0, TdkAbstractGraphicalService jarg0_, long jarg1, TdkThemeGeographicObjectGIDSet jarg1_);

  /**
   * The theme and view forms differ in the identifier they take and in the set they fill: a theme
   * set for the theme form and a view set for the view form. Both take a MultiPolygon followed by
   * a double.
   */
  public final static native void TdkAbstractGraphicalService_pickObjectsInCache__SWIG_0(long jarg0, TdkAbstractGraphicalService jarg0_, long jarg1, TdkThemeGID jarg1_, MultiPolygon jarg2, double jarg3, long jarg4, TdkThemeGeographicObjectGIDSet jarg4_) throws TdkNullPointerException, TdkDatabaseException, TdkException;

  public final static native void TdkAbstractGraphicalService_pickObjectsInCache__SWIG_1(long jarg0, TdkAbstractGraphicalService jarg0_, long jarg1, TdkViewGID jarg1_, MultiPolygon jarg2, double jarg3, long jarg4, TdkViewGeographicObjectGIDSet jarg4_) throws TdkNullPointerException, TdkDatabaseException, TdkException;

  public final static native void TdkAbstractGraphicalService_clearVisualizationCache(long jarg0, TdkAbstractGraphicalService jarg0_);

  /**
   * pickObjectOnTop has exactly the shape of pickObjectsInCache above, including its three checked
   * exceptions.
   */
  public final static native void TdkAbstractGraphicalService_pickObjectOnTop__SWIG_0(long jarg0, TdkAbstractGraphicalService jarg0_, long jarg1, TdkThemeGID jarg1_, MultiPolygon jarg2, double jarg3, long jarg4, TdkThemeGeographicObjectGIDSet jarg4_) throws TdkNullPointerException, TdkDatabaseException, TdkException;

  public final static native void TdkAbstractGraphicalService_pickObjectOnTop__SWIG_1(long jarg0, TdkAbstractGraphicalService jarg0_, long jarg1, TdkViewGID jarg1_, MultiPolygon jarg2, double jarg3, long jarg4, TdkViewGeographicObjectGIDSet jarg4_) throws TdkNullPointerException, TdkDatabaseException, TdkException;

  /**
   * Returns a String. The argument order here is double then MultiPolygon, the reverse of the pick
   * calls above, so the two cannot share one call pattern.
   */
  public final static native String TdkAbstractGraphicalService_pickTooltipOnTop__SWIG_0(long jarg0, TdkAbstractGraphicalService jarg0_, long jarg1, TdkThemeGID jarg1_, double jarg2, MultiPolygon jarg3);

  public final static native String TdkAbstractGraphicalService_pickTooltipOnTop__SWIG_1(long jarg0, TdkAbstractGraphicalService jarg0_, long jarg1, TdkViewGID jarg1_, double jarg2, MultiPolygon jarg3);

  /**
   * Takes the target image first, then the theme identifier vector, an Envelope, a projection and
   * a boolean. It returns void and declares no checked exceptions.
   */
  public final static native void TdkAbstractGraphicalService_getThemesImage(long jarg0, TdkAbstractGraphicalService jarg0_, BufferedImage jarg1, long jarg2, TdkThemeGIDVector jarg2_, Envelope jarg3, long jarg4, TeProjection jarg4_, boolean jarg5);

  /**
   * The abstract persistence initializer has no new_ entry here, so its six create entries run on
   * an instance obtained elsewhere, such as a default initializer reached through
   * TdkDefaultPersistenceInitializer_SWIGUpcast.
   */
  public final static native long TdkAbstractPersistenceInitializer_createPersistenceService(long jarg0, TdkAbstractPersistenceInitializer jarg0_);

  public final static native long TdkAbstractPersistenceInitializer_createDatabaseUpdater(long jarg0, TdkAbstractPersistenceInitializer jarg0_);

  public final static native long TdkAbstractPersistenceInitializer_createPolygonStyleFactory(long jarg0, TdkAbstractPersistenceInitializer jarg0_);

  public final static native long TdkAbstractPersistenceInitializer_createPointStyleFactory(long jarg0, TdkAbstractPersistenceInitializer jarg0_);

  public final static native long TdkAbstractPersistenceInitializer_createTextFactory(long jarg0, TdkAbstractPersistenceInitializer jarg0_);

  public final static native long TdkAbstractPersistenceInitializer_createLineStyleFactory(long jarg0, TdkAbstractPersistenceInitializer jarg0_);

  public final static native void delete_TdkAbstractPersistenceInitializer(long jarg0);

  /**
   * The default initializer can be created directly and repeats the six create entries under its
   * own name. Each create returns an address for the caller to wrap.
   */
  public final static native long new_TdkDefaultPersistenceInitializer();

  public final static native void delete_TdkDefaultPersistenceInitializer(long jarg0);

  public final static native long TdkDefaultPersistenceInitializer_createPersistenceService(long jarg0, TdkDefaultPersistenceInitializer jarg0_);

  public final static native long TdkDefaultPersistenceInitializer_createDatabaseUpdater(long jarg0, TdkDefaultPersistenceInitializer jarg0_);

  public final static native long TdkDefaultPersistenceInitializer_createPolygonStyleFactory(long jarg0, TdkDefaultPersistenceInitializer jarg0_);

  public final static native long TdkDefaultPersistenceInitializer_createPointStyleFactory(long jarg0, TdkDefaultPersistenceInitializer jarg0_);

  public final static native long TdkDefaultPersistenceInitializer_createTextFactory(long jarg0, TdkDefaultPersistenceInitializer jarg0_);

  public final static native long TdkDefaultPersistenceInitializer_createLineStyleFactory(long jarg0, TdkDefaultPersistenceInitializer jarg0_);

  /**
   * Two create entries and a delete, with no new_. The Java and OpenGL initializers below can be
   * created directly and provide the same two entries.
   */
  public final static native long TdkAbstractGraphicalInitializer_createGraphicalService(long jarg0, TdkAbstractGraphicalInitializer jarg0_);

  public final static native long TdkAbstractGraphicalInitializer_createCanvasFactory(long jarg0, TdkAbstractGraphicalInitializer jarg0_);

  public final static native void delete_TdkAbstractGraphicalInitializer(long jarg0);

  /**
   * All logger entries except the constructor and delete are static. initialize takes no argument
   * or a String, initializeFromProperties and initializeFromXml take a String, and shutdown takes
   * nothing.
   */
  public final static native void TdkLoggerManager_initialize__SWIG_0();

  public final static native void TdkLoggerManager_initialize__SWIG_1(String jarg0);

  public final static native void TdkLoggerManager_initializeFromProperties(String jarg0);

  public final static native void TdkLoggerManager_initializeFromXml(String jarg0);

  public final static native void TdkLoggerManager_shutdown();

  public final static native long new_TdkLoggerManager();

  public final static native void delete_TdkLoggerManager(long jarg0);

  public final static native long new_TdkJavaGraphicalInitializer();

  public final static native void delete_TdkJavaGraphicalInitializer(long jarg0);

  public final static native long TdkJavaGraphicalInitializer_createGraphicalService(long jarg0, TdkJavaGraphicalInitializer jarg0_);

  public final static native long TdkJavaGraphicalInitializer_createCanvasFactory(long jarg0, TdkJavaGraphicalInitializer jarg0_);

  /**
   * Unlike the plain Java initializer, the OpenGL one takes a String at construction.
   */
  public final static native long new_TdkJavaOpenGLGraphicalInitializer(String jarg0);

  public final static native void delete_TdkJavaOpenGLGraphicalInitializer(long jarg0);

  public final static native long TdkJavaOpenGLGraphicalInitializer_createGraphicalService(long jarg0, TdkJavaOpenGLGraphicalInitializer jarg0_);

  public final static native long TdkJavaOpenGLGraphicalInitializer_createCanvasFactory(long jarg0, TdkJavaOpenGLGraphicalInitializer jarg0_);

  /**
   * TdkConDescriptor has no new_ entry here. Instances come from the static createConDescriptor,
   * which takes a String, or from copy of an existing descriptor, and each is freed with
   * delete_TdkConDescriptor.
   */
  public final static native long TdkConDescriptor_copy(long jarg0, TdkConDescriptor jarg0_);

  public final static native void delete_TdkConDescriptor(long jarg0);

  /**
   * connect and createDatabaseModel take a bare long with no proxy, so the caller keeps whatever
   * it addresses alive across the call.
   */
  public final static native boolean TdkConDescriptor_connect(long jarg0, TdkConDescriptor jarg0_, long jarg1);

  public final static native void TdkConDescriptor_createDatabaseModel(long jarg0, TdkConDescriptor jarg0_, long jarg1);

  /**
   * Getters and setters cover DBMS name, host, port, database name, user and password. getDbKey
   * has no setter here.
   */
  public final static native String TdkConDescriptor_getDbmsName(long jarg0, TdkConDescriptor jarg0_);

  public final static native String TdkConDescriptor_getDbKey(long jarg0, TdkConDescriptor jarg0_);

  public final static native String TdkConDescriptor_getHostID(long jarg0, TdkConDescriptor jarg0_);

  public final static native int TdkConDescriptor_getPortNumber(long jarg0, TdkConDescriptor jarg0_);

  public final static native String TdkConDescriptor_getDatabaseName(long jarg0, TdkConDescriptor jarg0_);

  public final static native String TdkConDescriptor_getUser(long jarg0, TdkConDescriptor jarg0_);

  public final static native String TdkConDescriptor_getPassword(long jarg0, TdkConDescriptor jarg0_);

  public final static native void TdkConDescriptor_setDbmsName(long jarg0, TdkConDescriptor jarg0_, String jarg1);

  public final static native void TdkConDescriptor_setHostID(long jarg0, TdkConDescriptor jarg0_, String jarg1);

  public final static native void TdkConDescriptor_setPortNumber(long jarg0, TdkConDescriptor jarg0_, int jarg1);

  public final static native void TdkConDescriptor_setDatabaseName(long jarg0, TdkConDescriptor jarg0_, String jarg1);

  public final static native void TdkConDescriptor_setUser(long jarg0, TdkConDescriptor jarg0_, String jarg1);

  public final static native void TdkConDescriptor_setPassword(long jarg0, TdkConDescriptor jarg0_, String jarg1);

  /**
   * Returns a connection address for the caller to wrap.
   */
  public final static native long TdkConDescriptor_createDatabaseConnection(long jarg0, TdkConDescriptor jarg0_);

  public final static native long TdkConDescriptor_createConDescriptor(String jarg0);

  /**
   * Cache parameters are created empty, then filled by setters or by one of the two default
   * presets below. validate returns a boolean.
   */
  public final static native long new_TdkCacheInitParams();

  public final static native void delete_TdkCacheInitParams(long jarg0);

  public final static native boolean TdkCacheInitParams_validate(long jarg0, TdkCacheInitParams jarg0_);

  public final static native void TdkCacheInitParams_setMaxBlocksInMemory(long jarg0, TdkCacheInitParams jarg0_, int jarg1);

  public final static native int TdkCacheInitParams_getMaxBlocksInMemory(long jarg0, TdkCacheInitParams jarg0_);

  public final static native void TdkCacheInitParams_setUseLocalDisk(long jarg0, TdkCacheInitParams jarg0_, boolean jarg1);

  public final static native boolean TdkCacheInitParams_getUseLocalDisk(long jarg0, TdkCacheInitParams jarg0_);

  public final static native void TdkCacheInitParams_setDiskCacheSize(long jarg0, TdkCacheInitParams jarg0_, int jarg1);

  public final static native int TdkCacheInitParams_getDiskCacheSize(long jarg0, TdkCacheInitParams jarg0_);

  public final static native void TdkCacheInitParams_setDiskCachePath(long jarg0, TdkCacheInitParams jarg0_, String jarg1);

  public final static native String TdkCacheInitParams_getDiskCachePath(long jarg0, TdkCacheInitParams jarg0_);

  /**
   * The block factory and request manager are set and read as bare longs with no proxy, so through
   * this interface their lifetimes are the caller's concern.
   */
  public final static native void TdkCacheInitParams_setBlockFactory(long jarg0, TdkCacheInitParams jarg0_, long jarg1);

  public final static native long TdkCacheInitParams_getBlockFactory(long jarg0, TdkCacheInitParams jarg0_);

  public final static native void TdkCacheInitParams_setRequestManager(long jarg0, TdkCacheInitParams jarg0_, long jarg1);

  public final static native long TdkCacheInitParams_getRequestManager(long jarg0, TdkCacheInitParams jarg0_);

  public final static native void TdkCacheInitParams_setDefaultParamsOpenGL(long jarg0, TdkCacheInitParams jarg0_);

  public final static native void TdkCacheInitParams_setDefaultParamsTerralib(long jarg0, TdkCacheInitParams jarg0_);

  /**
   * TdkCacheManager_init takes a params proxy but no manager address, and getInitParams is static
   * too. Both therefore act at class level, not on the object that new_TdkCacheManager returns.
   */
  public final static native long new_TdkCacheManager();

  public final static native void delete_TdkCacheManager(long jarg0);

  public final static native void TdkCacheManager_init(long jarg0, TdkCacheInitParams jarg0_);

  public final static native long TdkCacheManager_getInitParams();

  /**
   * Three static moves. In each, the container arguments appear in the order the name lists them,
   * followed by the node identifier and an int position.
   */
  public final static native void TdkViewNodeHandlingUtils_moveNodeFromViewToGroup(long jarg0, TdkView jarg0_, long jarg1, TdkThemeGroup jarg1_, long jarg2, TdkViewNodeGID jarg2_, int jarg3);

  public final static native void TdkViewNodeHandlingUtils_moveNodeFromGroupToView(long jarg0, TdkThemeGroup jarg0_, long jarg1, TdkView jarg1_, long jarg2, TdkViewNodeGID jarg2_, int jarg3);

  public final static native void TdkViewNodeHandlingUtils_moveNodeFromGroupToGroup(long jarg0, TdkThemeGroup jarg0_, long jarg1, TdkThemeGroup jarg1_, long jarg2, TdkViewNodeGID jarg2_, int jarg3);

  public final static native long new_TdkViewNodeHandlingUtils();

  public final static native void delete_TdkViewNodeHandlingUtils(long jarg0);

  /**
   * Three constructors: an address with a boolean, two ints and a String, or a theme identifier.
   * The getters read back the theme id, layer id and theme database key.
   */
  public final static native long new_TdkThemeGeographicObjectGIDSet__SWIG_0(long jarg0, boolean jarg1);

  public final static native long new_TdkThemeGeographicObjectGIDSet__SWIG_1(int jarg0, int jarg1, String jarg2);

  public final static native long new_TdkThemeGeographicObjectGIDSet__SWIG_2(long jarg0, TdkThemeGID jarg0_);

  public final static native void delete_TdkThemeGeographicObjectGIDSet(long jarg0);

  /**
   * Returns an iterator address. Wrap it, call next while hasNext returns true, then free it with
   * delete_TdkThemeGeographicObjectGIDSetIterator; the iterator has no new_ entry.
   */
  public final static native long TdkThemeGeographicObjectGIDSet_getIterator(long jarg0, TdkThemeGeographicObjectGIDSet jarg0_);

  public final static native int TdkThemeGeographicObjectGIDSet_getThemeId(long jarg0, TdkThemeGeographicObjectGIDSet jarg0_);

  public final static native int TdkThemeGeographicObjectGIDSet_getLayerId(long jarg0, TdkThemeGeographicObjectGIDSet jarg0_);

  public final static native String TdkThemeGeographicObjectGIDSet_getThemeDBKey(long jarg0, TdkThemeGeographicObjectGIDSet jarg0_);

  public final static native int TdkThemeGeographicObjectGIDSet_size(long jarg0, TdkThemeGeographicObjectGIDSet jarg0_);

  /**
   * add takes one object identifier. remove has a single-object form and a whole-set form.
   */
  public final static native void TdkThemeGeographicObjectGIDSet_add(long jarg0, TdkThemeGeographicObjectGIDSet jarg0_, long jarg1, TdkGeographicObjectGID jarg1_);

  public final static native void TdkThemeGeographicObjectGIDSet_remove__SWIG_0(long jarg0, TdkThemeGeographicObjectGIDSet jarg0_, long jarg1, TdkGeographicObjectGID jarg1_);

  public final static native void TdkThemeGeographicObjectGIDSet_remove__SWIG_1(long jarg0, TdkThemeGeographicObjectGIDSet jarg0_, long jarg1, TdkThemeGeographicObjectGIDSet jarg1_);

  public final static native boolean TdkThemeGeographicObjectGIDSet_contains(long jarg0, TdkThemeGeographicObjectGIDSet jarg0_, long jarg1, TdkGeographicObjectGID jarg1_);

  public final static native boolean TdkThemeGeographicObjectGIDSet_equals(long jarg0, TdkThemeGeographicObjectGIDSet jarg0_, long jarg1, TdkThemeGeographicObjectGIDSet jarg1_);

  public final static native void TdkThemeGeographicObjectGIDSet_clear(long jarg0, TdkThemeGeographicObjectGIDSet jarg0_);

  /**
   * Union, intersection and difference each take the receiver plus two more sets by address and
   * proxy, and return void.
   */
  public final static native void TdkThemeGeographicObjectGIDSet_setUnion(long jarg0, TdkThemeGeographicObjectGIDSet jarg0_, long jarg1, TdkThemeGeographicObjectGIDSet jarg1_, long jarg2, TdkThemeGeographicObjectGIDSet jarg2_);

  public final static native void TdkThemeGeographicObjectGIDSet_setIntersection(long jarg0, TdkThemeGeographicObjectGIDSet jarg0_, long jarg1, TdkThemeGeographicObjectGIDSet jarg1_, long jarg2, TdkThemeGeographicObjectGIDSet jarg2_);

  public final static native void TdkThemeGeographicObjectGIDSet_setDifference(long jarg0, TdkThemeGeographicObjectGIDSet jarg0_, long jarg1, TdkThemeGeographicObjectGIDSet jarg1_, long jarg2, TdkThemeGeographicObjectGIDSet jarg2_);

  public final static native long TdkThemeGeographicObjectGIDSet_getTarget(long jarg0, TdkThemeGeographicObjectGIDSet jarg0_);

  /**
   * Three constructors: an address with a boolean, an int and a String, or a view identifier.
   */
  public final static native long new_TdkViewGeographicObjectGIDSet__SWIG_0(long jarg0, boolean jarg1);

  public final static native long new_TdkViewGeographicObjectGIDSet__SWIG_1(int jarg0, String jarg1);

  public final static native long new_TdkViewGeographicObjectGIDSet__SWIG_2(long jarg0, TdkViewGID jarg0_);

  public final static native void delete_TdkViewGeographicObjectGIDSet(long jarg0);

  public final static native int TdkViewGeographicObjectGIDSet_getViewId(long jarg0, TdkViewGeographicObjectGIDSet jarg0_);

  public final static native String TdkViewGeographicObjectGIDSet_getViewDBKey(long jarg0, TdkViewGeographicObjectGIDSet jarg0_);

  public final static native int TdkViewGeographicObjectGIDSet_size(long jarg0, TdkViewGeographicObjectGIDSet jarg0_);

  /**
   * add and remove each have three forms: a single object identifier preceded by an int, a theme
   * set, or another view set.
   */
  public final static native void TdkViewGeographicObjectGIDSet_add__SWIG_0(long jarg0, TdkViewGeographicObjectGIDSet jarg0_, int jarg1, long jarg2, TdkGeographicObjectGID jarg2_);

  public final static native void TdkViewGeographicObjectGIDSet_add__SWIG_1(long jarg0, TdkViewGeographicObjectGIDSet jarg0_, long jarg1, TdkThemeGeographicObjectGIDSet jarg1_);

  public final static native void TdkViewGeographicObjectGIDSet_add__SWIG_2(long jarg0, TdkViewGeographicObjectGIDSet jarg0_, long jarg1, TdkViewGeographicObjectGIDSet jarg1_);

  public final static native void TdkViewGeographicObjectGIDSet_remove__SWIG_0(long jarg0, TdkViewGeographicObjectGIDSet jarg0_, int jarg1, long jarg2, TdkGeographicObjectGID jarg2_);

  public final static native void TdkViewGeographicObjectGIDSet_remove__SWIG_1(long jarg0, TdkViewGeographicObjectGIDSet jarg0_, long jarg1, TdkThemeGeographicObjectGIDSet jarg1_);

  public final static native void TdkViewGeographicObjectGIDSet_remove__SWIG_2(long jarg0, TdkViewGeographicObjectGIDSet jarg0_, long jarg1, TdkViewGeographicObjectGIDSet jarg1_);

  /**
   * Returns the address of a theme-level set selected by an int argument. getThemeIds also returns
   * an address for the caller to wrap.
   */
  public final static native long TdkViewGeographicObjectGIDSet_getTdkThemeGeographicObjectGIDSet(long jarg0, TdkViewGeographicObjectGIDSet jarg0_, int jarg1);

  public final static native boolean TdkViewGeographicObjectGIDSet_contains(long jarg0, TdkViewGeographicObjectGIDSet jarg0_, long jarg1, TdkGeographicObjectGID jarg1_);

  public final static native long TdkViewGeographicObjectGIDSet_getThemeIds(long jarg0, TdkViewGeographicObjectGIDSet jarg0_);

  public final static native void TdkViewGeographicObjectGIDSet_clear(long jarg0, TdkViewGeographicObjectGIDSet jarg0_);

  public final static native void TdkViewGeographicObjectGIDSet_setUnion(long jarg0, TdkViewGeographicObjectGIDSet jarg0_, long jarg1, TdkViewGeographicObjectGIDSet jarg1_, long jarg2, TdkViewGeographicObjectGIDSet jarg2_);

  public final static native void TdkViewGeographicObjectGIDSet_setIntersection(long jarg0, TdkViewGeographicObjectGIDSet jarg0_, long jarg1, TdkViewGeographicObjectGIDSet jarg1_, long jarg2, TdkViewGeographicObjectGIDSet jarg2_);

  public final static native void TdkViewGeographicObjectGIDSet_setDifference(long jarg0, TdkViewGeographicObjectGIDSet jarg0_, long jarg1, TdkViewGeographicObjectGIDSet jarg1_, long jarg2, TdkViewGeographicObjectGIDSet jarg2_);

  public final static native long TdkViewGeographicObjectGIDSet_getTarget(long jarg0, TdkViewGeographicObjectGIDSet jarg0_);

  /**
   * The iterator has only delete, hasNext and next here. next returns an element address for the
   * caller to wrap.
   */
  public final static native void delete_TdkThemeGeographicObjectGIDSetIterator(long jarg0);

  public final static native boolean TdkThemeGeographicObjectGIDSetIterator_hasNext(long jarg0, TdkThemeGeographicObjectGIDSetIterator jarg0_);

  public final static native long TdkThemeGeographicObjectGIDSetIterator_next(long jarg0, TdkThemeGeographicObjectGIDSetIterator jarg0_);

  /**
   * init is the only layout entry that takes a canvas. The interaction setters take nothing, and
   * the mouse entries take five ints each.
   */
  public final static native long new_TdkLayout();

  public final static native void delete_TdkLayout(long jarg0);

  public final static native void TdkLayout_init(long jarg0, TdkLayout jarg0_, TdkNativeCanvas jarg1);

  public final static native void TdkLayout_redraw(long jarg0, TdkLayout jarg0_);

  public final static native void TdkLayout_fit(long jarg0, TdkLayout jarg0_);

  public final static native void TdkLayout_deleteObjects(long jarg0, TdkLayout jarg0_);

  public final static native void TdkLayout_mouseClick(long jarg0, TdkLayout jarg0_, int jarg1, int jarg2, int jarg3, int jarg4, int jarg5);

  public final static native void TdkLayout_mouseMove(long jarg0, TdkLayout jarg0_, int jarg1, int jarg2, int jarg3, int jarg4, int jarg5);

  public final static native void TdkLayout_setZoomInInteraction(long jarg0, TdkLayout jarg0_);

  public final static native void TdkLayout_setZoomOutInteraction(long jarg0, TdkLayout jarg0_);

  public final static native void TdkLayout_setPanInteraction(long jarg0, TdkLayout jarg0_);

  public final static native void TdkLayout_setSelectInteraction(long jarg0, TdkLayout jarg0_);

  /**
   * Built from a theme identifier vector, a view identifier and a canvas. totalFrames and
   * currentFrame return ints, nextFrame and previousFrame step between frames, and setStep,
   * setInitialTheme and setFinalTheme take ints.
   */
  public final static native long new_TdkThemeGroupAnimationInterator(long jarg0, TdkThemeGIDVector jarg0_, long jarg1, TdkViewGID jarg1_, TdkNativeCanvas jarg2);

  public final static native void delete_TdkThemeGroupAnimationInterator(long jarg0);

  public final static native void TdkThemeGroupAnimationInterator_draw(long jarg0, TdkThemeGroupAnimationInterator jarg0_);

  public final static native void TdkThemeGroupAnimationInterator_nextFrame(long jarg0, TdkThemeGroupAnimationInterator jarg0_);

  public final static native void TdkThemeGroupAnimationInterator_previousFrame(long jarg0, TdkThemeGroupAnimationInterator jarg0_);

  public final static native int TdkThemeGroupAnimationInterator_totalFrames(long jarg0, TdkThemeGroupAnimationInterator jarg0_);

  public final static native int TdkThemeGroupAnimationInterator_currentFrame(long jarg0, TdkThemeGroupAnimationInterator jarg0_);

  public final static native void TdkThemeGroupAnimationInterator_reset(long jarg0, TdkThemeGroupAnimationInterator jarg0_);

  /**
   * prefetch returns a boolean and has one form with a TdkNativeFeedback and one without.
   */
  public final static native boolean TdkThemeGroupAnimationInterator_prefetch__SWIG_0(long jarg0, TdkThemeGroupAnimationInterator jarg0_, TdkNativeFeedback jarg1);

  public final static native boolean TdkThemeGroupAnimationInterator_prefetch__SWIG_1(long jarg0, TdkThemeGroupAnimationInterator jarg0_);

  public final static native void TdkThemeGroupAnimationInterator_setStep(long jarg0, TdkThemeGroupAnimationInterator jarg0_, int jarg1);

  public final static native void TdkThemeGroupAnimationInterator_setInitialTheme(long jarg0, TdkThemeGroupAnimationInterator jarg0_, int jarg1);

  public final static native void TdkThemeGroupAnimationInterator_setFinalTheme(long jarg0, TdkThemeGroupAnimationInterator jarg0_, int jarg1);

  public final static native void TdkThemeGroupAnimationInterator_setTailOn(long jarg0, TdkThemeGroupAnimationInterator jarg0_, boolean jarg1);

  public final static native int TdkThemeGroupAnimationInterator_getCurrentState(long jarg0, TdkThemeGroupAnimationInterator jarg0_);

  /**
   * Besides new_, TdkGraphicsCardsInfoFactory_build below also returns an address, so an instance
   * can come from either the constructor or the factory.
   */
  public final static native long TdkAbstractGraphicsCardsInfo___deref__(long jarg0, TdkAbstractGraphicsCardsInfo jarg0_);

  public final static native long new_TdkAbstractGraphicsCardsInfo();

  public final static native void delete_TdkAbstractGraphicsCardsInfo(long jarg0);

  public final static native long TdkAbstractGraphicsCardsInfo_getCurrentGraphicsCardsNames(long jarg0, TdkAbstractGraphicsCardsInfo jarg0_);

  public final static native long new_TdkGraphicsCardsInfoFactory();

  public final static native void delete_TdkGraphicsCardsInfoFactory(long jarg0);

  public final static native long TdkGraphicsCardsInfoFactory_build(long jarg0, TdkGraphicsCardsInfoFactory jarg0_);

  /**
   * Each upcast turns a derived address into the address of its base part. A derived proxy hands
   * this value to its base so that inherited entries receive a base pointer, which under multiple
   * inheritance need not equal the derived address; reusing the derived long directly would skip
   * that adjustment.
   */
  public final static native long TdkThemeGID_SWIGUpcast(long jarg0);

  public final static native long TdkThemeGroupGID_SWIGUpcast(long jarg0);

  public final static native long TdkTheme_SWIGUpcast(long jarg0);

  public final static native long TdkThemeGroup_SWIGUpcast(long jarg0);

  public final static native long TdkDefaultPersistenceInitializer_SWIGUpcast(long jarg0);

  public final static native long TdkJavaGraphicalInitializer_SWIGUpcast(long jarg0);

  public final static native long TdkJavaOpenGLGraphicalInitializer_SWIGUpcast(long jarg0);

  /**
   * Loads the native dependencies in order, ending with the binding library,
   * and registers a shutdown hook that releases connections and the logger.
   */
  public static void init() {

	  //o obrigatório 
	  System.loadLibrary("msvcr71");
	  // System.loadLibrary maps each name to the platform's file name and searches
	  // java.library.path. If a file cannot be found, it throws UnsatisfiedLinkError and init
	  // stops there, with earlier libraries left loaded and no shutdown hook registered. A
	  // repeated call with an already loaded name is ignored by the same class loader.
	  System.loadLibrary("cd");
	  System.loadLibrary("cdgdiplus");
	  System.loadLibrary("iup");
	  System.loadLibrary("cdiup");
	  System.loadLibrary("cdpdflib");

	  // The order is kept as listed. Moving a library after one that links against it can make the
	  // later load fail, because the platform loader would not yet have it in the process.
	  System.loadLibrary("im");
	  System.loadLibrary("im_process");
	  System.loadLibrary("libeay32");

	  //ecw
	  System.loadLibrary("NCSUtil");
	  // These load before their _fw-suffixed namesakes further down. The two sets have different
	  // names, so each is loaded as a separate library.
	  System.loadLibrary("NCScnet");
	  System.loadLibrary("NCSEcw");
	  System.loadLibrary("lti_dsdk_dll");

	  System.loadLibrary("ssleay32");
	  System.loadLibrary("zlib1");
	  System.loadLibrary("libiconv-2");
	  System.loadLibrary("libintl-2");
	  System.loadLibrary("libpq");
	  System.loadLibrary("libmysql");
	  System.loadLibrary("pthreadVC2");
	  System.loadLibrary("log4cxx");

	  //desktop
	  System.loadLibrary("geos_fw");
	  System.loadLibrary("zlib_fw"); 
	  System.loadLibrary("jpeg_fw"); 
	  System.loadLibrary("libtiff_fw");

	  System.loadLibrary("geotiff_fw");
	  System.loadLibrary("hdf5dll");
	  System.loadLibrary("hdf_fw");
	  System.loadLibrary("jpeg_osgeo");
	  System.loadLibrary("libcurl");
	  System.loadLibrary("libexpat");
	  
	  //mfhdf
	  System.loadLibrary("mfhdf_fw");
	  //mfhdf
	  

	  System.loadLibrary("NCSUtil_fw");
	  System.loadLibrary("NCScnet_fw");
	  System.loadLibrary("NCSEcw_fw");

	  // proj is loaded before proj_fw, keeping the unsuffixed-then-suffixed order used for the NCS
	  // libraries.
	  System.loadLibrary("proj");
	  //proj
	  System.loadLibrary("proj_fw");
	  //proj

	  //netcdf
	  System.loadLibrary("netcdf");
	  //netcdf

	  System.loadLibrary("ogdi_fw"); 

	  //SQLite
	  System.loadLibrary("sqlite3");
	  //SQLite
	  System.loadLibrary("xerces-c_2_6");


	  // gdal_fw is the last dependency, loaded after every library above it and just before the
	  // binding itself.
	  System.loadLibrary("zlib_osgeo");
	  System.loadLibrary("gdal_fw"); //desktop



	  //CARREGAR por ultimo
	  System.loadLibrary("tdkjavabinding");


	  
	  
		// Registered only after every load has succeeded. Each call to init adds one more hook
		// thread. Hooks run at normal exit or System.exit, but not when the JVM is halted or
		// killed abruptly.
		Runtime.getRuntime().addShutdownHook(new Thread()
		{
			// Overrides Thread.run, which the JVM calls once when it starts this hook at exit.
			@Override
			public void run() 
			{
				// Connections are cleared first, so the logger is still running while they close.
				TeDBConnectionsPool.clearAllDBConnections();
				// Runs last in this hook. Shutdown hooks run concurrently and in no fixed order,
				// so this one cannot rely on any other hook having finished.
				TdkLoggerManager.shutdown();
			}
		});


  } 
}

/*
 * Declares the Java side of a JNI bridge: every member is a static native method whose body lives
 * in native code, so the class holds no state and runs no Java logic of its own. Native objects
 * are identified by long handles. A new_ method returns a handle, the matching delete_ method
 * releases it, and the calls in between take that handle as their first argument, usually followed
 * by the Java proxy object that owns it. Field access is split into paired set and get calls, and
 * overloads of one native function are told apart by a __SWIG_n suffix. The same handle-passing
 * shape repeats for vectors, tables, datums, projections, database portals and legend entries,
 * while a few calls exchange Coordinate and Color objects directly instead of handles.
 */
package org.obritix.jtdk.core.swig;

import com.vividsolutions.jts.geom.Coordinate;

import java.awt.Color;

/**
 * The class is never instantiated for its own sake, because every method is static. Calling any
 * member before a native implementation is bound to it throws UnsatisfiedLinkError, so callers
 * depend on the native library being loaded first.
 */
public class terralibJNI {
	/**
	 * The no-argument form creates an empty native string vector and returns its handle. The
	 * caller keeps that long and passes it as jarg1 to every other StringVector_ call until
	 * delete_StringVector releases it.
	 */
	public final static native long new_StringVector__SWIG_0();

	/**
	 * Takes a single long with no proxy object. Copy constructors such as new_TeTable__SWIG_5
	 * instead pair a handle with its proxy, so this long is not tied to an existing StringVector
	 * by its signature.
	 */
	public final static native long new_StringVector__SWIG_1(long jarg1);

	/**
	 * Size and capacity come back as long, but get and set index with int. Elements past
	 * Integer.MAX_VALUE can be counted but not addressed. A loop over the vector should therefore
	 * narrow size to int only after checking it fits.
	 */
	public final static native long StringVector_size(long jarg1, StringVector jarg1_);

	public final static native long StringVector_capacity(long jarg1, StringVector jarg1_);

	/**
	 * Reserve takes a long count, matching the long returned by capacity. This lets a capacity
	 * read back be passed in again without a cast.
	 */
	public final static native void StringVector_reserve(long jarg1, StringVector jarg1_, long jarg2);

	public final static native boolean StringVector_isEmpty(long jarg1, StringVector jarg1_);

	public final static native void StringVector_clear(long jarg1, StringVector jarg1_);

	/**
	 * Appends one String. It is converted across the JNI boundary, so later changes to the Java
	 * String reference do not reach the stored element.
	 */
	public final static native void StringVector_add(long jarg1, StringVector jarg1_, String jarg2);

	public final static native String StringVector_get(long jarg1, StringVector jarg1_, int jarg2);

	public final static native void StringVector_set(long jarg1, StringVector jarg1_, int jarg2, String jarg3);

	/**
	 * Takes only the raw handle, without the proxy. Once this returns, the handle refers to
	 * released memory and must not be passed to any other call here; doing so is undefined
	 * behaviour in native code rather than a Java exception.
	 */
	public final static native void delete_StringVector(long jarg1);

	/**
	 * The IntVector group mirrors the StringVector group call for call: two constructors, size,
	 * capacity, reserve, isEmpty, clear, add, get, set and delete. Only the element type changes,
	 * to int, so the same index and size rules apply.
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
	 * The DoubleVector group follows the same shape with double elements. Code written against one
	 * of these three vector groups can be adapted to another by changing only the element type.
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
	 * Each TeAttributeRep field is exposed as a __set that writes it and a __get that reads it on
	 * the native object addressed by jarg1. Strings, ints and booleans pass by value, so a get
	 * returns a fresh Java value and not a live view.
	 */
	public final static native void TeAttributeRep_name__set(long jarg1, TeAttributeRep jarg1_, String jarg2);

	public final static native String TeAttributeRep_name__get(long jarg1, TeAttributeRep jarg1_);

	public final static native void TeAttributeRep_type__set(long jarg1, TeAttributeRep jarg1_, int jarg2);

	public final static native int TeAttributeRep_type__get(long jarg1, TeAttributeRep jarg1_);

	public final static native void TeAttributeRep_numChar__set(long jarg1, TeAttributeRep jarg1_, int jarg2);

	public final static native int TeAttributeRep_numChar__get(long jarg1, TeAttributeRep jarg1_);

	public final static native void TeAttributeRep_decimals__set(long jarg1, TeAttributeRep jarg1_, int jarg2);

	public final static native int TeAttributeRep_decimals__get(long jarg1, TeAttributeRep jarg1_);

	public final static native void TeAttributeRep_isPrimaryKey__set(long jarg1, TeAttributeRep jarg1_, boolean jarg2);

	public final static native boolean TeAttributeRep_isPrimaryKey__get(long jarg1, TeAttributeRep jarg1_);

	public final static native void TeAttributeRep_isAutoNumber__set(long jarg1, TeAttributeRep jarg1_, boolean jarg2);

	public final static native boolean TeAttributeRep_isAutoNumber__get(long jarg1, TeAttributeRep jarg1_);

	public final static native void TeAttributeRep_null__set(long jarg1, TeAttributeRep jarg1_, boolean jarg2);

	public final static native boolean TeAttributeRep_null__get(long jarg1, TeAttributeRep jarg1_);

	public final static native void TeAttributeRep_defaultValue__set(long jarg1, TeAttributeRep jarg1_, String jarg2);

	public final static native String TeAttributeRep_defaultValue__get(long jarg1, TeAttributeRep jarg1_);

	/**
	 * There are two constructors: one with no arguments and one seeded from a single String. Both
	 * return a handle that must eventually reach delete_TeAttributeRep.
	 */
	public final static native long new_TeAttributeRep__SWIG_0();

	public final static native long new_TeAttributeRep__SWIG_1(String jarg1);

	public final static native void delete_TeAttributeRep(long jarg1);

	/**
	 * The rep field holds a nested TeAttributeRep, so setting it takes that object's handle and
	 * proxy. The getter returns only a bare long handle, and nothing in this declaration says who
	 * releases it. Wrapping code must therefore decide ownership instead of assuming it should
	 * call delete on the result.
	 */
	public final static native void TeAttribute_rep__set(long jarg1, TeAttribute jarg1_, long jarg2, TeAttributeRep jarg2_);

	public final static native long TeAttribute_rep__get(long jarg1, TeAttribute jarg1_);

	public final static native void TeAttribute_semantic__set(long jarg1, TeAttribute jarg1_, String jarg2);

	public final static native String TeAttribute_semantic__get(long jarg1, TeAttribute jarg1_);

	public final static native void TeAttribute_unit__set(long jarg1, TeAttribute jarg1_, String jarg2);

	public final static native String TeAttribute_unit__get(long jarg1, TeAttribute jarg1_);

	public final static native void TeAttribute_scale__set(long jarg1, TeAttribute jarg1_, int jarg2);

	public final static native int TeAttribute_scale__get(long jarg1, TeAttribute jarg1_);

	public final static native void TeAttribute_minValue__set(long jarg1, TeAttribute jarg1_, String jarg2);

	public final static native String TeAttribute_minValue__get(long jarg1, TeAttribute jarg1_);

	public final static native void TeAttribute_maxValue__set(long jarg1, TeAttribute jarg1_, String jarg2);

	public final static native String TeAttribute_maxValue__get(long jarg1, TeAttribute jarg1_);

	/**
	 * The validValueList field is a StringVector, so it is passed and returned as a handle like
	 * rep above rather than as a Java collection.
	 */
	public final static native void TeAttribute_validValueList__set(long jarg1, TeAttribute jarg1_, long jarg2,
			StringVector jarg2_);

	public final static native long TeAttribute_validValueList__get(long jarg1, TeAttribute jarg1_);

	public final static native void TeAttribute_origin__set(long jarg1, TeAttribute jarg1_, String jarg2);

	public final static native String TeAttribute_origin__get(long jarg1, TeAttribute jarg1_);

	public final static native void TeAttribute_interval__set(long jarg1, TeAttribute jarg1_, String jarg2);

	public final static native String TeAttribute_interval__get(long jarg1, TeAttribute jarg1_);

	public final static native void TeAttribute_dateTimeFormat__set(long jarg1, TeAttribute jarg1_, String jarg2);

	public final static native String TeAttribute_dateTimeFormat__get(long jarg1, TeAttribute jarg1_);

	public final static native void TeAttribute_indicatorAM__set(long jarg1, TeAttribute jarg1_, String jarg2);

	public final static native String TeAttribute_indicatorAM__get(long jarg1, TeAttribute jarg1_);

	public final static native void TeAttribute_indicatorPM__set(long jarg1, TeAttribute jarg1_, String jarg2);

	public final static native String TeAttribute_indicatorPM__get(long jarg1, TeAttribute jarg1_);

	public final static native void TeAttribute_dateSeparator__set(long jarg1, TeAttribute jarg1_, String jarg2);

	public final static native String TeAttribute_dateSeparator__get(long jarg1, TeAttribute jarg1_);

	public final static native void TeAttribute_timeSeparator__set(long jarg1, TeAttribute jarg1_, String jarg2);

	public final static native String TeAttribute_timeSeparator__get(long jarg1, TeAttribute jarg1_);

	public final static native void TeAttribute_dateChronon__set(long jarg1, TeAttribute jarg1_, int jarg2);

	public final static native int TeAttribute_dateChronon__get(long jarg1, TeAttribute jarg1_);

	/**
	 * TeAttribute has a single constructor with no arguments. Its fields are filled afterwards
	 * through the __set calls above.
	 */
	public final static native long new_TeAttribute();

	public final static native void delete_TeAttribute(long jarg1);

	/**
	 * A TeProperty pairs a nested TeAttribute, passed by handle, with a String value. The same
	 * ownership caution as TeAttribute_rep__get applies to the handle returned by attr__get.
	 */
	public final static native void TeProperty_attr__set(long jarg1, TeProperty jarg1_, long jarg2, TeAttribute jarg2_);

	public final static native long TeProperty_attr__get(long jarg1, TeProperty jarg1_);

	public final static native void TeProperty_value__set(long jarg1, TeProperty jarg1_, String jarg2);

	public final static native String TeProperty_value__get(long jarg1, TeProperty jarg1_);

	public final static native long new_TeProperty();

	public final static native void delete_TeProperty(long jarg1);

	/**
	 * There are six TeTable constructors. _0 takes nothing and _1 takes a name. _2 to _4 take a
	 * name and an attribute list, followed by three, two or one further arguments, so _4 drops the
	 * trailing int and second String that _2 accepts. _5 builds from an existing table's handle
	 * and proxy.
	 */
	public final static native long new_TeTable__SWIG_0();

	public final static native long new_TeTable__SWIG_1(String jarg1);

	public final static native long new_TeTable__SWIG_2(String jarg1, long jarg2, TeAttributeList jarg2_,
			String jarg3, String jarg4, int jarg5);

	public final static native long new_TeTable__SWIG_3(String jarg1, long jarg2, TeAttributeList jarg2_,
			String jarg3, String jarg4);

	public final static native long new_TeTable__SWIG_4(String jarg1, long jarg2, TeAttributeList jarg2_,
			String jarg3);

	public final static native void delete_TeTable(long jarg1);

	public final static native long new_TeTable__SWIG_5(long jarg1, TeTable jarg1_);

	/**
	 * Takes two table handles, each with its proxy, and returns a long handle rather than a Java
	 * TeTable. A caller that needs an object must wrap the result itself.
	 */
	public final static native long TeTable_assing(long jarg1, TeTable jarg1_, long jarg2, TeTable jarg2_);

	public final static native String TeTable_getName(long jarg1, TeTable jarg1_);

	public final static native void TeTable_setName(long jarg1, TeTable jarg1_, String jarg2);

	public final static native int TeTable_getId(long jarg1, TeTable jarg1_);

	public final static native void TeTable_setId(long jarg1, TeTable jarg1_, int jarg2);

	public final static native void TeTable_setOrder(long jarg1, TeTable jarg1_, int jarg2);

	public final static native int TeTable_getOrder(long jarg1, TeTable jarg1_);

	public final static native void TeTable_setAttributeList(long jarg1, TeTable jarg1_, long jarg2,
			TeAttributeList jarg2_);

	public final static native long TeTable_attributeList(long jarg1, TeTable jarg1_);

	/**
	 * Receives a StringVector handle alongside the table and returns a boolean. The caller creates
	 * and later deletes that vector; this call does not allocate it.
	 */
	public final static native boolean TeTable_attributeNames(long jarg1, TeTable jarg1_, long jarg2,
			StringVector jarg2_);

	public final static native int TeTable_tableType(long jarg1, TeTable jarg1_);

	/**
	 * The separator is a Java char, a single UTF-16 code unit, so it cannot carry a character
	 * outside the Basic Multilingual Plane.
	 */
	public final static native void TeTable_setSeparator(long jarg1, TeTable jarg1_, char jarg2);

	public final static native char TeTable_separator(long jarg1, TeTable jarg1_);

	/**
	 * The three setTableType overloads take one int, then optionally a second int, then optionally
	 * a String. Each returns a boolean, so a false result is the only failure signal visible on
	 * this side.
	 */
	public final static native boolean TeTable_setTableType__SWIG_0(long jarg1, TeTable jarg1_, int jarg2, int jarg3,
			String jarg4);

	public final static native boolean TeTable_setTableType__SWIG_1(long jarg1, TeTable jarg1_, int jarg2, int jarg3);

	public final static native boolean TeTable_setTableType__SWIG_2(long jarg1, TeTable jarg1_, int jarg2);

	public final static native void TeTable_setLinkName(long jarg1, TeTable jarg1_, String jarg2);

	public final static native String TeTable_getLinkName(long jarg1, TeTable jarg1_);

	public final static native void TeTable_setUniqueName(long jarg1, TeTable jarg1_, String jarg2);

	public final static native String TeTable_getUniqueName(long jarg1, TeTable jarg1_);

	public final static native boolean TeTable_attrLink(long jarg1, TeTable jarg1_, long jarg2, TeAttribute jarg2_);

	public final static native boolean TeTable_attrUnique(long jarg1, TeTable jarg1_, long jarg2, TeAttribute jarg2_);

	public final static native int TeTable_attrLinkPosition(long jarg1, TeTable jarg1_);

	public final static native int TeTable_attrUniquePosition(long jarg1, TeTable jarg1_);

	/**
	 * In each of these pairs the __SWIG_0 form takes a value and returns void, while the __SWIG_1
	 * form takes no value and returns it. One native name serves as both setter and getter, and
	 * the suffix decides which is meant. The same split holds for relatedTableName,
	 * relatedAttribute, attInitialTime, attFinalTime and attTimeUnit below.
	 */
	public final static native void TeTable_relatedTableId__SWIG_0(long jarg1, TeTable jarg1_, int jarg2);

	public final static native int TeTable_relatedTableId__SWIG_1(long jarg1, TeTable jarg1_);

	public final static native void TeTable_relatedTableName__SWIG_0(long jarg1, TeTable jarg1_, String jarg2);

	public final static native String TeTable_relatedTableName__SWIG_1(long jarg1, TeTable jarg1_);

	public final static native void TeTable_relatedAttribute__SWIG_0(long jarg1, TeTable jarg1_, String jarg2);

	public final static native String TeTable_relatedAttribute__SWIG_1(long jarg1, TeTable jarg1_);

	public final static native void TeTable_attInitialTime__SWIG_0(long jarg1, TeTable jarg1_, String jarg2);

	public final static native String TeTable_attInitialTime__SWIG_1(long jarg1, TeTable jarg1_);

	public final static native void TeTable_attFinalTime__SWIG_0(long jarg1, TeTable jarg1_, String jarg2);

	public final static native String TeTable_attFinalTime__SWIG_1(long jarg1, TeTable jarg1_);

	public final static native void TeTable_attTimeUnit__SWIG_0(long jarg1, TeTable jarg1_, int jarg2);

	public final static native int TeTable_attTimeUnit__SWIG_1(long jarg1, TeTable jarg1_);

	/**
	 * Appends one row given as a StringVector handle. get__SWIG_0 then returns a row by int index
	 * as a handle, and get__SWIG_1 returns a single cell by two int indices as a String, matching
	 * the two-index setValue.
	 */
	public final static native void TeTable_add(long jarg1, TeTable jarg1_, long jarg2, StringVector jarg2_);

	public final static native long TeTable_get__SWIG_0(long jarg1, TeTable jarg1_, int jarg2);

	public final static native String TeTable_get__SWIG_1(long jarg1, TeTable jarg1_, int jarg2, int jarg3);

	public final static native void TeTable_setValue(long jarg1, TeTable jarg1_, int jarg2, int jarg3, String jarg4);

	/**
	 * The row count comes back as long while row and column indices are int, so the same narrowing
	 * care as the vector groups applies.
	 */
	public final static native long TeTable_size(long jarg1, TeTable jarg1_);

	public final static native void TeTable_clear(long jarg1, TeTable jarg1_);

	public final static native void TeTable_primaryKeys(long jarg1, TeTable jarg1_, long jarg2, StringVector jarg2_);

	/**
	 * tableJoin is a free function with no table instance. Its three overloads take a
	 * TeAttrTableVector plus two, one or zero Strings, and each returns a String.
	 */
	public final static native String tableJoin__SWIG_0(long jarg1, TeAttrTableVector jarg1_, String jarg2,
			String jarg3);

	public final static native String tableJoin__SWIG_1(long jarg1, TeAttrTableVector jarg1_, String jarg2);

	public final static native String tableJoin__SWIG_2(long jarg1, TeAttrTableVector jarg1_);

	/**
	 * dx, dy and dz are plain double fields written by __set and read by __get. The xShift, yShift
	 * and zShift calls below are read-only getters with no setter counterpart.
	 */
	public final static native void TeDatum_dx__set(long jarg1, TeDatum jarg1_, double jarg2);

	public final static native double TeDatum_dx__get(long jarg1, TeDatum jarg1_);

	public final static native void TeDatum_dy__set(long jarg1, TeDatum jarg1_, double jarg2);

	public final static native double TeDatum_dy__get(long jarg1, TeDatum jarg1_);

	public final static native void TeDatum_dz__set(long jarg1, TeDatum jarg1_, double jarg2);

	public final static native double TeDatum_dz__get(long jarg1, TeDatum jarg1_);

	/**
	 * Eight TeDatum constructors exist. _0 takes a name and five doubles, and each following form
	 * drops one trailing double: _1 takes four, _2 three, _3 two, _4 one and _5 only the name. _6
	 * takes nothing, and _7 builds from an existing datum's handle and proxy.
	 */
	public final static native long new_TeDatum__SWIG_0(String jarg1, double jarg2, double jarg3, double jarg4,
			double jarg5, double jarg6);

	public final static native long new_TeDatum__SWIG_1(String jarg1, double jarg2, double jarg3, double jarg4,
			double jarg5);

	public final static native long new_TeDatum__SWIG_2(String jarg1, double jarg2, double jarg3, double jarg4);

	public final static native long new_TeDatum__SWIG_3(String jarg1, double jarg2, double jarg3);

	public final static native long new_TeDatum__SWIG_4(String jarg1, double jarg2);

	public final static native long new_TeDatum__SWIG_5(String jarg1);

	public final static native long new_TeDatum__SWIG_6();

	public final static native long new_TeDatum__SWIG_7(long jarg1, TeDatum jarg1_);

	public final static native void delete_TeDatum(long jarg1);

	public final static native String TeDatum_getName(long jarg1, TeDatum jarg1_);

	public final static native void TeDatum_setName(long jarg1, TeDatum jarg1_, String jarg2);

	/**
	 * radius and flattening use the suffix split seen on TeTable: _0 returns the double and _1
	 * takes a double and returns void.
	 */
	public final static native double TeDatum_radius__SWIG_0(long jarg1, TeDatum jarg1_);

	public final static native void TeDatum_radius__SWIG_1(long jarg1, TeDatum jarg1_, double jarg2);

	public final static native double TeDatum_flattening__SWIG_0(long jarg1, TeDatum jarg1_);

	public final static native void TeDatum_flattening__SWIG_1(long jarg1, TeDatum jarg1_, double jarg2);

	public final static native double TeDatum_xShift(long jarg1, TeDatum jarg1_);

	public final static native double TeDatum_yShift(long jarg1, TeDatum jarg1_);

	public final static native double TeDatum_zShift(long jarg1, TeDatum jarg1_);

	/**
	 * This compares two native datums and is unrelated to Object.equals, so Java collections keyed
	 * on TeDatum proxies do not use this comparison.
	 */
	public final static native boolean TeDatum_equals(long jarg1, TeDatum jarg1_, long jarg2, TeDatum jarg2_);

	public final static native String TeDatum_getProj4Description(long jarg1, TeDatum jarg1_);

	public final static native String TeDatum_getWKTDescription(long jarg1, TeDatum jarg1_);

	/**
	 * The factory make call is static and takes only a String, returning a datum handle. A
	 * TeDatumFactory instance from new_TeDatumFactory is not needed to call it.
	 */
	public final static native long TeDatumFactory_make(String jarg1);

	public final static native long new_TeDatumFactory();

	public final static native void delete_TeDatumFactory(long jarg1);

	/**
	 * Takes two doubles and a datum handle with its proxy, returning a boolean. Argument numbering
	 * skips jarg3, so exactly three values are passed after the two doubles' positions.
	 */
	public final static native boolean findDatum(double jarg1, double jarg2, long jarg4, TeDatum jarg4_);

	/**
	 * This is a no-argument getter for a native int value. It is re-read on each call and not
	 * cached on the Java side.
	 */
	public final static native int NUM_PROJ_get();

	/**
	 * The TeProjInfo flags are exchanged as int, not boolean, so callers compare them numerically
	 * instead of using them directly in conditions.
	 */
	public final static native void TeProjInfo_hasUnits_set(long jarg1, TeProjInfo jarg1_, int jarg2);

	public final static native int TeProjInfo_hasUnits_get(long jarg1, TeProjInfo jarg1_);

	public final static native void TeProjInfo_hasLon0_set(long jarg1, TeProjInfo jarg1_, int jarg2);

	public final static native int TeProjInfo_hasLon0_get(long jarg1, TeProjInfo jarg1_);

	public final static native void TeProjInfo_hasLat0_set(long jarg1, TeProjInfo jarg1_, int jarg2);

	public final static native int TeProjInfo_hasLat0_get(long jarg1, TeProjInfo jarg1_);

	public final static native void TeProjInfo_hasStlat1_set(long jarg1, TeProjInfo jarg1_, int jarg2);

	public final static native int TeProjInfo_hasStlat1_get(long jarg1, TeProjInfo jarg1_);

	public final static native void TeProjInfo_hasStlat2_set(long jarg1, TeProjInfo jarg1_, int jarg2);

	public final static native int TeProjInfo_hasStlat2_get(long jarg1, TeProjInfo jarg1_);

	public final static native void TeProjInfo_hasScale_set(long jarg1, TeProjInfo jarg1_, int jarg2);

	public final static native int TeProjInfo_hasScale_get(long jarg1, TeProjInfo jarg1_);

	public final static native void TeProjInfo_hasOffx_set(long jarg1, TeProjInfo jarg1_, int jarg2);

	public final static native int TeProjInfo_hasOffx_get(long jarg1, TeProjInfo jarg1_);

	public final static native void TeProjInfo_hasOffy_set(long jarg1, TeProjInfo jarg1_, int jarg2);

	public final static native int TeProjInfo_hasOffy_get(long jarg1, TeProjInfo jarg1_);

	public final static native long new_TeProjInfo();

	public final static native void delete_TeProjInfo(long jarg1);

	/**
	 * Despite its type-like name, this is a function from a String to a long handle, not a
	 * constructor. It has no delete counterpart of its own in this class.
	 */
	public final static native long TeProjectionInfo(String jarg1);

	/**
	 * TeProjectionParams fields use single-underscore _set and _get, unlike the double-underscore
	 * accessors on TeAttributeRep and TeDatum. The datum field is passed by handle, and hemisphere
	 * is an int.
	 */
	public final static native void TeProjectionParams_name_set(long jarg1, TeProjectionParams jarg1_, String jarg2);

	public final static native String TeProjectionParams_name_get(long jarg1, TeProjectionParams jarg1_);

	public final static native void TeProjectionParams_datum_set(long jarg1, TeProjectionParams jarg1_, long jarg2,
			TeDatum jarg2_);

	public final static native long TeProjectionParams_datum_get(long jarg1, TeProjectionParams jarg1_);

	public final static native void TeProjectionParams_lon0_set(long jarg1, TeProjectionParams jarg1_, double jarg2);

	public final static native double TeProjectionParams_lon0_get(long jarg1, TeProjectionParams jarg1_);

	public final static native void TeProjectionParams_lat0_set(long jarg1, TeProjectionParams jarg1_, double jarg2);

	public final static native double TeProjectionParams_lat0_get(long jarg1, TeProjectionParams jarg1_);

	public final static native void TeProjectionParams_offx_set(long jarg1, TeProjectionParams jarg1_, double jarg2);

	public final static native double TeProjectionParams_offx_get(long jarg1, TeProjectionParams jarg1_);

	public final static native void TeProjectionParams_offy_set(long jarg1, TeProjectionParams jarg1_, double jarg2);

	public final static native double TeProjectionParams_offy_get(long jarg1, TeProjectionParams jarg1_);

	public final static native void TeProjectionParams_stlat1_set(long jarg1, TeProjectionParams jarg1_, double jarg2);

	public final static native double TeProjectionParams_stlat1_get(long jarg1, TeProjectionParams jarg1_);

	public final static native void TeProjectionParams_stlat2_set(long jarg1, TeProjectionParams jarg1_, double jarg2);

	public final static native double TeProjectionParams_stlat2_get(long jarg1, TeProjectionParams jarg1_);

	public final static native void TeProjectionParams_units_set(long jarg1, TeProjectionParams jarg1_, String jarg2);

	public final static native String TeProjectionParams_units_get(long jarg1, TeProjectionParams jarg1_);

	public final static native void TeProjectionParams_scale_set(long jarg1, TeProjectionParams jarg1_, double jarg2);

	public final static native double TeProjectionParams_scale_get(long jarg1, TeProjectionParams jarg1_);

	public final static native void TeProjectionParams_hemisphere_set(long jarg1, TeProjectionParams jarg1_, int jarg2);

	public final static native int TeProjectionParams_hemisphere_get(long jarg1, TeProjectionParams jarg1_);

	/**
	 * As with TeDatum_equals, this is a native comparison of two parameter sets. It is separate
	 * from Java object identity or equals.
	 */
	public final static native boolean TeProjectionParams_equals(long jarg1, TeProjectionParams jarg1_, long jarg2,
			TeProjectionParams jarg2_);

	public final static native long new_TeProjectionParams();

	public final static native void delete_TeProjectionParams(long jarg1);

	/**
	 * Takes a String and a parameter-set handle and returns a boolean. The caller supplies the
	 * TeProjectionParams object, and the boolean is the only outcome reported here.
	 */
	public final static native boolean decodifyDescription(String jarg1, long jarg3, TeProjectionParams jarg3_);

	/**
	 * These four calls convert between projection handles and string descriptions. The
	 * String-to-long pair returns a handle, while the long-to-String pair takes a bare handle with
	 * no proxy, so the call itself keeps no Java wrapper referenced.
	 */
	public final static native long TeGetTeProjectionFromSProj(String jarg1);

	public final static native String TeGetSProjFromTeProjection(long jarg1);

	public final static native String TeGetWKTFromTeProjection(long jarg1);

	public final static native long TeGetTeProjectionFromWKT(String jarg1);

	/**
	 * Constructs from an existing handle plus a boolean flag. It pairs with delete_TeProjection
	 * like every other constructor here.
	 */
	public final static native long new_TeProjection(long jarg1, boolean jarg2);

	public final static native void delete_TeProjection(long jarg1);

	public final static native long TeProjection_getTarget(long jarg1, TeProjection jarg1_);

	public final static native String TeProjection_getName(long jarg1, TeProjection jarg1_);

	public final static native long TeProjection_datum(long jarg1, TeProjection jarg1_);

	public final static native void TeProjection_setDatum(long jarg1, TeProjection jarg1_, long jarg2, TeDatum jarg2_);

	public final static native String TeProjection_getUnits(long jarg1, TeProjection jarg1_);

	public final static native double TeProjection_getLongitudeOrigin(long jarg1, TeProjection jarg1_);

	public final static native double TeProjection_getLattitudeOrigin(long jarg1, TeProjection jarg1_);

	public final static native double TeProjection_getOffsetX(long jarg1, TeProjection jarg1_);

	public final static native double TeProjection_getOffsetY(long jarg1, TeProjection jarg1_);

	public final static native double TeProjection_getFirstStandartParalel(long jarg1, TeProjection jarg1_);

	public final static native double TeProjection_getSecondStandartParalel(long jarg1, TeProjection jarg1_);

	public final static native double TeProjection_getScale(long jarg1, TeProjection jarg1_);

	public final static native int TeProjection_getHemisphere(long jarg1, TeProjection jarg1_);

	public final static native long TeProjection_getParams(long jarg1, TeProjection jarg1_);

	/**
	 * LL2PC and PC2LL take and return a JTS Coordinate object instead of a handle. The result is
	 * an ordinary Java object managed by the garbage collector, and no delete call pairs with it.
	 */
	public final static native Coordinate TeProjection_LL2PC(long jarg1, TeProjection jarg1_, Coordinate jarg3);

	public final static native Coordinate TeProjection_PC2LL(long jarg1, TeProjection jarg1_, Coordinate jarg3);

	/**
	 * Takes a second projection's handle and proxy, linking two native projections. Both objects
	 * must stay undeleted for as long as either may be used.
	 */
	public final static native void TeProjection_setDestinationProjection(long jarg1, TeProjection jarg1_, long jarg2,
			TeProjection jarg2_);

	public final static native String TeProjection_getDescription(long jarg1, TeProjection jarg1_);

	public final static native int TeProjection_getId(long jarg1, TeProjection jarg1_);

	public final static native void TeProjection_setId(long jarg1, TeProjection jarg1_, int jarg2);

	/**
	 * The factory call is static and takes a TeProjectionParams handle, returning a projection
	 * handle. Building or filling the params object first is the caller's responsibility.
	 */
	public final static native long TeProjectionFactory_make(long jarg1, TeProjectionParams jarg1_);

	public final static native long new_TeProjectionFactory();

	public final static native void delete_TeProjectionFactory(long jarg1);

	/**
	 * The connection-pool calls take no instance handle. They are keyed by String or take no
	 * argument at all, so they act on native state shared by every caller rather than on one Java
	 * object.
	 */
	public final static native boolean TeDBConnectionsPool_connectDatabase(String jarg1);

	public final static native void TeDBConnectionsPool_closeDBConnection(String jarg1);

	public final static native void TeDBConnectionsPool_clearAllDBConnections();

	public final static native long new_TeDBConnectionsPool();

	public final static native void delete_TeDBConnectionsPool(long jarg1);

	/**
	 * The portal is built from a handle plus a boolean. query returns a boolean, fetchRow comes in
	 * a no-argument and an int form, and freeResult takes no further argument.
	 */
	public final static native long new_TeDatabasePortal(long jarg1, boolean jarg2);

	public final static native void delete_TeDatabasePortal(long jarg1);

	public final static native boolean TeDatabasePortal_query(long jarg1, TeDatabasePortal jarg1_, String jarg2);

	/**
	 * getString, getDouble and getInt each have an int-indexed __SWIG_0 and a String-keyed
	 * __SWIG_1. getBool reverses this, with _0 taking a String and _1 an int, so matching by
	 * suffix alone picks the wrong overload for booleans.
	 */
	public final static native String TeDatabasePortal_getString__SWIG_0(long jarg1, TeDatabasePortal jarg1_,
			int jarg2);

	public final static native String TeDatabasePortal_getString__SWIG_1(long jarg1, TeDatabasePortal jarg1_,
			String jarg2);

	public final static native double TeDatabasePortal_getDouble__SWIG_0(long jarg1, TeDatabasePortal jarg1_, int jarg2);

	public final static native double TeDatabasePortal_getDouble__SWIG_1(long jarg1, TeDatabasePortal jarg1_,
			String jarg2);

	public final static native int TeDatabasePortal_getInt__SWIG_0(long jarg1, TeDatabasePortal jarg1_, int jarg2);

	public final static native int TeDatabasePortal_getInt__SWIG_1(long jarg1, TeDatabasePortal jarg1_, String jarg2);

	public final static native boolean TeDatabasePortal_getBool__SWIG_0(long jarg1, TeDatabasePortal jarg1_,
			String jarg2);

	public final static native boolean TeDatabasePortal_getBool__SWIG_1(long jarg1, TeDatabasePortal jarg1_, int jarg2);

	public final static native int TeDatabasePortal_getColumnIndex(long jarg1, TeDatabasePortal jarg1_, String jarg2);

	public final static native String TeDatabasePortal_getColumnName(long jarg1, TeDatabasePortal jarg1_, int jarg2);

	public final static native boolean TeDatabasePortal_fetchRow__SWIG_0(long jarg1, TeDatabasePortal jarg1_);

	public final static native boolean TeDatabasePortal_fetchRow__SWIG_1(long jarg1, TeDatabasePortal jarg1_, int jarg2);

	public final static native void TeDatabasePortal_freeResult(long jarg1, TeDatabasePortal jarg1_);

	/**
	 * The field list is returned as a handle, so the same ownership caution as the other
	 * handle-returning getters applies.
	 */
	public final static native long TeDatabasePortal_getFieldsList(long jarg1, TeDatabasePortal jarg1_);

	/**
	 * Returns a long handle from a single legend-entry handle and proxy. The name is kept as it
	 * stands.
	 */
	public final static native long TeLegendEntry___deref__(long jarg1, TeLegendEntry jarg1_);

	public final static native long new_TeLegendEntry();

	public final static native void delete_TeLegendEntry(long jarg1);

	public final static native long TeLegendEntry_createNewLegendEntry(long jarg1, TeLegendEntry jarg1_);

	public final static native long TeLegendEntry_copy(long jarg1, TeLegendEntry jarg1_);

	public final static native int TeLegendEntry_getId(long jarg1, TeLegendEntry jarg1_);

	public final static native void TeLegendEntry_setId(long jarg1, TeLegendEntry jarg1_, int jarg2);

	public final static native int TeLegendEntry_getGroup(long jarg1, TeLegendEntry jarg1_);

	public final static native void TeLegendEntry_setGroup(long jarg1, TeLegendEntry jarg1_, int jarg2);

	/**
	 * Colors cross the boundary as java.awt.Color objects. setColor takes no int selector, while
	 * getColor requires one, so a value written by set is not read back through a matching
	 * argument.
	 */
	public final static native void TeLegendEntry_setColor(long jarg1, TeLegendEntry jarg1_, Color jarg3);

	public final static native Color TeLegendEntry_getColor(long jarg1, TeLegendEntry jarg1_, int jarg2);

	public final static native String TeLegendEntry_getFrom(long jarg1, TeLegendEntry jarg1_);

	public final static native void TeLegendEntry_setFrom(long jarg1, TeLegendEntry jarg1_, String jarg2);

	public final static native String TeLegendEntry_getTo(long jarg1, TeLegendEntry jarg1_);

	public final static native void TeLegendEntry_setTo(long jarg1, TeLegendEntry jarg1_, String jarg2);

	/**
	 * A style is passed as a TdkStyle handle with its proxy plus an int. getStyle takes the int
	 * alone and returns a handle rather than a TdkStyle object.
	 */
	public final static native void TeLegendEntry_setStyle(long jarg1, TeLegendEntry jarg1_, long jarg2,
			TdkStyle jarg2_, int jarg3);

	public final static native long TeLegendEntry_getStyle(long jarg1, TeLegendEntry jarg1_, int jarg2);

	public final static native String TeLegendEntry_getLabel(long jarg1, TeLegendEntry jarg1_);

	public final static native void TeLegendEntry_setLabel(long jarg1, TeLegendEntry jarg1_, String jarg2);

	public final static native long TeLegendEntry_getTarget(long jarg1, TeLegendEntry jarg1_);

	public final static native long new_TeLegendEntryFactory();

	/**
	 * This factory call is static and needs no factory instance. It returns a new legend-entry
	 * handle that the caller must eventually pass to delete_TeLegendEntry.
	 */
	public final static native long TeLegendEntryFactory_createNewLegendEntry();

	public final static native void delete_TeLegendEntryFactory(long jarg1);

	/**
	 * TeLegendEntryVector is narrower than the other vector groups: it has one constructor, no
	 * capacity, reserve or set, and its get takes a long index instead of an int.
	 */
	public final static native long new_TeLegendEntryVector();

	public final static native void delete_TeLegendEntryVector(long jarg1);

	/**
	 * Returns a long handle derived from the vector, which becomes a separate object for the
	 * caller to release.
	 */
	public final static native long TeLegendEntryVector_originalClone(long jarg1, TeLegendEntryVector jarg1_);

	public final static native void TeLegendEntryVector_add(long jarg1, TeLegendEntryVector jarg1_, long jarg2,
			TeLegendEntry jarg2_);

	public final static native long TeLegendEntryVector_get(long jarg1, TeLegendEntryVector jarg1_, long jarg2);

	public final static native long TeLegendEntryVector_size(long jarg1, TeLegendEntryVector jarg1_);

	public final static native void TeLegendEntryVector_clear(long jarg1, TeLegendEntryVector jarg1_);

	public final static native boolean TeLegendEntryVector_isEmpty(long jarg1, TeLegendEntryVector jarg1_);

	/**
	 * TeAttrTableVector has the same shape as StringVector, but add and set take a TeTable handle
	 * with its proxy and get returns a TeTable handle. Indices are still int while size is long.
	 */
	public final static native long new_TeAttrTableVector__SWIG_0();

	public final static native long new_TeAttrTableVector__SWIG_1(long jarg1);

	public final static native long TeAttrTableVector_size(long jarg1, TeAttrTableVector jarg1_);

	public final static native long TeAttrTableVector_capacity(long jarg1, TeAttrTableVector jarg1_);

	public final static native void TeAttrTableVector_reserve(long jarg1, TeAttrTableVector jarg1_, long jarg2);

	public final static native boolean TeAttrTableVector_isEmpty(long jarg1, TeAttrTableVector jarg1_);

	public final static native void TeAttrTableVector_clear(long jarg1, TeAttrTableVector jarg1_);

	public final static native void TeAttrTableVector_add(long jarg1, TeAttrTableVector jarg1_, long jarg2, TeTable jarg2_);

	public final static native long TeAttrTableVector_get(long jarg1, TeAttrTableVector jarg1_, int jarg2);

	public final static native void TeAttrTableVector_set(long jarg1, TeAttrTableVector jarg1_, int jarg2, long jarg3,
			TeTable jarg3_);

	public final static native void delete_TeAttrTableVector(long jarg1);

	/**
	 * TeAttributeList repeats the TeAttrTableVector shape with TeAttribute elements. This is the
	 * list type accepted by the TeTable constructors and setAttributeList.
	 */
	public final static native long new_TeAttributeList__SWIG_0();

	public final static native long new_TeAttributeList__SWIG_1(long jarg1);

	public final static native long TeAttributeList_size(long jarg1, TeAttributeList jarg1_);

	public final static native long TeAttributeList_capacity(long jarg1, TeAttributeList jarg1_);

	public final static native void TeAttributeList_reserve(long jarg1, TeAttributeList jarg1_, long jarg2);

	public final static native boolean TeAttributeList_isEmpty(long jarg1, TeAttributeList jarg1_);

	public final static native void TeAttributeList_clear(long jarg1, TeAttributeList jarg1_);

	public final static native void TeAttributeList_add(long jarg1, TeAttributeList jarg1_, long jarg2,
			TeAttribute jarg2_);

	public final static native long TeAttributeList_get(long jarg1, TeAttributeList jarg1_, int jarg2);

	public final static native void TeAttributeList_set(long jarg1, TeAttributeList jarg1_, int jarg2, long jarg3,
			TeAttribute jarg3_);

	/**
	 * Releases the list itself. Handles previously returned by TeAttributeList_get should not be
	 * assumed valid after this call.
	 */
	public final static native void delete_TeAttributeList(long jarg1);
}

package org.obritix.jtdk.core.swig;

/**
* Table type. Describes the information where the table is used.
*
*/
@SuppressWarnings("deprecation")
public enum TeAttrTableType {
		/**
		 * No explicit values are given, so swigValue counts from 0 in declaration order
		 * (TeAllAttrTypes = 0 … TeGeocodingData = 8). Reordering constants changes the values
		 * exchanged with native code.
		 */
		TeAllAttrTypes,
		/**
		* Alphanumerical static data
		*/
		TeAttrStatic,
		/**
		* Table of Media (Multimedia Field Extension)
		*/
		TeAttrMedia,
		/**
		* Referenced table for External Link
		*/
		TeAttrExternal,
		/**
		* Event Table (Time Field Extension)
		*/
		TeAttrEvent,
		/**
		* Static Alphanumerical Data linked with a collection of Geographical Objects
		*/
		TeFixedGeomDynAttr,
		/**
		* Static Alphanumerical Data linked with a collection of Dynamically Changing Geographical Objects
		*/
		TeDynGeomDynAttr,
		TeGeomAttrLinkTime,
		/**
		* Geocoding Attributes Table
		*/
		TeGeocodingData;

  @SuppressWarnings("unused")
  private TeAttrTableType() {
    // The counter lives in a nested class because enum constructors may not read the enum's own
    // static fields.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TeAttrTableType(int swigValue) {
    this.swigValue = swigValue;
    // An explicit value resets the counter, so the following constants continue from swigValue +
    // 1.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TeAttrTableType(TeAttrTableType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static TeAttrTableType swigToEnum(int swigValue) {
    TeAttrTableType[] swigValues = TeAttrTableType.class.getEnumConstants();
    // Fast path for the case where a constant's index equals its value. Otherwise a linear scan
    // runs, and an unknown value throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TeAttrTableType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TeAttrTableType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private static class SwigNext {
    private static int next = 0;
  }
  private final int swigValue;
}

/*
 * Time granularity codes shared with the native side and converted by swigValue and swigToEnum;
 * codes follow declaration order, from 0 for TeNOCHRONON to 15 for TeSECONDOFMINUTE.
 */
package org.obritix.jtdk.core.swig;

public enum TeChronon {
  TeNOCHRONON,
  TeSECOND,
  TeMINUTE,
  TeHOUR,
  TeDAY,
  TeMONTH,
  TeYEAR,
  TeDAYOFWEEK,
  TeDAYOFMONTH,
  TeDAYOFYEAR,
  TeMONTHOFYEAR,
  TeSEASON,
  TeWEEKOFYEAR,
  TeHOUROFDAY,
  TeMINUTEOFHOUR,
  TeSECONDOFMINUTE;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The index lookup hits for every code 0 to 15, e.g. 4 gives TeDAY; any other value also fails
   * the scan and throws IllegalArgumentException.
   */
  public static TeChronon swigToEnum(int swigValue) {
    TeChronon[] swigValues = TeChronon.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TeChronon swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TeChronon.class + " with value " + swigValue);
  }

  private TeChronon() {
    this.swigValue = SwigNext.next++;
  }

  private TeChronon(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private TeChronon(TeChronon swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

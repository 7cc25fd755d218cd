/*
 * Gives polygon fill types integer codes from 0 for TePolyTypeTransparent to 7 for
 * TePolyTypeDiagonalCross. swigValue() reads a constant's code and swigToEnum() maps a code back.
 */
package org.obritix.jtdk.core.swig;

public enum TePolyBasicType {
  TePolyTypeTransparent(0),
  TePolyTypeFill,
  TePolyTypeHorizontal,
  TePolyTypeVertical,
  TePolyTypeFDiagonal,
  TePolyTypeBDiagonal,
  TePolyTypeCross,
  TePolyTypeDiagonalCross;

  public final int swigValue() {
    return swigValue;
  }

  public static TePolyBasicType swigToEnum(int swigValue) {
    TePolyBasicType[] swigValues = TePolyBasicType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TePolyBasicType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TePolyBasicType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TePolyBasicType() {
    this.swigValue = SwigNext.next++;
  }
  @SuppressWarnings("unused")
  private TePolyBasicType(int swigValue) {
    this.swigValue = swigValue;
    // An explicit code also resets the counter, so the next constant without one, here
    // TePolyTypeFill, gets 1. Giving an explicit code to a later constant would renumber the
    // constants after it.
    SwigNext.next = swigValue+1;
  }
  @SuppressWarnings("unused")
  private TePolyBasicType(TePolyBasicType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  private final int swigValue;
  private static class SwigNext {
    private static int next = 0;
  }
}

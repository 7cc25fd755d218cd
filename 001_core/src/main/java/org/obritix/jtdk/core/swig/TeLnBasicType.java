/*
 * Lists line drawing types with integer codes that start at 0 for TeLnTypeContinuous and rise by
 * one, so TeLnTypeCustom is 6. swigValue() and swigToEnum() convert between a constant and its
 * code.
 */
package org.obritix.jtdk.core.swig;

public enum TeLnBasicType {
  TeLnTypeContinuous(0),
  TeLnTypeDashed,
  TeLnTypeDotted,
  TeLnTypeDashDot,
  TeLnTypeDashDotDot,
  TeLnTypeNone,
  TeLnTypeCustom;

  public final int swigValue() {
    return swigValue;
  }

  public static TeLnBasicType swigToEnum(int swigValue) {
    TeLnBasicType[] swigValues = TeLnBasicType.class.getEnumConstants();
    // Every code here equals its constant's position, so codes 0 to 6 take this direct lookup.
    // Anything else, such as 7 or -1, goes to the scan and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TeLnBasicType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TeLnBasicType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TeLnBasicType() {
    this.swigValue = SwigNext.next++;
  }
  @SuppressWarnings("unused")
  private TeLnBasicType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  @SuppressWarnings("unused")
  private TeLnBasicType(TeLnBasicType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  private final int swigValue;
  private static class SwigNext {
    private static int next = 0;
  }
}

/*
 * Maps point types to native ints. The first constant sets the value 0, each later constant takes
 * the next counter value, and swigToEnum turns an int back into its constant.
 */
package org.obritix.jtdk.core.swig;

/**
 * Point types, numbered from 0 in declaration order: TePtTypeStar is 1 and TePtTypeHollowDiamond
 * is 8.
 */
public enum TePtBasicType {
  TePtTypePlus(0),
  TePtTypeStar,
  TePtTypeCircle,
  TePtTypeX,
  TePtTypeBox,
  TePtTypeDiamond,
  TePtTypeHollowCircle,
  TePtTypeHollowBox,
  TePtTypeHollowDiamond;

  public final int swigValue() {
    return swigValue;
  }

  public static TePtBasicType swigToEnum(int swigValue) {
    TePtBasicType[] swigValues = TePtBasicType.class.getEnumConstants();
    // Fast path when a value equals its index: 3 picks swigValues[3], TePtTypeX. Otherwise the
    // code scans all constants, and a value with no match, such as 9 or -1, throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TePtBasicType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TePtBasicType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TePtBasicType() {
    this.swigValue = SwigNext.next++;
  }
  @SuppressWarnings("unused")
  private TePtBasicType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  @SuppressWarnings("unused")
  private TePtBasicType(TePtBasicType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  private final int swigValue;
  /**
   * The counter lives in a nested class because enum constructors cannot read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}

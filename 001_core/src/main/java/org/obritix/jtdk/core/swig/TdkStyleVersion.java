/*
 * Maps native style-version codes to Java constants, with TeCurrentStyleVer copying the code of
 * TdkStyleVer2, so both carry 2.
 */
package org.obritix.jtdk.core.swig;

public enum TdkStyleVersion {
  TdkStyleVer1(0),
  TdkStyleVer2(2),
  TeCurrentStyleVer(TdkStyleVer2);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * First tries the value as an array index, then scans all constants. Value 0 finds TdkStyleVer1
   * at index 0. Value 2 finds TeCurrentStyleVer at index 2, not TdkStyleVer2, because both have
   * code 2. Value 1 fails both checks and throws.
   */
  public static TdkStyleVersion swigToEnum(int swigValue) {
    TdkStyleVersion[] swigValues = TdkStyleVersion.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TdkStyleVersion swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TdkStyleVersion.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TdkStyleVersion() {
    // Not used by any constant; it would take the code after the previous one.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TdkStyleVersion(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TdkStyleVersion(TdkStyleVersion swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Kept in a nested class because enum constructors may not read the enum's own non-constant
   * static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}

/*
 * Maps horizontal alignment constants to and from the integers used by the native side: swigValue
 * gives the integer, and swigToEnum goes back.
 */
package org.obritix.jtdk.core.swig;

public enum TdkHorzAlignment {
  TdkHorzLeft(0),
  TdkHorzCenter(1),
  TdkHorzRight(2);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the array slot at the given index first, which succeeds when values match positions,
   * then scans all constants, and throws IllegalArgumentException if none matches. For example, 1
   * returns TdkHorzCenter straight from slot 1, while 3 fails the range check, finds no match in
   * the scan and throws.
   */
  public static TdkHorzAlignment swigToEnum(int swigValue) {
    TdkHorzAlignment[] swigValues = TdkHorzAlignment.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TdkHorzAlignment swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TdkHorzAlignment.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TdkHorzAlignment() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TdkHorzAlignment(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TdkHorzAlignment(TdkHorzAlignment swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the running counter in a nested class, because enum constructors may not read the enum's
   * own non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}

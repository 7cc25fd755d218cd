/*
 * Maps native vertical-alignment codes to three constants numbered 0, 1 and 2 in declaration
 * order. Each constant uses the no-argument constructor, which reads SwigNext.next and then
 * increments it.
 */
package org.obritix.jtdk.core.swig;

public enum TdkVertAlignment {
  TdkVertTop,
  TdkVertCenter,
  TdkVertBottom;

  public final int swigValue() {
    return swigValue;
  }

  public static TdkVertAlignment swigToEnum(int swigValue) {
    TdkVertAlignment[] swigValues = TdkVertAlignment.class.getEnumConstants();
    // The bounds test runs first, so a negative or too-large value skips the array access, falls
    // through to the scan and then to the exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TdkVertAlignment swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TdkVertAlignment.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TdkVertAlignment() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TdkVertAlignment(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TdkVertAlignment(TdkVertAlignment swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

/*
 * Maps mouse buttons to integer codes for native code and back, numbering btnLeft to btnNone 0 to
 * 3 in declaration order.
 */
package org.obritix.jtdk.core.swig;

public enum TdkButton {
  btnLeft,
  btnCenter,
  btnRight,
  btnNone;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the code as an array index, then scans all constants; unmatched codes such as 4 throw
   * IllegalArgumentException.
   */
  public static TdkButton swigToEnum(int swigValue) {
    TdkButton[] swigValues = TdkButton.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TdkButton swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TdkButton.class + " with value " + swigValue);
  }

  private TdkButton() {
    this.swigValue = SwigNext.next++;
  }

  private TdkButton(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private TdkButton(TdkButton swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Keeps the counter outside the enum because an enum constructor may not read the enum's own
   * static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}

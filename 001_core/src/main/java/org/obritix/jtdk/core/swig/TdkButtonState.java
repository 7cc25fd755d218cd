/*
 * Converts button states to and from native integer codes; btsPressed, btsUnpressed and
 * btsDblClick get 0, 1 and 2 from declaration order.
 */
package org.obritix.jtdk.core.swig;

public enum TdkButtonState {
  btsPressed,
  btsUnpressed,
  btsDblClick;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Since codes equal positions here, the index check succeeds for 0 to 2; anything else falls
   * through the scan to IllegalArgumentException.
   */
  public static TdkButtonState swigToEnum(int swigValue) {
    TdkButtonState[] swigValues = TdkButtonState.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TdkButtonState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TdkButtonState.class + " with value " + swigValue);
  }

  /**
   * Each constant takes the counter's current value and advances it, so reordering the constants
   * changes their codes.
   */
  private TdkButtonState() {
    this.swigValue = SwigNext.next++;
  }

  private TdkButtonState(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private TdkButtonState(TdkButtonState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

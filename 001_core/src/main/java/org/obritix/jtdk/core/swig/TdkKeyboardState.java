/*
 * Lists keyboard modifier combinations and maps them to and from native integers. No constant
 * gives an explicit value, so each takes the counter's next number through the no-argument
 * constructor: kbsNone is 0, kbsControl is 1, and so on up to kbsShiftAlt at 7.
 */
package org.obritix.jtdk.core.swig;

public enum TdkKeyboardState {
  kbsNone,
  kbsControl,
  kbsShift,
  kbsAlt,
  kbsControlShift,
  kbsControlAlt,
  kbsControlShiftAlt,
  kbsShiftAlt;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Because values equal positions, any value from 0 to 7 is found by the direct slot check.
   * Anything else, for example 8 or -1, fails the scan and throws.
   */
  public static TdkKeyboardState swigToEnum(int swigValue) {
    TdkKeyboardState[] swigValues = TdkKeyboardState.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TdkKeyboardState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TdkKeyboardState.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TdkKeyboardState() {
    // Post-increment assigns the current counter value and then advances it, numbering the
    // constants in declaration order.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TdkKeyboardState(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TdkKeyboardState(TdkKeyboardState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

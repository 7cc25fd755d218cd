/*
 * Names the three states an animation reports and maps native integers to them. Each constant uses
 * the no-argument constructor, so the values run 0, 1 and 2 in declaration order.
 */
package org.obritix.jtdk.core.swig;

public enum TdkThemeGroupAnimationInteratorState {
  SETUP_STATE,
  PREFETCHED_STATE,
  EXECUTING_STATE;

  public final int swigValue() {
    return swigValue;
  }

  public static TdkThemeGroupAnimationInteratorState swigToEnum(int swigValue) {
    TdkThemeGroupAnimationInteratorState[] swigValues = TdkThemeGroupAnimationInteratorState.class.getEnumConstants();
    // Fast path: a value equal to its array position is returned at once, so 1 gives
    // PREFETCHED_STATE. Otherwise a linear scan runs, and a value such as 5 matches nothing and
    // throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TdkThemeGroupAnimationInteratorState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TdkThemeGroupAnimationInteratorState.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TdkThemeGroupAnimationInteratorState() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TdkThemeGroupAnimationInteratorState(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TdkThemeGroupAnimationInteratorState(TdkThemeGroupAnimationInteratorState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because enum constructors may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}

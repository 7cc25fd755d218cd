/*
 * Gives grouping modes integer codes: TeEqualSteps through TeRasterSlicing are 0 to 4, and
 * TeNoGrouping jumps to 100.
 */
package org.obritix.jtdk.core.swig;

public enum TeGroupingMode {
  TeEqualSteps(0),
  TeQuantil,
  TeStdDeviation,
  TeUniqueValue,
  TeRasterSlicing,
  TeNoGrouping(100);

  public final int swigValue() {
    return swigValue;
  }

  public static TeGroupingMode swigToEnum(int swigValue) {
    TeGroupingMode[] swigValues = TeGroupingMode.class.getEnumConstants();
    // swigToEnum(100) skips this index test because 100 is beyond the six constants, and the scan
    // then finds TeNoGrouping. swigToEnum(5) reaches index 5, whose code is 100, so it scans
    // without a match and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TeGroupingMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TeGroupingMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TeGroupingMode() {
    this.swigValue = SwigNext.next++;
  }
  @SuppressWarnings("unused")
  private TeGroupingMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  @SuppressWarnings("unused")
  private TeGroupingMode(TeGroupingMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  private final int swigValue;
  private static class SwigNext {
    private static int next = 0;
  }
}

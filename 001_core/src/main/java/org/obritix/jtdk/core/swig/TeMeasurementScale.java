/*
 * Assigns measurement scales the codes 0 (ORDINAL) through 6 (FUZZY) in declaration order, so
 * reordering the constants changes the codes exchanged with native calls.
 */
package org.obritix.jtdk.core.swig;

public enum TeMeasurementScale {
  ORDINAL,
  NOMINAL,
  RATIO,
  INTERVAL,
  CYCLIC,
  PROBABILITY,
  FUZZY;

  public final int swigValue() {
    return swigValue;
  }

  public static TeMeasurementScale swigToEnum(int swigValue) {
    TeMeasurementScale[] swigValues = TeMeasurementScale.class.getEnumConstants();
    // An out-of-range code falls through to the scan, finds nothing and raises
    // IllegalArgumentException naming the class and the value.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TeMeasurementScale swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TeMeasurementScale.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TeMeasurementScale() {
    this.swigValue = SwigNext.next++;
  }
  @SuppressWarnings("unused")
  private TeMeasurementScale(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  @SuppressWarnings("unused")
  private TeMeasurementScale(TeMeasurementScale swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  private final int swigValue;
  private static class SwigNext {
    private static int next = 0;
  }
}

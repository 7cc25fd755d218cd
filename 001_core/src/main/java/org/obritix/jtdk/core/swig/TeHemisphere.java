/*
 * Maps the two hemispheres to integer codes through the shared counter in SwigNext, TeNORTH_HEM to
 * 0 and TeSOUTH_HEM to 1. swigToEnum() reverses the mapping and throws IllegalArgumentException
 * for any other code.
 */
package org.obritix.jtdk.core.swig;

public enum TeHemisphere {
  TeNORTH_HEM,
  TeSOUTH_HEM;

  public final int swigValue() {
    return swigValue;
  }

  public static TeHemisphere swigToEnum(int swigValue) {
    TeHemisphere[] swigValues = TeHemisphere.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TeHemisphere swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TeHemisphere.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TeHemisphere() {
    this.swigValue = SwigNext.next++;
  }
  @SuppressWarnings("unused")
  private TeHemisphere(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  @SuppressWarnings("unused")
  private TeHemisphere(TeHemisphere swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  private final int swigValue;
  /**
   * The counter sits in a nested class because enum constructors may not read the enum's own
   * static fields. Each implicit code is the previous code plus one.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}

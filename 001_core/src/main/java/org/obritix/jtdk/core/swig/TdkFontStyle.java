/*
 * Links font styles to explicit native integer codes: normal 0, italic 1, bold 2, italic-bold 3.
 */
package org.obritix.jtdk.core.swig;

public enum TdkFontStyle {
  TdkNormalFont(0),
  TdkItalicFont(1),
  TdkBoldFont(2),
  TdkItalicBoldFont(3);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * With codes equal to positions, the index check finds each valid code directly; for example 3
   * returns TdkItalicBoldFont, while 4 throws IllegalArgumentException.
   */
  public static TdkFontStyle swigToEnum(int swigValue) {
    TdkFontStyle[] swigValues = TdkFontStyle.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TdkFontStyle swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TdkFontStyle.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TdkFontStyle() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Used by all four constants; sets the counter to the code plus one for any later constant
   * without an explicit value.
   */
  @SuppressWarnings("unused")
  private TdkFontStyle(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TdkFontStyle(TdkFontStyle swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

/*
 * Maps native attribute data type codes to Java constants and back; each constant takes its code
 * from a running counter, so codes follow declaration order from 0 for TeSTRING to 21 for
 * TeRASTERTYPE.
 */
package org.obritix.jtdk.core.swig;

public enum TeAttributeDataType {
  TeSTRING,
  TeREAL,
  TeINT,
  TeDATETIME,
  TeBLOB,
  TeOBJECT,
  TeCHARACTER,
  TeUNKNOWN,
  TeUNSIGNEDINT,
  TePOINTTYPE,
  TeLINE2DTYPE,
  TePOLYGONTYPE,
  TeCELLTYPE,
  TeTEXTTYPE,
  TeNODETYPE,
  TePOINTSETTYPE,
  TeLINESETTYPE,
  TePOLYGONSETTYPE,
  TeCELLSETTYPE,
  TeTEXTSETTYPE,
  TeNODESETTYPE,
  TeRASTERTYPE;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the constant at index swigValue first, then scans every constant; for example 2 returns
   * TeINT at once, while 22 or -1 fail both steps and throw IllegalArgumentException.
   */
  public static TeAttributeDataType swigToEnum(int swigValue) {
    TeAttributeDataType[] swigValues = TeAttributeDataType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TeAttributeDataType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TeAttributeDataType.class + " with value " + swigValue);
  }

  private TeAttributeDataType() {
    this.swigValue = SwigNext.next++;
  }

  private TeAttributeDataType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private TeAttributeDataType(TeAttributeDataType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a holder class because an enum constructor may not read a non-constant
   * static field of its own enum.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}

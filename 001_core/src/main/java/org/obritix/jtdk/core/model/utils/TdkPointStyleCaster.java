/*
 * Narrows a generic point style to its concrete proxy: getSubtype selects one of five dynamic_cast
 * calls and a non-null result is returned. A failed cast or an unknown subtype returns the same
 * object, and null input yields null.
 */
package org.obritix.jtdk.core.model.utils;

import org.obritix.jtdk.core.swig.TdkPointStyle;
import org.obritix.jtdk.core.swig.TdkPointStyleBasic;
import org.obritix.jtdk.core.swig.TdkPointStyleBitmap;
import org.obritix.jtdk.core.swig.TdkPointStyleChar;
import org.obritix.jtdk.core.swig.TdkPointStyleComposite;
import org.obritix.jtdk.core.swig.TdkPointStyleImage;

public class TdkPointStyleCaster
{

  public static TdkPointStyle downcastPointStyle(TdkPointStyle tps)
  {
    TdkPointStyle style = null;
    if (null == tps)
    {
      return style;
    }
    // Case labels match by value, not by listed order, so subtype 4 maps to the char style and 3
    // to the image style; a null cast breaks to the final return.
    switch (tps.getSubtype())
    {
    case 1:
    {
      style = TdkPointStyleBasic.dynamic_cast(tps);
      if (null != style)
      {
        return style;
      }
      break;
    }
    case 2:
    {
      style = TdkPointStyleBitmap.dynamic_cast(tps);
      if (null != style)
      {
        return style;
      }
      break;
    }
    case 4:
    {
      style = TdkPointStyleChar.dynamic_cast(tps);
      if (null != style)
      {
        return style;
      }
      break;
    }
    case 3:
    {
      style = TdkPointStyleImage.dynamic_cast(tps);
      if (null != style)
      {
        return style;
      }
      break;
    }
    case 5:
    {
      style = TdkPointStyleComposite.dynamic_cast(tps);
      if (null != style)
      {
        return style;
      }
      break;
    }
    default:
    {
      return tps;
    }
    }

    return tps;
  }
}

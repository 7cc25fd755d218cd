/*
 * Narrows a generic text style to its concrete proxy by mapping getSubtype to one of ten
 * dynamic_cast calls and returning a non-null result. Null input gives null, and an unknown
 * subtype or a cast that yields null returns the input unchanged.
 */
package org.obritix.jtdk.core.model.utils;

import org.obritix.jtdk.core.swig.TdkTextStyle;
import org.obritix.jtdk.core.swig.TdkTextStyleBasic;
import org.obritix.jtdk.core.swig.TdkTextStyleBitmap;
import org.obritix.jtdk.core.swig.TdkTextStyleBlock;
import org.obritix.jtdk.core.swig.TdkTextStyleComposite;
import org.obritix.jtdk.core.swig.TdkTextStyleHallow;
import org.obritix.jtdk.core.swig.TdkTextStyleImage;
import org.obritix.jtdk.core.swig.TdkTextStylePath;
import org.obritix.jtdk.core.swig.TdkTextStyleReflected;
import org.obritix.jtdk.core.swig.TdkTextStyleShadowed;
import org.obritix.jtdk.core.swig.TdkTextStyleShear;

public class TdkTextStyleCaster
{
  public static TdkTextStyle downcastTextStyle(TdkTextStyle tls)
  {
    TdkTextStyle style = null;
    if (null == tls)
    {
      return null;
    }

    // Cases appear out of numeric order, but the switch matches by value: subtypes 1 through 7
    // follow the listed order, 8 maps to the reflected style, 9 to path and 10 to composite.
    switch (tls.getSubtype())
    {
    case 1:
    {
      style = TdkTextStyleBasic.dynamic_cast(tls);
      if (null != style)
      {
        return style;
      }
      break;
    }
    case 2:
    {
      style = TdkTextStyleBitmap.dynamic_cast(tls);
      if (null != style)
      {
        return style;
      }
      break;
    }
    case 3:
    {
      style = TdkTextStyleImage.dynamic_cast(tls);
      if (null != style)
      {
        return style;
      }
      break;
    }
    case 4:
    {
      style = TdkTextStyleShadowed.dynamic_cast(tls);
      if (null != style)
      {
        return style;
      }
      break;
    }
    case 5:
    {
      style = TdkTextStyleBlock.dynamic_cast(tls);
      if (null != style)
      {
        return style;
      }
      break;
    }
    case 6:
    {
      style = TdkTextStyleShear.dynamic_cast(tls);
      if (null != style)
      {
        return style;
      }
      break;
    }
    case 7:
    {
      style = TdkTextStyleHallow.dynamic_cast(tls);
      if (null != style)
      {
        return style;
      }
      break;
    }
    case 9:
    {
      style = TdkTextStylePath.dynamic_cast(tls);
      if (null != style)
      {
        return style;
      }
      break;
    }
    case 10:
    {
      style = TdkTextStyleComposite.dynamic_cast(tls);
      if (null != style)
      {
        return style;
      }
      break;
    }
    case 8:
    {
      style = TdkTextStyleReflected.dynamic_cast(tls);
      if (null != style)
      {
        return style;
      }
      break;
    }
    default:
    {
      return tls;
    }
    }

    // Reached only through a break, when the subtype is mapped but its cast yields null, such as a
    // subtype 10 style whose cast to the composite proxy fails.
    return tls;
  }
}

/*
 * Narrows a generic polygon style to its concrete proxy: getSubtype selects one of five
 * dynamic_cast calls and a non-null result is returned. An unknown subtype or a cast yielding null
 * returns the input object itself, and null input yields null.
 */
package org.obritix.jtdk.core.model.utils;

import org.obritix.jtdk.core.swig.TdkPolygonStyle;
import org.obritix.jtdk.core.swig.TdkPolygonStyleBasic;
import org.obritix.jtdk.core.swig.TdkPolygonStyleBitmap;
import org.obritix.jtdk.core.swig.TdkPolygonStyleComposite;
import org.obritix.jtdk.core.swig.TdkPolygonStyleCustomHatch;
import org.obritix.jtdk.core.swig.TdkPolygonStyleImage;

public class TdkPolygonStyleCaster
{

  public static TdkPolygonStyle downcastPolygonStyle(TdkPolygonStyle tps)
  {
    TdkPolygonStyle style = null;
    if (null == tps)
    {
      return style;
    }
    // Here 4 maps to bitmap, 3 to image, 2 to composite and 5 to custom hatch, a numbering that
    // differs from the point caster's, so the two mappings cannot be copied between each other.
    switch (tps.getSubtype())
    {
    case 1:
    {
      style = TdkPolygonStyleBasic.dynamic_cast(tps);
      if (null != style)
      {
        return style;
      }
      break;
    }
    case 4:
    {
      style = TdkPolygonStyleBitmap.dynamic_cast(tps);
      if (null != style)
      {
        return style;
      }
      break;
    }
    case 3:
    {
      style = TdkPolygonStyleImage.dynamic_cast(tps);
      if (null != style)
      {
        return style;
      }
      break;
    }
    case 2:
    {
      style = TdkPolygonStyleComposite.dynamic_cast(tps);
      if (null != style)
      {
        return style;
      }
      break;
    }
    case 5:
    {
      style = TdkPolygonStyleCustomHatch.dynamic_cast(tps);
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

/*
 * Routes any style to the caster for its category by trying the point, line, polygon and text base
 * casts in that order and handing the first non-null result to that category's caster. Null input
 * gives null.
 */
package org.obritix.jtdk.core.model.utils;

import org.obritix.jtdk.core.swig.TdkLineStyle;
import org.obritix.jtdk.core.swig.TdkPointStyle;
import org.obritix.jtdk.core.swig.TdkPolygonStyle;
import org.obritix.jtdk.core.swig.TdkStyle;
import org.obritix.jtdk.core.swig.TdkTextStyle;

public class TdkStyleCaster
{

  public static TdkStyle downcastStyle(TdkStyle ts)
  {
    if (null == ts)
    {
      return null;
    }

    // TdkPointStyle
    TdkPointStyle tps = TdkPointStyle.dynamic_cast(ts);
    if (null != tps)
    {
      return TdkPointStyleCaster.downcastPointStyle(tps);
    }

    TdkLineStyle tls = TdkLineStyle.dynamic_cast(ts);
    if (null != tls)
    {
      return TdkLineStyleCaster.downcastLineStyle(tls);
    }

    TdkPolygonStyle tps1 = TdkPolygonStyle.dynamic_cast(ts);
    if (null != tps1)
    {
      return TdkPolygonStyleCaster.downcastPolygonStyle(tps1);
    }

    TdkTextStyle t_ts = TdkTextStyle.dynamic_cast(ts);
    if (null != t_ts)
    {
      return TdkTextStyleCaster.downcastTextStyle(t_ts);
    }

    // Reached only when the style is none of the four categories, so it comes back as given.
    return ts;
  }

}

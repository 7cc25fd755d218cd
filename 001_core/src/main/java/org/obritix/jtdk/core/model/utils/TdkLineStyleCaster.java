/*
 * Narrows a generic line style to its concrete proxy by mapping getSubtype to one dynamic_cast.
 * Null input gives null, and an unmapped subtype or a failed cast gives the input back unchanged.
 */
package org.obritix.jtdk.core.model.utils;

import org.obritix.jtdk.core.swig.TdkLineStyle;
import org.obritix.jtdk.core.swig.TdkLineStyleBasic;
import org.obritix.jtdk.core.swig.TdkLineStyleComposite;
import org.obritix.jtdk.core.swig.TdkLineStyleCustomDashes;
import org.obritix.jtdk.core.swig.TdkLineStylePeriodicSymbol;

public class TdkLineStyleCaster
{

  public static TdkLineStyle downcastLineStyle(TdkLineStyle tls)
  {
    TdkLineStyle style = null;
    if (null == tls)
    {
      return style;
    }
    // Subtypes 1 to 4 each try only the one cast mapped here; a cast that yields null breaks out
    // to the final return.
    switch (tls.getSubtype())
    {
    case 1:
    {
      style = TdkLineStyleBasic.dynamic_cast(tls);
      if (null != style)
      {
        return style;
      }
      break;
    }
    case 3:
    {
      style = TdkLineStylePeriodicSymbol.dynamic_cast(tls);
      if (null != style)
      {
        return style;
      }
      break;
    }
    case 2:
    {
      style = TdkLineStyleComposite.dynamic_cast(tls);
      if (null != style)
      {
        return style;
      }
      break;
    }
    case 4:
    {
      style = TdkLineStyleCustomDashes.dynamic_cast(tls);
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

    return tls;
  }
}

/*
 * Decides whether a style, or any style nested in it, lacks a fixed size, walking composite
 * children and attached styles recursively. The theme helper applies this to the default, query
 * and every legend entry style for the theme's visible representation. Results are joined with ||,
 * so once a style reports true the remaining check calls are skipped.
 */
package org.obritix.jtdk.core.model.utils;

import org.obritix.jtdk.core.swig.TdkLineStyle;
import org.obritix.jtdk.core.swig.TdkLineStyleComposite;
import org.obritix.jtdk.core.swig.TdkLineStyleVector;
import org.obritix.jtdk.core.swig.TdkPointStyle;
import org.obritix.jtdk.core.swig.TdkPointStyleComposite;
import org.obritix.jtdk.core.swig.TdkPointStyleVector;
import org.obritix.jtdk.core.swig.TdkPolygonStyle;
import org.obritix.jtdk.core.swig.TdkPolygonStyleComposite;
import org.obritix.jtdk.core.swig.TdkPolygonStyleVector;
import org.obritix.jtdk.core.swig.TdkStyle;
import org.obritix.jtdk.core.swig.TdkTextStyle;
import org.obritix.jtdk.core.swig.TdkTextStyleComposite;
import org.obritix.jtdk.core.swig.TdkTextStyleVector;
import org.obritix.jtdk.core.swig.TdkTheme;
import org.obritix.jtdk.core.swig.TeLegendEntry;
import org.obritix.jtdk.core.swig.TeLegendEntryVector;

public class TdkStyleVariableSizeChecker {
	public static boolean check(TdkStyle style) {
		// A null style, including a missing vertex style or contour passed in by the recursion,
		// counts as fixed size.
		if (style == null)
			return false;

		boolean hasVariableSkinSize = false;

		// instanceof tests the Java proxy class, so a style must already be a composite proxy for
		// its children to be walked. A style matching none of the four branches gives false.
		if (style instanceof TdkPointStyle) {
			TdkPointStyle tdkStyle = (TdkPointStyle) style;
			hasVariableSkinSize = hasVariableSkinSize || !tdkStyle.getFixedSize();

			if (tdkStyle instanceof TdkPointStyleComposite) {
				TdkPointStyleVector styles = ((TdkPointStyleComposite) style)
						.getStyles();
				for (int i = 0; i < styles.size(); ++i) {
					TdkPointStyle currStyle = styles.get(i);
					hasVariableSkinSize = hasVariableSkinSize
							|| check(currStyle);
				}
			}
		} else if (style instanceof TdkLineStyle) {
			TdkLineStyle tdkStyle = (TdkLineStyle) style;
			hasVariableSkinSize = hasVariableSkinSize || !tdkStyle.fixedWidth();

			if (tdkStyle instanceof TdkLineStyleComposite) {
				TdkLineStyleVector styles = ((TdkLineStyleComposite) tdkStyle)
						.getStyles();
				for (int i = 0; i < styles.size(); ++i) {
					TdkLineStyle currStyle = styles.get(i);
					hasVariableSkinSize = hasVariableSkinSize
							|| check(currStyle);
				}
			}

			// The vertex style is checked too, so a fixed-width line whose vertex style has
			// variable size still gives true.
			hasVariableSkinSize = hasVariableSkinSize
					|| check(tdkStyle.getVertexStyle());

		} else if (style instanceof TdkTextStyle) {
			TdkTextStyle tdkStyle = (TdkTextStyle) style;
			hasVariableSkinSize = hasVariableSkinSize || !tdkStyle.getFixedSize();

			if (tdkStyle instanceof TdkTextStyleComposite) {
				TdkTextStyleVector styles = ((TdkTextStyleComposite) tdkStyle)
						.getStyles();
				for (int i = 0; i < styles.size(); ++i) {
					TdkTextStyle currStyle = styles.get(i);
					hasVariableSkinSize = hasVariableSkinSize
							|| check(currStyle);
				}
			}
		} else if (style instanceof TdkPolygonStyle) {
			TdkPolygonStyle tdkStyle = (TdkPolygonStyle) style;

			// Polygons have no size flag of their own here; only the contour and any composite
			// children decide.
			hasVariableSkinSize = hasVariableSkinSize
					|| check(tdkStyle.getContour());

			if (tdkStyle instanceof TdkPolygonStyleComposite) {
				TdkPolygonStyleVector styles = ((TdkPolygonStyleComposite) tdkStyle)
						.getStyles();
				for (int i = 0; i < styles.size(); ++i) {
					TdkPolygonStyle currStyle = styles.get(i);
					hasVariableSkinSize = hasVariableSkinSize
							|| check(currStyle);
				}
			}
		}

		return hasVariableSkinSize;
	}
	
	public static boolean checkThemeHasVariableSizeStyle(final TdkTheme theme)
	{
		// theme must be non-null; with an empty legend list only the default and query styles
		// decide the result.
		boolean hasVariableSizeStyle = check(theme.getDefaultLegend().getStyle(theme.getVisibleRepresentation()))
				|| check(theme.getQueryLegend().getStyle(theme.getVisibleRepresentation()));
	      
	
		TeLegendEntryVector legendVector = theme.getLegends();
		for (int i=0; i < legendVector.size(); ++i){
			TeLegendEntry legend = legendVector.get(i);
		 
			hasVariableSizeStyle = hasVariableSizeStyle || 
				check(legend.getStyle(theme.getVisibleRepresentation()));
		}
		
		return hasVariableSizeStyle;
	}
}

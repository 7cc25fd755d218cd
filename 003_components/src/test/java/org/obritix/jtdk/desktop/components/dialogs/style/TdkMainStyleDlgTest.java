package org.obritix.jtdk.desktop.components.dialogs.style;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;
import org.obritix.jtdk.core.TdkDefaultInitializer;
import org.obritix.jtdk.core.swig.TdkLineStyleComposite;
import org.obritix.jtdk.core.swig.TdkPointStyleComposite;
import org.obritix.jtdk.core.swig.TdkPolygonStyleBasic;
import org.obritix.jtdk.core.swig.TdkPolygonStyleComposite;
import org.obritix.jtdk.core.swig.TeLegendEntry;

/** The style dialog opened on a legend entry edits copies of its styles and gives them back. */
public class TdkMainStyleDlgTest {

	@Test
	public void aLegendEntrysStylesComeBackAsCompositesOfCopies() {
		new TdkDefaultInitializer().initializeTdk();
		TeLegendEntry entry = new TeLegendEntry();
		entry.setColor(Color.RED);
		TdkPolygonStyleBasic fill = (TdkPolygonStyleBasic) entry.getStyle(1);
		TdkMainStyleDlg dialog = new TdkMainStyleDlg(new JFrame(), entry, null, 7);
		fill.setColor(Color.BLUE);

		TeLegendEntry edited = dialog.getEditedLegendEntry();
		TdkPolygonStyleComposite polygons = assertInstanceOf(TdkPolygonStyleComposite.class, edited.getStyle(1));
		assertEquals(1, polygons.getStyles().size());
		assertEquals(Color.RED, polygons.getStyles().get(0).getColor());
		assertInstanceOf(TdkLineStyleComposite.class, edited.getStyle(2));
		assertEquals(Color.RED, assertInstanceOf(TdkPointStyleComposite.class, edited.getStyle(4)).getColor());
		assertNotNull(((TdkPolygonStyleComposite) dialog.getEditedPolygonStyle()).getStyles().get(0).getContour());
	}
}

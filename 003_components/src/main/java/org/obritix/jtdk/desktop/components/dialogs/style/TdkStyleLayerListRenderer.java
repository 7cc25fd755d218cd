/*
 * Draws the list entries of a composite point, line or polygon style as preview images of the
 * layer at each index. For those styles a new CanvasPanel is built per entry in place of the
 * default label. The panel asks the graphical service to fill a sample image of its layer and
 * draws it inset by a margin that shows the selection tint. For any other style the default label
 * is returned with only its background recoloured.
 */
package org.obritix.jtdk.desktop.components.dialogs.style;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JPanel;

import org.obritix.jtdk.core.exceptions.TdkException;
import org.obritix.jtdk.core.exceptions.TdkInvalidParamValueException;
import org.obritix.jtdk.core.exceptions.TdkNullPointerException;
import org.obritix.jtdk.core.swig.TdkLineStyle;
import org.obritix.jtdk.core.swig.TdkLineStyleComposite;
import org.obritix.jtdk.core.swig.TdkPointStyle;
import org.obritix.jtdk.core.swig.TdkPointStyleComposite;
import org.obritix.jtdk.core.swig.TdkPolygonStyle;
import org.obritix.jtdk.core.swig.TdkPolygonStyleComposite;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkStyle;

/**
 * A list cell renderer that draws a sample image of each layer of a composite
 * style
 */
public class TdkStyleLayerListRenderer extends DefaultListCellRenderer {

	private static final long serialVersionUID = -3788089707149008821L;

	private TdkStyle paintingStyle_ = null;

	/**
	 * Margin in pixels on each side of the sample image; the panel background shows through it and
	 * so marks selection.
	 */
	private static int selectionBorderWidth = 4;

	public TdkStyleLayerListRenderer(TdkStyle paintingStyle) {
		super();
		paintingStyle_ = paintingStyle;
	}

	public Component getListCellRendererComponent(JList list, Object value,
			int index, boolean isSelected, boolean cellHasFocus) {
		Component item = super.getListCellRendererComponent(list, value, index,
				isSelected, cellHasFocus);

		TdkStyle st = null;
		if (paintingStyle_ instanceof TdkPointStyleComposite) {
			// An index greater than the layer count returns the default label as built, skipping
			// the selection background set below.
			if (index > ((TdkPointStyleComposite) paintingStyle_).getStyles()
					.size()) {
				return item;
			}
			TdkPointStyle st1 = ((TdkPointStyleComposite) paintingStyle_)
					.getStyles().get(index);
			st = st1;
			item = new CanvasPanel(st);
		}
		if (paintingStyle_ instanceof TdkLineStyleComposite) {
			if (index > ((TdkLineStyleComposite) paintingStyle_).getStyles()
					.size()) {
				return item;
			}
			TdkLineStyle st1 = ((TdkLineStyleComposite) paintingStyle_)
					.getStyles().get(index);
			st = st1;
			item = new CanvasPanel(st);
		}
		if (paintingStyle_ instanceof TdkPolygonStyleComposite) {
			if (index > ((TdkPolygonStyleComposite) paintingStyle_).getStyles()
					.size()) {
				return item;
			}
			TdkPolygonStyle st1 = ((TdkPolygonStyleComposite) paintingStyle_)
					.getStyles().get(index);
			st = st1;
			item = new CanvasPanel(st);
		}
		// Selected entries get a light violet background and others white; for a CanvasPanel this
		// colour fills the margin around the sample.
		if (isSelected) {
			item.setBackground(new Color(235, 230, 255));
		} else {
			item.setBackground(Color.WHITE);
		}
		return item;
	}

	public class CanvasPanel extends JPanel {

		private static final long serialVersionUID = -5441108341072867799L;

		private TdkStyle _style = null;

		public CanvasPanel(TdkStyle st) {
			_style = st;
		}

		@Override
		protected void paintComponent(Graphics g) {

			// A panel without a style paints nothing at all.
			if (_style == null) {
				return;
			}

			g.clearRect(0, 0, getWidth(), getHeight());

			// The image is 8 pixels smaller than the panel in each direction, so a 120 by 30 panel
			// yields a 112 by 22 image drawn at (4, 4). The panel must be larger than 8 pixels
			// each way, since BufferedImage rejects a zero or negative size.
			BufferedImage image = new BufferedImage(getWidth()
					- (2 * selectionBorderWidth), getHeight()
					- (2 * selectionBorderWidth),
					BufferedImage.TYPE_INT_RGB);

			// Failures are printed and painting carries on, so the image is drawn even if the
			// service did not fill it.
			try {
				TdkSetup.getGraphicalService().getSampleImage(_style, image);
			} catch (TdkNullPointerException e) {
				e.printStackTrace();
			} catch (TdkInvalidParamValueException e) {
				e.printStackTrace();
			} catch (TdkException e) {
				e.printStackTrace();
			}

			// Filling with the background after clearRect gives the margin the selection colour
			// before the image covers the middle.
			g.setColor(getBackground());
			g.fillRect(0, 0, this.getWidth(), this.getHeight());
			g.drawImage(image, selectionBorderWidth, selectionBorderWidth,
					image.getWidth(), image.getHeight(), null);
		}

	}
}

package org.obritix.jtdk.desktop.components.dialogs.style;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JPanel;

import org.obritix.jtdk.core.exceptions.TdkException;
import org.obritix.jtdk.core.exceptions.TdkInvalidParamValueException;
import org.obritix.jtdk.core.exceptions.TdkNullPointerException;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkStyle;
import org.obritix.jtdk.core.swig.TdkStyleLibrary;

/**
 * JList cell renderer which draws the style sample
 */
public class TdkStyleLibListRenderer extends DefaultListCellRenderer {

	private static final long serialVersionUID = -3788089707149008821L;

	/** Style library to get the styles */
	private TdkStyleLibrary paintingLib_ = new TdkStyleLibrary();

	/** Observer sync */
	private RendererObsever rObserver_ = new RendererObsever();

	/** Selection border width */
	private static int selectionBorderWidth = 4;

	/**
	 * Sets the library for the sample, and the observer for the list
	 */
	public TdkStyleLibListRenderer(TdkStyleLibrary paintingLib,
			Observer modify) {

		// The library passed in replaces the one created at field initialisation; a null here
		// makes every cell render as null.
		paintingLib_ = paintingLib;
		// Each selection state rendered is forwarded to this observer as 1 for selected and 0 for
		// not.
		rObserver_.addObserver(modify);

	}

	/**
	 * Configure the cell with the style of the indexed position to samplify the
	 * painted image of the style
	 */
	public Component getListCellRendererComponent(JList list, Object value,
			int index, boolean isSelected, boolean cellHasFocus) {
		Component comp = super.getListCellRendererComponent(list, value, index,
				isSelected, cellHasFocus);

		// With no library or no styles the renderer returns null instead of the default label.
		if (paintingLib_ == null || paintingLib_.getStyles().size() == 0)
			return null;

		// A null style keeps the plain default cell from the superclass.
		if (paintingLib_.getStyles().get(index) == null)
			return comp;

		// A new panel is built on every call, so each repaint of a cell asks for a fresh sample
		// image.
		CanvasPanel previewPanel = new CanvasPanel(paintingLib_.getStyles()
				.get(index));

		if (isSelected) {
			previewPanel.setBackground(new Color(235, 230, 255));
			// The observer is notified on every render, not only when the selection changes.
			rObserver_.firechange(new Integer(1));
		} else {
			previewPanel.setBackground(Color.WHITE);
			rObserver_.firechange(new Integer(0));

		}

		return previewPanel;
	}

	/** JPanel which paints the canvas with the style sample */
	public class CanvasPanel extends JPanel {
		private static final long serialVersionUID = -5441108341072867799L;
		private Graphics2D currentGraphics_ = null;
		TdkStyle style_ = null;

		/**
		 * Constructor
		 */
		public CanvasPanel(TdkStyle style) {
			super();
			style_ = style;
		}

		/** Overrides the paint method to re-draw the sample */
		protected void paintComponent(Graphics g) {
			if (style_ == null)
				return;
			g.clearRect(0, 0, this.getWidth(), this.getHeight());
			// The image is inset by the selection border on each side, e.g. a 92x80 cell gives an
			// 84x72 image; a cell 8 pixels or less in either dimension makes the width or height
			// non-positive and the constructor throws.
			BufferedImage img = new BufferedImage(getWidth() - 2
					* selectionBorderWidth, getHeight() - 2
					* selectionBorderWidth, BufferedImage.TYPE_INT_RGB);

			/* Generates a image for the sample */
			try {
				// On a failure the trace is printed and the blank image is still drawn.
				TdkSetup.getGraphicalService().getSampleImage(style_, img);
			} catch (TdkNullPointerException e) {
				e.printStackTrace();
			} catch (TdkInvalidParamValueException e) {
				e.printStackTrace();
			} catch (TdkException e) {
				e.printStackTrace();
			}

			/* Shows the image in a Canvas(JPanel) */
			g.setColor(getBackground());
			// The background fill leaves a 4-pixel frame around the sample, which shows the
			// selection colour.
			g.fillRect(0, 0, getWidth(), getHeight());
			g.drawImage(img, selectionBorderWidth, selectionBorderWidth, img
					.getWidth(), img.getHeight(), null);
		}

		public Graphics getGraphics() {
			if (currentGraphics_ != null) {
				// Returns the cached graphics when one is held; otherwise the normal component
				// graphics.
				return currentGraphics_;
			}
			return super.getGraphics();
		}
	}

	/** Utility class for synchronization */
	private class RendererObsever extends Observable {
		public void firechange(Object o) {
			setChanged();
			notifyObservers(o);
		}
	}
}

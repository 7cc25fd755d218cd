package org.obritix.jtdk.desktop.components.dialogs.style;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

import org.obritix.jtdk.core.exceptions.TdkException;
import org.obritix.jtdk.core.exceptions.TdkInvalidParamValueException;
import org.obritix.jtdk.core.exceptions.TdkNullPointerException;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkStyle;

/** Simple panel to show the style sample */
public class TdkStylePreviewCanvas extends JPanel {

    private static final long serialVersionUID = -3484327475398124499L;

    /** Contain the style necessary to generates the image sample */
    private TdkStyle style_ = null;

    /** Graphics2D of this panel */
    private Graphics2D currentGraphics_;

    /** Set the style to generate the image sample */
    void setStyle( TdkStyle s ) {
	style_ = s;
    }

    /** Redraw the panel with the style sample image */
    public void paintComponent( Graphics g ) {
	// Nothing, not even the background, is painted until a style is set.
	if ( style_ == null ) return;

	// The image matches the panel size; a zero width or height on first layout makes the
	// constructor throw.
	BufferedImage img = new BufferedImage( getWidth(), getHeight(), BufferedImage.TYPE_INT_RGB );

	// Generates the image with the style
	try {
	    // On failure the trace is printed and the unfilled image is still drawn.
	    TdkSetup.getGraphicalService().getSampleImage( style_, img );
	} catch ( TdkNullPointerException e ) {
	    e.printStackTrace();
	} catch ( TdkInvalidParamValueException e ) {
	    e.printStackTrace();
	} catch ( TdkException e ) {
	    e.printStackTrace();
	}

	// Shows the image in the panel
	g.drawImage( img, 0, 0, img.getWidth(), img.getHeight(), null );
    }

    /** Overrides the method to paint only through paintComponent */
    public void paint( Graphics g ) {
	// Skips border and child painting, so only the sample image is drawn.
	paintComponent( g );
    }
}

package org.obritix.jtdk.desktop.components.map.statusbar;

import com.vividsolutions.jts.geom.Coordinate;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplayAdapter;

/**
 * Status bar of a map display: the position of the pointer in the map's coordinates and the
 * scale of the last drawing. {@link #getContentPane()} is the component to lay out.
 */
public class TdkStatusBar {

    private JPanel _contentPane;
    private JLabel _coordLabel;
    private JLabel _scaleLabel;
    /**
     * Six decimals: 12.3456789 shows as "12.345679".
     */
    private DecimalFormat _coordFormat = new DecimalFormat("0.000000");
    /**
     * Whole numbers with grouping: 25000.4 shows as "25,000" in an English locale.
     */
    private DecimalFormat _scaleFormat = new DecimalFormat("#,##0");

    public TdkStatusBar() {
        // Fields are left-aligned, with 8 pixels between them and 2 pixels above and below.
        _contentPane = new JPanel(new FlowLayout(FlowLayout.LEFT, 8, 2));
    }

    /**
     * Adds the pointer position and the scale, kept up to date from the display.
     *
     * @param display the map display
     */
    public void buildDefaultStatusBar(final TdkMapDisplay display) {
        // The fields show in the order they are made, so the position sits left of the scale.
        _coordLabel = newField();
        _scaleLabel = newField();
        display.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                showPosition(display, e);
            }

            public void mouseDragged(MouseEvent e) {
                showPosition(display, e);
            }
        });
        display.addMapDisplayListener(new TdkMapDisplayAdapter() {
            public void mapDrawn(boolean before, Object source) {
                // Only the end of a drawing updates the scale, and only while the display is
                // connected to its native canvas.
                if (!before && display.isConnectedToNativeCanvas()) {
                    // The display tells the end of a drawing from its drawing thread.
                    final String scale = "1:" + _scaleFormat.format(display.getScale());
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            _scaleLabel.setText(scale);
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns the component that holds the status bar.
     */
    public Component getContentPane() {
        return _contentPane;
    }

    private JLabel newField() {
        // A single space rather than an empty text, so the field has a line's height before its
        // first update.
        JLabel label = new JLabel(" ");
        label.setBorder(BorderFactory.createLoweredBevelBorder());
        _contentPane.add(label);
        return label;
    }

    private void showPosition(TdkMapDisplay display, MouseEvent e) {
        // Pointer moves before the display is initialized are dropped, and the field keeps its
        // last text.
        if (!display.isInitialized()) {
            return;
        }
        Coordinate window = new Coordinate();
        // Pointer pixels are converted to map (window) coordinates.
        display.viewport2window(new Coordinate(e.getX(), e.getY()), window);
        _coordLabel.setText("X: " + _coordFormat.format(window.x) + "  Y: "
                + _coordFormat.format(window.y));
    }
}

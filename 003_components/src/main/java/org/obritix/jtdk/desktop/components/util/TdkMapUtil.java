package org.obritix.jtdk.desktop.components.util;

import com.vividsolutions.jts.geom.Envelope;

import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;

/**
 * Map helpers shared by the display, the tools and the default module.
 */
public final class TdkMapUtil {

    /**
     * Part of the box's width and height added on each side.
     */
    private static final double BORDER_RATIO = 0.05;

    /**
     * Part of the display's window kept around a box that is a single point.
     */
    private static final double POINT_RATIO = 0.05;

    private TdkMapUtil() {
    }

    /**
     * Returns the box enlarged by a border, so what it holds does not touch the window edges. A
     * box with no width or no height gets an extent, so it can be zoomed to.
     *
     * @param box the box, not changed
     * @param display the display the box will be shown on
     * @return a new, enlarged box
     */
    public static Envelope addBorderToBox(Envelope box, TdkMapDisplay display) {
        // The box is read, never changed: a new envelope is always returned.
        double width = box.getWidth();
        double height = box.getHeight();
        // A single point takes its border from the window, so it keeps POINT_RATIO of the window
        // on each side. A window 1000 wide gives width 1000, dx 50 and a box 100 wide.
        if (width == 0 && height == 0) {
            Envelope window = display.getWindow();
            width = window.getWidth() * POINT_RATIO / BORDER_RATIO;
            height = window.getHeight() * POINT_RATIO / BORDER_RATIO;
            // A window with no extent gives none either; 1 leaves a border of 0.05.
            if (width == 0 || height == 0) {
                width = 1;
                height = 1;
            }
        } else if (width == 0) {
            // A vertical or horizontal line takes its border from its length, so both borders are
            // equal.
            width = height;
        } else if (height == 0) {
            height = width;
        }
        double dx = width * BORDER_RATIO;
        double dy = height * BORDER_RATIO;
        return new Envelope(box.getMinX() - dx, box.getMaxX() + dx,
                box.getMinY() - dy, box.getMaxY() + dy);
    }
}

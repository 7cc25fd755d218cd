package org.obritix.jtdk.desktop.components.map.utils;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;

/**
 * Conversions between the window (world coordinates) and the viewport (pixels) of a visual
 * surface.
 */
public final class TdkVisualSurfaceUtils {

    private TdkVisualSurfaceUtils() {
    }

    /**
     * Converts a window coordinate to the viewport.
     *
     * @param window the coordinate in the window
     * @param viewport receives the coordinate in the viewport
     * @param windowBox the window box
     * @param viewportBox the viewport box
     * @param invertedY true when the viewport y grows downward
     */
    public static void window2viewportUtil(Coordinate window, Coordinate viewport,
            Envelope windowBox, Envelope viewportBox, boolean invertedY) {
        // A linear map. With window x 0..100 and viewport x 0..500, a window x of 20 gives 100.
        viewport.x = viewportBox.getMinX() + (window.x - windowBox.getMinX())
                * viewportBox.getWidth() / windowBox.getWidth();
        // With invertedY, y counts down from the window's top. For window y 0..100 and a viewport
        // 400 high, y 75 gives dy 25 and a viewport y of 100.
        double dy = invertedY ? windowBox.getMaxY() - window.y : window.y - windowBox.getMinY();
        viewport.y = viewportBox.getMinY() + dy * viewportBox.getHeight() / windowBox.getHeight();
    }

    /**
     * Converts a viewport coordinate to the window.
     *
     * @param viewport the coordinate in the viewport
     * @param window receives the coordinate in the window
     * @param viewportBox the viewport box
     * @param windowBox the window box
     * @param invertedY true when the viewport y grows downward
     */
    public static void viewport2windowUtil(Coordinate viewport, Coordinate window,
            Envelope viewportBox, Envelope windowBox, boolean invertedY) {
        // Only x and y of the target are written; its z is left as it was.
        window.x = windowBox.getMinX() + (viewport.x - viewportBox.getMinX())
                * windowBox.getWidth() / viewportBox.getWidth();
        double dy = (viewport.y - viewportBox.getMinY()) * windowBox.getHeight()
                / viewportBox.getHeight();
        // This is the inverse of window2viewportUtil: the example's viewport y of 100 gives back
        // 75.
        window.y = invertedY ? windowBox.getMaxY() - dy : windowBox.getMinY() + dy;
    }
}

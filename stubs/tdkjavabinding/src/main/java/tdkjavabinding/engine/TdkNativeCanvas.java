package tdkjavabinding.engine;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Map;
import java.util.WeakHashMap;

import tdkjavabinding.Handles;

/**
 * Stand-in for the native peer (a TeWin) of core.graphics.TdkNativeCanvas: a back buffer the size of
 * the viewport, with the window and the background colour. The stand-in renderer fills the buffer
 * with the background; a refresh copies it onto the AWT canvas. The natives' receiver (the canvas)
 * comes first, then the peer's handle.
 */
public final class TdkNativeCanvas {

    /** Metres of one pixel on screen (96 dots an inch), for the scale. */
    private static final double PIXEL_METRES = 0.0254 / 96;

    /** Metres of one degree of a great circle, for the scale of a window in degrees. */
    private static final double DEGREE_METRES = 111319.49;

    private static final Map<Canvas, Peer> _peers = new WeakHashMap<>();

    private TdkNativeCanvas() {
    }

    /**
     * The peer of a canvas: its window and viewport, background and back buffer. The map draws from
     * a worker thread while the event thread sets the window, viewport and background and reads the
     * scale: those fields are volatile, and the back buffer is used under the peer's lock.
     */
    public static final class Peer {
        final Canvas _canvas;
        volatile double[] _window = new double[4];
        volatile double[] _viewport = new double[4];
        volatile Color _background = Color.WHITE;
        volatile boolean _degrees;
        BufferedImage _image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);

        Peer(Canvas canvas) {
            _canvas = canvas;
        }

        /** Fills the back buffer with the background colour. */
        public synchronized void clear() {
            Graphics2D g = _image.createGraphics();
            g.setColor(_background);
            g.fillRect(0, 0, _image.getWidth(), _image.getHeight());
            g.dispose();
        }

        /** Copies the back buffer onto the canvas. */
        public synchronized void refresh() {
            Graphics g = _canvas.getGraphics();
            if (g != null) {
                g.drawImage(_image, 0, 0, null);
                g.dispose();
            }
        }

        /** The window is in degrees when the projection of the view drawn on it is lat/long. */
        public void setProjection(TeProjection projection) {
            _degrees = projection != null && "LatLong".equals(projection.getName());
        }

        synchronized void resize(int width, int height) {
            _image = new BufferedImage(Math.max(width, 1), Math.max(height, 1),
                    BufferedImage.TYPE_INT_RGB);
            clear();
        }
    }

    /** The peer of a canvas, made when the canvas first connects. */
    public static synchronized Peer peerOf(Canvas canvas) {
        Peer peer = _peers.get(canvas);
        if (peer == null) {
            peer = new Peer(canvas);
            peer.resize(canvas.getWidth(), canvas.getHeight());
            _peers.put(canvas, peer);
        }
        return peer;
    }

    /** The peer of a handle; null for 0 (a canvas not connected yet). */
    private static Peer peer(long handle) {
        return (Peer) Handles.get(handle);
    }

    public static Peer connect(Canvas canvas) {
        return peerOf(canvas);
    }

    public static synchronized void disconnect(Canvas canvas, long peer) {
        if (peer != 0) {
            _peers.remove(canvas);
            Handles.free(peer);
        }
    }

    public static void nativeRefresh(Canvas canvas, long handle) {
        Peer peer = peer(handle);
        peer.refresh();
    }

    /**
     * A canvas resized, or given a window or viewport, before it connects (handle 0) keeps no
     * peer state.
     */
    public static void nativeResize(Canvas canvas, long handle, double x1, double x2, double y1,
            double y2) {
        Peer peer = peer(handle);
        if (peer == null) {
            return;
        }
        peer.resize((int) Math.round(Math.abs(x2 - x1)), (int) Math.round(Math.abs(y2 - y1)));
    }

    public static void nativeSetWindow(Canvas canvas, long handle, double x1, double x2, double y1,
            double y2) {
        Peer peer = peer(handle);
        if (peer != null) {
            peer._window = new double[] { x1, x2, y1, y2 };
        }
    }

    public static void nativeSetViewPort(Canvas canvas, long handle, double x1, double x2, double y1,
            double y2) {
        Peer peer = peer(handle);
        if (peer != null) {
            peer._viewport = new double[] { x1, x2, y1, y2 };
        }
    }

    public static void nativeSetBackground(Canvas canvas, long handle, int r, int g, int b) {
        Peer peer = peer(handle);
        peer._background = new Color(r, g, b);
    }

    public static BufferedImage nativeGetImage(Canvas canvas, long handle) {
        Peer peer = peer(handle);
        synchronized (peer) {
            BufferedImage copy = new BufferedImage(peer._image.getWidth(),
                    peer._image.getHeight(), BufferedImage.TYPE_INT_ARGB);
            copy.createGraphics().drawImage(peer._image, 0, 0, null);
            return copy;
        }
    }

    public static void nativeClear(Canvas canvas, long handle) {
        Peer peer = peer(handle);
        peer.clear();
        peer.refresh();
    }

    /**
     * The scale 1:n of the window on the screen: metres of the window's width over metres of the
     * viewport's width; a window in degrees counts a degree as on the equator.
     */
    public static double nativeGetScale(Canvas canvas, long handle) {
        Peer peer = peer(handle);
        if (peer == null) {
            return 0;
        }
        double[] viewport = peer._viewport;
        double[] window = peer._window;
        double pixels = Math.abs(viewport[1] - viewport[0]);
        double width = Math.abs(window[1] - window[0]);
        if (pixels == 0) {
            return 0;
        }
        return width * (peer._degrees ? DEGREE_METRES : 1) / (pixels * PIXEL_METRES);
    }

    /** The window of a view in lat/long is in degrees. drawView sets it too, from the view drawn. */
    public static void nativeSetViewProjection(Canvas canvas, long handle, TeProjection projection) {
        Peer peer = peer(handle);
        if (peer != null) {
            peer.setProjection(projection);
        }
    }

    public static boolean nativeHandleChanged(Canvas canvas, long handle) {
        return false;
    }

    public static boolean nativeUsingOpenGL(Canvas canvas, long handle) {
        return false;
    }

    /** Puts the image on the back buffer, in its bottom left corner. */
    public static void nativePutImage(Canvas canvas, long handle, BufferedImage image) {
        Peer peer = peer(handle);
        synchronized (peer) {
            Graphics2D g = peer._image.createGraphics();
            g.drawImage(image, 0, peer._image.getHeight() - image.getHeight(), null);
            g.dispose();
        }
    }

    public static void nativeCopyBackToFrontBuffer(Canvas canvas, long handle) {
        Peer peer = peer(handle);
        peer.refresh();
    }
}

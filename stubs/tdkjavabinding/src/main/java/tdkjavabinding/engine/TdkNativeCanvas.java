package tdkjavabinding.engine;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Map;
import java.util.WeakHashMap;

import tdkjavabinding.Engine;
import tdkjavabinding.Handles;

/**
 * Stand-in for the native peer (a TeWin) of core.graphics.TdkNativeCanvas: a back buffer the size of
 * the viewport, with the window, the background colour and the view's projection. The stand-in
 * renderer fills the buffer with the background; a refresh copies it onto the AWT canvas. The
 * natives' receiver (the canvas) comes first.
 */
public final class TdkNativeCanvas {

    /** Metres of one pixel on screen (96 dots an inch), for the scale. */
    private static final double PIXEL_METRES = 0.0254 / 96;

    private static final Map<Canvas, Peer> _peers = new WeakHashMap<>();

    private TdkNativeCanvas() {
    }

    /** The peer of a canvas: its window and viewport, background, projection and back buffer. */
    public static final class Peer {
        final Canvas _canvas;
        double[] _window = new double[4];
        double[] _viewport = new double[4];
        Color _background = Color.WHITE;
        Object _projection;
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

        /** The view's projection set on the canvas (its engine object), or null. */
        public Object projection() {
            return _projection;
        }

        /** The window, as x1, x2, y1, y2. */
        public double[] window() {
            return _window.clone();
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

    public static Peer connect(Canvas canvas) {
        return peerOf(canvas);
    }

    public static synchronized void disconnect(Canvas canvas, long peer) {
        if (peer != 0) {
            _peers.remove(canvas);
            Handles.free(peer);
        }
    }

    public static void nativeRefresh(Canvas canvas, Peer peer) {
        peer.refresh();
    }

    /** A canvas resized, or given a window or viewport, before it connects keeps no peer state. */
    public static void nativeResize(Canvas canvas, Peer peer, double x1, double x2, double y1,
            double y2) {
        if (peer == null) {
            return;
        }
        peer.resize((int) Math.round(Math.abs(x2 - x1)), (int) Math.round(Math.abs(y2 - y1)));
    }

    public static void nativeSetWindow(Canvas canvas, Peer peer, double x1, double x2, double y1,
            double y2) {
        if (peer != null) {
            peer._window = new double[] { x1, x2, y1, y2 };
        }
    }

    public static void nativeSetViewPort(Canvas canvas, Peer peer, double x1, double x2, double y1,
            double y2) {
        if (peer != null) {
            peer._viewport = new double[] { x1, x2, y1, y2 };
        }
    }

    public static void nativeSetBackground(Canvas canvas, Peer peer, int r, int g, int b) {
        peer._background = new Color(r, g, b);
    }

    public static BufferedImage nativeGetImage(Canvas canvas, Peer peer) {
        synchronized (peer) {
            BufferedImage copy = new BufferedImage(peer._image.getWidth(),
                    peer._image.getHeight(), BufferedImage.TYPE_INT_ARGB);
            copy.createGraphics().drawImage(peer._image, 0, 0, null);
            return copy;
        }
    }

    public static void nativeClear(Canvas canvas, Peer peer) {
        peer.clear();
        peer.refresh();
    }

    /**
     * The scale 1:n of the window on the screen: metres of the window's width over metres of the
     * viewport's width.
     */
    public static double nativeGetScale(Canvas canvas, Peer peer) {
        double pixels = Math.abs(peer._viewport[1] - peer._viewport[0]);
        double width = Math.abs(peer._window[1] - peer._window[0]);
        if (pixels == 0) {
            return 0;
        }
        return width / (pixels * PIXEL_METRES);
    }

    public static void nativeSetViewProjection(Canvas canvas, Peer peer, Object projection) {
        peer._projection = Engine.objectOf(projection);
    }

    public static boolean nativeHandleChanged(Canvas canvas, Peer peer) {
        return false;
    }

    public static boolean nativeUsingOpenGL(Canvas canvas, Peer peer) {
        return false;
    }

    /** Puts the image on the back buffer, in its bottom left corner. */
    public static void nativePutImage(Canvas canvas, Peer peer, BufferedImage image) {
        synchronized (peer) {
            Graphics2D g = peer._image.createGraphics();
            g.drawImage(image, 0, peer._image.getHeight() - image.getHeight(), null);
            g.dispose();
        }
    }

    public static void nativeCopyBackToFrontBuffer(Canvas canvas, Peer peer) {
        peer.refresh();
    }
}

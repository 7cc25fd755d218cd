package tdkjavabinding.engine;

import java.awt.Canvas;

/**
 * Stand-in for the native engine's layout (a page of map frames and texts drawn on a canvas). The
 * stand-in keeps the canvas; it holds no layout objects, and its redraw is the stand-in renderer's:
 * the canvas filled with its background colour.
 */
public class TdkLayout {
    private TdkNativeCanvas.Peer _canvas;

    public void init(Canvas window) {
        _canvas = TdkNativeCanvas.peerOf(window);
    }

    public void redraw() {
        if (_canvas != null) {
            _canvas.clear();
            _canvas.refresh();
        }
    }

    public void fit() {
        redraw();
    }

    public void deleteObjects() {
        redraw();
    }

    public void mouseClick(int x, int y, int button, int state, int keyboard) {
        // no layout object to pick, move or zoom to
    }

    public void mouseMove(int x, int y, int button, int state, int keyboard) {
        // no layout object to pick, move or zoom to
    }
}

package tdkjavabinding.graphical;

import java.awt.Canvas;

import tdkjavabinding.engine.TdkNativeCanvas;
import tdkjavabinding.engine.TdkViewGID;
import tdkjavabinding.processing.Picks;

/**
 * The graphical service's drawing, for the stand-in (see the README): the stand-in renderer does
 * not draw a view's themes; it fills the canvas with its background colour and shows it.
 */
public interface Drawing {

    default void drawView(TdkViewGID viewGID, Canvas canvas, Object timeTracker, Object feedback,
            boolean async) {
        TdkNativeCanvas.Peer peer = TdkNativeCanvas.peerOf(canvas);
        peer.setProjection(Picks.view(viewGID).getProjection());
        peer.clear();
        peer.refresh();
    }
}

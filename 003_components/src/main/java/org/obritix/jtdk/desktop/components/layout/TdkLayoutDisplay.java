/*
 * Binds to the native canvas on the first paint that succeeds, then sizes it to the component on
 * every paint before asking the layout to redraw. Mouse input becomes layout calls: each event's
 * button, press state and held Ctrl, Shift and Alt keys are turned into the layout's own enums.
 * Presses, releases, drags, moves and double clicks are forwarded; enter and exit are ignored.
 */
package org.obritix.jtdk.desktop.components.layout;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.graphics.TdkNativeCanvas;
import org.obritix.jtdk.core.swig.TdkButton;
import org.obritix.jtdk.core.swig.TdkButtonState;
import org.obritix.jtdk.core.swig.TdkKeyboardState;
import org.obritix.jtdk.core.swig.TdkLayout;

/**
 * The canvas a {@link TdkLayout} draws on. The canvas binds to its native counterpart when it is
 * first painted, then hands it to the layout; each paint redraws the layout, and the mouse events
 * go to the layout's interaction.
 */
public class TdkLayoutDisplay extends TdkNativeCanvas implements MouseListener,
        MouseMotionListener {
    private static final long serialVersionUID = 2764917733154830712L;

    private static Logger _logger = Logger.getLogger(TdkLayoutDisplay.class);

    private TdkLayout _layout;

    /**
     * @param layout the layout to show
     */
    public TdkLayoutDisplay(TdkLayout layout) {
        _layout = layout;
        setBackground(Color.WHITE);
        addMouseListener(this);
        addMouseMotionListener(this);
    }

    /**
     * Removes every object of the layout and paints the canvas again.
     */
    public void clear() {
        // The layout's objects go first. The native surface is cleared only once bound, because
        // _cPointer is not set before then.
        _layout.deleteObjects();
        if (isConnectedToNativeCanvas()) {
            nativeClear(_cPointer);
        }
        repaint();
    }

    @Override
    public void update(Graphics g) {
        // Goes straight to paint, skipping the inherited update's own steps.
        paint(g);
    }

    @Override
    public void paint(Graphics g) {
        if (!isConnectedToNativeCanvas()) {
            // When binding fails, painting stops and the next paint tries again.
            if (!bindToNativeObject()) {
                _logger.warn("could not connect to native canvas");
                return;
            }
            Color c = getBackground();
            // Background and layout init run once, right after binding, so init sees a canvas that
            // already has its colour.
            nativeSetBackground(_cPointer, c.getRed(), c.getGreen(), c.getBlue());
            _layout.init(this);
        }
        // Runs on every paint so the native size follows the component. For example, 400 by 300
        // gives x from 0 to 400 and y from 0 to 300.
        nativeResize(_cPointer, 0, getWidth(), 0, getHeight());
        nativeSetViewPort(_cPointer, 0, getWidth(), 0, getHeight());
        _layout.redraw();
    }

    public void mousePressed(MouseEvent e) {
        _layout.mouseClick(e.getX(), e.getY(), button(e), TdkButtonState.btsPressed, keyboard(e));
    }

    public void mouseReleased(MouseEvent e) {
        _layout.mouseClick(e.getX(), e.getY(), button(e), TdkButtonState.btsUnpressed,
                keyboard(e));
    }

    public void mouseClicked(MouseEvent e) {
        // Only double clicks go on, because single clicks already reach the layout as a press and
        // a release.
        if (e.getClickCount() == 2) {
            _layout.mouseClick(e.getX(), e.getY(), button(e), TdkButtonState.btsDblClick,
                    keyboard(e));
        }
    }

    public void mouseDragged(MouseEvent e) {
        _layout.mouseMove(e.getX(), e.getY(), button(e), TdkButtonState.btsPressed, keyboard(e));
    }

    public void mouseMoved(MouseEvent e) {
        // No button is held during a plain move, so it is always reported as none and unpressed.
        _layout.mouseMove(e.getX(), e.getY(), TdkButton.btnNone, TdkButtonState.btsUnpressed,
                keyboard(e));
    }

    public void mouseEntered(MouseEvent e) {
        // do nothing
    }

    public void mouseExited(MouseEvent e) {
        // do nothing
    }

    private static TdkButton button(MouseEvent e) {
        // Checked in this order, so when several buttons are down, left wins over middle and
        // middle over right.
        if (SwingUtilities.isLeftMouseButton(e)) {
            return TdkButton.btnLeft;
        }
        if (SwingUtilities.isMiddleMouseButton(e)) {
            return TdkButton.btnCenter;
        }
        if (SwingUtilities.isRightMouseButton(e)) {
            return TdkButton.btnRight;
        }
        return TdkButton.btnNone;
    }

    private static TdkKeyboardState keyboard(MouseEvent e) {
        int m = e.getModifiersEx();
        boolean ctrl = (m & InputEvent.CTRL_DOWN_MASK) != 0;
        boolean shift = (m & InputEvent.SHIFT_DOWN_MASK) != 0;
        boolean alt = (m & InputEvent.ALT_DOWN_MASK) != 0;
        // Ctrl is tested first, then Shift, then Alt. For example, Ctrl with Alt held gives
        // kbsControlAlt.
        if (ctrl) {
            return shift ? (alt ? TdkKeyboardState.kbsControlShiftAlt
                    : TdkKeyboardState.kbsControlShift)
                    : (alt ? TdkKeyboardState.kbsControlAlt : TdkKeyboardState.kbsControl);
        }
        if (shift) {
            return alt ? TdkKeyboardState.kbsShiftAlt : TdkKeyboardState.kbsShift;
        }
        return alt ? TdkKeyboardState.kbsAlt : TdkKeyboardState.kbsNone;
    }
}

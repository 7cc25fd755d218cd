package org.obritix.jtdk.desktop.components.map.tool;

import java.awt.event.MouseEvent;

import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;

/**
 * Interactor that reports where the pointer rests on the map: each mouse move is dispatched as a
 * coordinate in the window, for a tool tip to be shown there.
 */
public class TdkToolTipIterator extends TdkInteractor {

    /**
     * @param mapDisplay map display related to this interactor
     */
    public TdkToolTipIterator(TdkMapDisplay mapDisplay) {
        super(mapDisplay);
    }

    /** {@inheritDoc} */
    @Override
    public void mouseMoved(MouseEvent event) {
        // Every move is dispatched without delay or filtering, so listeners run once per mouse
        // event. Modifiers are the extended ones, such as SHIFT_DOWN_MASK.
        dispatchCoord(getWindowCoord(event), event.getModifiersEx());
    }

    /** {@inheritDoc} */
    @Override
    public void mouseExited(MouseEvent event) {
        // A null coordinate tells the listeners the pointer left the map.
        dispatchCoord(null, event.getModifiersEx());
    }
}

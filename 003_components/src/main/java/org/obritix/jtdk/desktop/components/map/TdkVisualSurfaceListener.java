/*
 * Callback contract for observers of a visual surface's window, viewport and navigation-history
 * changes.
 */
package org.obritix.jtdk.desktop.components.map;

import com.vividsolutions.jts.geom.Envelope;

public interface TdkVisualSurfaceListener {
    /**
     * Called before a change with the proposed box, then again after with the applied window.
     */
    public void windowChanged(boolean beforeChange, Object source, Envelope newWindowBox);
    
    public void windowHistoryCleared();
    
    public void viewportResized(Object source, Envelope newViewportBox);
}

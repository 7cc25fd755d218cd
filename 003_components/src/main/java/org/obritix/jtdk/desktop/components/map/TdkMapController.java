package org.obritix.jtdk.desktop.components.map;

import java.util.Collection;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TdkThemeGroupGID;
import org.obritix.jtdk.core.swig.TdkViewGID;
import org.obritix.jtdk.core.swig.TdkViewGeographicObjectGIDSet;
import org.obritix.jtdk.core.swig.TdkViewNodeGID;
import org.obritix.jtdk.desktop.components.TdkObjectSelectionContextListener;
import org.obritix.jtdk.desktop.components.TdkViewChangeListener;
import org.obritix.jtdk.desktop.components.treeview.TdkUpdateThemeEvent;
import org.obritix.jtdk.desktop.components.treeview.TdkUpdateViewEvent;

/**
 * Keeps a map display in step with the selection and the view: the selected objects are drawn
 * with the selection legend, and the map is redrawn when the selection or the view changes.
 */
public class TdkMapController implements TdkObjectSelectionContextListener,
        TdkViewChangeListener {

    private static Logger _logger = Logger.getLogger(TdkMapController.class);

    /**
     * Legend the selected objects are drawn with: the theme's pointing (selection) legend.
     */
    private static final int SELECTION_LEGEND_INDEX = 1;

    private TdkMapDisplay _mapDisplay;

    /**
     * @param mapDisplay the map display to keep in step
     */
    public TdkMapController(TdkMapDisplay mapDisplay) {
        _mapDisplay = mapDisplay;
    }

    /**
     * Before the change, the old selection gets back its own legends; after it, the new
     * selection is marked and the map redrawn.
     */
    public void selectedObjectsChanged(boolean updateStatus, Object source,
            TdkViewGeographicObjectGIDSet selectedObjects) {
        // A null set is ignored on both calls.
        if (selectedObjects == null) {
            return;
        }
        // updateStatus true is the call before the change: legends are restored but nothing is
        // redrawn, so the single redraw after the new selection is marked shows both.
        if (updateStatus) {
            TdkSetup.getGraphicalService().restoreObjectLegendsIds(selectedObjects);
        } else {
            TdkSetup.getGraphicalService().setObjectLegendsIds(selectedObjects,
                    SELECTION_LEGEND_INDEX);
            redraw();
        }
    }

    /** Redraws after a theme change. */
    public void updateTheme(boolean before, Object source, TdkThemeGID themeGID,
            TdkUpdateThemeEvent action) {
        redrawAfter(before);
    }

    /** Redraws after a change of a theme set. */
    public void updateThemeSet(boolean before, Object source, Collection<TdkThemeGID> themeGID,
            TdkUpdateThemeEvent action) {
        redrawAfter(before);
    }

    /** Redraws after a view change. */
    public void updateView(boolean before, Object source, TdkViewGID viewGID,
            TdkUpdateViewEvent action) {
        redrawAfter(before);
    }

    /** Redraws after a node is added to the view. */
    public void addViewNode(boolean before, Object source, TdkViewGID viewGID,
            TdkThemeGroupGID groupGID, TdkViewNodeGID nodeGID) {
        redrawAfter(before);
    }

    /** Redraws after a node is removed from the view. */
    public void removeViewNode(boolean before, Object source, TdkViewGID viewGID,
            TdkThemeGroupGID groupGID, TdkViewNodeGID nodeGID) {
        redrawAfter(before);
    }

    /** Saving a view does not change the map. */
    public void saveView(boolean before, Object source, TdkViewGID viewGID,
            TdkUpdateViewEvent action) {
        // do nothing
    }

    private void redrawAfter(boolean before) {
        // Listeners hear each change twice; only the call after it redraws, so the map shows the
        // applied change.
        if (!before) {
            redraw();
        }
    }

    private void redraw() {
        // Without a view the display has nothing to draw.
        if (_mapDisplay.getView() != null) {
            _logger.debug("redraw");
            _mapDisplay.redraw();
        }
    }
}

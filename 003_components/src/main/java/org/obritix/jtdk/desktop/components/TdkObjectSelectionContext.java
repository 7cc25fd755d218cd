package org.obritix.jtdk.desktop.components;

import java.util.Vector;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.swig.TdkThemeGeographicObjectGIDSet;
import org.obritix.jtdk.core.swig.TdkViewGID;
import org.obritix.jtdk.core.swig.TdkViewGeographicObjectGIDSet;

/**
 * Context for object selection.
 * 
 */
public class TdkObjectSelectionContext {

	/**
	 * The view where the selected objects belong.
	 */
	protected TdkViewGID _viewGID = null;

	/**
	 * The objects selected in each theme of the specified view.
	 */
	protected TdkViewGeographicObjectGIDSet _selectedObjects = null;

	/**
	 * The listeners in this context.
	 */
	protected Vector<TdkObjectSelectionContextListener> _listeners = new Vector<TdkObjectSelectionContextListener>();

	private static Logger _logger = Logger.getLogger(TdkObjectSelectionContext.class);

	/**
	 * Constructor.
	 */
	public TdkObjectSelectionContext() {
	}

	/**
	 * Constructor.
	 * @param viewGID The view id.
	 */
	public TdkObjectSelectionContext(TdkViewGID viewGID) {
		this();
		setViewGID(viewGID);
	}

	/**
	 * Allows to set the current view gid of the context of the mapDisplay in
	 * which we want to select objects.
	 * 
	 * @param viewGID
	 *            The view gid from which the selected objects belong
	 */
	public void setViewGID(TdkViewGID viewGID) {
		// A null view resets the whole context, including dropping every registered listener, so
		// listeners must re-register after a new view is set.
		if (viewGID != null) {
			_viewGID = viewGID;
			_selectedObjects = new TdkViewGeographicObjectGIDSet(_viewGID);
			_logger.debug("new view gid set: "+_viewGID.toString());
		} 
		else {
			_logger.debug("null view gid set");
			_viewGID = null;
			_selectedObjects = null;
			_listeners.clear();
		}
	}

	/**
	 * Allows to recover the current viewGID from which the selected objects belong
	 * 
	 * @return the selected objects view gid
	 */
	public TdkViewGID getViewGID() {
		return this._viewGID;
	}

	/**
	 * Allows to set a new selection.
	 * 
	 * @param objects
	 *            The objects to be selected.
	 */
	public void setSelectedObjects(TdkViewGeographicObjectGIDSet objects) {

		// When nothing is selected, a null or empty new set is ignored, so no empty-to-empty event
		// is fired. Without a view, _selectedObjects is null and is treated as nothing selected.
		if (_selectedObjects == null || _selectedObjects.size() == 0) {
			if (objects != null) {
				if (objects.size() == 0)
					return;
			} else {
				return;
			}
		}

		// Sets from another view or database are silently ignored. Both id and database key must
		// match.
		if (_viewGID != null 
				&& objects != null
				&& objects.getViewId() == _viewGID.getId()
				&& objects.getViewDBKey().equals(_viewGID.getDBKey())) {

			// Listeners get a "before" event with the old set, then an "after" event with the new
			// one; keep this order.
			fireSelectedObjectsChanged(true, this, _selectedObjects);
			_selectedObjects = objects; // watch out!!! this could lead
										// to lose gids of another active
										// layer
			_logger.info("new object set selected");
			fireSelectedObjectsChanged(false, this, _selectedObjects);
		}
	}

	/**
	 * Allows to add new objects to the selection set.
	 * 
	 * @param objects
	 *            The objects to add.
	 */
	public void addSelectedObjects(TdkViewGeographicObjectGIDSet objects) {
		if (objects == null || objects.size() == 0) {
			return;
		}

		if (_viewGID != null 
				&& objects.getViewId() == _viewGID.getId()
				&& objects.getViewDBKey().equals(_viewGID.getDBKey())) {

			fireSelectedObjectsChanged(true, this, _selectedObjects);
			// The first addition adopts the caller's set itself rather than copying it, so later
			// changes by the caller show through here.
			if (_selectedObjects == null)
				_selectedObjects = objects;
			else
				_selectedObjects.add(objects);
			_logger.info(objects.size() + " objects added to selection");
			fireSelectedObjectsChanged(false, this, _selectedObjects);
		}
	}

	/**
	 * Allows to remove objects from the selection set.
	 * 
	 * @param objects
	 *            The objects to remove.
	 */
	public void removeSelectedObjects(TdkViewGeographicObjectGIDSet objects) {

		if (objects == null || objects.size() == 0) {
			return;
		}

		if (_viewGID != null 
				&& objects.getViewId() == _viewGID.getId()
				&& objects.getViewDBKey().equals(_viewGID.getDBKey())) {

			fireSelectedObjectsChanged(true, this, _selectedObjects);
			if (_selectedObjects != null && objects != null) {
				_selectedObjects.remove(objects);
				_logger.info(objects.size() + " objects removed from selection");
			}
			fireSelectedObjectsChanged(false, this, _selectedObjects);
		}
	}	

	/**
	 * Allows to remove objects from the selection set.
	 * 
	 * @param objects
	 *            The objects to remove.
	 */
	public void removeSelectedObjects(TdkThemeGeographicObjectGIDSet objects) {

		if (objects == null || objects.size() == 0) {
			return;
		}

		// Only the database key is compared here, since a theme set carries no view id.
		if (_viewGID != null 
				&& objects.getThemeDBKey().equals(this._viewGID.getDBKey())) {

			fireSelectedObjectsChanged(true, this, _selectedObjects);
			if (_selectedObjects != null && objects != null) {
				_selectedObjects.remove(objects);
				_logger.info(objects.size() + " objects removed from selection");
			}
			fireSelectedObjectsChanged(false, this, _selectedObjects);
		}
	}	

	/**
	 * Allows to remove all objects from the selection set.
	 */
	public void clearSelectedObjects() {
		if (_viewGID != null) {
			// Events are fired only when something was actually selected.
			if (_selectedObjects.size() != 0) {
				fireSelectedObjectsChanged(true, this, _selectedObjects);
				_selectedObjects.clear();
				fireSelectedObjectsChanged(false, this, _selectedObjects);
			}
			_logger.info("object selection cleared");
		}
	}

	/**
	 * Gets the objects currently selected.
	 * 
	 * @return The selected objects.
	 */
	public TdkViewGeographicObjectGIDSet getSelectedObjects() {
		return _selectedObjects;
	}

	/**
	 * Allows to add this listener from the listeners set so it will start
	 * listening to selection change events.
	 * 
	 * @param listener
	 *            The listener.
	 */
	public void addObjectSelectionListener(TdkObjectSelectionContextListener listener) {
		_listeners.add(listener);
		_logger.debug("added object as selection listener: "+listener);		
	}

	/**
	 * Allows to remove this listener from the listeners set so it stops
	 * listening to selection change events.
	 * 
	 * @param listener
	 *            The listener.
	 */
	public void removeObjectSelectionListener(TdkObjectSelectionContextListener listener) {
		_listeners.remove(listener);
		_logger.debug("removed selection listener: "+listener);
	}

	/**
	 * Fires an selectedObjectsChanged event to this context listeners.
	 * 
	 * @param UpdateStatus
	 *            The event status (true for update about to occur and false
	 *            after an update occurs).
	 * @param source
	 *            The event source.
	 * @param selectedObjects
	 *            The new selected objects.
	 */
	protected void fireSelectedObjectsChanged(boolean UpdateStatus, Object source, TdkViewGeographicObjectGIDSet selectedObjects) {
		// Listeners are called in registration order on the calling thread, with a live index. A
		// listener that removes itself during the callback can cause the next listener to be
		// skipped.
		for (int i = 0; i < _listeners.size(); i++) {
			TdkObjectSelectionContextListener listener = _listeners.get(i);
			listener.selectedObjectsChanged(UpdateStatus, source, selectedObjects);
		}
	}
}

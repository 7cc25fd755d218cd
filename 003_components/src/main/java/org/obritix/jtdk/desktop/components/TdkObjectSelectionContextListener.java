package org.obritix.jtdk.desktop.components;

import org.obritix.jtdk.core.swig.TdkViewGeographicObjectGIDSet;

/**
 * Listener for objects changes in a context.
 * 
 * 
 */
public interface TdkObjectSelectionContextListener {
	/**
	 * Method invoked when a context selected objects changes.
	 * 
	 * @param UpdateStatus
	 *            True for update about to occur, false for update occurred.
	 * @param source
	 *            The event source.
	 * @param selectedObjects
	 *            The new selected objects.
	 */
	public void selectedObjectsChanged(boolean UpdateStatus, Object source, TdkViewGeographicObjectGIDSet selectedObjects);
}

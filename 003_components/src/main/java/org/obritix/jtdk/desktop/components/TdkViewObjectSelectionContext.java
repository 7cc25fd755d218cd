package org.obritix.jtdk.desktop.components;

import org.obritix.jtdk.core.swig.TdkViewGeographicObjectGIDSet;

/**
 * Interface for objects selection.
 * 
 */
public interface TdkViewObjectSelectionContext {
	/**
	 * Sets the selected objects.
	 * @param selectedObjects The selected objects.
	 */
	public void setSelectedObjects(TdkViewGeographicObjectGIDSet selectedObjects);
	
	/**
	 * Clears the selected objects.
	 */
	public void clearSelectedObjects();
	
	/**
	 * Gets the selected objects.
	 * @return The selected objects.
	 */
	public TdkViewGeographicObjectGIDSet getSelectedObjects();
}

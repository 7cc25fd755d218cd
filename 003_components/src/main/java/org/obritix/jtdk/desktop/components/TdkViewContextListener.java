package org.obritix.jtdk.desktop.components;

import com.vividsolutions.jts.geom.Envelope;

import java.util.Collection;

import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TdkThemeGroupGID;
import org.obritix.jtdk.core.swig.TdkViewGID;
import org.obritix.jtdk.core.swig.TdkViewGeographicObjectGIDSet;
import org.obritix.jtdk.core.swig.TdkViewNodeGID;
import org.obritix.jtdk.desktop.components.treeview.TdkUpdateThemeEvent;
import org.obritix.jtdk.desktop.components.treeview.TdkUpdateViewEvent;

/**
 * Listener for a view context.
 * 
 * 
 */
public interface TdkViewContextListener {
	/**
	 * Called when a theme changes.
	 * @param before True for treatment before the change, false for after.
	 * @param source The event source.
	 * @param themeGID The theme id.
	 * @param action The action taken.
	 */
	public void updateTheme(boolean before, Object source, TdkThemeGID themeGID, TdkUpdateThemeEvent action);
	
	/**
	 * Called when a theme set changes.
	 * @param before True for treatment before the change, false for after.
	 * @param source The event source.
	 * @param themeGID The themes id.
	 * @param action The action taken.
	 */
	public void updateThemeSet(boolean before, Object source, Collection<TdkThemeGID> themeGID, TdkUpdateThemeEvent action);
	
	/**
	 * Called when a view changes.
	 * @param before True for treatment before the change, false for after.
	 * @param source The event source.	 
	 * @param viewGID The view id.
	 * @param action The action taken.
	 */
	public void updateView(boolean before, Object source, TdkViewGID viewGID, TdkUpdateViewEvent action);
	
	/**
	 * Called when a view node is added.
	 * @param before True for treatment before the change, false for after.
	 * @param source The event source.
	 * @param viewGID The view id.
	 * @param groupGID The group id.
	 * @param nodeGID The node id.
	 */
	public void addViewNode(boolean before, Object source, TdkViewGID viewGID, TdkThemeGroupGID groupGID, TdkViewNodeGID nodeGID);
	
	/**
	 * Called when a view node is removed.
	 * @param before True for treatment before the change, false for after.
	 * @param source The event source.
	 * @param viewGID The view id.
	 * @param groupGID The group id.
	 * @param nodeGID The node id.
	 */
	public void removeViewNode(boolean before, Object source, TdkViewGID viewGID, TdkThemeGroupGID groupGID, TdkViewNodeGID nodeGID);
	
	/**
	 * Called when the selected objects changes.
	 * @param before True for treatment before the change, false for after.  
	 * @param source The event source.
	 * @param selectedObjects The selected objects.
	 */
	public void selectedObjectsChanged(boolean before, Object source, TdkViewGeographicObjectGIDSet selectedObjects);

	/**
	 * Called when the view port of the context changes.
	 * @param source The event source.
	 * @param viewPort The new view port.
	 */
	public void viewportResized(Object source, Envelope viewPort);

	/**
	 * Called when the window of the context changes.
	 * @param before True for treatment before the change, false for after. 
	 * @param source The event source.
	 * @param window The new window.
	 */
	public void windowChanged(boolean before, Object source, Envelope window);
}

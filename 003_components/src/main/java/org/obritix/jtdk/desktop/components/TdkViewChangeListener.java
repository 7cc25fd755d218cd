package org.obritix.jtdk.desktop.components;

import java.util.Collection;

import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TdkThemeGroupGID;
import org.obritix.jtdk.core.swig.TdkViewGID;
import org.obritix.jtdk.core.swig.TdkViewNodeGID;
import org.obritix.jtdk.desktop.components.treeview.TdkUpdateThemeEvent;
import org.obritix.jtdk.desktop.components.treeview.TdkUpdateViewEvent;

/**
 * Listener for view changes.
 * 
 * 
 */
public interface TdkViewChangeListener {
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
	 * @param themeGID The themes ids.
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
	 * Called when a view is saved.
	 * @param before True for treatment before the change, false for after.
	 * @param source The event source.
	 * @param viewGID The view id.
	 * @param action The action taken.
	 */
	public void saveView(boolean before, Object source, TdkViewGID viewGID, TdkUpdateViewEvent action);
}

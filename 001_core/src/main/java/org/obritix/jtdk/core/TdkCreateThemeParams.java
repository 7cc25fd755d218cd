/*
 * Carries the inputs for creating a theme: a name, the target view, the source layer and an
 * optional SQL restriction, all mutable through setters.
 */
package org.obritix.jtdk.core;

import org.obritix.jtdk.core.swig.TdkLayerGID;
import org.obritix.jtdk.core.swig.TdkViewGID;

public class TdkCreateThemeParams {

	private String _name;
	
	private TdkViewGID _viewGID;
	private TdkLayerGID _layerGID;	
	private String _sqlRestriction;
	
	/**
	 * Leaves every field null, so callers must fill them through the setters.
	 */
	public TdkCreateThemeParams() {
	
	}

	public TdkCreateThemeParams(String name, TdkViewGID viewGID, TdkLayerGID layerGID) {
		_name = name;
		_viewGID = viewGID;
		_layerGID = layerGID;
	}
	
	/**
	 * Sets the first three fields through the three-argument constructor and then adds the
	 * restriction. The shorter constructor leaves the restriction null.
	 */
	public TdkCreateThemeParams(String name, TdkViewGID viewGID, TdkLayerGID layerGID, String sqlRestriction) {
		this(name, viewGID, layerGID);
		_sqlRestriction = sqlRestriction;
	}

	@Override
	public String toString() {
		// getClass().toString() yields "class " plus the full class name, so the output starts
		// "class org.obritix.jtdk.core.TdkCreateThemeParams{_name = ...".
		String s = getClass().toString();
		
		s += "{_name = " + _name + ", ";
		s += "_viewGID = " + _viewGID + ", ";
		s += "_layerGID = " + _layerGID + ", ";
		s += "_sqlRestriction = " + _sqlRestriction + "}";
		
		return s;
	}

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		_name = name;
	}

	public TdkViewGID getViewGID() {
		return _viewGID;
	}

	public void setViewGID(TdkViewGID viewGID) {
		_viewGID = viewGID;
	}

	public TdkLayerGID getLayerGID() {
		return _layerGID;
	}

	public void setLayerGID(TdkLayerGID layerGID) {
		_layerGID = layerGID;
	}

	public String getSqlRestriction() {
		return _sqlRestriction;
	}

	public void setSqlRestriction(String sqlRestriction) {
		_sqlRestriction = sqlRestriction;
	}
	
}

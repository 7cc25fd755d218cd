package org.obritix.jtdk.core;

import org.obritix.jtdk.core.swig.TdkLayerGID;
import org.obritix.jtdk.core.swig.TeProjection;

/**
 * This class contains the parameters to import a Shapefile into a layer.
 * This parameters are grouped in three groups: Layer, Shapefile and Attribute table configuration.
 */
public class TdkImportShapeParams {

	/* Shapefile parameters */

	/**
	 * Absolute path <b>with</b> file name (e.g. "C:/Dir/shp_name.shp")
	 */
	protected String _shapefileLocation = "";


	/* Layer parameters */

	/**
	 * If <code>true</code> is added to an existing layer (the _existingLayerGID must be set).
	 * Otherwise a new layer is created with the name set at _layerName
	 */
	protected boolean _fromExistingLayer = false;

	/**
	 * If _fromExistingLayer <code>true</code>, this is the existing layer name. Otherwise it is the name of the new
	 *         layer which will be created.
	 */
	protected String _layerName = "";

	/**
	 * If _fromExistingLayer <code>true</code>, this is the existing layer GID. Otherwise <code>null</code>.
	 */
	protected TdkLayerGID _existingLayerGID = null;


	/* Attribute table configuration */

	/**
	 * Automatic linking with the attribute table. Requires the dbase file with the same name of the shapefile and in
	 * the same directory.
	 */
	protected boolean _automaticLinking = true;

	/**
	 * Linking attribute. Not required if _automaticLinking = <code>true</code>
	 */
	protected String _linkingAttribute = null;

	/* Projection parameters */

	/**
	 * Projection applied to the layer.
	 */
	protected TeProjection _projection = null;


	/**
	 * Lists every field for logging.
	 */
	@Override
	public String toString() {
		String s = getClass().toString();

		s += "{_shapefileLocation = " + _shapefileLocation + ", ";
		s += "_fromExistingLayer = " + _fromExistingLayer + ", ";
		s += "_layerName = " + _layerName + ", ";
		s += "_existingLayerGID = " + _existingLayerGID + ", ";
		s += "_automaticLinking = " + _automaticLinking + ", ";
		s += "_linkingAttribute = " + _linkingAttribute + ", ";
		s += "_projection = " + _projection + "}";

		return s;
	}

	public String getShapefileLocation() {
		return _shapefileLocation;
	}

	public void setShapefileLocation(String shapefileLocation) {
		_shapefileLocation = shapefileLocation;
	}

	public boolean isFromExistingLayer() {
		return _fromExistingLayer;
	}

	public void setFromExistingLayer(boolean fromExistingLayer) {
		_fromExistingLayer = fromExistingLayer;
	}

	public String getLayerName() {
		return _layerName;
	}

	public void setLayerName(String layerName) {
		_layerName = layerName;
	}

	public TdkLayerGID getExistingLayerGID() {
		return _existingLayerGID;
	}

	public void setExistingLayerGID(TdkLayerGID existingLayerGID) {
		_existingLayerGID = existingLayerGID;
	}

	public boolean isAutomaticLinking() {
		return _automaticLinking;
	}

	public void setAutomaticLinking(boolean automaticLinking) {
		_automaticLinking = automaticLinking;
	}

	public String getLinkingAttribute() {
		return _linkingAttribute;
	}

	public void setLinkingAttribute(String linkingAttribute) {
		_linkingAttribute = linkingAttribute;
	}

	public TeProjection getProjection() {
		return _projection;
	}

	public void setProjection(TeProjection projection) {
		_projection = projection;
	}

}

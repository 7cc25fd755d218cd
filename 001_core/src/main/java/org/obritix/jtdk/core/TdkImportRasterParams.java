/*
 * Holds the settings for importing a raster image into a layer. These are the file location and
 * layer name, whether to store the data in the database, a projection and datum with their numeric
 * parameters, a bounding Envelope, a width and height, a compression type and a level count. The
 * class has only the implicit no-argument constructor, so until a setter runs the object fields
 * are null and the numbers are 0.
 */
package org.obritix.jtdk.core;

import com.vividsolutions.jts.geom.Envelope;

import org.obritix.jtdk.core.swig.TeDatum;
import org.obritix.jtdk.core.swig.TeProjection;

public class TdkImportRasterParams {

	private String _imagefileLocation;
	private String _layerName;
	/**
	 * This is a boxed Boolean with three states. It starts null, and getStoreInDB returns null
	 * unless it was set, which callers that unbox must handle.
	 */
	private Boolean _storeInDB;

	private TeProjection _projection;
	private TeDatum _datum;
	/**
	 * These numeric projection parameters are kept beside _projection, and nothing here checks
	 * that they agree with it.
	 */
	private double _origLat;
	private double _origLong;
	private double _stdLat1;
	private double _stdLat2;
	private double _offsetX;
	private double _offsetY;
	private double _scale;

	/**
	 * setBox keeps the caller's Envelope reference, as the projection and datum setters do with
	 * theirs, so later changes to that object show through getBox.
	 */
	private Envelope _box;

	private double _width;
	private double _height;

	/**
	 * Kept as a free-form string, with no set of allowed values checked here.
	 */
	private String _compressionType;
	
	private int _levels;

	@Override
	public String toString() {
		// Lists every field in declaration order, with objects shown through their own toString.
		// The output is prefixed by "class " and the full class name.
		String s = getClass().toString();

		s += "{_imagefileLocation = " + _imagefileLocation + ", ";
		s += "_layerName = " + _layerName + ", ";
		s += "_storeInDB = " + _storeInDB + ", ";
		s += "_projection = " + _projection + ", ";
		s += "_datum = " + _datum + ", ";
		s += "_origLat = " + _origLat + ", ";
		s += "_origLong = " + _origLong + ", ";
		s += "_stdLat1 = " + _stdLat1 + ", ";
		s += "_stdLat2 = " + _stdLat2 + ", ";
		s += "_offsetX = " + _offsetX + ", ";
		s += "_offsetY = " + _offsetY + ", ";
		s += "_scale = " + _scale + ", ";
		s += "_box = " + _box + ", ";
		s += "_width = " + _width + ", ";
		s += "_height = " + _height + ", ";
		s += "_compressionType = " + _compressionType + ", ";
		s += "_levels = " + _levels + "}";

		return s;
	}

	public String getImagefileLocation() {
		return _imagefileLocation;
	}

	public void setImagefileLocation(String imagefileLocation) {
		_imagefileLocation = imagefileLocation;
	}

	public String getLayerName() {
		return _layerName;
	}

	public void setLayerName(String layerName) {
		_layerName = layerName;
	}

	public Boolean getStoreInDB() {
		return _storeInDB;
	}

	public void setStoreInDB(Boolean storeInDB) {
		_storeInDB = storeInDB;
	}

	public TeProjection getProjection() {
		return _projection;
	}

	public void setProjection(TeProjection projection) {
		_projection = projection;
	}

	public TeDatum getDatum() {
		return _datum;
	}

	public void setDatum(TeDatum datum) {
		_datum = datum;
	}

	public double getOrigLat() {
		return _origLat;
	}

	public void setOrigLat(double origLat) {
		_origLat = origLat;
	}

	public double getOrigLong() {
		return _origLong;
	}

	public void setOrigLong(double origLong) {
		_origLong = origLong;
	}

	public double getStdLat1() {
		return _stdLat1;
	}

	public void setStdLat1(double stdLat1) {
		_stdLat1 = stdLat1;
	}

	public double getStdLat2() {
		return _stdLat2;
	}

	public void setStdLat2(double stdLat2) {
		_stdLat2 = stdLat2;
	}

	public double getOffsetX() {
		return _offsetX;
	}

	public void setOffsetX(double offsetX) {
		_offsetX = offsetX;
	}

	public double getOffsetY() {
		return _offsetY;
	}

	public void setOffsetY(double offsetY) {
		_offsetY = offsetY;
	}

	public double getScale() {
		return _scale;
	}

	public void setScale(double scale) {
		_scale = scale;
	}

	public Envelope getBox() {
		return _box;
	}

	public void setBox(Envelope box) {
		_box = box;
	}

	public double getWidth() {
		return _width;
	}

	public void setWidth(double width) {
		_width = width;
	}

	public double getHeight() {
		return _height;
	}

	public void setHeight(double height) {
		_height = height;
	}

	public String getCompressionType() {
		return _compressionType;
	}

	public void setCompressionType(String compressionType) {
		_compressionType = compressionType;
	}

	public int getLevels() {
		return _levels;
	}

	public void setLevels(int levels) {
		_levels = levels;
	}

	

}

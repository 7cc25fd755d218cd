/*
 * Holds a text item: its anchor point, string, angle, height, vertical and horizontal alignment
 * values, and a bounding envelope. The envelope starts as a point at the anchor and is kept apart
 * from the coordinates afterwards, since setX and setY do not move it and only setBox replaces it.
 * Equality and cloning work on these fields together.
 */
package org.obritix.jtdk.core.model;

import com.vividsolutions.jts.geom.Envelope;

public class TeText {

	// ***********************************************
    // ****************** Attributes ****************
    // ***********************************************
    
    protected double _x;
    protected double _y;
    protected String _text;
    protected double _angle;
    protected double _height;
    protected double _alignmentVert;
    protected double _alignmentHoriz;
    protected Envelope _box;
 
    // ***********************************************
    // ****************** Constructor **************
    // ***********************************************
    
    public TeText (double x, double y, String txt)
    {
    	_x = x;
    	_y = y;
    	_text = txt;
    	// A degenerate envelope at the anchor: for example, (3,5) gives minX=maxX=3 and
    	// minY=maxY=5.
    	_box = new Envelope(_x, _x, _y, _y);
    }
    
    // ***********************************************
    // ****************** Methods *******************
    // ***********************************************
    public double getX()
    {
    	return _x;
    }
    
    public void setX(double x)
    {
    	_x = x;
    }
    
    public double getY()
    {
    	return _y;
    }
    
    public void setY(double y)
    {
    	_y = y;
    }
    
    public String getText()
    {
    	return _text;
    }
    
    public void setText(String text)
    {
    	_text = text;
    }
    
    public double getAngle()
    {
    	return _angle;
    }
    
    public void setAngle(double angle)
    {
    	_angle = angle;
    }
    
    public double getHeight()
    {
    	return _height;
    }
    
    public void setHeight(double height)
    {
    	_height = height;
    }
    
    public double getAlignmentVert()
    {
    	return _alignmentVert;
    }
    
    public void setAlignmentVert(double vert)
    {
    	_alignmentVert = vert;
    }
    
   
    public double getAlignmentHoriz()
    {
    	return _alignmentHoriz;
    }
    
    public void setAlignmentHoriz(double horiz)
    {
    	_alignmentHoriz = horiz;
    }
    
    /**
     * Compares angle, height, text, alignments and box, but not _x and _y, so texts at different
     * anchors with equal boxes compare equal. A null _text throws NullPointerException. Being an
     * overload, it is not called by Object-based lookups such as Vector.removeElement.
     */
    public boolean equals(TeText txt)
    {
        return (_angle == txt._angle &&
                _height == txt._height &&
                _text.equals(txt._text) &&
                _alignmentVert == txt._alignmentVert &&
                _alignmentHoriz == txt._alignmentHoriz &&
                _box.equals(txt._box));
   
    }

    public Envelope getBox()
    {
    	return _box;
    }
    
    public void setBox(Envelope env)
    {
    	_box = env;
    }

    @Override
    public Object clone()
    { 
      TeText t = new TeText(_x, _y, _text);
      // Copies the box into a new Envelope so the clone and the original never share it, replacing
      // the point box the constructor made.
      t.setBox(new Envelope(_box.getMinX(), _box.getMaxX(), _box.getMinY(), _box.getMaxY()));
      t.setAngle(_angle);
      t.setAlignmentHoriz(_alignmentHoriz);
      t.setAlignmentVert(_alignmentVert);
      t.setHeight(_height);
      return t;
    }
}

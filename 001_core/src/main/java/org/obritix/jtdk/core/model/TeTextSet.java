package org.obritix.jtdk.core.model;

import com.vividsolutions.jts.geom.Envelope;

import java.util.Vector;

public class TeTextSet {
	
	// ***********************************************
    // ****************** Attributes *******************
    // ***********************************************
    
    protected Vector<TeText> _texts;	
    protected Envelope _box;
    
    // ***********************************************
    // ****************** Constructor **************
    // ***********************************************
    
    public TeTextSet ()
    {
    	_texts = new Vector<TeText>();
    	// The empty set starts with a null box, so the first add takes the text's box as it is.
    	_box = new Envelope();
    }
    
    // ***********************************************
    // ****************** Methods *******************
    // ***********************************************
    
    public void add(TeText text)
    {
    	_texts.add(text);
    	// Adding a text whose box is later changed leaves this set's box stale.
    	_box.expandToInclude(text.getBox());
    }
    
    public void erase(TeText text)
    {
    	// Removes the first element equal under equals(Object), which for TeText is identity.
    	_texts.removeElement(text);
    	
    	// Rebuilds the box from scratch; an empty set afterwards has a null Envelope, like the
    	// constructor and clear.
    	_box = new Envelope();
    	
    	for(int i=0; i<_texts.size(); i++)
    	{
    		_box.expandToInclude(_texts.get(i).getBox());
    	}
    }
    
    public void erase(int index)
    {
    	// Throws ArrayIndexOutOfBoundsException for an index outside the range.
    	_texts.removeElementAt(index);
    	
    	_box = new Envelope();
    	
    	for(int i=0; i<_texts.size(); i++)
    	{
    		_box.expandToInclude(_texts.get(i).getBox());
    	}
    }
    
    public boolean empty()
    {
    	return (_texts.size() == 0);
    }

    public TeText get(int i) throws IndexOutOfBoundsException
    {
        // Explicit range check gives a plain IndexOutOfBoundsException without a message.
        if(i<0 || i>=_texts.size()){
            throw new IndexOutOfBoundsException();
        }    

    	return _texts.get(i);
    }

    public TeText first()
    {
    	if (empty()) return null;

    	return _texts.get(0);
    }

    public TeText last()
    {
    	if (empty()) return null;

    	return _texts.get(_texts.size() - 1);
    }

    public int size()
    {
    	return _texts.size();
    }
    
    public void clear()
    {
    	_texts.clear();
    	// Resets to a null box, like the constructor and erase.
    	_box = new Envelope();
    }

    /**
     * Compares texts in order, so the same texts in another order are unequal; the box must match
     * too.
     */
    public boolean equals(TeTextSet ts)
    {
    	if (ts.size() != size()) return false;
        boolean equal = true;
        for(int i=0; i<size(); i++){
            equal = equal && get(i).equals(ts.get(i));
        }
            
    	return (equal && _box.equals(ts._box));
    }

    @Override
    public Object clone()
    {
        // Each text is deep-copied, and the new box is rebuilt through add from a null box.
        TeTextSet ts = new TeTextSet();
    	for(int i=0; i<size(); i++)
    	{
            TeText t = (TeText)get(i).clone();
    		ts.add(t); 
    	}
    	return ts;
    }

    
}

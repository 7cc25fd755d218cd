/*
 * Tracks the state of a running job for listeners. It keeps named int, float, string and boolean
 * values, plus nested tasks that each own a share of the total progress. Every accepted setter
 * call and every beginTask and endTask notifies all registered listeners synchronously, in
 * registration order. beginTask and endTask must come in matching pairs, because each beginTask
 * pushes onto two stacks that endTask pops.
 */
package org.obritix.jtdk.core;

import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import org.apache.log4j.Logger;

public class TdkFeedback {
	
	private static Logger _logger = Logger.getLogger(TdkFeedback.class);
	
	Hashtable<String, Integer> _intMap;
	Hashtable<String, Float> _floatMap;
	Hashtable<String, String> _stringMap;
	Hashtable<String, Boolean> _booleanMap;
	Vector<TdkFeedbackListener> _listeners;
	Stack<TdkFeedbackTask> _tasks;
	
	private float _currentProgressRate = 0;
	private String _currentDescription;
	
	Stack<Float> _progressRelevanceStack;
	
	public TdkFeedback(){
		_intMap = new Hashtable<String, Integer>();
		_floatMap = new Hashtable<String, Float>();
		_stringMap = new Hashtable<String, String>();
		_booleanMap = new Hashtable<String, Boolean>();
		_listeners = new Vector<TdkFeedbackListener>();
		_tasks = new Stack<TdkFeedbackTask>();
		_progressRelevanceStack = new Stack<Float>();
	}
	
	/**
	 * This also drops all listeners, so observers must register again after a reset.
	 */
	public void reset(){
		_intMap.clear();
		_floatMap.clear();
		_stringMap.clear();
		_booleanMap.clear();
		_listeners.clear();
		_tasks.clear();
		_progressRelevanceStack.clear();
		_currentDescription = null;
		_currentProgressRate = 0;
	}
	
	/**
	 * Returns -1 for a key that was never set, which cannot be told apart from a stored -1.
	 */
	public int getIntProperty(String key){
		Integer obj = (Integer)_intMap.get(key);
		if(obj == null){
			return -1;
		}
		return obj.intValue();
	}
	
	public float getFloatProperty(String key){
		Float obj = _floatMap.get(key);
		if(obj == null){
			return -1.0f;
		}
		return obj.floatValue();
	}

	public String getStringProperty(String key){
		return _stringMap.get(key);		
	}
	
	/**
	 * There is no default here. If the key was never set, unboxing the missing value throws
	 * NullPointerException.
	 */
	public boolean getBooleanProperty(String key){
		return ((Boolean)_booleanMap.get(key)).booleanValue();
	}

	public void setIntProperty(String key,int value){
		if(key != null && key.length() > 0){
			_intMap.put(key,(new Integer(value)));
			fireFeedbackChange();
		}
			
	}
	
	public void setFloatProperty(String key,float value){
		if(key != null && key.length() > 0){
			_floatMap.put(key,new Float(value));
			fireFeedbackChange();
		}
	}

	public void setStringProperty(String key,String value){
		// Null or empty values are ignored, so a stored string cannot be cleared through this
		// method.
		if(key != null && key.length() > 0 && value != null && value.length() > 0){
			_stringMap.put(key,value);
			fireFeedbackChange();	
		}
	}
	
	public void setBooleanProperty(String key,boolean value){
		if(key != null && key.length() > 0){
			_booleanMap.put(key,new Boolean(value));
			fireFeedbackChange();
		}
	}
	
	public void addFeedbackListener(TdkFeedbackListener listener){
		_listeners.add(listener);
	}
	
	public void removeFeedbackListener(TdkFeedbackListener listener){
		_listeners.remove(listener);
	}
	
	protected void fireFeedbackChange(){
		for(int i=0;i<_listeners.size();i++){
			TdkFeedbackListener l = (TdkFeedbackListener) _listeners.get(i);
			l.feedbackEvent(this);
		}
	}
	
	public void beginTask(String name, String description, float progressRelevance){
		if((progressRelevance < 0) || (progressRelevance > 100)){
			throw new IllegalArgumentException("progressRelevance must be [0-100]. Actual : " + progressRelevance);
		}
		
		// Converts the share to a fraction of the whole. An outer task of 50 gives 0.5, and an
		// inner task of 40 inside it gives 0.4 * 0.5 = 0.2.
		progressRelevance/=100;
		if (!_tasks.empty()) {
			progressRelevance *= _tasks.peek().getProgressRelevance();
		}
		TdkFeedbackTask task = new TdkFeedbackTask(name, progressRelevance);
		_tasks.push(task);
		_progressRelevanceStack.push(_currentProgressRate);
		// Only a non-empty description replaces the current one, and only then is the task marked
		// to clear it at its end. Otherwise the enclosing description stays in place.
		if(description != null && !(description.length() == 0) ){
			_currentDescription = description;
			task.setResetDescriptionOnEnd(true);
		}
		fireFeedbackChange();
	}
	
	private void beginTaskTranslate(String name, String descriptionKey, float progressRelevance){

		String description = null;

		if ((descriptionKey != null) || (descriptionKey != "") ) {
			description = TdkCoreI18n.getString(descriptionKey);
		}

		beginTask(name, description, progressRelevance);
	}
	
	public void endTask(){
		TdkFeedbackTask task = _tasks.pop();
		// Progress becomes the rate saved at beginTask plus the task's full share. Ending the 0.2
		// inner task begun at 0 gives 0.2 (20), and ending its 0.5 parent then gives 0 + 0.5 (50).
		_currentProgressRate = _progressRelevanceStack.pop();
		_currentProgressRate += task.getProgressRelevance();
		if(task.isToResetDescriptionOnEnd()){
			_currentDescription = null;
		}
		fireFeedbackChange();
	}
		
	public String getCurrentTaskName(){
		if (_tasks.isEmpty()) {
			return null;
		}
		return _tasks.peek().getName();
	}
	
	public String getCurrentTaskDescription() {
		return _currentDescription;
	}
	
	public int getCurrentProgressRate()	{
		// Converts the 0..1 fraction to a rounded percentage.
		return Math.round(_currentProgressRate*100);
	}
}

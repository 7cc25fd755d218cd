/*
 * Records one open TdkFeedback task. It holds the task's name, its share of total progress
 * (already scaled by beginTask to a fraction of the whole), and whether ending it should clear the
 * current description. TdkFeedback keeps these on a stack and reads them back in endTask.
 */
package org.obritix.jtdk.core;

class TdkFeedbackTask {

	private float _progressRelevance;
	
	private String _name;
	
	private String _description;
	private boolean _isToResetDescription = false;

	public TdkFeedbackTask(String name, float progressRelevance) {
		_name = name;
		_progressRelevance = progressRelevance;
	}

	public void setResetDescriptionOnEnd(boolean isToResetDescription) {
		_isToResetDescription = isToResetDescription;
	}
	
	public boolean isToResetDescriptionOnEnd() {
		return _isToResetDescription;
	}
	
	float getProgressRelevance() {
		return _progressRelevance;
	}

	void setProgressRelevance(float progressRelevance) {
		_progressRelevance = progressRelevance;
	}

	String getName() {
		return _name;
	}

	void setName(String name) {
		_name = name;
	}

	String getDescription() {
		return _description;
	}

	void setDescription(String description) {
		_description = description;
	}

}

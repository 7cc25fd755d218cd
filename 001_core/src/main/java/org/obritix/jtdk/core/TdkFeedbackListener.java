/*
 * Callback through which TdkFeedback passes itself to observers after each change.
 */
package org.obritix.jtdk.core;

public interface TdkFeedbackListener {

	void feedbackEvent(TdkFeedback feedback);

}

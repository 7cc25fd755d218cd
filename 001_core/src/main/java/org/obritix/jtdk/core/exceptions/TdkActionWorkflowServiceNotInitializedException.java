/*
 * TdkException subclass whose constructors forward the message, the cause or both, or supply a
 * default message.
 */
package org.obritix.jtdk.core.exceptions;

public class TdkActionWorkflowServiceNotInitializedException extends
		TdkException {

	/**
	 * generated serial version UID
	 */
	private static final long serialVersionUID = -7521063318174112170L;

	public TdkActionWorkflowServiceNotInitializedException(String aMessage,
			Throwable aOriginalThrowable) {
		super(aMessage, aOriginalThrowable);
	}

	public TdkActionWorkflowServiceNotInitializedException(
			Throwable aOriginalThrowable) {
		super(aOriginalThrowable);
	}

	public TdkActionWorkflowServiceNotInitializedException(String aMessage) {
		super(aMessage);
	}

	/**
	 * The no-argument form supplies a fixed message saying the action workflow service is missing
	 * from the setup, so callers need not word it themselves.
	 */
	public TdkActionWorkflowServiceNotInitializedException() {
		super(
				"Tdk JVipe Setup was not correctly initialized. Tdk Action Workflow Service is not present.");
	}

}

package org.obritix.jtdk.core.exceptions;

/**
 * Exception that indicates that some parameter is of a wrong type
 * or is null.
 * 
 *
 */
public class TdkInvalidParamValueException extends TdkException {
	
	/**
	 * Only carries a description; callers decide which parameter was wrong.
	 */
	public TdkInvalidParamValueException(String errorDesc){
		super(errorDesc);
	}
	
	public TdkInvalidParamValueException(String errorDesc, Throwable originalThrowable){
		super(errorDesc, originalThrowable);
	}
	
	/**
	 * Wraps a throwable without its own message.
	 */
	public TdkInvalidParamValueException(Throwable originalThrowable){
		super(originalThrowable);
	}
}

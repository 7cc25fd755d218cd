/*
 * Thin TdkException subclass whose three constructors pass the message, the cause, or both
 * straight to the parent.
 */
package org.obritix.jtdk.core.exceptions;

public class TdkNullPointerException extends TdkException{
	
	public TdkNullPointerException(String msg, Throwable originalThrowable){
		super (msg, originalThrowable);
	}
	
	public TdkNullPointerException(String msg){
		super(msg);
	}
	
	public TdkNullPointerException(Throwable t){
		super(t);
	}
}

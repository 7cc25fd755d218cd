/*
 * Signals database failures, such as a rejected portal query; each constructor forwards message
 * and cause to TdkException.
 */
package org.obritix.jtdk.core.exceptions;

public class TdkDatabaseException extends TdkException{

	public TdkDatabaseException (String msg, Throwable originalThrowable) {
		super(msg, originalThrowable);
	}
	
	public TdkDatabaseException (String msg){
		super (msg);
	}
	
	public TdkDatabaseException (Throwable t) {		
		super (t);
	}
}

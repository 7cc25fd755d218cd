package org.obritix.jtdk.core.utils;

import org.obritix.jtdk.core.exceptions.TdkException;

/**
 * DBF exception.
 * Basically this will be triggered when an file operation goes wrong.
 */
public class DBFException extends TdkException {

    /**
     * Creates an instance of DBFException.
     *
     * @param message exception message.
     */
    public DBFException(String message) {
        // Every constructor passes its arguments straight to TdkException, so message and cause
        // behave exactly as in the parent type.
        super(message);
    }

    /**
     * Creates an instance of DBFException.
     *
     * @param cause caused by.
     */
    public DBFException(Throwable cause) {
        super(cause);
    }

    /**
     * Creates an instance of DBFException.
     *
     * @param message exception message.
     * @param cause   caused by.
     */
    public DBFException(String message, Throwable cause) {
        super(message, cause);
    }
}

package org.obritix.jtdk.core;

/**
 * Feedback ligado a um objeto nativo.
 * 
 */
public class TdkNativeFeedback extends TdkFeedback {
    
    /**
     * Chama o método connect.
     */
    public TdkNativeFeedback() {
        // Every instance is bound to a native object on construction; the pointer is released only
        // by finalize.
        this.bindToNativeObject();
    }
    
    protected native long connect();

    protected native void disconnect(long ptr);
    
    public void bindToNativeObject() {
	_cPointer = connect();
    }
    
    // overrides java finalizer to warrant object destruction
    @Override
    protected void finalize() throws Throwable {
        // Runs when the garbage collector finalizes the object, so native release timing is not
        // deterministic.
        disconnect(_cPointer);
    }

    protected long getNativeCPtr() {
        return _cPointer;
    }

    protected long _cPointer;
}

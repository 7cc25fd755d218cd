package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

/**
 * This class holds all the data associated with a project.<BR> A project object
 * keeps the information necessary to load all the views found in the project.
 * 
 * <P>
 * This class is only intended to be used as a 'struct', i.e., a simple passive
 * data structure.<BR> For insertions or modifications on the views of a
 * project, see <a href='TdkKernelService.html'>TdkKernelService</a> class.
 * 
 * <p>
 * A project is a named object.<BR> The code used during the construction of the
 * project object defines a unique, built-in, non-modifiable persistent id for
 * the project.<BR> Besides this code, there is also a mutable string name.
 * 
 * @see TdkKernelService
 */
public class TdkProject {
	private long swigCPtr;

	/**
	 * Ownership flag; true means delete() frees the native project.
	 */
	protected boolean swigCMemOwn;

	public TdkProject(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(TdkProject obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	private static Logger _logger = Logger.getLogger(TdkProject.class);

	public void setToFreeNativeTarget(boolean value) {
		swigCMemOwn = value;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * Releases the native resources immediately.
	 * 
	 * @remark this method should not be called if there are other references to
	 *         the object that manages the native resources.<BR>
	 *         It is an <b>explicit</b> invocation from inside the Java world.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// Ownership is cleared before the native free so a repeated call cannot free
				// twice.
				swigCMemOwn = false;
				coreJNI.delete_TdkProject(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * Builds an owning project from a native target pointer; the meaning of flag is decided by the
	 * native side.
	 */
	protected TdkProject(SWIGTYPE_p_TdkProject target, boolean flag) {
		this(coreJNI.new_TdkProject__SWIG_0(SWIGTYPE_p_TdkProject.getCPtr(target),
				flag), true);
	}

	/**
	 * Constructor<BR>
	 * Creates a project object with the given persistent id and name.
	 * 
	 * @param id
	 *            the persistent id of the project.
	 *            <p>
	 *            it must be an <b>immutable</b> string.
	 * @param name
	 *            the proper name of the project.
	 */
	public TdkProject(String id, String name) {
		// The wrapper owns the new native project and frees it in delete().
		this(coreJNI.new_TdkProject__SWIG_1(id, name), true);
	}

	/**
	 * Associates a view with this project.<BR>
	 * This method is called by the TDK, when a project is loaded.<BR> The order
	 * of the views in this object must correspond to the order used during
	 * association with the database.
	 * 
	 * @param v
	 *            the id that uniquely identifies the view in the project.
	 *            <p>
	 *            This id can be retrieved through the method
	 *            <code>TdkViewGID.getId()</code>.<BR> The TDK may change this
	 *            id, since it must be unique within the hierarchic structure
	 *            [project->view->layer->geofield].<BR> The application
	 *            programmer must provide a value for this id only if he intends
	 *            to save views to a TDK database.<BR> In this case, the id must
	 *            be unique within the project.
	 */
	public void addView(TdkViewGID v) {
		// Views are appended in call order, and that order must match the one used with the
		// database.
		coreJNI.TdkProject_addView(swigCPtr, this, TdkViewGID.getCPtr(v), v);
	}

	/**
	 * Modifies the <b>name</b> of the project.
	 * 
	 * @param name
	 *            the new name.
	 */
	public void setName(String name) {
		coreJNI.TdkProject_setName(swigCPtr, this, name);
	}

	/**
	 * Retrieves the persistent id of this project.
	 * 
	 * @return the identifier.
	 */
	public int getId() {
		// The id is returned as an int, even though the constructor takes a string.
		return coreJNI.TdkProject_getId(swigCPtr, this);
	}

	/**
	 * Retrieves the name of the project.
	 * 
	 * @return the name.
	 */
	public String getName() {
		return coreJNI.TdkProject_getName(swigCPtr, this);
	}

	public SWIGTYPE_p_TdkProject getTarget() {
		long cPtr = coreJNI.TdkProject_getTarget(swigCPtr, this);
		// The returned wrapper does not own the target, so it is never freed from Java.
		return (cPtr == 0) ? null : new SWIGTYPE_p_TdkProject(cPtr, false);
	}
}

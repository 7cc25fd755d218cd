/*
 * Exposes a native persistence service to Java. Each instance holds a raw native pointer and an
 * ownership flag, and every public operation forwards that pointer, the wrapper itself and its
 * arguments to a matching coreJNI function. Native pointers that come back are turned into Java
 * wrappers: a zero pointer becomes null for single objects, while vector results are always
 * wrapped. delete, also reached from finalize, is the only place this class releases its native
 * object, and after it the pointer field is zero. getViewNode and loadStyle go further and return
 * the most specific wrapper class that a dynamic_cast accepts.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.TdkNativeFeedback;
import org.obritix.jtdk.core.exceptions.TdkDatabaseException;
import org.obritix.jtdk.core.exceptions.TdkException;
import org.obritix.jtdk.core.exceptions.TdkInvalidParamValueException;
import org.obritix.jtdk.core.exceptions.TdkNullPointerException;

/**
 * The native handle is usable only until delete runs; after that every method forwards zero as the
 * handle to coreJNI.
 */
public class TdkAbstractPersistenceService {
    /**
     * Native address of the wrapped service; zero means there is no object, either because none
     * was given or because delete already ran.
     */
    private long swigCPtr;
    /**
     * When true, delete frees the native object. It is protected so subclasses can read or change
     * it, and setToFreeNativeTarget changes it from outside.
     */
    protected boolean swigCMemOwn;

    /**
     * Stores an existing native pointer without copying it; through cMemoryOwn the caller decides
     * whether this wrapper becomes responsible for freeing it.
     */
    public TdkAbstractPersistenceService(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * Unwraps a wrapper for a coreJNI call; a null wrapper maps to 0, so a null argument reaches
     * native code as a zero pointer instead of causing a Java NullPointerException here.
     */
    public static long getCPtr(TdkAbstractPersistenceService obj)
    {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Used only by loadStyle, to log a style whose type it cannot downcast.
     */
    private static Logger _logger = Logger.getLogger(TdkAbstractPersistenceService.class);

    /**
     * Changes ownership after construction. Passing false before delete leaves the native object
     * alive when this wrapper is deleted or finalized, and passing true makes delete free it even
     * if it was wrapped as borrowed. It has no effect once delete has zeroed the pointer.
     */
    public void setToFreeNativeTarget(boolean freeOwner)
    {
        this.swigCMemOwn = freeOwner;
    }

    /**
     * Runs delete when the garbage collector finalizes the wrapper, so an owned native object that
     * was never deleted explicitly is still released then; an earlier explicit delete makes this a
     * no-op.
     */
    @Override
    protected void finalize() {
        delete();
    }

    /**
     * Synchronized so that two threads, or an explicit call racing finalize, cannot both see a
     * nonzero owned pointer and free it twice. Example: on an owned wrapper the first call frees
     * the object, clears the flag and zeroes the pointer; a second call finds 0 and returns at
     * once.
     */
    public synchronized void delete()
    {
        if (swigCPtr != 0)
        {
            if (swigCMemOwn)
            {
                // The flag is cleared before the native delete, so if that call throws and leaves
                // the pointer set, a later delete only zeroes the pointer and does not free it
                // again.
                swigCMemOwn = false;
                coreJNI.delete_TdkAbstractPersistenceService(swigCPtr);
            }

            // Zeroed whether or not the object was owned, so a borrowed wrapper also stops
            // pointing at the native object once deleted.
            swigCPtr = 0;
        }
    }

    /**
     * Builds a fresh native service from the given opaque library pointer through coreJNI and
     * takes ownership of it, so delete or finalize frees the created object.
     */
    public TdkAbstractPersistenceService(SWIGTYPE_p_TdkAbstractPersistenceService lib)
    {
        this(coreJNI.new_TdkAbstractPersistenceService(SWIGTYPE_p_TdkAbstractPersistenceService.getCPtr(lib)), true);
    }

    /**
     * Passes the SQL text and the type string straight to native code and returns its boolean
     * result unchanged.
     */
    public boolean execute(String sql, String type)
    {
        return coreJNI.TdkAbstractPersistenceService_execute(this.swigCPtr, this, sql, type);
    }

    /**
     * Passes both the descriptor's pointer and the descriptor wrapper; a null descriptor becomes a
     * zero pointer through getCPtr.
     */
    public void cleanup(TdkConDescriptor connectionDescriptor)
    {
        coreJNI.TdkAbstractPersistenceService_cleanup(this.swigCPtr, this, TdkConDescriptor.getCPtr(connectionDescriptor), connectionDescriptor);
    }

    public void updateDatabaseVersion(String databaseModel)
    {
        coreJNI.TdkAbstractPersistenceService_updateDatabaseVersion(this.swigCPtr, this, databaseModel);
    }

    /**
     * Returns the native answer as is; this class keeps no version state, so each call asks native
     * code again for the given model string.
     */
    public boolean needUpdateDatabaseVersion(String databaseModel)
    {
        return coreJNI.TdkAbstractPersistenceService_needUpdateDatabaseVersion(this.swigCPtr, this, databaseModel);
    }

    /**
     * Returns null when native code yields a zero pointer. Otherwise it builds a TdkProject
     * wrapper with true as the ownership flag, the same flag this class's own constructor stores
     * in swigCMemOwn.
     */
    public TdkProject getProject(TdkProjectGID projectGID)
    {
        long cPtr = coreJNI.TdkAbstractPersistenceService_getProject(this.swigCPtr, this, TdkProjectGID.getCPtr(projectGID), projectGID);
        TdkProject tdkProject = (cPtr == 0) ? null : new TdkProject(cPtr, true);
        return tdkProject;
    }

    /**
     * Uses the same zero-to-null rule and true ownership flag as getProject, for a theme.
     */
    public TdkTheme getTheme(TdkThemeGID themeGID)
    {
        long cPtr = coreJNI.TdkAbstractPersistenceService_getTheme(this.swigCPtr, this, TdkThemeGID.getCPtr(themeGID), themeGID);
        TdkTheme tdkTheme = (cPtr == 0) ? null : new TdkTheme(cPtr, true);
        return tdkTheme;
    }

    /**
     * Returns nothing; any results land in the set passed in, which native code receives by
     * pointer.
     */
    public void getThemeObjectGIDs(TdkThemeGeographicObjectGIDSet objectGIDSet)
    {
        coreJNI.TdkAbstractPersistenceService_getThemeObjectGIDs(this.swigCPtr, this, TdkThemeGeographicObjectGIDSet.getCPtr(objectGIDSet), objectGIDSet);
    }

    public TdkView getView(TdkViewGID viewGID)
    {
        long cPtr = coreJNI.TdkAbstractPersistenceService_getView(this.swigCPtr, this, TdkViewGID.getCPtr(viewGID), viewGID);
        TdkView tdkView = (cPtr == 0) ? null : new TdkView(cPtr, true);
        return tdkView;
    }

    public TdkThemeGroup getThemeGroup(TdkThemeGroupGID themeGroupGID)
    {
        long cPtr = coreJNI.TdkAbstractPersistenceService_getThemeGroup(this.swigCPtr, this, TdkThemeGroupGID.getCPtr(themeGroupGID), themeGroupGID);
        TdkThemeGroup tdkThemeGroup = (cPtr == 0) ? null : new TdkThemeGroup(cPtr, true);
        return tdkThemeGroup;
    }

    public TdkLayer getLayer(TdkLayerGID layerGID)
    {
        long cPtr = coreJNI.TdkAbstractPersistenceService_getLayer(this.swigCPtr, this, TdkLayerGID.getCPtr(layerGID), layerGID);
        TdkLayer tdkLayer = (cPtr == 0) ? null : new TdkLayer(cPtr, true);
        return tdkLayer;
    }

    /**
     * Returns a TeProjection rather than a Tdk type, but follows the same zero-to-null and
     * true-ownership rule as the other getters.
     */
    public TeProjection getProjection(TdkProjectionGID projectionGID)
    {
        long cPtr = coreJNI.TdkAbstractPersistenceService_getProjection(this.swigCPtr, this, TdkProjectionGID.getCPtr(projectionGID), projectionGID);
        TeProjection teProjection = (cPtr == 0) ? null : new TeProjection(cPtr, true);
        return teProjection;
    }

    /**
     * Unlike the other getters, wraps the node with false as its ownership flag. The result may be
     * a TdkTheme or TdkThemeGroup wrapper instead of a plain TdkViewNode.
     */
    public TdkViewNode getViewNode(TdkViewNodeGID viewNodeGID)
    {
        long cPtr = coreJNI.TdkAbstractPersistenceService_getViewNode(this.swigCPtr, this, TdkViewNodeGID.getCPtr(viewNodeGID), viewNodeGID);
        TdkViewNode tdkVirtualViewNode = (cPtr == 0) ? null : new TdkViewNode(cPtr, false);
        // Return the most specific wrapper: theme, then theme group, else the plain node
        TdkTheme downcastInstance = TdkTheme.dynamic_cast(tdkVirtualViewNode);
        // Theme is tried before theme group, so a node the theme cast accepts is never tested as a
        // group.
        if (downcastInstance != null)
            return downcastInstance;
        TdkThemeGroup downcastInstance2 = TdkThemeGroup.dynamic_cast(tdkVirtualViewNode);
        if (downcastInstance2 != null) {
            return downcastInstance2;
        } else {
            // Reached when neither cast accepts the node; the caller then gets the non-owning
            // plain wrapper.
            return tdkVirtualViewNode;
        }
    }

    /**
     * A zero pointer gives null; otherwise it returns an owning TdkGeographicObject wrapper.
     */
    public TdkGeographicObject getGeographicObject(TdkGeographicObjectGID geographicObjectGID)
    {
        long cPtr = coreJNI.TdkAbstractPersistenceService_getGeographicObject(this.swigCPtr, this, TdkGeographicObjectGID.getCPtr(geographicObjectGID), geographicObjectGID);
        TdkGeographicObject tdkGeographicObject = (cPtr == 0) ? null : new TdkGeographicObject(cPtr, true);
        return tdkGeographicObject;
    }

    /**
     * Always returns a new owning vector wrapper and never null, even if native code hands back a
     * zero pointer; the string is forwarded untouched.
     */
    public TdkViewGIDVector getViews(String parameter)
    {
        return new TdkViewGIDVector(coreJNI.TdkAbstractPersistenceService_getViews(this.swigCPtr, this, parameter), true);
    }

    public TdkLayerGIDVector getLayers(String parameter)
    {
        return new TdkLayerGIDVector(coreJNI.TdkAbstractPersistenceService_getLayers(this.swigCPtr, this, parameter), true);
    }

    /**
     * Follows the same always-wrap rule as getViews and getLayers, so callers test the vector's
     * contents rather than comparing it with null.
     */
    public TdkProjectGIDVector getProjects(String parameter)
    {
        return new TdkProjectGIDVector(coreJNI.TdkAbstractPersistenceService_getProjects(this.swigCPtr, this, parameter), true);
    }

    /**
     * The longest of three overloads. Each overload calls its own numbered native entry point, and
     * the shorter ones drop first the trailing boolean and then the trailing string. The declared
     * checked exceptions make callers catch or declare them, although the Java body only forwards
     * the call.
     */
    public TdkLayerGID importShape(String databaseModel, String fileName, String destinationPath, TeProjection projection, TdkNativeFeedback feedback, String parameter6, boolean parameter7)
            throws TdkNullPointerException, TdkDatabaseException, TdkException
    {

        // The projection travels as both pointer and wrapper, so a null projection becomes a zero
        // pointer. The feedback object is passed as a Java object, not by pointer.
        long cPtr = coreJNI.TdkAbstractPersistenceService_importShape__SWIG_0(this.swigCPtr, this, databaseModel, fileName, destinationPath, TeProjection.getCPtr(projection), projection, feedback, parameter6, parameter7);
        // A zero pointer means no layer identifier and is returned as null; otherwise the caller
        // gets an owning TdkLayerGID.
        return (cPtr == 0) ? null : new TdkLayerGID(cPtr, true);
    }

    /**
     * Same as the longest form without the final boolean; it reaches a separate native entry
     * point.
     */
    public TdkLayerGID importShape(String databaseModel, String fileName, String destinationPath, TeProjection projection, TdkNativeFeedback feedback, String parameter6)
            throws TdkNullPointerException, TdkDatabaseException, TdkException
    {
        long cPtr = coreJNI.TdkAbstractPersistenceService_importShape__SWIG_1(this.swigCPtr, this, databaseModel, fileName, destinationPath, TeProjection.getCPtr(projection), projection, feedback, parameter6);
        return (cPtr == 0) ? null : new TdkLayerGID(cPtr, true);
    }

    /**
     * The shortest form, ending at the feedback argument.
     */
    public TdkLayerGID importShape(String databaseModel, String fileName, String destinationPath, TeProjection projection, TdkNativeFeedback feedback) throws TdkNullPointerException, TdkDatabaseException, TdkException
    {
        long cPtr = coreJNI.TdkAbstractPersistenceService_importShape__SWIG_2(this.swigCPtr, this, databaseModel, fileName, destinationPath, TeProjection.getCPtr(projection), projection, feedback);
        return (cPtr == 0) ? null : new TdkLayerGID(cPtr, true);
    }

    /**
     * Two overloads, the shorter dropping the last string. Both map a zero result to null and
     * anything else to an owning TdkLayerGID, and unlike importShape neither declares checked
     * exceptions.
     */
    public TdkLayerGID importRaster(String parameter0, String parameter1, TeProjection parameter2, TdkNativeFeedback parameter4, String parameter5, String parameter6)
    {
        long cPtr = coreJNI.TdkAbstractPersistenceService_importRaster__SWIG_0(this.swigCPtr, this, parameter0, parameter1, TeProjection.getCPtr(parameter2), parameter2, parameter4, parameter5, parameter6);
        return (cPtr == 0) ? null : new TdkLayerGID(cPtr, true);
    }

    public TdkLayerGID importRaster(String parameter0, String parameter1, TeProjection parameter2, TdkNativeFeedback parameter4, String parameter5)
    {
        long cPtr = coreJNI.TdkAbstractPersistenceService_importRaster__SWIG_1(this.swigCPtr, this, parameter0, parameter1, TeProjection.getCPtr(parameter2), parameter2, parameter4, parameter5);
        return (cPtr == 0) ? null : new TdkLayerGID(cPtr, true);
    }

    /**
     * Always wraps the native result in an owning StringVector and never returns null.
     */
    public StringVector readDBFAttributesNames(String parameter)
    {
        return new StringVector(coreJNI.TdkAbstractPersistenceService_readDBFAttributesNames(this.swigCPtr, this, parameter), true);
    }

    /**
     * Four overloads that take fewer trailing arguments in turn, from the int down to just the
     * string, layer and view. The theme they return is wrapped with false as its ownership flag,
     * whereas createThemeInDB passes true. Keep that difference in mind when editing either
     * family.
     */
    public TdkTheme createThemeInMemory(String parameter0, TdkLayerGID parameter1, TdkViewGID parameter3, String parameter4, TdkThemeGroupGID parameter5, int parameter7)
            throws TdkNullPointerException, TdkDatabaseException, TdkException
    {

        long cPtr = coreJNI.TdkAbstractPersistenceService_createThemeInMemory__SWIG_0(this.swigCPtr, this, parameter0, TdkLayerGID.getCPtr(parameter1), parameter1, TdkViewGID.getCPtr(parameter3), parameter3, parameter4, TdkThemeGroupGID.getCPtr(parameter5), parameter5, parameter7);
        // A zero native result yields null here; any exception has to come from the native call
        // itself.
        TdkTheme tdkTheme = (cPtr == 0) ? null : new TdkTheme(cPtr, false);
        return tdkTheme;
    }

    public TdkTheme createThemeInMemory(String parameter0, TdkLayerGID parameter1, TdkViewGID parameter3, String parameter4, TdkThemeGroupGID parameter5)
            throws TdkNullPointerException, TdkDatabaseException, TdkException
    {
        long cPtr = coreJNI.TdkAbstractPersistenceService_createThemeInMemory__SWIG_1(this.swigCPtr, this, parameter0, TdkLayerGID.getCPtr(parameter1), parameter1, TdkViewGID.getCPtr(parameter3), parameter3, parameter4, TdkThemeGroupGID.getCPtr(parameter5), parameter5);
        TdkTheme tdkTheme = (cPtr == 0) ? null : new TdkTheme(cPtr, false);
        return tdkTheme;
    }

    public TdkTheme createThemeInMemory(String parameter0, TdkLayerGID parameter1, TdkViewGID parameter3, String parameter4) throws TdkNullPointerException, TdkDatabaseException, TdkException
    {
        long cPtr = coreJNI.TdkAbstractPersistenceService_createThemeInMemory__SWIG_2(this.swigCPtr, this, parameter0, TdkLayerGID.getCPtr(parameter1), parameter1, TdkViewGID.getCPtr(parameter3), parameter3, parameter4);
        TdkTheme tdkTheme = (cPtr == 0) ? null : new TdkTheme(cPtr, false);
        return tdkTheme;
    }

    public TdkTheme createThemeInMemory(String parameter0, TdkLayerGID parameter1, TdkViewGID parameter3) throws TdkNullPointerException, TdkDatabaseException, TdkException
    {
        long cPtr = coreJNI.TdkAbstractPersistenceService_createThemeInMemory__SWIG_3(this.swigCPtr, this, parameter0, TdkLayerGID.getCPtr(parameter1), parameter1, TdkViewGID.getCPtr(parameter3), parameter3);
        TdkTheme tdkTheme = (cPtr == 0) ? null : new TdkTheme(cPtr, false);
        return tdkTheme;
    }

    /**
     * Four overloads that mirror createThemeInMemory with one extra string. Each wraps the
     * returned theme with true as its ownership flag and maps zero to null.
     */
    public TdkTheme createThemeInDB(String parameter0, TdkLayerGID parameter1, TdkViewGID parameter3, String parameter4, String parameter5, TdkThemeGroupGID parameter6, int parameter8)
            throws TdkNullPointerException, TdkDatabaseException, TdkException
    {

        long cPtr = coreJNI.TdkAbstractPersistenceService_createThemeInDB__SWIG_0(this.swigCPtr, this, parameter0, TdkLayerGID.getCPtr(parameter1), parameter1, TdkViewGID.getCPtr(parameter3), parameter3, parameter4, parameter5, TdkThemeGroupGID.getCPtr(parameter6), parameter6, parameter8);
        TdkTheme tdkTheme = (cPtr == 0) ? null : new TdkTheme(cPtr, true);
        return tdkTheme;
    }

    public TdkTheme createThemeInDB(String parameter0, TdkLayerGID parameter1, TdkViewGID parameter3, String parameter4, String parameter5, TdkThemeGroupGID parameter6)
            throws TdkNullPointerException, TdkDatabaseException, TdkException
    {
        long cPtr = coreJNI.TdkAbstractPersistenceService_createThemeInDB__SWIG_1(this.swigCPtr, this, parameter0, TdkLayerGID.getCPtr(parameter1), parameter1, TdkViewGID.getCPtr(parameter3), parameter3, parameter4, parameter5, TdkThemeGroupGID.getCPtr(parameter6), parameter6);
        TdkTheme tdkTheme = (cPtr == 0) ? null : new TdkTheme(cPtr, true);
        return tdkTheme;
    }

    public TdkTheme createThemeInDB(String parameter0, TdkLayerGID parameter1, TdkViewGID parameter3, String parameter4, String parameter5) throws TdkNullPointerException, TdkDatabaseException, TdkException
    {
        long cPtr = coreJNI.TdkAbstractPersistenceService_createThemeInDB__SWIG_2(this.swigCPtr, this, parameter0, TdkLayerGID.getCPtr(parameter1), parameter1, TdkViewGID.getCPtr(parameter3), parameter3, parameter4, parameter5);
        TdkTheme tdkTheme = (cPtr == 0) ? null : new TdkTheme(cPtr, true);
        return tdkTheme;
    }

    public TdkTheme createThemeInDB(String parameter0, TdkLayerGID parameter1, TdkViewGID parameter3, String parameter4) throws TdkNullPointerException, TdkDatabaseException, TdkException
    {
        long cPtr = coreJNI.TdkAbstractPersistenceService_createThemeInDB__SWIG_3(this.swigCPtr, this, parameter0, TdkLayerGID.getCPtr(parameter1), parameter1, TdkViewGID.getCPtr(parameter3), parameter3, parameter4);
        TdkTheme tdkTheme = (cPtr == 0) ? null : new TdkTheme(cPtr, true);
        return tdkTheme;
    }

    /**
     * Returns the new project's identifier: null for a zero pointer, otherwise an owning
     * TdkProjectGID. The project is passed by pointer and as an object, and a null project becomes
     * a zero pointer.
     */
    public TdkProjectGID insertProject(String parameter0, TdkProject parameter1)
    {
        long cPtr = coreJNI.TdkAbstractPersistenceService_insertProject(this.swigCPtr, this, parameter0, TdkProject.getCPtr(parameter1), parameter1);
        return (cPtr == 0) ? null : new TdkProjectGID(cPtr, true);
    }

    /**
     * The only insert method that declares checked exceptions, including
     * TdkInvalidParamValueException.
     */
    public TdkViewGID insertView(String parameter0, TdkView parameter1) throws TdkNullPointerException, TdkDatabaseException, TdkInvalidParamValueException
    {
        long cPtr = coreJNI.TdkAbstractPersistenceService_insertView(this.swigCPtr, this, parameter0, TdkView.getCPtr(parameter1), parameter1);
        return (cPtr == 0) ? null : new TdkViewGID(cPtr, true);
    }

    public TdkLayerGID insertLayer(String parameter0, TdkLayer parameter1)
    {
        long cPtr = coreJNI.TdkAbstractPersistenceService_insertLayer(this.swigCPtr, this, parameter0, TdkLayer.getCPtr(parameter1), parameter1);
        return (cPtr == 0) ? null : new TdkLayerGID(cPtr, true);
    }

    /**
     * Wraps the returned identifier with false as its ownership flag, unlike the project, view and
     * layer identifiers returned by the neighbouring insert methods.
     */
    public TdkThemeGroupGID insertThemeGroup(String parameter0, TdkThemeGroup parameter1)
    {
        long cPtr = coreJNI.TdkAbstractPersistenceService_insertThemeGroup(this.swigCPtr, this, parameter0, TdkThemeGroup.getCPtr(parameter1), parameter1);
        return (cPtr == 0) ? null : new TdkThemeGroupGID(cPtr, false);
    }

    /**
     * Update methods return nothing, so the Java side cannot see whether native code changed
     * anything. Of these, only updateView declares checked exceptions.
     */
    public void updateProject(TdkProject parameter0)
    {
        coreJNI.TdkAbstractPersistenceService_updateProject(this.swigCPtr, this, TdkProject.getCPtr(parameter0), parameter0);
    }

    public void updateTheme(TdkTheme parameter0)
    {
        coreJNI.TdkAbstractPersistenceService_updateTheme(this.swigCPtr, this, TdkTheme.getCPtr(parameter0), parameter0);
    }

    public void updateView(TdkView parameter0) throws TdkNullPointerException, TdkDatabaseException, TdkException
    {
        coreJNI.TdkAbstractPersistenceService_updateView(this.swigCPtr, this, TdkView.getCPtr(parameter0), parameter0);
    }

    public void updateLayer(TdkLayer parameter0)
    {
        coreJNI.TdkAbstractPersistenceService_updateLayer(this.swigCPtr, this, TdkLayer.getCPtr(parameter0), parameter0);
    }

    public void updateThemeGroup(TdkThemeGroup parameter0)
    {
        coreJNI.TdkAbstractPersistenceService_updateThemeGroup(this.swigCPtr, this, TdkThemeGroup.getCPtr(parameter0), parameter0);
    }

    /**
     * Takes an opaque view tree and passes only its pointer, without the wrapper object, unlike
     * the other calls.
     */
    public void updateViewTree(SWIGTYPE_p_TeViewTree viewTree)
    {
        coreJNI.TdkAbstractPersistenceService_updateViewTree(this.swigCPtr, this, SWIGTYPE_p_TeViewTree.getCPtr(viewTree));
    }

    /**
     * Remove methods forward the identifier's pointer and return nothing; a null identifier
     * reaches native code as a zero pointer.
     */
    public void removeProject(TdkProjectGID parameter0)
    {
        coreJNI.TdkAbstractPersistenceService_removeProject(this.swigCPtr, this, TdkProjectGID.getCPtr(parameter0), parameter0);
    }

    public void removeView(TdkViewGID parameter0)
    {
        coreJNI.TdkAbstractPersistenceService_removeView(this.swigCPtr, this, TdkViewGID.getCPtr(parameter0), parameter0);
    }

    public void removeLayer(TdkLayerGID parameter0)
    {
        coreJNI.TdkAbstractPersistenceService_removeLayer(this.swigCPtr, this, TdkLayerGID.getCPtr(parameter0), parameter0);
    }

    /**
     * Removes a layer's themes through one native call; the Java side does not loop over the
     * themes.
     */
    public void removeAllThemesFromLayer(TdkLayerGID parameter0)
    {
        coreJNI.TdkAbstractPersistenceService_removeAllThemesFromLayer(this.swigCPtr, this, TdkLayerGID.getCPtr(parameter0), parameter0);
    }

    public void removeTheme(TdkThemeGID parameter0)
    {
        coreJNI.TdkAbstractPersistenceService_removeTheme(this.swigCPtr, this, TdkThemeGID.getCPtr(parameter0), parameter0);
    }

    public void removeThemeGroup(TdkThemeGroupGID parameter0)
    {
        coreJNI.TdkAbstractPersistenceService_removeThemeGroup(this.swigCPtr, this, TdkThemeGroupGID.getCPtr(parameter0), parameter0);
    }

    /**
     * The one-argument form uses the first native entry point; the three-argument form adds two
     * boolean flags that are passed through unchanged.
     */
    public void removeGeographicObject(TdkGeographicObjectGID geographicObjectGID)
    {
        coreJNI.TdkAbstractPersistenceService_removeGeographicObject__SWIG_0(this.swigCPtr, this, TdkGeographicObjectGID.getCPtr(geographicObjectGID), geographicObjectGID);
    }

    public void removeGeographicObject(TdkGeographicObjectGID parameter0, boolean parameter1, boolean parameter2)
    {
        coreJNI.TdkAbstractPersistenceService_removeGeographicObject__SWIG_1(this.swigCPtr, this, TdkGeographicObjectGID.getCPtr(parameter0), parameter0, parameter1, parameter2);
    }

    /**
     * Returns the native boolean directly; nothing is cached here, so each call asks native code
     * again.
     */
    public boolean existTheme(TdkThemeGID parameter0)
    {
        return coreJNI.TdkAbstractPersistenceService_existTheme(this.swigCPtr, this, TdkThemeGID.getCPtr(parameter0), parameter0);
    }

    /**
     * Three overloads that end after three, two or one trailing strings following the layer
     * identifier; each returns the native boolean directly.
     */
    public boolean linkLayerAttributesTables(TdkLayerGID parameter0, String parameter1, String parameter2, String parameter3, String parameter4)
    {
        return coreJNI.TdkAbstractPersistenceService_linkLayerAttributesTables__SWIG_0(this.swigCPtr, this, TdkLayerGID.getCPtr(parameter0), parameter0, parameter1, parameter2, parameter3, parameter4);
    }

    public boolean linkLayerAttributesTables(TdkLayerGID parameter0, String parameter1, String parameter2, String parameter3)
    {
        return coreJNI.TdkAbstractPersistenceService_linkLayerAttributesTables__SWIG_1(this.swigCPtr, this, TdkLayerGID.getCPtr(parameter0), parameter0, parameter1, parameter2, parameter3);
    }

    public boolean linkLayerAttributesTables(TdkLayerGID parameter0, String parameter1, String parameter2)
    {
        return coreJNI.TdkAbstractPersistenceService_linkLayerAttributesTables__SWIG_2(this.swigCPtr, this, TdkLayerGID.getCPtr(parameter0), parameter0, parameter1, parameter2);
    }

    /**
     * Takes only the layer identifier and one string, fewer arguments than any
     * linkLayerAttributesTables form.
     */
    public boolean unlinkLayerAttributesTables(TdkLayerGID parameter0, String parameter1)
    {
        return coreJNI.TdkAbstractPersistenceService_unlinkLayerAttributesTables(this.swigCPtr, this, TdkLayerGID.getCPtr(parameter0), parameter0, parameter1);
    }

    /**
     * A zero result becomes null, otherwise an owning TdkLayerGID; this method declares all four
     * checked exception types.
     */
    public TdkLayerGID createLayer(String parameter0, String parameter1, TeProjection parameter2, int parameter3)
            throws TdkNullPointerException, TdkInvalidParamValueException, TdkDatabaseException, TdkException
    {
        long cPtr = coreJNI.TdkAbstractPersistenceService_createLayer(this.swigCPtr, this, parameter0, parameter1, TeProjection.getCPtr(parameter2), parameter2, parameter3);
        return (cPtr == 0) ? null : new TdkLayerGID(cPtr, true);
    }

    /**
     * Comes in two forms like removeGeographicObject, a plain one and one with two flags. Both
     * declare checked exceptions, unlike updateGeographicObject.
     */
    public void insertGeographicObject(TdkGeographicObject parameter0) throws TdkInvalidParamValueException, TdkDatabaseException, TdkException
    {
        coreJNI.TdkAbstractPersistenceService_insertGeographicObject__SWIG_0(this.swigCPtr, this, TdkGeographicObject.getCPtr(parameter0), parameter0);
    }

    public void insertGeographicObject(TdkGeographicObject parameter0, boolean parameter1, boolean parameter2) throws TdkInvalidParamValueException, TdkDatabaseException, TdkException
    {
        coreJNI.TdkAbstractPersistenceService_insertGeographicObject__SWIG_1(this.swigCPtr, this, TdkGeographicObject.getCPtr(parameter0), parameter0, parameter1, parameter2);
    }

    /**
     * Update counterparts of insertGeographicObject with the same pair of forms, but without
     * checked exceptions.
     */
    public void updateGeographicObject(TdkGeographicObject parameter0)
    {
        coreJNI.TdkAbstractPersistenceService_updateGeographicObject__SWIG_0(this.swigCPtr, this, TdkGeographicObject.getCPtr(parameter0), parameter0);
    }

    public void updateGeographicObject(TdkGeographicObject parameter0, boolean parameter1, boolean parameter2)
    {
        coreJNI.TdkAbstractPersistenceService_updateGeographicObject__SWIG_1(this.swigCPtr, this, TdkGeographicObject.getCPtr(parameter0), parameter0, parameter1, parameter2);
    }


    /**
     * Both identifiers go down as pointer and object, and the boolean answer comes back unchanged;
     * a null identifier becomes a zero pointer.
     */
    public boolean isGeographicObjectInTheme(TdkThemeGID themeGID, TdkGeographicObjectGID geographicObjectGID)
    {
        return coreJNI.TdkAbstractPersistenceService_isGeographicObjectInTheme(this.swigCPtr, this, TdkThemeGID.getCPtr(themeGID), themeGID, TdkGeographicObjectGID.getCPtr(geographicObjectGID), geographicObjectGID);
    }

    public boolean isGeographicObjectInLayer(TdkLayerGID layerGID, TdkGeographicObjectGID geographicObjectGID)
    {
        return coreJNI.TdkAbstractPersistenceService_isGeographicObjectInLayer(this.swigCPtr, this, TdkLayerGID.getCPtr(layerGID), layerGID, TdkGeographicObjectGID.getCPtr(geographicObjectGID), geographicObjectGID);
    }

    /**
     * Looks up a layer by two strings and returns an owning TdkLayerGID, or null on a zero
     * pointer.
     */
    public TdkLayerGID getLayerByName(String parameter0, String parameter1)
    {
        long cPtr = coreJNI.TdkAbstractPersistenceService_getLayerByName(this.swigCPtr, this, parameter0, parameter1);
        return (cPtr == 0) ? null : new TdkLayerGID(cPtr, true);
    }

    public void createDatabaseModel(String parameter0)
    {
        coreJNI.TdkAbstractPersistenceService_createDatabaseModel(this.swigCPtr, this, parameter0);
    }

    /**
     * Can be asked before createDatabaseModel with the same string; nothing on the Java side
     * enforces that order.
     */
    public boolean hasDatabaseModel(String parameter0)
    {
        return coreJNI.TdkAbstractPersistenceService_hasDatabaseModel(this.swigCPtr, this, parameter0);
    }

    /**
     * Returns an owning TeDatabasePortal, or null for a zero pointer.
     */
    public TeDatabasePortal getDatabasePortal(String parameter0)
    {
        long cPtr = coreJNI.TdkAbstractPersistenceService_getDatabasePortal(this.swigCPtr, this, parameter0);
        return (cPtr == 0) ? null : new TeDatabasePortal(cPtr, true);
    }

    /**
     * Style library methods take a leading string and work by library id or name; most return the
     * native boolean as is.
     */
    public boolean insertStyleLibrary(String parameter0, TdkStyleLibrary parameter1)
    {
        return coreJNI.TdkAbstractPersistenceService_insertStyleLibrary(this.swigCPtr, this, parameter0, TdkStyleLibrary.getCPtr(parameter1), parameter1);
    }

    public void loadStyleLibraries(String parameter0, TdkStyleLibraryVector vec)
    {
        coreJNI.TdkAbstractPersistenceService_loadStyleLibraries(this.swigCPtr, this, parameter0, TdkStyleLibraryVector.getCPtr(vec), vec);
    }

    /**
     * Both loadStyleLibrary forms, by integer id or by name, wrap the result with false as its
     * ownership flag and return null on a zero pointer.
     */
    public TdkStyleLibrary loadStyleLibrary(String parameter0, int libraryId)
    {
        long cPtr = coreJNI.TdkAbstractPersistenceService_loadStyleLibrary__SWIG_0(this.swigCPtr, this, parameter0, libraryId);
        return (cPtr == 0) ? null : new TdkStyleLibrary(cPtr, false);
    }

    public TdkStyleLibrary loadStyleLibrary(String parameter0, String libraryName)
    {
        long cPtr = coreJNI.TdkAbstractPersistenceService_loadStyleLibrary__SWIG_1(this.swigCPtr, this, parameter0, libraryName);
        return (cPtr == 0) ? null : new TdkStyleLibrary(cPtr, false);
    }

    public boolean updateStyleLibrary(String parameter0, TdkStyleLibrary library)
    {
        return coreJNI.TdkAbstractPersistenceService_updateStyleLibrary(this.swigCPtr, this, parameter0, TdkStyleLibrary.getCPtr(library), library);
    }

    public boolean deleteStyleLibrary(String parameter0, int libraryId)
    {
        return coreJNI.TdkAbstractPersistenceService_deleteStyleLibrary(this.swigCPtr, this, parameter0, libraryId);
    }

    /**
     * Style methods address a style by library id and, for delete and load, a style id; insert and
     * update pass the style object by pointer.
     */
    public boolean insertStyle(String parameter0, TdkStyle style, int libraryId)
    {
        return coreJNI.TdkAbstractPersistenceService_insertStyle(this.swigCPtr, this, parameter0, TdkStyle.getCPtr(style), style, libraryId);
    }

    public boolean updateStyle(String parameter0, TdkStyle style, int libraryId)
    {
        return coreJNI.TdkAbstractPersistenceService_updateStyle(this.swigCPtr, this, parameter0, TdkStyle.getCPtr(style), style, libraryId);
    }

    public boolean deleteStyle(String parameter0, int libraryId, int styleId)
    {
        return coreJNI.TdkAbstractPersistenceService_deleteStyle(this.swigCPtr, this, parameter0, libraryId, styleId);
    }

    /**
     * Loads a style and returns the most specific wrapper by reading getType and then getSubtype.
     * The starting TdkStyle wrapper is built with false as its ownership flag.
     */
    public TdkStyle loadStyle(String parameter0, int libraryId, int styleId)
    {
        long cPtr = coreJNI.TdkAbstractPersistenceService_loadStyle(this.swigCPtr, this, parameter0, libraryId, styleId);
        TdkStyle tdkStyle = (cPtr == 0) ? null : new TdkStyle(cPtr, false);
        // A zero pointer leaves nothing to downcast, so null is returned before any type check.
        if (tdkStyle == null) {
            return null;
        }
        // Downcast to the concrete style class by geometry type and subtype
        int geometryTypeMask = tdkStyle.getType();
        // Type 4 is handled as a point style. Subtypes 1, 2, 4, 3 and 5 map to basic, bitmap,
        // char, image and composite, tested in that order.
        if (geometryTypeMask == 4) {
            TdkPointStyle TdkPointStyle = org.obritix.jtdk.core.swig.TdkPointStyle.dynamic_cast(tdkStyle);
            // If the point cast returns null, the whole branch is skipped and control ends at the
            // debug log and null below.
            if (TdkPointStyle != null) {
                int subtypeMask = TdkPointStyle.getSubtype();
                if (subtypeMask == 1) {
                    TdkPointStyleBasic TdkPointStyleBasic =
                            org.obritix.jtdk.core.swig.TdkPointStyleBasic.dynamic_cast(TdkPointStyle);
                    if (TdkPointStyleBasic != null) {
                        return TdkPointStyleBasic;
                    }
                } else if (subtypeMask == 2) {
                    TdkPointStyleBitmap TdkPointStyleBitmap =
                            org.obritix.jtdk.core.swig.TdkPointStyleBitmap.dynamic_cast(TdkPointStyle);
                    if (TdkPointStyleBitmap != null) {
                        return TdkPointStyleBitmap;
                    }
                } else if (subtypeMask == 4) {
                    TdkPointStyleChar TdkPointStyleChar =
                            org.obritix.jtdk.core.swig.TdkPointStyleChar.dynamic_cast(TdkPointStyle);
                    if (TdkPointStyleChar != null) {
                        return TdkPointStyleChar;
                    }
                } else if (subtypeMask == 3) {
                    TdkPointStyleImage TdkPointStyleImage =
                            org.obritix.jtdk.core.swig.TdkPointStyleImage.dynamic_cast(TdkPointStyle);
                    if (TdkPointStyleImage != null) {
                        return TdkPointStyleImage;
                    }
                } else if (subtypeMask == 5) {
                    TdkPointStyleComposite TdkPointStyleComposite =
                            org.obritix.jtdk.core.swig.TdkPointStyleComposite.dynamic_cast(TdkPointStyle);
                    if (TdkPointStyleComposite != null) {
                        return TdkPointStyleComposite;
                    }
                }
                // Reached when the subtype matches none of the listed values or its cast returns
                // null, so the caller still gets a point style. Example: subtype 6 returns this
                // TdkPointStyle.
                return TdkPointStyle;
            }
        } else if (geometryTypeMask == 2) {
            TdkLineStyle TdkLineStyle = org.obritix.jtdk.core.swig.TdkLineStyle.dynamic_cast(tdkStyle);
            if (TdkLineStyle != null) {
                int subtypeMask = TdkLineStyle.getSubtype();
                if (subtypeMask == 1) {
                    TdkLineStyleBasic TdkLineStyleBasic = org.obritix.jtdk.core.swig.TdkLineStyleBasic.dynamic_cast(TdkLineStyle);
                    if (TdkLineStyleBasic != null) {
                        return TdkLineStyleBasic;
                    }
                } else if (subtypeMask == 3) {
                    TdkLineStylePeriodicSymbol TdkLineStylePeriodicSymbol =
                            org.obritix.jtdk.core.swig.TdkLineStylePeriodicSymbol.dynamic_cast(TdkLineStyle);
                    if (TdkLineStylePeriodicSymbol != null) {
                        return TdkLineStylePeriodicSymbol;
                    }
                } else if (subtypeMask == 2) {
                    TdkLineStyleComposite TdkLineStyleComposite =
                            org.obritix.jtdk.core.swig.TdkLineStyleComposite.dynamic_cast(TdkLineStyle);
                    if (TdkLineStyleComposite != null) {
                        return TdkLineStyleComposite;
                    }
                } else if (subtypeMask == 4) {
                    TdkLineStyleCustomDashes TdkLineStyleCustomDashes =
                            org.obritix.jtdk.core.swig.TdkLineStyleCustomDashes.dynamic_cast(TdkLineStyle);
                    if (TdkLineStyleCustomDashes != null) {
                        return TdkLineStyleCustomDashes;
                    }
                }
                // Fallback for an unlisted line subtype or a failed subtype cast.
                return TdkLineStyle;
            }
        } else if (geometryTypeMask == 1) {
            TdkPolygonStyle TdkPolygonStyle = org.obritix.jtdk.core.swig.TdkPolygonStyle.dynamic_cast(tdkStyle);
            if (TdkPolygonStyle != null) {
                int subtypeMask = TdkPolygonStyle.getSubtype();
                if (subtypeMask == 1) {
                    TdkPolygonStyleBasic TdkPolygonStyleBasic =
                            org.obritix.jtdk.core.swig.TdkPolygonStyleBasic.dynamic_cast(TdkPolygonStyle);
                    if (TdkPolygonStyleBasic != null) {
                        return TdkPolygonStyleBasic;
                    }

                } else if (subtypeMask == 4) {
                    TdkPolygonStyleBitmap TdkPolygonStyleBitmap =
                            org.obritix.jtdk.core.swig.TdkPolygonStyleBitmap.dynamic_cast(TdkPolygonStyle);
                    if (TdkPolygonStyleBitmap != null) {
                        return TdkPolygonStyleBitmap;
                    }
                } else if (subtypeMask == 3) {
                    TdkPolygonStyleImage TdkPolygonStyleImage =
                            org.obritix.jtdk.core.swig.TdkPolygonStyleImage.dynamic_cast(TdkPolygonStyle);
                    if (TdkPolygonStyleImage != null) {
                        return TdkPolygonStyleImage;
                    }
                } else if (subtypeMask == 2) {
                    TdkPolygonStyleComposite TdkPolygonStyleComposite =
                            org.obritix.jtdk.core.swig.TdkPolygonStyleComposite.dynamic_cast(TdkPolygonStyle);
                    if (TdkPolygonStyleComposite != null) {
                        return TdkPolygonStyleComposite;
                    }

                } else if (subtypeMask == 5) {
                    TdkPolygonStyleCustomHatch TdkPolygonStyleCustomHatch =
                            org.obritix.jtdk.core.swig.TdkPolygonStyleCustomHatch.dynamic_cast(TdkPolygonStyle);
                    if (TdkPolygonStyleCustomHatch != null) {
                        return TdkPolygonStyleCustomHatch;
                    }
                }
                // Fallback for an unlisted polygon subtype or a failed subtype cast.
                return TdkPolygonStyle;
            }
        } else if (geometryTypeMask == 128) {
            TdkTextStyle TdkTextStyle = org.obritix.jtdk.core.swig.TdkTextStyle.dynamic_cast(tdkStyle);
            int subtypeMask = TdkTextStyle.getSubtype();
            if (subtypeMask == 1) {
                TdkTextStyleBasic TdkTextStyleBasic = org.obritix.jtdk.core.swig.TdkTextStyleBasic.dynamic_cast(TdkTextStyle);
                if (TdkTextStyleBasic != null) {
                    return TdkTextStyleBasic;
                }

            } else if (subtypeMask == 2) {
                TdkTextStyleBitmap TdkTextStyleBitmap = org.obritix.jtdk.core.swig.TdkTextStyleBitmap.dynamic_cast(TdkTextStyle);
                if (TdkTextStyleBitmap != null) {
                    return TdkTextStyleBitmap;
                }
            } else if (subtypeMask == 3) {
                TdkTextStyleImage TdkTextStyleImage = org.obritix.jtdk.core.swig.TdkTextStyleImage.dynamic_cast(TdkTextStyle);
                if (TdkTextStyleImage != null) {
                    return TdkTextStyleImage;
                }
            } else if (subtypeMask == 4) {
                TdkTextStyleShadowed TdkTextStyleShadowed =
                        org.obritix.jtdk.core.swig.TdkTextStyleShadowed.dynamic_cast(TdkTextStyle);
                if (TdkTextStyleShadowed != null) {
                    return TdkTextStyleShadowed;
                }
            } else if (subtypeMask == 5) {
                TdkTextStyleBlock TdkTextStyleBlock = org.obritix.jtdk.core.swig.TdkTextStyleBlock.dynamic_cast(TdkTextStyle);
                if (TdkTextStyleBlock != null) {
                    return TdkTextStyleBlock;
                }
            } else if (subtypeMask == 6) {
                TdkTextStyleShear TdkTextStyleShear = org.obritix.jtdk.core.swig.TdkTextStyleShear.dynamic_cast(TdkTextStyle);
                if (TdkTextStyleShear != null) {
                    return TdkTextStyleShear;
                }

            } else if (subtypeMask == 7) {
                TdkTextStyleHallow TdkTextStyleHallow = org.obritix.jtdk.core.swig.TdkTextStyleHallow.dynamic_cast(TdkTextStyle);
                if (TdkTextStyleHallow != null) {
                    return TdkTextStyleHallow;
                }

            } else if (subtypeMask == 9) {
                TdkTextStylePath TdkTextStylePath = org.obritix.jtdk.core.swig.TdkTextStylePath.dynamic_cast(TdkTextStyle);
                if (TdkTextStylePath != null) {
                    return TdkTextStylePath;
                }

            } else if (subtypeMask == 10) {
                TdkTextStyleComposite TdkTextStyleComposite = org.obritix.jtdk.core.swig.TdkTextStyleComposite.dynamic_cast(TdkTextStyle);
                if (TdkTextStyleComposite != null) {
                    return TdkTextStyleComposite;
                }

            } else if (subtypeMask == 8) {
                TdkTextStyleReflected TdkTextStyleReflected = org.obritix.jtdk.core.swig.TdkTextStyleReflected.dynamic_cast(TdkTextStyle);
                if (TdkTextStyleReflected != null) {
                    return TdkTextStyleReflected;
                }
            }
            // Any subtype outside 1 to 10, or a failed subtype cast, returns the text style
            // wrapper.
            return TdkTextStyle;
        }
        // Reached for any type other than 4, 2, 1 or 128, and after a failed point, line or
        // polygon cast. Example: type 8 logs the message ending in 8 at debug level, and the
        // method returns null.
        _logger.debug("Error trying to downcast TdkStyle to style type: " + geometryTypeMask);
        return null;
    }

    /**
     * Fills retLegendEntries through native code and returns its boolean. groupingMode is
     * converted with swigValue, so a null mode throws a NullPointerException in Java before the
     * native call.
     */
    public boolean generateThematicLegend(TdkThemeGID thidentification, String attributeName, String representationName, TeGroupingMode groupingMode, int numberOfSlices, String slicesFormat, TeLegendEntryVector retLegendEntries)
    {
        return coreJNI.TdkAbstractPersistenceService_generateThematicLegend(this.swigCPtr, this, TdkThemeGID.getCPtr(thidentification), thidentification, attributeName, representationName, groupingMode.swigValue(), numberOfSlices, slicesFormat, TeLegendEntryVector.getCPtr(retLegendEntries), retLegendEntries);
    }

    /**
     * Uses the same grouping-mode conversion and null rule as generateThematicLegend; legendVec is
     * passed to native code by pointer.
     */
    public void applyThematic(TdkThemeGID themeGID, String parameter1, String parameter2, TeGroupingMode groupingMode, String parameter4, TeLegendEntryVector legendVec)
    {
        coreJNI.TdkAbstractPersistenceService_applyThematic(this.swigCPtr, this, TdkThemeGID.getCPtr(themeGID), themeGID, parameter1, parameter2, groupingMode.swigValue(), parameter4, TeLegendEntryVector.getCPtr(legendVec), legendVec);
    }

    /**
     * Forwards the two strings and the int untouched; the int is not range-checked here.
     */
    public void updateVisualizationCache(String parameter0, String parameter1, int parameter2)
    {
        coreJNI.TdkAbstractPersistenceService_updateVisualizationCache(this.swigCPtr, this, parameter0, parameter1, parameter2);
    }

    /**
     * Works on one view identifier; this class holds no cache of its own to clear.
     */
    public void clearViewMetadataCache(TdkViewGID parameter0)
    {
        coreJNI.TdkAbstractPersistenceService_clearViewMetadataCache(this.swigCPtr, this, TdkViewGID.getCPtr(parameter0), parameter0);
    }

    /**
     * Results go into the vector the caller supplies, not into a return value.
     */
    public void getStringAttrValues(String parameter0, String parameter1, String parameter2, String parameter3, StringVector vector)
    {
        coreJNI.TdkAbstractPersistenceService_getStringAttrValues(this.swigCPtr, this, parameter0, parameter1, parameter2, parameter3, StringVector.getCPtr(vector), vector);
    }

    /**
     * Each of the three transaction calls takes a leading string and returns the native success
     * flag. This class keeps no transaction state, so pairing beginTransaction with
     * commitTransaction or rollbackTransaction is up to the caller.
     */
    public boolean beginTransaction(String parameter0)
    {
        return coreJNI.TdkAbstractPersistenceService_beginTransaction(this.swigCPtr, this, parameter0);
    }

    public boolean commitTransaction(String parameter0)
    {
        return coreJNI.TdkAbstractPersistenceService_commitTransaction(this.swigCPtr, this, parameter0);
    }

    public boolean rollbackTransaction(String parameter0)
    {
        return coreJNI.TdkAbstractPersistenceService_rollbackTransaction(this.swigCPtr, this, parameter0);
    }
}

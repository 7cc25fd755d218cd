package org.obritix.jtdk.core.swig;

public class terralib {

  /*!
    \brief
      Joins the TeAttrTableVector passed as a parameter.
    \param tabs A vector of TeAttrTable
    \param base Left linking attribute
    \param colBase Column name to perform the join
  */
  public static String tableJoin(TeAttrTableVector tabs, String base, String colBase) {
    // Each overload hands both the native pointer and the Java wrapper to the native call; passing
    // the wrapper keeps it reachable during the call, so its native vector is not released while
    // the join runs.
    return terralibJNI.tableJoin__SWIG_0(TeAttrTableVector.getCPtr(tabs), tabs, base, colBase);
  }

  public static String tableJoin(TeAttrTableVector tabs, String base) {
    return terralibJNI.tableJoin__SWIG_1(TeAttrTableVector.getCPtr(tabs), tabs, base);
  }

  public static String tableJoin(TeAttrTableVector tabs) {
    return terralibJNI.tableJoin__SWIG_2(TeAttrTableVector.getCPtr(tabs), tabs);
  }

  public static boolean findDatum(double longitude, double latitude, TeDatum datum) {
    return terralibJNI.findDatum(longitude, latitude, TeDatum.getCPtr(datum), datum);
  }

  public static int getNUM_PROJ() {
    return terralibJNI.NUM_PROJ_get();
  }

  /*!
    \brief
      Returns the projection info for the given projection name.
    \param projName Name of a projection
    \return TeProjInfo
  */
  public static TeProjInfo TeProjectionInfo(String projName) {
    // The returned TeProjInfo is created with ownership true, so this wrapper is responsible for
    // the native object it receives.
    return new TeProjInfo(terralibJNI.TeProjectionInfo(projName), true);
  }

  /*!
    \brief
      Decodes the projection description string into projection params.
    \param s The projection description
    \param params Receives the projection params
    \return true or false
  */
  public static boolean decodifyDescription(String s, TeProjectionParams params) {
    return terralibJNI.decodifyDescription(s, TeProjectionParams.getCPtr(params), params);
  }

  public static SWIGTYPE_p_TeProjection TeGetTeProjectionFromSProj(String projStr) {
    long cPtr = terralibJNI.TeGetTeProjectionFromSProj(projStr);
    // A zero native pointer becomes null, so callers must check for null when the projection
    // string cannot be converted. The wrapper is created without ownership, so it does not release
    // the native projection.
    return (cPtr == 0) ? null : new SWIGTYPE_p_TeProjection(cPtr, false);
  }

  public static String TeGetSProjFromTeProjection(SWIGTYPE_p_TeProjection proj) {
    return terralibJNI.TeGetSProjFromTeProjection(SWIGTYPE_p_TeProjection.getCPtr(proj));
  }

  public static String TeGetWKTFromTeProjection(SWIGTYPE_p_TeProjection proj) {
    return terralibJNI.TeGetWKTFromTeProjection(SWIGTYPE_p_TeProjection.getCPtr(proj));
  }

  public static SWIGTYPE_p_TeProjection TeGetTeProjectionFromWKT(String wktProj) {
    long cPtr = terralibJNI.TeGetTeProjectionFromWKT(wktProj);
    // The same rule applies here: a zero pointer gives null, and the wrapper does not own the
    // native projection.
    return (cPtr == 0) ? null : new SWIGTYPE_p_TeProjection(cPtr, false);
  }

}

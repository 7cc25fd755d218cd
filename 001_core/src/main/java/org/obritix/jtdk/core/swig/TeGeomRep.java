package org.obritix.jtdk.core.swig;

/**
 * Each constant is a distinct power of two, so representations can be combined with | and tested
 * with &. For example, TePOLYGONS | TePOINTS is 5.
 */
public final class TeGeomRep {
  /** bitmap: polygons */
  public final static int TePOLYGONS = 1;
  /** bitmap: lines */
  public final static int TeLINES = 2;
  /** bitmap: points */
  public final static int TePOINTS = 4;
  /** bitmap: samples */
  public final static int TeSAMPLES = 8;
  /** bitmap: contour */
  public final static int TeCONTOURS = 16;
  /** bitmap: arc */
  public final static int TeARCS = 32;
  /** bitmap: node */
  public final static int TeNODES = 64;
  /** bitmap: texts */
  public final static int TeTEXT = 128;
  /** bitmap: cells */
  public final static int TeCELLS = 256;
  /** bitmap: rasters */
  public final static int TeRASTER = 512;
  /** bitmap: rasterfiles */
  public final static int TeRASTERFILE = 1024;
  /** bitmap: none */
  public final static int TeGEOMETRYNONE = 2048;
  /** bitmap: shape file */
  public final static int TeSHAPEFILE = 4096;
  /** bitmap: space field */
  public final static int TeSPFIELD = 8192;
}

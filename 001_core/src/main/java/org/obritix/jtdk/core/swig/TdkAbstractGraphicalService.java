/*
 * Proxies a native graphical service. Its calls cover discarding cached blocks per database or
 * theme, drawing views onto a TdkNativeCanvas, drawing legend samples into a BufferedImage, and
 * identifying and picking objects by polygon. It can also override object legends and render
 * themes into an image. Each method forwards swigCPtr and this, then sends every wrapped argument
 * as both its getCPtr handle and the object. JTS geometries, images, the canvas and the feedback
 * go across as plain Java objects. After delete, further calls pass a zero handle to coreJNI.
 */
package org.obritix.jtdk.core.swig;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.MultiPolygon;
import com.vividsolutions.jts.geom.Polygon;

import java.awt.image.BufferedImage;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.TdkNativeFeedback;
import org.obritix.jtdk.core.exceptions.TdkDatabaseException;
import org.obritix.jtdk.core.exceptions.TdkException;
import org.obritix.jtdk.core.exceptions.TdkInvalidParamValueException;
import org.obritix.jtdk.core.exceptions.TdkNullPointerException;
import org.obritix.jtdk.core.graphics.TdkNativeCanvas;
import org.obritix.jtdk.core.model.TeTextSet;

public class TdkAbstractGraphicalService {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TdkAbstractGraphicalService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkAbstractGraphicalService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

	private static Logger _logger = Logger.getLogger(TdkAbstractGraphicalService.class);

  /**
   * Set this to false before delete or finalize runs and only the handle is zeroed;
   * coreJNI.delete_TdkAbstractGraphicalService is skipped.
   */
  public void setToFreeNativeTarget(boolean owner) {
    swigCMemOwn = owner;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native delete and the handle is zeroed afterwards, so repeated
   * or concurrent calls release the native service at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkAbstractGraphicalService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Hands the proxy's handle to coreJNI.new_TdkAbstractGraphicalService and owns the result. A
   * null proxy gives a handle of 0 from getCPtr.
   */
  public TdkAbstractGraphicalService(SWIGTYPE_p_TdkAbstractGraphicalService proxy) {
    this(coreJNI.new_TdkAbstractGraphicalService(SWIGTYPE_p_TdkAbstractGraphicalService.getCPtr(proxy)), true);
  }

  /**
   * Indica para que o serviço gráfico descarte os dados carregados em memória para os 
   * temas relacionados a um banco.
   */
  public void clearDatabaseBlocks(String databaseId, boolean flushGPUCache, boolean flushMetaDataCache) {
    // Only the database id string and the two flags are sent, with no wrapped handle.
    // clearThemeBlocks, by contrast, sends the TdkThemeGID handle and the object.
    coreJNI.TdkAbstractGraphicalService_clearDatabaseBlocks(swigCPtr, this, databaseId, flushGPUCache, flushMetaDataCache);
  }

  /**
   * Indica para que o serviço gráfico descarte os dados carregados em memória para um 
   * tema.
   */
  public void clearThemeBlocks(TdkThemeGID themeGID, boolean flushGPUCache, boolean flushMetaDataCache) {
    // themeGID goes across as its native handle and as the object itself. A null themeGID yields
    // handle 0 from getCPtr.
    coreJNI.TdkAbstractGraphicalService_clearThemeBlocks(swigCPtr, this, TdkThemeGID.getCPtr(themeGID), themeGID, flushGPUCache, flushMetaDataCache);
  }

  /**
   * Desenha a visão (mapa) de acordo com as informações recebidas no 
   * canvas fornecido.
   */
  public void drawView(TdkViewGID viewGID, TdkNativeCanvas canvas, TdkTimeTracker timeTracker, TdkNativeFeedback feedback, boolean async, double scaleFactor, SWIGTYPE_p_TdkMathMatrix lastViewTransformationMatrix, boolean zoomed) throws TdkException {
    // Each of the seven drawView overloads drops the last trailing parameter and calls its own
    // native entry, __SWIG_0 through __SWIG_6. The values used for omitted arguments are therefore
    // chosen by the native entry point. canvas and feedback go across as Java objects, while
    // lastViewTransformationMatrix goes across only as its handle.
    coreJNI.TdkAbstractGraphicalService_drawView__SWIG_0(swigCPtr, this, TdkViewGID.getCPtr(viewGID), viewGID, canvas, TdkTimeTracker.getCPtr(timeTracker), timeTracker, feedback, async, scaleFactor, SWIGTYPE_p_TdkMathMatrix.getCPtr(lastViewTransformationMatrix), zoomed);
  }

  public void drawView(TdkViewGID viewGID, TdkNativeCanvas canvas, TdkTimeTracker timeTracker, TdkNativeFeedback feedback, boolean async, double scaleFactor, SWIGTYPE_p_TdkMathMatrix lastViewTransformationMatrix) throws TdkException {
    coreJNI.TdkAbstractGraphicalService_drawView__SWIG_1(swigCPtr, this, TdkViewGID.getCPtr(viewGID), viewGID, canvas, TdkTimeTracker.getCPtr(timeTracker), timeTracker, feedback, async, scaleFactor, SWIGTYPE_p_TdkMathMatrix.getCPtr(lastViewTransformationMatrix));
  }

  /**
   * Omits lastViewTransformationMatrix and zoomed. The native __SWIG_2 entry receives neither of
   * them.
   */
  public void drawView(TdkViewGID viewGID, TdkNativeCanvas canvas, TdkTimeTracker timeTracker, TdkNativeFeedback feedback, boolean async, double scaleFactor) throws TdkException {
    coreJNI.TdkAbstractGraphicalService_drawView__SWIG_2(swigCPtr, this, TdkViewGID.getCPtr(viewGID), viewGID, canvas, TdkTimeTracker.getCPtr(timeTracker), timeTracker, feedback, async, scaleFactor);
  }

  public void drawView(TdkViewGID viewGID, TdkNativeCanvas canvas, TdkTimeTracker timeTracker, TdkNativeFeedback feedback, boolean async) throws TdkException {
    coreJNI.TdkAbstractGraphicalService_drawView__SWIG_3(swigCPtr, this, TdkViewGID.getCPtr(viewGID), viewGID, canvas, TdkTimeTracker.getCPtr(timeTracker), timeTracker, feedback, async);
  }

  public void drawView(TdkViewGID viewGID, TdkNativeCanvas canvas, TdkTimeTracker timeTracker, TdkNativeFeedback feedback) throws TdkException {
    coreJNI.TdkAbstractGraphicalService_drawView__SWIG_4(swigCPtr, this, TdkViewGID.getCPtr(viewGID), viewGID, canvas, TdkTimeTracker.getCPtr(timeTracker), timeTracker, feedback);
  }

  public void drawView(TdkViewGID viewGID, TdkNativeCanvas canvas, TdkTimeTracker timeTracker) throws TdkException {
    coreJNI.TdkAbstractGraphicalService_drawView__SWIG_5(swigCPtr, this, TdkViewGID.getCPtr(viewGID), viewGID, canvas, TdkTimeTracker.getCPtr(timeTracker), timeTracker);
  }

  /**
   * Shortest form: only the view and the canvas, with no time tracker, feedback, async flag or
   * scale.
   */
  public void drawView(TdkViewGID viewGID, TdkNativeCanvas canvas) throws TdkException {
    coreJNI.TdkAbstractGraphicalService_drawView__SWIG_6(swigCPtr, this, TdkViewGID.getCPtr(viewGID), viewGID, canvas);
  }

  /**
   * Desenha na imagem fornecida uma amostra da legenda do tema, da entrada de 
   * legenda ou do estilo recebido.
   */
  public void getSampleImage(TdkThemeGID themeGID, int themeCanvasType, BufferedImage image) throws TdkNullPointerException, TdkInvalidParamValueException, TdkException {
    // The Java body throws nothing itself, so any of the declared exceptions can only come out of
    // the coreJNI call. themeCanvasType is passed through as a plain int.
    coreJNI.TdkAbstractGraphicalService_getSampleImage__SWIG_0(swigCPtr, this, TdkThemeGID.getCPtr(themeGID), themeGID, themeCanvasType, image);
  }

  public void getSampleImage(TeLegendEntry legendEntry, int themeCanvasType, BufferedImage image) throws TdkNullPointerException, TdkInvalidParamValueException, TdkException {
    coreJNI.TdkAbstractGraphicalService_getSampleImage__SWIG_1(swigCPtr, this, TeLegendEntry.getCPtr(legendEntry), legendEntry, themeCanvasType, image);
  }

  /**
   * The style variant takes no canvas type; only the style handle, the style object and the image
   * are sent.
   */
  public void getSampleImage(TdkStyle tdkStyle, BufferedImage image) throws TdkNullPointerException, TdkInvalidParamValueException, TdkException {
    coreJNI.TdkAbstractGraphicalService_getSampleImage__SWIG_2(swigCPtr, this, TdkStyle.getCPtr(tdkStyle), tdkStyle, image);
  }

  /**
   * Recupera o TextSet que contém as informações associadas aos objetos 
   * do tema que interceptam a área recebida.
   */
  public void getObjectsIdentifications(TdkThemeGID themeGID, MultiPolygon intersectionPolygon, TeTextSet retrievedObjects) {
    // The results are written into retrievedObjects, which is passed as a Java object, so callers
    // read it after the call returns. This theme variant takes a MultiPolygon and no tolerance.
    coreJNI.TdkAbstractGraphicalService_getObjectsIdentifications__SWIG_0(swigCPtr, this, TdkThemeGID.getCPtr(themeGID), themeGID, intersectionPolygon, retrievedObjects);
  }

  /**
   * Unlike the theme variant, this one takes a single Polygon plus a tolerance and works on a set
   * of view object ids.
   */
  public void getObjectsIdentifications(TdkViewGeographicObjectGIDSet selectedObjectsGIDs, Polygon intersectionPolygon, double tolerance, TeTextSet retrievedObjects) {
    coreJNI.TdkAbstractGraphicalService_getObjectsIdentifications__SWIG_1(swigCPtr, this, TdkViewGeographicObjectGIDSet.getCPtr(selectedObjectsGIDs), selectedObjectsGIDs, intersectionPolygon, tolerance, retrievedObjects);
  }

  /**
   * Informa ao serviço gráfico que renderize os objetos recebidos utilizando a 
   * legenda especificada.
   */
  public void setObjectLegendsIds(TdkViewGeographicObjectGIDSet objects, int legendIndex) {
    // The view-set and theme-set overloads reach separate native entries, _0 and _1. legendIndex
    // is passed through unchecked.
    coreJNI.TdkAbstractGraphicalService_setObjectLegendsIds__SWIG_0(swigCPtr, this, TdkViewGeographicObjectGIDSet.getCPtr(objects), objects, legendIndex);
  }

  /**
   * Takes only the object set, with no legend index. Each set type has its own native restore
   * entry.
   */
  public void restoreObjectLegendsIds(TdkViewGeographicObjectGIDSet objects) {
    coreJNI.TdkAbstractGraphicalService_restoreObjectLegendsIds__SWIG_0(swigCPtr, this, TdkViewGeographicObjectGIDSet.getCPtr(objects), objects);
  }

  public void setObjectLegendsIds(TdkThemeGeographicObjectGIDSet objects, int legendIndex) {
    coreJNI.TdkAbstractGraphicalService_setObjectLegendsIds__SWIG_1(swigCPtr, this, TdkThemeGeographicObjectGIDSet.getCPtr(objects), objects, legendIndex);
  }

  public void restoreObjectLegendsIds(TdkThemeGeographicObjectGIDSet objects) {
    coreJNI.TdkAbstractGraphicalService_restoreObjectLegendsIds__SWIG_1(swigCPtr, this, TdkThemeGeographicObjectGIDSet.getCPtr(objects), objects);
  }

  /**
   * Seleciona objetos presentes no cache que interceptam a área de busca recebida.
   */
  public void pickObjectsInCache(TdkThemeGID themeGID, MultiPolygon searchIntersectionPolygon, double tolerance, TdkThemeGeographicObjectGIDSet resultSet) throws TdkNullPointerException, TdkDatabaseException, TdkException {
    // resultSet is sent as handle and object and collects the matches. The method returns void,
    // and the declared exceptions can only arise in the native call.
    coreJNI.TdkAbstractGraphicalService_pickObjectsInCache__SWIG_0(swigCPtr, this, TdkThemeGID.getCPtr(themeGID), themeGID, searchIntersectionPolygon, tolerance, TdkThemeGeographicObjectGIDSet.getCPtr(resultSet), resultSet);
  }

  public void pickObjectsInCache(TdkViewGID viewGID, MultiPolygon searchIntersectionPolygon, double tolerance, TdkViewGeographicObjectGIDSet resultSet) throws TdkNullPointerException, TdkDatabaseException, TdkException {
    coreJNI.TdkAbstractGraphicalService_pickObjectsInCache__SWIG_1(swigCPtr, this, TdkViewGID.getCPtr(viewGID), viewGID, searchIntersectionPolygon, tolerance, TdkViewGeographicObjectGIDSet.getCPtr(resultSet), resultSet);
  }

  /**
   * Indica para que o serviço gráfico limpe o cache de objetos gráficos.
   */
  public void clearVisualizationCache() {
    coreJNI.TdkAbstractGraphicalService_clearVisualizationCache(swigCPtr, this);
  }

  /**
   * Same argument shape as pickObjectsInCache, but it goes to the pickObjectOnTop native entries.
   */
  public void pickObjectOnTop(TdkThemeGID themeGID, MultiPolygon intersectionPolygon, double tolerance, TdkThemeGeographicObjectGIDSet resultSet) throws TdkNullPointerException, TdkDatabaseException, TdkException {
    coreJNI.TdkAbstractGraphicalService_pickObjectOnTop__SWIG_0(swigCPtr, this, TdkThemeGID.getCPtr(themeGID), themeGID, intersectionPolygon, tolerance, TdkThemeGeographicObjectGIDSet.getCPtr(resultSet), resultSet);
  }

  public void pickObjectOnTop(TdkViewGID viewGID, MultiPolygon intersectionPolygon, double tolerance, TdkViewGeographicObjectGIDSet resultSet) throws TdkNullPointerException, TdkDatabaseException, TdkException {
    coreJNI.TdkAbstractGraphicalService_pickObjectOnTop__SWIG_1(swigCPtr, this, TdkViewGID.getCPtr(viewGID), viewGID, intersectionPolygon, tolerance, TdkViewGeographicObjectGIDSet.getCPtr(resultSet), resultSet);
  }

  /**
   * The String comes straight from coreJNI. Note that here tolerance comes before the polygon, the
   * reverse of the pick methods.
   */
  public String pickTooltipOnTop(TdkThemeGID themeGID, double tolerance, MultiPolygon pickingPolygons) {
    return coreJNI.TdkAbstractGraphicalService_pickTooltipOnTop__SWIG_0(swigCPtr, this, TdkThemeGID.getCPtr(themeGID), themeGID, tolerance, pickingPolygons);
  }

  public String pickTooltipOnTop(TdkViewGID viewGID, double tolerance, MultiPolygon pickingPolygons) {
    return coreJNI.TdkAbstractGraphicalService_pickTooltipOnTop__SWIG_1(swigCPtr, this, TdkViewGID.getCPtr(viewGID), viewGID, tolerance, pickingPolygons);
  }

  /**
   * image and the JTS Envelope go across as Java objects. layers and projection each go as handle
   * and object, and transparency is passed through unchanged.
   */
  public void getThemesImage(BufferedImage image, TdkThemeGIDVector layers, Envelope bbox, TeProjection projection, boolean transparency) {
    coreJNI.TdkAbstractGraphicalService_getThemesImage(swigCPtr, this, image, TdkThemeGIDVector.getCPtr(layers), layers, bbox, TeProjection.getCPtr(projection), projection, transparency);
  }

}

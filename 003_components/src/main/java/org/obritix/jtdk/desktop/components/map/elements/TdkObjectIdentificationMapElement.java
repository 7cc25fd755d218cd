package org.obritix.jtdk.desktop.components.map.elements;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.Polygon;

import org.obritix.jtdk.core.model.TeTextSet;
import org.obritix.jtdk.core.swig.TdkAbstractPersistenceService;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TdkThemeGeographicObjectGIDSet;
import org.obritix.jtdk.core.swig.TdkViewGID;
import org.obritix.jtdk.core.swig.TdkViewGeographicObjectGIDSet;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;

/**
 * The representation of objects identification in a display.
 * <p>
 * This element must be associated with a {@link TdkMapDisplay} containing the
 * base {@link TdkViewGID}.
 * </p>
 * <p>
 * The shown identifications are automatically updated when the display pans or
 * zooms.
 * </p>
 */
public class TdkObjectIdentificationMapElement extends
  TdkIdentificationMapElement {

  TdkViewGeographicObjectGIDSet _identifiedObjects;

  /**
   * Default constructor.
   * 
   * @param display
   *        The associated display. The base {@link TdkViewGID} of the
   *        identified objects is taken from {@code display.getView()}.
   */
  public TdkObjectIdentificationMapElement(TdkMapDisplay display) {
    super(display);

    // If the display has no view, the set stays null. The add methods then throw until setView is
    // called.
    TdkViewGID viewGID = display.getView();
    if (viewGID != null) {
      _identifiedObjects = new TdkViewGeographicObjectGIDSet(viewGID);
    }
  }

  /**
   * Set the base {@link TdkViewGID} of the identified objects.
   * <p>
   * By default, the base of identified objects is taken from
   * {@code display.getView()}.
   * </p>
   */
  public void setView(TdkViewGID viewGID) {
    // The set is replaced only when the view's database key or id differs, so the current
    // identifications are kept when the same view is set again. A null viewGID throws here.
    if (_identifiedObjects == null
      || !_identifiedObjects.getViewDBKey().equals(viewGID.getDBKey())
      || _identifiedObjects.getViewId() != viewGID.getId()) {

      _identifiedObjects = new TdkViewGeographicObjectGIDSet(viewGID);
      _updateBalloons = true;
    }
  }

  /**
   * Add identifications to the element.
   * 
   * @param toAdd
   *        set of objects to add.
   * @throws IllegalStateException
   *         if the view is not set.
   */
  public void addIdentifications(TdkViewGeographicObjectGIDSet toAdd) {
    if (_identifiedObjects == null) {
      throw new IllegalStateException("View is not set.");
    }

    if (toAdd != null) {
      _identifiedObjects.add(toAdd);
      _updateBalloons = true;
    }
  }

  /**
   * Add objects to the element.
   * 
   * @param theme
   *        The theme whose objects should be added.
   * @throws IllegalStateException
   *         if the view is not set.
   */
  public void addIdentifications(TdkThemeGID theme) {
    if (_identifiedObjects == null) {
      throw new IllegalStateException("View is not set.");
    }

    if (theme != null) {
      TdkAbstractPersistenceService service = TdkSetup.getPersistenceService();
      TdkThemeGeographicObjectGIDSet set = new TdkThemeGeographicObjectGIDSet(
        theme);
      // loads the object ids of the theme
      service.getThemeObjectGIDs(set);
      _identifiedObjects.add(set);
      _updateBalloons = true;
    }
  }

  /**
   * Remove identifications from the element.
   * 
   * @param toRemove
   *        set of objects to remove.
   */
  public void removeIdentifications(TdkViewGeographicObjectGIDSet toRemove) {
    if (_identifiedObjects != null && toRemove != null) {
      _identifiedObjects.remove(toRemove);
      _updateBalloons = true;
    }
  }

  /**
   * Remove all objects of theme from the element.
   * 
   * @param theme
   *        The theme whose objects should be removed.
   */
  public void removeIdentifications(TdkThemeGID theme) {
    if (_identifiedObjects != null && theme != null) {
      int id = theme.getId();
      TdkThemeGeographicObjectGIDSet set = _identifiedObjects
        .getTdkThemeGeographicObjectGIDSet(id);
      _identifiedObjects.remove(set);
      _updateBalloons = true;
    }
  }

  /** Clear added identifications. */
  public void clearIdentifications() {
    super.clearIdentifications();

    if (_identifiedObjects != null) {
      String viewDBKey = _identifiedObjects.getViewDBKey();
      int viewId = _identifiedObjects.getViewId();

      // Builds a fresh, empty set for the same view instead of clearing the old one. The base view
      // is kept, so later additions do not need setView.
      _identifiedObjects = new TdkViewGeographicObjectGIDSet(viewId, viewDBKey);
    }
  }

  @Override
  protected TeTextSet getIdentifications(TdkMapDisplay display) {
    // The window and scale are read before the null check, so a null display throws even when
    // there are no identified objects.
    Envelope windowEnvelope = display.getWindow();
    double scale = display.getScale();

    if (_identifiedObjects == null) {
      return new TeTextSet();
    }

    // creates the window polygon
    GeometryFactory factory = new GeometryFactory();

    Coordinate c1 = new Coordinate(windowEnvelope.getMinX(),
      windowEnvelope.getMinY());
    Coordinate c2 = new Coordinate(windowEnvelope.getMaxX(),
      windowEnvelope.getMinY());
    Coordinate c3 = new Coordinate(windowEnvelope.getMaxX(),
      windowEnvelope.getMaxY());
    Coordinate c4 = new Coordinate(windowEnvelope.getMinX(),
      windowEnvelope.getMaxY());

    // The query area is the current world window as a closed ring. The first coordinate is
    // repeated at the end, as JTS requires.
    Polygon windowPolygon = factory.createPolygon(factory.createLinearRing(
      new Coordinate[] { c1, c2, c3, c4, c1 }), null);

    TeTextSet textSet = new TeTextSet();

    TdkSetup.getGraphicalService().getObjectsIdentifications(
      _identifiedObjects, windowPolygon, scale, textSet);

    return textSet;
  }

  public TdkViewGeographicObjectGIDSet getIdentifiedObjects() {
    return _identifiedObjects;
  }
}

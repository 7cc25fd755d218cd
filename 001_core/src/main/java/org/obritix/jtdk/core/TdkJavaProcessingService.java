/*
 * Lets callers pick geographic objects with a JTS Envelope or MultiPolygon instead of the native
 * geometry types. Each Envelope overload turns the rectangle into a closed five-point ring, wraps
 * it in a one-polygon MultiPolygon and hands it to a MultiPolygon overload. The view-wide overload
 * walks the view's node tree with an explicit stack. It expands theme groups, runs the inherited
 * per-theme pick for every theme it reaches, and gathers only the non-empty per-theme results into
 * the caller's view-level set.
 */
package org.obritix.jtdk.core;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.LinearRing;
import com.vividsolutions.jts.geom.MultiPolygon;
import com.vividsolutions.jts.geom.Polygon;

import java.util.Stack;

import org.obritix.jtdk.core.exceptions.TdkException;
import org.obritix.jtdk.core.exceptions.TdkInvalidParamValueException;
import org.obritix.jtdk.core.exceptions.TdkNullPointerException;
import org.obritix.jtdk.core.swig.TdkAbstractProcessingService;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkTheme;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TdkThemeGeographicObjectGIDSet;
import org.obritix.jtdk.core.swig.TdkThemeGroupGID;
import org.obritix.jtdk.core.swig.TdkViewGID;
import org.obritix.jtdk.core.swig.TdkViewGeographicObjectGIDSet;
import org.obritix.jtdk.core.swig.TdkViewNodeGID;
import org.obritix.jtdk.core.swig.TdkViewNodeGIDVector;

/**
 * Estende {@link TdkAbstractProcessingService} com operações de pick em Java.<br>
 * Essas implementações são apenas adaptações de operações puramente SWIG nas
 * versões correspondentes em Java.<br>
 * 
 */
public class TdkJavaProcessingService extends TdkAbstractProcessingService {

    /**
     * Picks within a single theme. Results go into the caller-supplied theme set through the
     * inherited MultiPolygon overload.
     */
    public void pickObjects(TdkViewGID viewGid,
            TdkThemeGID filteredTheme, 
            Envelope box, 
            TdkThemeGeographicObjectGIDSet pickedGeographicObjects)
        throws TdkNullPointerException, 
               TdkInvalidParamValueException, 
               TdkException {
        // Checked before any geometry is built, since every coordinate below reads the box bounds.
        if (box == null) {
            throw new TdkNullPointerException("box");
        }
        // converte o Envelope (JTS) em MultiPolygon
        GeometryFactory gf = new GeometryFactory();
        // A JTS linear ring must be closed, so the fifth point repeats the first. For minX 0, maxX
        // 10, minY 0, maxY 5 the ring is (0,0), (10,0), (10,5), (0,5), (0,0).
        com.vividsolutions.jts.geom.Coordinate[] coords = new com.vividsolutions.jts.geom.Coordinate[5];
        coords[0] = new Coordinate(box.getMinX(), box.getMinY());
        coords[1] = new Coordinate(box.getMaxX(), box.getMinY());
        coords[2] = new Coordinate(box.getMaxX(), box.getMaxY());
        coords[3] = new Coordinate(box.getMinX(), box.getMaxY());
        coords[4] = new Coordinate(box.getMinX(), box.getMinY());

        // The polygon has no holes and becomes the only member of a MultiPolygon, because that is
        // the geometry type the delegate accepts.
        LinearRing linear = gf.createLinearRing(coords);
        Polygon polygon = gf.createPolygon(linear, null);
        MultiPolygon multiPolygon = gf.createMultiPolygon(new Polygon[] { polygon });
        // delega para a operacao pickObjects(), que permite pickar por multi
        // polígono
        super.pickObjects(viewGid, filteredTheme, multiPolygon, pickedGeographicObjects);
    }    
    
    /**
     * Searches every theme of the view, including themes nested in groups at any depth, and adds
     * one result set for each theme that picked something.
     */
    public void pickObjects(TdkViewGID viewGid, 
            MultiPolygon polygon, 
            TdkViewGeographicObjectGIDSet pickedGeographicObjects) 
        throws TdkNullPointerException, 
               TdkInvalidParamValueException, 
               TdkException {
        // obtem a view
        TdkViewNodeGIDVector vector = TdkSetup.getPersistenceService().getView(viewGid).getViewNodeIdVector();
        // monta uma pilha com todos os viewNodeGIDs
        Stack stack = new Stack();
        // Seeds the stack with the view's top-level nodes. Because the stack is last-in first-out,
        // the last node of the vector is processed first.
        int b = 0;
        while (b < vector.size()) {
            TdkViewNodeGID viewNodeGID = vector.get(b);
            stack.push(viewNodeGID);
            b++;
        }

        // enquanto houver viewNodeGIDs na pilha
        while (!stack.empty()) {
            // obtem viewNodeGID
            TdkViewNodeGID viewNodeGID = (TdkViewNodeGID) stack.pop();
            // A group is not picked itself. Its children are pushed so that nested groups are
            // expanded on later iterations. Nodes that are neither groups nor themes are dropped.
            if (viewNodeGID instanceof TdkThemeGroupGID) {
                // obtem viewNodeGIDVector do grupo
                TdkThemeGroupGID themeGroupGID = (TdkThemeGroupGID) viewNodeGID;
                TdkViewNodeGIDVector groupViewNodeGIDVector = TdkSetup.getPersistenceService()
                        .getThemeGroup(themeGroupGID).getViewNodeIdVector();
                int c = 0;
                // coloca viewNodeGIDs na pilha
                while (c < groupViewNodeGIDVector.size()) {
                    stack.push(groupViewNodeGIDVector.get(c));
                    c++;
                }
            } else if (viewNodeGID instanceof TdkThemeGID) {
                TdkThemeGID filteredTheme = (TdkThemeGID) viewNodeGID;
                // The theme is loaded only to supply its layer id for the result set, which also
                // carries the theme id and database key.
                TdkTheme theme = TdkSetup.getPersistenceService().getTheme(filteredTheme);
                // monta o objeto de retorno
                TdkThemeGeographicObjectGIDSet pickedGeographicObjectGIDSet =
                    new TdkThemeGeographicObjectGIDSet(filteredTheme.getId(), theme.getLayerId(), filteredTheme
                            .getDBKey());
                // obtem os objetos picados
                super.pickObjects(viewGid, filteredTheme, polygon, pickedGeographicObjectGIDSet);
                // Themes with no hits are skipped, so the view-level set holds only non-empty
                // theme results.
                if (pickedGeographicObjectGIDSet.size() == 0) {
                    continue;
                }
                pickedGeographicObjects.add(pickedGeographicObjectGIDSet);
            }
        }
    }
    
    /**
     * Uses the same rectangle-to-ring conversion as the theme overload, but delegates to this
     * class's view-wide overload so that all themes of the view are searched.
     */
    public void pickObjects(TdkViewGID viewGID, Envelope box, TdkViewGeographicObjectGIDSet pickedGeographicObjects) throws TdkNullPointerException,
            TdkInvalidParamValueException, TdkException {
        // converte o Envelope (JTS) em MultiPolygon
        GeometryFactory gf = new GeometryFactory();
        com.vividsolutions.jts.geom.Coordinate[] coords = new com.vividsolutions.jts.geom.Coordinate[5];
        coords[0] = new Coordinate(box.getMinX(), box.getMinY());
        coords[1] = new Coordinate(box.getMaxX(), box.getMinY());
        coords[2] = new Coordinate(box.getMaxX(), box.getMaxY());
        coords[3] = new Coordinate(box.getMinX(), box.getMaxY());
        coords[4] = new Coordinate(box.getMinX(), box.getMinY());

        LinearRing linear = gf.createLinearRing(coords);
        Polygon polygon = gf.createPolygon(linear, null);
        MultiPolygon multiPolygon = gf.createMultiPolygon(new Polygon[] { polygon });
        // delega para a operacao pickObjects(), que permite pickar por multi
        // polígono
        this.pickObjects(viewGID, multiPolygon, pickedGeographicObjects);
    }
}

package org.obritix.jtdk.desktop.application.examples;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.MultiPoint;
import com.vividsolutions.jts.geom.PrecisionModel;

import org.obritix.jtdk.core.TdkDefaultInitializer;
import org.obritix.jtdk.core.swig.TdkConDescriptor;
import org.obritix.jtdk.core.swig.TdkGeographicObject;
import org.obritix.jtdk.core.swig.TdkGeographicObjectGID;
import org.obritix.jtdk.core.swig.TdkLayerGID;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TeDBConnectionsPool;
import org.obritix.jtdk.core.swig.TeDatumFactory;
import org.obritix.jtdk.core.swig.TeProjection;
import org.obritix.jtdk.core.swig.TeProjectionFactory;
import org.obritix.jtdk.core.swig.TeProjectionParams;
import org.obritix.jtdk.desktop.components.TdkComponentsInitializer;

/**
 * <p>
 * An example showing Layer insertions to a database. A MultiPoint object is
 * also inserted to the layer.
 * </p>
 * 
 * <p>
 * <strong>JTDK CLASSES INVOLVED:</strong>
 * </p>
 * 
 * <ul>
 * <li>{@link org.obritix.jtdk.core.swig.TeProjection} - Used to insert a
 * projection to the layer.</li>
 * </ul>
 * 
 * <p>
 * <strong>EXPLANATION:</strong>
 * </p>
 * 
 * <ol>
 * <li>Connect to a TerraLib database;</li>
 * <li>Create a layer in the database with LatLong projection and add a
 * MultiPoint to it.</li>
 * </ol>
 */
public class TdkLayerManipulationExample
{
    /**
     * Example main method.
     * 
     * @param args Standard main method's arguments.
     */
    public static void main(String[] args)
    {

        // Exceptions are printed and swallowed, so execution always falls through to the
        // connection clean-up after the catch, whether the insert succeeded or not.
        try
        {
            // initialize TDK
            new TdkDefaultInitializer().initializeTdkLogParams(TdkDefaultInitializer.LOG_DEBUG);
            // initializes TDK Desktop
            TdkComponentsInitializer.initialize();

            // define the connection descriptor
            TdkConDescriptor connDescriptor = TdkConDescriptor.createConDescriptor("Ado;D:\\asmith\\jvipe\\brasil.mdb");

            // open the connection
            TeDBConnectionsPool.connectDatabase(connDescriptor.getDbKey());

            // create a projection
            TeProjectionParams projParams = new TeProjectionParams();
            // The projection name and datum must be ones the factories recognise; the resulting
            // projection is stored with the new layer.
            projParams.setName("LatLong");
            projParams.setDatum(TeDatumFactory.make("SAD69"));
            TeProjection projection = TeProjectionFactory.make(projParams);

            // create a layer
            TdkLayerGID layerGid = TdkSetup.getPersistenceService().createLayer("layerTeste",
                    connDescriptor.getDbKey(), projection, 4);

            // create an object to insert in the layer
            TdkGeographicObjectGID objGid = new TdkGeographicObjectGID(connDescriptor.getDbKey(), layerGid.getId(), "-1");
            // The object is built against the new layer's id, so the layer must be created before
            // this line; "-1" is passed as the object id as it stands.
            TdkGeographicObject mp = new TdkGeographicObject(objGid);


            // create the geometry
            Coordinate[] coords = new Coordinate[2];
            // Coordinates are x, y pairs, so with LatLong these read as longitude -44 and -45 at
            // latitude -25.
            coords[0] = new Coordinate( -44.00, -25.00);
            coords[1] = new Coordinate( -45.00, -25.00);

            // The default PrecisionModel keeps full double precision; 8307 is the SRID stamped on
            // the JTS geometry.
            GeometryFactory gf = new GeometryFactory(new PrecisionModel(), 8307);
            MultiPoint geom = gf.createMultiPoint(coords);

            // set the geometry to the geographic object
            mp.addGeometries(geom);

            // insert the object in the database
            TdkSetup.getPersistenceService().insertGeographicObject(mp);

        }
        catch (Exception e)
        {
            // A failure anywhere above, including creating the layer, skips the remaining steps
            // but still reaches the connection clean-up below.
            e.printStackTrace();
        }

        // finishing TDK

        // clear all database connections
        TeDBConnectionsPool.clearAllDBConnections();

    }
}

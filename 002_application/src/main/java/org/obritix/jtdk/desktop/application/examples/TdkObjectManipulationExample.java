package org.obritix.jtdk.desktop.application.examples;

import org.obritix.jtdk.core.TdkDefaultInitializer;
import org.obritix.jtdk.core.swig.TdkConDescriptor;
import org.obritix.jtdk.core.swig.TdkGeographicObject;
import org.obritix.jtdk.core.swig.TdkGeographicObjectGID;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TeDBConnectionsPool;
import org.obritix.jtdk.desktop.components.TdkComponentsInitializer;

/**
 * <p>
 * An example showing how to retrieve a TdkGeographicObject from a TerraLib
 * Database and how to modify its attribute and update it in the database.
 * </p>
 * 
 * <p>
 * <strong>EXPLANATION:</strong>
 * </p>
 * 
 * <ol>
 * <li>Connect to a TerraLib database;</li>
 * <li>Retrieve a TdkGeographicObject and change one of its attributes.</li>
 * </ol>
 */

public class TdkObjectManipulationExample
{

    /**
     * Example main method.
     * 
     * @param args Standard main method's arguments.
     */
    public static void main(String[] args)
    {

        // Any exception is only printed; the code after the catch still clears the connections, so
        // they are released on both success and failure.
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

            // retrieve a geoobject using its geo GID
            TdkGeographicObjectGID objGid = new TdkGeographicObjectGID(connDescriptor.getDbKey(), 5, "10");

            // The object is looked up by database key, layer id 5 and object id "10"; a failed
            // lookup goes to the catch and nothing is updated.
            TdkGeographicObject obj = TdkSetup.getPersistenceService().getGeographicObject(objGid);

            // get the name attribute from the object
            obj.getAttributeValue("NM_NOME");

            // change the name
            obj.setAttributeValue("NM_NOME", "This is my new name");

            // update this object in the database
            TdkSetup.getPersistenceService().updateGeographicObject(obj);

        }
        catch (Exception e)
        {
            // A failure in the get, set or update lands here and the object in the database is
            // left as it was before that step.
            e.printStackTrace();
        }

        // finishing TDK

        // clear all database connections
        TeDBConnectionsPool.clearAllDBConnections();
        
    }

}

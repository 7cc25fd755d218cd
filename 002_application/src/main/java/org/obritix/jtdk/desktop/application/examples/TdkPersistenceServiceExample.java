package org.obritix.jtdk.desktop.application.examples;

import org.obritix.jtdk.core.TdkDefaultInitializer;
import org.obritix.jtdk.core.swig.TdkConDescriptor;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkTheme;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TdkThemeGroupGID;
import org.obritix.jtdk.core.swig.TdkViewGID;
import org.obritix.jtdk.core.swig.TdkViewNodeGID;
import org.obritix.jtdk.core.swig.TdkViewNodeGIDVector;
import org.obritix.jtdk.core.swig.TeDBConnectionsPool;
import org.obritix.jtdk.desktop.components.TdkComponentsInitializer;

/**
 * <p>
 * An example showing how to use the service <code>TdkPersistenceService</code>
 * to get basic information from a TerraLib database.
 * </p>
 * 
 * <p>
 * <strong>EXPLANATION:</strong>
 * </p>
 * 
 * <ol>
 * <li>Connect to a TerraLib database;</li>
 * <li>Get the view with id 1 from it;</li>
 * <li>Print the names of its themes (output in stdout).</li>
 * </ol>
 */
public class TdkPersistenceServiceExample
{

    /**
     * Example main method.
     * 
     * @param args Standard main method's arguments.
     */
    public static void main(String[] args)
    {

        // initialize TDK
        new TdkDefaultInitializer().initializeTdkLogParams(TdkDefaultInitializer.LOG_DEBUG);
        // initializes TDK Desktop
        TdkComponentsInitializer.initialize();

        // //////////////////////////////////////////////////////
        // TERRALIB CONNECTION
        // //////////////////////////////////////////////////////

        // define the connection parameters
        TdkConDescriptor connDescriptor = TdkConDescriptor.createConDescriptor("Ado;D:\\asmith\\jvipe\\brasil.mdb");

        // open the connection
        TeDBConnectionsPool.connectDatabase(connDescriptor.getDbKey());

        // //////////////////////////////////////////////////////
        // TDK PERSISTENCE SERVICE
        // //////////////////////////////////////////////////////

        // get the view with id 1
        TdkViewGID viewGid = new TdkViewGID(connDescriptor.getDbKey(), 1);

        // Only top-level nodes of the view are returned; nodes inside theme groups are not visited
        // by the loop below, which only casts a group and does nothing with it. No exception is
        // caught in this method, so a failure here or in the loop skips the connection clean-up at
        // the end.
        TdkViewNodeGIDVector viewNodesGIDs = TdkSetup.getPersistenceService().getView(viewGid).getViewNodeIdVector();

        // /////////////////////////////////////////////
        // Iterate over the nodes

        for(int i = 0; i < viewNodesGIDs.size(); i++)
        {
            // get i-nth element vector
            TdkViewNodeGID node = viewNodesGIDs.get(i);

            // check for themes
            if(node instanceof TdkThemeGID)
            {
                // get the themeGID
                TdkThemeGID themeGid = (TdkThemeGID) node;
                // retrieve the theme
                TdkTheme theme = TdkSetup.getPersistenceService().getTheme(themeGid);

                // print some basic information
                System.out.println("Theme: " + theme.getName());

            }
            else if(node instanceof TdkThemeGroupGID)
            {
                // get the theme group GID
                TdkThemeGroupGID themeGroupGid = (TdkThemeGroupGID) node;
            }

        }

        // //////////////////////////////////////////////////////
        // FINISHING TDK
        // //////////////////////////////////////////////////////

        // clear all database connections
        TeDBConnectionsPool.clearAllDBConnections();

    }
}

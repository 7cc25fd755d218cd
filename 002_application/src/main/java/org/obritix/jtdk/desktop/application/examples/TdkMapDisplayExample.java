package org.obritix.jtdk.desktop.application.examples;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.obritix.jtdk.core.TdkDefaultInitializer;
import org.obritix.jtdk.core.swig.TdkConDescriptor;
import org.obritix.jtdk.core.swig.TdkViewGID;
import org.obritix.jtdk.core.swig.TeDBConnectionsPool;
import org.obritix.jtdk.desktop.components.TdkComponentsInitializer;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;
import org.obritix.jtdk.desktop.components.map.TdkNavigationToolBar;

/**
 * <p>
 * An example showing how to use the component TdkMapDisplay, the basic visual
 * component to view maps.
 * </p>
 * 
 * <p>
 * <strong>JTDK CLASSES INVOLVED:</strong>
 * </p>
 * 
 * <ul>
 * <li>{@link org.obritix.jtdk.desktop.components.map.TdkMapDisplay} - To show
 * the map.</li>
 * <li>{@link org.obritix.jtdk.desktop.components.map.TdkNavigationToolBar} - To
 * initialize the tool bar with all map controls.</li>
 * </ul>
 * 
 * <p>
 * <strong>EXPLANATION:</strong>
 * </p>
 * 
 * <ol>
 * <li>Setup the map display default tools;</li>
 * <li>Connect to the brasil.mdb database;</li>
 * <li>Create a TdkViewGID to retrieve the TDK's View;</li>
 * <li>Create a basic map frame.</li>
 * </ol>
 */
public class TdkMapDisplayExample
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
        // define the connection descriptor
        TdkConDescriptor conDescriptor = TdkConDescriptor.createConDescriptor("Ado;D:\\asmith\\jvipe\\brasil.mdb");
        // open the connection
        TeDBConnectionsPool.connectDatabase(conDescriptor.getDbKey());
        // get the view with id 1
        TdkViewGID viewGid = new TdkViewGID(conDescriptor.getDbKey(), 1);
        // create a basic frame
        JFrame f = new JFrame("TdkMapDisplay Example");
        // The map in CENTER grows with the window while the tool bar in NORTH keeps its preferred
        // height.
        f.setLayout(new BorderLayout());
        // define a TdkMapDisplay object
        TdkMapDisplay map = new TdkMapDisplay();
        // pack() uses this preferred size, so the initial frame is 500x500 plus the tool bar
        // height.
        map.setPreferredSize(new Dimension(500, 500));
        // add the map to the frame
        f.add(map, BorderLayout.CENTER);
        // set the map tab view
        map.setView(viewGid);
        // create map tool bar
        TdkNavigationToolBar toolBar = new TdkNavigationToolBar(map);
        // initialize default map tools
        toolBar.initDefaultTools(map);
        // add tool bar to frame
        f.add(toolBar, BorderLayout.NORTH);
        // show frame's content
        f.pack();
        // set the default close operation to dispose (no exit tdk)
        f.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // This listener is the only place the connections are released, because the frame is
        // disposed rather than exiting the JVM; without it the pool stays open after the window
        // closes.
        f.addWindowListener(new WindowAdapter()
        {

            // windowClosed fires after dispose(), not when the close button is pressed, so the map
            // has already been torn down when the connections are cleared.
            @Override
            public void windowClosed(WindowEvent e)
            {
                // clear all db connections on window close
                TeDBConnectionsPool.clearAllDBConnections();
            }
            
        });

        // set visible -> true
        f.setVisible(true);
        
    }
    
}

package org.obritix.jtdk.desktop.components.util;

import java.awt.event.MouseAdapter;

import javax.swing.JPanel;

/**
 * This class implements a Glass pane for blocking user mouse actions.
 * This blocking will be effectively when the glass pane is initialized as
 * @ visible
 *
 */
public class TdkBlockingGlassPane extends JPanel {
    
    /**
     * Constructor.
     */
    public TdkBlockingGlassPane() {
        /*
         * Make components on the glass pane transparent.
         */
        setOpaque(false);
        
        /*
         * Block mouse events from propagating to components under it.
         */
        addMouseListener(new MouseAdapter() {});
        
    }
    
}

package org.obritix.jtdk.desktop.components.chart.tool;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This is the default controller to handle events on the chart panel.
 */
public class TdkChartSimpleTool extends TdkChartTool {
    /**
     * Stays null when the no-argument constructor is used, and the event is then ignored.
     */
    ActionListener _action;

    /**
     * Creates a tool that delegates its events to the given listener.
     */
    public TdkChartSimpleTool(ActionListener aListener) {
        super();
        _action = aListener;
    }

    /**
     * Used by subclasses that override actionPerformed themselves.
     */
    public TdkChartSimpleTool() {
        super();
    }

    /**
     * Delegate the event for the associated listener (if any).
     */
    public void actionPerformed(ActionEvent e) {
        // Without a listener the event is dropped silently.
        if (_action != null)
            _action.actionPerformed(e);
    }

}

package org.obritix.jtdk.desktop.components.map.tool;

import java.awt.event.ActionListener;

/**
 * A tool that runs one action per click of its button, in actionPerformed, and is never the
 * active tool.
 */
public abstract class TdkSimpleTool extends TdkTool implements ActionListener {

    /** {@inheritDoc} */
    public void start() {
        // do nothing
    }

    /** {@inheritDoc} */
    public void finish() {
        // do nothing
    }
}

package org.obritix.jtdk.desktop.components.util;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JToolBar;

/**
 * Base class of the toolbars. Components given to {@link #addComponent(Component)} and the
 * separators of {@link #addVerticalSeparator()} are collected in order and laid out on the bar by
 * {@link #initComponents()}; {@code add(...)} puts a component on the bar at once.
 */
public class TdkToolBar extends JToolBar {
    private static final long serialVersionUID = -4623018713541216375L;

    /**
     * Components waiting for initComponents, in the order they were given.
     */
    private List<Component> _components = new ArrayList<Component>();

    /**
     * Collects a component to be laid out by {@link #initComponents()}.
     *
     * @param component the component, usually a tool button
     */
    public void addComponent(Component component) {
        // Nothing shows on the bar until initComponents is called.
        _components.add(component);
    }

    /**
     * Collects a separator between the components given before and after it.
     */
    public void addVerticalSeparator() {
        // JToolBar turns a separator across its own orientation, so on a horizontal bar it is
        // vertical.
        _components.add(new JToolBar.Separator());
    }

    /**
     * Puts the collected components on the bar, in the order they were collected.
     */
    public void initComponents() {
        for (Component component : _components) {
            add(component);
        }
        // Cleared, so a second call adds only what was collected since the first.
        _components.clear();
    }
}

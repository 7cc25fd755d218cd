package org.obritix.jtdk.desktop.components.map;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JToggleButton;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.map.tool.TdkFitTool;
import org.obritix.jtdk.desktop.components.map.tool.TdkInteractor;
import org.obritix.jtdk.desktop.components.map.tool.TdkInteractorTool;
import org.obritix.jtdk.desktop.components.map.tool.TdkMultiInteractorTool;
import org.obritix.jtdk.desktop.components.map.tool.TdkPanTool;
import org.obritix.jtdk.desktop.components.map.tool.TdkTool;
import org.obritix.jtdk.desktop.components.util.TdkToolBar;

/**
 * Toolbar of the map tools. A tool that is an {@link ActionListener} (a
 * {@link org.obritix.jtdk.desktop.components.map.tool.TdkSimpleTool}) gets a plain button that
 * runs it; any other tool gets a toggle button that makes it the active tool: the old one is
 * finished and its interactor taken out of its display, the new one's interactor put in and the
 * tool started. One toggle tool is active at a time.
 */
public class TdkNavigationToolBar extends TdkToolBar {
    private static final long serialVersionUID = -2386412508826164705L;

    private static Logger _logger = Logger.getLogger(TdkNavigationToolBar.class);

    private TdkMapDisplay _mapDisplay;

    private ButtonGroup _toggleGroup = new ButtonGroup();

    private Map<TdkTool, AbstractButton> _buttons = new HashMap<TdkTool, AbstractButton>();

    private TdkTool _activeTool;

    /**
     * The interactor put into the active tool's display, kept to take out the same one later.
     */
    private TdkInteractor _activeInteractor;

    /**
     * @param mapDisplay the map display the tools work on
     */
    public TdkNavigationToolBar(TdkMapDisplay mapDisplay) {
        _mapDisplay = mapDisplay;
    }

    /**
     * Adds the map tools that need only the display: pan and fit.
     *
     * @param mapDisplay the map display
     */
    public void initDefaultTools(TdkMapDisplay mapDisplay) {
        add(new TdkPanTool(mapDisplay));
        add(new TdkFitTool(mapDisplay));
    }

    /**
     * Adds a tool with its button.
     *
     * @param tool the tool
     * @return the tool's button, or null when the button factory gave none
     */
    public AbstractButton add(final TdkTool tool) {
        AbstractButton button;
        // Simple tools run on each click of their button; toggle tools are made active through
        // activate.
        if (tool instanceof ActionListener) {
            button = createJButton();
            if (button != null) {
                button.addActionListener((ActionListener) tool);
            }
        } else {
            JToggleButton toggle = createToggleButton();
            if (toggle != null) {
                // The group keeps one toggle selected; activate does the same for the tools.
                _toggleGroup.add(toggle);
                toggle.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // A click on the toggle already selected still fires, so the active tool
                        // is finished and started again.
                        activate(tool);
                    }
                });
                if (tool instanceof TdkInteractorTool) {
                    ((TdkInteractorTool) tool).setToggleButton(toggle);
                }
            }
            button = toggle;
        }
        // A null button is skipped, and the tool is not recorded.
        if (button != null) {
            if (tool instanceof TdkMultiInteractorTool) {
                ((TdkMultiInteractorTool) tool).setParentButton(button);
            }
            button.setName(tool.getName());
            button.setIcon(tool.getIcon());
            button.setBorder(tool.getBorder());
            button.setToolTipText(tool.getToolTipText());
            // setDefaultTool finds a tool's button here; a tool added twice maps to its latest
            // button.
            _buttons.put(tool, button);
            add(button);
        }
        return button;
    }

    /**
     * Makes the tool the active one, adding it first when it has no button yet.
     *
     * @param tool the tool
     */
    public void setDefaultTool(TdkTool tool) {
        AbstractButton button = _buttons.get(tool);
        if (button == null) {
            button = add(tool);
        }
        if (button != null) {
            // setSelected fires no action event, so the tool is activated explicitly below, even
            // when no button could be made.
            button.setSelected(true);
        }
        activate(tool);
    }

    /**
     * Finishes the active tool and starts the given one, moving the interactors in the display.
     */
    private void activate(TdkTool tool) {
        if (_activeTool != null) {
            _activeTool.finish();
            if (_activeInteractor != null) {
                // The interactor is taken out of the display found the same way as when it was
                // added.
                displayOf(_activeTool).removeInteractionListener(_activeInteractor);
            }
        }
        _activeTool = tool;
        // Cleared first, so a tool without an interactor does not leave the last one to be removed
        // again later.
        _activeInteractor = null;
        if (tool instanceof TdkInteractorTool) {
            _activeInteractor = ((TdkInteractorTool) tool).getInteractor();
        }
        if (_activeInteractor != null) {
            // The interactor is in place before the tool starts.
            displayOf(tool).addInteractionListener(_activeInteractor);
        }
        tool.start();
        _logger.debug("active tool: " + tool.getName());
    }

    private TdkMapDisplay displayOf(TdkTool tool) {
        // A tool with no display of its own works on the toolbar's.
        return tool.getMapDisplay() != null ? tool.getMapDisplay() : _mapDisplay;
    }

    /**
     * Can be overridden to give the buttons of the toggle tools another class.
     *
     * @return a new toggle button
     */
    protected JToggleButton createToggleButton() {
        return new JToggleButton();
    }

    /**
     * Can be overridden to give the buttons of the simple tools another class.
     *
     * @return a new button
     */
    protected JButton createJButton() {
        return new JButton();
    }
}

package org.obritix.jtdk.desktop.components.defaultmodule;

import com.vividsolutions.jts.geom.Envelope;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.TdkJavaProcessingService;
import org.obritix.jtdk.core.exceptions.TdkException;
import org.obritix.jtdk.core.model.utils.TdkStyleVariableSizeChecker;
import org.obritix.jtdk.core.swig.TdkAbstractProcessingService;
import org.obritix.jtdk.core.swig.TdkLayer;
import org.obritix.jtdk.core.swig.TdkLayerGID;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkTheme;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TdkThemeGeographicObjectGIDSet;
import org.obritix.jtdk.core.swig.TdkThemeGroup;
import org.obritix.jtdk.core.swig.TdkThemeGroupGID;
import org.obritix.jtdk.core.swig.TdkView;
import org.obritix.jtdk.core.swig.TdkViewGID;
import org.obritix.jtdk.core.swig.TdkViewGeographicObjectGIDSet;
import org.obritix.jtdk.core.swig.TdkViewNodeGID;
import org.obritix.jtdk.core.swig.TeProjection;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.TdkObjectSelectionContext;
import org.obritix.jtdk.desktop.components.TdkViewChangeListener;
import org.obritix.jtdk.desktop.components.defaultmodule.actions.TdkRenameGroupAction;
import org.obritix.jtdk.desktop.components.dialogs.TdkMessagePopUpDialog;
import org.obritix.jtdk.desktop.components.map.TdkMapController;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;
import org.obritix.jtdk.desktop.components.map.TdkNavigationToolBar;
import org.obritix.jtdk.desktop.components.map.elements.TdkObjectIdentificationMapElement;
import org.obritix.jtdk.desktop.components.treeview.TdkLegendElement;
import org.obritix.jtdk.desktop.components.treeview.TdkThemeGroupLegendElement;
import org.obritix.jtdk.desktop.components.treeview.TdkThemeLegendElement;
import org.obritix.jtdk.desktop.components.treeview.TdkTreeView;
import org.obritix.jtdk.desktop.components.treeview.TdkTreeViewAdapter;
import org.obritix.jtdk.desktop.components.treeview.TdkTreeViewController;
import org.obritix.jtdk.desktop.components.treeview.TdkTreeViewListener;
import org.obritix.jtdk.desktop.components.treeview.TdkUpdateThemeEvent;
import org.obritix.jtdk.desktop.components.treeview.TdkUpdateViewEvent;
import org.obritix.jtdk.desktop.components.treeview.TdkViewLegendElement;
import org.obritix.jtdk.desktop.components.util.TdkDialogUtil;
import org.obritix.jtdk.desktop.components.util.TdkMapUtil;

/**
 * Default application module.
 * 
 */
public class TdkDefaultApplicationModule {

    /** The log4j logger (for log messages). */
    private static final Logger _logger = Logger
            .getLogger(TdkDefaultApplicationModule.class);

    /** Display to show the objects. */
    protected TdkMapDisplay _display;

    /** Toolbar to control the display. */
    protected TdkNavigationToolBar _toolbar;

    /** Selection context for the module. */
    protected TdkObjectSelectionContext _context;

    /** Tree view to control the layers and their themes. */
    protected TdkTreeView _treeView;

    /** Element responsible for object identifications on display. */
    protected TdkObjectIdentificationMapElement _identificationElement;

    /** Flag to indicate whether this module is packed or not. */
    protected boolean _packed = false;

    /** Global flag for objects selection removal when themes are hidden. */
    protected boolean _keepSelectionAfterThemeIsHidden = true;

    /** Controller of the map display. */
    protected TdkMapController _mapControl;

    /** Controller of the tree view. */
    protected TdkTreeViewController _treeControl;

    /** View Gid. */
    private TdkViewGID _view;

    /** Wrapper tree listener. */
    private TdkTreeViewListener _treeListener;

    /** Wrapper view change listener. */
    private TdkViewChangeListener _viewListener;

    /**
     * Default constructor.
     */
    public TdkDefaultApplicationModule() {
        // Each field starts null and each setter acts only when the value changes. These calls
        // therefore do nothing and leave the module unpacked until a component is set.
        this.setDisplay(null);
        this.setTreeView(null);
        this.setSelectionContext(null);
        this.setToolbar(null);
    }

    /**
     * Sets the view whose objects are being managed.
     * 
     * @param gid
     *            view gid
     * 
     */
    public void setView(TdkViewGID gid) {
        // Components missing at this point get the view later, through their setters, from the
        // stored field.
        if (_display != null) {
            _display.setView(gid);
        }

        if (_treeView != null) {
            _treeView.setView(gid);
        }

        if (_context != null) {
            _context.setViewGID(gid);
        }

        // The view is stored even when no component exists, so components set later can pick it
        // up.
        _view = gid;

        _logger.debug("new view set: " + gid);
    }

    /**
     * Retrieves the view whose objects are being managed.
     * 
     * @return view gid
     * 
     */
    public TdkViewGID getView() {
        return _view;
    }

    /**
     * Constructor.
     * 
     * @param display
     *            display
     * @param view
     *            tree view
     * @param context
     *            context
     * @param bar
     *            toolbar
     */
    public TdkDefaultApplicationModule(TdkMapDisplay display,
            TdkTreeView view, TdkObjectSelectionContext context,
            TdkNavigationToolBar bar) {
        // The context is set first, so that setDisplay's pack can register the new map controller
        // as a selection listener. Each setter unpacks and repacks, so the last one leaves every
        // non-null component wired.
        this.setSelectionContext(context);
        this.setDisplay(display);
        this.setToolbar(bar);
        this.setTreeView(view);
    }

    /**
     * Sets the display to manage the objects. The previous one, if set, is
     * unregistered.
     * 
     * @param display
     *            the display
     */
    public void setDisplay(TdkMapDisplay display) {
        if (_display != display) {
            // Unpack runs before the field changes so listeners are removed from the component
            // that was actually registered. Clearing the flag forces pack to rebuild, even though
            // unpack already clears it.
            unpack();
            _display = display;
            _packed = false;
            pack();

            // Pack does not set the view, so the stored view is reapplied to the new display here.
            // A display set before any setView keeps its own view.
            if (_view != null && _display != null) {
                _display.setView(_view);
            }

            _logger.debug("new display was set");
        }
    }

    /**
     * Sets the toolbar. The previous one, if set, is unregistered.
     * 
     * @param bar
     *            the toolbar
     */
    public void setToolbar(TdkNavigationToolBar bar) {
        if (_toolbar != bar) {
            unpack();
            _toolbar = bar;
            _packed = false;
            pack();

            _logger.debug("new toolbar was set");
        }
    }

    /**
     * Sets the selection context. The previous one, if set, is unregistered.
     * 
     * @param context
     *            the context
     */
    public void setSelectionContext(TdkObjectSelectionContext context) {
        if (_context != context) {
            unpack();
            _context = context;
            _packed = false;
            pack();

            if (_view != null && _context != null) {
                _context.setViewGID(_view);
            }

            _logger.debug("new object selection context was set");
        }
    }

    /**
     * Sets the tree view. The previous one, if set, is unregistered.
     * 
     * @param view
     *            the tree view
     */
    public void setTreeView(TdkTreeView view) {
        if (_treeView != view) {
            unpack();
            _treeView = view;
            _packed = false;
            pack();

            if (_view != null && _treeView != null) {
                _treeView.setView(_view);
            }

            _logger.debug("new treeView was set");
        }
    }

    /**
     * Unregister all components set.
     */
    public void unpack() {
        // tears down the data structures and listeners
        if (_context != null && _mapControl != null) {
            // Teardown removes exactly what pack registered, and is guarded so it can run on a
            // partly built or never-packed module.
            _context.removeObjectSelectionListener(_mapControl);
        }

        if (_display != null && _identificationElement != null) {
            _display.removeElement(_identificationElement);
        }

        if (_mapControl != null && _treeView != null) {
            _treeView.removeViewChangeListener(_mapControl);
        }

        if (_treeListener != null && _treeView != null) {
            _treeView.removeTreeViewListener(_treeListener);
        }

        if (_treeListener != null && _treeView != null) {
            _treeView.removeTreeViewListener(_treeListener);
        }

        if (_viewListener != null && _treeView != null) {
            // This is removed unconditionally, because it may have been registered under an
            // earlier value of the keep-selection flag.
            _treeView.removeViewChangeListener(_viewListener);
        }
        
        // The flag is cleared so the next pack rebuilds everything instead of returning early.
        _packed = false;
        _logger.debug("unpacked");
    }

    /**
     * Creates the data structure for the registered objects.
     */
    public void pack() {
        // Repeated calls are no-ops until unpack or a setter clears the flag. Without that,
        // listeners would be added twice.
        if (_packed) {
            return;
        }

        /*
         * 
         * Map controller
         */
        _mapControl = null;

        if (_display != null) {
            // This is always true after the reset above; the map controller is never reused
            // between packs.
            if (_mapControl == null) {
                _mapControl = new TdkMapController(_display);
            }

            if (_context != null) {
                _context.addObjectSelectionListener(_mapControl);
            }

            // The identification element is created once and then reused. It is built with the
            // display present at its first pack and is not rebuilt when the display changes.
            if (_identificationElement == null) {
                _identificationElement = new TdkObjectIdentificationMapElement(
                        _display);
            }

            // the identification element must be first
            _display.addElement(_identificationElement, 0);
        }

        /*
         * 
         * Tree controller
         */
        if (_treeView != null) {
            if (_treeControl == null) {
                _treeControl = new TdkTreeViewController(_treeView);
            }

            // intercepts the defined view nodes' legend elements
            if (_treeListener == null) {
                _treeListener = new MyTreeListener();
            }

            _treeView.addTreeViewListener(_treeListener);

            if (_viewListener == null) {
                _viewListener = new MyViewChangeListener(this);
            }

            // The view change listener is registered only when selections must be dropped for
            // hidden themes. Changing the flag therefore needs an unpack/pack cycle, which
            // setKeepSelectionAfterThemeIsHidden performs.
            if (!_keepSelectionAfterThemeIsHidden) {
                _treeView.addViewChangeListener(_viewListener);
            }

            // The map controller is registered only when a display exists, so tree view changes
            // reach the map only in that case.
            if (_mapControl != null) {
                _treeView.addViewChangeListener(_mapControl);
            }
        }

        _packed = true;
        _logger.debug("packed");
    }

    /**
     * Retrieves the display used by this application.
     * 
     * @return the display
     */
    public TdkMapDisplay getDisplay() {
        return _display;
    }

    /**
     * Retrieves the toolbar used by this application.
     * 
     * @return the toolbar
     */
    public TdkNavigationToolBar getToolbar() {
        return _toolbar;
    }

    /**
     * Retrieves the selection context used by this application.
     * 
     * @return the context
     */
    public TdkObjectSelectionContext getContext() {
        return _context;
    }

    /**
     * Retrieves the tree view used for this application.
     * 
     * @return the tree view
     */
    public TdkTreeView getTreeView() {
        return _treeView;
    }

    /**
     * Returns the flag indicating that all objects have been set.
     * 
     * @return the flag
     */
    public boolean isPacked() {
        return _packed;
    }

    /**
     * Returns the flag indicating that when themes are hidden the selected
     * objects members of them must remain selected.
     * 
     * @return the flag
     */
    public boolean keepsSelectionAfterThemeIsHidden() {
        return _keepSelectionAfterThemeIsHidden;
    }

    /**
     * Sets the flag indicating that when themes are hidden the selected objects
     * members of them must remain selected.
     * 
     * @param keep
     *            the flag
     */
    public void setKeepSelectionAfterThemeIsHidden(boolean keep) {
        // Unpack first, so the view listener is removed or added according to the new value when
        // pack runs again.
        this.unpack();
        _keepSelectionAfterThemeIsHidden = keep;
        this.pack();
    }

    /**
     * Makes the specified objects be selected.
     * 
     * @param set
     *            set of selected objects
     */
    public void addSelectedObjects(TdkViewGeographicObjectGIDSet set) {
        // Selection calls are ignored, and only logged, until the module is packed and has a
        // context.
        if (this.isPacked() && _context != null) {
            _context.addSelectedObjects(set);

            _logger.debug("selected objects added to context");
        } else {
            _logger
                    .debug("selected objects addition to context could not be performed");
        }
    }

    /**
     * Removes the specified objects from selection.
     * 
     * @param set
     *            set of selected objects
     */
    public void removeSelectedObjects(TdkViewGeographicObjectGIDSet set) {
        if (this.isPacked() && _context != null) {
            _context.removeSelectedObjects(set);

            _logger.debug("removed selected objects from context");
        } else {
            _logger
                    .debug("selected objects removal from context could not be performed");
        }
    }

    /**
     * Makes the specified objects be selected.
     * 
     * @param set
     *            set of selected objects
     */
    public void setSelectedObjects(TdkViewGeographicObjectGIDSet set) {
        if (this.isPacked() && _context != null) {
            _context.setSelectedObjects(set);

            _logger.debug("object selection set in context");
        } else {
            _logger.debug("selected objects could not be set");
        }
    }

    /**
     * Retrieves the identified objects.
     * 
     * @return the identified objects
     */
    public TdkViewGeographicObjectGIDSet getIdentifiedObjects() {
        // The identification element exists only after a pack that had a display, so this relies
        // on that having happened.
        return _identificationElement.getIdentifiedObjects();
    }

    /**
     * Removes the objects of the given theme from the identification set.
     * 
     * @param gid
     *            theme
     */
    public void removeThemeIdentification(TdkThemeGID gid) {
        if (this.isPacked() && gid != null && _display != null) {
            TdkViewGID view = _display.getView();

            // The element is pointed at the display's current view before each change, because the
            // view may have changed since the element was created.
            _identificationElement.setView(view);
            _identificationElement.removeIdentifications(gid);
            // Changes to identifications are not visible until the element is asked to show itself
            // again.
            _identificationElement.requestShow();

            _logger.debug("removed theme identification: " + "id="
                    + gid.getId() + ", " + "dbKey=" + gid.getDBKey());
        } else {
            _logger.debug("theme identification removal could not be performed");
        }
    }

    /**
     * Identifies on screen the objects of the given theme.
     * 
     * @param gid
     *            theme
     */
    public void identifyTheme(TdkThemeGID gid) {
        if (this.isPacked() && gid != null && _display != null) {
            TdkViewGID view = _display.getView();

            _identificationElement.setView(view);
            _identificationElement.addIdentifications(gid);
            _identificationElement.requestShow();

            _logger.debug("theme identified: " + "id=" + gid.getId() + ", "
                    + "dbKey=" + gid.getDBKey());
        } else {
            _logger.debug("theme identification could not be performed");
        }
    }

    /**
     * Removes the selected objects from the identification set.
     */
    public void removeSelectedIdentification() {
        if (this.isPacked() && _context != null && _display != null) {
            TdkViewGID view = _display.getView();

            _identificationElement.setView(view);
            _identificationElement.removeIdentifications(_context
                    .getSelectedObjects());
            _identificationElement.requestShow();

            _logger.debug("removed selected objects identification");
        } else {
            _logger
                    .debug("selected objects removal from identification could not be performed");
        }
    }

    /**
     * Adds the selected objects to the identification set.
     */
    public void identifySelected() {
        if (this.isPacked() && _context != null && _display != null) {
            TdkViewGID view = _display.getView();

            _identificationElement.setView(view);
            _identificationElement.addIdentifications(_context
                    .getSelectedObjects());
            _identificationElement.requestShow();

            _logger.debug("identified selected objects");
        } else {
            _logger.debug("selected objects identification could not be performed");
        }
    }

    /**
     * Adds the given objects to the identification set.
     * 
     * @param set
     *            set of objects
     */
    public void identifyObjects(TdkViewGeographicObjectGIDSet set) {
        // Unlike identifySelected, this also requires a non-null set, although the context itself
        // is not read here.
        if (this.isPacked() && _context != null && _display != null && set != null) {
            TdkViewGID view = _display.getView();

            _identificationElement.setView(view);
            _identificationElement.addIdentifications(set);
            _identificationElement.requestShow();

            _logger.debug("identified objects");
        } else {
            _logger.debug("objects identification could not be performed");
        }
    }

    /**
     * Clears all identifications.
     */
    public void clearIdentifications() {
        if (this.isPacked()) {
            // An identification element can remain from an earlier display, so this also checks
            // that a display is currently set.
            if (_identificationElement != null && _display != null) {
                _identificationElement.clearIdentifications();
                _identificationElement.requestShow();

                _logger.debug("identifications cleared");
            } else {
                _logger.debug("identification could not be cleared");
            }

        }
    }

    /**
     * Adjusts the display to the area occupied by the selected objects.
     */
    public void fitSelectedObjects() {
        if (_context != null && _context.getSelectedObjects() != null
                && _display != null && _display.getView() != null) {
            // Each call uses a fresh processing service; the bounding box comes from the selected
            // objects in the context.
            TdkAbstractProcessingService proc = new TdkJavaProcessingService();

            Envelope boundingBox;
            try {
                boundingBox = proc
                        .getObjectsBoundingBox(_context.getSelectedObjects());

                // An empty box is passed to zoomArea without a border, because there is no extent
                // to enlarge.
                if (!boundingBox.isNull()) {
                    boundingBox = TdkMapUtil.addBorderToBox(boundingBox,
                            _display);
                }

                _display.zoomArea(boundingBox);

                _logger.debug("fit selected objects performed");
            } catch (TdkException e) {
                _logger.error("FitSelectedObjects()", e);
            }
        } else {
            _logger.debug("could not fit selected objects");
        }
    }

    /**
     * Adjusts the display to the area occupied by the objects of the given
     * theme.
     * 
     * @param gid
     *            theme gid
     */
    public void fitTheme(TdkThemeGID gid) {
        if (_display != null && gid != null && _view != null) {
            TdkTheme theme = TdkSetup.getPersistenceService().getTheme(gid);

            // The layer is looked up with the view's database key and the theme's layer id, so
            // theme and view are assumed to share a database.
            TdkLayerGID layerGID = new TdkLayerGID(_view.getDBKey(), theme
                    .getLayerId());
            TdkLayer layer = TdkSetup.getPersistenceService().getLayer(layerGID);
            // A missing layer ends the call silently, without a zoom or a log entry.
            if (layer == null) {
                return;
            }

            TdkView view = TdkSetup.getPersistenceService().getView(_view);
            if (view == null) {
                // didn't find the view
                // can't proceed
            } else {
                // get themes' projection from their layer
                TeProjection projection = layer.getProjection();

                // get view's projection
                TeProjection viewProjection = view.getProjection();

                // The theme box is in its layer's projection. It must be converted to the view's
                // projection before the border is added, or the zoom would use the wrong
                // coordinates.
                Envelope boundingBox = theme.getBoundingBox();
                if (!boundingBox.isNull()) {
                    // convert the box to the view's projection
                    TdkJavaProcessingService proc = new TdkJavaProcessingService();
                    boundingBox = proc.convertBox(boundingBox, projection,
                            viewProjection);
                    // zoom to the calculated box with border included
                    boundingBox = TdkMapUtil.addBorderToBox(boundingBox,
                            _display);
                    _display.zoomArea(boundingBox);
                    _display.redraw();
                }
            }

            _logger.debug("fit theme performed");
        }
    }

    /**
     * Adjusts the display to the area occupied by the themes of the given
     * group.
     * 
     * @param gid
     *            theme group gid
     */
    public void fitThemeGroup(TdkThemeGroupGID gid) {
        if (_display != null && gid != null && _view != null) {
            TdkThemeGroup themeGroup = TdkSetup.getPersistenceService()
                    .getThemeGroup(gid);

            TdkView view = TdkSetup.getPersistenceService().getView(_view);
            if (view == null) {
                // didn't find the view
                // can't proceed
            } else {
                // get view's projection
                TeProjection viewProjection = view.getProjection();

                // The group computes its box directly in the view's projection, so no conversion
                // step is needed here.
                Envelope boundingBox = themeGroup
                        .getBoundingBox(viewProjection);
                // An empty group box leaves the display unchanged.
                if (!boundingBox.isNull()) {
                    boundingBox = TdkMapUtil.addBorderToBox(boundingBox,
                            _display);
                    _display.zoomArea(boundingBox);
                    _display.redraw();
                }
            }

            _logger.debug("fit group performed");
        }
    }

    /**
     * Sets the given theme variable style's reference scale to the scale of the
     * current display.
     * 
     * @param gid
     *            theme gid
     */
    public void setThemeReferenceScale(TdkThemeGID gid) {
        if (gid == null) {
            return;
        }
        // The theme is looked up even when there is no display, but it is only changed when a
        // display supplies the scale.
        TdkTheme theme = TdkSetup.getPersistenceService().getTheme(gid);
        if (_display != null) {
            // The reference scale is taken from the display's current scale and applied
            // immediately. The redraw makes variable-size styles reflect it.
            theme.setReferenceScale(_display.getScale());
            _display.redraw();
            _logger.debug("set theme " + theme.getName()
                    + " reference scale to" + theme.getReferenceScale());
        }

    }

    /**
     * Wrapper listener for the tree view.
     */
    private class MyTreeListener extends TdkTreeViewAdapter {

        /**
         * {@inheritDoc}
         */
        @Override
        public void legendElementCreated(Object sender, TdkLegendElement element) {
            JPopupMenu popupMenu = element.getPopupMenu();

            if (element instanceof TdkThemeLegendElement) {
                final TdkThemeLegendElement themeElement = (TdkThemeLegendElement) element;

                JMenuItem item = new JMenuItem(
                        TdkComponentsI18n.getString("TREE_POP_MENU_FIT_THEME"));
                item.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent event) {
                        fitTheme(themeElement.getGID());
                    }
                });

                // Fixed indexes 0 to 3 put these items at the top of the element's existing popup
                // menu, in this order.
                popupMenu.add(item, 0);

                item = new JMenuItem(TdkComponentsI18n
                        .getString("TREE_POP_MENU_IDENT_THEME"));
                item.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent event) {
                        identifyTheme(themeElement.getGID());
                    }
                });

                popupMenu.add(item, 1);

                item = new JMenuItem(TdkComponentsI18n
                        .getString("TREE_POP_MENU_REM_IDENT_THEME"));
                item.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent event) {
                        removeThemeIdentification(themeElement.getGID());
                    }
                });

                popupMenu.add(item, 2);

                item = new JMenuItem(TdkComponentsI18n
                        .getString("TREE_POP_MENU_REFERENCE_SCALE"));
                item.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent event) {
                        // The scale is set first, so that the theme read back below reports the
                        // new value in the message.
                        setThemeReferenceScale(themeElement.getGID());
                        Frame frameParent = TdkDialogUtil
                                .getFrameParent(_treeView);
                        TdkTheme theme = TdkSetup.getPersistenceService()
                                .getTheme(themeElement.getGID());
                        TdkMessagePopUpDialog dialog = TdkMessagePopUpDialog
                                .makeOkDialog(
                                        TdkComponentsI18n
                                                .getString("DLG_REFERENCE_SCALE_SET_MESSAGE_1")
                                                + " <"
                                                + theme.getName()
                                                + "> "
                                                + TdkComponentsI18n
                                                        .getString("DLG_REFERENCE_SCALE_SET_MESSAGE_2")
                                                + " "
                                                + theme
                                                        .getReferenceScale(),
                                        frameParent);
                        dialog
                                .setTitle(TdkComponentsI18n
                                        .getString("DLG_REFERENCE_SCALE_SET_MESSAGE_TITLE"));
                        TdkDialogUtil.centralize(dialog, frameParent);
                        dialog.setVisible(true);
                    }
                });
                
                popupMenu.add(item, 3);
            } else if (element instanceof TdkThemeGroupLegendElement) {
                final TdkThemeGroupLegendElement themeGroupElement = (TdkThemeGroupLegendElement) element;

                JMenuItem item = new JMenuItem(
                        TdkComponentsI18n
                                .getString("TREE_POP_MENU_RENAME_THEME_GROUP"));
                // Renaming is delegated to an action bound to this group's id when the menu is
                // built.
                item.addActionListener(new TdkRenameGroupAction(_treeView,
                        themeGroupElement.getGID()));

                popupMenu.add(item, 0);

                item = new JMenuItem(TdkComponentsI18n
                        .getString("TREE_POP_MENU_FIT_THEME_GROUP"));
                item.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent event) {
                        fitThemeGroup(themeGroupElement.getGID());
                    }
                });

                popupMenu.add(item, 1);
            } else if (element instanceof TdkViewLegendElement) {
                JMenuItem fitItem = new JMenuItem(TdkComponentsI18n
                        .getString("TREE_POP_MENU_FIT_VIEW"));
                fitItem.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent event) {
                        // The display is read when the item is clicked, so the fit uses whichever
                        // display is set at that time.
                        if (getDisplay() != null) {
                            getDisplay().fit();
                            getDisplay().redraw();
                        }
                    }
                });

                popupMenu.add(fitItem, 0);
            }
        }
    }

    /**
     * View change listener: intercepts calls of the treeView and unselects
     * the objects of removed or hidden themes.
     */
    private class MyViewChangeListener implements TdkViewChangeListener {

        /**
         * Main module.
         */
        protected TdkDefaultApplicationModule _module;

        /**
         * Constructor.
         * 
         * @param module
         *            module
         */
        public MyViewChangeListener(TdkDefaultApplicationModule module) {
            super();
            this._module = module;
        }

        /**
         * {@inheritDoc}
         */
        public void addViewNode(boolean remote, Object sender, TdkViewGID gid,
                TdkThemeGroupGID parentGid, TdkViewNodeGID nodeGid) {
            // happens when a theme is added or a group is created
            // ignores it
            return;
        }

        /**
         * {@inheritDoc}
         */
        public void removeViewNode(boolean remote, Object sender,
                TdkViewGID gid, TdkThemeGroupGID parentGid,
                TdkViewNodeGID nodeGid) {
            // only handles the call if the removal was not performed
            // from an external source
            if ((nodeGid instanceof TdkThemeGID) && (remote == false)) {
                // verifies if there are selected objects in this theme
                // and unselects them
                TdkThemeGeographicObjectGIDSet set = _module.getContext() == null ? null
                        : _module.getContext().getSelectedObjects()
                                .getTdkThemeGeographicObjectGIDSet(nodeGid.getId());

                // removes object identification
                _module.removeThemeIdentification((TdkThemeGID) nodeGid);

                if (set != null && _module.getContext() != null) {
                    _module.getContext().removeSelectedObjects(set);
                }
            }
        }

        /**
         * {@inheritDoc}
         */
        public void saveView(boolean remote, Object sender, TdkViewGID gid,
                TdkUpdateViewEvent event) {
            // doesn't care
            return;
        }

        /**
         * {@inheritDoc}
         */
        public void updateTheme(boolean remote, Object sender, TdkThemeGID gid,
                TdkUpdateThemeEvent event) {

            // only handles the call if the update was not performed
            // from an external source
            if (remote == false) {
                // checks if the visibility was changed and the theme is not
                // visible from now on
                if ((event.visibilityChanged() == true)
                        && (TdkSetup.getPersistenceService().getTheme(gid)
                                .isVisible() == false)) {
                    // verifies if there are selected objects in this theme
                    // and unselects them
                    TdkThemeGeographicObjectGIDSet set = _module.getContext() == null ? null
                            : _module.getContext().getSelectedObjects()
                                    .getTdkThemeGeographicObjectGIDSet(gid.getId());
                    /*
                     * removes object identification
                     */
                    _module.removeThemeIdentification(gid);

                    if (set != null && _module.getContext() != null) {
                        _module.getContext().removeSelectedObjects(set);
                    }
                }

                /*
                 * verifies if the style of this theme is variable and if the
                 * user has changed the legend
                 */
                if (event.legendVectorChanged() || event.defaultStyleChanged()
                        || event.selectedStyleChanged()) {
                    TdkTheme theme = TdkSetup.getPersistenceService().getTheme(
                            gid);

                    // Only a theme with a variable-size style and a reference scale still at zero
                    // gets one automatically. A scale the user already set is never overwritten by
                    // later legend or style edits.
                    if (TdkStyleVariableSizeChecker
                            .checkThemeHasVariableSizeStyle(theme)
                            && theme.getReferenceScale() == 0) {
                        _module.setThemeReferenceScale(gid);
                    }
                }
            }
        }

        /**
         * {@inheritDoc}
         */
        public void updateThemeSet(boolean remote, Object sender,
                Collection<TdkThemeGID> gids, TdkUpdateThemeEvent event) {

            // This is the same rule as updateTheme, applied to each theme in the set. Reference
            // scales are not adjusted for batch updates.
            if (!remote) {
                // checks if the visibility was changed
                if (event.visibilityChanged() == true) {
                    // if the theme is not visible, it removes all its objects
                    // from the current selection

                    for (TdkThemeGID gid : gids) {
                        if ((TdkSetup.getPersistenceService().getTheme(gid)
                                .isVisible() == false)) {
                            // verifies if there are selected objects in this
                            // theme
                            // and unselects them
                            TdkThemeGeographicObjectGIDSet set = _module
                                    .getContext() == null ? null : _module
                                    .getContext().getSelectedObjects()
                                    .getTdkThemeGeographicObjectGIDSet(
                                            gid.getId());
                            /*
                             * removes object identification
                             */
                            _module.removeThemeIdentification(gid);

                            if (set != null && _module.getContext() != null) {
                                _module.getContext().removeSelectedObjects(set);
                            }
                        }
                    }
                }
            }
        }

        /**
         * {@inheritDoc}
         */
        public void updateView(boolean remote, Object sender, TdkViewGID gid,
                TdkUpdateViewEvent event) {
            // doesn't care
            return;
        }

    };

}

package org.obritix.jtdk.desktop.components.map.tool;

import com.vividsolutions.jts.geom.Coordinate;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.border.BevelBorder;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.swig.TdkLayerGID;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;
import org.obritix.jtdk.desktop.components.util.TdkDialogUtil;

/**
 * An interactor tool that uses a mouse to specifies interactively a point. This
 * class correspond to "create point" operator from TerraView. The tool has a
 * reference to an abstract create point handler, client is reponsible for
 * implement this handler, because in each scenario different actions with the
 * point are performed. A little dialog could be shown in order to specify the
 * point position. This dialog will be visible just after the mouse left button
 * clicked. It is possible to create a new point in position typing its
 * coordinates at the dialog fields or clicking in a possition in the map. If
 * its desired not to show any dialog this could be disabled.
 * 
 */
public class TdkCreatePointTool extends TdkInteractorTool
{
    /**
     * The class' logger.
     */
    private Logger _logger = Logger.getLogger(TdkCreatePointTool.class);

    /**
     * Name used to access the Create points tool from ToolBar.
     */
    public static final String BTN_CREATE_POINT = "create_point";

    /**
     * The action handler for the tool.
     */
    protected TdkAbstractCreatePointActionHandler _createPointHandler;

    /**
     * Create point dialog is associated?
     */
    boolean _withDialog = false;

    /**
     * Define action constants used in buttons.
     */
    public static final String ACT_CMD_OK = "ok_command";

    /**
     * Befor mouse click a new point type in _dialog, this action command
     * indicate this situation.
     */
    public static final String ACT_CMD_CHANGE_COORD = "change_coord";

    /**
     * Dialog to make select point operation more easier. It is okay if this is
     * null.
     */
    protected TdkAbstractCreatePointDialog _dialog = null;

    /**
     * Classe listener iterace with point iterator.
     */
    protected MyInteractorListener _dialogInteractorListener;

    /**
     * Interactor for point dialog manipulation. This iterator has all points
     * selected manually or by dialog.
     */
    private TdkPointDialogInteractor _pointDialogInteractor;

    /**
     * Cursor name for custom cursor. A GIF will be used as icon cursor for the
     * button that instantiate this class.
     */
    public static final String CURSOR_NAME = "point_cursor";

    /**
     * Cursor object.
     */
    private Cursor _cursor;

    /**
     * The dialog factory, in case the dialog is used.
     */
    private ITdkCreatePointDialogFactory _createPointDialogFactory;

    /**
     * Creates a new instance of TdkCreatePointTool.
     * 
     * @param mapDisp
     *            Map display.
     */
    public TdkCreatePointTool(TdkMapDisplay mapDisp,
            TdkAbstractCreatePointActionHandler handler)
    {
        // by default does not use dialog to enter coordinates...
        this(mapDisp, handler, false);
    }

    /**
     * Creates a new instance of TdkCreatePointTool.
     * @param mapDisp
     *            Map display.
     * @param handler
     *            Action handler called by create points interactor.
     * @param withDialog
     *            Indicate if a dialog is to be used to adquire coordinates.
     */
    public TdkCreatePointTool(TdkMapDisplay mapDisp,
            TdkAbstractCreatePointActionHandler handler, boolean withDialog)
    {
        _createPointHandler = handler;
        _withDialog = withDialog;
        this.setMapDisplay(mapDisp);
        // The dialog interactor and the plain point interactor both receive the same flag: use
        // points only when a dialog is in use.
        boolean usePoints = _withDialog;

        if (_withDialog)
        {
            _pointDialogInteractor = new TdkPointDialogInteractor(
                    this.getMapDisplay(), usePoints, this, _createPointHandler);
            this.setInteractor(_pointDialogInteractor);
        }
        else
        {
            this.setInteractor(new TdkPointInteractor(this.getMapDisplay(),
                    usePoints));
        }

        setName(BTN_CREATE_POINT);

        // custom cursor constructor
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        String cursorURL = "/org/obritix/jtdk/desktop/components/icons/cursor_create_point.gif";
        // The hotspot (0,0) is the top-left pixel of the cursor image.
        _cursor = toolkit.createCustomCursor(
                toolkit.getImage(this.getClass().getResource(cursorURL)),
                 new Point(0, 0), CURSOR_NAME);

        if (_withDialog)
        {
            _dialogInteractorListener = new MyInteractorListener();
            // With a dialog, map clicks go to the inner listener, which fills the dialog fields.
            // Without one, clicks go straight to the handler.
            setInteractorListener(_dialogInteractorListener);
        }
        else
        {
            setInteractorListener(_createPointHandler);
        }

        setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        setToolTipText(TdkComponentsI18n.getString("NAV_TOOL_BAR_CREATE_POINT_TIP"));
        setIcon(new ImageIcon(this.getClass().getResource(
                "/org/obritix/jtdk/desktop/components/icons/create_point.gif")));
        // The listener must be chosen before this line, since registration uses whatever
        // getInteractorListener() returns now.
        getInteractor().addInteractorListener(this.getInteractorListener());
        _logger.debug("created");
    }

    /**
     * Get the create point handler associated.
     * @return Create point handler.
     */
    public TdkAbstractCreatePointActionHandler getCreatePointHandler()
    {
        return _createPointHandler;
    }

    /**
     * Set the layerGID where the point will be included. In order to change
     * layerGID programmer needs to have access to handler.
     * 
     * @param layerGID
     *            A selected layerGID where the point will be inserted.
     */
    public void setLayerGID(TdkLayerGID layerGID)
    {
        // This throws if the tool was built with a null handler.
        _createPointHandler.setLayerGID(layerGID);
    }

    /**
     * The factory for the customizable dialog. If not set, a default dialog
     * will be used, if the tool is used with dialog.
     * @param createPointDialogFactory The dialog factory.
     */
    public void setCreatePointDialogFactory(ITdkCreatePointDialogFactory createPointDialogFactory)
    {
        _createPointDialogFactory = createPointDialogFactory;
    }

    /**
     * Every start() builds a new dialog through the factory, which falls back to the default
     * factory when none is set. The cast assumes both interactor kinds are TdkPointInteractor
     * instances.
     */
    public void start()
    {
        ((TdkPointInteractor) this.getInteractor()).reset();
        this.getInteractor().setDefaultCursor(_cursor);
        if (_withDialog)
        {
            if (_pointDialogInteractor != null)
            {
                if (_createPointDialogFactory == null)
                {
                    _createPointDialogFactory = new TdkDefaultCreatePointDialogFactory();
                }
                _dialog = _createPointDialogFactory
                        .createDialog(
                                TdkDialogUtil.getFrameParent(getMapDisplay()),
                                _pointDialogInteractor,
                                new MyDialogWindowListener());
                _pointDialogInteractor.setDialog(_dialog);
            }

            // _pointDialogInteractor is always set when _withDialog is true, so _dialog is
            // non-null here.
            TdkDialogUtil.centralize(_dialog);
            _dialog.setModal(false);
            _dialog.showDialog(); // activate dialog
        }

        _logger.debug("started");
    }

    /**
     * The dialog is hidden, not disposed, and start() will replace it with a new one.
     */
    public void finish()
    {
        ((TdkPointInteractor) this.getInteractor()).reset();
        if (_withDialog && _dialog != null)
            _dialog.setVisible(false);
        _logger.debug("finished");
    }

    /**
     * Class that Handle Interactor event in order to provide one szenario where
     * a user enter coordinates for one point it could do this by typing
     * coordinates in dialog or in map display.
     * 
     */
    private class MyInteractorListener extends TdkInteractorAdapter
    {
        /**
         * This assumes start() has already created _dialog. A click before start() would throw.
         */
        public void handleCoord(TdkMapDisplay md, Coordinate coord, int mod)
        {
            // after mouse left button is clicked, show dialog
            if (!_dialog.isVisible())
            {
                _dialog.setVisible(true);
            }

            // Only non-negative modifier values and a display with a view copy the coordinate into
            // the dialog. Otherwise the dialog is just shown.
            if (getMapDisplay().getView() != null && mod >= 0) // view defined
                                                               // and valid
                                                               // modifiers
            {
                _logger.debug("createPoint: set coord in dialog");
                _dialog.setXCoord(coord.x);
                _dialog.setYCoord(coord.y);
            }
        }
    }

    /**
     * Class that Handle Dialog event.
     */
    private class MyDialogWindowListener extends WindowAdapter
    {
        /*
         * (non-Javadoc)
         * @see java.awt.event.WindowAdapter#windowClosing(java.awt.event.WindowEvent)
         */
        public void windowClosing(WindowEvent e)
        {
            // Only the default dialog class ends the tool on close. Dialogs from other factories
            // do not trigger finish() here.
            if (e.getSource() instanceof TdkDeafultCreatePointDialog)
            {
                finish();
            }
        }
    }
}

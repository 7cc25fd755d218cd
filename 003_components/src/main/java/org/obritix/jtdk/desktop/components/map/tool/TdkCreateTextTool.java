package org.obritix.jtdk.desktop.components.map.tool;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.border.BevelBorder;

import org.obritix.jtdk.core.swig.TdkLayerGID;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;

/**
 * An interactor tool that uses a mouse to specifies interactively a text object.
 * This class correspond to "create Text" operator from TerraView. 
 * The tool has a reference to an abstract create text handler, 
 * client is reponsible for implement this handler, because in each 
 * scenario different actions with the text are performed. 
 *   
 */
public class TdkCreateTextTool extends TdkInteractorTool
{
    /**
     * Name used to access the Create text tool from ToolBar.
     */
    public static final String BTN_CREATE_TEXT = "create_text";
    
    /**
     * The action handler for the tool.
     */
    protected TdkAbstractCreateTextActionHandler _createTextHandler;
    
    /**
     * Cursor object.
     */
    private Cursor _cursor;
    
    /**
     * Cursor name for custom cursor. A GIF will be used as icon cursor for the
     * button that instantiate this class.
     */
    public static final String CURSOR_NAME = "text_cursor";

    /**
     * Creates a new instance of TdkCreateTextTool.
     * 
     * @param mapDisp
     *            Map display.
     * @param handler Action handler called by text interactor.
     */
    public TdkCreateTextTool(TdkMapDisplay mapDisp, TdkAbstractCreateTextActionHandler handler)
    {
        this.setMapDisplay(mapDisp);
        
        // This uses the single-argument point interactor, with no points or dialog flags.
        this.setInteractor(new TdkPointInteractor(this.getMapDisplay()));
        setName(BTN_CREATE_TEXT);

        // The handler also becomes the interactor listener, and it must be set before that
        // listener is registered below.
        setCreateTextHandler(handler);
        setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        setToolTipText(TdkComponentsI18n.getString("NAV_TOOL_BAR_CREATE_TEXT_TIP"));

        // custom cursor constructor
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        String cursorURL = "/org/obritix/jtdk/desktop/components/icons/cursor_text.gif";
        
        // set custom cursor
        _cursor = toolkit.createCustomCursor(
                toolkit.getImage(this.getClass().getResource(cursorURL)),
                new Point(10, 10), CURSOR_NAME);

        setIcon(new ImageIcon(this.getClass().getResource(
                "/org/obritix/jtdk/desktop/components/icons/text.png")));
        // This registers the listener current at construction only. A later setCreateTextHandler
        // call changes the tool's listener but does not add it to the interactor.
        getInteractor().addInteractorListener(this.getInteractorListener());
    }
    
    /**
     * Set an specific handler for this operator.
     * @param handler To manage all actions performed by create text operator.
     */
    public void setCreateTextHandler(TdkAbstractCreateTextActionHandler handler)
    {
        _createTextHandler = handler;
        this.setInteractorListener(handler);
    }
    
    /**
     * Set the layerGID where the text will be included. In order to change
     * layerGID programmer needs to have access to handler.
     * 
     * @param layerGID
     *            A selected layerGID where the point will be inserted.
     */
    public void setLayerGID(TdkLayerGID layerGID)
    {
        // This throws when the handler is null.
        _createTextHandler.setLayerGID(layerGID);
    }

    public void start()
    {
        this.getInteractor().setDefaultCursor(_cursor);
    }
}

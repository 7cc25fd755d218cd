package org.obritix.jtdk.desktop.components.map.tool;

import java.awt.Cursor;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.border.BevelBorder;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.TdkObjectSelectionContext;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;

/**
 * Ferramenta de selecao (pick) de objetos no mapa por clique ou retangulo.
 */
public class TdkPickTool extends TdkInteractorTool
{
    private Logger _logger = Logger.getLogger(TdkPickTool.class);
    /**
     * Referencia para o contexto de selecao dos objetos exibidos na tela 
     */
    TdkObjectSelectionContext _context;

    /**
     * Nome da tool para pick
     */
    public final static String BTN_PICK = "pick";

    /**
     * Referencia para o interactor de criacao do retangulo para o pick
     */
    private TdkRectInteractor _rectInteractor;

    /**
     * Builds a composite of a tooltip interactor and a rectangle interactor. Clicks and boxes from
     * the rectangle interactor go to a pick handler that shares this tool's selection context.
     */
    public TdkPickTool(TdkMapDisplay mapDisplay,
        TdkObjectSelectionContext context)
    {
        super();
        setMapDisplay(mapDisplay);
        this._context = context;

        // Must come after setMapDisplay, since getMapDisplay() supplies the display.
        _rectInteractor = new TdkRectInteractor(getMapDisplay());

        TdkPickObjectsActionHandler pickHandler = new TdkPickObjectsActionHandler(
            this._context);
        _rectInteractor.addInteractorListener(pickHandler);

        TdkToolTipIterator TMhandler = new TdkToolTipIterator(getMapDisplay());
        // The tooltip handler receives the same selection context as the pick handler.
        TMhandler.addInteractorListener(new TdkToolTipHandler(_context,
            mapDisplay));

        TdkInteractorComposite composite = new TdkInteractorComposite(
            mapDisplay);
        composite.addInteractor(TMhandler);
        composite.addInteractor(_rectInteractor);

        setInteractor(composite);
        setName(BTN_PICK);
        setToolTipText(TdkComponentsI18n.getString("NAV_TOOL_BAR_PICK_TIP"));
        // The icon must be on the classpath at this path. A missing resource makes getResource
        // return null.
        setIcon(new ImageIcon(
            getClass().getResource("/org/obritix/jtdk/desktop/components/icons/pick.gif")));

        setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        _logger.debug("created");
    }

    /**
     * Starts the pick tool: enables the popup menu, restores the default
     * cursor and resets the rectangle interactor.
     * 
     * @see TdkRectInteractor
     */
    @Override
    public void start()
    {
        this.getMapDisplay().setPopupMenuEnabled(true);
        this.getMapDisplay().setCursor(Cursor.getDefaultCursor());
        // Discards any half-built rectangle so an earlier drag cannot dispatch a box after the
        // tool is restarted.
        _rectInteractor.reset();
        _logger.debug("started");
    }
}

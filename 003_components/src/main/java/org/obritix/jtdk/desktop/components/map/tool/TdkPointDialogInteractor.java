package org.obritix.jtdk.desktop.components.map.tool;

import com.vividsolutions.jts.geom.Coordinate;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;

/**
 * Classe TdkPointDialogInteractor
 */
public class TdkPointDialogInteractor extends TdkPointInteractor implements
    ActionListener
{
    /**
     * finish() on this tool is how every path below closes the dialog.
     */
    private TdkCreatePointTool pointTool;
    /**
     * Referencia para a instância da caixa de dialogo de criacao de ponto
     */
    TdkAbstractCreatePointDialog _dialog = null;
    
    /**
     * Referencia para a instancia do listener que ouve este interactor
     */
    TdkAbstractCreatePointActionHandler _creator;

    /**
     * Contrutor principal.
     * 
     * @param mapDisplay
     *            {@link TdkMapDisplay}
     * @param isVisible
     */
    public TdkPointDialogInteractor(TdkMapDisplay mapDisplay,
        boolean isVisible, TdkCreatePointTool pointTool,
        TdkAbstractCreatePointActionHandler creator)
    {
        super(mapDisplay, isVisible);
        this.pointTool = pointTool;
        this._creator = creator;
    }

    /**
     * Define o dialogo de uma nova caixa de dialogo de criacao de ponto
     * 
     * @param dialog
     *            Nova caixa de dialogo
     */
    public void setDialog(TdkAbstractCreatePointDialog dialog)
    {
        this._dialog = dialog;
    }

    /**
     * Listener do evento que ocorre quando a ação escolhida é o botão de OK do
     * createPointDialog
     * 
     * @param e
     *            Evento da ação
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        Coordinate coord;
        // Verifica se o evento ou a view estão nulos
        boolean dispose = true;
        // dispose is still true here, so a null event or view only finishes the tool. Past this
        // point _dialog is read directly, so setDialog must have been called before any action
        // arrives.
        if (e == null || _mapDisplay.getView() == null)
        {
            // Fecha a caixa de dialogo
            if (dispose)
            {
                pointTool.finish();
            }
            return;
        }

        double xCoord, yCoord;
        // The X text is stored in latitude and the Y text in longitude; the messages below use
        // those keys.
        String latitude = _dialog.getXCoord();
        String longitude = _dialog.getYCoord();
        try
        {
            // Obtem o valor da coordenada X
            xCoord = Double.parseDouble(latitude);
        }
        catch (NumberFormatException ex)
        {
            // Se o valor passado nao for um valor, emite uma mensagem de erro
            String message = TdkComponentsI18n.getString("NAV_TOOL_BAR_CREATE_POINT_DLG_LATITUDE_ERROR");
            String title = TdkComponentsI18n.getString("NAV_TOOL_BAR_CREATE_POINT_DLG_ERROR_TITLE");
            JOptionPane.showMessageDialog(_mapDisplay, message + " " + latitude
                + ".", title, JOptionPane.ERROR_MESSAGE);
            // Returning without finish() keeps the dialog open so the value can be corrected.
            return;
        }
        try
        {
            // Obtem o valor da coordenada Y
            yCoord = Double.parseDouble(longitude);
        }
        catch (NumberFormatException ex)
        {
            // Se o valor passado nao for um valor, emite uma mensagem de erro
            String message = TdkComponentsI18n.getString("NAV_TOOL_BAR_CREATE_POINT_DLG_LONGITUDE_ERROR");
            String title = TdkComponentsI18n.getString("NAV_TOOL_BAR_CREATE_POINT_DLG_ERROR_TITLE");
            JOptionPane
                .showMessageDialog(_mapDisplay, message + " " + longitude
                    + ".", title, JOptionPane.ERROR_MESSAGE);
            // Same rule for Y: on a parse error the dialog stays open.
            return;
        }

        // Cria a coordenada com os valores obtidos
        coord = new Coordinate(xCoord, yCoord);

        // Se o usuario clicou no botao de OK...
        if (e.getActionCommand().equals("ok_command"))
        {
            TdkMapDisplay mapDisplay = _mapDisplay;

            if (this._creator != null)
            {
                // Modifier 0 means no Shift or Ctrl, so the handler sees a plain point.
                this._creator.handleCoord(mapDisplay, coord, 0);
            }
        }
        else if (e.getActionCommand().equals("change_coord"))
        {
            // change_coord keeps the dialog open and only moves the feedback point, passing -1 as
            // modifiers to dispatchCoord.
            dispose = false;
            // Redesenha o interactor com a nova coordenada
            this.changeCoord(coord, -1);
        }

        // Fecha a caixa de dialogo
        if (dispose)
        {
            // Any command other than change_coord, including unknown ones, finishes the tool.
            pointTool.finish();
        }
    }
}

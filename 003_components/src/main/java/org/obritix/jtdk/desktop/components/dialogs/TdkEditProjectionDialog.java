package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.swig.TeDatumFactory;
import org.obritix.jtdk.core.swig.TeHemisphere;
import org.obritix.jtdk.core.swig.TeProjection;
import org.obritix.jtdk.core.swig.TeProjectionFactory;
import org.obritix.jtdk.core.swig.TeProjectionParams;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

public class TdkEditProjectionDialog extends TdkDialog implements ActionListener
{
  private static Logger _logger = Logger.getLogger(TdkEditProjectionDialog.class);
  
  /**
   * This class allows the user to choose an existing projection or to edit data
   * to configure a one.
   * 
   * @param parent
   *            frame from who this one was generated
   */
  public TdkEditProjectionDialog(Frame parent)
  {
    super(parent);
    
    _panel = new TdkEditProjectionPanel();
    _panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    
    _panelController = new TdkEditProjectionPanelController(_panel);
    
    _logger.info("Creating dialog");
    // Buttons must be added before the base initComponents runs, which this method does in that
    // order.
    initComponents();
  }


  /**
   * Method defined to set and create the this one GUI.
   */
  private void initComponents()
  {
    // adds buttons to the base class
    this.addButton(TdkComponentsI18n.getString("DLG_BTN_OK"), "ok_command");
    this.addButton(TdkComponentsI18n.getString("DLG_BTN_CANCEL"),
        "cancel_command");

    super.initComponents(_panel);
    
    this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    this.setTitle(TdkComponentsI18n.getString("DLG_EDIT_PROJECTION_TITLE"));
  }
  
  
  /**
   * Shows the editor for the given projection and returns the edited result.
   * If the given projection is null, a default LatLong projection is edited.
   * 
   * @param proj
   *            the projection to edit
   * @return if ok, then returns a TeProjection representing the result
   *         of the edition else returns null
   */
  public TeProjection editProjection(TeProjection proj)
  {
    _logger.debug("call for editProjection.");
    
    if (proj == null)
    {
      _logger.debug("projection is null. Generating dafault.");
      TeProjectionParams pp = new TeProjectionParams();
      pp.setName("LatLong");
      // Default projection for a null argument: LatLong on SAD69, southern hemisphere, decimal
      // degrees, scale 1 and zero origin and offsets.
      pp.setDatum(TeDatumFactory.make("SAD69"));
      pp.setLat0(0.0);
      pp.setLon0(0.0);
      pp.setOffx(0.0);
      pp.setOffy(0.0);
      pp.setStlat1(0.0);
      pp.setStlat2(0.0);
      pp.setHemisphere(TeHemisphere.TeSOUTH_HEM);
      pp.setUnits("DecimalDegrees");
      pp.setScale(1.0);

      proj = TeProjectionFactory.make(pp);
    }

    // Initialise and show editor.
    _panelController.setProjection(proj);
    _panelController.initPanel();
    
    // Put this dialog in the center screen
    Dimension screenSize = getToolkit().getScreenSize();
    // Centering uses the size set by pack in the constructor; for example a 1024x768 screen and
    // 400x300 dialog give location (312, 234).
    setLocation((screenSize.width) / 2 - (this.getWidth() / 2),
        (screenSize.height) / 2 - (this.getHeight() / 2));
    // Blocks here because the dialog is modal; execution resumes only after OK, Cancel or window
    // close disposes it.
    setVisible(true);
    
    TeProjectionParams resultParams = _panelController.getResultParams();
    // A null result means no accepted edit, and null is returned to the caller.
    if (resultParams == null)
    {
      return null;
    }
    else
    {
      // Convert angular parameters from degrees to radians
      resultParams.setLat0(resultParams.getLat0()*(Math.PI/180));
      resultParams.setLon0(resultParams.getLon0()*(Math.PI/180));
      resultParams.setStlat1(resultParams.getStlat1()*(Math.PI/180));
      resultParams.setStlat2(resultParams.getStlat2()*(Math.PI/180));
      return TeProjectionFactory.make(resultParams);
    }
  }

  
  public void actionPerformed(ActionEvent e)
  {
    String command = e.getActionCommand();
    if (command.equals("ok_command"))
    {
      // The controller handles the event first so its result params are set before the dialog is
      // disposed and setVisible returns.
      _panelController.actionPerformed(e);
      // Call for disposing this dialog. This will lead to an action completion that will call
      // getResultParams method.
      _logger.info("Call for dispose by OK button.");
      super.actionPerformed(e);
    }
    else if (command.equals("cancel_command"))
    {
      _panelController.actionPerformed(e);
      // Call for disposing this dialog. This will lead to an action completion that will call
      // getResultParams method.
      _logger.info("Call for dispose by CANCEL button.");
      super.actionPerformed(e);
    }
    else
    {
      // Unknown commands neither reach the controller nor close the dialog.
      _logger.error("Unknown action performed: " + command);
    }
  }

  public TeProjectionParams getResultParams()
  {
    _logger.info("Get result params.");
    return _panelController.getResultParams();
  }
  
  //////////////////////////// Private Fields //////////////////////////////////////
  private TdkEditProjectionPanelController _panelController = null;
  private TdkEditProjectionPanel _panel = null;
}

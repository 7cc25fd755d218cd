/*
 * Loads the views and layers stored under a database key, fills the theme panel's lists with their
 * names, and turns the panel's state into theme-creation parameters. The constructor builds
 * name-to-GID tables so the OK handler can map the selected names back to GIDs. actionPerformed
 * dispatches OK, cancel and edit, and getResult returns the params object that OK fills.
 */
package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.JFrame;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.TdkCreateThemeParams;
import org.obritix.jtdk.core.swig.TdkAbstractPersistenceService;
import org.obritix.jtdk.core.swig.TdkLayerGID;
import org.obritix.jtdk.core.swig.TdkLayerGIDVector;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkViewGID;
import org.obritix.jtdk.core.swig.TdkViewGIDVector;

public class TdkCreateThemePanelController implements ActionListener
{
	private static Logger _logger = Logger
            .getLogger(TdkCreateThemePanelController.class);
	
	public static final String ACT_CMD_OK = "ok_command";
    public static final String ACT_CMD_CANCEL = "cancel_command";
    public static final String ACT_CMD_EDIT = "edit_command";
    
    private TdkCreateThemePanel _panel;
    private String _dbKey;
    private TdkCreateThemeParams _params;
    /**
     * Keyed by display name, so when two views or layers share a name only the last GID is kept,
     * though both names appear in the list.
     */
    private Hashtable<String, TdkViewGID> _viewsMap;
    private Hashtable<String, TdkLayerGID> _layersMap;
    
    public TdkCreateThemePanelController(TdkCreateThemePanel panel, String dbKey)
    {
    	_logger.debug("Creating controller");
    	
    	_panel = panel;
    	_dbKey = dbKey;
    	_params = new TdkCreateThemeParams();
    	_viewsMap = new Hashtable<String, TdkViewGID>();
    	_layersMap = new Hashtable<String, TdkLayerGID>();
    	
    	// Everything is loaded once, here; views or layers added later do not appear in an already
    	// open dialog.
    	TdkAbstractPersistenceService service = TdkSetup.getPersistenceService();
    	
    	TdkViewGIDVector views = service.getViews(_dbKey);

    	for(int i=0; i<views.size(); i++)
    	{
    		TdkViewGID gid = views.get(i);
    		// Makes one extra service lookup per GID to get its display name.
    		String name = service.getView(gid).getName();
    		
    		_viewsMap.put(name, gid);
    		
    		_panel.insertView(name);
    	}
    	
    	TdkLayerGIDVector layers = service.getLayers(_dbKey);
    	
    	for(int i=0; i<layers.size(); i++)
    	{
    		TdkLayerGID gid = layers.get(i);
    		String name = service.getLayer(gid).getName();
    		
    		_layersMap.put(name, gid);
    		
    		_panel.insertLayer(name);
    	}
    }
    
    private void editButtonActionPerformed(ActionEvent ae)
    {
    	_logger.debug("Action performed: EDIT");
		
		TdkEditSqlRestrictionDialog sqlDialog = 
			new TdkEditSqlRestrictionDialog(new JFrame());
		
		sqlDialog.setVisible(true);
    }
	
	private void cancelButtonActionPerformed(ActionEvent ae)
    {
		_logger.debug("Action performed: CANCEL ");
    }

    private void okButtonActionPerformed(ActionEvent ae)
    {
    	_logger.debug("Action performed: OK");
    	
    	// Only a null name is rejected; an empty or blank name still fills the params.
    	if(this._panel.getThemeName() == null)
    	{
    		_logger.error("Theme's name is null.");
    	}
    	else
    	{
    		_params.setName(this._panel.getThemeName());
        	// A selected name missing from the table yields a null GID, since Hashtable.get
        	// returns null for absent keys.
        	_params.setViewGID(this._viewsMap.get(this._panel.getSelectedView()));
        	_params.setLayerGID(this._layersMap.get(this._panel.getSelectedLayer()));
        	_params.setSqlRestriction(this._panel.getSqlRestriction());
        	
        	_logger.fatal("Work flow not implemented!");
    	}
    }

    public void actionPerformed(ActionEvent e)
    {
        String command = e.getActionCommand();

        // equals is called on the command itself, so the event must carry a non-null action
        // command.
        if (command.equals(TdkCreateThemePanelController.ACT_CMD_OK))
        {
            okButtonActionPerformed(e);
        }
        else if (command.equals(TdkCreateThemePanelController.ACT_CMD_CANCEL))
        {
            cancelButtonActionPerformed(e);
        }
        else if (command.equals(TdkCreateThemePanelController.ACT_CMD_EDIT))
        {
            editButtonActionPerformed(e);
        }
        else
        {
            _logger.error("Unknown action performed: " + command);
        }
    }
    
    public TdkCreateThemeParams getResult()
    {
    	return _params;
    }
}

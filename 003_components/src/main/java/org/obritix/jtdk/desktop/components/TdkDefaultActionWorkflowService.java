/*
 * Implements the core action workflow service with Swing dialogs. Each workflow shows a chooser or
 * dialog, turns the user's answer into parameters and calls the persistence service from TdkSetup.
 * A cancelled dialog gives null or false, not an exception. The removal workflows confirm through
 * a popup and report success only when a second lookup no longer finds the item.
 */
package org.obritix.jtdk.desktop.components;

import java.awt.Frame;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.TdkActionWorkflowService;
import org.obritix.jtdk.core.TdkCreateThemeParams;
import org.obritix.jtdk.core.TdkImportShapeParams;
import org.obritix.jtdk.core.TdkNativeFeedback;
import org.obritix.jtdk.core.exceptions.TdkDatabaseException;
import org.obritix.jtdk.core.exceptions.TdkException;
import org.obritix.jtdk.core.exceptions.TdkNullPointerException;
import org.obritix.jtdk.core.swig.TdkConDescriptor;
import org.obritix.jtdk.core.swig.TdkLayerGID;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkTheme;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TdkThemeGroupGID;
import org.obritix.jtdk.core.swig.TeDatumFactory;
import org.obritix.jtdk.core.swig.TeProjection;
import org.obritix.jtdk.core.swig.TeProjectionFactory;
import org.obritix.jtdk.core.swig.TeProjectionParams;
import org.obritix.jtdk.desktop.components.dialogs.TdkCreateThemeDialog;
import org.obritix.jtdk.desktop.components.dialogs.TdkEditProjectionDialog;
import org.obritix.jtdk.desktop.components.dialogs.TdkFileChooserFilter;
import org.obritix.jtdk.desktop.components.dialogs.TdkImportSHPDialog;
import org.obritix.jtdk.desktop.components.dialogs.TdkMessagePopUpDialog;
import org.obritix.jtdk.desktop.components.util.TdkDialogUtil;

/**
 * Implementation of init actions for TerraLib Desktop module
 */
public class TdkDefaultActionWorkflowService implements
		TdkActionWorkflowService {

    private static Logger _logger = Logger.getLogger(TdkDefaultActionWorkflowService.class);

	public TdkDefaultActionWorkflowService() {
	}

	/**
	 * Returns null when the chooser is cancelled or gives no file; otherwise the file's absolute
	 * path, prefixed with the Ado connection type, builds the descriptor.
	 */
	public TdkConDescriptor connectToAccessDatabase() {
		TdkConDescriptor ret = null;

		JFileChooser filechooser = new JFileChooser();
		TdkFileChooserFilter ff = new TdkFileChooserFilter("mdb");
		ff.setDescription("Access Database Files");
		filechooser.addChoosableFileFilter(ff);

		if (filechooser.showDialog(null, "Open") == JFileChooser.APPROVE_OPTION) {
			File _file = filechooser.getSelectedFile();

			if (_file != null) {
				String filename = _file.getAbsolutePath();
				String conInfo = "Ado;" + filename;
				ret = TdkConDescriptor.createConDescriptor(conInfo);
			}
		}
		return ret;
	}

	@Override
	public TeProjection editProjection(TeProjection projection_) {
		// A null projection is replaced by the default from askForProjection, which passes it back
		// here, so the dialog still opens.
		if (projection_ == null)
			return this.askForProjection();

		TeProjection proj = projection_;
		TeProjectionParams params = proj.getParams();

		TdkEditProjectionDialog dlg = new TdkEditProjectionDialog(new JFrame());
		TeProjection proj2 = dlg.editProjection(proj);
		// A null dialog result keeps the projection passed in, so this branch never returns null.
		if (proj2 == null)
			proj2 = proj;

		return proj2;
	}

	@Override
	public TeProjection askForProjection() {
		TeProjectionParams projParams = new TeProjectionParams();
		projParams.setName("LatLong");
		projParams.setDatum(TeDatumFactory.make("SAD69"));
		return this.editProjection(TeProjectionFactory.make(projParams));
	}

	public TdkLayerGID importShapeFile(TdkConDescriptor conDescriptor) {
		_logger.info("Import Shape workflow started");
		TdkLayerGID layerGid = null;
		TdkNativeFeedback feedback = null;

		// show import shape popup
		TdkImportSHPDialog importDlg = new TdkImportSHPDialog(
				new JFrame(),conDescriptor);
		importDlg.showDialog();

		TdkImportShapeParams shapeParams = importDlg.getResultParams();

		// A null result is treated as a cancel, and nothing is imported.
		if (shapeParams == null) {
			_logger.info("User cancelled, no shape imported");
			return null;
		}

		try {
			// With automatic linking the linking attribute passed is null; otherwise the attribute
			// chosen in the dialog is used. The feedback argument is still null here.
			layerGid = TdkSetup.getPersistenceService().importShape(
					shapeParams.getLayerName(), 
					conDescriptor.getDbKey(),
					shapeParams.getShapefileLocation(),
					shapeParams.getProjection(), 
					feedback, 
					shapeParams.isAutomaticLinking() ? null : shapeParams.getLinkingAttribute(),
					true);
			_logger.info("Shape " + shapeParams.getShapefileLocation() 
				+ " imported succesfully");
		} 
		catch (Exception e1) {
		    // Any import failure is logged and swallowed, so the caller gets a null layer id, just
		    // as on cancel.
		    _logger.debug("Exception in import shape workflow", e1);
			_logger.error("Exception in import shape workflow", e1);
		}

		return layerGid;
	}

	public TdkTheme createTheme(Frame parentFrame_, String connectionKey_) throws TdkDatabaseException, TdkNullPointerException, TdkException {
		TdkTheme theme = null;

		TdkCreateThemeDialog dlg = new TdkCreateThemeDialog(parentFrame_, connectionKey_);
		// The dialog is centred on the parent frame before it is shown, and its result is read
		// right after setVisible returns.
		TdkDialogUtil.centralize(dlg, parentFrame_);
		dlg.setVisible(true);
		TdkCreateThemeParams params = dlg.getResult();
		// Null params means no theme was requested, so null is returned; the same connection key
		// picks the database both for the dialog and for creation.
		if (params != null) {
			theme = TdkSetup.getPersistenceService().createThemeInDB(params.getName(), 
				params.getLayerGID(), params.getViewGID(), connectionKey_);
		}
		return theme;
	}
	
	@Override
	public boolean removeTheme(Frame parentFrame, TdkThemeGID themeGid) throws TdkDatabaseException, TdkException {
		_logger.info("Remove theme workflow started");
		TdkTheme theme = TdkSetup.getPersistenceService().getTheme(themeGid);
		// An id with no stored theme returns false without asking the user.
		if (theme == null) 
			return false;
		String themeName =  theme.getName(); 		
		String message = TdkComponentsI18n.getString("DLG_REMOVE_THEME_MESSAGE") + " " +  themeName + "?";
		String answer = TdkMessagePopUpDialog.showOkCancelDialog(message, parentFrame,
				TdkComponentsI18n.getString("DLG_REMOVE_THEME_TITLE"));
		boolean result = false;
		// Any answer other than ok_command counts as a cancel and leaves the result false.
		if (answer.equals("ok_command")) {
			TdkSetup.getPersistenceService().removeTheme(themeGid);
			// Reloading the theme checks the removal; true is returned only when this lookup finds
			// nothing.
			theme = TdkSetup.getPersistenceService().getTheme(themeGid);
			if (theme == null) 
				result = true;
		}
		return result;
	}

	@Override
	public boolean removeThemeGroup(Frame parentFrame, TdkThemeGroupGID groupGid) throws TdkDatabaseException, TdkException {
		_logger.info("Remove theme group workflow started");		
		String groupName =  TdkSetup.getPersistenceService().getThemeGroup(groupGid).getName(); 		
		String message = TdkComponentsI18n.getString("DLG_REMOVE_THEME_GROUP_MESSAGE") + " " +  groupName + "?";
		String answer = TdkMessagePopUpDialog.showOkCancelDialog(message, parentFrame,
				TdkComponentsI18n.getString("DLG_REMOVE_THEME_GROUP_TITLE"));
		boolean result = false;
		if (answer.equals("ok_command")) {
			TdkSetup.getPersistenceService().removeThemeGroup(groupGid);
			// As with themes, success means the group can no longer be read back after removal.
			if (TdkSetup.getPersistenceService().getThemeGroup(groupGid) == null)
				result = true;
		}
		return result;
	}

}

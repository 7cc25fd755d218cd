/*
 * Handles the thematic dialog's actions. Each handler shows a wait cursor, reads the current state
 * from the dialog with getValue, and restores the default cursor at the end. Generating runs the
 * persistence service's legend generation under a progress dialog, then refreshes the class table
 * and its colors from that same state. Applying runs the persistence service's applyThematic the
 * same way and flags the shared update event as having a changed legend vector. Confirming
 * applies, and cancelling only switches the cursor.
 */
package org.obritix.jtdk.desktop.components.dialogs.thematic;

import java.awt.Color;
import java.awt.Cursor;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.dialogs.TdkProgressBarDialog;
import org.obritix.jtdk.desktop.components.treeview.TdkUpdateThemeEvent;
import org.obritix.jtdk.desktop.components.util.TdkColorScheme;
import org.obritix.jtdk.desktop.components.util.TdkDialogUtil;

/**
 * callback para thematic dialog.
 * 
 *
 */

public class TdkThematicDialogCallback {

	private static Logger _logger =
		Logger.getLogger(TdkThematicDialogCallback.class);

	/**
	 * One event per callback, handed out by getUpdateThemeEvent; fireApplied sets its legend flag
	 * to true and nothing in this class clears it.
	 */
	private TdkUpdateThemeEvent _updateThemeEvent= new TdkUpdateThemeEvent();

	public void fireGenerateThematic(final TdkThematicDialog thematicDialog) {
		thematicDialog.setCursor(new Cursor(Cursor.WAIT_CURSOR));

		// Declared final so the runnable below can use it; the class table is later filled from
		// this same state object.
		final TdkThematicDialogState state = thematicDialog.getValue();

		TdkProgressBarDialog progressBarDialog = new TdkProgressBarDialog(
				TdkDialogUtil.getFrameParent(thematicDialog),
				TdkComponentsI18n.getString(
						"PNL_THEMATIC_PROGRESS_GENERATE_THEMATIC"),
				false, false, false);

		// The runnable receives the whole dialog state, including the legend entry vector, which
		// setClassTbl reads afterwards.
		Runnable r = new Runnable() {
			public void run() {
				/* generate the thematic legend through the persistence service */
				TdkSetup.getPersistenceService()
						.generateThematicLegend(

								state.getGID(),
								state.getAttributeTableName(),
								state.getAttributeName(),
								state.getGroupingMode(), state.getNumSlices(),
								state.getFunction(),
								state.getLegendEntryVector());
			}
		};

		try {
			progressBarDialog.execute(r, null);
		} catch (Exception e) {
			// Execution goes on after the catch, so the class table and color scheme are still
			// refreshed after a failure.
			e.printStackTrace();
			thematicDialog.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}

		thematicDialog.setClassTbl(	
				state.getLegendEntryVector(),
				state.getGroupingMode());

		// Chained so the color column matches the new classes, with one generated color per slice.
		fireGenerateColorScheme(thematicDialog);

		thematicDialog.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	public void fireGenerateColorScheme(TdkThematicDialog thematicDialog) {
		thematicDialog.setCursor(new Cursor(Cursor.WAIT_CURSOR));
	
		TdkThematicDialogState state = thematicDialog.getValue();
	
		/* build the color scheme from the dialog state */
		TdkColorScheme colorScheme = new TdkColorScheme(
				state.getColorScheme());
		
		/* set the pixmap representing the list of colors in class table */
		thematicDialog.setDegradeInClassTbl(
				colorScheme.generateSchemeColors(state.getNumSlices()));
	
		thematicDialog.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	public void fireSchemeChange(TdkThematicDialog thematicDialog) {
		thematicDialog.setCursor(new Cursor(Cursor.WAIT_CURSOR));
	
		TdkThematicDialogState state = thematicDialog.getValue();
	
		Color sourceList[];
		// Indexes 0 to 3 are read from the palette's source colors, so the palette must supply at
		// least four of them.
		sourceList = (new TdkColorScheme(state.getColorSchemeDefaultPallete()))
							.getSourceColors();
		
		// The four colors go to the style buttons in order, with the two middle colors passed with
		// their flags set to true.
		thematicDialog.setStyleBtn(sourceList[0], sourceList[1], true,
									  sourceList[2], true, sourceList[3]);
	
		thematicDialog.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	public void fireApplied(final TdkThematicDialog thematicDialog) {

		thematicDialog.setCursor(new Cursor(Cursor.WAIT_CURSOR));

		final TdkThematicDialogState state = thematicDialog.getValue();

		TdkProgressBarDialog progressBarDialog = new TdkProgressBarDialog(
				TdkDialogUtil.getFrameParent(thematicDialog),
				TdkComponentsI18n.getString(
						"PNL_THEMATIC_PROGRESS_APPLY_THEMATIC"),
				false, false, false);

		Runnable r = new Runnable() {
			public void run() {

				TdkSetup.getPersistenceService()
						.applyThematic(
								state.getGID(),
								state.getAttributeTableName(),
								state.getAttributeName(),
								state.getGroupingMode(), state.getFunction(),
								state.getLegendEntryVector());
			}
		};

		try {
			progressBarDialog.execute(r, null);
		} catch (Exception e) {
			e.printStackTrace();
			thematicDialog.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}

		// Logged even when execute threw, since the catch above does not return.
		_logger.debug("thematic applied to theme: "+state.getGID());

		_updateThemeEvent.setLegendVectorChanged(true);

		thematicDialog.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	public void fireCanceled(TdkThematicDialog thematicDialog) {

		thematicDialog.setCursor(new Cursor(Cursor.WAIT_CURSOR));

		thematicDialog.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	public void fireConfirmed(TdkThematicDialog thematicDialog) {

		// Confirming does exactly what applying does; the dialog is not closed here.
		fireApplied(thematicDialog);
	}

	/**
	 * @return _updateThemeEvent
	 */
	public TdkUpdateThemeEvent getUpdateThemeEvent() {
		return _updateThemeEvent;
	}
}

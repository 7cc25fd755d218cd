/*
 * Dialog hosting an SQL restriction panel with Cancel and OK buttons. The panel's own controller
 * receives its action and list selection events. The dialog handles only the two button commands:
 * it prints both and passes Cancel on to the TdkDialog handler.
 */
package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

public class TdkEditSqlRestrictionDialog extends TdkDialog implements
		ActionListener {

	private static Logger _logger = Logger.getLogger(TdkEditSqlRestrictionDialog.class);
	private TdkEditSqlRestrictionPanel _panel;
	private TdkEditSqlRestrictionPanelController _panelController;

	public TdkEditSqlRestrictionDialog(Frame parent) {
		super(parent);
		// Panel and controller must exist before initComponents, which hands the panel to the
		// superclass; the listeners are registered only after that.
		_panel = new TdkEditSqlRestrictionPanel();
		_panelController = new TdkEditSqlRestrictionPanelController(_panel);
		initComponents();
		_panel.registerActionListener(_panelController);
		_panel.registerListSelectionListener(_panelController);
	}

	private void initComponents() {
		// Buttons are added Cancel first, then OK, with the command strings that actionPerformed
		// matches.
		addButton(TdkComponentsI18n.getString("DLG_BTN_CANCEL"),
				"cancel_command");
		addButton(TdkComponentsI18n.getString("DLG_BTN_OK"),
				"ok_command");

		super.initComponents(_panel);
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		this.setTitle(TdkComponentsI18n.getString("DLG_EDIT_SQL_TITLE"));
	}

	public void cancelButtonActionPerformed(ActionEvent evt) {
		System.out.println("Action performed: CANCEL ");
	}

	public void okButtonActionPerformed(ActionEvent evt) {
		System.out.println("Action performed: OK");
	}

	@Override
	public void actionPerformed(ActionEvent evt) {

		String cmd = evt.getActionCommand();

		// Unlike Cancel, OK is only printed and never reaches super.actionPerformed.
		if (cmd.equals("ok_command")) {
			okButtonActionPerformed(evt);
		} else if (cmd.equals("cancel_command")) {
			cancelButtonActionPerformed(evt);
			super.actionPerformed(evt);
		} else {
			System.out.println("Unknown action performed: " + cmd);
		}

	}

}

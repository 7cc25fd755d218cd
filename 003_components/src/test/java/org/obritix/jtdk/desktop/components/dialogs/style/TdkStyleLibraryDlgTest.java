package org.obritix.jtdk.desktop.components.dialogs.style;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.MenuElement;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.obritix.jtdk.core.TdkDefaultInitializer;
import org.obritix.jtdk.core.swig.TdkAbstractPersistenceService;
import org.obritix.jtdk.core.swig.TdkConDescriptor;
import org.obritix.jtdk.core.swig.TdkLineStyleBasic;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkStyle;
import org.obritix.jtdk.core.swig.TdkStyleLibrary;
import org.obritix.jtdk.core.swig.TdkStyleLibraryVector;
import org.obritix.jtdk.core.swig.TeDBConnectionsPool;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

/** The style library dialog saves, selects and deletes styles of the database's libraries. */
public class TdkStyleLibraryDlgTest {
	@TempDir
	Path _dir;

	String _key;

	TdkAbstractPersistenceService _service;

	@BeforeEach
	public void connect() {
		new TdkDefaultInitializer().initializeTdk();
		_key = TdkConDescriptor.createConDescriptor("Ado;" + _dir.resolve("styles.mdb")).getDbKey();
		assertTrue(TeDBConnectionsPool.connectDatabase(_key));
		_service = TdkSetup.getPersistenceService();
		for (String name : new String[] { "Base", "Roads" }) {
			TdkStyleLibrary library = new TdkStyleLibrary();
			library.setName(name);
			assertTrue(_service.insertStyleLibrary(_key, library));
		}
	}

	@AfterEach
	public void close() {
		TeDBConnectionsPool.clearAllDBConnections();
	}

	@Test
	public void aStyleIsSavedSelectedAndDeletedInTheChosenLibrary() {
		TdkLineStyleBasic road = new TdkLineStyleBasic();
		road.width(4);
		TdkStyleLibraryDlg save = new TdkStyleLibraryDlg(new JDialog(), road, _key);
		JComboBox libraries = find(save, JComboBox.class).get(0);
		assertEquals(2, libraries.getItemCount());
		libraries.setSelectedIndex(1);
		find(save, JTextField.class).get(0).setText("highway");
		button(save, "STYLE_DIALOG_SAVE").doClick();
		assertEquals(0, styles("Base"));
		assertEquals(1, styles("Roads"));

		TdkStyleLibraryDlg select = new TdkStyleLibraryDlg(new JDialog(), null, _key);
		find(select, JComboBox.class).get(0).setSelectedIndex(1);
		JList list = find(select, JList.class).get(0);
		list.setSelectedIndex(0);
		button(select, "STYLE_DIALOG_SELECTION").doClick();
		TdkStyle selected = select.getSelectedStyle();
		assertEquals("highway", selected.getName());
		assertEquals(4, ((TdkLineStyleBasic) selected).width());

		list.setSelectedIndex(0);
		menuItem(select, "STYLE_DIALOG_REMOVE").doClick();
		assertEquals(0, styles("Roads"));
		assertEquals(0, list.getModel().getSize());
	}

	private int styles(String library) {
		TdkStyleLibraryVector all = new TdkStyleLibraryVector();
		_service.loadStyleLibraries(_key, all);
		for (int i = 0; i < all.size(); i++) {
			if (all.get(i).getName().equals(library)) {
				return (int) all.get(i).getStyles().size();
			}
		}
		return -1;
	}

	private static AbstractButton button(Container root, String key) {
		for (AbstractButton b : find(root, AbstractButton.class)) {
			if (TdkComponentsI18n.getString(key).equals(b.getText())) {
				return b;
			}
		}
		throw new AssertionError("no button " + key);
	}

	private static AbstractButton menuItem(JDialog dialog, String key) {
		List<MenuElement> open = new ArrayList<MenuElement>(List.of(dialog.getJMenuBar().getSubElements()));
		while (!open.isEmpty()) {
			MenuElement e = open.remove(0);
			if (e instanceof AbstractButton && TdkComponentsI18n.getString(key).equals(((AbstractButton) e).getText())) {
				return (AbstractButton) e;
			}
			open.addAll(List.of(e.getSubElements()));
		}
		throw new AssertionError("no menu item " + key);
	}

	private static <T> List<T> find(Container root, Class<T> kind) {
		List<T> found = new ArrayList<T>();
		for (Component c : root.getComponents()) {
			if (kind.isInstance(c)) {
				found.add(kind.cast(c));
			}
			if (c instanceof Container) {
				found.addAll(find((Container) c, kind));
			}
		}
		return found;
	}
}

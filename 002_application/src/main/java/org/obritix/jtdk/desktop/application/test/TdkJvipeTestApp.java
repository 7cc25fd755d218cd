/*
 * Builds and runs a Swing test window around a map display, with a navigation toolbar, a legend
 * tree view, a status bar and a File menu. main creates every component, wires them into a shared
 * application module and registers one instance of this class as the listener for the menu items,
 * the two create-tool buttons and the window. actionPerformed dispatches on command strings. Its
 * handlers share instance state: the Access connection sets the descriptor and projection that
 * Import Shape File and Edit Projection later read. The create buttons point their tools at a
 * layer of the current view.
 */
package org.obritix.jtdk.desktop.application.test;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToggleButton;
import javax.swing.UIManager;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.TdkDefaultInitializer;
import org.obritix.jtdk.core.TdkJVipeSetup;
import org.obritix.jtdk.core.exceptions.TdkActionWorkflowServiceNotInitializedException;
import org.obritix.jtdk.core.swig.StringVector;
import org.obritix.jtdk.core.swig.TdkConDescriptor;
import org.obritix.jtdk.core.swig.TdkGraphicsCardsInfoFactory;
import org.obritix.jtdk.core.swig.TdkLayerGID;
import org.obritix.jtdk.core.swig.TdkLayout;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkTheme;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TdkViewGID;
import org.obritix.jtdk.core.swig.TdkViewNodeGID;
import org.obritix.jtdk.core.swig.TdkViewNodeGIDVector;
import org.obritix.jtdk.core.swig.TeDBConnectionsPool;
import org.obritix.jtdk.core.swig.TeProjection;
import org.obritix.jtdk.desktop.application.test.buttons.PushButton;
import org.obritix.jtdk.desktop.application.test.buttons.ToggleButton;
import org.obritix.jtdk.desktop.components.TdkComponentsInitializer;
import org.obritix.jtdk.desktop.components.TdkObjectSelectionContext;
import org.obritix.jtdk.desktop.components.defaultmodule.TdkDefaultApplicationModule;
import org.obritix.jtdk.desktop.components.defaultmodule.map.menu.elements.TdkDefaultFitSelectedObjectsMenuElement;
import org.obritix.jtdk.desktop.components.defaultmodule.map.menu.elements.TdkDefaultFitViewMenuElement;
import org.obritix.jtdk.desktop.components.defaultmodule.map.menu.elements.TdkDefaultObjectIdentificationMenuElement;
import org.obritix.jtdk.desktop.components.layout.TdkLayoutDisplay;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;
import org.obritix.jtdk.desktop.components.map.TdkNavigationToolBar;
import org.obritix.jtdk.desktop.components.map.statusbar.TdkStatusBar;
import org.obritix.jtdk.desktop.components.map.tool.TdkCreatePointTool;
import org.obritix.jtdk.desktop.components.map.tool.TdkCreateTextTool;
import org.obritix.jtdk.desktop.components.map.tool.TdkPickCircleTool;
import org.obritix.jtdk.desktop.components.map.tool.TdkPickTool;
import org.obritix.jtdk.desktop.components.treeview.TdkLegendElementFactory;
import org.obritix.jtdk.desktop.components.treeview.TdkTreeView;

/**
 * Aplicação de teste da arquitetura Vipe.
 */
public class TdkJvipeTestApp implements WindowListener, ActionListener {

	/**
	 * Used by main to log the graphics card summary at startup.
	 */
	private static Logger _logger = Logger.getLogger(TdkJvipeTestApp.class);

	/**
	 * Each command string doubles as a menu item label, because a JMenuItem's action command
	 * defaults to its text, and as the key that actionPerformed compares against; the two toolbar
	 * buttons get theirs set explicitly in main.
	 */
	private static final String CREATE_POINT = "Create Point";

	private static final String TITLE = "JVipe prototype New";

	private static final String LAYOUT = "Layout...";

	private static final String EDIT_PROJECTION = "Edit Projection";

	private static final String IMPORT_SHAPE_FILE = "Import Shape File";

	private static final String CONNECT_TO_ACCESS_DB = "Connect to Access DB";

	private static final String CREATE_TEXT = "Create Text";

	private static final String CREATE_DATABASE = "Create Database";

	/**
	 * Holds the display and the current view; handlers read and replace the view through it.
	 */
	private TdkDefaultApplicationModule _module;

	/**
	 * Null until a Connect to Access DB action returns a descriptor; Import Shape File reads it.
	 */
	private TdkConDescriptor _descriptor;

	/**
	 * Projection of the connected view, replaced by whatever Edit Projection returns.
	 */
	private TeProjection _projection;

	/**
	 * Kept so the Create Point handler can assign this tool's target layer.
	 */
	private TdkCreatePointTool _createPointTool;

	private TdkCreateTextTool _createTextTool;

	public TdkJvipeTestApp(TdkDefaultApplicationModule module) {
		_module = module;
	}

	/**
	 * Builds a one-line summary from the names reported by the graphics card factory, quoting each
	 * name and separating them with commas.
	 */
	public static String getFormattedGraphicCardsNames() {
		StringVector vector = (new TdkGraphicsCardsInfoFactory()).build()
				.getCurrentGraphicsCardsNames();

		long count = vector.size();
		StringBuffer buffer = new StringBuffer();
		buffer.append("Found " + count + " graphic card");
		// For count 0 the text is "Found 0 graphic card."; for 1 it is "Found 1 graphic card:
		// "X"."; for 2 it is "Found 2 graphic cards: "A", "B".".
		buffer.append((count > 1) ? "s: " : ((count > 0) ? ": " : ""));

		for (int i = 0; i < count; i++) {
			if (i != 0) {
				buffer.append(", ");
			}

			buffer.append("\"" + vector.get(i) + "\"");
		}

		buffer.append(".");

		return buffer.toString();
	}

	public static void main(String[] args) {
		File f;
		try {

			// Only prints the working directory for diagnosis, so a failure to resolve it is
			// ignored.
			f = new File(".");
			System.out.println("Current Directory : \""
					+ f.getCanonicalPath() + "\"");
		}
		catch (Exception e) {
		}

		try {
			// If the look and feel cannot be loaded, the stack trace is printed and startup
			// continues with the current look and feel.
			UIManager
					.setLookAndFeel("com.jgoodies.plaf.windows.ExtWindowsLookAndFeel");
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		StringBuffer buffer = new StringBuffer();
		buffer.append("..");
		buffer.append(File.separator);
		buffer.append("..");
		buffer.append(File.separator);
		buffer.append("..");
		buffer.append(File.separator);
		buffer.append("resources");
		buffer.append(File.separator);
		buffer.append("OpenGL");
		buffer.append(File.separator);
		buffer.append("textures");
		String baseTexturePath = buffer.toString();

		// Logging parameters and component initialization run here, before the graphics card query
		// and before any display or tool is constructed.
		new TdkDefaultInitializer()
				.initializeTdkLogParams(TdkDefaultInitializer.LOG_INFO);
		TdkComponentsInitializer.initialize();

		_logger.info(getFormattedGraphicCardsNames());

		TdkMapDisplay display = new TdkMapDisplay();
		display.setPreferredSize(new Dimension(500, 500));
		// Inserts an image element into the display at index 0.
		display.addElement(new TdkImageMapElement(), 0);

		// Overrides the toolbar's button factory methods so every toolbar button is a PushButton
		// or ToggleButton from this test package.
		TdkNavigationToolBar navBar = new TdkNavigationToolBar(display) {
			@Override
			protected JButton createJButton() {
				return new PushButton();
			}

			@Override
			protected JToggleButton createToggleButton() {
				return new ToggleButton();
			}
		};

		navBar.initDefaultTools(display);

		TdkCreatePointTool createPointTool = new TdkCreatePointTool(display,
				new TdkDefaultCreatePointActionHandler(display));

		// The returned button is kept so its action command and listener can be set once the
		// application instance exists.
		AbstractButton createPointButton = navBar.add(createPointTool);

		TdkCreateTextTool createTextTool = new TdkCreateTextTool(display,
				new TdkDefaultCreateTextActionHandler(display));

		AbstractButton createTextButton = navBar.add(createTextTool);

		TdkTreeView treeView = new TdkTreeView(
				new TdkLegendElementFactory());

		TdkObjectSelectionContext selectionContext = new TdkObjectSelectionContext();

		// The module groups the display, tree view, selection context and toolbar; the pick tools
		// and menu elements below share the same selection context.
		TdkDefaultApplicationModule module = new TdkDefaultApplicationModule(
				display, treeView, selectionContext, navBar);

		TdkPickTool pickTool = new TdkPickTool(display, selectionContext);

		// Each menu element receives the module; the second argument is the position passed to
		// addMenuElement.
		display.addMenuElement(new TdkDefaultFitViewMenuElement(module), 0);
		display.addMenuElement(
				new TdkDefaultFitSelectedObjectsMenuElement(module), 1);
		display.addMenuElement(
				new TdkDefaultObjectIdentificationMenuElement(module), 10);

		// The pick tool is registered as the toolbar's default tool.
		navBar.setDefaultTool(pickTool);
		navBar.add(new TdkPickCircleTool(display, selectionContext));

		// Created only after the module because the constructor needs it; the same instance then
		// handles buttons, menu items and window events.
		TdkJvipeTestApp application = new TdkJvipeTestApp(module);

		// Without this command string the button's events would match no branch in
		// actionPerformed.
		createPointButton.setActionCommand(CREATE_POINT);
		createPointButton.addActionListener(application);
		application.setCreatePointTool(createPointTool);

		createTextButton.setActionCommand(CREATE_TEXT);
		createTextButton.addActionListener(application);
		application.setCreateTextTool(createTextTool);

		JMenuBar menubar = new JMenuBar();
		JMenu fileMenu = new JMenu("File");
		fileMenu.setMnemonic(KeyEvent.VK_F);

		menubar.add(fileMenu);

		JMenu connectSubMenu = new JMenu("Connect DB");

		// Menu items get no explicit action command, so their label text is what actionPerformed
		// compares.
		JMenuItem connectToAccessDb = new JMenuItem(CONNECT_TO_ACCESS_DB);
		connectToAccessDb.addActionListener(application);
		connectSubMenu.add(connectToAccessDb);

		JMenuItem importShape = new JMenuItem(IMPORT_SHAPE_FILE);
		importShape.addActionListener(application);

		JMenuItem changeProjection = new JMenuItem(EDIT_PROJECTION);
		changeProjection.addActionListener(application);

		fileMenu.add(connectSubMenu);
		fileMenu.add(importShape);
		fileMenu.add(changeProjection);

		JMenuItem createDatabase = new JMenuItem(CREATE_DATABASE);
		createDatabase.addActionListener(application);
		fileMenu.add(createDatabase);

		JMenuItem changeLayout = new JMenuItem(LAYOUT);
		changeLayout.addActionListener(application);
		fileMenu.add(changeLayout);

		JPanel panel = new JPanel();
		BorderLayout layout = new BorderLayout();
		panel.setLayout(layout);

		panel.add(display, BorderLayout.CENTER);

		TdkStatusBar statusBar = new TdkStatusBar();
		statusBar.buildDefaultStatusBar(display);
		panel.add(statusBar.getContentPane(), BorderLayout.SOUTH);

		JFrame frame = new JFrame();
		frame.setTitle(TITLE);

		JScrollPane paneTreeView = new JScrollPane(treeView);
		paneTreeView.setPreferredSize(new Dimension(300, 500));

		JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		splitPane.setLeftComponent(paneTreeView);
		splitPane.setRightComponent(panel);

		// A proportional location: about a third of the split pane's width goes to the tree view.
		splitPane.setDividerLocation(0.3334);

		frame.setLayout(new BorderLayout());
		frame.setJMenuBar(menubar);
		frame.add(navBar, BorderLayout.NORTH);
		frame.add(splitPane, BorderLayout.CENTER);
		frame.pack();

		// Closing the frame exits the JVM, so the empty windowClosing handler needs no cleanup.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);

		// Registers the application for window events; windowOpened uses this to redraw the map.
		frame.addWindowListener(application);
	}

	@SuppressWarnings("unused")
	private void connectWithSqlServer() {
		// Connects to a fixed SQL Server descriptor, shows view 1 of that database, redraws and
		// caches its projection, in the same order as the Access handler.
		final TdkConDescriptor descriptor = TdkConDescriptor
				.createConDescriptor("SqlServerAdo;dbhost.example,1695;SAMPLE_MAP;db_user;db_password");

		TeDBConnectionsPool.connectDatabase(descriptor.getDbKey());

		final TdkViewGID gid2 = new TdkViewGID(descriptor.getDbKey(), 1);

		gid2.getIdStr();

		_module.setView(gid2);

		_module.getDisplay().redraw();

		_projection = TdkSetup.getPersistenceService().getView(gid2)
				.getProjection();
	}

	private void setCreateTextTool(TdkCreateTextTool createTextTool) {
		_createTextTool = createTextTool;
	}

	private void setCreatePointTool(TdkCreatePointTool createPointTool) {
		_createPointTool = createPointTool;
	}

	/**
	 * Redraws the map display when the window opens.
	 */
	@Override
	public void windowOpened(WindowEvent e) {
		_module.getDisplay().redraw();
	}

	@Override
	public void windowClosing(WindowEvent e) {

	}

	@Override
	public void windowClosed(WindowEvent e) {

	}

	@Override
	public void windowIconified(WindowEvent e) {

	}

	@Override
	public void windowDeiconified(WindowEvent e) {

	}

	@Override
	public void windowActivated(WindowEvent e) {

	}

	@Override
	public void windowDeactivated(WindowEvent e) {

	}

	/**
	 * Reads the event's command string and runs at most one branch of the if/else chain. Connect
	 * to Access DB is tested in its own if first, so its event also passes through the chain
	 * without matching.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		String command = e.getActionCommand();

		try {
			// A successful connect replaces the descriptor, connects its database, shows view 1,
			// redraws and caches the view's projection.
			if (command.equals(CONNECT_TO_ACCESS_DB)) {
				TdkConDescriptor descriptor = TdkJVipeSetup.getInstance()
						.getActionWorkflowService().connectToAccessDatabase();

				// A null descriptor leaves the connection, view and projection unchanged.
				if (descriptor != null) {
					_descriptor = descriptor;
					TeDBConnectionsPool.connectDatabase(_descriptor.getDbKey());

					final TdkViewGID gid2 = new TdkViewGID(
							_descriptor.getDbKey(), 1);

					gid2.getIdStr();

					_module.setView(gid2);

					_module.getDisplay().redraw();

					// Read after setView and redraw; Edit Projection later uses this cached value.
					_projection = TdkSetup.getPersistenceService()
							.getView(gid2).getProjection();
				}
			}

			if (command.equals(CREATE_DATABASE)) {
				// Nothing to do for database creation.
			}
			else if (command.equals(IMPORT_SHAPE_FILE)) {
				// Passes the descriptor from the last Access connection, which is still null if
				// none has succeeded.
				TdkJVipeSetup
						.getInstance()
						.getActionWorkflowService()
						.importShapeFile(_descriptor);
			}
			else if (command.equals(EDIT_PROJECTION)) {
				// The workflow service gets the current projection and its return value replaces
				// it.
				_projection = TdkJVipeSetup.getInstance()
						.getActionWorkflowService().editProjection(_projection);
			}
			else if (command.equals(LAYOUT)) {
				// Each Layout command opens a new frame with its own empty layout and layout
				// display.
				TdkLayout layout = new TdkLayout();

				TdkLayoutDisplay display = new TdkLayoutDisplay(layout);
				display.clear();
				display.setPreferredSize(new Dimension(500, 500));

				JFrame frame = new JFrame("Layout");

				frame.add(display);
				frame.pack();
				frame.setVisible(true);
			}
			else if (command.equals(CREATE_POINT)) {
				// Looks up the current view's nodes to find a target layer for the point tool.
				final TdkViewGID gid2 = _module.getView();

				final TdkViewNodeGIDVector nodeIds = TdkSetup
						.getPersistenceService().getView(gid2)
						.getViewNodeIdVector();

				TdkTheme selectedTheme = null;

				TdkThemeGID selectedThemeGid = null;

				// Uses the layer of the first visible theme in the view.
				for (int i = 0; i < nodeIds.size(); ++i) {
					TdkViewNodeGID node = nodeIds.get(i);

					// selectedThemeGid is overwritten for every theme node, visible or not, but
					// the break keeps it paired with selectedTheme once a visible theme is found.
					if (node instanceof TdkThemeGID) {
						selectedThemeGid = (TdkThemeGID) node;

						TdkTheme theme = TdkSetup.getPersistenceService()
								.getTheme(selectedThemeGid);

						if (theme.isVisible()) {
							selectedTheme = theme;
							break;
						}
					}
				}

				// With no visible theme in the view, the point tool keeps its previous layer.
				if (selectedTheme != null) {
					int layerId = selectedTheme.getLayerId();

					// The layer GID pairs the theme's database key with the theme's layer id.
					TdkLayerGID layerGid = new TdkLayerGID(
							selectedThemeGid.getDBKey(), layerId);

					_createPointTool.setLayerGID(layerGid);
				}
			}
			else if (command.equals(CREATE_TEXT)) {
				// Same search as Create Point, but the chosen layer goes to the text tool.
				final TdkViewGID gid2 = _module.getView();

				final TdkViewNodeGIDVector nodeIds = TdkSetup
						.getPersistenceService().getView(gid2)
						.getViewNodeIdVector();

				TdkTheme selectedTheme = null;

				TdkThemeGID selectedThemeGid = null;

				// Uses the layer of the first visible theme in the view.
				for (int i = 0; i < nodeIds.size(); ++i) {
					TdkViewNodeGID node = nodeIds.get(i);

					if (node instanceof TdkThemeGID) {
						selectedThemeGid = (TdkThemeGID) node;

						TdkTheme theme = TdkSetup.getPersistenceService()
								.getTheme(selectedThemeGid);

						if (theme.isVisible()) {
							selectedTheme = theme;
							break;
						}
					}
				}

				// With no visible theme in the view, the text tool keeps its previous layer.
				if (selectedTheme != null) {
					int layerId = selectedTheme.getLayerId();

					TdkLayerGID layerGid = new TdkLayerGID(
							selectedThemeGid.getDBKey(), layerId);

					_createTextTool.setLayerGID(layerGid);
				}
			}
		}
		catch (final TdkActionWorkflowServiceNotInitializedException ex) {
			// If the workflow service is not initialized, the stack trace is printed and the
			// action is dropped without changing state.
			ex.printStackTrace();
		}
	}
}

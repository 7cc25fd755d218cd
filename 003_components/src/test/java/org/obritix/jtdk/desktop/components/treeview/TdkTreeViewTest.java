/*
 * Builds a window with a tree view and a map display joined by the application module, on view 1
 * of a per-test copy of the sample database, and drives the tree as a user would: popup items
 * chosen by command or text, dialogs found and their buttons pressed, rows dragged with a Robot.
 * Most tests check the rows both in the live tree and through rowsOnNewConnection, which closes
 * the database, opens it again and reloads the view, so only what was saved shows there. The
 * dialog and press helpers poll and sleep because popup actions run later on the event thread and
 * may open modal dialogs. The tests need a real screen.
 */
package org.obritix.jtdk.desktop.components.treeview;

import static org.junit.jupiter.api.Assertions.*;
import static org.obritix.jtdk.desktop.components.dialogs.TdkDialogTestSupport.find;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import com.vividsolutions.jts.geom.Envelope;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.obritix.jtdk.core.TdkDefaultInitializer;
import org.obritix.jtdk.core.swig.TdkConDescriptor;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TdkViewGID;
import org.obritix.jtdk.core.swig.TeDBConnectionsPool;
import org.obritix.jtdk.core.swig.TeGroupingMode;
import org.obritix.jtdk.desktop.components.TdkComponentsInitializer;
import org.obritix.jtdk.desktop.components.TdkObjectSelectionContext;
import org.obritix.jtdk.desktop.components.defaultmodule.TdkDefaultApplicationModule;
import org.obritix.jtdk.desktop.components.dialogs.thematic.TdkItemComboBox;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;

/**
 * The tree of view 1 of a copy of the shipped samples/brasil.mdb (themes Estados and Capitais, the
 * group Municipios holding the theme Municipios), in a window with a map as TdkJvipeTestApp joins
 * them through the application module: what the tree shows, and what its jobs leave on the map and
 * on a new connection.
 */
public class TdkTreeViewTest {
    /**
     * A new directory per test; the sample is copied into it, so changes never reach the shipped
     * file.
     */
    @TempDir
    Path _dir;

    private String _key;
    private TdkViewGID _view;
    private TdkTreeView _tree;
    private TdkMapDisplay _display;
    private TdkDefaultApplicationModule _module;
    private JFrame _frame;

    @BeforeEach
    public void start() throws Exception {
        // Only errors are logged.
        new TdkDefaultInitializer().initializeTdkLogParams(TdkDefaultInitializer.LOG_ERROR);
        TdkComponentsInitializer.initialize();
        Files.copy(Paths.get("../samples/brasil.mdb"), _dir.resolve("brasil.mdb"));
        // Connects before the tree is built; sets _key and _view.
        reconnect();
        SwingUtilities.invokeAndWait(() -> {
            _tree = new TdkTreeView(new TdkLegendElementFactory());
            _display = new TdkMapDisplay();
            _display.setPreferredSize(new Dimension(300, 300));
            _module = new TdkDefaultApplicationModule(_display, _tree, new TdkObjectSelectionContext(), null);
            _frame = new JFrame("tree");
            JScrollPane pane = new JScrollPane(_tree);
            pane.setPreferredSize(new Dimension(300, 300));
            JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, pane, _display);
            _frame.getContentPane().add(split);
            _frame.setBounds(0, 0, 600, 400);
            _frame.setVisible(true);
            // Set after the frame is visible, once the split has a size.
            split.setDividerLocation(250);
            // Setting the view fills the tree and the map.
            _module.setView(_view);
            _display.redraw();
        });
        // Waits until the event queue is empty, so the first drawing and tree build have finished
        // before a test starts.
        new Robot().waitForIdle();
    }

    @AfterEach
    public void stop() throws Exception {
        SwingUtilities.invokeAndWait(() -> _frame.dispose());
        TeDBConnectionsPool.clearAllDBConnections();
    }

    private String connect() {
        // "Ado;" followed by the copied file's path forms the descriptor.
        TdkConDescriptor descriptor = TdkConDescriptor.createConDescriptor("Ado;" + _dir.resolve("brasil.mdb"));
        assertTrue(TeDBConnectionsPool.connectDatabase(descriptor.getDbKey()));
        return descriptor.getDbKey();
    }

    /** Closes the database, saving it, and opens it again. */
    private void reconnect() {
        // All connections are dropped first; _view is then rebuilt with the new key, so later
        // lookups go through the new connection.
        TeDBConnectionsPool.clearAllDBConnections();
        _key = connect();
        _view = new TdkViewGID(_key, 1);
    }

    /** The captions of the tree's rows, one space of indent a level. */
    private List<String> rows() throws Exception {
        List<String> rows = new ArrayList<String>();
        SwingUtilities.invokeAndWait(() -> {
            // getRowCount counts only rows on screen, which for this view are all five nodes.
            for (int i = 0; i < _tree.getRowCount(); i++) {
                TdkLegendElement e = (TdkLegendElement) _tree.getPathForRow(i).getLastPathComponent();
                // Worked: the theme Municipios inside the group is at level 2, so its row reads "
                // Municipios".
                rows.add(" ".repeat(e.getLevel()) + e.getRenderParams().getCaption());
            }
        });
        return rows;
    }

    private TdkLegendElement row(int i) {
        return (TdkLegendElement) _tree.getPathForRow(i).getLastPathComponent();
    }

    /** The view as a new tree shows it after the database is closed and opened again. */
    private List<String> rowsOnNewConnection() throws Exception {
        // The view is taken off the module before the connection closes and set again after, so
        // the tree is rebuilt from what was saved.
        SwingUtilities.invokeAndWait(() -> _module.setView(null));
        reconnect();
        SwingUtilities.invokeAndWait(() -> _module.setView(_view));
        return rows();
    }

    @Test
    public void viewThemesAndGroupInTheViewsOrderAndTheCheckBoxIsTheVisibility() throws Exception {
        assertEquals(List.of("Brasil", " Estados", " Capitais", " Municipios", "  Municipios"), rows());
        SwingUtilities.invokeAndWait(() -> {
            Rectangle r = _tree.getRowBounds(1);
            // The first press lands 8 px into the row, on the check box; the second, 5 px from its
            // right end, is on the caption.
            _tree.dispatchEvent(new MouseEvent(_tree, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK,
                    r.x + 8, r.y + r.height / 2, 1, false, MouseEvent.BUTTON1));
            // a click on the caption leaves the check box alone
            _tree.dispatchEvent(new MouseEvent(_tree, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK,
                    r.x + r.width - 5, r.y + r.height / 2, 1, false, MouseEvent.BUTTON1));
        });
        TdkThemeGID states = ((TdkThemeLegendElement) row(1)).getGID();
        // The single press on the check box stored Estados as not visible.
        assertFalse(TdkSetup.getPersistenceService().getTheme(states).isVisible());
        assertEquals(" Estados", rowsOnNewConnection().get(1));
        // Reloaded: Estados is unchecked while the theme Municipios, row 4, is still checked.
        assertFalse(row(1).isChecked());
        assertTrue(row(4).isChecked());
    }

    @Test
    public void aNodeWithoutAnIconShowsNoneAfterANodeWithOne() throws Exception {
        Object[] icons = new Object[2];
        SwingUtilities.invokeAndWait(() -> {
            TdkTreeViewRenderer renderer = (TdkTreeViewRenderer) _tree.getCellRenderer();
            // Renders row 0, which has an icon, then a dummy element through the same renderer; a
            // leftover icon from the first call would show up in the second.
            renderer.getTreeCellRendererComponent(_tree, row(0), false, true, false, 0, false);
            icons[0] = renderer.getLabel().getIcon();
            renderer.getTreeCellRendererComponent(_tree, new TdkDummyLegendElement(), false, false, true, 1, false);
            icons[1] = renderer.getLabel().getIcon();
        });
        assertNotNull(icons[0]);
        assertNull(icons[1]);
    }

    @Test
    public void aThemeDraggedOntoTheGroupOrBetweenNodesMovesThere() throws Exception {
        List<Throwable> thrown = new ArrayList<Throwable>();
        // Uncaught exceptions from the event thread during the drags are collected; the old
        // handler is restored in finally and the list must be empty.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try {
            // Capitais, row 2, dropped on the middle of the group, row 3, goes into the group,
            // after its theme.
            drag(2, 3, false);
            assertEquals(List.of("Brasil", " Estados", " Municipios", "  Municipios", "  Capitais"), rows());
            // between Brasil and Estados: first in the view
            drag(4, 1, true);
        }
        finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertEquals(List.of(), thrown);
        List<String> moved = List.of("Brasil", " Capitais", " Estados", " Municipios", "  Municipios");
        assertEquals(moved, rows());
        assertEquals(moved, rowsOnNewConnection());
    }

    /**
     * Drags the node of a row with the mouse onto the middle of another row, or to its top edge,
     * between that row and the one above.
     */
    private void drag(int fromRow, int toRow, boolean topEdge) throws Exception {
        Robot robot = new Robot();
        robot.setAutoDelay(30);
        Point from = new Point();
        Point to = new Point();
        SwingUtilities.invokeAndWait(() -> {
            Rectangle r = _tree.getRowBounds(fromRow);
            // 10 px in from the row's right end, on its caption.
            from.setLocation(r.x + r.width - 10, r.y + r.height / 2);
            SwingUtilities.convertPointToScreen(from, _tree);
            r = _tree.getRowBounds(toRow);
            // The top edge is taken 2 px below the row's top.
            to.setLocation(r.x + r.width - 10, topEdge ? r.y + 2 : r.y + r.height / 2);
            SwingUtilities.convertPointToScreen(to, _tree);
        });
        robot.waitForIdle();
        robot.mouseMove(from.x, from.y);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        // Ten steps straight along y: from.y 100 and to.y 40 pass 94, 88, … 40, with x held at
        // from.x.
        for (int i = 1; i <= 10; i++) {
            robot.mouseMove(from.x, from.y + (to.y - from.y) * i / 10);
        }
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        robot.waitForIdle();
        // Gives the drop time to finish after the release before the rows are read.
        Thread.sleep(300);
        robot.waitForIdle();
    }

    /** Chooses, without waiting, the popup item of the given command or text of the node of a row. */
    private void choose(int row, String command) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Component c : row(row).getPopupMenu().getComponents()) {
                if (c instanceof JMenuItem && (command.equals(((JMenuItem) c).getActionCommand())
                        || command.equals(((JMenuItem) c).getText()))) {
                    // Queued with invokeLater, so invokeAndWait returns even when the item opens a
                    // modal dialog.
                    SwingUtilities.invokeLater(() -> ((JMenuItem) c).doClick());
                    return;
                }
            }
            // Fails with the row's node in the message when no item matches.
            fail("no item " + command + " on " + row(row));
        });
    }

    /** The modal dialog shown now, once it is there. */
    private static Dialog dialog() throws Exception {
        // Up to 100 polls 50 ms apart, about five seconds in all.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows()) {
                // The innermost showing dialog, one that owns no showing window, so a message
                // shown over another dialog is the one returned.
                if (w instanceof Dialog && w.isShowing() && !hasShowingChild(w)) {
                    return (Dialog) w;
                }
            }
        }
        throw new AssertionError("no dialog");
    }

    private static boolean hasShowingChild(Window w) {
        for (Window o : w.getOwnedWindows()) {
            if (o.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** Presses the button of the given text of the dialog, and waits for what it does. */
    private static void press(Dialog d, String text) throws Exception {
        // Queued rather than run and waited for, since the click may open a modal dialog.
        SwingUtilities.invokeLater(() -> {
            for (AbstractButton b : find(d, AbstractButton.class)) {
                if (text.equals(b.getText())) {
                    b.doClick();
                    return;
                }
            }
        });
        // The sleep gives the click and any dialog it opens time; the empty invokeAndWait then
        // returns once events queued before it have run.
        Thread.sleep(300);
        SwingUtilities.invokeAndWait(() -> { });
    }

    private static void type(Dialog d, String text) throws Exception {
        // The dialog's first text field.
        SwingUtilities.invokeAndWait(() -> find(d, JTextField.class).get(0).setText(text));
    }

    @Test
    public void aNewGroupRefusesAnEmptyNameOrOneWithAQuoteOrSemicolon() throws Exception {
        choose(0, "new_group_command");
        Dialog groupDialog = dialog();
        // For each bad name, OK raises a second dialog; its OK closes it and the group dialog
        // stays open.
        for (String bad : new String[] {"", "Lakes'", "Lakes;"}) {
            type(groupDialog, bad);
            press(groupDialog, "OK");
            Dialog refusal = dialog();
            assertNotSame(groupDialog, refusal);
            press(refusal, "OK");
            assertTrue(groupDialog.isShowing());
        }
        type(groupDialog, "Lakes");
        press(groupDialog, "OK");
        // The new group is added last, at level 1.
        List<String> withGroup = List.of("Brasil", " Estados", " Capitais", " Municipios", "  Municipios", " Lakes");
        assertEquals(withGroup, rows());
        assertEquals(withGroup, rowsOnNewConnection());
    }

    @Test
    public void aGroupIsRenamed() throws Exception {
        // Row 3 is the group Municipios; its item is found by text.
        choose(3, "Rename group");
        Dialog d = dialog();
        type(d, "Water");
        press(d, "OK");
        assertEquals(" Water", rows().get(3));
        assertEquals(" Water", rowsOnNewConnection().get(3));
    }

    @Test
    public void theProjectionIsEditedAndShown() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // Projection editing is turned on and the tree rebuilt, so the view's popup offers the
            // edit item.
            _tree.setProjectionEditable(true);
            _tree.rebuild();
        });
        choose(0, "view_proj_edit_command");
        Dialog d = dialog();
        SwingUtilities.invokeAndWait(() -> {
            JComboBox<?> projections = find(d, JComboBox.class).get(0);
            for (int i = 0; i < projections.getItemCount(); i++) {
                // Every item containing "Mercator" is selected in turn, so the last match stays
                // chosen.
                if (projections.getItemAt(i).toString().contains("Mercator")) {
                    projections.setSelectedIndex(i);
                }
            }
        });
        press(d, "OK");
        assertEquals("Mercator", TdkSetup.getPersistenceService().getView(_view).getProjection().getName());
        SwingUtilities.invokeAndWait(() -> _tree.setProjectionEditable(false));
        // Reopened with editing off, so the view's popup offers the show item instead.
        rowsOnNewConnection();
        choose(0, "show_proj_command");
        Dialog shown = dialog();
        // The view's projection name shown in an italic HTML label.
        assertTrue(find(shown, JLabel.class).stream().anyMatch(l -> "<HTML><I>Mercator</I></HTML>".equals(l.getText())));
        press(shown, "OK");
    }

    @Test
    public void theViewIsSavedWithTheNameEditedInTheTree() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // Editing starts on the view row; the text is set in the editor component and
            // stopEditing commits it to the node.
            _tree.startEditingAtPath(_tree.getPathForRow(0));
            ((JTextField) _tree.getCellEditor().getTreeCellEditorComponent(_tree, row(0), true, true, false, 0))
                    .setText("Brazil");
            _tree.stopEditing();
        });
        assertEquals("Brazil", rows().get(0));
        // Saving stores the renamed view, which the reload then shows.
        choose(0, "view_save_command");
        assertEquals("Brazil", rowsOnNewConnection().get(0));
    }

    @Test
    public void allThemesAreHiddenAndShown() throws Exception {
        choose(0, "view_hide_all_command");
        // Waits for the queued click to run before reconnecting.
        SwingUtilities.invokeAndWait(() -> { });
        rowsOnNewConnection();
        // Rows 1, 2 and 4 are the three themes: Estados, Capitais and Municipios in the group.
        assertFalse(row(1).isChecked() || row(2).isChecked() || row(4).isChecked());
        choose(0, "view_show_all_command");
        SwingUtilities.invokeAndWait(() -> { });
        rowsOnNewConnection();
        assertTrue(row(1).isChecked() && row(2).isChecked() && row(4).isChecked());
    }

    @Test
    public void aThemesPropertiesAreEdited() throws Exception {
        choose(1, "theme_properties_command");
        Dialog d = dialog();
        SwingUtilities.invokeAndWait(() -> {
            for (JTextField f : find(d, JTextField.class)) {
                // The name field is found by its current text.
                if (f.getText().equals("Estados")) {
                    f.setText("Provinces");
                }
            }
        });
        press(d, "OK");
        assertEquals(" Provinces", rows().get(1));
        assertEquals(" Provinces", rowsOnNewConnection().get(1));
    }

    @Test
    public void aThemeAndAGroupAreRemovedOnceConfirmed() throws Exception {
        choose(1, "theme_remove_command");
        // Cancel leaves all five rows.
        press(dialog(), "Cancel");
        assertEquals(5, rows().size());
        choose(1, "theme_remove_command");
        press(dialog(), "OK");
        // With Estados gone, row 2 is the group; removing it takes its theme too, leaving Brasil
        // and Capitais.
        choose(2, "group_remove_command");
        press(dialog(), "OK");
        assertEquals(List.of("Brasil", " Capitais"), rows());
        assertEquals(List.of("Brasil", " Capitais"), rowsOnNewConnection());
    }

    @Test
    public void aThemeAndAGroupAreFitted() throws Exception {
        choose(1, "Fit theme");
        SwingUtilities.invokeAndWait(() -> { });
        Envelope states = _display.getWindow();
        // The box is given as x from -53 to -37.5 and y from -25.3 to -8.5.
        assertTrue(fits(states, new Envelope(-53, -37.5, -25.3, -8.5)), states.toString());
        choose(3, "Fit group");
        SwingUtilities.invokeAndWait(() -> { });
        Envelope group = _display.getWindow();
        assertTrue(fits(group, new Envelope(-46.83, -38.3, -23.75, -12.77)), group.toString());
    }

    /** The window holds the box, with a border but no more. */
    private static boolean fits(Envelope window, Envelope box) {
        // Worked: a box 15.5 wide and 16.8 high in a window 18 wide and 19 high gives min(1.16,
        // 1.13) = 1.13, below 1.3, so it fits.
        return window.contains(box)
                && Math.min(window.getWidth() / box.getWidth(), window.getHeight() / box.getHeight()) < 1.3;
    }

    @Test
    public void aThemeIsIdentifiedUntilItIsHidden() throws Exception {
        // With keeping turned off, hiding a theme drops its identified objects.
        _module.setKeepSelectionAfterThemeIsHidden(false);
        choose(1, "Identify theme objects");
        SwingUtilities.invokeAndWait(() -> { });
        // Identifying Estados gives four objects.
        assertEquals(4, _module.getIdentifiedObjects().size());
        choose(1, "Remove theme identification");
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(0, _module.getIdentifiedObjects().size());
        choose(1, "Identify theme objects");
        // Unchecking the row hides the theme, which clears the identification.
        SwingUtilities.invokeAndWait(() -> row(1).setChecked(false));
        assertEquals(0, _module.getIdentifiedObjects().size());
    }

    @Test
    public void aThemesReferenceScaleIsTheMapsScale() throws Exception {
        choose(1, "Set reference scale");
        // OK takes the map's scale as the reference scale.
        press(dialog(), "OK");
        TdkThemeGID states = ((TdkThemeLegendElement) row(1)).getGID();
        double scale = TdkSetup.getPersistenceService().getTheme(states).getReferenceScale();
        assertTrue(scale > 0);
        rowsOnNewConnection();
        // The stored scale reads the same after the database is reopened.
        assertEquals(scale, TdkSetup.getPersistenceService().getTheme(states).getReferenceScale());
    }

    @Test
    public void aThematicLegendIsMadeForATheme() throws Exception {
        choose(1, "theme_thematic_command");
        Dialog d = dialog();
        SwingUtilities.invokeAndWait(() -> {
            // Every combo holding an item with the unique-value id is set to it.
            for (JComboBox<?> combo : find(d, JComboBox.class)) {
                for (int i = 0; i < combo.getItemCount(); i++) {
                    if (combo.getItemAt(i) instanceof TdkItemComboBox
                            && ((TdkItemComboBox) combo.getItemAt(i)).getId() == TeGroupingMode.TeUniqueValue) {
                        combo.setSelectedIndex(i);
                    }
                }
            }
        });
        // Generate builds the legends in the dialog; OK stores them in the theme.
        press(d, "Generate");
        press(d, "OK");
        TdkThemeGID states = ((TdkThemeLegendElement) row(1)).getGID();
        // One legend per distinct value, four for Estados.
        assertEquals(4, TdkSetup.getPersistenceService().getTheme(states).getLegends().size());
        rowsOnNewConnection();
        assertEquals(4, TdkSetup.getPersistenceService().getTheme(states).getLegends().size());
        // The grouping mode is stored with the legends and survives the reopen.
        assertEquals(TeGroupingMode.TeUniqueValue, TdkSetup.getPersistenceService().getTheme(states).getGroupingMode());
    }
}

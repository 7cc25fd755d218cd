package org.obritix.jtdk.desktop.components.treeview;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.obritix.jtdk.core.TdkDefaultInitializer;
import org.obritix.jtdk.core.swig.TdkAbstractPersistenceService;
import org.obritix.jtdk.core.swig.TdkConDescriptor;
import org.obritix.jtdk.core.swig.TdkLayerGID;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TdkThemeGroup;
import org.obritix.jtdk.core.swig.TdkThemeGroupGID;
import org.obritix.jtdk.core.swig.TdkView;
import org.obritix.jtdk.core.swig.TdkViewGID;
import org.obritix.jtdk.core.swig.TeDBConnectionsPool;
import org.obritix.jtdk.core.swig.TeDatumFactory;
import org.obritix.jtdk.core.swig.TeProjection;
import org.obritix.jtdk.core.swig.TeProjectionFactory;
import org.obritix.jtdk.core.swig.TeProjectionParams;

/**
 * The tree of a view with themes States and Capitals around a group holding Rivers, on a database
 * of the engine's stand-in: what the tree shows, and what its jobs leave on a new connection.
 */
public class TdkTreeViewTest {
    @TempDir
    Path _dir;

    protected String _key;
    protected TdkViewGID _view;
    protected TdkTreeView _tree;
    protected JFrame _frame;

    protected static TeProjection latLong() {
        TeProjectionParams params = new TeProjectionParams();
        params.setName("LatLong");
        params.setDatum(TeDatumFactory.make("SAD69"));
        return TeProjectionFactory.make(params);
    }

    @BeforeEach
    public void start() throws Exception {
        new TdkDefaultInitializer().initializeTdkLogParams(TdkDefaultInitializer.LOG_ERROR);
        System.setProperty("tdkjavabinding.dir", _dir.toString());
        _key = connect();
        TdkAbstractPersistenceService ps = TdkSetup.getPersistenceService();
        TdkLayerGID layer = ps.createLayer("states", _key, latLong(), 1);
        _view = ps.insertView(_key, new TdkView("Brazil", latLong()));
        ps.createThemeInDB("States", layer, _view, _key);
        TdkThemeGroupGID group = ps.insertThemeGroup(_key, new TdkThemeGroup("Group", _view));
        ps.createThemeInDB("Rivers", layer, _view, _key, "", group);
        ps.createThemeInDB("Capitals", layer, _view, _key);
        reconnect();
        SwingUtilities.invokeAndWait(() -> {
            _tree = new TdkTreeView(new TdkLegendElementFactory());
            new TdkTreeViewController(_tree);
            _frame = new JFrame("tree");
            _frame.getContentPane().add(new JScrollPane(_tree));
            _frame.setSize(300, 400);
            _frame.setVisible(true);
            _tree.setView(_view);
        });
    }

    @AfterEach
    public void stop() throws Exception {
        SwingUtilities.invokeAndWait(() -> _frame.dispose());
        TeDBConnectionsPool.clearAllDBConnections();
    }

    private String connect() {
        TdkConDescriptor descriptor = TdkConDescriptor.createConDescriptor("Ado;" + _dir.resolve("tree.mdb"));
        assertTrue(TeDBConnectionsPool.connectDatabase(descriptor.getDbKey()));
        return descriptor.getDbKey();
    }

    /** Closes the database, saving it, and opens it again. */
    protected void reconnect() {
        TeDBConnectionsPool.clearAllDBConnections();
        _key = connect();
        _view = new TdkViewGID(_key, 1);
    }

    /** The captions of the tree's rows, one space of indent a level. */
    protected List<String> rows() throws Exception {
        List<String> rows = new ArrayList<String>();
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < _tree.getRowCount(); i++) {
                TdkLegendElement e = (TdkLegendElement) _tree.getPathForRow(i).getLastPathComponent();
                rows.add(" ".repeat(e.getLevel()) + e.getRenderParams().getCaption());
            }
        });
        return rows;
    }

    protected TdkLegendElement row(int i) {
        return (TdkLegendElement) _tree.getPathForRow(i).getLastPathComponent();
    }

    /** The view as a new tree shows it after the database is closed and opened again. */
    protected List<String> rowsOnNewConnection() throws Exception {
        SwingUtilities.invokeAndWait(() -> _tree.setView(null));
        reconnect();
        SwingUtilities.invokeAndWait(() -> _tree.setView(_view));
        return rows();
    }

    @Test
    public void viewThemesAndGroupInTheViewsOrderAndTheCheckBoxIsTheVisibility() throws Exception {
        assertEquals(List.of("Brazil", " States", " Group", "  Rivers", " Capitals"), rows());
        SwingUtilities.invokeAndWait(() -> {
            Rectangle r = _tree.getRowBounds(1);
            _tree.dispatchEvent(new MouseEvent(_tree, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK,
                    r.x + 8, r.y + r.height / 2, 1, false, MouseEvent.BUTTON1));
            // a click on the caption leaves the check box alone
            _tree.dispatchEvent(new MouseEvent(_tree, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK,
                    r.x + r.width - 5, r.y + r.height / 2, 1, false, MouseEvent.BUTTON1));
        });
        TdkThemeGID states = ((TdkThemeLegendElement) row(1)).getGID();
        assertFalse(TdkSetup.getPersistenceService().getTheme(states).isVisible());
        assertEquals(" States", rowsOnNewConnection().get(1));
        assertFalse(row(1).isChecked());
        assertTrue(row(4).isChecked());
    }

    @Test
    public void aThemeDraggedOntoTheGroupMovesIntoIt() throws Exception {
        Robot robot = new Robot();
        robot.setAutoDelay(30);
        Point from = new Point();
        Point to = new Point();
        SwingUtilities.invokeAndWait(() -> {
            Rectangle r = _tree.getRowBounds(4);
            from.setLocation(r.x + r.width - 10, r.y + r.height / 2);
            SwingUtilities.convertPointToScreen(from, _tree);
            r = _tree.getRowBounds(2);
            to.setLocation(r.x + r.width - 10, r.y + r.height / 2);
            SwingUtilities.convertPointToScreen(to, _tree);
        });
        robot.waitForIdle();
        robot.mouseMove(from.x, from.y);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        for (int i = 1; i <= 10; i++) {
            robot.mouseMove(from.x, from.y + (to.y - from.y) * i / 10);
        }
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        robot.waitForIdle();
        Thread.sleep(300);
        robot.waitForIdle();
        List<String> moved = List.of("Brazil", " States", " Group", "  Rivers", "  Capitals");
        assertEquals(moved, rows());
        assertEquals(moved, rowsOnNewConnection());
    }
}

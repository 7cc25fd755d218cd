/*
 * Checks the style dialog built on a legend entry and a style index: the styles it gives back are
 * composites wrapping copies of the entry's styles, so changes made to the entry after
 * construction do not reach them. Bitmap grids, line types, tabbed layers and the character table
 * are driven through Swing components found by their localized text from TdkComponentsI18n, since
 * the tests hold no direct references to them. Each test sets up the engine first. editBitmap
 * clicks grid cells with a real Robot and the bitmap dialog must be on top, so those tests need a
 * screen.
 */
package org.obritix.jtdk.desktop.components.dialogs.style;

import static org.junit.jupiter.api.Assertions.*;
import static org.obritix.jtdk.desktop.components.dialogs.TdkDialogTestSupport.*;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.obritix.jtdk.core.TdkDefaultInitializer;
import org.obritix.jtdk.core.swig.TdkLineStyleBasic;
import org.obritix.jtdk.core.swig.TdkLineStyleComposite;
import org.obritix.jtdk.core.swig.TdkLineStylePeriodicSymbol;
import org.obritix.jtdk.core.swig.TdkPointStyleBitmap;
import org.obritix.jtdk.core.swig.TdkPointStyleComposite;
import org.obritix.jtdk.core.swig.TdkPolygonStyleBasic;
import org.obritix.jtdk.core.swig.TdkPolygonStyleBitmap;
import org.obritix.jtdk.core.swig.TdkPolygonStyleComposite;
import org.obritix.jtdk.core.swig.TeLegendEntry;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStyleCharTableDlg;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePolygonBitmapTableRenderer;

/** The style dialog opened on a legend entry edits copies of its styles and gives them back. */
public class TdkMainStyleDlgTest {

	@Test
	public void aLegendEntrysStylesComeBackAsCompositesOfCopies() {
		// The engine is set up before any legend entry or style is made.
		new TdkDefaultInitializer().initializeTdk();
		TeLegendEntry entry = new TeLegendEntry();
		entry.setColor(Color.RED);
		// Index 1 holds the polygon style, which the entry's setColor made red.
		TdkPolygonStyleBasic fill = (TdkPolygonStyleBasic) entry.getStyle(1);
		TdkMainStyleDlg dialog = new TdkMainStyleDlg(new JFrame(), entry, null, 7);
		// The entry's own fill turns blue after the dialog is built; the edited layers below are
		// still red.
		fill.setColor(Color.BLUE);

		TeLegendEntry edited = dialog.getEditedLegendEntry();
		// Each style kind comes back as a composite; the polygon one has one layer.
		TdkPolygonStyleComposite polygons = assertInstanceOf(TdkPolygonStyleComposite.class, edited.getStyle(1));
		assertEquals(1, polygons.getStyles().size());
		assertEquals(Color.RED, polygons.getStyles().get(0).getColor());
		assertInstanceOf(TdkLineStyleComposite.class, edited.getStyle(2));
		// The point style at index 4 comes back red as well.
		assertEquals(Color.RED, assertInstanceOf(TdkPointStyleComposite.class, edited.getStyle(4)).getColor());
		// The copied polygon layer keeps a contour line.
		assertNotNull(((TdkPolygonStyleComposite) dialog.getEditedPolygonStyle()).getStyles().get(0).getContour());
	}

	@Test
	public void bitmapLayersAreChosenEditedAndKept() throws Exception {
		new TdkDefaultInitializer().initializeTdk();
		TeLegendEntry entry = new TeLegendEntry();
		entry.setColor(Color.RED);
		// Index 1 opens the dialog on the polygon style.
		TdkMainStyleDlg polygons = onEdt(() -> new TdkMainStyleDlg(new JFrame(), entry, null, 1));
		String bitmapItem = TdkComponentsI18n.getString("STYLE_DIALOG_BITMAP");
		// The fill-type combo is picked as the one whose tenth item, index 9, is the localized
		// bitmap entry, so the test does not rest on the order of the combos.
		JComboBox<?> types = find(polygons.getContentPane(), JComboBox.class).stream()
				.filter(c -> c.getItemCount() > 9 && bitmapItem.equals(c.getItemAt(9))).findFirst().get();
		// Choosing bitmap turns the polygon layer into a bitmap fill.
		SwingUtilities.invokeAndWait(() -> types.setSelectedIndex(9));
		editBitmap(polygons, true);
		TdkPolygonStyleBitmap fill = assertInstanceOf(TdkPolygonStyleBitmap.class,
				((TdkPolygonStyleComposite) polygons.getEditedPolygonStyle()).getStyles().get(0));
		// A new bitmap fill is 16 wide until a width is picked below.
		assertEquals(16, fill.getWidth());
		assertTrue(fill.getBit(2, 1) && fill.getBit(3, 1));
		assertFalse(fill.getBit(1, 1));
		// the same cells clicked again, then the grid's window closed: its edits are dropped
		editBitmap(polygons, false);
		assertTrue(fill.getBit(2, 1) && fill.getBit(3, 1));
		// a width chosen in the fill's table resizes the bitmap
		show(polygons);
		// The width table is the showing JTable whose column 1 renders with the polygon bitmap
		// renderer; the dialog is shown first so isShowing can select it.
		JTable sizes = find(polygons.getContentPane(), JTable.class).stream().filter(t -> t.isShowing()
				&& t.getColumnModel().getColumn(1).getCellRenderer() instanceof TdkStylePolygonBitmapTableRenderer)
				.findFirst().get();
		SwingUtilities.invokeAndWait(() -> {
			// The table is painted at once, as it would be on screen, before its cell is edited.
			sizes.paintImmediately(sizes.getBounds());
			// Row 2, column 1 holds the width; choosing "30" in its combo editor makes the fill 30
			// wide.
			sizes.editCellAt(2, 1);
			((JComboBox<?>) sizes.getEditorComponent()).setSelectedItem("30");
		});
		assertEquals(30, fill.getWidth());
		// Disposed before its entry is read, so the entry comes from a closed dialog.
		SwingUtilities.invokeAndWait(polygons::dispose);

		// an entry with bitmap layers opens, and its point layer is kept and edited
		TeLegendEntry edited = polygons.getEditedLegendEntry();
		// An 8 by 8 point bitmap is put at index 4, so the next dialog opens on an entry holding a
		// point bitmap layer.
		TdkPointStyleBitmap dot = new TdkPointStyleBitmap();
		dot.setDimensions(8, 8);
		edited.setStyle(dot, 4);
		// Index 4 opens the second dialog on the point style.
		TdkMainStyleDlg points = onEdt(() -> new TdkMainStyleDlg(new JFrame(), edited, null, 4));
		editBitmap(points, true);
		TdkPointStyleBitmap mark = assertInstanceOf(TdkPointStyleBitmap.class,
				((TdkPointStyleComposite) points.getEditedPointStyle()).getStyles().get(0));
		assertTrue(mark.getBit(2, 1) && mark.getBit(3, 1));
		// The polygon bitmap layer made in the first dialog is still in the second dialog's entry.
		assertInstanceOf(TdkPolygonStyleBitmap.class, assertInstanceOf(TdkPolygonStyleComposite.class,
				points.getEditedLegendEntry().getStyle(1)).getStyles().get(0));
	}

	@Test
	public void aPeriodicSymbolLineOpensAndIsChosenForAContour() throws Exception {
		new TdkDefaultInitializer().initializeTdk();
		TeLegendEntry entry = new TeLegendEntry();
		// A periodic symbol line at index 2, the line style.
		entry.setStyle(new TdkLineStylePeriodicSymbol(), 2);
		TdkMainStyleDlg lines = onEdt(() -> new TdkMainStyleDlg(new JFrame(), entry, null, 2));
		// The line-type combo shows item 5 for a periodic symbol line; the same index is chosen
		// for the contour below.
		assertEquals(5, lineTypes(lines).get(0).getSelectedIndex());

		TdkPolygonStyleBasic fill = new TdkPolygonStyleBasic();
		fill.setContour(new TdkLineStyleBasic());
		// The entry's polygon style is replaced with a basic fill whose contour is a basic line.
		entry.setStyle(fill, 1);
		TdkMainStyleDlg polygons = onEdt(() -> new TdkMainStyleDlg(new JFrame(), entry, null, 1));
		SwingUtilities.invokeAndWait(() -> {
			// The second tab of the fill pane holds the contour, whose combo is the second one
			// lineTypes returns.
			tabs(polygons, "STYLE_DIALOG_FILL").setSelectedIndex(1);
			lineTypes(polygons).get(1).setSelectedIndex(5);
		});
		TdkLineStyleComposite contour = assertInstanceOf(TdkLineStyleComposite.class,
				((TdkPolygonStyleComposite) polygons.getEditedPolygonStyle()).getStyles().get(0).getContour());
		// The contour comes back as a composite whose first layer is a periodic symbol line.
		assertInstanceOf(TdkLineStylePeriodicSymbol.class, contour.getStyles().get(0));
	}

	@Test
	public void aLayerIsAddedToTheInnerTabShownAfterTheOuterTabChanges() throws Exception {
		new TdkDefaultInitializer().initializeTdk();
		// An empty entry opened at index 2.
		TdkMainStyleDlg dialog = onEdt(() -> new TdkMainStyleDlg(new JFrame(), new TeLegendEntry(), null, 2));
		JTabbedPane kinds = tabs(dialog, "STYLE_DIALOG_POINT");
		SwingUtilities.invokeAndWait(() -> {
			// The outer pane changes first, then the point pane moves off its second tab and back,
			// so the add acts on the tab shown after that change.
			tabs(dialog, "STYLE_DIALOG_BORDER").setSelectedIndex(1);
			kinds.setSelectedIndex(0);
			kinds.setSelectedIndex(1);
		});
		// The add button has no text and is found by its tooltip.
		click(find(dialog.getContentPane(), JButton.class).stream()
				.filter(b -> TdkComponentsI18n.getString("STYLE_DIALOG_ADD").equals(b.getToolTipText())).findFirst().get());
		TdkLineStyleComposite lineLayers = (TdkLineStyleComposite) dialog.getEditedLineStyle();
		assertEquals(1, lineLayers.getStyles().size());
		// One line layer, whose vertex style holds one point layer: the add went to the point
		// layers of the vertex, not to the lines.
		assertEquals(1, assertInstanceOf(TdkPointStyleComposite.class, lineLayers.getStyles().get(0).getVertexStyle())
				.getStyles().size());
	}

	@Test
	public void aCharacterOutsideTheTableIsNotChosen() throws Exception {
		// The character table takes a default JTable font, black, and a new unshown dialog as
		// owner.
		TdkStyleCharTableDlg table = onEdt(() -> new TdkStyleCharTableDlg(new JTable().getFont(), Color.BLACK, new JDialog()));
		JTextField typed = find(table.getContentPane(), JTextField.class).get(0);
		// typed into the field, which is not focused here
		SwingUtilities.invokeAndWait(() -> {
			for (char c : new char[] { 'A', '\u20ac' })
				for (KeyListener l : typed.getKeyListeners())
					l.keyTyped(new KeyEvent(typed, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
		});
		// OK is found by its literal text "Ok".
		click(find(table.getContentPane(), JButton.class).stream().filter(b -> "Ok".equals(b.getText())).findFirst().get());
		// The second character did not replace the first.
		assertEquals("A", table.getSelectedChar());
	}

	/** The line type combos: the line tab's, then the polygon contour's. */
	private static List<JComboBox> lineTypes(TdkMainStyleDlg dialog) {
		// Line-type combos are the ones whose first item is the localized solid-line label, in the
		// order find returns them.
		String solid = TdkComponentsI18n.getString("STYLE_DIALOG_CONTINUED");
		return find(dialog.getContentPane(), JComboBox.class).stream()
				.filter(c -> c.getItemCount() > 0 && solid.equals(c.getItemAt(0))).collect(Collectors.toList());
	}

	/** The tabbed pane whose first tab has the text of the key. */
	private static JTabbedPane tabs(TdkMainStyleDlg dialog, String key) {
		// get() throws when no pane's first tab matches, failing the test.
		return find(dialog.getContentPane(), JTabbedPane.class).stream()
				.filter(t -> TdkComponentsI18n.getString(key).equals(t.getTitleAt(0))).findFirst().get();
	}

	/**
	 * Presses the dialog's Edit bitmap button, clicks cells 2 and 3 of line 1 of the bitmap's grid and
	 * presses OK, or closes the grid's window.
	 */
	private static void editBitmap(TdkMainStyleDlg dialog, boolean ok) throws Exception {
		// The edit button is the visible one whose text ends in "bitmap", in any case.
		JButton edit = find(dialog.getContentPane(), JButton.class).stream()
				.filter(b -> b.isVisible() && b.getText().toLowerCase().endsWith("bitmap")).findFirst().get();
		// Clicked through later, since the grid it opens is modal and would block this thread.
		later(edit::doClick);
		TdkStyleBitmapDlg grid = showing(TdkStyleBitmapDlg.class);
		JTable table = find(grid.getContentPane(), JTable.class).get(0);
		Robot robot = new Robot();
		for (int column = 2; column <= 3; column++) {
			// Centre of the cell in table coordinates, converted to screen coordinates for the
			// Robot.
			Rectangle cell = table.getCellRect(1, column, false);
			Point p = new Point(cell.x + cell.width / 2, cell.y + cell.height / 2);
			SwingUtilities.convertPointToScreen(p, table);
			robot.mouseMove(p.x, p.y);
			robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
			robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
			// Each click is processed before the next one moves the mouse.
			robot.waitForIdle();
		}
		if (ok)
			click(find(grid.getContentPane(), JButton.class).stream()
					.filter(b -> TdkComponentsI18n.getString("STYLE_DIALOG_OK").equals(b.getText())).findFirst().get());
		else
			SwingUtilities.invokeAndWait(() -> grid.dispatchEvent(new WindowEvent(grid, WindowEvent.WINDOW_CLOSING)));
		// the Edit bitmap button's action goes on once the grid's modal loop has ended
		SwingUtilities.invokeAndWait(() -> { });
	}
}

/*
 * Exercises the style library dialog against a database that starts with one empty library, Base.
 * Buttons and menu items are found by their translated text, while combos, lists and text fields
 * are found in layout order. Option panes are answered through answer. After each step, the
 * library names and the style count of each library are read back from the database by libraries
 * and styles. The first test walks through saving, renaming, selecting, copying and deleting; the
 * second exports Base to a file and imports it back under a name typed into the prompt.
 */
package org.obritix.jtdk.desktop.components.dialogs;

import static org.junit.jupiter.api.Assertions.*;
import static org.obritix.jtdk.desktop.components.dialogs.TdkDialogTestSupport.*;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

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
import org.obritix.jtdk.desktop.components.dialogs.style.TdkStyleLibraryDlg;

/** The style library dialog saves, renames, selects, copies and deletes styles and libraries of the database. */
public class TdkStyleLibraryDlgTest
{
  @TempDir
  Path _dir;

  /**
   * Key of this test's database, used both by the dialogs and by the read-back helpers.
   */
  String _key;

  TdkAbstractPersistenceService _service;

  @BeforeEach
  public void connect()
  {
    new TdkDefaultInitializer().initializeTdk();
    _key = TdkConDescriptor.createConDescriptor("Ado;" + _dir.resolve("styles.mdb")).getDbKey();
    assertTrue(TeDBConnectionsPool.connectDatabase(_key));
    _service = TdkSetup.getPersistenceService();
    TdkStyleLibrary library = new TdkStyleLibrary();
    library.setName("Base");
    // Base becomes the first library in every list checked below.
    assertTrue(_service.insertStyleLibrary(_key, library));
  }

  @AfterEach
  public void close()
  {
    TeDBConnectionsPool.clearAllDBConnections();
  }

  @Test
  public void stylesAndLibrariesAreSavedSelectedCopiedAndDeleted() throws Exception
  {
    TdkLineStyleBasic road = new TdkLineStyleBasic();
    road.width(4);
    // This dialog is given a style to save. Its owner is a JDialog that is never shown.
    TdkStyleLibraryDlg save = onEdt(() -> new TdkStyleLibraryDlg(new JDialog(), road, _key));
    // a library name in use is refused with a message
    answer(() -> text(save, "STYLE_DIALOG_CREATE").doClick(), "Base");
    // Base is taken, so after the name prompt a second pane reports the clash. Answering it with
    // null only presses OK.
    answer(null);
    assertEquals(List.of("Base"), libraries());
    answer(() -> text(save, "STYLE_DIALOG_CREATE").doClick(), "Roads");
    // Roads is added after Base, with no styles yet.
    assertEquals(List.of("Base", "Roads"), libraries());
    JComboBox names = find(save.getContentPane(), JComboBox.class).get(0);
    // Selecting Roads, index 1, makes it the library that saves go into.
    SwingUtilities.invokeAndWait(() -> names.setSelectedIndex(1));
    SwingUtilities.invokeAndWait(() -> {
      find(save.getContentPane(), JTextField.class).get(0).setText("highway");
      text(save, "STYLE_DIALOG_SAVE").doClick();
    });
    // styles() counts per library in load order: Base 0, Roads 1.
    assertEquals(List.of(0, 1), styles());
    // the combo still names the library listed, which the next save takes
    assertEquals("Roads", names.getSelectedItem());
    SwingUtilities.invokeAndWait(() -> {
      find(save.getContentPane(), JTextField.class).get(0).setText("lane");
      text(save, "STYLE_DIALOG_SAVE").doClick();
    });
    // lane is a new name, so Roads now holds two styles.
    assertEquals(List.of(0, 2), styles());
    assertEquals("Roads", names.getSelectedItem());
    JList listed = find(save.getContentPane(), JList.class).get(0);
    assertEquals(2, listed.getModel().getSize());
    // a style chosen in the list is renamed
    SwingUtilities.invokeAndWait(() -> {
      listed.setSelectedIndex(1);
      find(save.getContentPane(), JTextField.class).get(0).setText("path");
      // With a style selected, saving under a new name renames it instead of adding one, so the
      // counts stay at 0 and 2.
      text(save, "STYLE_DIALOG_SAVE").doClick();
    });
    TdkStyleLibraryVector all = new TdkStyleLibraryVector();
    _service.loadStyleLibraries(_key, all);
    // all.get(1) is Roads, and its style 1 was lane.
    assertEquals("path", all.get(1).getStyles().get(1).getName());
    assertEquals(List.of(0, 2), styles());

    // Built with no style, this dialog picks a style instead of saving one.
    TdkStyleLibraryDlg select = onEdt(() -> new TdkStyleLibraryDlg(new JDialog(), null, _key));
    SwingUtilities.invokeAndWait(() -> find(select.getContentPane(), JComboBox.class).get(0).setSelectedIndex(1));
    JList list = find(select.getContentPane(), JList.class).get(0);
    SwingUtilities.invokeAndWait(() -> {
      list.setSelectedIndex(0);
      text(select, "STYLE_DIALOG_SELECTION").doClick();
    });
    TdkStyle selected = select.getSelectedStyle();
    // Selection returns the first Roads style, highway, with the width of 4 that the saved road
    // style had.
    assertEquals("highway", selected.getName());
    assertEquals(4, ((TdkLineStyleBasic) selected).width());

    SwingUtilities.invokeAndWait(() -> list.setSelectedIndex(0));
    // Copy asks for a name; the copy road is added to Roads, which goes from 2 styles to 3.
    answer(() -> menuItem(select, "STYLE_DIALOG_COPY").doClick(), "road");
    assertEquals(List.of(0, 3), styles());
    SwingUtilities.invokeAndWait(() -> {
      list.setSelectedIndex(0);
      // This runs inside invokeAndWait, which would hang on a modal prompt, so removing a style
      // asks nothing.
      menuItem(select, "STYLE_DIALOG_REMOVE").doClick();
    });
    assertEquals(List.of(0, 2), styles());

    JComboBox shown = find(select.getContentPane(), JComboBox.class).get(0);
    SwingUtilities.invokeAndWait(() -> shown.setSelectedIndex(1));
    // Removing the library opens a pane that is only confirmed. Roads is deleted and the combo
    // drops to one entry.
    answer(() -> text(select, "STYLE_DIALOG_REMOVE").doClick(), null);
    assertEquals(List.of("Base"), libraries());
    assertEquals(1, shown.getItemCount());
  }

  @Test
  public void exportedLibrariesAreImportedUnderANewNameWhenTheirsIsUsed() throws Exception
  {
    TdkLineStyleBasic road = new TdkLineStyleBasic();
    road.setName("road");
    // Puts one style into library id 1, Base, so that the export carries it.
    _service.insertStyle(_key, road, 1);
    TdkStyleLibraryDlg dialog = onEdt(() -> new TdkStyleLibraryDlg(new JDialog(), null, _key));
    File file = _dir.resolve("base.style").toFile();
    later(() -> menuItem(dialog, "STYLE_DIALOG_EXPORT").doClick());
    choose(file);
    // The export runs on the event thread after the chooser closes; a non-empty file shows that it
    // has written.
    waitFor(() -> file.length() > 0);

    later(() -> menuItem(dialog, "STYLE_DIALOG_IMPORT").doClick());
    choose(file);
    // Base is taken, so the import asks for another name, answered with Base 2.
    answer("Base 2");
    assertEquals(List.of("Base", "Base 2"), libraries());
    // Both libraries hold the one road style.
    assertEquals(List.of(1, 1), styles());
    assertEquals(2, find(dialog.getContentPane(), JComboBox.class).get(0).getItemCount());
  }

  /** Chooses the file in the file chooser on screen. */
  private static void choose(File file) throws Exception
  {
    JFileChooser chooser = chooser();
    SwingUtilities.invokeAndWait(() -> {
      chooser.setSelectedFile(file);
      // approveSelection closes the chooser as if its approve button were pressed.
      chooser.approveSelection();
    });
  }

  /** Runs an action that opens an option pane, answers it (with the text, if any) and waits. */
  private static void answer(Runnable action, String text) throws Exception
  {
    later(action);
    answer(text);
  }

  /** Answers the option pane on screen (with the text, if any) and waits for what follows. */
  private static void answer(String text) throws Exception
  {
    // Waits for a pane, then sets its input and OK on the event thread; setting the value is what
    // closes the pane.
    waitFor(() -> optionPane() != null);
    JOptionPane pane = optionPane();
    SwingUtilities.invokeAndWait(() -> {
      if (text != null)
        pane.setInputValue(text);
      pane.setValue(JOptionPane.OK_OPTION);
    });
    waitFor(() -> !pane.isShowing());
    // An empty invokeAndWait returns only after the work queued once the pane closed, so results
    // are read after it.
    SwingUtilities.invokeAndWait(() -> { });
  }

  private List<String> libraries()
  {
    List<String> names = new ArrayList<String>();
    TdkStyleLibraryVector all = new TdkStyleLibraryVector();
    _service.loadStyleLibraries(_key, all);
    // Names come in the order loadStyleLibraries returns, which the list comparisons rely on.
    for (int i = 0; i < all.size(); i++)
      names.add(all.get(i).getName());
    return names;
  }

  private List<Integer> styles()
  {
    List<Integer> counts = new ArrayList<Integer>();
    TdkStyleLibraryVector all = new TdkStyleLibraryVector();
    _service.loadStyleLibraries(_key, all);
    for (int i = 0; i < all.size(); i++)
      counts.add((int) all.get(i).getStyles().size());
    return counts;
  }

  /**
   * Matches a button by its text against the translated string for the key, so the lookup follows
   * the active locale.
   */
  private static AbstractButton text(JDialog dialog, String key)
  {
    for (AbstractButton b : find(dialog.getContentPane(), AbstractButton.class))
      if (TdkComponentsI18n.getString(key).equals(b.getText()))
        return b;
    throw new AssertionError("no button " + key);
  }

  private static AbstractButton menuItem(JDialog dialog, String key)
  {
    // Breadth-first walk of the menu bar. Each element's sub-elements are queued, so items inside
    // menus are reached without opening them.
    List<MenuElement> open = new ArrayList<MenuElement>(List.of(dialog.getJMenuBar().getSubElements()));
    while (!open.isEmpty())
    {
      MenuElement e = open.remove(0);
      if (e instanceof AbstractButton && TdkComponentsI18n.getString(key).equals(((AbstractButton) e).getText()))
        return (AbstractButton) e;
      open.addAll(List.of(e.getSubElements()));
    }
    throw new AssertionError("no menu item " + key);
  }
}

/*
 * Modal Swing dialog that edits six style composites: points, lines, line vertices, polygons,
 * polygon contours and polygon vertices. Each composite holds a list of layered styles. The layer
 * list shows the layers of the active composite, layerIndexSelected_ picks one, and the active
 * tab's combo, property table and action button edit that layer. Nearly every edit goes through
 * update(null, style), which dispatches on dlgState to makePtUpdate, makeLnUpdate or makePlUpdate;
 * these store the style back into the composite at layerIndexSelected_, refresh preview and list,
 * and rebuild the table. The vertex and contour composites are derived from layer 0 of the line
 * and polygon composites and are linked back into those layers on tab switches and when results
 * are read. Components are built lazily by their getters inside initialize, which must run before
 * any update, because update uses the tab panels, combos, tables and renderers those getters
 * create.
 */
package org.obritix.jtdk.desktop.components.dialogs.style;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultSingleSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.swig.TdkLineStyle;
import org.obritix.jtdk.core.swig.TdkLineStyleBasic;
import org.obritix.jtdk.core.swig.TdkLineStyleComposite;
import org.obritix.jtdk.core.swig.TdkLineStylePeriodicSymbol;
import org.obritix.jtdk.core.swig.TdkLineStyleVector;
import org.obritix.jtdk.core.swig.TdkPointStyle;
import org.obritix.jtdk.core.swig.TdkPointStyleBasic;
import org.obritix.jtdk.core.swig.TdkPointStyleBitmap;
import org.obritix.jtdk.core.swig.TdkPointStyleChar;
import org.obritix.jtdk.core.swig.TdkPointStyleComposite;
import org.obritix.jtdk.core.swig.TdkPointStyleImage;
import org.obritix.jtdk.core.swig.TdkPointStyleVector;
import org.obritix.jtdk.core.swig.TdkPolygonStyle;
import org.obritix.jtdk.core.swig.TdkPolygonStyleBasic;
import org.obritix.jtdk.core.swig.TdkPolygonStyleBitmap;
import org.obritix.jtdk.core.swig.TdkPolygonStyleComposite;
import org.obritix.jtdk.core.swig.TdkPolygonStyleImage;
import org.obritix.jtdk.core.swig.TdkPolygonStyleVector;
import org.obritix.jtdk.core.swig.TdkStyle;
import org.obritix.jtdk.core.swig.TeLegendEntry;
import org.obritix.jtdk.core.swig.TeLnBasicType;
import org.obritix.jtdk.core.swig.TePolyBasicType;
import org.obritix.jtdk.core.swig.TePtBasicType;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStyleCharTableDlg;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStyleDefaultTableModel;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStyleLineBasicTableCellEditor;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStyleLineBasicTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStyleLinePeriodicSymbolCellEditor;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStyleLinePeriodicSymbolRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointBasicTableCellEditor;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointBasicTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointBitmapTableCellEditor;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointBitmapTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointCharTableCellEditor;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointCharTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointImageTableCellEditor;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointImageTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePolygonBasicTableCellEditor;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePolygonBasicTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePolygonBitmapTableCellEditor;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePolygonBitmapTableRenderer;
import org.obritix.jtdk.desktop.components.util.TdkDialogUtil;

/**
 * Display a style dialog which can be associated to a theme for a correct data representation.
 *
 * Dialog for editing point, line and polygon styles. The int dlgState tracks which tab is active,
 * and the delete, up, down and library buttons act on that tab. 0 is the starting value and
 * expects a point style. 1 and 2 are the line border and line vertex tabs. 3, 4 and 5 are the
 * polygon fill, border and vertex tabs. As an Observer, update is also called directly with a null
 * Observable and the style to show.
 *
 * Dialog for editing the point and line styles of the selected layer. Edits are passed straight to
 * update with a null Observable.
 *
 * Main style dialog. Builds the point and polygon tabs: their type lists,
 * style tables and edit buttons, and maps polygon basic types to list indexes.
 *
 * Dialog that edits line and point styles in tabbed tables with a live preview. It observes style
 * changes through update. Every component is built lazily by its getter, so each getter can be
 * called repeatedly and returns the same instance.
 *
 * Style dialog that shows one of six composite styles at a time; dlgState picks the composite, and
 * layerIndexSelected_ picks one of its entries for the list and the editing tables.
 *
 * Dialog for editing point, line and polygon style composites, with tabs for secondary styles. It
 * observes style editors and applies each notified style to the composite selected by dlgState, at
 * the layer given by layerIndexSelected_.
 *
 * Dialog to establish styles.
 *
 * Dialog that edits one of six composite styles at a time; dlgState picks which composite the
 * combos, tables, preview and layer list work on.
 */
@SuppressWarnings("serial")
public class TdkMainStyleDlg extends JDialog implements Observer {
  private Logger _logger = Logger.getLogger(TdkMainStyleDlg.class);

  private static final long serialVersionUID = -9057882322659609368L;
  private JPanel jContentPane = null;
  private JPanel jPanel = null;
  private JButton btnDell = null;
  private JButton btnUp = null;
  private JButton btnDown = null;
  private JPanel jPanel2 = null;
  private JPanel jPanel4 = null;
  private JButton jButton4 = null;
  private JButton jButton5 = null;
  private JButton jButton6 = null;
  private JButton btnOk = null;
  private JPanel jPanel6 = null;
  private JPanel jPanel7 = null;
  private JPanel jPanel8 = null;
  /**
   * Outer tabs in the order point (index 0), line (1) and polygon (2). The polygon tab's index
   * differs from TAB_POLYGON (3), so the change listener converts the index before storing it in
   * dlgState.
   */
  private JTabbedPane allTab_ = null;
  private JPanel ptTab_ = null;
  /**
   * Line sub-tabs: border at 0 and vertex at 1. Adding the selected index to TAB_LINE gives
   * TAB_LINE or TAB_LINE_POINT.
   */
  private JTabbedPane allLnTab_ = null;
  private JPanel lnTab = null;
  private JPanel lnPtTab = null;
  /**
   * Polygon sub-tabs: fill at 0, border at 1 and vertex at 2. Adding the selected index to
   * TAB_POLYGON gives 3, 4 or 5.
   */
  private JTabbedPane allPlTab_ = null;
  /**
   * Point type combo of the point tab. Its eleven entries fix the indexes the code relies on: 0 to
   * 8 are basic symbols looked up through _basicPtStyleMap, 9 is image and 10 is character.
   */
  private JComboBox ptList = null;
  private JLabel jLabel6 = null;
  private JScrollPane jScrollPane1 = null;
  private JTable ptTable_ = null;
  private JButton ptButton = null;
  /**
   * Maps each basic point type to its index in ptList. Image at 9 and character at 10 have no
   * entry.
   *
   * Maps each basic type to its combo index; listeners search it by value, so an index with no
   * entry leaves the basic type unchanged, and an index with several entries gets the last one in
   * iteration order.
   */
  private Map<TePtBasicType, Integer> _basicPtStyleMap;
  /**
   * Line type combo of the line border tab. Entries 0 to 4 are the basic dash types in
   * _basicLnStyleMap, and entry 5 selects a periodic symbol line.
   */
  private JComboBox lnList = null;
  private JLabel jLabel = null;
  private JScrollPane jScrollPane2 = null;
  private JTable lnTable_ = null;
  private JButton lnButton = null;
  /**
   * Maps each basic line type to lnList and plLnList indexes 0 to 4. It is built in getLnList, so
   * getLnListIndex and LineListActionListener need that getter to have run first.
   */
  private Map<TeLnBasicType, Integer> _basicLnStyleMap;
  /**
   * Point type combo of the line vertex tab, with the same eleven entries and index meanings as
   * ptList; it reports changes through PointListActionListener.
   */
  private JComboBox lnPtList = null;
  private JLabel jLabel1 = null;
  private JScrollPane jScrollPane3 = null;
  private JTable lnPtTable_ = null;
  private JButton lnPtButton = null;
  private JPanel plTab_ = null;
  /**
   * Fill type combo: entries 0 to 7 are basic fills in _basicPlStyleMap, 8 is image and 9 is
   * bitmap, matching getPlListIndex and PolygonListActionListener.
   */
  private JComboBox plList = null;
  private JLabel jLabel2 = null;
  private JScrollPane jScrollPane4 = null;
  private JTable plTable_ = null;
  private JButton plButton = null;
  private JPanel plLnTab_ = null;
  /**
   * Line type combo of the polygon border tab, with the same six entries and index meanings as
   * lnList.
   */
  private JComboBox plLnList = null;
  private JLabel jLabel3 = null;
  private JScrollPane jScrollPane5 = null;
  private JTable plLnTable_ = null;
  private JButton plLnButton = null;
  private JPanel plPtTab_ = null;
  /**
   * Point type combo of the polygon vertex tab, with the same eleven entries and index meanings as
   * ptList.
   */
  private JComboBox plPtList = null;
  private JLabel jLabel4 = null;
  private JScrollPane jScrollPane6 = null;
  private JTable plPtTable_ = null;
  private JButton plPtButton = null;
  private JScrollPane jScrollPane7 = null;
  private JTable txTable_ = null;
  private JPanel jPanel13 = null;
  private JPanel jPanel1 = null;
  private JPanel jPanel14 = null;
  /**
   * Preview of the whole composite named by dlgState. The make*Update, move and enable methods
   * give it that composite, and disableSecondaryStyleComponents clears it with null.
   */
  private TdkStylePreviewCanvas previewCanvas = null;
  private JButton btnAdd = null;
  /**
   * Layer list of the active composite. Its selection is kept equal to layerIndexSelected_, and a
   * click on it sets that index and shows the clicked layer.
   */
  private TdkStyleList listCanvas_ = null;
  private JScrollPane jScrollPane = null;

  /**
   * Object responsible for storing point styles being edited.
   */
  private TdkPointStyleComposite ptStyle_ = null;
  /**
   * Object responsible for storing polyline styles being edited.
   */
  private TdkLineStyleComposite lnStyle_ = null;
  // vertex style
  /**
   * Object responsible for storing secondary point styles being edited.
   */
  private TdkPointStyleComposite lnPtStyle_ = null;
  /**
   * Object responsible for storing polygon styles being edited.
   */
  private TdkPolygonStyleComposite plStyle_ = null;
  // polygon contour
  /**
   * Object responsible for storing secondary polyline styles being edited.
   */
  private TdkLineStyleComposite plLnStyle_ = null;
  // vertex of polygon contour
  /**
   * Object responsible for storing secondary point styles being edited.
   */
  private TdkPointStyleComposite plPtStyle_ = null;

  /**
   * Index into the style list of every composite this dialog edits, so it must be valid for each
   * of them.
   *
   * Index of the selected style, used for both lnPtStyle_ and plStyle_ style lists and as the
   * initial combo selection.
   *
   * Index into plPtStyle_.getStyles() of the layer that the point button edits.
   *
   * Index into getStyles() of the composite chosen by dlgState; it must be valid for that
   * composite whenever a tab update or list click runs.
   *
   * Index into the style list of every composite. It is shared by all six composites, so each
   * one being edited must have an entry at this index before an update reaches it.
   *
   * This is an index into the layer list of the group being edited. It is kept in step with the
   * selection in listCanvas_.
   *
   * Index of the layer inside the current composite's style list; every listener reads and
   * replaces the entry at this index, so it must be in range for that list.
   */
  private int layerIndexSelected_ = 0;

  /**
   * Modes of the point buttons ptButton, lnPtButton and plPtButton. The update*Tab methods set the
   * mode from the class of the selected layer, and the button listeners switch on the literal
   * values 0, 1 and 2.
   */
  private static final int BTN_PT_DEFAULT = -1;
  private static final int BTN_PT_BITMAP = 0;
  private static final int BTN_PT_IMAGE = 1;
  private static final int BTN_PT_CHAR = 2;
  // Utilizado para os 3 tipos de simbolos geometricos, para
  // bitmap, imagem e caractere.
  // E do tipo estilo de pontos, as combos e tabelas utilizadas
  // sao as mesmas
  private int ptButtonState_ = BTN_PT_DEFAULT;
  // Utilizado para os 3 tipos de simbolos geometricos, para
  // bitmap, imagem e caractere.
  // E do tipo estilo de pontos, as combos e tabelas utilizadas
  // sao as mesmas
  private int lnPtButtonState_ = BTN_PT_DEFAULT;
  /**
   * -1 means the point button has no action yet. 0, 1 and 2 select bitmap, image and character
   * editing.
   *
   * Button mode codes shared by the three polygon tabs: -1 means no button, 0 means bitmap
   * editing, 1 means image selection and 2 means character selection.
   */
  private int plPtButtonState_ = BTN_PT_DEFAULT;

  private static final int BTN_LN_DEFAULT = -1;
  /**
   * The periodic-symbol mode has the same value as the default, and updateLineTab sets -1 for
   * basic and periodic layers alike. lnButton's listener proceeds only at -1, so whether the
   * button can be used depends on its visibility, which only the periodic branch turns on.
   */
  private static final int BTN_LN_PERIODIC_SYMBOL = BTN_LN_DEFAULT;
  private int lnButtonState_ = BTN_LN_DEFAULT;
  private int plLnButtonState_ = BTN_LN_DEFAULT;

  /**
   * Modes of plButton: updatePolygonTab sets 0 for a bitmap fill, which opens the bitmap editor, 1
   * for an image fill, which opens a file chooser, and -1 for a basic fill, which hides the
   * button.
   */
  private static final int BTN_PL_DEFAULT = -1;
  private static final int BTN_PL_BITMAP = 0;
  private static final int BTN_PL_IMAGE = 1;
  private int plButtonState_ = BTN_PL_DEFAULT;

  /**
   * Values of dlgState. The outer tab positions are 0, 1 and 2, so the listeners map the polygon
   * tab to 3 and add the selected sub-tab index: the line vertex sub-tab gives 1 + 1 = 2, and the
   * polygon vertex sub-tab gives 3 + 2 = 5.
   */
  public static final int TAB_POINT = 0;
  public static final int TAB_LINE = 1;
  public static final int TAB_LINE_POINT = 2;
  public static final int TAB_POLYGON = 3;
  public static final int TAB_POLYGON_LINE = 4;
  public static final int TAB_POLYGON_POINT = 5;
  /**
   * Holds one of the TAB_* constants and starts as TAB_POINT. The tab listener and
   * initializeWithGeonRep set it to TAB_POINT, TAB_LINE or TAB_POLYGON.
   *
   * Chooses the composite that handlePtListChanged reads and writes. Only 0, 2 and 5 are
   * handled.
   *
   * Selects the tab that update() targets. 0 is points, 1 is lines, 2 is a line's secondary
   * points, 3 is polygons, 4 is a polygon's secondary lines and 5 is a polygon's secondary
   * points.
   *
   * 0 point, 1 line, 2 line vertices, 3 polygon, 4 polygon contour, 5 polygon vertices.
   */
  private int dlgState = TAB_POINT;  //points state, others TAB_POLYGON_..
  // Estilo de Pontos
  // 1-Estilo de Linhas
  // 2-Estilo de Pontos de Linhas
  // 3-Estilo de Poligonos
  // 4-Estilo de Linhas de Poligonos
  // 5-Estilo de Pontos os Poligonos
  private TdkStylePointBasicTableRenderer ptBasicTableRenderer_ = null;
  /**
   * Per-tab table renderers. The table getters create them with this dialog as parent, and
   * updateRenderer and the update*Tab methods hand the selected layer to the one matching dlgState
   * and the style's class. Every cell editor built in those methods is constructed around the same
   * renderer instance.
   */
  private TdkStylePointBitmapTableRenderer ptBitmapTableRenderer_ = null;
  private TdkStylePointImageTableRenderer ptImageTableRenderer_ = null;
  private TdkStylePointCharTableRenderer ptCharTableRenderer_ = null;
  private TdkStyleLineBasicTableRenderer lnBasicTableRenderer_ = null;
  private TdkStyleLinePeriodicSymbolRenderer lnPeriodicRenderer_ = null;
  private TdkStylePointBasicTableRenderer lnPtBasicTableRenderer_ = null;
  private TdkStylePointBitmapTableRenderer lnPtBitmapTableRenderer_ = null;
  private TdkStylePointImageTableRenderer lnPtImageTableRenderer_ = null;
  private TdkStylePointCharTableRenderer lnPtCharTableRenderer_ = null;
  private TdkStylePolygonBasicTableRenderer plBasicTableRenderer_ = null;
  private TdkStylePolygonBitmapTableRenderer plBitmapTableRenderer_ = null;
  /**
   * Basic polyline properties renderer.
   */
  private TdkStyleLineBasicTableRenderer plLnBasicTableRenderer_ = null;
  /**
   * Periodic polyline properties renderer.
   */
  private TdkStyleLinePeriodicSymbolRenderer plLnPeriodicRenderer_ = null;
  private TdkStylePointBasicTableRenderer plPtBasicTableRenderer_ = null;
  private TdkStylePointBitmapTableRenderer plPtBitmapTableRenderer_ = null;
  private TdkStylePointImageTableRenderer plPtImageTableRenderer_ = null;
  private TdkStylePointCharTableRenderer plPtCharTableRenderer_ = null;

  /**
   * true unless OK was the last button pressed. It starts true, and Close sets it back to true, so
   * hiding the dialog any other way also reads as not confirmed.
   *
   * cancelled() returns this flag.
   */
  private boolean closeBtnClick_ = true;  //verify if the close button was clicked
  /**
   * While true, updateAllComponents returns without touching any tab.
   *
   * Set while this dialog changes its own combo selection, so that the resulting notification is
   * not applied as a new style.
   */
  private boolean isObserving = false;
  /**
   * Indexed by geometry bit value, not tab position: entries 4, 2 and 1 mark the point, line and
   * polygon tabs for the check icon, and the other seven stay false.
   */
  private List<Boolean> hasTabIcon = new ArrayList<Boolean>();  //contains information if a tab contains a legend entry of the specific geom representation
  /**
   * Legend entry whose point, line and polygon slots the first constructor reads and
   * getEditedLegendEntry writes; it is null with the second constructor.
   */
  private TeLegendEntry entry_;
  /**
   * Key passed to every TdkStyleLibraryDlg this dialog opens, for both selecting and saving.
   */
  private String dbKey_;
  /**
   * Maps each basic fill type to plList indexes 0 to 7; it is built in getPlList.
   */
  private HashMap<TePolyBasicType, Integer> _basicPlStyleMap;
  /**
   * Geometry bit set from the first constructor: 4 points, 2 lines, 1 polygons. It stays 0 with
   * the second constructor.
   */
  private int geoReps_;

  /**
   * Creates the Style Dialog
   *
   * @param frame parent
   * @param geomRep  the geom represetation of the associated theme/layer
   */
  public TdkMainStyleDlg(final Frame frame, final TeLegendEntry entry, final String dbKey, final int geomRep) {
    super(frame);
    // geomRep is read later by initializeWithGeonRep, both to mark tabs with the check icon and to
    // choose which tab opens.
    geoReps_ = geomRep;
    entry_ = entry;
    dbKey_ = dbKey;
    // With no entry the fields are left null, so loadStyles gives each its default basic style.
    if (entry == null) { //layer legend (default)
      ptStyle_ = null;
      lnStyle_ = null;
      plStyle_ = null;
    } else {
      // Slot 4 of the entry is read as the point style. The dialog edits what style.copy()
      // returns. A single style that is not a composite is wrapped in a new composite as its only
      // layer, so every tab always works on a composite.
      TdkStyle style = entry.getStyle(4);
      if (style instanceof TdkPointStyleComposite) {
        ptStyle_ = (TdkPointStyleComposite) style.copy();
      } else {
        ptStyle_ = new TdkPointStyleComposite();
        ptStyle_.addPointStyle((TdkPointStyle) style.copy());
      }
      // Slot 2 is read as the line style and wrapped in the same way when it is not already a
      // composite.
      style = entry.getStyle(2);
      if (style instanceof TdkLineStyleComposite) {
        lnStyle_ = (TdkLineStyleComposite) style.copy();
      } else {
        lnStyle_ = new TdkLineStyleComposite();
        lnStyle_.addLineStyle((TdkLineStyle) style.copy());
      }
      // Slot 1 is read as the polygon style and wrapped in the same way.
      style = entry.getStyle(1);
      if (style instanceof TdkPolygonStyleComposite) {
        plStyle_ = (TdkPolygonStyleComposite) style.copy();
      } else {
        plStyle_ = new TdkPolygonStyleComposite();
        plStyle_.addPolygonStyle((TdkPolygonStyle) style.copy());
      }
    }

    // Ten flags, all false. Only indexes 1, 2 and 4 are ever set or read, keyed by the geometry
    // bit values.
    for (int i = 0; i < 10; i++) {
      hasTabIcon.add(i, new Boolean(false));
    }
    // The fields are passed back in. Null ones get a default style, and the vertex and contour
    // styles are derived from them.
    loadStyles(ptStyle_, lnStyle_, plStyle_);
    TdkDialogUtil.centralize(this, frame);
    this.setModal(true);
    // Components are built only here, after loadStyles, because the combo getters read layer 0 of
    // ptStyle_, lnStyle_ and plStyle_ to set their first selection.
    initializeWithGeonRep();
    _logger.debug("created");
  }

  /**
   * Creates the Style Dialog
   *
   * @param frame parent
   * @param ptStyle point style
   * @param lnStyle line style
   * @param plStyle polygon style
   */
  public TdkMainStyleDlg(final Frame frame, final TdkPointStyleComposite ptStyle,
                         final TdkLineStyleComposite lnStyle,
                         final TdkPolygonStyleComposite plStyle, final String dbKey) {
    // This constructor takes composites directly and reads no geometry bit set. geoReps_ stays 0,
    // no tab gets a check icon, and the point tab opens.
    super(frame);
    // entry_ stays null on this path, so results are read with getEditedPointStyle,
    // getEditedLineStyle and getEditedPolygonStyle; getEditedLegendEntry dereferences entry_.
    entry_ = null;
    dbKey_ = dbKey;
    for (int i = 0; i < 10; i++) {
      hasTabIcon.add(i, new Boolean(false));
    }
    // loadStyles stores these composites in the fields as they are, so the dialog's edits act on
    // the caller's objects. A null argument gets a one-layer default.
    loadStyles(ptStyle, lnStyle, plStyle);
    // initialize must come before update, because update sets borders on the tab panels and
    // makePtUpdate uses ptList, previewCanvas and listCanvas_, all created while the content pane
    // is built.
    initialize();
    TdkDialogUtil.centralize(this, frame);
    this.setModal(true);
    // dlgState is still TAB_POINT and layerIndexSelected_ is 0, so the composite is routed to
    // makePtUpdate, which shows its first layer.
    update(null, ptStyle_);
    _logger.debug("created");
  }

  /**
   * Initialize graphical components of the dialog according to the associated
   * geometry representation
   */
  private void initializeWithGeonRep() {
    // geometry representation flags: 4 = points, 2 = lines, 1 = polygons
    if ((geoReps_ & 4) != 0) {
      // A geomRep of 5, for example, sets indexes 4 and 1, so the point and polygon tabs carry the
      // check icon.
      hasTabIcon.set(4, new Boolean(true));
    }
    if ((geoReps_ & 2) != 0) {
      hasTabIcon.set(2, new Boolean(true));
    }
    if ((geoReps_ & 1) != 0) {
      hasTabIcon.set(1, new Boolean(true));
    }
    // The flags must be set before initialize, since getAllTab reads them once, when it creates
    // the tabs.
    initialize();
    int selIndex = 0;
    // A fresh selection model starts with no tab selected. Setting selIndex on it below is
    // therefore a real change, which reaches the outer tab listener; that listener resets
    // layerIndexSelected_ and shows the composite for the tab.
    DefaultSingleSelectionModel selModel = new DefaultSingleSelectionModel();
    // Polygons are checked before lines, and lines before points. geomRep 5 opens the polygon tab
    // and geomRep 6 the line tab; with no bit set, none of the branches runs and tab 0 is
    // selected.
    if ((geoReps_ & 1) != 0) {
      previewCanvas.setStyle(plStyle_);
      TdkPolygonStyle[] array = toStyleArray(plStyle_.getStyles());
      listCanvas_.setListData(array);
      dlgState = TAB_POLYGON;
      update(null, plStyle_.getStyles().get(0));
      // selIndex is the outer tab position, 2 for polygons, while dlgState holds TAB_POLYGON,
      // which is 3.
      selIndex = 2;
    } else if ((geoReps_ & 2) != 0) {
      previewCanvas.setStyle(lnStyle_);
      TdkLineStyle[] array = toStyleArray(lnStyle_.getStyles());
      listCanvas_.setListData(array);
      dlgState = TAB_LINE;
      update(null, lnStyle_.getStyles().get(0));
      selIndex = 1;
    } else if ((geoReps_ & 4) != 0) {
      previewCanvas.setStyle(ptStyle_);
      TdkPointStyle[] array = toStyleArray(ptStyle_.getStyles());
      listCanvas_.setListData(array);
      dlgState = TAB_POINT;
      update(null, ptStyle_.getStyles().get(0));
      selIndex = 0;
    }
    getAllTab().setModel(selModel);
    getAllTab().setSelectedIndex(selIndex);
    _logger.debug("created");
  }

  /**
   * Helper method to convert a TdkPointStyleVector to an array of TdkPointStyle.
   * @param pts the vector that will be cenverted.
   * @return the array of point styles.
   */
  private TdkPointStyle[] toStyleArray(TdkPointStyleVector pts) {
    // size() is cast because the vector does not report an int. An empty vector yields an empty
    // array, which the list shows as no rows.
    TdkPointStyle[] array = new TdkPointStyle[(int) pts.size()];
    for (int i = 0; i < pts.size(); i++) {
      array[i] = pts.get(i);
    }
    return array;
  }
  
  private TdkPolygonStyle[] toStyleArray(TdkPolygonStyleVector pols) {
    TdkPolygonStyle[] array = new TdkPolygonStyle[(int) pols.size()];
    for (int i = 0; i < pols.size(); i++) {
      array[i] = pols.get(i);
    }
    return array;
  }

  private TdkLineStyle[] toStyleArray(TdkLineStyleVector lns) {
    TdkLineStyle[] array = new TdkLineStyle[(int) lns.size()];
    for (int i = 0; i < lns.size(); i++) {
      array[i] = lns.get(i);
    }
    return array;
  }

  /**
   * Verify if ptStyle, lnStyle and plStyle are not null and create a default style if it is the case.
   *
   * @param ptStyle point composite style
   * @param lnStyle line composite style
   * @param plStyle polygon composite style
   */
  private void loadStyles(TdkPointStyleComposite ptStyle, TdkLineStyleComposite lnStyle, TdkPolygonStyleComposite plStyle) {
    // Called by both constructors and again after a library selection. Each call re-derives the
    // three secondary composites from the primaries, so secondary edits must be linked into the
    // primaries before it runs.
    TdkPointStyle ps;
    TdkLineStyle ls;
    TdkPolygonStyle pls;
    // A null composite is replaced by one holding a single basic layer, so the
    // get(layerIndexSelected_) calls made while the combos are built find a layer at index 0.
    if (ptStyle == null) {
      ptStyle_ = new TdkPointStyleComposite();  //default style
      ps = new TdkPointStyleBasic();
      ps.setToFreeNativeTarget(false);
      ptStyle_.addPointStyle(ps);
      _logger.debug("point style null: using default point style");
    } else {
      ptStyle_ = ptStyle;
    }
    if (lnStyle == null) {
      lnStyle_ = new TdkLineStyleComposite();   //default style
      ls = new TdkLineStyleBasic();
      ls.setToFreeNativeTarget(false);
      lnStyle_.addLineStyle(ls);
      _logger.debug("line style null: using default line style");
      // With no line style the vertex composite is empty; the line vertex tab then has no layer to
      // show, and update disables its combo, table and button.
      lnPtStyle_ = new TdkPointStyleComposite();  //default style
    } else {
      lnStyle_ = lnStyle;
      // The vertex composite is taken from line layer 0 only; the vertex styles of other line
      // layers are not shown.
      lnPtStyle_ = decodeVertexStyle(lnStyle_);
    }
    if (plStyle == null) {
      plStyle_ = new TdkPolygonStyleComposite();  //default style
      pls = new TdkPolygonStyleBasic();
      pls.setToFreeNativeTarget(false);
      plStyle_.addPolygonStyle(pls);
      _logger.debug("polygon style null: using default polygon style");
      // Without a polygon style, both the contour and the vertex composites start empty.
      plLnStyle_ = new TdkLineStyleComposite();  //default style
      plPtStyle_ = new TdkPointStyleComposite();  //default style
    } else {
      plStyle_ = plStyle;
      // Order matters: the contour composite comes from polygon layer 0, and the polygon vertex
      // composite is then taken from layer 0 of that contour.
      plLnStyle_ = decodeContourStyle(plStyle_);
      plPtStyle_ = decodeVertexStyle(plLnStyle_);
    }

  }

  /**
   * Extract the point vertex style from the first line style of the given composite.
   *
   * @param style the line style.
   * @return the point vertex style.
   */
  private TdkPointStyleComposite decodeVertexStyle(TdkLineStyleComposite style) {
    Object[] labels = null;
    // A null composite gives an empty vertex composite.
    if (style == null) {
      TdkPointStyleComposite pc = new TdkPointStyleComposite();
      pc.setToFreeNativeTarget(false);
      return pc; //no style to decode!
    }
    TdkPointStyleComposite pc = null;
    // Only layer 0 is examined, whatever the number of line layers.
    if (style.getStyles().size() > 0) {
      TdkLineStyle ls = style.getStyles().get(0);
      if (ls.getVertexStyle() != null) {
        // An existing vertex composite is returned as is, so editing the vertex tab changes the
        // object held by line layer 0. A single vertex style is wrapped in a new composite
        // instead.
        if (ls.getVertexStyle() instanceof TdkPointStyleComposite) {
          pc = (TdkPointStyleComposite) ls.getVertexStyle();
        } else {
          pc = new TdkPointStyleComposite();
          pc.setToFreeNativeTarget(false);
          pc.addPointStyle(ls.getVertexStyle());
        }
      } else {
        // With no vertex style the result is an empty composite, which the vertex tab shows as
        // disabled.
        pc = new TdkPointStyleComposite();
        pc.setToFreeNativeTarget(false);
      }
    } else { //no line style: empty vertex style
      pc = new TdkPointStyleComposite();
      pc.setToFreeNativeTarget(false);
    }
    return pc;
  }

  /**
   * Extract the line contour style from the first polygon style of the given composite.
   *
   * @param style the polygon style.
   * @return the line contour style.
   */
  private TdkLineStyleComposite decodeContourStyle(TdkPolygonStyleComposite style) {
    TdkLineStyleComposite lc = null;
    if (style == null) {
      lc = new TdkLineStyleComposite();
      lc.setToFreeNativeTarget(false);
      return lc;
    }
    // When the polygon composite has no layers, lc stays null and null is returned. loadStyles
    // then passes that null on to decodeVertexStyle, which returns an empty composite.
    if (style.getStyles().size() > 0) {
      TdkPolygonStyle ls = style.getStyles().get(0);
      if (ls.getContour() != null) {
        // As with vertex styles, an existing contour composite is returned as is, and a single
        // line style is wrapped in a new composite.
        if (ls.getContour() instanceof TdkLineStyleComposite) {
          lc = (TdkLineStyleComposite) ls.getContour();
        } else {
          lc = new TdkLineStyleComposite();
          lc.setToFreeNativeTarget(false);
          lc.addLineStyle(ls.getContour());
        }
      } else {
        lc = new TdkLineStyleComposite();
        lc.setToFreeNativeTarget(false);
      }
    }
    return lc;
  }

  /**
   * Return the edited legend entry.
   *
   * @return the legend entry
   */
  public TeLegendEntry getEditedLegendEntry() {
    // Writes the three primary composites into slots 4, 2 and 1, the slots the first constructor
    // read. The vertex and contour composites reach the entry only through the links held by line
    // layer 0 and polygon layer 0. Works only when the first constructor received a non-null
    // entry.
    entry_.setStyle(ptStyle_, 4);
    entry_.setStyle(lnStyle_, 2);
    entry_.setStyle(plStyle_, 1);
    return entry_;
  }

  /**
   * Return the edited polygon style.
   *
   * @return the polygon style.
   */
  public TdkPolygonStyle getEditedPolygonStyle() {
    // Before returning, the vertex composite is linked into contour layer 0 and the contour into
    // polygon layer 0, so the result carries the edits made on the border and vertex tabs. With no
    // polygon layer nothing is linked.
    if (plStyle_.getStyles().size() > 0) {
      setEditedPolygonStyle(plStyle_.getStyles().get(0));
    }
    return plStyle_;
  }

  /**
   * Also used by PolygonListActionListener: a fill style that replaces a layer of another class
   * gets the current contour here, with the vertex composite inside contour layer 0 when that
   * layer exists.
   */
  protected void setEditedPolygonStyle(TdkPolygonStyle style) {
    if (plLnStyle_.getStyles().size() > 0) {
      plLnStyle_.getStyles().get(0).setVertexStyle(plPtStyle_);
    }
    style.setContour(plLnStyle_);
  }

  /**
   * Return the edited line style.
   *
   * @return the line style.
   */
  public TdkLineStyle getEditedLineStyle() {
    // Links the line vertex composite into line layer 0 and returns the composite. Line layer 0
    // must exist; the delete button never removes the last line layer on the line tab.
    lnStyle_.getStyles().get(0).setVertexStyle(lnPtStyle_);
    return lnStyle_;
  }


  /**
   * Return the edited point style.
   *
   * @return the point style.
   */
  public TdkPointStyle getEditedPointStyle() {
    // The point composite is returned as a TdkPointStyle, with no linking step, since points have
    // no secondary composites.
    return ptStyle_;
  }

  private JTabbedPane getAllTab() {
    if (allTab_ == null) {
      allTab_ = new JTabbedPane();
      // Absolute bounds are needed because jPanel14, which holds this pane and the two library
      // buttons, has no layout manager.
      allTab_.setBounds(new Rectangle(13, 0, 333, 324));
      // Index 4 is the point bit. The icon is only decoration; the tab order is always point,
      // line, polygon.
      if (hasTabIcon.get(4)) {
        allTab_.addTab(TdkComponentsI18n.getString("STYLE_DIALOG_POINT"),
                createImageIcon("/org/obritix/jtdk/desktop/components/icons/check.gif"),
                getPtTab(), null);
      } else {
        allTab_.addTab(TdkComponentsI18n.getString("STYLE_DIALOG_POINT"), null, getPtTab(),
                null);
      }

      if (hasTabIcon.get(2)) {
        allTab_.addTab(TdkComponentsI18n.getString("STYLE_DIALOG_LINE"),
                createImageIcon("/org/obritix/jtdk/desktop/components/icons/check.gif"),
                getJPanel6(), null);
      } else {
        allTab_
                .addTab(TdkComponentsI18n.getString("STYLE_DIALOG_LINE"), null, getJPanel6(),
                        null);
      }

      if (hasTabIcon.get(1)) {
        allTab_.addTab(TdkComponentsI18n.getString("STYLE_DIALOG_POLYGON"),
                createImageIcon("/org/obritix/jtdk/desktop/components/icons/check.gif"),
                getJPanel7(), null);
      } else {
        allTab_.addTab(TdkComponentsI18n.getString("STYLE_DIALOG_POLYGON"), null,
                getJPanel7(), null);
      }
      allTab_.addChangeListener(new ChangeListener() {

        public void stateChanged(ChangeEvent arg0) {
          // The tab index is mapped onto the TAB_* constants. Index 2 is the polygon tab and
          // becomes TAB_POLYGON (3). The inner sub-tab shown then picks the line-point or
          // polygon sub-state.
          dlgState = allTab_.getSelectedIndex();
          // the third tab holds the polygon styles
          if (dlgState == 2) {
            // Turns the polygon tab position 2 into TAB_POLYGON. The line tab position 1 already
            // equals TAB_LINE.
            dlgState++;
          }
          if (dlgState == TAB_LINE) {
            // The line sub-tab index is added: border 0 stays TAB_LINE, and vertex 1 gives
            // TAB_LINE_POINT.
            dlgState += allLnTab_.getSelectedIndex();
          } else if (dlgState == TAB_POLYGON) {
            // Fill 0, border 1 and vertex 2 give TAB_POLYGON, TAB_POLYGON_LINE and
            // TAB_POLYGON_POINT.
            dlgState += allPlTab_.getSelectedIndex();
          }
          // Reset before the update, because the newly shown composite may have fewer layers than
          // the index left by the previous tab.
          layerIndexSelected_ = 0;
          // Each case passes the whole composite; the make*Update methods then show layer 0 of it,
          // matching the reset index.
          switch (dlgState) {
            case TAB_POINT:
              update(null, ptStyle_);
              break;
            case TAB_LINE:
              update(null, lnStyle_);
              break;
            case TAB_POLYGON:
              update(null, plStyle_);
              break;
            case TAB_LINE_POINT:
              update(null, lnPtStyle_);
              break;
            case TAB_POLYGON_LINE:
              update(null, plLnStyle_);
              break;
            case TAB_POLYGON_POINT:
              update(null, plPtStyle_);
              break;
            default:
              break;
          }
        }
      });
    }
    return allTab_;
  }

  /**
   * This method initializes jPanel
   *
   * @return javax.swing.JPanel
   */
  private JPanel getJPanel() {
    if (jPanel == null) {
      jPanel = new JPanel();
      jPanel.setLayout(new BorderLayout());
      jPanel.setBorder(BorderFactory.createTitledBorder(null, TdkComponentsI18n
              .getString("STYLE_DIALOG_LAYER_TITLE"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, null, null));
      jPanel.setPreferredSize(new Dimension(100, 20));
      jPanel.add(getJScrollPane(), java.awt.BorderLayout.CENTER);
    }
    return jPanel;
  }

  /**
   * This method initializes btnDell
   *
   * @return javax.swing.JButton
   */
  private JButton getJButton1() {
    if (btnDell == null) {
      btnDell = new JButton();
      btnDell.setPreferredSize(new Dimension(27, 20));
      btnDell.setFont(new Font("Dialog", Font.PLAIN, 10));
      btnDell.setHorizontalTextPosition(SwingConstants.CENTER);
      btnDell.setToolTipText(TdkComponentsI18n.getString("STYLE_DIALOG_DELETE_TOOLTIP"));
      btnDell.setIcon(createImageIcon("/org/obritix/jtdk/desktop/components/icons/delete_theme.gif"));
      btnDell.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(java.awt.event.ActionEvent e) {
            // The three point composites share delPoint, and both line composites share delLine;
            // each one reads the composite for dlgState through getStyleCopy.
            switch (dlgState) {
              case TAB_POINT:
              case TAB_LINE_POINT:
              case TAB_POLYGON_POINT:
                delPoint();
                break;
              case TAB_LINE:
              case TAB_POLYGON_LINE:
                delLine();
                break;
              case TAB_POLYGON:
                delPolygon();
                break;
              default:
                break;
            }
            // Deleting changes layerIndexSelected_, so the list selection is set again to match
            // it.
            listCanvas_.setSelectedIndex(layerIndexSelected_);
          }
        });
    }
    return btnDell;
  }

  /**
   * This method initializes btnUp
   *
   * @return javax.swing.JButton
   */
  private JButton getJButton2() {
    if (btnUp == null) {
      btnUp = new JButton();
      btnUp.setPreferredSize(new Dimension(27, 20));
      btnUp.setFont(new Font("Dialog", Font.PLAIN, 8));
      btnUp.setHorizontalTextPosition(SwingConstants.CENTER);
      btnUp.setToolTipText(TdkComponentsI18n.getString("STYLE_DIALOG_UP"));
      btnUp.setIcon(createImageIcon("/org/obritix/jtdk/desktop/components/icons/up.gif"));
      btnUp.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(java.awt.event.ActionEvent e) {
            // Moves the selected layer one place toward the start of the active composite; the
            // move methods keep the list selection on the moved layer.
            switch (dlgState) {
              case TAB_POINT:
              case TAB_LINE_POINT:
              case TAB_POLYGON_POINT:
                upPoint();
                break;
              case TAB_LINE:
              case TAB_POLYGON_LINE:
                upLine();
                break;
              case TAB_POLYGON:
                upPolygon();
                break;
              default:
                break;
            }
          }
        });

    }
    return btnUp;
  }

  /**
   * This method initializes btnDown
   *
   * @return javax.swing.JButton
   */
  private JButton getJButton3() {
    if (btnDown == null) {
      btnDown = new JButton();
      btnDown.setPreferredSize(new Dimension(27, 20));
      btnDown.setFont(new Font("Dialog", Font.PLAIN, 10));
      btnDown.setHorizontalTextPosition(SwingConstants.CENTER);
      btnDown.setToolTipText(TdkComponentsI18n.getString("STYLE_DIALOG_DOWN"));
      btnDown.setIcon(createImageIcon("/org/obritix/jtdk/desktop/components/icons/down.gif"));
      btnDown.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(java.awt.event.ActionEvent e) {
            // Moves the selected layer one place toward the end of the active composite.
            switch (dlgState) {
              case TAB_POINT:
              case TAB_LINE_POINT:
              case TAB_POLYGON_POINT:
                downPoint();
                break;
              case TAB_LINE:
              case TAB_POLYGON_LINE:
                downLine();
                break;
              case TAB_POLYGON:
                downPolygon();
                break;
              default:
                break;
            }

          }
        });

    }
    return btnDown;
  }

  /**
   * This method initializes jPanel2
   *
   * @return javax.swing.JPanel
   */
  private JPanel getJPanel2() {
    if (jPanel2 == null) {
      jPanel2 = new JPanel();
      jPanel2.setLayout(new BorderLayout());
      jPanel2.setBorder(BorderFactory.createTitledBorder(null, TdkComponentsI18n.getString("STYLE_DIALOG_PREVIEW"),
          TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
          null, null));
      jPanel2.setPreferredSize(new Dimension(100, 38));
      jPanel2.add(getPreviewCanvas(), BorderLayout.CENTER);

    }
    return jPanel2;
  }

  /**
   * This method initializes jPanel4
   *
   * @return javax.swing.JPanel
   */
  private JPanel getJPanel4() {
    if (jPanel4 == null) {
      jPanel4 = new JPanel();
      FlowLayout flowLayout = new FlowLayout();
      flowLayout.setHgap(15);
      flowLayout.setVgap(12);
      flowLayout.setAlignment(FlowLayout.RIGHT);
      jPanel4.setLayout(flowLayout);
      jPanel4.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
      jPanel4.add(getBtnOk(), null);
      jPanel4.add(getJButton6(), null);
      // jPanel14 must exist here; getJContentPane builds it first. It has not been laid out yet,
      // so its size is 0 by 0 and this preferred size works out to 0 by 10, leaving the width to
      // the content pane's horizontal fill.
      jPanel4.setPreferredSize(new Dimension(jPanel14.getWidth(), jPanel14
          .getHeight()
          + 10));
    }
    return jPanel4;
  }

  /**
   * This method initializes jButton4
   *
   * @return javax.swing.JButton
   */
  private JButton getJButton4() {
    if (jButton4 == null) {
      jButton4 = new JButton();
      jButton4.setText(TdkComponentsI18n.getString("STYLE_DIALOG_LIBRARY_SELECTION"));
      jButton4.setHorizontalTextPosition(SwingConstants.RIGHT);
      jButton4.setIcon(createImageIcon("/org/obritix/jtdk/desktop/components/icons/select.gif"));
      jButton4.setFont(new Font("Dialog", Font.BOLD, 9));
      jButton4.setBounds(new Rectangle(10, 335, 159, 26));
      jButton4.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(java.awt.event.ActionEvent e) {
            // Links the edited line vertex composite into line layer 0 and the contour composite
            // into polygon layer 0 first, because loadStyles at the end re-derives the three
            // secondary composites from those layers; without the links, edits made on the vertex
            // and border tabs would be dropped. Both lines need layer 0 to exist.
            lnStyle_.getStyles().get(0).setVertexStyle(
                lnPtStyle_);
            plStyle_.getStyles().get(0).setContour(plLnStyle_);

            // No style is passed in here, unlike the save button, which passes the active
            // composite.
            TdkStyle originalStyle = null;
            _logger.debug("action performed: select from library");

            TdkStyleLibraryDlg libraryStyleDlg =
                new TdkStyleLibraryDlg(TdkMainStyleDlg.this, originalStyle, dbKey_);
            libraryStyleDlg.setModal(true);
            libraryStyleDlg.setVisible(true);
            // A null selection means nothing was chosen; the styles stay as they are, apart from
            // the links made above.
            if (libraryStyleDlg.getSelectedStyle() == null) {
              return;
            }
            TdkStyle styleSelected = libraryStyleDlg.getSelectedStyle();

            // style types: 4 = point, 2 = line, 1 = polygon
            switch (dlgState) {
              // Each case compares the chosen style's type code with the current tab before
              // casting it to the matching composite. A mismatch shows a message and leaves every
              // style unchanged.
              case TAB_POINT:
                if (styleSelected.getType() != 4) {
                  JOptionPane.showMessageDialog(null, TdkComponentsI18n
                      .getString("STYLE_DIALOG_ERROR_POINT"));
                  return;
                } else {
                  ptStyle_ = (TdkPointStyleComposite) styleSelected;
                }
                break;
              case TAB_LINE:
                if (styleSelected.getType() != 2) {
                  JOptionPane.showMessageDialog(null, TdkComponentsI18n
                      .getString("STYLE_DIALOG_ERROR_LINE"));
                  return;
                } else {
                  lnStyle_ = (TdkLineStyleComposite) styleSelected;
                }
                break;
              case TAB_LINE_POINT:
                if (styleSelected.getType() != 4) {
                  JOptionPane.showMessageDialog(null, TdkComponentsI18n
                      .getString("STYLE_DIALOG_ERROR_POINT"));
                  return;
                } else {
                  // On the line vertex tab, the chosen composite becomes line layer 0's vertex
                  // style; lnPtStyle_ picks it up when loadStyles runs below.
                  if (lnStyle_.getStyles().size() > 0) {
                    lnStyle_.getStyles().get(0).setVertexStyle(
                        (TdkPointStyleComposite) styleSelected);
                  }
                }
                break;
              case TAB_POLYGON:
                if (styleSelected.getType() != 1) {
                  JOptionPane.showMessageDialog(null, TdkComponentsI18n
                      .getString("STYLE_DIALOG_ERROR_POLYGON"));
                  return;
                } else {
                  plStyle_ = (TdkPolygonStyleComposite) styleSelected;
                }
                break;
              case TAB_POLYGON_LINE:
                if (styleSelected.getType() != 2) {
                  JOptionPane.showMessageDialog(null, TdkComponentsI18n
                      .getString("STYLE_DIALOG_ERROR_LINE"));
                  return;
                } else {
                  // On the border tab, the chosen composite becomes polygon layer 0's contour, and
                  // loadStyles then derives plLnStyle_ and plPtStyle_ from it.
                  plStyle_.getStyles().get(0).setContour(
                      (TdkLineStyleComposite) styleSelected);
                }
                break;
              case TAB_POLYGON_POINT:
                if (styleSelected.getType() != 4) {
                  JOptionPane.showMessageDialog(null, TdkComponentsI18n
                      .getString("STYLE_DIALOG_ERROR_POINT"));
                  return;
                } else {
                  if (plStyle_.getStyles().size() > 0) {
                    if (plStyle_.getStyles().get(0).getContour() != null) {
                      // On the polygon vertex tab, the chosen composite is set on the existing
                      // contour, and that contour is set back on polygon layer 0. With no contour,
                      // nothing changes.
                      TdkLineStyle tdkLnStyle =
                          plStyle_.getStyles().get(0).getContour();
                      tdkLnStyle.setVertexStyle((TdkPointStyleComposite) styleSelected);
                      plStyle_.getStyles().get(0).setContour(tdkLnStyle);
                    }
                  }
                }
                break;
            }
            // Stores the primaries again and re-derives the secondaries, so every field reflects
            // the choice.
            loadStyles(ptStyle_, lnStyle_, plStyle_);
            // The chosen composite goes through update under the current dlgState. This shows its
            // layer at layerIndexSelected_ on point tabs, or its layer 0 on line and polygon tabs,
            // and stores that layer into the active composite.
            update(null,styleSelected);
          }
        });
    }
    return jButton4;
  }

  /**
   * This method initializes jButton5
   *
   * @return javax.swing.JButton
   */
  private JButton getJButton5() {
    if (jButton5 == null) {
      jButton5 = new JButton();
      jButton5.setHorizontalTextPosition(SwingConstants.RIGHT);
      jButton5.setText(TdkComponentsI18n.getString("STYLE_DIALOG_LIBRARY_SAVE"));
      jButton5.setFont(new Font("Dialog", Font.PLAIN, 10));
      jButton5.setIcon(createImageIcon("/org/obritix/jtdk/desktop/components/icons/salvar.gif"));
      jButton5.setBounds(new Rectangle(180, 336, 166, 26));
      jButton5.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(java.awt.event.ActionEvent e) {
            _logger.debug("action performed: save style to library");
            // getStyleCopy returns the active composite for dlgState, which the library dialog
            // receives together with dbKey_.
            TdkStyleLibraryDlg dlg =
                new TdkStyleLibraryDlg(TdkMainStyleDlg.this,
                    getStyleCopy(), dbKey_);
            dlg.setVisible(true);
            // The reference is dropped and a collection requested once the modal library dialog
            // has returned.
            dlg = null;
            System.gc();
          }
        });
    }
    return jButton5;
  }

  /**
   * This method initializes jButton6
   *
   * @return javax.swing.JButton
   */
  private JButton getJButton6() {
    if (jButton6 == null) {
      jButton6 = new JButton();
      jButton6.setText(TdkComponentsI18n.getString("STYLE_DIALOG_CLOSE"));
      jButton6.setPreferredSize(new Dimension(80, 23));
      jButton6.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(java.awt.event.ActionEvent e) {
            // true makes cancelled() report the dialog as not confirmed. Hiding the modal dialog
            // returns control to the code that made it visible.
            closeBtnClick_ = true;
            _logger.debug("action performed: cancel");
            setVisible(false);
          }
        });

    }
    return jButton6;
  }

  /**
   * This method initializes btnOk
   *
   * @return javax.swing.JButton
   */
  private JButton getBtnOk() {
    if (btnOk == null) {
      btnOk = new JButton();
      btnOk.setText(TdkComponentsI18n.getString("STYLE_DIALOG_OK"));
      btnOk.setPreferredSize(new Dimension(80, 23));
      btnOk.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(java.awt.event.ActionEvent e) {
            // false is the only value that makes cancelled() report a confirmed dialog.
            closeBtnClick_ = false;
            _logger.debug("action performed: ok");
            setVisible(false);
          }
        });

    }
    return btnOk;
  }

  private JPanel getPtTab() {
    if (ptTab_ == null) {
      // Grid layout shared by all six property tabs: label at column 1 and combo at column 2 on
      // row 1, the table's scroll pane across both columns on row 3, and the action button on row
      // 4. The negative ipadx and ipady on the scroll pane reduce its minimum size so it fits the
      // fixed-size dialog.
      GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
      gridBagConstraints11.gridx = 2;
      gridBagConstraints11.insets = new Insets(5, 0, 5, 60);
      gridBagConstraints11.gridy = 4;
      GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
      gridBagConstraints21.fill = GridBagConstraints.BOTH;
      gridBagConstraints21.gridwidth = 2;
      gridBagConstraints21.gridx = 1;
      gridBagConstraints21.gridy = 3;
      gridBagConstraints21.ipadx = -212;
      gridBagConstraints21.ipady = -227;
      gridBagConstraints21.weightx = 1.0D;
      gridBagConstraints21.weighty = 1.0D;
      gridBagConstraints21.insets = new Insets(3, 5, 10, 4);
      GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
      gridBagConstraints3.insets = new Insets(4, 32, 5, 2);
      gridBagConstraints3.gridy = 1;
      gridBagConstraints3.ipadx = 11;
      gridBagConstraints3.gridx = 1;
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints.gridx = 2;
      gridBagConstraints.gridy = 1;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 1.0;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.insets = new Insets(2, 2, 5, 20);
      jLabel6 = new JLabel();
      jLabel6.setText(TdkComponentsI18n.getString("STYLE_DIALOG_TYPE"));
      ptTab_ = new JPanel();
      ptTab_.setLayout(new GridBagLayout());
      ptTab_.setBorder(BorderFactory.createTitledBorder(null, TdkComponentsI18n
          .getString("STYLE_DIALOG_PROPERTIES"), TitledBorder.DEFAULT_JUSTIFICATION,
          TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12),
          new Color(51, 51, 51)));
      ptTab_.add(getPtList(), gridBagConstraints);
      ptTab_.add(jLabel6, gridBagConstraints3);
      ptTab_.add(getJScrollPane1(), gridBagConstraints21);
      ptTab_.add(getPtButton(), gridBagConstraints11);

    }
    return ptTab_;
  }

  private JPanel getJPanel6() {
    if (jPanel6 == null) {
      // Wraps the line sub-tab pane so it fills the outer line tab.
      GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.fill = GridBagConstraints.BOTH;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 0;
      gridBagConstraints1.ipadx = 173;
      gridBagConstraints1.ipady = 193;
      gridBagConstraints1.weightx = 1.0;
      gridBagConstraints1.weighty = 1.0;
      gridBagConstraints1.insets = new Insets(2, 3, 15, 1);
      jPanel6 = new JPanel();
      jPanel6.setLayout(new GridBagLayout());
      jPanel6.add(getLnTab(), gridBagConstraints1);
    }
    return jPanel6;
  }

  private JPanel getJPanel7() {
    if (jPanel7 == null) {
      GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
      gridBagConstraints21.fill = GridBagConstraints.BOTH;
      gridBagConstraints21.gridx = 0;
      gridBagConstraints21.gridy = 0;
      gridBagConstraints21.ipadx = 146;
      gridBagConstraints21.ipady = 174;
      gridBagConstraints21.weightx = 1.0;
      gridBagConstraints21.weighty = 1.0;
      gridBagConstraints21.insets = new Insets(1, 2, 16, 1);
      jPanel7 = new JPanel();
      jPanel7.setLayout(new GridBagLayout());
      jPanel7.add(getPlTab(), gridBagConstraints21);
    }
    return jPanel7;
  }

  private JPanel getJPanel8() {
    if (jPanel8 == null) {
      GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
      gridBagConstraints31.fill = GridBagConstraints.BOTH;
      gridBagConstraints31.gridx = 0;
      gridBagConstraints31.gridy = 0;
      gridBagConstraints31.ipadx = 0;
      gridBagConstraints31.ipady = 0;
      gridBagConstraints31.weightx = 1.0D;
      gridBagConstraints31.weighty = 1.0D;
      gridBagConstraints31.insets = new Insets(56, 34, 55, 24);
      jPanel8 = new JPanel();
      jPanel8.setLayout(new GridBagLayout());
      jPanel8.add(getJScrollPane7(), gridBagConstraints31);
    }
    return jPanel8;
  }

  private JTabbedPane getLnTab() {
    if (allLnTab_ == null) {
      allLnTab_ = new JTabbedPane();
      allLnTab_.addTab(TdkComponentsI18n.getString("STYLE_DIALOG_BORDER"), null, getJPanel5(), null);
      allLnTab_.addTab(TdkComponentsI18n.getString("STYLE_DIALOG_VERTICE"), null, getLnPtTab(), null);
      allLnTab_.addChangeListener(new javax.swing.event.ChangeListener() {
          public void stateChanged(javax.swing.event.ChangeEvent e) {

            // The line composite and its vertex composite can have different layer counts, so the
            // index restarts at 0 on every sub-tab switch.
            layerIndexSelected_ = 0;
            if (allLnTab_.getSelectedIndex() == 0) {
              dlgState = TAB_LINE;
              // Leaving for the border tab links the vertex composite into line layer 0, but only
              // when it has layers, so an emptied vertex composite is not linked here.
              if (lnPtStyle_ != null && lnPtStyle_.getStyles().size() > 0) {
                lnStyle_.getStyles().get(0).setVertexStyle(
                    lnPtStyle_);
              }
              update(null,lnStyle_);
            } else {
              dlgState = TAB_LINE_POINT;
              // Switching to vertices shows lnPtStyle_; if it is empty, update disables the tab's
              // combo, table and button.
              update(null,lnPtStyle_);
            }
          }
        });
    }
    return allLnTab_;
  }

  private JTabbedPane getPlTab() {
    if (allPlTab_ == null) {
      allPlTab_ = new JTabbedPane();
      allPlTab_.addTab(TdkComponentsI18n.getString("STYLE_DIALOG_FILL"), null, getPlPlTab(), null);
      allPlTab_.addTab(TdkComponentsI18n.getString("STYLE_DIALOG_BORDER"), null, getPlLnTab(), null);
      allPlTab_.addTab(TdkComponentsI18n.getString("STYLE_DIALOG_VERTICE"), null, getPlPtTab(), null);
      allPlTab_.addChangeListener(new javax.swing.event.ChangeListener() {
          public void stateChanged(javax.swing.event.ChangeEvent e) {

            layerIndexSelected_ = 0;
            if (allPlTab_.getSelectedIndex() == 0) {
              dlgState = TAB_POLYGON;
              // Returning to the fill tab links the contour into polygon layer 0 and the vertex
              // composite into contour layer 0, so the polygon style carries the edits made on the
              // other two sub-tabs.
              if (plLnStyle_ != null) {
                if (plStyle_.getStyles().size() > 0) {
                  plStyle_.getStyles().get(0).setContour(plLnStyle_);
                }
                if (plLnStyle_.getStyles().size() > 0 && plPtStyle_ != null) {
                  plLnStyle_.getStyles().get(0)
                      .setVertexStyle(plPtStyle_);
                }
              }
              update(null,plStyle_);
            } else if (allPlTab_.getSelectedIndex() == 1) {
              dlgState = TAB_POLYGON_LINE;
              // On the border tab, the vertex composite is linked into contour layer 0 only when
              // every composite involved has a layer.
              if (plLnStyle_ != null && plStyle_.getStyles().size() > 0
                  && plLnStyle_.getStyles().size() > 0
                  && plPtStyle_ != null) {
                plLnStyle_.getStyles().get(0).setVertexStyle(
                    plPtStyle_);
              }
              update(null,plLnStyle_);
            } else if (allPlTab_.getSelectedIndex() == 2) {
              dlgState = TAB_POLYGON_POINT;
              // The vertex tab shows plPtStyle_, or disables itself when that composite is empty.
              update(null,plPtStyle_);
            }
          }
        });
    }
    return allPlTab_;
  }

    private JComboBox getPtList() {
        if (ptList == null) {
            // The order of these entries fixes the indexes used by _basicPtStyleMap and by the
            // literals 9 and 10 in getPtListIndex, handlePtListChanged, makePtUpdate and
            // PointListActionListener; reordering them means changing all of those.
            Vector ptListVector = new Vector();
            ptListVector.addElement(TdkComponentsI18n.getString("STYLE_DIALOG_CROSS"));
            ptListVector.addElement(TdkComponentsI18n.getString("STYLE_DIALOG_ASTERISTIK"));
            ptListVector.addElement(TdkComponentsI18n.getString("STYLE_DIALOG_CYCLE"));
            ptListVector.addElement(TdkComponentsI18n.getString("STYLE_DIALOG_X"));
            ptListVector.addElement(TdkComponentsI18n.getString("STYLE_DIALOG_SQUARE"));
            ptListVector.addElement(TdkComponentsI18n.getString("STYLE_DIALOG_LOZENGE"));
            ptListVector.addElement(TdkComponentsI18n.getString("STYLE_DIALOG_EMPTY_CYCLE"));
            ptListVector.addElement(TdkComponentsI18n.getString("STYLE_DIALOG_EMPTY_SQUARE"));
            ptListVector.addElement(TdkComponentsI18n.getString("STYLE_DIALOG_EMPTY_LOZENGE"));
            ptListVector.addElement(TdkComponentsI18n.getString("STYLE_DIALOG_IMAGE"));
            ptListVector.addElement(TdkComponentsI18n.getString("STYLE_DIALOG_CHARACTER"));
            // The map is created here, so getPtListIndex and the point list listeners work only
            // after this getter has run; initialize runs it through getAllTab.
            _basicPtStyleMap = new HashMap<TePtBasicType, Integer>();
            _basicPtStyleMap.put(TePtBasicType.TePtTypePlus, new Integer(0));
            _basicPtStyleMap.put(TePtBasicType.TePtTypeStar, new Integer(1));
            _basicPtStyleMap.put(TePtBasicType.TePtTypeCircle, new Integer(2));
            _basicPtStyleMap.put(TePtBasicType.TePtTypeX, new Integer(3));
            _basicPtStyleMap.put(TePtBasicType.TePtTypeBox, new Integer(4));
            _basicPtStyleMap.put(TePtBasicType.TePtTypeDiamond, new Integer(5));
            _basicPtStyleMap.put(TePtBasicType.TePtTypeHollowCircle, new Integer(6));
            _basicPtStyleMap.put(TePtBasicType.TePtTypeHollowBox, new Integer(7));
            _basicPtStyleMap.put(TePtBasicType.TePtTypeHollowDiamond, new Integer(8));

            ptList = new JComboBox(ptListVector);
            ptList.setPreferredSize(new Dimension(70, 20));
            ptList.setMinimumSize(new Dimension(70, 20));
            // Selects the type of ptStyle_'s layer 0, since layerIndexSelected_ is 0 while the
            // components are built. A bitmap layer maps to -1, which leaves the combo with no
            // selection.
            ptList.setSelectedIndex(getPtListIndex(ptStyle_
                    .getStyles().get(layerIndexSelected_)));
            // The listener is added after the first selection, so that selection is not handled as
            // a user change.
            ptList.addActionListener(
                    new ActionListener() {

                        @Override
                        public void actionPerformed(ActionEvent e) {
                            if (isObserving) {
                                return;
                            }
                            handlePtListChanged();
                        }
                    }
            );
        }
        return ptList;
    }

    /**
     * Example: a basic style of TePtTypeBox maps to 4, an image style to 9 and a character style
     * to 10. A bitmap style, or any other point style, gets -1.
     */
    private int getPtListIndex(TdkPointStyle s) {
        int index = -1;
        if (s instanceof TdkPointStyleBasic) {
            TdkPointStyleBasic style = (TdkPointStyleBasic) s;
            index = _basicPtStyleMap.get(style.getBasicType());
        } else if (s instanceof TdkPointStyleImage) {
            index = 9;
        } else if (s instanceof TdkPointStyleChar) {
            index = 10;
        }
        return index;
    }

    /**
     * Always reads ptList's index, whatever dlgState is; the line and polygon vertex combos use
     * PointListActionListener instead.
     */
    protected void handlePtListChanged() {
        int selectedIndex = ptList.getSelectedIndex();
        TdkPointStyle style = null;
        // pick the point style being edited for the current dialog state
        switch (dlgState) {
            case TAB_POINT:
                style = ptStyle_.getStyles().get(layerIndexSelected_);
                break;
            case TAB_LINE_POINT:
                style = lnPtStyle_.getStyles().get(layerIndexSelected_);
                break;
            case TAB_POLYGON_POINT:
                style = plPtStyle_.getStyles().get(layerIndexSelected_);
                break;
            default:
                break;
        }
        // Image and character entries always replace the layer with a new default style. A basic
        // entry keeps the layer's object when it is already basic and changes only its type, so
        // its other settings survive; otherwise a new basic style is made.
        switch (selectedIndex) {
            case 9:
                style = new TdkPointStyleImage();
                break;
            case 10:
                style = new TdkPointStyleChar();
                break;
            default:
                if (!(style instanceof TdkPointStyleBasic)) {
                    style = new TdkPointStyleBasic();
                }
                Integer index = new Integer(selectedIndex);
                // The map is searched by value: index 5, for example, finds TePtTypeDiamond.
                // Indexes 0 to 8 each have exactly one entry.
                for (Map.Entry<TePtBasicType, Integer> entry : _basicPtStyleMap.entrySet()) {
                    if (entry.getValue().equals(index)) {
                        ((TdkPointStyleBasic) style).setBasicType(entry.getKey());
                    }
                }
                break;
        }
        // The new style is written back into the composite for dlgState, and update shows that
        // composite again, which routes through makePtUpdate to the layer at layerIndexSelected_.
        switch (dlgState) {
            case TAB_POINT:
                ptStyle_.getStyles().set(layerIndexSelected_, style);
                update(null, ptStyle_);
                break;
            case TAB_LINE_POINT:
                lnPtStyle_.getStyles().set(layerIndexSelected_, style);
                update(null, lnPtStyle_);
                break;
            case TAB_POLYGON_POINT:
                plPtStyle_.getStyles().set(layerIndexSelected_, style);
                update(null, plPtStyle_);
                break;
            default:
                break;
        }
        // Called on the style now stored in the composite, after the update; the same call is made
        // on every style this dialog creates or stores from the combos.
        style.setToFreeNativeTarget(false);
    }

    private JScrollPane getJScrollPane1() {
        if (jScrollPane1 == null) {
            jScrollPane1 = new JScrollPane();
            jScrollPane1.setViewportView(getPtTable());
        }
        return jScrollPane1;
    }

    private JTable getPtTable() {
        if (ptTable_ == null) {
            ptTable_ = new JTable();
            // Rows are 25 pixels high and columns cannot be reordered, since the update methods
            // assign renderers and editors by column position.
            ptTable_.setRowHeight(25);
            ptTable_.getTableHeader().setReorderingAllowed(false);

            // The point tab's four renderers are created with the table; updatePointTab and
            // updateRenderer need them, so the table must be built before any update.
            ptBasicTableRenderer_ = new TdkStylePointBasicTableRenderer(this);
            ptBitmapTableRenderer_ = new TdkStylePointBitmapTableRenderer(this);
            ptImageTableRenderer_ = new TdkStylePointImageTableRenderer(this);
            ptCharTableRenderer_ = new TdkStylePointCharTableRenderer(this);
        }
        return ptTable_;
    }

    private JButton getPtButton() {
        if (ptButton == null) {
            ptButton = new JButton();
            ptButton.setPreferredSize(new Dimension(150, 26));
            ptButton.setText("");
            // Hidden until updatePointTab finds a bitmap, image or character layer and sets
            // ptButtonState_ to 0, 1 or 2.
            ptButton.setVisible(false);
            ptButton.addActionListener(
                    new ActionListener() {

                        @Override
                        public void actionPerformed(ActionEvent e) {
                            switch (ptButtonState_) {
                                case 0:
                                    // Bitmap mode: the selected layer is cast to a bitmap style,
                                    // relying on ptButtonState_ having been set from that same
                                    // layer.
                                    TdkPointStyleBitmap bitmapStyle = (TdkPointStyleBitmap) ptStyle_.getStyles().get(layerIndexSelected_);
                                    // The owner is cast to Frame; both constructors pass a Frame
                                    // to the superclass.
                                    TdkStyleBitmapDlg bitmapDlg = new TdkStyleBitmapDlg((Frame) getOwner(), bitmapStyle);
                                    bitmapDlg.setVisible(true);
                                    bitmapStyle = (TdkPointStyleBitmap) bitmapDlg.getBitmapStyle();

                                    // A returned bitmap style is shown through update, which
                                    // stores it at layerIndexSelected_. A null result changes
                                    // nothing.
                                    if (bitmapStyle != null) {
                                        update(null, bitmapStyle);
                                    }
                                    // The bitmap dialog is disposed only after its result has been
                                    // read.
                                    bitmapDlg.dispose();
                                    bitmapDlg = null;
                                    break;
                                case 1:
                                    JFileChooser fileChooser = new JFileChooser();
                                    // Image mode: only directories, for browsing, and files ending
                                    // in .jpg, .jpeg, .gif or .png in any case are offered.
                                    // Logo.PNG, for example, passes because the name is lowercased
                                    // first.
                                    fileChooser.setAcceptAllFileFilterUsed(false);
                                    fileChooser.setFileSelectionMode(
                                            javax.swing.JFileChooser.FILES_ONLY);
                                    fileChooser.setFileFilter(
                                            new FileFilter() {

                                                @Override
                                                public boolean accept(File f) {
                                                    if (f.isDirectory()) {
                                                        return true;
                                                    } else if (f.getName().toLowerCase().endsWith(".jpg")) {
                                                        return true;
                                                    } else if (f.getName().toLowerCase().endsWith(".jpeg")) {
                                                        return true;
                                                    } else if (f.getName().toLowerCase().endsWith(".gif")) {
                                                        return true;
                                                    } else if (f.getName().toLowerCase().endsWith(".png")) {
                                                        return true;
                                                    }
                                                    return false;
                                                }

                                                @Override
                                                public String getDescription() {
                                                    return TdkComponentsI18n.getString("STYLE_DIALOG_FILE_DESC");
                                                }
                                            });

                                    int returnVal = fileChooser.showOpenDialog(getContentPane());

                                    // Cancelling leaves the layer unchanged.
                                    if (returnVal == javax.swing.JFileChooser.CANCEL_OPTION) {
                                        return;
                                    }

                                    TdkPointStyleImage imageStyle = (TdkPointStyleImage) ptStyle_.getStyles().get(layerIndexSelected_);
                                    // The file is loaded through ImageIcon and redrawn at its own
                                    // size into a TYPE_INT_RGB buffer. That type has no alpha
                                    // channel, so transparent pixels become the buffer's initial
                                    // black.
                                    ImageIcon image = new ImageIcon(fileChooser.getSelectedFile().getPath());
                                    int width, height;
                                    width = image.getIconWidth();
                                    height = image.getIconHeight();
                                    BufferedImage buffImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
                                    buffImage.getGraphics().drawImage(image.getImage(), 0, 0, width, height, null);
                                    imageStyle.setImage(buffImage);
                                    // The modified image style is stored back. No update follows,
                                    // so the table keeps what it showed before.
                                    ptStyle_.getStyles().set(layerIndexSelected_, imageStyle);
                                    break;
                                case 2:
                                    TdkPointStyleChar charStyle = (TdkPointStyleChar) ptStyle_.getStyles().get(layerIndexSelected_);
                                    // Character mode: the picker opens with the layer's font, size
                                    // and color.
                                    Font font = new Font(charStyle.getFont(), Font.PLAIN, charStyle.getSize());
                                    TdkStyleCharTableDlg charTableDlg = new TdkStyleCharTableDlg(font, charStyle.getColor(), TdkMainStyleDlg.this);
                                    charTableDlg.setVisible(true);
                                    String selectedChar = charTableDlg.getSelectedChar();
                                    // A null character means the picker was closed without a
                                    // choice, and the layer stays unchanged.
                                    if (selectedChar == null) {
                                        return;
                                    }
                                    // The font name is taken from the Font built above, and only
                                    // the first character of the picked string is kept as the
                                    // code.
                                    charStyle.setFont(font.getFontName());
                                    charStyle.setSize(font.getSize());
                                    charStyle.setCharCode(selectedChar.charAt(0));
                                    ptStyle_.getStyles().set(layerIndexSelected_, charStyle);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
            );
        }
        return ptButton;
    }

    private JPanel getJPanel5() {
        if (lnTab == null) {
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            gridBagConstraints6.insets = new Insets(5, 0, 5, 60);
            gridBagConstraints6.gridy = 4;
            gridBagConstraints6.gridx = 2;
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            gridBagConstraints4.fill = GridBagConstraints.BOTH;
            gridBagConstraints4.gridwidth = 2;
            gridBagConstraints4.gridx = 1;
            gridBagConstraints4.gridy = 3;
            gridBagConstraints4.ipadx = -212;
            gridBagConstraints4.ipady = -227;
            gridBagConstraints4.weightx = 1.0;
            gridBagConstraints4.weighty = 1.0;
            gridBagConstraints4.insets = new Insets(3, 5, 10, 4);
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.insets = new Insets(4, 32, 5, 2);
            gridBagConstraints1.gridy = 1;
            gridBagConstraints1.ipadx = 11;
            gridBagConstraints1.gridx = 1;
            jLabel = new JLabel();
            jLabel.setText(TdkComponentsI18n.getString("STYLE_DIALOG_TYPE"));
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.gridheight = 1;
            gridBagConstraints.gridx = 2;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.ipadx = 0;
            gridBagConstraints.ipady = 0;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.insets = new Insets(2, 2, 5, 20);
            lnTab = new JPanel();
            lnTab.setLayout(new GridBagLayout());
            lnTab.add(getLnList(), gridBagConstraints);
            lnTab.add(jLabel, gridBagConstraints1);
            lnTab.add(getJScrollPane2(), gridBagConstraints4);
            lnTab.add(getLnButton(), gridBagConstraints6);
        }
        return lnTab;
    }

    private JComboBox getLnList() {
        if (lnList == null) {
            lnList = new JComboBox();
            lnList.setMinimumSize(new Dimension(70, 20));
            lnList.setPreferredSize(new Dimension(70, 20));
            lnList.addItem(TdkComponentsI18n.getString("STYLE_DIALOG_CONTINUED"));
            lnList.addItem(TdkComponentsI18n.getString("STYLE_DIALOG_DASHED"));
            lnList.addItem(TdkComponentsI18n.getString("STYLE_DIALOG_DOTTED"));
            lnList.addItem(TdkComponentsI18n.getString("STYLE_DIALOG_TRACE_POINT"));
            lnList.addItem(TdkComponentsI18n.getString("STYLE_DIALOG_TRACE_POINT_POINT"));
            lnList.addItem("Simbolo");

            // Index 5, the symbol entry, has no map entry. getLnListIndex returns 5 for periodic
            // lines, and LineListActionListener handles 5 separately.
            _basicLnStyleMap = new HashMap<TeLnBasicType, Integer>();
            _basicLnStyleMap.put(TeLnBasicType.TeLnTypeContinuous, new Integer(0));
            _basicLnStyleMap.put(TeLnBasicType.TeLnTypeDashed, new Integer(1));
            _basicLnStyleMap.put(TeLnBasicType.TeLnTypeDotted, new Integer(2));
            _basicLnStyleMap.put(TeLnBasicType.TeLnTypeDashDot, new Integer(3));
            _basicLnStyleMap.put(TeLnBasicType.TeLnTypeDashDotDot, new Integer(4));

            // Selects the type of line layer 0, since layerIndexSelected_ is 0 while the
            // components are built.
            lnList.setSelectedIndex(getLnListIndex(lnStyle_.getStyles().get(layerIndexSelected_)));
            // The listener reports combo changes to this dialog as an Observer, so they arrive in
            // update.
            lnList.addActionListener(new LineListActionListener(this));
        }
        return lnList;
    }

    /**
     * Example: TeLnTypeDashDot maps to 3 and a periodic symbol line to 5. Any other line style
     * gets -1.
     */
    private int getLnListIndex(TdkLineStyle s) {
        int index = -1;
        if (s instanceof TdkLineStyleBasic) {
            TdkLineStyleBasic style = (TdkLineStyleBasic) s;
            index = _basicLnStyleMap.get(style.basicType());
        } else if (s instanceof TdkLineStylePeriodicSymbol) {
            index = 5;
        }
        return index;
    }

    private JScrollPane getJScrollPane2() {
        if (jScrollPane2 == null) {
            jScrollPane2 = new JScrollPane();
            jScrollPane2.setViewportView(getLnTable());
        }
        return jScrollPane2;
    }

    private JTable getLnTable() {
        if (lnTable_ == null) {
            lnTable_ = new JTable();
            lnTable_.setRowHeight(25);
            lnTable_.getTableHeader().setReorderingAllowed(false);

            // The line renderers are created with the table; updateLineTab and updateRenderer use
            // them.
            lnBasicTableRenderer_ = new TdkStyleLineBasicTableRenderer(this);
            lnPeriodicRenderer_ = new TdkStyleLinePeriodicSymbolRenderer(this);
            lnPtBasicTableRenderer_ = new TdkStylePointBasicTableRenderer(this);
            lnPtBitmapTableRenderer_ = new TdkStylePointBitmapTableRenderer(this);
            lnPtImageTableRenderer_ = new TdkStylePointImageTableRenderer(this);
            lnPtCharTableRenderer_ = new TdkStylePointCharTableRenderer(this);
        }
        return lnTable_;
    }

    private JButton getLnButton() {
        if (lnButton == null) {
            lnButton = new JButton();
            lnButton.setMaximumSize(new Dimension(73, 26));
            lnButton.setPreferredSize(new Dimension(150, 26));
            lnButton.setText("");
            lnButton.setMinimumSize(new Dimension(73, 26));
            lnButton.addActionListener(
                    new ActionListener() {

                        @Override
                        public void actionPerformed(ActionEvent e) {
                            // Proceeds only in mode -1, which updateLineTab sets for both line
                            // kinds; the button is made visible only for periodic layers.
                            if (lnButtonState_ != -1) {
                                return;
                            }
                            _logger.debug("action performed: periodic symbol chooser");
                            // The library dialog is opened with the point composite and dbKey_;
                            // the chosen style becomes the symbol repeated along the line.
                            TdkStyleLibraryDlg styleLibraryDlg = new TdkStyleLibraryDlg(TdkMainStyleDlg.this, ptStyle_, dbKey_);
                            styleLibraryDlg.setVisible(true);
                            if (styleLibraryDlg.getSelectedStyle() == null) {
                                return;
                            }

                            TdkStyle selectedStyle = styleLibraryDlg.getSelectedStyle();
                            // The selected layer is cast to a periodic symbol line, and the chosen
                            // style is cast to a point composite before it is set as the symbol.
                            TdkLineStylePeriodicSymbol lnStyle = (TdkLineStylePeriodicSymbol) lnStyle_.getStyles().get(layerIndexSelected_);
                            lnStyle.symbol((TdkPointStyleComposite) selectedStyle);
                            // The line layer is written back without an update, so table and
                            // preview keep their previous content until the next update.
                            lnStyle_.getStyles().set(layerIndexSelected_, lnStyle);
                            selectedStyle = null;
                            System.gc();
                        }
                    }
            );
        }
        return lnButton;
    }

    /**
     * This method initializes lnPtTab
     *
     * @return JPanel
     */
    private JPanel getLnPtTab() {
        if (lnPtTab == null) {
            GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
            gridBagConstraints15.insets = new Insets(5, 0, 5, 60);
            gridBagConstraints15.gridy = 4;
            gridBagConstraints15.gridx = 2;
            GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
            gridBagConstraints14.fill = GridBagConstraints.BOTH;
            gridBagConstraints14.gridwidth = 2;
            gridBagConstraints14.gridx = 1;
            gridBagConstraints14.gridy = 3;
            gridBagConstraints14.ipadx = -212;
            gridBagConstraints14.ipady = -227;
            gridBagConstraints14.weightx = 1.0D;
            gridBagConstraints14.weighty = 1.0D;
            gridBagConstraints14.insets = new Insets(3, 5, 10, 4);
            GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
            gridBagConstraints13.insets = new Insets(4, 32, 5, 2);
            gridBagConstraints13.gridy = 1;
            gridBagConstraints13.ipadx = 11;
            gridBagConstraints13.gridx = 1;
            jLabel1 = new JLabel();
            jLabel1.setText(TdkComponentsI18n
                    .getString("STYLE_DIALOG_TYPE"));
            GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
            gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints12.gridheight = 1;
            gridBagConstraints12.gridx = 2;
            gridBagConstraints12.gridy = 1;
            gridBagConstraints12.ipadx = 0;
            gridBagConstraints12.ipady = 0;
            gridBagConstraints12.weightx = 1.0D;
            gridBagConstraints12.insets = new Insets(2, 2, 5, 20);
            lnPtTab = new JPanel();
            lnPtTab.setLayout(new GridBagLayout());
            lnPtTab.setBorder(BorderFactory.createTitledBorder(null,
                    TdkComponentsI18n
                            .getString("STYLE_DIALOG_PROPERTIES"),
                    TitledBorder.DEFAULT_JUSTIFICATION,
                    TitledBorder.DEFAULT_POSITION, new java.awt.Font(
                    "Dialog", java.awt.Font.BOLD, 12),
                    new java.awt.Color(51, 51, 51)));
            lnPtTab.add(getLnPtList(), gridBagConstraints12);
            lnPtTab.add(jLabel1, gridBagConstraints13);
            lnPtTab.add(getJScrollPane3(), gridBagConstraints14);
            lnPtTab.add(getLnPtButton(), gridBagConstraints15);
        }
        return lnPtTab;
    }

    /**
     * This method initializes lnPtList
     *
     * @return JComboBox
     */
    private JComboBox getLnPtList() {
        if (lnPtList == null) {
            lnPtList = new JComboBox();
            lnPtList.setMinimumSize(new java.awt.Dimension(70, 20));
            lnPtList.setPreferredSize(new java.awt.Dimension(70, 20));
            lnPtList.addItem(TdkComponentsI18n
                    .getString("STYLE_DIALOG_CROSS"));
            lnPtList.addItem(TdkComponentsI18n
                    .getString("STYLE_DIALOG_ASTERISTIK"));
            lnPtList.addItem(TdkComponentsI18n
                    .getString("STYLE_DIALOG_CYCLE"));
            lnPtList.addItem(TdkComponentsI18n
                    .getString("STYLE_DIALOG_X"));
            lnPtList.addItem(TdkComponentsI18n
                    .getString("STYLE_DIALOG_SQUARE"));
            lnPtList.addItem(TdkComponentsI18n
                    .getString("STYLE_DIALOG_LOZENGE"));
            lnPtList.addItem(TdkComponentsI18n
                    .getString("STYLE_DIALOG_EMPTY_CYCLE"));
            lnPtList.addItem(TdkComponentsI18n
                    .getString("STYLE_DIALOG_EMPTY_SQUARE"));
            lnPtList.addItem(TdkComponentsI18n
                    .getString("STYLE_DIALOG_EMPTY_LOZENGE"));
            lnPtList.addItem(TdkComponentsI18n
                    .getString("STYLE_DIALOG_IMAGE"));
            lnPtList.addItem(TdkComponentsI18n
                    .getString("STYLE_DIALOG_CHARACTER"));
            // The combo index is set to layerIndexSelected_ itself, which is 0 while the
            // components are built, so the first entry shows when the vertex composite has layers.
            if (lnPtStyle_.getStyles().size() > 0) {
                lnPtList.setSelectedIndex(layerIndexSelected_);
            }
            // PointListActionListener forwards changes to update as an Observer notification.
            lnPtList.addActionListener(new PointListActionListener(this));
        }
        return lnPtList;
    }

    /**
     * This method initializes jScrollPane3
     *
     * @return JScrollPane
     */
    private JScrollPane getJScrollPane3() {
        if (jScrollPane3 == null) {
            jScrollPane3 = new JScrollPane();
            jScrollPane3.setViewportView(getLnPtTable());
        }
        return jScrollPane3;
    }

    /**
     * This method initializes lnPtTable_
     *
     * @return JTable
     */
    private JTable getLnPtTable() {
        if (lnPtTable_ == null) {
            lnPtTable_ = new JTable();
            lnPtTable_.setRowHeight(25);
            lnPtTable_.getTableHeader().setReorderingAllowed(false);
            lnPtBasicTableRenderer_ = new TdkStylePointBasicTableRenderer(this);
            lnPtBitmapTableRenderer_ = new TdkStylePointBitmapTableRenderer(this);
            lnPtImageTableRenderer_ = new TdkStylePointImageTableRenderer(this);
            lnPtCharTableRenderer_ = new TdkStylePointCharTableRenderer(this);
        }
        return lnPtTable_;
    }

    /**
     * This method initializes lnPtButton
     *
     * @return JButton
     */
    private JButton getLnPtButton() {
        if (lnPtButton == null) {
            lnPtButton = new JButton();
            lnPtButton.setMaximumSize(new java.awt.Dimension(73, 26));
            lnPtButton.setPreferredSize(new java.awt.Dimension(150, 26));
            lnPtButton.setText("");
            lnPtButton.setMinimumSize(new java.awt.Dimension(73, 26));
            lnPtButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The same three modes as the point tab's button, applied to the line vertex
                    // composite.
                    switch (lnPtButtonState_) {
                        case 0: {
                            TdkPointStyleBitmap tpsb = (TdkPointStyleBitmap) lnPtStyle_
                                    .getStyles().get(layerIndexSelected_);
                            // Abrir Dialog para fazer o styleBitmap
                            TdkStyleBitmapDlg tsbd = new TdkStyleBitmapDlg(
                                    (Frame) getOwner(), tpsb);
                            tsbd.setVisible(true);
                            // The bitmap style is written back before the dialog's result is
                            // checked; the tab is refreshed only when the dialog returned a style.
                            lnPtStyle_.getStyles().set(layerIndexSelected_, tpsb);
                            TdkPointStyleBitmap tdkPointStyleBitmap = (TdkPointStyleBitmap) tsbd
                                    .getBitmapStyle();
                            if (tdkPointStyleBitmap != null) {
                                update(null, lnPtStyle_);
                            }
                            tsbd.dispose();
                            tpsb = null;
                            break;
                        }
                        case 1: {
                            JFileChooser chooser = new JFileChooser();
                            chooser.setAcceptAllFileFilterUsed(false);
                            chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                            FileFilter filter = new FileFilter() {
                                public boolean accept(File f) {
                                    if (f.isDirectory()) {
                                        return true;
                                    }
                                    if (f.getName().toLowerCase().endsWith(
                                            ".jpg")) {
                                        return true;
                                    }
                                    if (f.getName().toLowerCase().endsWith(
                                            ".jpeg")) {
                                        return true;
                                    }
                                    if (f.getName().toLowerCase().endsWith(
                                            ".gif")) {
                                        return true;
                                    }
                                    if (f.getName().toLowerCase().endsWith(
                                            ".png")) {
                                        return true;
                                    }
                                    return false;
                                }

                                public String getDescription() {
                                    return TdkComponentsI18n
                                            .getString("STYLE_DIALOG_FILE_DESC");
                                }
                            };
                            chooser.setFileFilter(filter);

                            if (chooser.showOpenDialog(getContentPane()) == javax.swing.JFileChooser.CANCEL_OPTION) {
                                return; //return if user cancels
                            }

                            // Image mode: the selected vertex layer receives the file's image,
                            // redrawn at its own size into a TYPE_INT_RGB buffer.
                            TdkPointStyleImage tpsi = (TdkPointStyleImage) lnPtStyle_
                                    .getStyles().get(layerIndexSelected_);
                            ImageIcon img = new ImageIcon(chooser
                                    .getSelectedFile().getPath());
                            final int width = img.getIconWidth();
                            final int height = img.getIconHeight();
                            BufferedImage image = new BufferedImage(width,
                                    height, BufferedImage.TYPE_INT_RGB);
                            image.getGraphics().drawImage(img.getImage(), 0, 0,
                                    width, height, null);
                            tpsi.setImage(image);
                            lnPtStyle_.getStyles().set(layerIndexSelected_, tpsi);
                            break;
                        }
                        case 2: {
                            TdkPointStyleChar tpsc = (TdkPointStyleChar) lnPtStyle_
                                    .getStyles().get(layerIndexSelected_);
                            if (!(tpsc instanceof TdkPointStyleChar)) {
                                JOptionPane
                                        .showMessageDialog(
                                                null,
                                                TdkComponentsI18n
                                                        .getString("STYLE_DIALOG_ERROR_STYLE_FONT"));
                                return;
                            }
                            TdkStyleCharTableDlg tsctd = new TdkStyleCharTableDlg(
                                    new Font(tpsc.getFont(), 0, tpsc.getSize()),
                                    tpsc.getColor(), TdkMainStyleDlg.this);
                            tsctd.setVisible(true);
                            String charSelected = tsctd.getSelectedChar();
                            if (charSelected == null) {
                                return;
                            }
                            // Only the character code changes; the layer keeps its font and size.
                            tpsc.setCharCode(charSelected.charAt(0));
                            lnPtStyle_.getStyles().set(layerIndexSelected_, tpsc);
                            break;
                        }
                    }
                }
            });
        }
        return lnPtButton;
    }

    /**
     * This method initializes plTab_
     *
     * @return JPanel
     */
    private JPanel getPlPlTab() {
        if (plTab_ == null) {
            GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
            gridBagConstraints31.insets = new Insets(5, 0, 5, 60);
            gridBagConstraints31.gridy = 4;
            gridBagConstraints31.gridx = 2;
            GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
            gridBagConstraints17.fill = GridBagConstraints.BOTH;
            gridBagConstraints17.gridwidth = 2;
            gridBagConstraints17.gridx = 1;
            gridBagConstraints17.gridy = 3;
            gridBagConstraints17.ipadx = -212;
            gridBagConstraints17.ipady = -227;
            gridBagConstraints17.weightx = 1.0D;
            gridBagConstraints17.weighty = 1.0D;
            gridBagConstraints17.insets = new Insets(3, 5, 10, 4);
            GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
            gridBagConstraints16.insets = new Insets(4, 32, 5, 2);
            gridBagConstraints16.gridy = 1;
            gridBagConstraints16.ipadx = 11;
            gridBagConstraints16.gridx = 1;
            jLabel2 = new JLabel();
            jLabel2.setText(TdkComponentsI18n
                    .getString("STYLE_DIALOG_TYPE"));
            GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
            gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints15.gridheight = 1;
            gridBagConstraints15.gridx = 2;
            gridBagConstraints15.gridy = 1;
            gridBagConstraints15.ipadx = 0;
            gridBagConstraints15.ipady = 0;
            gridBagConstraints15.weightx = 1.0D;
            gridBagConstraints15.insets = new Insets(2, 2, 5, 20);
            plTab_ = new JPanel();
            plTab_.setLayout(new GridBagLayout());
            plTab_.setBorder(BorderFactory.createTitledBorder(null,
                    TdkComponentsI18n
                            .getString("STYLE_DIALOG_PROPERTIES"),
                    TitledBorder.DEFAULT_JUSTIFICATION,
                    TitledBorder.DEFAULT_POSITION, new java.awt.Font(
                    "Dialog", java.awt.Font.BOLD, 12),
                    new java.awt.Color(51, 51, 51)));
            plTab_.add(getPlList(), gridBagConstraints15);
            plTab_.add(jLabel2, gridBagConstraints16);
            plTab_.add(getJScrollPane4(), gridBagConstraints17);
            plTab_.add(getPlButton(), gridBagConstraints31);
        }
        return plTab_;
    }

    /**
     * This method initializes plList
     *
     * @return JComboBox
     */
    private JComboBox getPlList() {
        if (plList == null) {
            plList = new JComboBox();
            plList.setMinimumSize(new java.awt.Dimension(70, 20));
            plList.setPreferredSize(new java.awt.Dimension(70, 20));
            plList.addItem(TdkComponentsI18n
                    .getString("STYLE_DIALOG_TRANSPARENCY"));
            plList.addItem(TdkComponentsI18n
                    .getString("STYLE_DIALOG_OPAQUE"));
            plList.addItem(TdkComponentsI18n
                    .getString("STYLE_DIALOG_HORIZONTAL_HACHURE"));
            plList.addItem(TdkComponentsI18n
                    .getString("STYLE_DIALOG_VERTICAL_HACHURE"));
            plList.addItem(TdkComponentsI18n
                    .getString("STYLE_DIALOG_B_DIAGONAL_HACHURE"));
            plList.addItem(TdkComponentsI18n
                    .getString("STYLE_DIALOG_F_DIAGONAL_HACHURE"));
            plList.addItem(TdkComponentsI18n
                    .getString("STYLE_DIALOG_GRID"));
            plList.addItem(TdkComponentsI18n
                    .getString("STYLE_DIALOG_DIAGONAL_GRID"));
            plList.addItem(TdkComponentsI18n
                    .getString("STYLE_DIALOG_IMAGE"));
            plList.addItem(TdkComponentsI18n
                    .getString("STYLE_DIALOG_BITMAP"));

            // Indexes 8 and 9, image and bitmap, have no map entry and are handled in
            // getPlListIndex and PolygonListActionListener.
            _basicPlStyleMap = new HashMap<TePolyBasicType, Integer>();
            _basicPlStyleMap.put(TePolyBasicType.TePolyTypeTransparent, 0);
            _basicPlStyleMap.put(TePolyBasicType.TePolyTypeFill, 1);
            _basicPlStyleMap.put(TePolyBasicType.TePolyTypeHorizontal, 2);
            _basicPlStyleMap.put(TePolyBasicType.TePolyTypeVertical, 3);
            _basicPlStyleMap.put(TePolyBasicType.TePolyTypeBDiagonal, 4);
            _basicPlStyleMap.put(TePolyBasicType.TePolyTypeFDiagonal, 5);
            _basicPlStyleMap.put(TePolyBasicType.TePolyTypeCross, 6);
            _basicPlStyleMap.put(TePolyBasicType.TePolyTypeDiagonalCross, 7);

            // Selects the fill of polygon layer 0, since layerIndexSelected_ is 0 while the
            // components are built.
            plList.setSelectedIndex(getPlListIndex(plStyle_.getStyles().get(
                    layerIndexSelected_)));
            // PolygonListActionListener reports each fill change to update.
            plList.addActionListener(new PolygonListActionListener(this));
        }
        return plList;
    }

    /**
     * Example: TePolyTypeCross gives 6, an image fill 8 and a bitmap fill 9. Any other polygon
     * style gets -1.
     */
    public int getPlListIndex(TdkPolygonStyle plStyle) {
        int index = -1;
        if (plStyle instanceof TdkPolygonStyleBasic) {
            TdkPolygonStyleBasic polyStyle = (TdkPolygonStyleBasic) plStyle;
            index = _basicPlStyleMap.get(polyStyle.getBasicType());
        } else if (plStyle instanceof TdkPolygonStyleImage) {
            index = 8;
        } else if (plStyle instanceof TdkPolygonStyleBitmap) {
            index = 9;
        }

        return index;
    }

    /**
     * This method initializes jScrollPane4
     *
     * @return JScrollPane
     */
    private JScrollPane getJScrollPane4() {
        if (jScrollPane4 == null) {
            jScrollPane4 = new JScrollPane();
            jScrollPane4.setViewportView(getPlTable());
        }
        return jScrollPane4;
    }

    /**
     * This method initializes plTable_
     *
     * @return JTable
     */
    private JTable getPlTable() {
        if (plTable_ == null) {
            plTable_ = new JTable();
            plTable_.setRowHeight(25);
            plTable_.getTableHeader().setReorderingAllowed(false);

            // Only basic and bitmap fill renderers exist; an image fill is shown with an empty
            // table model.
            plBasicTableRenderer_ = new TdkStylePolygonBasicTableRenderer(this);
            plBitmapTableRenderer_ = new TdkStylePolygonBitmapTableRenderer(this);

            lnPtBasicTableRenderer_ = new TdkStylePointBasicTableRenderer(this);
        }
        return plTable_;
    }

    /**
     * This method initializes plButton
     *
     * @return JButton
     */
    private JButton getPlButton() {
        if (plButton == null) {
            plButton = new JButton();
            plButton.setPreferredSize(new java.awt.Dimension(150, 26));
            plButton.setText("");
            plButton.setMinimumSize(new java.awt.Dimension(93, 26));
            plButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Mode 0 edits the bitmap fill of the selected layer; mode 1 loads an image
                    // fill from a file.
                    switch (plButtonState_) {
                        case 0: {
                            TdkPolygonStyleBitmap tpsb = (TdkPolygonStyleBitmap) plStyle_
                                    .getStyles().get(layerIndexSelected_);
                            // Abrir Dialog para fazer o styleBitmap
                            TdkStyleBitmapDlg tsbd = new TdkStyleBitmapDlg(
                                    (Frame) getOwner(), tpsb);
                            tsbd.setVisible(true);

                            // The dialog's returned style goes through update, which stores it at
                            // layerIndexSelected_ of the polygon composite. A null result changes
                            // nothing.
                            TdkPolygonStyleBitmap tdkPolygonStyleBitmap = (TdkPolygonStyleBitmap) tsbd.getBitmapStyle();
                            if (tdkPolygonStyleBitmap != null) {
                                update(null, tdkPolygonStyleBitmap);
                            }

                            break;
                        }
                        case 1: {
                            JFileChooser chooser = new JFileChooser();
                            chooser.setAcceptAllFileFilterUsed(false);
                            chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                            FileFilter filter = new FileFilter() {
                                public boolean accept(File f) {
                                    if (f.isDirectory()) {
                                        return true;
                                    }
                                    if (f.getName().toLowerCase().endsWith(
                                            ".jpg")) {
                                        return true;
                                    }
                                    if (f.getName().toLowerCase().endsWith(
                                            ".jpeg")) {
                                        return true;
                                    }
                                    if (f.getName().toLowerCase().endsWith(
                                            ".gif")) {
                                        return true;
                                    }
                                    if (f.getName().toLowerCase().endsWith(
                                            ".png")) {
                                        return true;
                                    }
                                    return false;
                                }

                                public String getDescription() {
                                    return TdkComponentsI18n
                                            .getString("STYLE_DIALOG_FILE_DESC");
                                }
                            };
                            chooser.setFileFilter(filter);
                            if (chooser.showOpenDialog(getContentPane()) == javax.swing.JFileChooser.CANCEL_OPTION) {
                                return; //return if user cancels
                            }
                            // The image is loaded and redrawn into an RGB buffer before the layer
                            // is read.
                            ImageIcon img = new ImageIcon(chooser
                                    .getSelectedFile().getPath());
                            final int width = img.getIconWidth();
                            final int height = img.getIconHeight();
                            BufferedImage image = new BufferedImage(width,
                                    height, BufferedImage.TYPE_INT_RGB);
                            image.getGraphics().drawImage(img.getImage(), 0, 0,
                                    width, height, null);
                            TdkPolygonStyleImage tpo = (TdkPolygonStyleImage) plStyle_
                                    .getStyles().get(layerIndexSelected_);
                            // The layer receives the image and is shown again only when it is not
                            // null.
                            if (tpo != null) {
                                tpo.setImage(image);
                                plStyle_.getStyles().set(layerIndexSelected_, tpo);
                                update(null, tpo);
                            }
                            break;
                        }
                    }
                }
            });
        }
        return plButton;
    }

	/**
	 * This method initializes plLnTab_	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getPlLnTab() {
		if (plLnTab_ == null) {
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.insets = new Insets(5, 0, 5, 60);
			gridBagConstraints2.gridy = 4;
			gridBagConstraints2.gridx = 2;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.fill = GridBagConstraints.BOTH;
			gridBagConstraints1.gridwidth = 2;
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.gridy = 3;
			gridBagConstraints1.ipadx = -212;
			gridBagConstraints1.ipady = -227;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.weighty = 1.0;
			gridBagConstraints1.insets = new Insets(3, 5, 10, 4);
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.insets = new Insets(4, 32, 5, 2);
			gridBagConstraints.gridy = 1;
			gridBagConstraints.ipadx = 11;
			gridBagConstraints.gridx = 1;
			jLabel3 = new JLabel();
			jLabel3.setText(TdkComponentsI18n.getString("STYLE_DIALOG_TYPE"));
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.gridheight = 1;
			gridBagConstraints3.gridx = 2;
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.ipadx = 0;
			gridBagConstraints3.ipady = 0;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.insets = new Insets(2, 2, 5, 20);
			plLnTab_ = new JPanel();
			plLnTab_.setLayout(new GridBagLayout());
			plLnTab_.setBorder(BorderFactory.createTitledBorder(null, TdkComponentsI18n.getString("STYLE_DIALOG_PROPERTIES"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));
			plLnTab_.add(getPlLnList(), gridBagConstraints3);
			plLnTab_.add(jLabel3, gridBagConstraints);
			plLnTab_.add(getJScrollPane5(), gridBagConstraints1);
			plLnTab_.add(getPlLnButton(), gridBagConstraints2);
		}
		return plLnTab_;
	}

	/**
	 * This method initializes plLnList	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getPlLnList() {
		if (plLnList == null) {
			plLnList = new JComboBox();
			plLnList.addItem(TdkComponentsI18n.getString("STYLE_DIALOG_CONTINUED"));
			plLnList.addItem(TdkComponentsI18n.getString("STYLE_DIALOG_DASHED"));
			plLnList.addItem(TdkComponentsI18n.getString("STYLE_DIALOG_DOTTED"));
			plLnList.addItem(TdkComponentsI18n.getString("STYLE_DIALOG_TRACE_POINT"));
			plLnList.addItem(TdkComponentsI18n.getString("STYLE_DIALOG_TRACE_POINT_POINT"));
			plLnList.addItem("Simbolo");
			plLnList.setMinimumSize(new Dimension(70, 20));
			plLnList.setPreferredSize(new Dimension(70, 20));
			// No selection is set here: the first addItem already selected index 0, and the
			// listener is attached last, so building the combo triggers no change.
			plLnList.addActionListener(new LineListActionListener(this));
		}
		return plLnList;
	}

	/**
	 * This method initializes jScrollPane5	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane5() {
		if (jScrollPane5 == null) {
			jScrollPane5 = new JScrollPane();
			jScrollPane5.setViewportView(getPlLnTable());
		}
		return jScrollPane5;
	}

	/**
	 * This method initializes plLnTable	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private JTable getPlLnTable() {
		if (plLnTable_ == null) {
			plLnTable_ = new JTable();
			plLnTable_.getTableHeader().setReorderingAllowed(false);
			plLnTable_.setRowHeight(25);
			plLnBasicTableRenderer_ = new TdkStyleLineBasicTableRenderer(this);
			plLnPeriodicRenderer_ = new TdkStyleLinePeriodicSymbolRenderer(this);
		}
		return plLnTable_;
	}

	/**
	 * This method initializes plLnButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getPlLnButton() {
		// No action listener is attached, and updatePolygonLineTab hides the button for both line
		// kinds.
		if (plLnButton == null) {
			plLnButton = new JButton();
			plLnButton.setMaximumSize(new Dimension(73, 26));
			plLnButton.setPreferredSize(new Dimension(150, 26));
			plLnButton.setText("");
			plLnButton.setMinimumSize(new Dimension(73, 26));
		}
		return plLnButton;
	}

	/**
	 * This method initializes plPtTab	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getPlPtTab() {
		if (plPtTab_ == null) {
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.insets = new Insets(5, 0, 5, 60);
			gridBagConstraints5.gridy = 4;
			gridBagConstraints5.gridx = 2;
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.fill = GridBagConstraints.BOTH;
			gridBagConstraints4.gridwidth = 2;
			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.gridy = 3;
			gridBagConstraints4.ipadx = -212;
			gridBagConstraints4.ipady = -227;
			gridBagConstraints4.weightx = 1.0;
			gridBagConstraints4.weighty = 1.0;
			gridBagConstraints4.insets = new Insets(3, 5, 10, 4);
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.insets = new Insets(4, 32, 5, 2);
			gridBagConstraints6.gridy = 1;
			gridBagConstraints6.ipadx = 11;
			gridBagConstraints6.gridx = 1;
			jLabel4 = new JLabel();
			jLabel4.setText(TdkComponentsI18n.getString("STYLE_DIALOG_TYPE"));
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.gridheight = 1;
			gridBagConstraints7.gridx = 2;
			gridBagConstraints7.gridy = 1;
			gridBagConstraints7.ipadx = 0;
			gridBagConstraints7.ipady = 0;
			gridBagConstraints7.weightx = 1.0;
			gridBagConstraints7.insets = new Insets(2, 2, 5, 20);
			plPtTab_ = new JPanel();
			plPtTab_.setLayout(new GridBagLayout());
			plPtTab_.setBorder(BorderFactory.createTitledBorder(null, TdkComponentsI18n.getString("STYLE_DIALOG_PROPERTIES"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));
			plPtTab_.add(getPlPtList(), gridBagConstraints7);
			plPtTab_.add(jLabel4, gridBagConstraints6);
			plPtTab_.add(getJScrollPane6(), gridBagConstraints4);
			plPtTab_.add(getPlPtButton(), gridBagConstraints5);
		}
		return plPtTab_;
	}

	/**
	 * This method initializes plPtList	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getPlPtList() {
		if (plPtList == null) {
			plPtList = new JComboBox();
			plPtList.addItem(TdkComponentsI18n.getString("STYLE_DIALOG_CROSS"));
			plPtList.addItem(TdkComponentsI18n.getString("STYLE_DIALOG_ASTERISTIK"));
			plPtList.addItem(TdkComponentsI18n.getString("STYLE_DIALOG_CYCLE"));
			plPtList.addItem(TdkComponentsI18n.getString("STYLE_DIALOG_X"));
			plPtList.addItem(TdkComponentsI18n.getString("STYLE_DIALOG_SQUARE"));
			plPtList.addItem(TdkComponentsI18n.getString("STYLE_DIALOG_LOZENGE"));
			plPtList.addItem(TdkComponentsI18n.getString("STYLE_DIALOG_EMPTY_CYCLE"));
			plPtList.addItem(TdkComponentsI18n.getString("STYLE_DIALOG_EMPTY_SQUARE"));
			plPtList.addItem(TdkComponentsI18n.getString("STYLE_DIALOG_EMPTY_LOZENGE"));
			plPtList.addItem(TdkComponentsI18n.getString("STYLE_DIALOG_IMAGE"));
			plPtList.addItem(TdkComponentsI18n.getString("STYLE_DIALOG_CHARACTER"));
			plPtList.setMinimumSize(new Dimension(70, 20));
			plPtList.setPreferredSize(new Dimension(70, 20));
			// The first entry is selected only when the polygon vertex composite has a layer.
			if ((plPtStyle_ != null) && (plPtStyle_.getStyles().size() > 0))
				plPtList.setSelectedIndex(0);
			plPtList.addActionListener(new PointListActionListener(this));
		}
		return plPtList;
	}

	/**
	 * This method initializes jScrollPane6	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane6() {
		if (jScrollPane6 == null) {
			jScrollPane6 = new JScrollPane();
			jScrollPane6.setViewportView(getPlPtTable());
		}
		return jScrollPane6;
	}

	/**
	 * This method initializes plPtTable	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private JTable getPlPtTable() {
		if (plPtTable_ == null) {
			plPtTable_ = new JTable();
			plPtTable_.setRowHeight(25);
			plPtTable_.getTableHeader().setReorderingAllowed(false);
			plPtBasicTableRenderer_ = new TdkStylePointBasicTableRenderer(this);
			plPtBitmapTableRenderer_ = new TdkStylePointBitmapTableRenderer(this);
			plPtImageTableRenderer_ = new TdkStylePointImageTableRenderer(this);
			plPtCharTableRenderer_ = new TdkStylePointCharTableRenderer(this);
		}
		return plPtTable_;
	}

	/**
	 * This method initializes plPtButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getPlPtButton() {
		if (plPtButton == null) {
			plPtButton = new JButton();
			plPtButton.setPreferredSize(new Dimension(150, 26));
			plPtButton.setText("");
			plPtButton.addActionListener(
				new ActionListener() { 
					public void actionPerformed(ActionEvent e) {    
						// The same three modes as the point tab's button, applied to the polygon
						// vertex composite.
						switch (plPtButtonState_) {
							case 0:
								TdkPointStyleBitmap bimap = (TdkPointStyleBitmap) plPtStyle_.getStyles().get(layerIndexSelected_);
								
								TdkStyleBitmapDlg bmpDlg = new TdkStyleBitmapDlg((Frame)getOwner(), bimap);
								bmpDlg.setVisible(true);
								// The bitmap layer is written back before the result is checked;
								// update shows the vertex composite again only when a style came
								// back.
								plPtStyle_.getStyles().set(layerIndexSelected_, bimap);
								if (bmpDlg.getBitmapStyle() != null) {
									update(null, plPtStyle_);
								}
								
								bmpDlg.dispose();
								_logger.debug("bitmap style changed");
								break;
							case 1:
								JFileChooser jf = new JFileChooser();
								jf.setAcceptAllFileFilterUsed(false);
								jf.setFileSelectionMode(JFileChooser.FILES_ONLY);							
								FileFilter filter = new FileFilter() {
									public boolean accept(File f) {
										if (f.isDirectory()) {
											return true;
										}
			
										if (f.getName().toLowerCase().endsWith(".jpg")) //$NON-NLS-1$
											return true;
										
										if (f.getName().toLowerCase().endsWith(".jpeg")) //$NON-NLS-1$
											return true;
										
										if (f.getName().toLowerCase().endsWith(".gif")) //$NON-NLS-1$
											return true;
											
										if (f.getName().toLowerCase().endsWith(".png")) //$NON-NLS-1$
											return true;
											
										return false;
									}
			
									public String getDescription() {							
										return TdkComponentsI18n.getString("STYLE_DIALOG_FILE_DESC");
									}
								};
								
								jf.setFileFilter(filter);
								int value = jf.showOpenDialog(getContentPane());
								
								if (value == JFileChooser.CANCEL_OPTION) {
									return;	
								}
									
								TdkPointStyleImage img = (TdkPointStyleImage) plPtStyle_.getStyles().get(layerIndexSelected_);
								
								// Image mode: the file is redrawn at its own size into an RGB
								// buffer and set on the selected vertex layer, with no update
								// afterwards.
								ImageIcon icon = new ImageIcon(jf.getSelectedFile().getPath());
								
								int w = icon.getIconWidth();
								int h = icon.getIconHeight();
								
								BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
								image.getGraphics().drawImage(icon.getImage(), 0 , 0, w, h, null);
									
								img.setImage(image);
									
								plPtStyle_.getStyles().set(layerIndexSelected_, img);
								_logger.debug("style image changed");
								break;
							case 2:
								TdkPointStyleChar tpsc = (TdkPointStyleChar) plPtStyle_.getStyles().get(layerIndexSelected_);
								TdkStyleCharTableDlg sctd = new TdkStyleCharTableDlg(
								new Font(tpsc.getFont(), Font.PLAIN, tpsc.getSize()), tpsc.getColor(), TdkMainStyleDlg.this);
								
								sctd.setVisible(true);
								
								String s = sctd.getSelectedChar();
								if (s == null) return;
								
								// Only the character code changes; the layer keeps its font and
								// size.
								tpsc.setCharCode(s.charAt(0));
								plPtStyle_.getStyles().set(layerIndexSelected_, tpsc);								
								_logger.debug("char style changed");
								break;
						}				
					}
				}
			);
		}
		return plPtButton;
	}

	/**
	 * This method initializes jScrollPane7	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane7() {
		if (jScrollPane7 == null) {
			jScrollPane7 = new JScrollPane();
			jScrollPane7.setViewportView(getTxTable_());
		}
		return jScrollPane7;
	}

	/**
	 * This method initializes txTable_	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private JTable getTxTable_() {
		if (txTable_ == null) {
			txTable_ = new JTable();
			txTable_.getTableHeader().setReorderingAllowed(false);
		}
		return txTable_;
	}

	/**
	 * This method initializes jPanel13	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel13() {
		if (jPanel13 == null) {
			FlowLayout flowLayout = new FlowLayout();
			flowLayout.setVgap(0);
			flowLayout.setHgap(3);
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.anchor = GridBagConstraints.NORTH;
			gridBagConstraints3.gridx = -1;
			gridBagConstraints3.gridy = -1;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.weighty = 1.0;
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			jPanel13 = new JPanel();
			jPanel13.setLayout(flowLayout);
			jPanel13.setPreferredSize(new Dimension(208, 23));
			// Button row in display order: up, down, delete, add.
			jPanel13.add(getJButton2(), null);
			jPanel13.add(getJButton3(), null);
			jPanel13.add(getJButton1(), null);
			jPanel13.add(getJButton(), null);
		}
		return jPanel13;
	}

	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.insets = new Insets(1, 2, 0, 2);
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.ipadx = 30;
			gridBagConstraints5.ipady = 195;
			gridBagConstraints5.anchor = GridBagConstraints.NORTH;
			gridBagConstraints5.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints5.weightx = 0.0D;
			gridBagConstraints5.weighty = 1.0D;
			gridBagConstraints5.gridx = 0;
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.insets = new Insets(0, 2, 0, 2);
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.ipadx = -78;
			gridBagConstraints4.gridx = 0;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.insets = new Insets(0,1,2,2);
			gridBagConstraints.gridy = 2;
			gridBagConstraints.ipadx = 31;
			gridBagConstraints.ipady = 96;
			gridBagConstraints.anchor = GridBagConstraints.SOUTH;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridx = 0;
			jPanel1 = new JPanel();
			jPanel1.setLayout(new GridBagLayout());
			// Right column: layer list on row 0, filling the height; button row on row 1; preview
			// on row 2, anchored at the bottom.
			jPanel1.add(getJPanel2(), gridBagConstraints);
			jPanel1.add(getJPanel13(), gridBagConstraints4);
			jPanel1.add(getJPanel(), gridBagConstraints5);
		}
		return jPanel1;
	}

	/**
	 * This method initializes jPanel14	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel14() {
		if (jPanel14 == null) {
			jPanel14 = new JPanel();
			// No layout manager: the tab pane and the two library buttons are placed by their own
			// setBounds calls.
			jPanel14.setLayout(null);
			jPanel14.add(getJButton4(), null);
			jPanel14.add(getJButton5(), null);
			jPanel14.add(getAllTab(), null);
		}
		return jPanel14;
	}

	/**
	 * This method initializes previewCanvas	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getPreviewCanvas() {
		// Returned as a JPanel; the typed field previewCanvas is what the update methods call
		// setStyle on.
		if (previewCanvas == null) {
			previewCanvas = new TdkStylePreviewCanvas();
			previewCanvas.setLayout(null);
			previewCanvas.setBackground(Color.white);
			previewCanvas.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
		}
		return previewCanvas;
	}

    /**
     * Este campo inicializa uma lista customizada com o layer selecionado. Onde
     * podera ser visualizado o layer, seus respectivos simbolos (estilos) e seu
     * nome.
     *
     * @return elemento lista customizada.
     */
    private TdkStyleList getListCanvas() {
        if (listCanvas_ == null) {
            listCanvas_ = new TdkStyleList();
            listCanvas_.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    // Clicks on a disabled list are ignored.
                    if (!listCanvas_.isEnabled()) {
                        return;
                    }
                    // The clicked row becomes the layer that every listener and button edits.
                    layerIndexSelected_ = listCanvas_.getSelectedIndex();
                    switch (dlgState) {
                        case TAB_POINT:
                            update(null, ptStyle_.getStyles().get(layerIndexSelected_));
                            break;
                        case TAB_LINE:
                            update(null, lnStyle_.getStyles().get(layerIndexSelected_));
                            break;
                        case TAB_LINE_POINT:
                            // Secondary composites can be empty, so clicks are ignored then. The
                            // primary composites are never emptied by the delete button, which
                            // refuses to remove their last layer.
                            if (lnPtStyle_.getStyles().size()
                                    == 0) {
                                return; // Empty Array
                            }
                            update(null, lnPtStyle_.getStyles().get(layerIndexSelected_));
                            break;
                        case TAB_POLYGON:
                            update(null, plStyle_.getStyles().get(layerIndexSelected_));
                            break;
                        case TAB_POLYGON_LINE:
                            if (plLnStyle_.getStyles().size() == 0) {
                                return; // Empty Array
                            }
                            update(null, plLnStyle_.getStyles().get(layerIndexSelected_));
                            break;
                        case TAB_POLYGON_POINT:
                            if (plPtStyle_.getStyles().size() == 0) {
                                return; // Empty Array
                            }
                            update(null, plPtStyle_.getStyles().get(layerIndexSelected_));
                            break;
                    }
                }
            });
        }
        return listCanvas_;
    }

    /**
     * This method initializes this dialog box.
     */
    private void initialize() {
        // Fixed size of 507 by 458. Setting the content pane builds every component through the
        // lazy getters, so this call must precede anything that uses them.
        this.setSize(507, 458);
        this.setResizable(false);
        this.setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
        this.setContentPane(getJContentPane());
        this.setTitle(TdkComponentsI18n.getString("DLG_STYLE_TITLE"));
    }

    /**
     * Este campo inicializa o painel principal, bem como suas
     * dependencias.
     *
     * @return um objeto JPanel configurado.
     */
    private JPanel getJContentPane() {
        if (jContentPane == null) {
            // Tabs panel at row 0, column 0; right column at column 1, spanning two rows; OK and
            // Close bar on row 1, across both columns.
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            gridBagConstraints2.insets = new Insets(1, 0, 48, 1);
            gridBagConstraints2.gridx = 1;
            gridBagConstraints2.gridy = 0;
            gridBagConstraints2.anchor = GridBagConstraints.NORTH;
            gridBagConstraints2.fill = GridBagConstraints.VERTICAL;
            gridBagConstraints2.weighty = 1.0D;
            gridBagConstraints2.gridheight = 2;
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.insets = new Insets(1, 2, 1, 2);
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 1;
            gridBagConstraints1.ipadx = 257;
            gridBagConstraints1.ipady = 38;
            gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints1.weightx = 1.0D;
            gridBagConstraints1.anchor = GridBagConstraints.SOUTH;
            gridBagConstraints1.gridwidth = 2;
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.insets = new Insets(2, 2, 1, 0);
            gridBagConstraints.gridy = 0;
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
            gridBagConstraints.weightx = 1.0D;
            gridBagConstraints.weighty = 1.0D;
            gridBagConstraints.gridx = 0;
            jContentPane = new JPanel();
            jContentPane.setLayout(new GridBagLayout());
            jContentPane.setPreferredSize(new Dimension(500, 545));
            // jPanel14 is added before jPanel4 because getJPanel4 reads jPanel14's size.
            jContentPane.add(getJPanel14(), gridBagConstraints);
            jContentPane.add(getJPanel4(), gridBagConstraints1);
            jContentPane.add(getJPanel1(), gridBagConstraints2);
        }
        return jContentPane;
    }

    /**
     * Inicializa um scroll, customizado no conceito de Jtdk, ao qual possui o
     * componente de renderizacao dos layers.
     *
     * @return um elemento JscrollPane configurado.
     */
    private JScrollPane getJScrollPane() {
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            jScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            jScrollPane.setViewportView(getListCanvas());
        }
        return jScrollPane;
    }

    /**
     * Inicializa um botao responsavel pela selecao ou configuracao de um
     * simbolo (relativo a um ponto, a uma linha ou um poligono).
     *
     * @return um objeto JButton relativo a adicao de simbolo.
     */
    private JButton getJButton() {
        if (btnAdd == null) {
            btnAdd = new JButton();
            btnAdd.setPreferredSize(new Dimension(27, 20));

            btnAdd.setFont(new
            Font("Dialog", Font.PLAIN, 8));
            btnAdd.setHorizontalTextPosition(SwingConstants.CENTER);
            btnAdd.setToolTipText(TdkComponentsI18n.getString("STYLE_DIALOG_ADD"));
            btnAdd.setText("+");
            btnAdd.setIcon(createImageIcon(
                    "/org/obritix/jtdk/desktop/components/icons/create_theme.gif"));
            btnAdd.addActionListener(new ActionListener() {

                public void actionPerformed(
                        ActionEvent e) {

                    // The new layer goes to the composite for dlgState: a basic point style for
                    // the three point composites, a basic line style for both line composites, and
                    // a basic fill for polygons.
                    switch (dlgState) {
                        case TAB_POINT:
                        case TAB_LINE_POINT:
                        case TAB_POLYGON_POINT:
                            addPoint();
                            break;
                        case TAB_LINE:
                        case TAB_POLYGON_LINE:
                            addLine();
                            break;
                        case TAB_POLYGON:
                            addPolygon();
                    }
                    // The add methods set layerIndexSelected_ to the new last layer, and the list
                    // selection follows it.
                    listCanvas_.setSelectedIndex(layerIndexSelected_);
                    listCanvas_.repaint();
                }
            });
        }
        return btnAdd;
    }

    /**
     * Atualiza todos os componentes visuais de estilo.
     */
    private void updateAllComponents() {
        // Skipped while isObserving is set, so combo changes made inside makePtUpdate do not
        // rebuild the table.
        if (isObserving) {
            return;
        }

        // Rebuilds only the tab that dlgState names.
        switch (dlgState) {
            case TAB_POINT:
                updatePointTab();
                break;
            case TAB_LINE:
                updateLineTab();
                break;
            case TAB_LINE_POINT:
                updateLinePointTab();
                break;
            case TAB_POLYGON:
                updatePolygonTab();
                break;
            case TAB_POLYGON_LINE:
                updatePolygonLineTab();
                break;
            case TAB_POLYGON_POINT:
                updatePolygonPointTab();
                break;
        }
    }

    /**
     * Atualiza o layer selecionado, atualizando a tabela de seleção de tipo de
     * simbolos para pontos. É este metodo o responsável por configurar e
     * atualizar o dialogo de estilo de pontos segundo o layer selecionado.
     */
    private void updatePointTab() {
        // Each branch sets ptButton's mode, label and visibility from the layer's class and
        // installs a fresh TdkStyleDefaultTableModel for that class. It then puts one renderer,
        // and a cell editor built around it, on every column, with column 0 narrowed to 10 pixels.
        TdkPointStyle style = (TdkPointStyle) ptStyle_.getStyles().get(layerIndexSelected_);

        if (style instanceof TdkPointStyleBasic) {

            ptButton.setVisible(false);
            ptButtonState_ = -1;
            // The basic renderer receives the selected layer before the model is replaced.
            ptBasicTableRenderer_.updateRenderer((TdkPointStyleBasic) style);

            ptTable_.setModel(new TdkStyleDefaultTableModel(6)); // obs: aqui as colunas estao indo de 0 em diante

            TableColumnModel tcm = ptTable_.getColumnModel();

            int counter_ = 0;

            for (Enumeration i = tcm.getColumns(); i.hasMoreElements(); counter_++) {
                TableColumn tempTClm = (TableColumn) i.nextElement();
                if (counter_ == 0) {
                    tempTClm.setPreferredWidth(10);
                }
                tempTClm.setCellRenderer(ptBasicTableRenderer_);
                tempTClm.setCellEditor(new TdkStylePointBasicTableCellEditor(
                        ptBasicTableRenderer_));
            }
        } else if (style instanceof TdkPointStyleBitmap) {

            // The bitmap renderer is not given the style here; makePtUpdate calls updateRenderer
            // right after this method, and that passes the layer to it.
            ptButtonState_ = 0; // Bitmap
            ptButton.setText(TdkComponentsI18n.getString("STYLE_DIALOG_EDIT_BITMAP"));
            ptButton.setPreferredSize(new Dimension(150, 26));
            ptButton.setVisible(true);

            ptTable_.setModel(new TdkStyleDefaultTableModel(6)); // obs: aqui as colunas estao indo de 0 em diante
            TableColumnModel tcm = ptTable_.getColumnModel();

            int counter_ = 0;
            for (Enumeration i = tcm.getColumns(); i.hasMoreElements(); counter_++) {
                TableColumn tempTClm = (TableColumn) i.nextElement();
                if (counter_ == 0) {
                    tempTClm.setPreferredWidth(10);
                }
                tempTClm.setCellRenderer(ptBitmapTableRenderer_);
                tempTClm.setCellEditor(new TdkStylePointBitmapTableCellEditor(
                        ptBitmapTableRenderer_));
            }
        } else if (style instanceof TdkPointStyleImage) {

            ptButton.setText(TdkComponentsI18n.getString("STYLE_DIALOG_SELECTION"));
            ptButton.setPreferredSize(new Dimension(150, 26));
            ptButton.setVisible(true);
            // Mode 1 makes the button open the image file chooser.
            ptButtonState_ = 1; // Image

            //Subistitui o renderizador atual
            ptImageTableRenderer_.updateRenderer((TdkPointStyleImage) style);

            //obs: aqui as colunas estao indo de 0 em diante
            ptTable_.setModel(new TdkStyleDefaultTableModel(3));

            // Modifica o renderizador da tabela
            TableColumnModel tcm = ptTable_.getColumnModel();

            int counter_ = 0;
            for (Enumeration i = tcm.getColumns(); i.hasMoreElements(); counter_++) {
                TableColumn tempTClm = (TableColumn) i.nextElement();
                if (counter_ == 0) {
                    tempTClm.setPreferredWidth(10);
                }
                tempTClm.setCellRenderer(ptImageTableRenderer_);
                tempTClm.setCellEditor(new TdkStylePointImageTableCellEditor(
                        ptImageTableRenderer_));
            }
        } else if (style instanceof TdkPointStyleChar) {

            ptButton.setText(TdkComponentsI18n.getString("STYLE_DIALOG_CHARACTER"));
            ptButton.setPreferredSize(new Dimension(150, 26));
            ptButton.setVisible(true);
            // Mode 2 makes the button open the character picker.
            ptButtonState_ = 2; // Char
            ptCharTableRenderer_.updateRenderer((TdkPointStyleChar) style);

            ptTable_.setModel(new TdkStyleDefaultTableModel(7));

            TableColumnModel tcm = ptTable_.getColumnModel();

            int counter_ = 0;
            for (Enumeration i = tcm.getColumns(); i.hasMoreElements(); counter_++) {
                TableColumn tempTClm = (TableColumn) i.nextElement();
                if (counter_ == 0) {
                    tempTClm.setPreferredWidth(10);
                }
                tempTClm.setCellRenderer(ptCharTableRenderer_);
                tempTClm.setCellEditor(new TdkStylePointCharTableCellEditor(
                        ptCharTableRenderer_));
            }
        } else {
            ptList.setSelectedItem(style);
        }
    }

    /**
     * Atualiza o layer selecionado, atualizando a tabela de seleção de tipo de
     * simbolos para linhas. E este metodo o responsavel por configurar e
     * atualizar o dialogo de estilo de linhas segundo o layer selecionado.
     */
    private void updateLineTab() {
        // Basic lines get their renderer on every column but a cell editor only on column 1.
        if (lnStyle_.getStyles().get(layerIndexSelected_) instanceof TdkLineStyleBasic) {
            lnButton.setVisible(false);
            lnButtonState_ = -1;

            lnBasicTableRenderer_.updateRenderer(
                    (TdkLineStyleBasic) lnStyle_.getStyles().get(layerIndexSelected_));
            lnTable_.setModel(new TdkStyleDefaultTableModel(3));

            TableColumnModel tcm = lnTable_.getColumnModel();
            //obs: aqui as colunas estao indo de 0 em diante
            int counter_ = 0;

            for (Enumeration i = tcm.getColumns(); i.hasMoreElements(); counter_++) {
                TableColumn tempTClm = (TableColumn) i.nextElement();
                tempTClm.setCellRenderer(lnBasicTableRenderer_);
                if (counter_ == 1) {
                    tempTClm.setCellEditor(new TdkStyleLineBasicTableCellEditor(
                            lnBasicTableRenderer_));
                }
            }
        } else if (lnStyle_.getStyles().get(layerIndexSelected_) instanceof TdkLineStylePeriodicSymbol) {
            lnButton.setVisible(true);
            // Periodic lines also use mode -1; the button is made visible so its listener can open
            // the symbol library.
            lnButtonState_ = -1;
            lnButton.setText("Simbolo");

            //Substitui os valores dos campos na tabela
            lnPeriodicRenderer_.updateRenderer(
                    (TdkLineStylePeriodicSymbol) lnStyle_.getStyles().get(layerIndexSelected_));
            lnTable_.setModel(new TdkStyleDefaultTableModel(1));

            // Seta o novo renderizador
            TableColumnModel tcm = lnTable_.getColumnModel();

            int counter_ = 0;
            for (Enumeration i = tcm.getColumns(); i.hasMoreElements(); counter_++) {
                TableColumn tempTClm = (TableColumn) i.nextElement();
                tempTClm.setCellRenderer(lnPeriodicRenderer_);
                if (counter_ == 1) {
                    tempTClm.setCellEditor(new TdkStyleLinePeriodicSymbolCellEditor(
                            lnPeriodicRenderer_));
                }
            }

            // Index 5 is the symbol entry of lnList.
            lnList.setSelectedIndex(5);

        }
    }

    /**
     * Atualiza o layer selecionado, atualizando a tabela de seleção de tipo de
     * simbolos para pontos de linhas. E este metodo o responsavel por
     * configurar e atualizar o dialogo de estilo de pontos de linhas segundo o
     * layer selecionado.
     */
    private void updateLinePointTab() {

        // A null entry at the selected index leaves the tab untouched.
        if (lnPtStyle_.getStyles().get(layerIndexSelected_) == null) {
            return;
        }

        // Same per-class handling as the point tab, except that cell editors go on column 1 only.
        if (lnPtStyle_.getStyles().get(layerIndexSelected_) instanceof TdkPointStyleBasic) {
            lnPtButton.setVisible(false);
            lnPtButtonState_ = -1;
            lnPtBasicTableRenderer_.updateRenderer(
                    (TdkPointStyleBasic) lnPtStyle_.getStyles().get(layerIndexSelected_));

            lnPtTable_.setModel(new TdkStyleDefaultTableModel(6));
            //obs: aqui as colunas estao indo de 0 em diante
            TableColumnModel tcm = lnPtTable_.getColumnModel();

            int counter_ = 0;
            for (Enumeration i = tcm.getColumns(); i.hasMoreElements(); counter_++) {
                TableColumn tempTClm = (TableColumn) i.nextElement();
                if (counter_ == 0) {
                    tempTClm.setPreferredWidth(10);

                }
                tempTClm.setCellRenderer(lnPtBasicTableRenderer_);
                if (counter_ == 1) {
                    tempTClm.setCellEditor(new TdkStylePointBasicTableCellEditor(
                            lnPtBasicTableRenderer_));
                }
            }
        } else if (lnPtStyle_.getStyles().get(layerIndexSelected_) instanceof TdkPointStyleBitmap) {
            lnPtButtonState_ = 0; // Bitmap
            lnPtButton.setText(TdkComponentsI18n.getString("STYLE_DIALOG_EDIT_BITMAP"));
            // In bitmap mode the button is set to 120 pixels wide, narrower than the 150 used by
            // the other modes.
            lnPtButton.setPreferredSize(new Dimension(120, 26));
            lnPtButton.setVisible(true);
            lnPtBitmapTableRenderer_.updateRenderer(
                    (TdkPointStyleBitmap) lnPtStyle_.getStyles().get(layerIndexSelected_));

            lnPtTable_.setModel(new TdkStyleDefaultTableModel(6));
            //obs: aqui as colunas estao indo de 0 em diante
            TableColumnModel tcm = lnPtTable_.getColumnModel();

            int counter_ = 0;
            for (Enumeration i = tcm.getColumns(); i.hasMoreElements(); counter_++) {
                TableColumn tempTClm = (TableColumn) i.nextElement();
                if (counter_ == 0) {
                    tempTClm.setPreferredWidth(10);

                }
                tempTClm.setCellRenderer(lnPtBitmapTableRenderer_);
                if (counter_ == 1) {
                    tempTClm.setCellEditor(new TdkStylePointBitmapTableCellEditor(
                            lnPtBitmapTableRenderer_));
                }
            }
        } else if (lnPtStyle_.getStyles().get(layerIndexSelected_) instanceof TdkPointStyleImage) {
            lnPtButton.setText(TdkComponentsI18n.getString("STYLE_DIALOG_SELECTION"));
            lnPtButton.setPreferredSize(new Dimension(150, 26));
            lnPtButton.setVisible(true);

            lnPtButtonState_ = 1; // Image
            lnPtImageTableRenderer_.updateRenderer(
                    (TdkPointStyleImage) lnPtStyle_.getStyles().get(layerIndexSelected_));

            //obs: aqui as colunas estao indo de 0 em diante
            lnPtTable_.setModel(new TdkStyleDefaultTableModel(3));
            TableColumnModel tcm = lnPtTable_.getColumnModel();
            int counter_ = 0;
            for (Enumeration i = tcm.getColumns(); i.hasMoreElements(); counter_++) {
                TableColumn tempTClm = (TableColumn) i.nextElement();
                if (counter_ == 0) {
                    tempTClm.setPreferredWidth(10);

                }
                tempTClm.setCellRenderer(lnPtImageTableRenderer_);
                if (counter_ == 1) {
                    tempTClm.setCellEditor(new TdkStylePointImageTableCellEditor(
                            lnPtImageTableRenderer_));
                }
            }
        } else if (lnPtStyle_.getStyles().get(layerIndexSelected_) instanceof TdkPointStyleChar) {
            lnPtButton.setText(TdkComponentsI18n.getString("STYLE_DIALOG_CHARACTER"));
            lnPtButton.setPreferredSize(new Dimension(150, 26));
            lnPtButton.setVisible(true);
            lnPtButtonState_ = 2; // Char
            lnPtCharTableRenderer_.updateRenderer(
                    (TdkPointStyleChar) lnPtStyle_.getStyles().get(layerIndexSelected_));

            lnPtTable_.setModel(new TdkStyleDefaultTableModel(6));
            //obs: aqui as colunas estao indo de 0 em diante
            TableColumnModel tcm = lnPtTable_.getColumnModel();

            int counter_ = 0;
            for (Enumeration i = tcm.getColumns(); i.hasMoreElements(); counter_++) {
                TableColumn tempTClm = (TableColumn) i.nextElement();
                tempTClm.setCellRenderer(lnPtCharTableRenderer_);
                if (counter_ == 0) {
                    tempTClm.setPreferredWidth(10);

                }
                if (counter_ == 1) {
                    tempTClm.setCellEditor(new TdkStylePointCharTableCellEditor(
                            lnPtCharTableRenderer_));
                }
            }
        } else {
            lnPtList.setSelectedItem(lnPtStyle_.getStyles().get(layerIndexSelected_));
        }
    }

    private void updatePolygonTab() {
        // Basic fills hide the button and get a cell editor on column 1 only.
        if (plStyle_.getStyles().get(layerIndexSelected_) instanceof TdkPolygonStyleBasic) {
            plButton.setVisible(false);
            plButtonState_ = -1;
            plBasicTableRenderer_.updateRenderer((TdkPolygonStyleBasic) plStyle_.getStyles().get(layerIndexSelected_));
            plTable_.setModel(new TdkStyleDefaultTableModel(2));

            TableColumnModel columnModel = plTable_.getColumnModel();

            int i = 0;
            for (Enumeration columns = columnModel.getColumns(); columns.hasMoreElements();) {
                TableColumn column = (TableColumn) columns.nextElement();
                column.setCellRenderer(plBasicTableRenderer_);
                if (i == 1) {
                    column.setCellEditor(new TdkStylePolygonBasicTableCellEditor(plBasicTableRenderer_));
                }
                i++;
            }
        } else if (plStyle_.getStyles().get(layerIndexSelected_) instanceof TdkPolygonStyleImage) {
            plButton.setVisible(true);
            // Image fills show the button in mode 1 with a plain empty DefaultTableModel.
            plButton.setText("Selecionar");
            plButton.setPreferredSize(new Dimension(150, 26));
            plButton.setSize(150, 26);
            plButtonState_ = 1;

            plTable_.setModel(new DefaultTableModel());
        } else if (plStyle_.getStyles().get(layerIndexSelected_) instanceof TdkPolygonStyleBitmap) {
            // Bitmap fills use mode 0; the renderer is filled through load rather than
            // updateRenderer before the new model is installed.
            plButtonState_ = 0;
            plButton.setVisible(true);
            plButton.setSize(150, 26);
            plButton.setPreferredSize(new Dimension(150, 26));
            plButton.setText("Editar bitmap");

            plBitmapTableRenderer_.load((TdkPolygonStyleBitmap) plStyle_.getStyles().get(layerIndexSelected_));
            plTable_.setModel(new TdkStyleDefaultTableModel(4));

            final TableColumnModel columnModel = plTable_.getColumnModel();

            int i = 0;
            for (Enumeration columns = columnModel.getColumns(); columns.hasMoreElements();) {
                final TableColumn column = (TableColumn) columns.nextElement();
                column.setCellRenderer(plBitmapTableRenderer_);
                if (i == 1) {
                    column.setCellEditor(new TdkStylePolygonBitmapTableCellEditor(plBitmapTableRenderer_));
                }
                i++;
            }
        }
    }

    private void updatePolygonLineTab() {
        // Both line kinds hide plLnButton and re-enable plLnList, which
        // disableSecondaryStyleComponents may have disabled.
        if (plLnStyle_.getStyles().get(layerIndexSelected_) instanceof TdkLineStyleBasic) {
            plLnButton.setVisible(false);
            plLnList.setEnabled(true);
            plLnButtonState_ = -1;
            plLnBasicTableRenderer_.updateRenderer((TdkLineStyleBasic) plLnStyle_.getStyles().get(layerIndexSelected_));
            plLnTable_.setModel(new TdkStyleDefaultTableModel(3));

            TableColumnModel columnModel = plLnTable_.getColumnModel();
            int i = 0;
            for (Enumeration columns = columnModel.getColumns(); columns.hasMoreElements();) {
                TableColumn column = (TableColumn) columns.nextElement();
                column.setCellRenderer(plLnBasicTableRenderer_);
                if (i == 1) {
                    column.setCellEditor(new TdkStyleLineBasicTableCellEditor(plLnBasicTableRenderer_));
                }

                i++;
            }
        }
        if (plLnStyle_.getStyles().get(layerIndexSelected_) instanceof TdkLineStylePeriodicSymbol) {
            plLnButton.setVisible(false);
            plLnList.setEnabled(true);
            plLnButtonState_ = -1;
            plLnPeriodicRenderer_.updateRenderer((TdkLineStylePeriodicSymbol) plLnStyle_.getStyles().get(
                    layerIndexSelected_));

            // Periodic contours get their own renderer; the loop sets it on each column.
            plLnTable_.setModel(new TdkStyleDefaultTableModel(1));

            TableColumnModel columnModel = plLnTable_.getColumnModel();
            int i = 0;
            for (Enumeration columns = columnModel.getColumns(); columns.hasMoreElements();) {
                TableColumn column = (TableColumn) columns.nextElement();

                column.setCellRenderer(plLnPeriodicRenderer_);

                if (i == 1) {
                    column.setCellEditor(new TdkStyleLinePeriodicSymbolCellEditor(plLnPeriodicRenderer_));
                }
                i++;
            }
        }
    }

    private void updatePolygonPointTab() {
        // Four separate checks on the layer's class, each setting plPtButton's mode and a fresh
        // model, with column 0 narrowed and a cell editor on column 1.
        if (plPtStyle_.getStyles().get(layerIndexSelected_) instanceof TdkPointStyleBasic) {
            plPtButton.setVisible(false);
            plPtButtonState_ = -1;
            plPtBasicTableRenderer_.updateRenderer((TdkPointStyleBasic) plPtStyle_.getStyles().get(layerIndexSelected_));
            plPtTable_.setModel(new TdkStyleDefaultTableModel(6));
            TableColumnModel columnModel = plPtTable_.getColumnModel();

            int i = 0;
            for (Enumeration columns = columnModel.getColumns(); columns.hasMoreElements();) {
                TableColumn column = (TableColumn) columns.nextElement();

                column.setCellRenderer(plPtBasicTableRenderer_);
                if (i == 0) {
                    column.setPreferredWidth(10);
                }
                if (i == 1) {
                    column.setCellEditor(new TdkStylePointBasicTableCellEditor(plPtBasicTableRenderer_));
                }
                i++;
            }
        }
        if (plPtStyle_.getStyles().get(layerIndexSelected_) instanceof TdkPointStyleBitmap) {
            plPtButton.setVisible(true);
            plPtButton.setText(TdkComponentsI18n.getString("STYLE_DIALOG_EDIT_BITMAP"));
            plPtButtonState_ = 0;
            plPtBitmapTableRenderer_.updateRenderer((TdkPointStyleBitmap) plPtStyle_.getStyles().get(
                    layerIndexSelected_));

            plPtTable_.setModel(new TdkStyleDefaultTableModel(6));

            TableColumnModel columnModel = plPtTable_.getColumnModel();

            int i = 0;
            for (Enumeration columns = columnModel.getColumns(); columns.hasMoreElements();) {
                TableColumn column = (TableColumn) columns.nextElement();
                column.setCellRenderer(plPtBitmapTableRenderer_);
                if (i == 0) {
                    column.setPreferredWidth(10);
                }
                if (i == 1) {
                    column.setCellEditor(new TdkStylePointBitmapTableCellEditor(plPtBitmapTableRenderer_));
                }
                i++;
            }
        }
        if (plPtStyle_.getStyles().get(layerIndexSelected_) instanceof TdkPointStyleImage) {
            plPtButton.setText(TdkComponentsI18n.getString("STYLE_DIALOG_SELECTION"));
            plPtButton.setPreferredSize(new Dimension(150, 26));
            plPtButton.setVisible(true);
            plPtButtonState_ = 1;
            plPtImageTableRenderer_.updateRenderer((TdkPointStyleImage) plPtStyle_.getStyles().get(
                    layerIndexSelected_));
            plPtTable_.setModel(new TdkStyleDefaultTableModel(3));

            TableColumnModel columnModel = plPtTable_.getColumnModel();

            int i = 0;
            for (Enumeration columns = columnModel.getColumns(); columns.hasMoreElements();) {
                TableColumn column = (TableColumn) columns.nextElement();
                column.setCellRenderer(plPtImageTableRenderer_);
                if (i == 0) {
                    column.setPreferredWidth(10);
                }
                if (i == 1) {
                    column.setCellEditor(new TdkStylePointImageTableCellEditor(plPtImageTableRenderer_));
                }
                i++;
            }
        }
        if (plPtStyle_.getStyles().get(layerIndexSelected_) instanceof TdkPointStyleChar) {
            plPtButton.setText(TdkComponentsI18n.getString("STYLE_DIALOG_CHARACTER"));
            plPtButton.setPreferredSize(new Dimension(150, 26));
            plPtButton.setVisible(true);
            plPtButtonState_ = 2;

            plPtCharTableRenderer_.updateRenderer((TdkPointStyleChar) plPtStyle_.getStyles().get(layerIndexSelected_));

            plPtTable_.setModel(new TdkStyleDefaultTableModel(6));

            TableColumnModel columnModel = plPtTable_.getColumnModel();

            int i = 0;
            for (Enumeration columns = columnModel.getColumns(); columns.hasMoreElements();) {
                TableColumn column = (TableColumn) columns.nextElement();
                column.setCellRenderer(plPtCharTableRenderer_);
                if (i == 0) {
                    column.setPreferredWidth(10);
                }
                if (i == 1) {
                    column.setCellEditor(new TdkStylePointCharTableCellEditor(plPtCharTableRenderer_));
                }
                i++;
            }
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Re-entry is refused while isObserving is set. Both the combo listeners' notifications
        // and direct calls with a null Observable land here, so arg may be a single style or a
        // whole composite.
        if (isObserving) {
            return;
        }
        // The title is one-based: layer index 0 shows as 1.
        int activeLayer = layerIndexSelected_ + 1;
        String activeLayerStr = String.valueOf(activeLayer);
        switch (dlgState) {
        case TAB_POINT:
            // Each case retitles its tab panel with the layer number in a 10-point bold font, then
            // passes arg to the update method for that geometry.
            ptTab_.setBorder(BorderFactory.createTitledBorder(null, TdkComponentsI18n
                    .getString("STYLE_DIALOG_LAYER_PROPERTIES")
                    + " " + activeLayerStr, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
                    new Font("Dialog", Font.BOLD, 10), new Color(51, 51, 51)));

            makePtUpdate(arg);
            break;
        case TAB_LINE:
            lnTab.setBorder(BorderFactory.createTitledBorder(null, TdkComponentsI18n
                    .getString("STYLE_DIALOG_LAYER_PROPERTIES")
                    + " " + activeLayerStr, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
                    new Font("Dialog", Font.BOLD, 10), new Color(51, 51, 51)));

            makeLnUpdate(arg);
            break;
        case TAB_LINE_POINT:
            lnPtTab.setBorder(BorderFactory.createTitledBorder(null, TdkComponentsI18n
                    .getString("STYLE_DIALOG_LAYER_PROPERTIES")
                    + " " + activeLayerStr, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
                    new Font("Dialog", Font.BOLD, 10), new Color(51, 51, 51)));

            // An empty vertex composite disables the tab; makePtUpdate then returns at once
            // because there is no layer to show.
            if (arg instanceof TdkPointStyleComposite) {
                if (((TdkPointStyleComposite) arg).getStyles().size() == 0) {
                    disableSecondaryStyleComponents();
                }
            }
            makePtUpdate(arg);
            break;
        case TAB_POLYGON:
            plTab_.setBorder(BorderFactory.createTitledBorder(null, TdkComponentsI18n
                    .getString("STYLE_DIALOG_LAYER_PROPERTIES")
                    + " " + activeLayerStr, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
                    new Font("Dialog", Font.BOLD, 10), new Color(51, 51, 51)));

            makePlUpdate(arg);
            break;
        case TAB_POLYGON_LINE:
            plLnTab_.setBorder(BorderFactory.createTitledBorder(null, TdkComponentsI18n
                    .getString("STYLE_DIALOG_LAYER_PROPERTIES")
                    + " " + activeLayerStr, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
                    new Font("Dialog", Font.BOLD, 10), new Color(51, 51, 51)));
            // Likewise, an empty contour composite disables the polygon border tab before
            // makeLnUpdate returns.
            if (arg instanceof TdkLineStyleComposite) {
                if (((TdkLineStyleComposite) arg).getStyles().size() == 0) {
                    disableSecondaryStyleComponents();
                }
            }
            makeLnUpdate(arg);
            break;
        case TAB_POLYGON_POINT:
            plPtTab_.setBorder(BorderFactory.createTitledBorder(null, TdkComponentsI18n
                    .getString("STYLE_DIALOG_LAYER_PROPERTIES")
                    + " " + activeLayerStr, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
                    new Font("Dialog", Font.BOLD, 10), new Color(51, 51, 51)));
            if (arg instanceof TdkLineStyleComposite) {
                if (((TdkLineStyleComposite) arg).getStyles().size() == 0) {
                    disableSecondaryStyleComponents();
                }
            } else if (arg instanceof TdkPointStyleComposite) {
                if (((TdkPointStyleComposite) arg).getStyles().size() == 0) {
                    disableSecondaryStyleComponents();
                }
            }
            makePtUpdate(arg);
            break;
        }

        super.repaint();
        _logger.debug("updated style changes");
        isObserving = false;
    }

    /**
     * For a single style: works out its ptList index from its class, stores it at
     * layerIndexSelected_ of the composite for dlgState, refreshes that tab's combo, list and
     * preview, and rebuilds the table. For a composite: re-enters update with the layer at
     * layerIndexSelected_, which then arrives here as a single style.
     */
    public void makePtUpdate(Object arg) {
        TdkPointStyle style = null;
        int index = 0;

        if (arg instanceof TdkPointStyleBasic) {
            style = (TdkPointStyleBasic) arg;
            index = getPtListIndex(style);
        } else if (arg instanceof TdkPointStyleImage) {
            style = (TdkPointStyleImage) arg;
            index = 9;
        } else if (arg instanceof TdkPointStyleChar) {
            style = (TdkPointStyleChar) arg;
            index = 10;
        } else if (arg instanceof TdkPointStyleBitmap) {
            // A bitmap style gets getPtListIndex's -1, leaving the combo with no selection.
            style = (TdkPointStyleBitmap) arg;
            index = getPtListIndex(style);
        } else if (arg instanceof TdkPointStyleComposite) {
            // An empty composite returns without touching anything.
            if (((TdkPointStyleComposite) arg).getStyles().size() > 0) {
                update(null, ((TdkPointStyleComposite) arg).getStyles().get(layerIndexSelected_));
            }
            return;
        }

        if (dlgState == TAB_POINT) {
            ptStyle_.getStyles().set(layerIndexSelected_, style);
            previewCanvas.setStyle(ptStyle_);
            // The list is refilled from the composite and drawn with a renderer built on that
            // composite.
            TdkPointStyle[] ptNewList = toStyleArray(ptStyle_.getStyles());
            listCanvas_.setListData(ptNewList);
            listCanvas_.setSelectedIndex(layerIndexSelected_);
            listCanvas_.setCellRenderer(new TdkStyleLayerListRenderer(ptStyle_));

            // Keep the combo selection change from being handled as a new style update
            isObserving = true;
            ptList.setSelectedIndex(index);
            isObserving = false;

        } else if (dlgState == TAB_LINE_POINT) {
            // The vertex tabs set their combo without raising isObserving, then store the style
            // and re-enable their components, which also refills the list and preview.
            lnPtList.setSelectedIndex(index);

            lnPtStyle_.getStyles().set(layerIndexSelected_, style);

            enableSecondaryStyleComponent();
        } else if (dlgState == TAB_POLYGON_POINT) {
            plPtList.setSelectedIndex(index);

            plPtStyle_.getStyles().set(layerIndexSelected_, style);

            enableSecondaryStyleComponent();
        }
        // The table is rebuilt for dlgState before the matching renderer is given the style.
        updateAllComponents();
        updateRenderer(style);
    }

    /**
     * A composite is replaced by its layer 0, whatever layerIndexSelected_ is, and that layer is
     * then stored at layerIndexSelected_. The tab listeners reset the index to 0 first, so layer 0
     * is written back onto itself.
     */
    public void makeLnUpdate(Object arg) {
        TdkLineStyle style = null;
        int index = 0;

        if (arg instanceof TdkLineStyleBasic) {
            style = (TdkLineStyleBasic) arg;
        } else if (arg instanceof TdkLineStylePeriodicSymbol) {
            style = (TdkLineStylePeriodicSymbol) arg;
        } else if (arg instanceof TdkLineStyleComposite) {
            if (((TdkLineStyleComposite) arg).getStyles().size() > 0) {
                makeLnUpdate(((TdkLineStyleComposite) arg).getStyles().get(0));
            }
            return;
        }
        if (dlgState == TAB_LINE) {
            // Example: a dashed basic line gives index 1, and a periodic line gives 5.
            index = getLnListIndex(style);
            lnList.setSelectedIndex(index);

            lnStyle_.getStyles().set(layerIndexSelected_, style);
            previewCanvas.setStyle(lnStyle_);
            TdkLineStyle[] lnNewList = toStyleArray(lnStyle_.getStyles());
            listCanvas_.setListData(lnNewList);
            listCanvas_.setCellRenderer(new TdkStyleLayerListRenderer(lnStyle_));
        } else if (dlgState == TAB_POLYGON_LINE) {
            index = getLnListIndex(style);
            plLnList.setSelectedIndex(index);

            plLnStyle_.getStyles().set(layerIndexSelected_, style);

            enableSecondaryStyleComponent();
        }
        // Both line tabs put the list selection back on the edited layer.
        listCanvas_.setSelectedIndex(layerIndexSelected_);
        updateAllComponents();
        updateRenderer(style);
    }

    private void makePlUpdate(Object arg) {
        TdkPolygonStyle style = null;

        // The fill combo follows the style's class: basic fills through the map, 9 for bitmap and
        // 8 for image.
        if (arg instanceof TdkPolygonStyleBasic) {
            style = (TdkPolygonStyleBasic) arg;
            int index = getPlListIndex(style);
            plList.setSelectedIndex(index);
        } else if (arg instanceof TdkPolygonStyleBitmap) {
            style = (TdkPolygonStyleBitmap) arg;
            int index = 9;
            plList.setSelectedIndex(index);
        } else if (arg instanceof TdkPolygonStyleImage) {
            style = (TdkPolygonStyleImage) arg;
            int index = 8;
            plList.setSelectedIndex(index);
        } else if (arg instanceof TdkPolygonStyleComposite) {
            // A composite is shown through update by its layer 0.
            update(null, ((TdkPolygonStyleComposite) arg).getStyles().get(0));
            return;
        }

        plStyle_.getStyles().set(layerIndexSelected_, style);
        updateAllComponents();
        previewCanvas.setStyle(plStyle_);

        TdkPolygonStyle[] plNewList = toStyleArray(plStyle_.getStyles());
        listCanvas_.setListData(plNewList);
        listCanvas_.setSelectedIndex(layerIndexSelected_);
        listCanvas_.setCellRenderer(new TdkStyleLayerListRenderer(plStyle_));
        updateRenderer(style);
    }

    /**
     * Update the renderer of the style
     */
    private void updateRenderer(TdkStyle style) {

        // Gives the style to the table renderer that matches dlgState and the style's class. A
        // style of another class, or null, leaves every renderer as it was.
        switch (dlgState) {
            case TAB_POINT: //point
                if (style instanceof TdkPointStyleBasic) {
                    ptBasicTableRenderer_.updateRenderer((TdkPointStyleBasic) style);
                } else if (style instanceof TdkPointStyleBitmap) {
                    ptBitmapTableRenderer_.updateRenderer((TdkPointStyleBitmap) style);
                } else if (style instanceof TdkPointStyleImage) {
                    ptImageTableRenderer_.updateRenderer((TdkPointStyleImage) style);
                } else if (style instanceof TdkPointStyleChar) {
                    ptCharTableRenderer_.updateRenderer((TdkPointStyleChar) style);
                }
                break;

            case TAB_LINE: //line
                if (style instanceof TdkLineStyleBasic) {
                    lnBasicTableRenderer_.updateRenderer((TdkLineStyleBasic) style);
                } else if (style instanceof TdkLineStylePeriodicSymbol) {
                    lnPeriodicRenderer_.updateRenderer((TdkLineStylePeriodicSymbol) style);
                }
                break;

            case TAB_LINE_POINT: //line with symbols
                if (style instanceof TdkPointStyleBasic) {
                    lnPtBasicTableRenderer_.updateRenderer((TdkPointStyleBasic) style);
                } else if (style instanceof TdkPointStyleBitmap) {
                    lnPtBitmapTableRenderer_.updateRenderer((TdkPointStyleBitmap) style);
                } else if (style instanceof TdkPointStyleImage) {
                    lnPtImageTableRenderer_.updateRenderer((TdkPointStyleImage) style);
                } else if (style instanceof TdkPointStyleChar) {
                    ptCharTableRenderer_.updateRenderer((TdkPointStyleChar) style);
                }
                break;

            case TAB_POLYGON: //polygon
                // Image fills have no renderer to receive the style.
                if (style instanceof TdkPolygonStyleBasic) {
                    plBasicTableRenderer_.updateRenderer((TdkPolygonStyleBasic) style);
                }
                if (style instanceof TdkPolygonStyleBitmap) {
                    plBitmapTableRenderer_.updateRenderer((TdkPolygonStyleBitmap) style);
                }
                break;

            case TAB_POLYGON_LINE: //polygon contour
                if (style instanceof TdkLineStyleBasic) {
                    plLnBasicTableRenderer_.updateRenderer((TdkLineStyleBasic) style);
                } else if (style instanceof TdkLineStylePeriodicSymbol) {
                    plLnPeriodicRenderer_.updateRenderer((TdkLineStylePeriodicSymbol) style);
                }
                break;

            case TAB_POLYGON_POINT: //polygon with symbols
                if (style instanceof TdkPointStyleBasic) {
                    plPtBasicTableRenderer_.updateRenderer((TdkPointStyleBasic) style);
                } else if (style instanceof TdkPointStyleBitmap) {
                    plPtBitmapTableRenderer_.updateRenderer((TdkPointStyleBitmap) style);
                } else if (style instanceof TdkPointStyleImage) {
                    plPtImageTableRenderer_.updateRenderer((TdkPointStyleImage) style);
                } else if (style instanceof TdkPointStyleChar) {
                    ptCharTableRenderer_.updateRenderer((TdkPointStyleChar) style);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Move up the item selected in list to previous position. 
     */
    private void upPoint() {
        // getStyleCopy returns the composite field for dlgState itself, so the swap below changes
        // the edited style directly.
        TdkPointStyleComposite styleCopy = (TdkPointStyleComposite) getStyleCopy();
        // The first layer cannot move up.
        if (layerIndexSelected_ == 0) {
            return;
        }
        _logger.debug("point style index " + layerIndexSelected_ + " moved up");
        TdkPointStyleVector styles = styleCopy.getStyles();
        int i;
        // Only the pass where i equals the selected index swaps. Example: layers A, B, C with C
        // selected become A, C, B, and the selection moves from 2 to 1.
        for (i = 0; i < styles.size(); i++) {
            if (i == layerIndexSelected_) {
                TdkPointStyle point = styles.get(i);
                TdkPointStyle pointbefore = styles.get(i - 1);
                styleCopy.getStyles().set(i, pointbefore);
                styleCopy.getStyles().set(i - 1, point);
            }
        }

        // The same composite is stored back in the field for dlgState. No update runs; only the
        // list selection is moved.
        setStyleCopy(styleCopy);
        layerIndexSelected_--;
        listCanvas_.setSelectedIndex(layerIndexSelected_);
        super.repaint();
    }

    /**
     * Move up the item selected in list to previous position. 
     */
    public void upLine() {
        // The same swap as upPoint, on the line composite for dlgState.
        TdkLineStyleComposite styleCopy = (TdkLineStyleComposite) getStyleCopy();
        if (layerIndexSelected_ == 0) {
            return;
        }
        _logger.debug("line style index " + layerIndexSelected_ + " moved up");
        TdkLineStyleVector styles = styleCopy.getStyles();
        int i;
        for (i = 0; i < styles.size(); i++) {
            if (i == layerIndexSelected_) {
                TdkLineStyle line = styles.get(i - 1);
                TdkLineStyle lineafter = styles.get(i);
                styleCopy.getStyles().set(i, line);
                styleCopy.getStyles().set(i - 1, lineafter);
            }
        }

        setStyleCopy(styleCopy);
        layerIndexSelected_--;
        listCanvas_.setSelectedIndex(layerIndexSelected_);
        super.repaint();
    }

    /**
     * Move up the item selected in list to previous position. 
     */
    private void upPolygon() {
        // The same swap as upPoint, on the polygon composite.
        TdkPolygonStyleComposite styleCopy = (TdkPolygonStyleComposite) getStyleCopy();
        if (layerIndexSelected_ == 0) {
            return;
        }
        _logger.debug("polygon style index " + layerIndexSelected_ + " moved up");

        TdkPolygonStyleVector styles = styleCopy.getStyles();
        int i;
        for (i = 0; i < styles.size(); i++) {
            if (i == layerIndexSelected_) {
                TdkPolygonStyle poly = styles.get(i - 1);
                TdkPolygonStyle polyafter = styles.get(i);
                styleCopy.getStyles().set(i, poly);
                styleCopy.getStyles().set(i - 1, polyafter);
            }
        }

        setStyleCopy(styleCopy);
        layerIndexSelected_--;
        listCanvas_.setSelectedIndex(layerIndexSelected_);
        super.repaint();
    }

    /**
     * Move down the item selected in list to next position. 
     */
    private void downPoint() {
        TdkPointStyleComposite styleCopy = (TdkPointStyleComposite) getStyleCopy();
        // The last layer cannot move down; for a composite of 3 layers, that is index 2.
        if (layerIndexSelected_ == styleCopy.getStyles().size() - 1) {
            return;
        }

        _logger.debug("point style index " + layerIndexSelected_ + " moved down");
        TdkPointStyleVector styles = styleCopy.getStyles();
        int i;
        // Example: layers A, B, C with A selected become B, A, C, and the selection moves from 0
        // to 1; the loop stops after the swap.
        for (i = 0; i < styles.size(); i++) {
            if (i == layerIndexSelected_) {
                TdkPointStyle pointstyle = styles.get(i);
                TdkPointStyle pointstyleafter = styles.get(i + 1);
                styleCopy.getStyles().set(i + 1, pointstyle);
                styleCopy.getStyles().set(i, pointstyleafter);
                break;
            }
        }
        layerIndexSelected_++;
        setStyleCopy(styleCopy);
        listCanvas_.setSelectedIndex(layerIndexSelected_);
        // The preview is redrawn with the reordered composite.
        previewCanvas.setStyle(styleCopy);
        super.repaint();
    }

    /**
     * Move down the item selected in list to next position. 
     */
    public void downLine() {
        // The same move as downPoint, on the line composite for dlgState.
        TdkLineStyleComposite styleCopy = (TdkLineStyleComposite) getStyleCopy();
        if (layerIndexSelected_ == styleCopy.getStyles().size() - 1) {
            return;
        }
        _logger.debug("line style index " + layerIndexSelected_ + " moved down");

        TdkLineStyleVector styles = styleCopy.getStyles();
        int i;
        for (i = 0; i < styles.size(); i++) {
            if (i == layerIndexSelected_) {
                TdkLineStyle linestyle = styles.get(i);
                TdkLineStyle linestyleafter = styles.get(i + 1);
                styleCopy.getStyles().set(i, linestyleafter);
                styleCopy.getStyles().set(i + 1, linestyle);
                break;
            }

        }
        layerIndexSelected_++;
        setStyleCopy(styleCopy);
        listCanvas_.setSelectedIndex(layerIndexSelected_);
        previewCanvas.setStyle(styleCopy);
        super.repaint();
    }

    /**
     * Move down the item selected in list to next position. 
     */
    private void downPolygon() {
        TdkPolygonStyleComposite styleCopy = (TdkPolygonStyleComposite) getStyleCopy();
        if (layerIndexSelected_ == styleCopy.getStyles().size() - 1) {
            return;
        }
        _logger.debug("polygon style index " + layerIndexSelected_ + " moved down");

        TdkPolygonStyleVector styles = styleCopy.getStyles();
        int i;
        for (i = 0; i < styles.size(); i++) {
            if (i == layerIndexSelected_) {

                TdkPolygonStyle polystyle = styles.get(i);
                TdkPolygonStyle polystyleafter = styles.get(i + 1);
                styleCopy.getStyles().set(i, polystyleafter);
                styleCopy.getStyles().set(i + 1, polystyle);
                break;
            }

        }
        // The swap was made on the composite held in plStyle_, so the new order is already there.
        layerIndexSelected_++;
        listCanvas_.setSelectedIndex(layerIndexSelected_);
        previewCanvas.setStyle(styleCopy);
        super.repaint();
    }

    /**
     * Add a point style to create on style list.
     */
    private void addPoint() {
        // A polygon vertex layer is stored inside contour layer 0, so it cannot be added while the
        // contour composite has no layer.
        if (plLnStyle_.getStyles().size() == 0 && dlgState == TAB_POLYGON_POINT) {
            JOptionPane.showMessageDialog(TdkMainStyleDlg.this, TdkComponentsI18n.getString("STYLE_DIALOG_ERROR_BORDER"));
            return;
        }

        TdkPointStyleComposite styleCopy = (TdkPointStyleComposite) getStyleCopy();
        if (styleCopy == null) {
            styleCopy = new TdkPointStyleComposite();
        }
        TdkPointStyleBasic pt = new TdkPointStyleBasic();
        pt.setToFreeNativeTarget(false);
        styleCopy.addPointStyle(pt);
        // The new layer becomes the selected one: with two layers already present, index 2.
        layerIndexSelected_ = (int) (styleCopy.getStyles().size() - 1);
        if (dlgState == TAB_POINT) {
            ptStyle_ = styleCopy;
            _logger.debug("add new layer to point style");
        }

        if (dlgState == TAB_LINE_POINT) {
            lnPtStyle_ = styleCopy;
            // The line vertex composite is linked into line layer 0 again, which also covers a
            // composite that was just created.
            lnStyle_.getStyles().get(0).setVertexStyle(lnPtStyle_);
            _logger.debug("add new layer to line vertex style");
        }
        if (dlgState == TAB_POLYGON_POINT) {
            plPtStyle_ = styleCopy;
            // The vertex composite goes into contour layer 0, and the contour into polygon layer
            // 0.
            plLnStyle_.getStyles().get(0).setVertexStyle(plPtStyle_);
            plStyle_.getStyles().get(0).setContour(plLnStyle_);
            _logger.debug("add new layer to polygon vertex style");
        }
        // Showing the new basic layer stores it again at its own index and rebuilds the list,
        // table and preview.
        update(null, pt);
    }

    /**
     * Add a line style to list.
     */
    private void addLine() {
        // Same flow as addPoint, for the line and polygon contour composites. The contour needs no
        // existing layer, because it is set on polygon layer 0 directly.
        TdkLineStyleComposite styleCopy = (TdkLineStyleComposite) getStyleCopy();
        if (styleCopy == null) {
            styleCopy = new TdkLineStyleComposite();
        }
        TdkLineStyleBasic lnst = new TdkLineStyleBasic();
        lnst.setToFreeNativeTarget(false);
        styleCopy.addLineStyle(lnst);
        layerIndexSelected_ = (int) (styleCopy.getStyles().size() - 1);
        if (dlgState == TAB_LINE) {
            lnStyle_ = styleCopy;
            _logger.debug("add new layer to line style");
        }
        else if (dlgState == TAB_POLYGON_LINE) {
            plLnStyle_ = styleCopy;
            plStyle_.getStyles().get(0).setContour(plLnStyle_);
            _logger.debug("add new layer to polygon contour style");
        }

        update(null, lnst);
    }

    /**
     * Add a polygon style to list.
     */
    private void addPolygon() {
        TdkPolygonStyleBasic basicPoly = new TdkPolygonStyleBasic();
        basicPoly.setToFreeNativeTarget(false);
        // Polygon layers are added straight to plStyle_, and the new last layer becomes selected.
        plStyle_.addPolygonStyle(basicPoly);
        layerIndexSelected_ = (int) (plStyle_.getStyles().size() - 1);
        _logger.debug("add new layer to polygon style");
        update(null, basicPoly);
    }

    /**
     * Remove the item selected in style list.
     */
    public void delPoint() {
        TdkPointStyleComposite styleCopy = (TdkPointStyleComposite) getStyleCopy();
        // The last layer of a composite is never removed. On the vertex tabs, the composite is
        // instead replaced by an empty one, linked where the old one was, and the tab is disabled;
        // on the point tab nothing happens.
        if (styleCopy.getStyles().size() <= 1) {
            if (dlgState == TAB_LINE_POINT) {
                lnPtStyle_ = new TdkPointStyleComposite();
                lnPtStyle_.setToFreeNativeTarget(false);
                if (lnStyle_.getStyles().size() > 0) {
                    lnStyle_.getStyles().get(0).setVertexStyle(lnPtStyle_);
                }
                _logger.debug("line vertex style removed");
                this.disableSecondaryStyleComponents();
            } else if (dlgState == TAB_POLYGON_POINT) {
                plPtStyle_ = new TdkPointStyleComposite();
                plPtStyle_.setToFreeNativeTarget(false);
                if (plStyle_.getStyles().size() > 0) {
                    if (plStyle_.getStyles().get(0).getContour() != null) {
                        // The contour is cast to a line composite, and the empty vertex composite
                        // is set only when the contour has a layer.
                        TdkLineStyleComposite lineStyle = (TdkLineStyleComposite) plStyle_.getStyles().get(0).getContour();
                        if (lineStyle.getStyles().size() > 0) {
                            lineStyle.getStyles().get(0).setVertexStyle(plPtStyle_);
                            plStyle_.getStyles().get(0).setContour(lineStyle);
                        }
                    }
                }
                _logger.debug("polygon vertex style removed");
                this.disableSecondaryStyleComponents();
            }
            return;
        }
        // The composite is rebuilt without the selected layer: the others are collected in order,
        // the vector is cleared, and they are added back.
        Vector vInfo = new Vector();
        int i;
        for (i = 0; i < styleCopy.getStyles().size(); i++) {
            if (layerIndexSelected_ != i) {
                vInfo.addElement((styleCopy.getStyles().get(i)));
            }
        }
        styleCopy.getStyles().clear();
        for (i = 0; i < vInfo.size(); i++) {
            styleCopy.getStyles().add((TdkPointStyle) vInfo.get(i));
        }
        if (dlgState == TAB_POINT) {
            _logger.debug("point style index: " + layerIndexSelected_ + "removed");
        }
        if (dlgState == TAB_LINE_POINT) {
            _logger.debug("line vertex style index: " + layerIndexSelected_ + "removed");
        }
        if (dlgState == TAB_POLYGON_POINT) {
            _logger.debug("polygon vertex style index: " + layerIndexSelected_ + "removed");
        }
        // The selection moves to the previous layer or stays at 0. Example: removing B from A, B,
        // C leaves A, C with A selected; removing A leaves B, C with B selected.
        if (layerIndexSelected_ != 0) {
            layerIndexSelected_--;
        }
        setStyleCopy(styleCopy);
        // update stores the newly selected layer at its own index and refreshes the tab.
        update(null, styleCopy.getStyles().get(layerIndexSelected_));
    }

    /**
     * Remove the item selected in style list.
     */
    public void delLine() {
        TdkLineStyleComposite styleCopy = (TdkLineStyleComposite) getStyleCopy();
        // Removing the last line layer is possible only on the polygon border tab. A confirmation
        // is asked when vertex styles exist; 0 is JOptionPane's yes answer, and without vertex
        // styles input stays 0, so no question is asked. On the line tab, the last layer stays.
        if (styleCopy.getStyles().size() <= 1) {
            int input = 0;
            if (dlgState == TAB_POLYGON_LINE && plPtStyle_.getStyles().size() > 0) {
                input = JOptionPane.showConfirmDialog(TdkMainStyleDlg.this, TdkComponentsI18n.getString("STYLE_DIALOG_REMOVE_CONFIRMATION"));
            }
            if (input == 0) {
                if (dlgState == TAB_POLYGON_LINE) {
                    // Both the contour and the vertex composites are replaced by empty ones.
                    // Polygon layer 0 keeps its previous contour object until plLnStyle_ is linked
                    // again, as the fill tab listener and getEditedPolygonStyle do.
                    plLnStyle_ = new TdkLineStyleComposite();
                    plPtStyle_ = new TdkPointStyleComposite();
                    _logger.debug("polygon contour style removed");
                    this.disableSecondaryStyleComponents();
                }
            }
            return;
        }
        Vector vInfo = new Vector();
        int i;
        for (i = 0; i < styleCopy.getStyles().size(); i++) {
            if (layerIndexSelected_ != i) {
                vInfo.addElement((styleCopy.getStyles().get(i)));
            }
        }
        styleCopy.getStyles().clear();
        for (i = 0; i < vInfo.size(); i++) {
            styleCopy.getStyles().add((TdkLineStyle) vInfo.get(i));
        }

        // Same selection rule as delPoint.
        if (layerIndexSelected_ != 0) {
            layerIndexSelected_--;
        }

        if (dlgState == TAB_LINE) {
            _logger.debug("line style index: " + layerIndexSelected_ + " removed");
        }
        if (dlgState == TAB_POLYGON_LINE) {
            _logger.debug("polygon contour style index: " + layerIndexSelected_ + " removed");
        }

        setStyleCopy(styleCopy);
        update(null, styleCopy.getStyles().get(layerIndexSelected_));
    }

    private void delPolygon() {
        TdkPolygonStyleComposite styleCopy = (TdkPolygonStyleComposite) getStyleCopy();
        // The last polygon layer is never removed.
        if (styleCopy.getStyles().size() == 1) {
            return;
        }

        Vector vInfo = new Vector();
        int i;
        for (i = 0; i < styleCopy.getStyles().size(); i++) {
            if (layerIndexSelected_ != i) {
                vInfo.addElement((styleCopy.getStyles().get(i)));
                _logger.debug("polygon style removed");
            }
        }
        styleCopy.getStyles().clear();
        for (i = 0; i < vInfo.size(); i++) {
            styleCopy.getStyles().add((TdkPolygonStyle) vInfo.get(i));
        }
        _logger.debug("polygon style index: " + layerIndexSelected_ + " removed");

        if (layerIndexSelected_ != 0) {
            layerIndexSelected_--;
        }

        setStyleCopy(styleCopy);
        update(null, styleCopy.getStyles().get(layerIndexSelected_));
    }

    /**
     * Get the return canceled or closed the dialog.
     */
    public boolean cancelled() {
        // true unless OK was the last button to close the dialog.
        return closeBtnClick_;
    }

    /**
     * Disable secondary style components.
     */
    public void disableSecondaryStyleComponents() {
        // The combo is set to a fixed entry before being disabled: the circle entry (2) on the
        // vertex tabs and the continuous entry (0) on the border tab. For any dlgState, the layer
        // list is emptied and the preview cleared.
        switch (dlgState) {
            case TAB_LINE_POINT:
                lnPtList.setSelectedIndex(2);
                lnPtTable_.setVisible(false);
                lnPtList.setEnabled(false);
                lnPtButton.setVisible(false);
                break;
            case TAB_POLYGON_LINE:

                plLnList.setSelectedIndex(0);
                plLnTable_.setVisible(false);
                plLnList.setEnabled(false);
                plLnButton.setVisible(false);
                break;
            case TAB_POLYGON_POINT:
                plPtList.setSelectedIndex(2);
                plPtTable_.setVisible(false);
                plPtList.setEnabled(false);
                plPtButton.setVisible(false);
                break;
            default:
                break;
        }
        listCanvas_.setListData(new Vector());
        previewCanvas.setStyle(null);
        _logger.debug("secondary components disabled");
    }

  public void enableSecondaryStyleComponent(){

    // Undoes disableSecondaryStyleComponents for the current secondary tab and refills the preview
    // and list from its composite. Only the line vertex case restores the list selection; button
    // visibility is left to the update*Tab methods.
    switch (dlgState) {
      case TAB_LINE_POINT:
        lnPtList.setEnabled(true);
        lnPtTable_.setVisible(true);
        previewCanvas.setStyle(lnPtStyle_);
        TdkPointStyle[] points = toStyleArray(this.lnPtStyle_.getStyles());
        listCanvas_.setListData(points);
        listCanvas_.setSelectedIndex(layerIndexSelected_);
        listCanvas_.setCellRenderer(new TdkStyleLayerListRenderer(lnPtStyle_));
        break;
      case TAB_POLYGON_LINE:
        plLnList.setEnabled(true);
        plLnTable_.setVisible(true);
        previewCanvas.setStyle(plLnStyle_);
        TdkLineStyle[] lines = toStyleArray(this.plLnStyle_.getStyles());
        listCanvas_.setListData(lines);
        listCanvas_.setCellRenderer(new TdkStyleLayerListRenderer(plLnStyle_));
        break;
      case TAB_POLYGON_POINT:
        plPtList.setEnabled(true);
        plPtTable_.setVisible(true);
        previewCanvas.setStyle(plPtStyle_);
        TdkPointStyle[] points2 = toStyleArray(this.plPtStyle_.getStyles());
        listCanvas_.setListData(points2);
        listCanvas_.setCellRenderer(new TdkStyleLayerListRenderer(plPtStyle_));
        break;
    }
    previewCanvas.repaint();
    _logger.debug("secondary components enabled");
  }

  /**
   * Returns the composite field that dlgState names, or null for any other value. The move, add
   * and delete methods edit that returned object directly.
   */
  private TdkStyle getStyleCopy() {
    TdkStyle style = null;
    if (dlgState == TAB_POINT)
      style = ptStyle_;
    else if (dlgState == TAB_LINE)
      style = lnStyle_;
    else if (dlgState == TAB_LINE_POINT)
      style = lnPtStyle_;
    else if (dlgState == TAB_POLYGON)
      style = plStyle_;
    else if (dlgState == TAB_POLYGON_LINE)
      style = plLnStyle_;
    else if (dlgState == TAB_POLYGON_POINT)
      style = plPtStyle_;

    return style;
  }

  /**
   * Stores a composite into the field that dlgState names. The cast matches that field's type, so
   * the argument must be the composite kind of the current tab.
   */
  private void setStyleCopy(TdkStyle style){
    if (dlgState == TAB_POINT){
      this.ptStyle_ = (TdkPointStyleComposite)style;
    }
    else if (dlgState == TAB_LINE_POINT){
      this.lnPtStyle_ = (TdkPointStyleComposite)style;
    }
    else if (dlgState == TAB_POLYGON_POINT){
      this.plPtStyle_ = (TdkPointStyleComposite)style;
    }
    else if (dlgState == TAB_LINE){
      this.lnStyle_ = (TdkLineStyleComposite)style;
    }
    else if (dlgState == TAB_POLYGON_LINE){
      this.plLnStyle_ = (TdkLineStyleComposite)style;
    }
    else if (dlgState == TAB_POLYGON){
      this.plStyle_ = (TdkPolygonStyleComposite)style;
    }
  }

  /**
   * Handles the line and polygon vertex combos. It writes the chosen point type into the composite
   * for dlgState and passes the stored style to the dialog through an Observable, so the change
   * arrives in update with a non-null Observable.
   */
  public class PointListActionListener implements ActionListener{

    private ActionObserver actionObsever_ = new ActionObserver();

    /**
     * obs is the dialog in both places this listener is created.
     */
    public PointListActionListener(Observer obs){
      actionObsever_.addObserver(obs);
    }

    public void actionPerformed(ActionEvent e){

      //Notificado do click na lista de pontos!
      //Descobre a nova seleção
      if (isObserving)
        return;

      int listIndex = 0;
      TdkPointStyle ptStyle = null;

      //Obtem a lista de estilos a ser adicionado o estilo novo.
      switch(dlgState)
      {
        case TAB_POINT : //Pontos
          listIndex = ptList.getSelectedIndex();
          ptStyle = ptStyle_.getStyles().get(layerIndexSelected_);
          _logger.debug("point style selected: "
            +ptList.getSelectedItem());
          break;
        case TAB_LINE_POINT: //Vértices de linhas
          listIndex = lnPtList.getSelectedIndex();
          // An empty vertex composite has no layer to change.
          if (lnPtStyle_.getStyles().size() == 0)
            return;

          ptStyle = lnPtStyle_.getStyles().get(layerIndexSelected_);
          _logger.debug("line vertex style selected: "
            +lnPtList.getSelectedItem());
          break;
        case TAB_POLYGON_POINT: // Vértices de Polígonos
          listIndex = plPtList.getSelectedIndex();
          if (plPtStyle_.getStyles().size() == 0)
            return;

          ptStyle = plPtStyle_.getStyles().get(layerIndexSelected_);
          _logger.debug("polygon vertex style selected: "
            +plPtList.getSelectedItem());
          break;
      }

      //Adiciona o novo estilo simples a lista.
      switch(listIndex)
      {
        // Character and image entries replace the layer with a new default style. Basic entries
        // keep a basic layer's object and change only its type, found by value in
        // _basicPtStyleMap.
        case 10: // Marca customizada
          ptStyle = new TdkPointStyleChar();
          break;
        case 9: // Imagem customizada
          ptStyle = new TdkPointStyleImage();
          break;
        default: // Tipos estilo simples
          if (!(ptStyle instanceof TdkPointStyleBasic))
            ptStyle = new TdkPointStyleBasic();

          Integer listIndexInt = new Integer(listIndex);
          for (Map.Entry<TePtBasicType, Integer> entry :
            _basicPtStyleMap.entrySet())
          {
            if (entry.getValue().equals(listIndexInt)){
              ((TdkPointStyleBasic)ptStyle).setBasicType(entry.getKey());
            }
          }

          break;
      }
      switch(dlgState)
      {
        case TAB_POINT : //Pontos
          // The style is stored first, and the element read back from the composite is what the
          // observers receive.
          ptStyle_.getStyles().set(layerIndexSelected_, ptStyle);
          actionObsever_.firechange(ptStyle_.getStyles().get(layerIndexSelected_));
          break;
        case TAB_LINE_POINT: //Vértices de linhas
          lnPtStyle_.getStyles().set(layerIndexSelected_, ptStyle);
          actionObsever_.firechange(lnPtStyle_.getStyles().get(layerIndexSelected_));
          break;
        case TAB_POLYGON_POINT: // Vértices de Polígonos
          plPtStyle_.getStyles().set(layerIndexSelected_, ptStyle);
          actionObsever_.firechange(plPtStyle_.getStyles().get(layerIndexSelected_));
      }
      // Called after the notification, on the style that was stored.
      ptStyle.setToFreeNativeTarget(false);
    }

    /**
     * Observable wrapper: notifyObservers does nothing unless setChanged was called first, and it
     * clears that flag afterwards, so every firechange sets it again.
     */
    private class ActionObserver extends Observable{

      public void firechange(Object obj){

        if ( isObserving ) {
          // Estou sendo inserido em uma cadeia de propagação. Pare!
          return;
        }

        // Estou iniciando uma cadeia de propagação. Set up para evitar nova propagação.
        isPtObserving = true;

        this.setChanged();
        this.notifyObservers(obj);

        isPtObserving = false;
      }
    }

    private boolean isPtObserving = false;
  }

  /**
   * Handles lnList and plLnList: it turns the combo index into a line style for the layer at
   * layerIndexSelected_ and notifies the dialog, which shows it through update.
   */
  public class LineListActionListener implements ActionListener{

    private ActionObserver actionObserver_ = new ActionObserver();

    public LineListActionListener(Observer obs){
      this.actionObserver_.addObserver(obs);
    }

    public void actionPerformed(ActionEvent e){

      TdkLineStyle lnSty = null;
      int listIndex = 0;

      //Obtem a lista de estilos a ser adicionado o estilo novo.
      switch(dlgState)
      {
        case TAB_LINE://Linhas
          listIndex = lnList.getSelectedIndex();
          lnSty = lnStyle_.getStyles().get(layerIndexSelected_);
          _logger.debug("line style selected: "
            +lnList.getSelectedItem());
          break;
        case TAB_POLYGON_LINE: //Contorno dos Polígonos
          listIndex = plLnList.getSelectedIndex();
          // An empty contour composite has no layer to change.
          if (plLnStyle_.getStyles().size() < 1) {
            return;
          }
          lnSty = plLnStyle_.getStyles().get(layerIndexSelected_);
          _logger.debug("polygon contour style selected: "
            +plLnList.getSelectedItem());
          break;
      }

      switch(listIndex)
      {
        // Index 5 keeps a periodic layer as it is and otherwise creates a new periodic symbol
        // line.
        case 5: // multilinha customizada
          if (!(lnSty instanceof TdkLineStylePeriodicSymbol)) {
            lnSty = new TdkLineStylePeriodicSymbol();
          }
          break;
        default:
          if (!(lnSty instanceof TdkLineStyleBasic)) {
            lnSty = new TdkLineStyleBasic();
          }
          // Other indexes keep or create a basic line and set its type by value: index 2, for
          // example, finds TeLnTypeDotted.
          Integer listIndexInt = new Integer(listIndex);
          for (Map.Entry<TeLnBasicType, Integer> entry : _basicLnStyleMap
            .entrySet()) {
            if (entry.getValue().equals(listIndexInt)) {
              ((TdkLineStyleBasic) lnSty).basicType(entry.getKey());
            }
          }
          break;
      }
      lnSty.setToFreeNativeTarget(false);
      switch(dlgState)
      {
        case TAB_LINE://Linhas
          lnStyle_.getStyles().set(layerIndexSelected_, lnSty);
          // firechange reaches the dialog's update, whose makeLnUpdate stores the style at
          // layerIndexSelected_ and refreshes the combo, table, preview and list.
          actionObserver_.firechange(lnStyle_.getStyles().get(layerIndexSelected_));
          lnStyle_.getStyles().set(layerIndexSelected_, lnSty);
          actionObserver_.firechange(lnStyle_.getStyles().get(layerIndexSelected_));
          break;
        case TAB_POLYGON_LINE: //Contorno dos Polígonos
          plLnStyle_.getStyles().set(layerIndexSelected_, lnSty);
          actionObserver_.firechange(plLnStyle_.getStyles().get(layerIndexSelected_));
          plLnStyle_.getStyles().set(layerIndexSelected_, lnSty);
          actionObserver_.firechange(plLnStyle_.getStyles().get(layerIndexSelected_));
          break;
      }
    }

    /**
     * Observable wrapper that sets the changed flag before each notification, so notifyObservers
     * delivers every time.
     */
    private class ActionObserver extends Observable{

      public void firechange(Object obj){

        this.setChanged();
        this.notifyObservers(obj);
      }
    }
  }

  /**
   * Handles plList on the polygon fill tab, reading and writing layer layerIndexSelected_ of
   * plStyle_.
   */
  public class PolygonListActionListener implements ActionListener{

    private ActionObserver actionObserver_ = new ActionObserver();

    public PolygonListActionListener(Observer obs){
      this.actionObserver_.addObserver(obs);
    }

    public void actionPerformed(ActionEvent e){

      TdkPolygonStyle polygonStyle = plStyle_.getStyles().get(layerIndexSelected_);
      final int listIndex = plList.getSelectedIndex();
      String s = "polygon style changed: ";

      switch(listIndex)
      {
        // Image and bitmap entries always create a new fill style. setEditedPolygonStyle gives it
        // the current contour with the vertex composite inside, so a change of fill class keeps
        // the border.
        case 8: // Imagem Customizada
          polygonStyle = new TdkPolygonStyleImage();
          setEditedPolygonStyle(polygonStyle);
          s += "image";
          break;
        case 9: // Mapa de bits Customizado
          polygonStyle = new TdkPolygonStyleBitmap();
          setEditedPolygonStyle(polygonStyle);
          s += "bitmap";
          TdkPolygonStyleBitmap polgBitmap = (TdkPolygonStyleBitmap)polygonStyle;
          // A new bitmap starts at 16 by 16.
          polgBitmap.setDimensions(16,16);
          break;
        default: // Preenchimento Básico
          // A basic layer keeps its object, contour included; a layer of another class is replaced
          // by a new basic fill that receives the contour.
          if (!(polygonStyle instanceof TdkPolygonStyleBasic)) {
            polygonStyle = new TdkPolygonStyleBasic();
            setEditedPolygonStyle(polygonStyle);
          }
          // Index 6, for example, finds TePolyTypeCross.
          Integer listIndexInt = new Integer(listIndex);
          for (Map.Entry<TePolyBasicType, Integer> entry :
            _basicPlStyleMap.entrySet())
          {
            if (entry.getValue().equals(listIndexInt)){
              ((TdkPolygonStyleBasic)polygonStyle).setBasicType(entry.getKey());
            }
          }
          break;
      }

      _logger.debug("polygon style selected: "
        +plList.getSelectedItem());

      // The fill is stored first; the stored element is then sent to update, which routes it
      // through makePlUpdate.
      plStyle_.getStyles().set(layerIndexSelected_, polygonStyle);
      polygonStyle.setToFreeNativeTarget(false);
      actionObserver_.firechange(plStyle_.getStyles().get(layerIndexSelected_));
    }

    private class ActionObserver extends Observable{

      public void firechange(Object obj){

        this.setChanged();
        this.notifyObservers(obj);
      }
    }
  }

  /**
   * Loads an icon from the classpath; the leading slash makes the path absolute rather than
   * relative to this class's package. A missing resource gives null, which addTab and setIcon
   * accept as no icon.
   */
  protected static ImageIcon createImageIcon(String path) {
    URL imgURL = TdkMainStyleDlg.class.getResource(path);
    if (imgURL != null) {
      return new ImageIcon(imgURL);
    } else {
      return null;
    }
  }

}

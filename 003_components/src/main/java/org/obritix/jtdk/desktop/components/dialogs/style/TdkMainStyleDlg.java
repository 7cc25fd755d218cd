package org.obritix.jtdk.desktop.components.dialogs.style;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.DefaultSingleSelectionModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.swig.TdkLineStyle;
import org.obritix.jtdk.core.swig.TdkLineStyleBasic;
import org.obritix.jtdk.core.swig.TdkLineStyleComposite;
import org.obritix.jtdk.core.swig.TdkLineStyleVector;
import org.obritix.jtdk.core.swig.TdkPointStyle;
import org.obritix.jtdk.core.swig.TdkPointStyleBasic;
import org.obritix.jtdk.core.swig.TdkPointStyleComposite;
import org.obritix.jtdk.core.swig.TdkPointStyleVector;
import org.obritix.jtdk.core.swig.TdkPolygonStyle;
import org.obritix.jtdk.core.swig.TdkPolygonStyleBasic;
import org.obritix.jtdk.core.swig.TdkPolygonStyleComposite;
import org.obritix.jtdk.core.swig.TdkPolygonStyleVector;
import org.obritix.jtdk.core.swig.TdkStyle;
import org.obritix.jtdk.core.swig.TeLegendEntry;
import org.obritix.jtdk.core.swig.TeLnBasicType;
import org.obritix.jtdk.core.swig.TePolyBasicType;
import org.obritix.jtdk.core.swig.TePtBasicType;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStyleLineBasicTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStyleLinePeriodicSymbolRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointBasicTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointBitmapTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointCharTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointImageTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePolygonBasicTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePolygonBitmapTableRenderer;
import org.obritix.jtdk.desktop.components.util.TdkDialogUtil;

/**
 * Display a style dialog which can be associated to a theme for a correct data representation.
 */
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
  private JTabbedPane allTab_ = null;
  private JPanel ptTab_ = null;
  private JTabbedPane allLnTab_ = null;
  private JPanel lnTab = null;
  private JPanel lnPtTab = null;
  private JTabbedPane allPlTab_ = null;
  private JComboBox ptList = null;
  private JLabel jLabel6 = null;
  private JScrollPane jScrollPane1 = null;
  private JTable ptTable_ = null;
  private JButton ptButton = null;
  private Map<TePtBasicType, Integer> _basicPtStyleMap;
  private JComboBox lnList = null;
  private JLabel jLabel = null;
  private JScrollPane jScrollPane2 = null;
  private JTable lnTable_ = null;
  private JButton lnButton = null;
  private Map<TeLnBasicType, Integer> _basicLnStyleMap;
  private JComboBox lnPtList = null;
  private JLabel jLabel1 = null;
  private JScrollPane jScrollPane3 = null;
  private JTable lnPtTable_ = null;
  private JButton lnPtButton = null;
  private JPanel plTab_ = null;
  private JComboBox plList = null;
  private JLabel jLabel2 = null;
  private JScrollPane jScrollPane4 = null;
  private JTable plTable_ = null;
  private JButton plButton = null;
  private JPanel plLnTab_ = null;
  private JComboBox plLnList = null;
  private JLabel jLabel3 = null;
  private JScrollPane jScrollPane5 = null;
  private JTable plLnTable_ = null;
  private JButton plLnButton = null;
  private JPanel plPtTab_ = null;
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
  private TdkStylePreviewCanvas previewCanvas = null;
  private JButton btnAdd = null;
  private TdkStyleList listCanvas_ = null;
  private JScrollPane jScrollPane = null;

  private TdkPointStyleComposite ptStyle_ = null;
  private TdkLineStyleComposite lnStyle_ = null;
  private TdkPointStyleComposite lnPtStyle_ = null;
  private TdkPolygonStyleComposite plStyle_ = null;
  private TdkLineStyleComposite plLnStyle_ = null;
  private TdkPointStyleComposite plPtStyle_ = null;

  private int layerIndexSelected_ = 0;

  private static final int BTN_PT_DEFAULT = -1;
  private static final int BTN_PT_BITMAP = 0;
  private static final int BTN_PT_IMAGE = 1;
  private static final int BTN_PT_CHAR = 2;
  private int ptButtonState_ = BTN_PT_DEFAULT;
  private int lnPtButtonState_ = BTN_PT_DEFAULT;
  private int plPtButtonState_ = BTN_PT_DEFAULT;

  private static final int BTN_LN_DEFAULT = -1;
  /**
   * Equal to BTN_LN_DEFAULT, so a line button state cannot tell the periodic symbol apart from the
   * default.
   */
  private static final int BTN_LN_PERIODIC_SYMBOL = BTN_LN_DEFAULT;
  private int lnButtonState_ = BTN_LN_DEFAULT;
  private int plLnButtonState_ = BTN_LN_DEFAULT;

  private static final int BTN_PL_DEFAULT = -1;
  private static final int BTN_PL_BITMAP = 0;
  private static final int BTN_PL_IMAGE = 1;
  private int plButtonState_ = BTN_PL_DEFAULT;

  public static final int TAB_POINT = 0;
  public static final int TAB_LINE = 1;
  public static final int TAB_LINE_POINT = 2;
  public static final int TAB_POLYGON = 3;
  public static final int TAB_POLYGON_LINE = 4;
  public static final int TAB_POLYGON_POINT = 5;
  /**
   * Holds one of the TAB_* constants and starts as TAB_POINT. The tab listener and
   * initializeWithGeonRep set it to TAB_POINT, TAB_LINE or TAB_POLYGON.
   */
  private int dlgState = 0;  //points state, others TAB_POLYGON_..
  private TdkStylePointBasicTableRenderer ptBasicTableRenderer_ = null;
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
  private TdkStyleLineBasicTableRenderer plLnBasicTableRenderer_ = null;
  private TdkStyleLinePeriodicSymbolRenderer plLnPeriodicRenderer_ = null;
  private TdkStylePointBasicTableRenderer plPtBasicTableRenderer_ = null;
  private TdkStylePointBitmapTableRenderer plPtBitmapTableRenderer_ = null;
  private TdkStylePointImageTableRenderer plPtImageTableRenderer_ = null;
  private TdkStylePointCharTableRenderer plPtCharTableRenderer_ = null;

  private boolean closeBtnClick_ = true;  //verify if the close button was clicked
  private boolean isObserving = false;
  private List<Boolean> hasTabIcon = new ArrayList<Boolean>();  //contains information if a tab contains a legend entry of the specific geom representation
  private TeLegendEntry entry_;
  private String dbKey_;
  private HashMap<TePolyBasicType, Integer> _basicPlStyleMap;
  private int geoReps_;

  /**
   * Creates the Style Dialog
   *
   * @param frame parent
   * @param geomRep  the geom represetation of the associated theme/layer
   */
  public TdkMainStyleDlg(final Frame frame, final TeLegendEntry entry, final String dbKey, final int geomRep) {
    super(frame);
    geoReps_ = geomRep;
    entry_ = entry;
    dbKey_ = dbKey;
    // With no entry the fields get new composites. They are non-null, so loadStyles keeps them as
    // they are instead of adding its default basic style.
    if (entry == null) { //layer legend (default)
      ptStyle_ = new TdkPointStyleComposite();
      lnStyle_ = new TdkLineStyleComposite();
      plStyle_ = new TdkPolygonStyleComposite();
    } else {
      // Style keys 4, 2 and 1 are the same geometry flags tested in initializeWithGeonRep. Each
      // style is copied, so edits in the dialog reach the entry only through getEditedLegendEntry.
      // A single style is wrapped in a new composite so the rest of the class handles only
      // composites.
      TdkStyle style = entry.getStyle(4);
      if (style instanceof TdkPointStyleComposite) {
        ptStyle_ = (TdkPointStyleComposite) style.copy();
      } else {
        ptStyle_ = new TdkPointStyleComposite();
        ptStyle_.addPointStyle((TdkPointStyle) style.copy());
      }
      style = entry.getStyle(2);
      if (style instanceof TdkLineStyleComposite) {
        lnStyle_ = (TdkLineStyleComposite) style.copy();
      } else {
        lnStyle_ = new TdkLineStyleComposite();
        lnStyle_.addLineStyle((TdkLineStyle) style.copy());
      }
      style = entry.getStyle(1);
      if (style instanceof TdkPolygonStyleComposite) {
        plStyle_ = (TdkPolygonStyleComposite) style.copy();
      } else {
        plStyle_ = new TdkPolygonStyleComposite();
        plStyle_.addPolygonStyle((TdkPolygonStyle) style.copy());
      }
    }

    // Slots are indexed by geometry flag (1 polygons, 2 lines, 4 points), so index 4 must exist.
    // Every slot starts false, so with the other constructor no tab gets the check icon.
    for (int i = 0; i < 10; i++) {
      hasTabIcon.add(i, new Boolean(false));
    }
    // The fields are passed back in. Since they are non-null, this only derives the vertex and
    // contour styles from them.
    loadStyles(ptStyle_, lnStyle_, plStyle_);
    TdkDialogUtil.centralize(this, frame);
    this.setModal(true);
    // The tab icons depend on hasTabIcon, which initializeWithGeonRep fills before it builds the
    // components.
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
    // geoReps_ stays 0, so no tab gets a check icon and the point tab is shown first.
    super(frame);
    entry_ = null;
    dbKey_ = dbKey;
    for (int i = 0; i < 10; i++) {
      hasTabIcon.add(i, new Boolean(false));
    }
    loadStyles(ptStyle, lnStyle, plStyle);
    initialize();
    TdkDialogUtil.centralize(this, frame);
    this.setModal(true);
    // This uses the field that loadStyles set, so it gets the default point style when ptStyle is
    // null.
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
      // These flags must be set before initialize(). getAllTab reads them only once, when it first
      // creates the tab pane.
      hasTabIcon.set(4, new Boolean(true));
    }
    if ((geoReps_ & 2) != 0) {
      hasTabIcon.set(2, new Boolean(true));
    }
    if ((geoReps_ & 1) != 0) {
      hasTabIcon.set(1, new Boolean(true));
    }
    initialize();
    int selIndex = 0;
    DefaultSingleSelectionModel selModel = new DefaultSingleSelectionModel();
    // Polygons win over lines, and lines over points. For example, a geomRep of 7 opens on the
    // polygon tab (index 2). If none of bits 1, 2 or 4 is set, nothing is loaded here and tab 0 is
    // selected.
    if ((geoReps_ & 1) != 0) {
      previewCanvas.setStyle(plStyle_);
      TdkPolygonStyle[] array = toStyleArray(plStyle_.getStyles());
      listCanvas_.setListData(array);
      dlgState = TAB_POLYGON;
      // Needs at least one style in the polygon composite. The same applies to the line and point
      // branches below.
      update(null, plStyle_.getStyles().get(0));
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
    // A new model starts with no selection, so the following setSelectedIndex always counts as a
    // change. That runs the tab listener, which sets dlgState again and calls update with the
    // whole composite.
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
    // The vector size is a long and is narrowed to int for the array.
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
    TdkPointStyle ps;
    TdkLineStyle ls;
    TdkPolygonStyle pls;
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
      // Without a line style there is no vertex style to decode, so an empty composite is used.
      lnPtStyle_ = new TdkPointStyleComposite();  //default style
    } else {
      lnStyle_ = lnStyle;
      lnPtStyle_ = decodeVertexStyle(lnStyle_);
    }
    if (plStyle == null) {
      plStyle_ = new TdkPolygonStyleComposite();  //default style
      pls = new TdkPolygonStyleBasic();
      pls.setToFreeNativeTarget(false);
      plStyle_.addPolygonStyle(pls);
      _logger.debug("polygon style null: using default polygon style");
      // Without a polygon style, the contour and its vertex style start as empty composites.
      plLnStyle_ = new TdkLineStyleComposite();  //default style
      plPtStyle_ = new TdkPointStyleComposite();  //default style
    } else {
      plStyle_ = plStyle;
      // Order matters: the polygon vertex style is taken from the first line of the contour, so
      // the contour must be decoded first.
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
    // Only the first line style's vertex style is used. A composite vertex style is returned as
    // is, not copied, so edits to it land directly in that line style. A single vertex style is
    // wrapped in a new composite. This method never returns null.
    Object[] labels = null;
    if (style == null) {
      TdkPointStyleComposite pc = new TdkPointStyleComposite();
      pc.setToFreeNativeTarget(false);
      return pc; //no style to decode!
    }
    TdkPointStyleComposite pc = null;
    if (style.getStyles().size() > 0) {
      TdkLineStyle ls = style.getStyles().get(0);
      if (ls.getVertexStyle() != null) {
        if (ls.getVertexStyle() instanceof TdkPointStyleComposite) {
          pc = (TdkPointStyleComposite) ls.getVertexStyle();
        } else {
          pc = new TdkPointStyleComposite();
          pc.setToFreeNativeTarget(false);
          pc.addPointStyle(ls.getVertexStyle());
        }
      } else {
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
    // If the polygon composite is empty, lc stays null and null is returned. decodeVertexStyle
    // turns a null argument into an empty composite.
    TdkLineStyleComposite lc = null;
    if (style == null) {
      lc = new TdkLineStyleComposite();
      lc.setToFreeNativeTarget(false);
      return lc;
    }
    // Only the first polygon style's contour is used. A composite contour is shared with that
    // polygon style, not copied.
    if (style.getStyles().size() > 0) {
      TdkPolygonStyle ls = style.getStyles().get(0);
      if (ls.getContour() != null) {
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
    // Needs a dialog built with a non-null entry; entry_ is null in the other cases. The keys
    // match those read in the first constructor.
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
    // Before the composite is returned, the edited contour and its vertex style are put back into
    // the first polygon style. This is skipped when the composite is empty.
    if (plStyle_.getStyles().size() > 0) {
      setEditedPolygonStyle(plStyle_.getStyles().get(0));
    }
    return plStyle_;
  }

  protected void setEditedPolygonStyle(TdkPolygonStyle style) {
    // The vertex style is attached only to the first contour line style, the one decodeVertexStyle
    // read it from.
    if (plLnStyle_.getStyles().size() > 0) {
      plLnStyle_.getStyles().get(0).setVertexStyle(plPtStyle_);
    }
    // The contour is set even when it has no line styles.
    style.setContour(plLnStyle_);
  }

  /**
   * Return the edited line style.
   *
   * @return the line style.
   */
  public TdkLineStyle getEditedLineStyle() {
    // Needs at least one line style. The vertex style goes back only into the first one.
    lnStyle_.getStyles().get(0).setVertexStyle(lnPtStyle_);
    return lnStyle_;
  }


  /**
   * Return the edited point style.
   *
   * @return the point style.
   */
  public TdkPointStyle getEditedPointStyle() {
    return ptStyle_;
  }

  private JTabbedPane getAllTab() {
    // The pane is built once. Later changes to hasTabIcon do not change its icons. Tabs are added
    // in the order point, line, polygon, so their indices are 0, 1 and 2.
    if (allTab_ == null) {
      allTab_ = new JTabbedPane();
      // The position and size are absolute pixel bounds.
      allTab_.setBounds(new Rectangle(13, 0, 333, 324));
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
          // becomes TAB_POLYGON (3). The line-point and polygon sub-states are never produced
          // here, so the default branch does nothing for them.
          dlgState = allTab_.getSelectedIndex();
          // the third tab holds the polygon styles
          if (dlgState == 2) {
            dlgState++;
          }
          // Any tab change resets the selected layer to the first one.
          layerIndexSelected_ = 0;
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

}

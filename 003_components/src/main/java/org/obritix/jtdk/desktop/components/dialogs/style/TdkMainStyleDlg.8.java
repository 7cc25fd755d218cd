package org.obritix.jtdk.desktop.components.dialogs.style;

import java.util.Observer;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;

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
import org.obritix.jtdk.core.swig.TdkPolygonStyleVector;
import org.obritix.jtdk.core.swig.TdkStyle;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStyleLineBasicTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStyleLinePeriodicSymbolRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointBasicTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointBitmapTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointCharTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointImageTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePolygonBasicTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePolygonBitmapTableRenderer;

/**
 * Dialog to establish styles.
 *
 */
public class TdkMainStyleDlg extends JDialog implements Observer {

    private Logger _logger = Logger.getLogger(TdkMainStyleDlg.class);
    private JComboBox lnPtList = null;
    private JTable lnPtTable_ = null;
    private JButton lnPtButton = null;
    private JComboBox plLnList = null;
    private JTable plLnTable_ = null;
    private JButton plLnButton = null;
    private JComboBox plPtList = null;
    private JTable plPtTable_ = null;
    private JButton plPtButton = null;
    private TdkStylePreviewCanvas previewCanvas = null;
    private TdkStyleList listCanvas_ = null;
    private TdkPointStyleComposite ptStyle_ = null;
    private TdkLineStyleComposite lnStyle_ = null;
    private TdkPointStyleComposite lnPtStyle_ = null; // vertex style
    private TdkPolygonStyleComposite plStyle_ = null;
    private TdkLineStyleComposite plLnStyle_ = null; //polygon contour
    private TdkPointStyleComposite plPtStyle_ = null; // vertex of polygon contour
    /**
     * This is an index into the layer list of the group being edited. It is kept in step with the
     * selection in listCanvas_.
     */
    private int layerIndexSelected_ = 0;
    private int dlgState = 0;
    private TdkStylePointBasicTableRenderer ptBasicTableRenderer_ = null;
    private TdkStylePointBitmapTableRenderer ptBitmapTableRenderer_ = null;
    private TdkStylePointImageTableRenderer ptImageTableRenderer_ = null;
    private TdkStylePointCharTableRenderer ptCharTableRenderer_ = null;
    private TdkStyleLineBasicTableRenderer lnBasicTableRenderer_ = null;
    private TdkStyleLinePeriodicSymbolRenderer lnPeriodicRenderer_ = null;
    private TdkStylePointBasicTableRenderer lnPtBasicTableRenderer_ = null;
    private TdkStylePointBitmapTableRenderer lnPtBitmapTableRenderer_ = null;
    private TdkStylePointImageTableRenderer lnPtImageTableRenderer_ = null;
    private TdkStylePolygonBasicTableRenderer plBasicTableRenderer_ = null;
    private TdkStylePolygonBitmapTableRenderer plBitmapTableRenderer_ = null;
    private TdkStyleLineBasicTableRenderer plLnBasicTableRenderer_ = null;
    private TdkStylePointBasicTableRenderer plPtBasicTableRenderer_ = null;
    private TdkStylePointBitmapTableRenderer plPtBitmapTableRenderer_ = null;
    private TdkStylePointImageTableRenderer plPtImageTableRenderer_ = null;
    /**
     * cancelled() returns this flag.
     */
    private boolean closeBtnClick_ = true;

    /**
     * Update the renderer of the style
     */
    private void updateRenderer(TdkStyle style) {

        // dlgState picks which of six style groups is being edited: 0 point, 1 line, 2 line
        // vertex, 3 polygon, 4 polygon contour, 5 polygon vertex. A style whose type does not fit
        // the current group is ignored here, and so is any state outside 0 to 5.
        switch (dlgState) {
            case 0: //point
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

            case 1: //line
                if (style instanceof TdkLineStyleBasic) {
                    lnBasicTableRenderer_.updateRenderer((TdkLineStyleBasic) style);
                } else if (style instanceof TdkLineStylePeriodicSymbol) {
                    lnPeriodicRenderer_.updateRenderer((TdkLineStylePeriodicSymbol) style);
                }
                break;

            case 2: //line with symbols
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

            case 3: //polygon
                if (style instanceof TdkPolygonStyleBasic) {
                    plBasicTableRenderer_.updateRenderer((TdkPolygonStyleBasic) style);
                }
                if (style instanceof TdkPolygonStyleBitmap) {
                    plBitmapTableRenderer_.updateRenderer((TdkPolygonStyleBitmap) style);
                }
                break;

            case 4: //polygon contour
                if (style instanceof TdkLineStyleBasic) {
                    plLnBasicTableRenderer_.updateRenderer((TdkLineStyleBasic) style);
                } else if (style instanceof TdkLineStylePeriodicSymbol) {
                    plLnBasicTableRenderer_.updateRenderer((TdkLineStyleBasic) style);
                }
                break;

            case 5: //polygon with symbols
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
        TdkPointStyleComposite styleCopy = (TdkPointStyleComposite) getStyleCopy();
        // Returning at index 0 keeps get(i - 1) in range. The style copy is cast before this
        // check, so a copy that is not a point composite fails here even for index 0.
        if (layerIndexSelected_ == 0) {
            return;
        }
        _logger.debug("point style index " + layerIndexSelected_ + " moved up");
        TdkPointStyleVector styles = styleCopy.getStyles();
        int i;
        // Only the selected index and the one before it are swapped. For example, [A, B, C] with
        // selection 2 becomes [A, C, B], and the selection follows the moved layer to 1.
        for (i = 0; i < styles.size(); i++) {
            if (i == layerIndexSelected_) {
                TdkPointStyle point = styles.get(i);
                TdkPointStyle pointbefore = styles.get(i - 1);
                styleCopy.getStyles().set(i, pointbefore);
                styleCopy.getStyles().set(i - 1, point);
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
    public void upLine() {
        TdkLineStyleComposite styleCopy = (TdkLineStyleComposite) getStyleCopy();
        // Returning at index 0 keeps get(i - 1) in range.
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
        TdkPolygonStyleComposite styleCopy = (TdkPolygonStyleComposite) getStyleCopy();
        // Returning at index 0 keeps get(i - 1) in range.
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
        // Returning at the last index keeps get(i + 1) in range.
        if (layerIndexSelected_ == styleCopy.getStyles().size() - 1) {
            return;
        }

        _logger.debug("point style index " + layerIndexSelected_ + " moved down");
        TdkPointStyleVector styles = styleCopy.getStyles();
        int i;
        // The selected layer and the next one swap places. For example, [A, B, C] with selection 0
        // becomes [B, A, C], and the selection becomes 1.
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
        previewCanvas.setStyle(styleCopy);
        super.repaint();
    }

    /**
     * Move down the item selected in list to next position. 
     */
    public void downLine() {
        TdkLineStyleComposite styleCopy = (TdkLineStyleComposite) getStyleCopy();
        // Returning at the last index keeps get(i + 1) in range.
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
        // Returning at the last index keeps get(i + 1) in range.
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
        layerIndexSelected_++;
        listCanvas_.setSelectedIndex(layerIndexSelected_);
        previewCanvas.setStyle(styleCopy);
        super.repaint();
    }

    /**
     * Add a point style to create on style list.
     */
    private void addPoint() {
        // In state 5 the vertex styles hang off the first contour line layer. With no contour
        // layer there is nothing to attach them to, so the user gets a message and nothing is
        // added.
        if (plLnStyle_.getStyles().size() == 0 && dlgState == 5) {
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
        // The new layer becomes the selected one. For example, after adding to a list of 3 layers
        // the selection is 2. The size is narrowed to int because that is the type of the index
        // field.
        layerIndexSelected_ = (int) (styleCopy.getStyles().size() - 1);
        if (dlgState == 0) {
            ptStyle_ = styleCopy;
            _logger.debug("add new layer to point style");
        }

        if (dlgState == 2) {
            lnPtStyle_ = styleCopy;
            // Line vertex styles are attached only to the first line layer, so lnStyle_ must
            // already hold at least one layer here.
            lnStyle_.getStyles().get(0).setVertexStyle(lnPtStyle_);
            _logger.debug("add new layer to line vertex style");
        }
        if (dlgState == 5) {
            plPtStyle_ = styleCopy;
            // The vertex composite goes onto the first contour layer, and the contour is then set
            // again on the first polygon layer. Both plLnStyle_ and plStyle_ need at least one
            // layer for these get(0) calls.
            plLnStyle_.getStyles().get(0).setVertexStyle(plPtStyle_);
            plStyle_.getStyles().get(0).setContour(plLnStyle_);
            _logger.debug("add new layer to polygon vertex style");
        }
        // Passing null as the observable with the new style as the argument refreshes the dialog
        // around that layer.
        update(null, pt);
    }

    /**
     * Add a line style to list.
     */
    private void addLine() {
        TdkLineStyleComposite styleCopy = (TdkLineStyleComposite) getStyleCopy();
        if (styleCopy == null) {
            styleCopy = new TdkLineStyleComposite();
        }
        TdkLineStyleBasic lnst = new TdkLineStyleBasic();
        lnst.setToFreeNativeTarget(false);
        styleCopy.addLineStyle(lnst);
        layerIndexSelected_ = (int) (styleCopy.getStyles().size() - 1);
        if (dlgState == 1) {
            lnStyle_ = styleCopy;
            _logger.debug("add new layer to line style");
        }
        else if (dlgState == 4) {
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
        // Polygon layers are appended straight to plStyle_ rather than to the style copy, so
        // plStyle_ must already exist.
        TdkPolygonStyleBasic basicPoly = new TdkPolygonStyleBasic();
        basicPoly.setToFreeNativeTarget(false);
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
        // The last remaining layer is never removed from the list. In states 2 and 5 the whole
        // vertex composite is replaced by an empty one and the secondary controls are turned off.
        // In state 0 nothing happens, so a point style always keeps at least one layer.
        if (styleCopy.getStyles().size() <= 1) {
            if (dlgState == 2) {
                lnPtStyle_ = new TdkPointStyleComposite();
                lnPtStyle_.setToFreeNativeTarget(false);
                if (lnStyle_.getStyles().size() > 0) {
                    lnStyle_.getStyles().get(0).setVertexStyle(lnPtStyle_);
                }
                _logger.debug("line vertex style removed");
                this.disableSecondaryStyleComponents();
            } else if (dlgState == 5) {
                plPtStyle_ = new TdkPointStyleComposite();
                plPtStyle_.setToFreeNativeTarget(false);
                if (plStyle_.getStyles().size() > 0) {
                    // The new empty vertex composite is attached only when a polygon layer, its
                    // contour and a first contour layer all exist. Otherwise it is stored in
                    // plPtStyle_ alone.
                    if (plStyle_.getStyles().get(0).getContour() != null) {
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
        // The list is rebuilt by copying every layer except the selected one, then clearing it and
        // adding them back, which keeps their order. For example, [A, B, C] with selection 1
        // becomes [A, C].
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
        if (dlgState == 0) {
            _logger.debug("point style index: " + layerIndexSelected_ + "removed");
        }
        if (dlgState == 2) {
            _logger.debug("line vertex style index: " + layerIndexSelected_ + "removed");
        }
        if (dlgState == 5) {
            _logger.debug("polygon vertex style index: " + layerIndexSelected_ + "removed");
        }
        // The selection moves back one place, or stays at 0 when the first layer was removed.
        // Because at least two layers existed, the get() call below finds a layer. With [A, B, C]
        // and selection 1, the result is [A, C] with selection 0 and A shown.
        if (layerIndexSelected_ != 0) {
            layerIndexSelected_--;
        }
        setStyleCopy(styleCopy);
        update(null, styleCopy.getStyles().get(layerIndexSelected_));
    }

    /**
     * Remove the item selected in style list.
     */
    public void delLine() {
        TdkLineStyleComposite styleCopy = (TdkLineStyleComposite) getStyleCopy();
        if (styleCopy.getStyles().size() <= 1) {
            // 0 is JOptionPane.YES_OPTION. Starting at 0 lets the removal go ahead when no
            // question is asked, which happens when the contour has no vertex styles.
            int input = 0;
            if (dlgState == 4 && plPtStyle_.getStyles().size() > 0) {
                input = JOptionPane.showConfirmDialog(TdkMainStyleDlg.this, TdkComponentsI18n.getString("STYLE_DIALOG_REMOVE_CONFIRMATION"));
            }
            if (input == 0) {
                if (dlgState == 4) {
                    // Removing the polygon contour also drops its vertex styles, because those
                    // hang off the contour. In state 1 removing the last line layer does nothing,
                    // so a line style keeps at least one layer.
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

        if (layerIndexSelected_ != 0) {
            layerIndexSelected_--;
        }

        if (dlgState == 1) {
            _logger.debug("line style index: " + layerIndexSelected_ + " removed");
        }
        if (dlgState == 4) {
            _logger.debug("polygon contour style index: " + layerIndexSelected_ + " removed");
        }

        setStyleCopy(styleCopy);
        update(null, styleCopy.getStyles().get(layerIndexSelected_));
    }

    private void delPolygon() {
        TdkPolygonStyleComposite styleCopy = (TdkPolygonStyleComposite) getStyleCopy();
        // A polygon style always keeps at least one layer, so removing the only layer is ignored.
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
        // The flag starts as true, so this reports true until something clears it.
        return closeBtnClick_;
    }

    /**
     * Disable secondary style components.
     */
    public void disableSecondaryStyleComponents() {
        // Only the secondary groups 2, 4 and 5 have controls of their own to hide. For any other
        // state only the shared list and preview are cleared.
        switch (dlgState) {
            case 2:
                lnPtList.setSelectedIndex(2);
                lnPtTable_.setVisible(false);
                lnPtList.setEnabled(false);
                lnPtButton.setVisible(false);
                break;
            case 4:

                plLnList.setSelectedIndex(0);
                plLnTable_.setVisible(false);
                plLnList.setEnabled(false);
                plLnButton.setVisible(false);
                break;
            case 5:
                plPtList.setSelectedIndex(2);
                plPtTable_.setVisible(false);
                plPtList.setEnabled(false);
                plPtButton.setVisible(false);
                break;
            default:
                break;
        }
        // The list is emptied and the preview cleared so that no layers of the removed composite
        // are still shown.
        listCanvas_.setListData(new Vector());
        previewCanvas.setStyle(null);
        _logger.debug("secondary components disabled");
    }
}

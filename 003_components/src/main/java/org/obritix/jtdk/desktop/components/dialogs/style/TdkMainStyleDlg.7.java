package org.obritix.jtdk.desktop.components.dialogs.style;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.swig.TdkLineStyle;
import org.obritix.jtdk.core.swig.TdkLineStyleBasic;
import org.obritix.jtdk.core.swig.TdkLineStyleComposite;
import org.obritix.jtdk.core.swig.TdkLineStylePeriodicSymbol;
import org.obritix.jtdk.core.swig.TdkPointStyle;
import org.obritix.jtdk.core.swig.TdkPointStyleBasic;
import org.obritix.jtdk.core.swig.TdkPointStyleBitmap;
import org.obritix.jtdk.core.swig.TdkPointStyleChar;
import org.obritix.jtdk.core.swig.TdkPointStyleComposite;
import org.obritix.jtdk.core.swig.TdkPointStyleImage;
import org.obritix.jtdk.core.swig.TdkPolygonStyle;
import org.obritix.jtdk.core.swig.TdkPolygonStyleBasic;
import org.obritix.jtdk.core.swig.TdkPolygonStyleBitmap;
import org.obritix.jtdk.core.swig.TdkPolygonStyleComposite;
import org.obritix.jtdk.core.swig.TdkPolygonStyleImage;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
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

/**
 * Dialog for editing point, line and polygon style composites, with tabs for secondary styles. It
 * observes style editors and applies each notified style to the composite selected by dlgState, at
 * the layer given by layerIndexSelected_.
 */
public class TdkMainStyleDlg extends JDialog implements Observer {

    private JPanel ptTab_ = null;

    private JPanel lnTab = null;

    private JPanel lnPtTab = null;

    private JComboBox ptList = null;

    private JComboBox lnList = null;

    private JComboBox lnPtList = null;

    private JPanel plTab_ = null;

    private JComboBox plList = null;

    private JTable plTable_ = null;

    private JButton plButton = null;

    private JPanel plLnTab_ = null;

    private JComboBox plLnList = null;

    private JTable plLnTable_ = null;

    private JButton plLnButton = null;

    private JPanel plPtTab_ = null;

    private JComboBox plPtList = null;

    private JTable plPtTable_ = null;

    private JButton plPtButton = null;

    private TdkStylePreviewCanvas previewCanvas = null;

    private TdkStyleList listCanvas_ = null;

    /**
     * Object responsible for storing point styles being edited.
     */
    private TdkPointStyleComposite ptStyle_ = null;

    /**
     * Object responsible for storing polyline styles being edited.
     */
    private TdkLineStyleComposite lnStyle_ = null;

    /**
     * Object responsible for storing secondary point styles being edited.
     */
    private TdkPointStyleComposite lnPtStyle_ = null;

    /**
     * Object responsible for storing polygon styles being edited.
     */
    private TdkPolygonStyleComposite plStyle_ = null;

    /**
     * Object responsible for storing secondary polyline styles being edited.
     */
    private TdkLineStyleComposite plLnStyle_ = null;

    /**
     * Object responsible for storing secondary point styles being edited.
     */
    private TdkPointStyleComposite plPtStyle_ = null;

    /**
     * Index into the style list of every composite. It is shared by all six composites, so each
     * one being edited must have an entry at this index before an update reaches it.
     */
    private int layerIndexSelected_ = 0;

    /**
     * Button mode codes shared by the three polygon tabs: -1 means no button, 0 means bitmap
     * editing, 1 means image selection and 2 means character selection.
     */
    private int plPtButtonState_ = -1;

    private int plLnButtonState_ = -1;

    private int plButtonState_ = -1;

    /**
     * Selects the tab that update() targets. 0 is points, 1 is lines, 2 is a line's secondary
     * points, 3 is polygons, 4 is a polygon's secondary lines and 5 is a polygon's secondary
     * points.
     */
    private int dlgState = 0;

    /**
     * Rebuilds the polygon table for the style at the selected layer. The renderer is loaded
     * before the new model is installed, so the first paint already shows the new style.
     */
    private void updatePolygonTab() {
        if (plStyle_.getStyles().get(layerIndexSelected_) instanceof TdkPolygonStyleBasic) {
            plButton.setVisible(false);
            plButtonState_ = -1;
            plBasicTableRenderer_.updateRenderer((TdkPolygonStyleBasic) plStyle_.getStyles().get(layerIndexSelected_));
            // A fresh model drops the previous style kind's columns and editors. Renderers and
            // editors are then reattached column by column.
            plTable_.setModel(new TdkStyleDefaultTableModel(2));

            TableColumnModel columnModel = plTable_.getColumnModel();

            int i = 0;
            for (Enumeration columns = columnModel.getColumns(); columns.hasMoreElements();) {
                TableColumn column = (TableColumn) columns.nextElement();
                column.setCellRenderer(plBasicTableRenderer_);
                // Only the second column gets an editor, so every other column is display only.
                if (i == 1) {
                    column.setCellEditor(new TdkStylePolygonBasicTableCellEditor(plBasicTableRenderer_));
                }
                i++;
            }
        } else if (plStyle_.getStyles().get(layerIndexSelected_) instanceof TdkPolygonStyleImage) {
            // Image styles have no editable properties here. The table is emptied and the button
            // becomes the way to pick an image.
            plButton.setVisible(true);
            plButton.setText("Selecionar");
            // The preferred size drives the layout manager, and setSize resizes the button before
            // the next layout pass.
            plButton.setPreferredSize(new Dimension(150, 26));
            plButton.setSize(150, 26);
            plButtonState_ = 1;

            plTable_.setModel(new DefaultTableModel());
        } else if (plStyle_.getStyles().get(layerIndexSelected_) instanceof TdkPolygonStyleBitmap) {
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

    /**
     * These are independent checks rather than else-if. Only the branch matching the runtime class
     * of the selected style changes the table.
     */
    private void updatePolygonLineTab() {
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

    /**
     * Each point style kind installs its own renderer and editor pair. The editor is built on the
     * same renderer instance, so edits and painting share one state.
     */
    private void updatePolygonPointTab() {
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
                // Keeps the first column narrow next to the value column.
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

    private Logger _logger = Logger.getLogger(TdkMainStyleDlg.class);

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
     * Set while this dialog changes its own combo selection, so that the resulting notification is
     * not applied as a new style.
     */
    private boolean isObserving = false;

    /**
     * Entry point for style notifications. Composite styles re-enter here with a null Observable
     * and the selected layer's child style.
     */
    @Override
    public void update(Observable o, Object arg) {
        // Drops notifications caused by this dialog's own combo changes, which prevents a feedback
        // loop.
        if (isObserving) {
            return;
        }
        // Titles are 1-based, so layer index 0 is shown as layer 1.
        int activeLayer = layerIndexSelected_ + 1;
        String activeLayerStr = String.valueOf(activeLayer);
        switch (dlgState) {
        case 0:
            ptTab_.setBorder(BorderFactory.createTitledBorder(null, TdkComponentsI18n
                    .getString("STYLE_DIALOG_LAYER_PROPERTIES")
                    + " " + activeLayerStr, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
                    new Font("Dialog", Font.BOLD, 10), new Color(51, 51, 51)));

            makePtUpdate(arg);
            break;
        case 1:
            lnTab.setBorder(BorderFactory.createTitledBorder(null, TdkComponentsI18n
                    .getString("STYLE_DIALOG_LAYER_PROPERTIES")
                    + " " + activeLayerStr, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
                    new Font("Dialog", Font.BOLD, 10), new Color(51, 51, 51)));

            makeLnUpdate(arg);
            break;
        case 2:
            lnPtTab.setBorder(BorderFactory.createTitledBorder(null, TdkComponentsI18n
                    .getString("STYLE_DIALOG_LAYER_PROPERTIES")
                    + " " + activeLayerStr, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
                    new Font("Dialog", Font.BOLD, 10), new Color(51, 51, 51)));

            // An empty secondary composite means the layer has no secondary style. The controls
            // are disabled, and makePtUpdate then returns without changing anything because the
            // composite has no children.
            if (arg instanceof TdkPointStyleComposite) {
                if (((TdkPointStyleComposite) arg).getStyles().size() == 0) {
                    disableSecondaryStyleComponents();
                }
            }
            makePtUpdate(arg);
            break;
        case 3:
            plTab_.setBorder(BorderFactory.createTitledBorder(null, TdkComponentsI18n
                    .getString("STYLE_DIALOG_LAYER_PROPERTIES")
                    + " " + activeLayerStr, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
                    new Font("Dialog", Font.BOLD, 10), new Color(51, 51, 51)));

            makePlUpdate(arg);
            break;
        case 4:
            plLnTab_.setBorder(BorderFactory.createTitledBorder(null, TdkComponentsI18n
                    .getString("STYLE_DIALOG_LAYER_PROPERTIES")
                    + " " + activeLayerStr, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
                    new Font("Dialog", Font.BOLD, 10), new Color(51, 51, 51)));
            if (arg instanceof TdkLineStyleComposite) {
                if (((TdkLineStyleComposite) arg).getStyles().size() == 0) {
                    disableSecondaryStyleComponents();
                }
            }
            makeLnUpdate(arg);
            break;
        case 5:
            plPtTab_.setBorder(BorderFactory.createTitledBorder(null, TdkComponentsI18n
                    .getString("STYLE_DIALOG_LAYER_PROPERTIES")
                    + " " + activeLayerStr, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
                    new Font("Dialog", Font.BOLD, 10), new Color(51, 51, 51)));
            // The polygon secondary point tab can be notified with either a line or a point
            // composite. An empty one of either kind disables the secondary controls.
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
        // Clears the guard even if a nested call left it set, so the next external notification is
        // processed.
        isObserving = false;
    }

    /**
     * Applies a point style to the composite picked by dlgState, at the selected layer, and syncs
     * the combo, preview and list. A composite argument is unwrapped to its child at the selected
     * layer and re-dispatched through update().
     */
    public void makePtUpdate(Object arg) {
        TdkPointStyle style = null;
        int index = 0;

        if (arg instanceof TdkPointStyleBasic) {
            style = (TdkPointStyleBasic) arg;
            index = getPtListIndex(style);
        } else if (arg instanceof TdkPointStyleImage) {
            style = (TdkPointStyleImage) arg;
            // Fixed combo positions for the image and character kinds. They must follow the item
            // order of the point combos.
            index = 9;
        } else if (arg instanceof TdkPointStyleChar) {
            style = (TdkPointStyleChar) arg;
            index = 10;
        } else if (arg instanceof TdkPointStyleComposite) {
            // An empty composite is ignored. Without this check, get(layerIndexSelected_) would be
            // called on an empty list.
            if (((TdkPointStyleComposite) arg).getStyles().size() > 0) {
                update(null, ((TdkPointStyleComposite) arg).getStyles().get(layerIndexSelected_));
            }
            return;
        }

        // The style is stored in the composite before the preview and list are refreshed, so both
        // read the new value.
        if (dlgState == 0) {
            ptStyle_.getStyles().set(layerIndexSelected_, style);
            previewCanvas.setStyle(ptStyle_);
            TdkPointStyle[] ptNewList = toStyleArray(ptStyle_.getStyles());
            listCanvas_.setListData(ptNewList);
            listCanvas_.setSelectedIndex(layerIndexSelected_);
            listCanvas_.setCellRenderer(new TdkStyleLayerListRenderer(ptStyle_));

            // Keep the combo selection change from being handled as a new style update
            isObserving = true;
            ptList.setSelectedIndex(index);
            isObserving = false;

        } else if (dlgState == 2) {
            // Unlike the primary tab, these selections are not wrapped in the isObserving guard.
            lnPtList.setSelectedIndex(index);

            lnPtStyle_.getStyles().set(layerIndexSelected_, style);

            enableSecondaryStyleComponent();
        } else if (dlgState == 5) {
            plPtList.setSelectedIndex(index);

            plPtStyle_.getStyles().set(layerIndexSelected_, style);

            enableSecondaryStyleComponent();
        }
        updateAllComponents();
        updateRenderer(style);
    }

    /**
     * Applies a line style to the primary or polygon secondary line composite. A composite
     * argument is unwrapped to its first child rather than the selected layer's child, and it
     * recurses directly instead of going through update(), so the tab border is not retitled.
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
        if (dlgState == 1) {
            index = getLnListIndex(style);
            lnList.setSelectedIndex(index);

            lnStyle_.getStyles().set(layerIndexSelected_, style);
            previewCanvas.setStyle(lnStyle_);
            TdkLineStyle[] lnNewList = toStyleArray(lnStyle_.getStyles());
            listCanvas_.setListData(lnNewList);
            listCanvas_.setCellRenderer(new TdkStyleLayerListRenderer(lnStyle_));
        } else if (dlgState == 4) {
            index = getLnListIndex(style);
            plLnList.setSelectedIndex(index);

            plLnStyle_.getStyles().set(layerIndexSelected_, style);

            enableSecondaryStyleComponent();
        }
        // Runs for every dlgState, so the list selection is restored to the edited layer even when
        // only a secondary style changed.
        listCanvas_.setSelectedIndex(layerIndexSelected_);
        updateAllComponents();
        updateRenderer(style);
    }

    /**
     * Applies a polygon style to the selected layer and refreshes the combo, preview and layer
     * list. A composite argument is re-dispatched through update() using its first child.
     */
    private void makePlUpdate(Object arg) {
        TdkPolygonStyle style = null;

        if (arg instanceof TdkPolygonStyleBasic) {
            style = (TdkPolygonStyleBasic) arg;
            int index = getPlListIndex(style);
            plList.setSelectedIndex(index);
        } else if (arg instanceof TdkPolygonStyleBitmap) {
            style = (TdkPolygonStyleBitmap) arg;
            // Fixed combo positions: bitmap is entry 9 and image is entry 8. These must match the
            // polygon combo's item order.
            int index = 9;
            plList.setSelectedIndex(index);
        } else if (arg instanceof TdkPolygonStyleImage) {
            style = (TdkPolygonStyleImage) arg;
            int index = 8;
            plList.setSelectedIndex(index);
        } else if (arg instanceof TdkPolygonStyleComposite) {
            // Takes index 0 regardless of the selected layer, and there is no size check here,
            // unlike the point and line paths.
            update(null, ((TdkPolygonStyleComposite) arg).getStyles().get(0));
            return;
        }

        // Components are updated after the style is stored but before the preview and list are
        // rebuilt from plStyle_.
        plStyle_.getStyles().set(layerIndexSelected_, style);
        updateAllComponents();
        previewCanvas.setStyle(plStyle_);

        TdkPolygonStyle[] plNewList = toStyleArray(plStyle_.getStyles());
        listCanvas_.setListData(plNewList);
        listCanvas_.setSelectedIndex(layerIndexSelected_);
        listCanvas_.setCellRenderer(new TdkStyleLayerListRenderer(plStyle_));
        updateRenderer(style);
    }
}

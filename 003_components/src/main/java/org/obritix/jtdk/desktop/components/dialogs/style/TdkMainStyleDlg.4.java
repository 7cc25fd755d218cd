package org.obritix.jtdk.desktop.components.dialogs.style;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileFilter;
import org.obritix.jtdk.core.swig.TdkPointStyleBitmap;
import org.obritix.jtdk.core.swig.TdkPointStyleChar;
import org.obritix.jtdk.core.swig.TdkPointStyleComposite;
import org.obritix.jtdk.core.swig.TdkPointStyleImage;
import org.obritix.jtdk.core.swig.TdkPolygonStyle;
import org.obritix.jtdk.core.swig.TdkPolygonStyleBasic;
import org.obritix.jtdk.core.swig.TdkPolygonStyleBitmap;
import org.obritix.jtdk.core.swig.TdkPolygonStyleComposite;
import org.obritix.jtdk.core.swig.TdkPolygonStyleImage;
import org.obritix.jtdk.core.swig.TePolyBasicType;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStyleCharTableDlg;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointBasicTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointBitmapTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointCharTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointImageTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePolygonBasicTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePolygonBitmapTableRenderer;

/**
 * Main style dialog. Builds the point and polygon tabs: their type lists,
 * style tables and edit buttons, and maps polygon basic types to list indexes.
 */
@SuppressWarnings("serial")
public class TdkMainStyleDlg extends JDialog implements Observer {

    private JPanel lnPtTab = null;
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
    private TdkPointStyleComposite lnPtStyle_ = null;
    private TdkPolygonStyleComposite plStyle_ = null;

    /**
     * Index of the selected style, used for both lnPtStyle_ and plStyle_ style lists and as the
     * initial combo selection.
     */
    private int layerIndexSelected_ = 0;
    /**
     * -1 selects no action in the button listeners.
     */
    private int lnPtButtonState_ = -1;
    private int plButtonState_ = -1;

    private TdkStylePointBasicTableRenderer lnPtBasicTableRenderer_ = null;
    private TdkStylePointBitmapTableRenderer lnPtBitmapTableRenderer_ = null;
    private TdkStylePointImageTableRenderer lnPtImageTableRenderer_ = null;
    private TdkStylePointCharTableRenderer lnPtCharTableRenderer_ = null;

    private TdkStylePolygonBasicTableRenderer plBasicTableRenderer_ = null;
    private TdkStylePolygonBitmapTableRenderer plBitmapTableRenderer_ = null;

    /**
     * Maps basic polygon types to plList positions; filled in getPlList and null until then.
     */
    private HashMap<TePolyBasicType, Integer> _basicPlStyleMap;

    /**
     * This method initializes lnPtTab
     *
     * @return JPanel
     */
    private JPanel getLnPtTab() {
        // Built once on first call; later calls return the same panel. Row 1 holds the label
        // (column 1) and the type list (column 2), row 3 the table spanning both columns, row 4
        // the button under column 2.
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
            // The negative padding shrinks the scroll pane's requested size by 212 x 227 pixels;
            // the weights of 1.0 then let it take the spare space of the panel instead.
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
            // Creating the list here requires lnPtStyle_ to be set, since getLnPtList reads its
            // styles.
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
            // The selection is only set when the point composite has styles. Item positions above
            // define the index meaning, so layerIndexSelected_ must fall within the eleven items
            // (0 to 10).
            if (lnPtStyle_.getStyles().size() > 0) {
                lnPtList.setSelectedIndex(layerIndexSelected_);
            }
            // Registered after the initial setSelectedIndex, so the preset selection does not
            // trigger PointListActionListener.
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
        // The four point renderers are created together with the table, so they exist only after
        // the table has been built once.
        if (lnPtTable_ == null) {
            lnPtTable_ = new JTable();
            // Rows are 25 pixels high, and column reordering is disabled so column positions stay
            // fixed.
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
                    // The state picks the editor: 0 edits a bitmap style, 1 loads an image file, 2
                    // picks a character. The initial value -1 matches no case, so the button does
                    // nothing until a state is assigned.
                    switch (lnPtButtonState_) {
                        case 0: {
                            TdkPointStyleBitmap tpsb = (TdkPointStyleBitmap) lnPtStyle_
                                    .getStyles().get(layerIndexSelected_);
                            // Abrir Dialog para fazer o styleBitmap
                            TdkStyleBitmapDlg tsbd = new TdkStyleBitmapDlg(
                                    (Frame) getOwner(), tpsb);
                            tsbd.setVisible(true);
                            // The same object read above is stored back at the selected index
                            // before the dialog result is checked.
                            lnPtStyle_.getStyles().set(layerIndexSelected_, tpsb);
                            TdkPointStyleBitmap tdkPointStyleBitmap = (TdkPointStyleBitmap) tsbd
                                    .getBitmapStyle();
                            // A null result from the dialog skips the refresh; the composite is
                            // passed to update as the changed object, with no Observable.
                            if (tdkPointStyleBitmap != null) {
                                update(null, lnPtStyle_);
                            }
                            tsbd.dispose();
                            tpsb = null;
                            break;
                        }
                        case 1: {
                            JFileChooser chooser = new JFileChooser();
                            // Only the image filter below is offered, with no "all files" option.
                            chooser.setAcceptAllFileFilterUsed(false);
                            chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                            FileFilter filter = new FileFilter() {
                                public boolean accept(File f) {
                                    // Directories pass the filter so the user can browse into
                                    // them; FILES_ONLY still keeps them from being returned as the
                                    // selection.
                                    if (f.isDirectory()) {
                                        return true;
                                    }
                                    // Extensions are compared in lower case, so "PHOTO.JPG" and
                                    // "photo.jpg" both match.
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

                            // Only CANCEL_OPTION returns early here; APPROVE_OPTION continues with
                            // the selected file.
                            if (chooser.showOpenDialog(getContentPane()) == javax.swing.JFileChooser.CANCEL_OPTION) {
                                return; //return if user cancels
                            }

                            TdkPointStyleImage tpsi = (TdkPointStyleImage) lnPtStyle_
                                    .getStyles().get(layerIndexSelected_);
                            // ImageIcon loads the file before returning, so the image is complete
                            // when it is drawn below. If it cannot be loaded, the width and height
                            // are -1 and the BufferedImage constructor throws
                            // IllegalArgumentException.
                            ImageIcon img = new ImageIcon(chooser
                                    .getSelectedFile().getPath());
                            final int width = img.getIconWidth();
                            final int height = img.getIconHeight();
                            // TYPE_INT_RGB has no alpha channel, so transparent pixels of a GIF or
                            // PNG become black, the initial pixel value, e.g. a 16x16 PNG with a
                            // clear background is stored with a black one.
                            BufferedImage image = new BufferedImage(width,
                                    height, BufferedImage.TYPE_INT_RGB);
                            image.getGraphics().drawImage(img.getImage(), 0, 0,
                                    width, height, null);
                            // The image is set on the existing style object, which is then written
                            // back at the same index.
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
                            // A null selection means no character was chosen and the style is left
                            // unchanged.
                            if (charSelected == null) {
                                return;
                            }
                            // Only the first character of the returned string is stored as the
                            // char code.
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
        // Same grid as the point tab: label and list on row 1, table on row 3 spanning two
        // columns, button on row 4.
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
            // Same negative padding as the point table: the requested size drops by 212 x 227
            // pixels, and the weights stretch it back.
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
            // getPlList needs plStyle_ to be set and reads the style at layerIndexSelected_.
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

            // Each value here must equal the position of the matching addItem call above, e.g.
            // TePolyTypeCross is the seventh item ("GRID"), so it maps to 6. Reordering the items
            // without updating this map selects the wrong entry.
            _basicPlStyleMap = new HashMap<TePolyBasicType, Integer>();
            _basicPlStyleMap.put(TePolyBasicType.TePolyTypeTransparent, 0);
            _basicPlStyleMap.put(TePolyBasicType.TePolyTypeFill, 1);
            _basicPlStyleMap.put(TePolyBasicType.TePolyTypeHorizontal, 2);
            _basicPlStyleMap.put(TePolyBasicType.TePolyTypeVertical, 3);
            _basicPlStyleMap.put(TePolyBasicType.TePolyTypeBDiagonal, 4);
            _basicPlStyleMap.put(TePolyBasicType.TePolyTypeFDiagonal, 5);
            _basicPlStyleMap.put(TePolyBasicType.TePolyTypeCross, 6);
            _basicPlStyleMap.put(TePolyBasicType.TePolyTypeDiagonalCross, 7);

            // Expects plStyle_ to be set and layerIndexSelected_ to be a valid index into its
            // styles; unlike the point list there is no empty-list check here. A result of -1
            // leaves the combo with no selection.
            plList.setSelectedIndex(getPlListIndex(plStyle_.getStyles().get(
                    layerIndexSelected_)));
            // Added after the initial selection so that building the list does not fire the
            // listener.
            plList.addActionListener(new PolygonListActionListener(this));
        }
        return plList;
    }

    /**
     * Returns the plList position for a polygon style: basic types via _basicPlStyleMap (0 to 7),
     * image 8, bitmap 9, and -1 for any other class or null. The map is only filled inside
     * getPlList, so calling this with a basic style before getPlList has run fails on the null
     * map.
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
        // The polygon renderers are created on the first call only. This call also assigns a new
        // point basic renderer, replacing any created by getLnPtTable.
        if (plTable_ == null) {
            plTable_ = new JTable();
            plTable_.setRowHeight(25);
            plTable_.getTableHeader().setReorderingAllowed(false);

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
                    // Same state meaning as the point button: 0 bitmap, 1 image; any other value,
                    // including the initial -1, does nothing.
                    switch (plButtonState_) {
                        case 0: {
                            TdkPolygonStyleBitmap tpsb = (TdkPolygonStyleBitmap) plStyle_
                                    .getStyles().get(layerIndexSelected_);
                            // Abrir Dialog para fazer o styleBitmap
                            TdkStyleBitmapDlg tsbd = new TdkStyleBitmapDlg(
                                    (Frame) getOwner(), tpsb);
                            tsbd.setVisible(true);

                            // The edited bitmap style itself, not the composite, is passed to
                            // update. Nothing is written back into plStyle_ in this case.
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
                            // Same loading rules as the point image: the file must be readable,
                            // and alpha is not kept in the RGB copy.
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
                            // The image is only applied, stored back and reported when the
                            // selected entry is not null.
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


}

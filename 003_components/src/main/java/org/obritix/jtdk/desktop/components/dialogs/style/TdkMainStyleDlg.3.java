package org.obritix.jtdk.desktop.components.dialogs.style;

import java.awt.Dimension;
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
import java.util.Map;
import java.util.Observer;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.filechooser.FileFilter;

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
import org.obritix.jtdk.core.swig.TdkStyle;
import org.obritix.jtdk.core.swig.TeLnBasicType;
import org.obritix.jtdk.core.swig.TePtBasicType;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStyleCharTableDlg;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStyleLineBasicTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStyleLinePeriodicSymbolRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointBasicTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointBitmapTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointCharTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointImageTableRenderer;

/**
 * Dialog for editing the point and line styles of the selected layer. Edits are passed straight to
 * update with a null Observable.
 */
public class TdkMainStyleDlg extends JDialog implements Observer {
    private Logger _logger = Logger.getLogger(TdkMainStyleDlg.class);
    private JPanel lnTab = null;
    private JComboBox ptList = null;
    private JScrollPane jScrollPane1 = null;
    private JTable ptTable_ = null;
    private JButton ptButton = null;
    /**
     * Maps each basic point type to its index in ptList. Image at 9 and character at 10 have no
     * entry.
     */
    private Map<TePtBasicType, Integer> _basicPtStyleMap;
    private JComboBox lnList = null;
    private JLabel jLabel = null;
    private JScrollPane jScrollPane2 = null;
    private JTable lnTable_ = null;
    private JButton lnButton = null;
    private Map<TeLnBasicType, Integer> _basicLnStyleMap;
    private TdkPointStyleComposite ptStyle_ = null;
    private TdkLineStyleComposite lnStyle_ = null;
    private TdkPointStyleComposite lnPtStyle_ = null;
    private TdkPointStyleComposite plPtStyle_ = null;
    /**
     * Index into the style list of every composite this dialog edits, so it must be valid for each
     * of them.
     */
    private int layerIndexSelected_ = 0;
    /**
     * Selects the action of the point button: 0 for bitmap, 1 for image file, 2 for character. At
     * -1 the button does nothing.
     */
    private int ptButtonState_ = -1;
    private int lnButtonState_ = -1;
    /**
     * Chooses the composite that handlePtListChanged reads and writes. Only 0, 2 and 5 are
     * handled.
     */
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
    private TdkStylePointCharTableRenderer lnPtCharTableRenderer_ = null;
    private boolean isObserving = false;

    private String dbKey_;

    private JComboBox getPtList() {
        if (ptList == null) {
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
            _basicPtStyleMap = new HashMap<TePtBasicType, Integer>();
            // These indexes must follow the order of ptListVector above, so the cross item at 0
            // pairs with TePtTypePlus and the hollow lozenge at 8 with TePtTypeHollowDiamond.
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
            // The map must be filled before this call because getPtListIndex reads it. The
            // selection is set before the listener is added, so this first selection does not
            // trigger handlePtListChanged.
            ptList.setSelectedIndex(getPtListIndex(ptStyle_
                    .getStyles().get(layerIndexSelected_)));
            ptList.addActionListener(
                    new ActionListener() {

                        @Override
                        public void actionPerformed(ActionEvent e) {
                            // While isObserving is set, selection changes are ignored, so
                            // resetting the combo from code does not write back into the style.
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
     * Maps a point style to its combo index: basic types through _basicPtStyleMap, image to 9 and
     * character to 10. Any other kind, bitmap included, gives -1, which JComboBox treats as no
     * selection.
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
     * Applies the combo choice to the current layer's point style. dlgState selects the composite
     * that is read and written: 0 for ptStyle_, 2 for lnPtStyle_ and 5 for plPtStyle_. In any
     * other state the style that is built is not stored.
     */
    protected void handlePtListChanged() {
        int selectedIndex = ptList.getSelectedIndex();
        TdkPointStyle style = null;
        // pick the point style being edited for the current dialog state
        switch (dlgState) {
            case 0:
                style = ptStyle_.getStyles().get(layerIndexSelected_);
                break;
            case 2:
                style = lnPtStyle_.getStyles().get(layerIndexSelected_);
                break;
            case 5:
                style = plPtStyle_.getStyles().get(layerIndexSelected_);
                break;
            default:
                break;
        }
        switch (selectedIndex) {
            case 9:
                style = new TdkPointStyleImage();
                break;
            case 10:
                style = new TdkPointStyleChar();
                break;
            default:
                // An existing basic style is reused and only its shape changes, so its other
                // settings carry over; choosing image or character always starts from a new style.
                if (!(style instanceof TdkPointStyleBasic)) {
                    style = new TdkPointStyleBasic();
                }
                Integer index = new Integer(selectedIndex);
                // Reverse lookup from combo index to basic type; the map values are distinct, so
                // at most one entry matches, and indexes 9 and 10 match none.
                for (Map.Entry<TePtBasicType, Integer> entry : _basicPtStyleMap.entrySet()) {
                    if (entry.getValue().equals(index)) {
                        ((TdkPointStyleBasic) style).setBasicType(entry.getKey());
                    }
                }
                break;
        }
        switch (dlgState) {
            case 0:
                ptStyle_.getStyles().set(layerIndexSelected_, style);
                update(null, ptStyle_);
                break;
            case 2:
                lnPtStyle_.getStyles().set(layerIndexSelected_, style);
                update(null, lnPtStyle_);
                break;
            case 5:
                plPtStyle_.getStyles().set(layerIndexSelected_, style);
                update(null, plPtStyle_);
                break;
            default:
                break;
        }
        // The flag is cleared on whichever style this call ended with, whether the existing basic
        // style was reused or a new one was created above.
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
            ptTable_.setRowHeight(25);
            ptTable_.getTableHeader().setReorderingAllowed(false);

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
            // The button starts hidden.
            ptButton.setVisible(false);
            ptButton.addActionListener(
                    new ActionListener() {

                        @Override
                        public void actionPerformed(ActionEvent e) {
                            switch (ptButtonState_) {
                                case 0:
                                    // The button states always act on ptStyle_, whatever dlgState
                                    // is. The cast expects the current layer to hold a bitmap
                                    // style, as state 1 expects an image style and state 2 a
                                    // character style.
                                    TdkPointStyleBitmap bitmapStyle = (TdkPointStyleBitmap) ptStyle_.getStyles().get(layerIndexSelected_);
                                    TdkStyleBitmapDlg bitmapDlg = new TdkStyleBitmapDlg((Frame) getOwner(), bitmapStyle);
                                    bitmapDlg.setVisible(true);
                                    bitmapStyle = (TdkPointStyleBitmap) bitmapDlg.getBitmapStyle();

                                    // A null result leaves the current style as it was.
                                    if (bitmapStyle != null) {
                                        update(null, bitmapStyle);
                                    }
                                    bitmapDlg.dispose();
                                    bitmapDlg = null;
                                    break;
                                case 1:
                                    JFileChooser fileChooser = new JFileChooser();
                                    // With the accept-all filter off, only the filter below
                                    // applies. It keeps directories so the user can still browse
                                    // into them, and it compares extensions in lower case, so
                                    // PHOTO.JPG is accepted.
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

                                    // Cancelling leaves the image style as it was.
                                    if (returnVal == javax.swing.JFileChooser.CANCEL_OPTION) {
                                        return;
                                    }

                                    TdkPointStyleImage imageStyle = (TdkPointStyleImage) ptStyle_.getStyles().get(layerIndexSelected_);
                                    ImageIcon image = new ImageIcon(fileChooser.getSelectedFile().getPath());
                                    int width, height;
                                    width = image.getIconWidth();
                                    height = image.getIconHeight();
                                    // The icon is copied into a TYPE_INT_RGB image at its own
                                    // size, so any transparency in the file is not kept.
                                    BufferedImage buffImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
                                    buffImage.getGraphics().drawImage(image.getImage(), 0, 0, width, height, null);
                                    imageStyle.setImage(buffImage);
                                    ptStyle_.getStyles().set(layerIndexSelected_, imageStyle);
                                    break;
                                case 2:
                                    TdkPointStyleChar charStyle = (TdkPointStyleChar) ptStyle_.getStyles().get(layerIndexSelected_);
                                    // The character table is opened with the style's current font
                                    // name, size and colour.
                                    Font font = new Font(charStyle.getFont(), Font.PLAIN, charStyle.getSize());
                                    TdkStyleCharTableDlg charTableDlg = new TdkStyleCharTableDlg(font, charStyle.getColor(), TdkMainStyleDlg.this);
                                    charTableDlg.setVisible(true);
                                    String selectedChar = charTableDlg.getSelectedChar();
                                    // A null selection means no character was chosen, and the
                                    // style is left as it was.
                                    if (selectedChar == null) {
                                        return;
                                    }
                                    // getFontName returns the face name of the Font built above,
                                    // which may differ from the name that was passed in.
                                    charStyle.setFont(font.getFontName());
                                    charStyle.setSize(font.getSize());
                                    // Only the first character of the selection is stored.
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
            // Negative internal padding makes the layout ask for 212 pixels less width and 227
            // pixels less height for the table's scroll pane than it otherwise would.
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
            // getLnList runs first, and it needs lnStyle_ to be set so it can pick the initial
            // selection.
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

            _basicLnStyleMap = new HashMap<TeLnBasicType, Integer>();
            _basicLnStyleMap.put(TeLnBasicType.TeLnTypeContinuous, new Integer(0));
            _basicLnStyleMap.put(TeLnBasicType.TeLnTypeDashed, new Integer(1));
            _basicLnStyleMap.put(TeLnBasicType.TeLnTypeDotted, new Integer(2));
            _basicLnStyleMap.put(TeLnBasicType.TeLnTypeDashDot, new Integer(3));
            _basicLnStyleMap.put(TeLnBasicType.TeLnTypeDashDotDot, new Integer(4));

            // The map is filled first because getLnListIndex reads it. The listener is added after
            // the initial selection, so that selection does not reach it.
            lnList.setSelectedIndex(getLnListIndex(lnStyle_.getStyles().get(layerIndexSelected_)));
            lnList.addActionListener(new LineListActionListener(this));
        }
        return lnList;
    }

    /**
     * Maps a line style to its combo index through _basicLnStyleMap. Styles of any other kind give
     * -1.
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
                            // Runs only while lnButtonState_ holds its initial value of -1.
                            if (lnButtonState_ != -1) {
                                return;
                            }
                            _logger.debug("action performed: periodic symbol chooser");
                            // The library dialog receives ptStyle_ and dbKey_.
                            TdkStyleLibraryDlg styleLibraryDlg = new TdkStyleLibraryDlg(TdkMainStyleDlg.this, ptStyle_, dbKey_);
                            styleLibraryDlg.setVisible(true);
                            // If nothing was picked in the library, the line style is left as it
                            // was.
                            if (styleLibraryDlg.getSelectedStyle() == null) {
                                return;
                            }

                            TdkStyle selectedStyle = styleLibraryDlg.getSelectedStyle();
                            TdkLineStylePeriodicSymbol lnStyle = (TdkLineStylePeriodicSymbol) lnStyle_.getStyles().get(layerIndexSelected_);
                            // The current layer's line style must be a periodic symbol style, and
                            // the chosen library style must be a point composite, or these casts
                            // fail.
                            lnStyle.symbol((TdkPointStyleComposite) selectedStyle);
                            lnStyle_.getStyles().set(layerIndexSelected_, lnStyle);
                            selectedStyle = null;
                            System.gc();
                        }
                    }
            );
        }
        return lnButton;
    }

}

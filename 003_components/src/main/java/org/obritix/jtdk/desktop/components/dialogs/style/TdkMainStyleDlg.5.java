package org.obritix.jtdk.desktop.components.dialogs.style;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileFilter;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.swig.TdkPointStyleBitmap;
import org.obritix.jtdk.core.swig.TdkPointStyleChar;
import org.obritix.jtdk.core.swig.TdkPointStyleComposite;
import org.obritix.jtdk.core.swig.TdkPointStyleImage;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStyleCharTableDlg;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStyleLineBasicTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStyleLinePeriodicSymbolRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointBasicTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointBitmapTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointCharTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointImageTableRenderer;

/**
 * Dialog that edits line and point styles in tabbed tables with a live preview. It observes style
 * changes through update. Every component is built lazily by its getter, so each getter can be
 * called repeatedly and returns the same instance.
 */
public class TdkMainStyleDlg extends JDialog implements Observer {

	private Logger _logger = Logger.getLogger(TdkMainStyleDlg.class);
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

	private TdkPointStyleComposite plPtStyle_ = null;
	
	/**
	 * Index into plPtStyle_.getStyles() of the layer that the point button edits.
	 */
	private int layerIndexSelected_ = 0;

	/**
	 * -1 means the point button has no action yet. 0, 1 and 2 select bitmap, image and character
	 * editing.
	 */
	private int plPtButtonState_ = -1;

	private TdkStyleLineBasicTableRenderer plLnBasicTableRenderer_ = null;

	private TdkStyleLinePeriodicSymbolRenderer plLnPeriodicRenderer_ = null;

	private TdkStylePointBasicTableRenderer plPtBasicTableRenderer_ = null;

	private TdkStylePointBitmapTableRenderer plPtBitmapTableRenderer_ = null;

	private TdkStylePointImageTableRenderer plPtImageTableRenderer_ = null;

	private TdkStylePointCharTableRenderer plPtCharTableRenderer_ = null;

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
			// Negative internal padding shrinks the table's scroll pane below its preferred size,
			// so the table does not force the tab to grow. The weights of 1.0 then let it fill the
			// space the panel has.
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
			plLnList.setMinimumSize(new Dimension(70, 20));
			plLnList.setPreferredSize(new Dimension(70, 20));
			// The listener is added after the items, so the automatic selection of the first added
			// item fires no event.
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
			// Column dragging is off, so view column positions always equal model positions.
			plLnTable_.getTableHeader().setReorderingAllowed(false);
			plLnTable_.setRowHeight(25);
			// The renderers are created together with the table and keep a reference to this
			// dialog. They are not installed on the table here.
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
			// Same shrinking padding and fill as the line tab, so both tabs lay out alike.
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
			// The initial selection is made before the listener is attached, so it does not
			// trigger PointListActionListener. plPtStyle_ is still null on first build unless it
			// was set earlier.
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
			// One renderer is made for each point style kind: basic, bitmap, image and character.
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
						// plPtButtonState_ chooses what the button edits: 0 a bitmap style, 1 an
						// image style and 2 a character style. Any other value, including the
						// initial -1, makes the click do nothing. The cast in each case assumes
						// the style at layerIndexSelected_ has the matching type.
						switch (plPtButtonState_) {
							case 0:
								TdkPointStyleBitmap bimap = (TdkPointStyleBitmap) plPtStyle_.getStyles().get(layerIndexSelected_);
								
								// The result is read right after setVisible returns, so this
								// relies on the dialog blocking until it closes.
								TdkStyleBitmapDlg bmpDlg = new TdkStyleBitmapDlg((Frame)getOwner(), bimap);
								bmpDlg.setVisible(true);
								// This writes the same bimap object back at its index whether or
								// not the user confirmed.
								plPtStyle_.getStyles().set(layerIndexSelected_, bimap);
								// The preview is refreshed through the Observer method only when
								// the dialog returns a style. Passing null as the Observable marks
								// the call as internal.
								if (bmpDlg.getBitmapStyle() != null) {
									update(null, plPtStyle_);
								}
								
								bmpDlg.dispose();
								_logger.debug("bitmap style changed");
								break;
							case 1:
								JFileChooser jf = new JFileChooser();
								// Turning off the accept-all filter leaves only the image filter
								// below in the chooser.
								jf.setAcceptAllFileFilterUsed(false);
								jf.setFileSelectionMode(JFileChooser.FILES_ONLY);							
								FileFilter filter = new FileFilter() {
									public boolean accept(File f) {
										// Directories must pass the filter, or the user could not
										// move into folders to reach the images.
										if (f.isDirectory()) {
											return true;
										}
			
										// Names are lowercased first, so "PHOTO.JPG" and
										// "photo.jpg" both match.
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
								
								// Only an explicit cancel leaves the style untouched. Any other
								// return value goes on to read the selected file.
								if (value == JFileChooser.CANCEL_OPTION) {
									return;	
								}
									
								TdkPointStyleImage img = (TdkPointStyleImage) plPtStyle_.getStyles().get(layerIndexSelected_);
								
								ImageIcon icon = new ImageIcon(jf.getSelectedFile().getPath());
								
								int w = icon.getIconWidth();
								int h = icon.getIconHeight();
								
								// TYPE_INT_RGB has no alpha channel and starts all black.
								// Transparent pixels of a PNG or GIF therefore end up black in the
								// copied image.
								BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
								// The icon is redrawn into a BufferedImage of its own width and
								// height, so a 40x30 file yields a 40x30 RGB image.
								image.getGraphics().drawImage(icon.getImage(), 0 , 0, w, h, null);
									
								img.setImage(image);
									
								plPtStyle_.getStyles().set(layerIndexSelected_, img);
								_logger.debug("style image changed");
								break;
							case 2:
								TdkPointStyleChar tpsc = (TdkPointStyleChar) plPtStyle_.getStyles().get(layerIndexSelected_);
								// The character table is opened with the style's current font,
								// size and color, so the characters look as they will be drawn.
								TdkStyleCharTableDlg sctd = new TdkStyleCharTableDlg(
								new Font(tpsc.getFont(), Font.PLAIN, tpsc.getSize()), tpsc.getColor(), TdkMainStyleDlg.this);
								
								sctd.setVisible(true);
								
								String s = sctd.getSelectedChar();
								// A null selection means the character dialog closed without a
								// choice, and the style is left as it was.
								if (s == null) return;
								
								// Only the first character of the returned string becomes the char
								// code.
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
			// The negative ipadx narrows the button row by 78 pixels from its preferred width of
			// 208.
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
			// Vertical order comes from gridy, not from the order of adding: the panel at gridy 0
			// is on top, the button row is in the middle and getJPanel2 is at the bottom.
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
			// With a null layout, each child shows only at the bounds it carries itself, and
			// resizing the dialog does not move it.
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
		if (previewCanvas == null) {
			previewCanvas = new TdkStylePreviewCanvas();
			// A null layout keeps the canvas from arranging children, so it only paints the
			// preview.
			previewCanvas.setLayout(null);
			previewCanvas.setBackground(Color.white);
			previewCanvas.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
		}
		return previewCanvas;
	}
}

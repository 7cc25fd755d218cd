/*
 * Lets a user browse the style libraries that the persistence service holds for one schema key,
 * pick or save a style, and manage libraries and styles. Each change goes to the service first and
 * is followed by updateDialog, which reloads every library, rebuilds the library combo and fills
 * the list with the styles of the library at the combo's index. updateDialog and the combo and
 * list listeners share the flag isUpdating, so events fired while the widgets are rebuilt are
 * ignored. In save mode the bottom button stores a given style under a typed name; in selection
 * mode it records the chosen style and hides the dialog. Libraries can also be exported to and
 * imported from .style files through the serializer.
 */
package org.obritix.jtdk.desktop.components.dialogs.style;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.DefaultFocusTraversalPolicy;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.model.utils.TdkStyleLibrarySerializer;
import org.obritix.jtdk.core.swig.TdkAbstractPersistenceService;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkStyle;
import org.obritix.jtdk.core.swig.TdkStyleLibrary;
import org.obritix.jtdk.core.swig.TdkStyleLibraryVector;
import org.obritix.jtdk.core.swig.TdkStyleVector;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.util.TdkDialogUtil;

public class TdkStyleLibraryDlg extends javax.swing.JDialog implements
		Observer {
	
	private static final long serialVersionUID = -8487916974065745049L;
	
	private JPanel jContentPane = null;

	private JPanel jPanel = null;

	private JButton btnSave = null;

	private JButton btnClose = null;

	private JLabel jLabel1 = null;

	private JTextField txStyleName = null;

	private JScrollPane jScrollPane = null;

	private JList listCanvas = null;

	private DefaultListCellRenderer.UIResource cellRenderer = null;

	/**
	 * Holds the libraries from the most recent load; updateDialog clears and refills it on each
	 * reload, and export writes exactly this vector.
	 */
	TdkStyleLibraryVector allLibraries_ = null;

	/**
	 * Library whose styles the list shows, taken from allLibraries_ at the combo's index; list
	 * indexes are used directly as indexes into its style vector.
	 */
	TdkStyleLibrary paintingLib_ = new TdkStyleLibrary();

	/**
	 * Result of selection mode, read by the caller through getSelectedStyle once the dialog is
	 * hidden.
	 */
	TdkStyle selectedStyle = null;

	/**
	 * Style handed to the save-mode constructor; it is inserted under the typed name when no list
	 * entry is selected.
	 */
	TdkStyle saveStyle_ = null;

	/**
	 * Starts true, so the combo and list listeners ignore events until the first load finds at
	 * least one library; updateDialog clears it only in that case.
	 */
	boolean isUpdating = true;

	/**
	 * True when the constructor got a style to save, which makes the bottom button save; false
	 * turns the button into a selection button.
	 */
	boolean save_select_;

	private int dlgState_ = -1;

	private JMenuBar jJMenuBar = null;

	private JMenu jMenu = null;

	private JMenuItem jMenuItem = null;

	private JMenuItem jMenuItem1 = null;

	private JMenuItem jMenuItem2 = null;

	private JMenu jMenu3 = null;

	private JMenuItem jMenuItem5 = null;

	private JMenuItem jMenuItem6 = null;

	private JPanel jPanel2 = null;

	private JComboBox cbLibName = null;

	private JButton jButton2 = null;

	private JButton jButton3 = null;

	private DefaultFocusTraversalPolicy defaultFocusTraversalPolicy = null;

	/**
	 * Taken from TdkSetup when the dialog is created; every load, insert, update and delete in
	 * this class goes through it with dbDesc_.
	 */
	private TdkAbstractPersistenceService persServ_ = TdkSetup
			.getPersistenceService();

	/**
	 * Schema key passed as the first argument to every persistence call.
	 */
	private String dbDesc_;

	private static Logger _logger = Logger.getLogger(TdkStyleLibraryDlg.class);

	/**
	 * Leaves every component field null, because only the other constructor calls initialize.
	 */
	public TdkStyleLibraryDlg() {
		super();
	}

	public TdkStyleLibraryDlg(JDialog parent, TdkStyle saveStyle,
			String schemakey) {
		super(parent);
		// Must run before updateDialog, since the lazy getters it triggers create cbLibName,
		// listCanvas, txStyleName and jLabel1, which the rest of the constructor and updateDialog
		// use.
		this.initialize();
		// Set after initialize but before updateDialog, whose first load reads it.
		dbDesc_ = schemakey;
		save_select_ = (saveStyle != null);

		// Selection mode relabels the save button and locks the name field; the field still
		// receives names from list clicks, but the user cannot edit it.
		if (!save_select_) {
			this.getBtnSave().setText(
			    TdkComponentsI18n.getString("STYLE_DIALOG_SELECTION"));
			this.jLabel1.setEnabled(false);
			this.txStyleName.setEditable(false);
		} else {
			saveStyle_ = saveStyle;
		}
		updateDialog();
	}

	/**
	 * Reloads all libraries from the service and rebuilds the combo and list, keeping the combo's
	 * previous index where it is still valid; every edit in this class ends by calling it.
	 */
	private void updateDialog() {
		// Raised before the combo is cleared and refilled, so the action events those calls fire
		// are dropped by the combo listener rather than starting another library switch.
		isUpdating = true;
		if (allLibraries_ == null) {
			allLibraries_ = new TdkStyleLibraryVector();
		}
		// Emptied before the load, so the vector starts empty on every reload.
		allLibraries_.clear();
		persServ_.loadStyleLibraries(dbDesc_, allLibraries_);

		// The combo index is read before removeAllItems because clearing the combo drops its
		// selection. -1 (nothing selected, as on the first call), or an index past the end after the
		// last library was removed, falls back to library 0. For example, with library 2 chosen,
		// paintingLib_ stays library 2 after the reload, and the rebuilt combo is set back to it.
		int libIndex = cbLibName.getSelectedIndex();
		if (allLibraries_.size() > 0) {
			libIndex = libIndex == -1 || libIndex >= allLibraries_.size() ? 0 : libIndex;
			paintingLib_ = allLibraries_.get(libIndex);

			cbLibName.removeAllItems();
			for (int i = 0; i < allLibraries_.size(); i++) {
				cbLibName.addItem(allLibraries_.get(i).getName());
			}
			cbLibName.setSelectedIndex(libIndex);

			// The styles are copied in vector order, so index i in the list is index i in
			// paintingLib_'s style vector, which the click and menu handlers rely on.
			int size = (int) paintingLib_.getStyles().size();
			TdkStyle[] styles = new TdkStyle[size];
			for (int i = 0; i < size; i++) {
				styles[i] = paintingLib_.getStyles().get(i);
			}
			listCanvas.setListData(styles);

			// A new renderer is built on each reload so that it draws from the library just
			// loaded.
			listCanvas.setCellRenderer(new TdkStyleLibListRenderer(
					paintingLib_, this));

			// Cleared only when a library exists; with none, isUpdating stays true and the list
			// and combo listeners keep ignoring events.
			isUpdating = false;
		} else {
			listCanvas.setCellRenderer(new TdkStyleLibListRenderer(
					new TdkStyleLibrary(), this));
		}
	}

	/**
	 * Bottom row built with a grid bag: the name label in column 0, the name field in column 1
	 * taking the spare width (weightx 1), then the save and close buttons in columns 2 and 3.
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints14.insets = new Insets(10, 6, 10, 16);
			gridBagConstraints14.gridy = 0;
			gridBagConstraints14.anchor = GridBagConstraints.EAST;
			gridBagConstraints14.gridx = 3;
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.insets = new Insets(10, 39, 10, 6);
			gridBagConstraints13.gridy = 0;
			gridBagConstraints13.anchor = GridBagConstraints.EAST;
			gridBagConstraints13.gridx = 2;
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.fill = GridBagConstraints.NONE;
			gridBagConstraints12.gridx = 1;
			gridBagConstraints12.gridy = 0;
			gridBagConstraints12.weightx = 1.0;
			gridBagConstraints12.anchor = GridBagConstraints.WEST;
			gridBagConstraints12.insets = new Insets(12, 2, 10, 38);
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.insets = new Insets(14, 6, 14, 2);
			gridBagConstraints11.gridy = 0;
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			gridBagConstraints11.gridx = 0;
			// jLabel1 is created only here and not through a getter, so it exists only after the
			// content pane has been built.
			jLabel1 = new JLabel();
			jLabel1.setText(TdkComponentsI18n
					.getString("STYLE_DIALOG_STYLE_NAME"));
			jLabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 10));
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			jPanel.setBorder(BorderFactory
					.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
			jPanel.setPreferredSize(new Dimension(382, 46));
			jPanel.add(jLabel1, gridBagConstraints11);
			jPanel.add(this.getTxStyleName(), gridBagConstraints12);
			jPanel.add(this.getBtnSave(), gridBagConstraints13);
			jPanel.add(this.getBtnClose(), gridBagConstraints14);
		}
		return jPanel;
	}

	private JButton getBtnSave() {
		if (btnSave == null) {
			btnSave = new JButton();
			btnSave.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 10));
			btnSave.setPreferredSize(new Dimension(78, 22));
			btnSave.setText(TdkComponentsI18n
					.getString("STYLE_DIALOG_SAVE"));
			btnSave.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					// The labeled block lets each failed check show its message and leave through
					// break self, without closing the dialog or touching the store.
					self: {
						if (save_select_) {
							TdkStyle style;
							// An empty name is refused before any lookup or store call.
							if (txStyleName.getText().equals("")) {
								JOptionPane.showMessageDialog(
										TdkStyleLibraryDlg.this,
										TdkComponentsI18n
												.getString("STYLE_DIALOG_TYPE_STYLE_NAME"),
										TdkComponentsI18n
												.getString("STYLE_DIALOG_INFORMATION"),
										JOptionPane.DEFAULT_OPTION);
								break self;
							}

							// Names are compared with equals, so the match is exact and case
							// sensitive; this also refuses a rename to the selected style's own
							// current name, which a list click puts in the field.
							for (int i = 0; i < paintingLib_.getStyles().size(); i++) {
								if (paintingLib_.getStyles().get(i).getName()
										.equals(txStyleName.getText())) {
									JOptionPane.showMessageDialog(
											TdkStyleLibraryDlg.this,
											TdkComponentsI18n
													.getString("STYLE_DIALOG_ERROR_USED_NAME"),
											TdkComponentsI18n
													.getString("STYLE_DIALOG_INFORMATION"),
											JOptionPane.DEFAULT_OPTION);
									break self;
								}
							}

							// With no list selection the given saveStyle_ is inserted as a new
							// style; with a selection, that style object is renamed and updated in
							// place.
							int selected = listCanvas.getSelectedIndex();
							if (selected == -1) {
								saveStyle_.setName(txStyleName.getText());
								persServ_.insertStyle(dbDesc_, saveStyle_,
										paintingLib_.getId() == 0 ? 1
												: paintingLib_.getId());

							}
							else {
								style = (TdkStyle) listCanvas.getSelectedValue();
								style.setName(txStyleName.getText());
								persServ_.updateStyle(dbDesc_, style,
										paintingLib_.getId() == 0 ? 1
												: paintingLib_.getId());
							}
							// Reloads, so the list shows the stored result and the current library
							// stays chosen.
							updateDialog();
						} else {
            // getSelectedValue returns null when nothing is selected, so the caller can receive
            // null from getSelectedStyle.
            selectedStyle = (TdkStyle) listCanvas.getSelectedValue();
							setVisible(false);
						}
					}
				}
			});
		}
		return btnSave; 
	}

	/**
	 * Null until the selection button is pressed; the close button and the close menu item leave
	 * it unchanged.
	 */
	public TdkStyle getSelectedStyle() {
		return selectedStyle;
	}

	private JButton getBtnClose() {
		if (btnClose == null) {
			btnClose = new JButton();
			btnClose.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 10));
			btnClose.setPreferredSize(new Dimension(78, 22));
			btnClose.setText(TdkComponentsI18n.getString("STYLE_DIALOG_CLOSE"));
			btnClose.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Only hides the dialog; the window close box disposes it instead, because of
					// the close operation set in initialize.
					setVisible(false);
				}
			});
		}
		return btnClose;
	}

	private JTextField getTxStyleName() {
		if (txStyleName == null) {
			txStyleName = new JTextField();
			txStyleName.setMinimumSize(new Dimension(220, 20));
			txStyleName.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 10));
			txStyleName.setPreferredSize(new Dimension(220, 20));
		}
		return txStyleName;
	}

	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane
					.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jScrollPane.setViewportView(getListCanvas());
		}
		return jScrollPane; 
	}

	private JList getListCanvas() {
		if (listCanvas == null) {
			{
				// Placeholder renderer that is used only until updateDialog installs a
				// TdkStyleLibListRenderer.
				cellRenderer = new DefaultListCellRenderer.UIResource();
				cellRenderer.setBorder(BorderFactory.createEmptyBorder(1, 1, 1,
						1));
				cellRenderer.setDoubleBuffered(true);
			}
			listCanvas = new JList();
			listCanvas.setAutoscrolls(false);
			listCanvas.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			listCanvas
					.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			listCanvas.setCursor(new java.awt.Cursor(
					java.awt.Cursor.DEFAULT_CURSOR));
			// With fixed 100 by 100 cells, VERTICAL_WRAP and a visible row count of 3, styles fill
			// columns top to bottom and then wrap into the next column.
			listCanvas.setFixedCellHeight(100);
			listCanvas.setFixedCellWidth(100);
			listCanvas.setFocusCycleRoot(false);
			listCanvas.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 10));
			listCanvas.setDoubleBuffered(true);
			listCanvas.setValueIsAdjusting(false);
			listCanvas.setSelectionForeground(java.awt.SystemColor.controlText);
			listCanvas.setSelectionBackground(java.awt.SystemColor.desktop);
			listCanvas.setSelectedIndex(-1);
			listCanvas.setVisibleRowCount(3);
			listCanvas.setFocusTraversalPolicy(getDefaultFocusTraversalPolicy());
			listCanvas.setCellRenderer(cellRenderer);			
			listCanvas.setLayoutOrientation(JList.VERTICAL_WRAP);
			
			listCanvas.addMouseListener(new java.awt.event.MouseAdapter() {

				// A left click copies the clicked style's name into the name field, so a later
				// save can rename that style.
				public void mouseClicked(java.awt.event.MouseEvent evt) {
					
					self: {
						if (isUpdating) {
							break self;
						}
                    
						switch (evt.getButton()) {
						
							case MouseEvent.BUTTON1: {
								
								// Both emptiness checks come before the lookup so that the index
								// taken from the list is never used against an empty combo or
								// style vector.
								if(cbLibName.getModel().getSize() == 0) {
									break self;
								}
								
								if(paintingLib_.getStyles().size() == 0) {
									break self;
								}

								txStyleName.setText(paintingLib_
										.getStyles()
										.get(listCanvas.getSelectedIndex())
										.getName());

								break;
							}

						}
					}
				}
			});
		}
		return listCanvas;
	}

	private void initialize() {
		// The second setSize overrides the first, so the dialog opens at 568 by 408 before it is
		// centred over its frame parent.
		this.setSize(601, 382);
		this.setSize(568, 408);
		this.setJMenuBar(this.getJJMenuBar());
		this.setResizable(true);
		this.setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
		// Building the content pane calls every component getter, which is what creates the fields
		// the constructor uses next.
		this.setContentPane(this.getJContentPane());
		this.setTitle(TdkComponentsI18n
				.getString("STYLE_DIALOG_LIBRARY_STYLE"));
		TdkDialogUtil.centralize(this, TdkDialogUtil.getFrameParent(this));
	}

	/**
	 * North holds the library row, centre the scrolling style list, and south the name field with
	 * the save and close buttons.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(this.getJPanel(), BorderLayout.SOUTH);
			jContentPane.add(getJPanel2(), BorderLayout.NORTH);
			jContentPane.add(getJScrollPane(), BorderLayout.CENTER);
		}
		return jContentPane; 
	}

	/**
	 * Writes every library from the last load into one .style file that the user picks, replacing
	 * an existing file of that name.
	 */
	private void handleExportLib() {

		if (allLibraries_.size() == 0) {
			JOptionPane.showMessageDialog(this, TdkComponentsI18n
					.getString("STYLE_DIALOG_ERROR_LIBRARY_STYLE_NOT_FOUND"));
			return;
		}

		TdkStyleLibraryVector liblist = allLibraries_;

		try {
			String path = getFilePath();
			if (path == null) {
				return;
			}

			File file = new File(path);
			if (file.exists()) {
				file.delete();
			}

			file.createNewFile();

			FileOutputStream fos = new FileOutputStream(file);

			// The serializer turns the whole vector into bytes, which are written to the file in a
			// single call.
			fos.write(TdkStyleLibrarySerializer.serializeStyleLibraryVector(
					liblist).toByteArray());

			fos.flush();

			fos.close();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Used by both export and import; returns null on cancel, otherwise the chosen path with
	 * .style appended when missing, so a chosen name of lib becomes lib.style.
	 */
	public String getFilePath() {
		JFileChooser chooser = new JFileChooser(TdkComponentsI18n
				.getString("STYLE_DIALOG_SAVE_AS"));
		chooser.setAcceptAllFileFilterUsed(false);

		chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		chooser.setFileFilter(new javax.swing.filechooser.FileFilter() {
			public boolean accept(File file) {
				if (file.isDirectory())
					return true;
				// The filter matches the extension in any letter case, but the check below is case
				// sensitive, so a chosen name of a.STYLE comes back as a.STYLE.style.
				if (file.getName().toLowerCase().endsWith(".style"))
					return true;
				return false;
			}

			public String getDescription() {
				return "Style files *.style";
			}
		});

		if (chooser.showOpenDialog(getContentPane()) == JFileChooser.CANCEL_OPTION) {
			return null;
		}
		String filepath = chooser.getSelectedFile().getPath();

		if (!filepath.endsWith(".style")) {
			filepath += ".style";
		}
		return filepath;
	}

	/**
	 * File menu: export, import, separator, close; Style menu: copy and remove.
	 */
	private JMenuBar getJJMenuBar() {
		if (jJMenuBar == null) {
			jJMenuBar = new JMenuBar();
			jJMenuBar
					.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 10));
			
			jJMenuBar.add(this.getJMenu());
			jJMenuBar.add(this.getJMenu3());
		}
		return jJMenuBar; 
	}

	private JMenu getJMenu() {
		if (jMenu == null) {
			jMenu = new JMenu();
			jMenu.setText(TdkComponentsI18n.getString("STYLE_DIALOG_FILE"));
			jMenu.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 10));
			jMenu.add(this.getJMenuItem());
			jMenu.add(this.getJMenuItem1());
			jMenu.add(new javax.swing.JSeparator());

			jMenu.add(this.getJMenuItem2());
		}
		return jMenu; 
	}

	private JMenuItem getJMenuItem() {
		if (jMenuItem == null) {
			jMenuItem = new JMenuItem();
			jMenuItem.setText(TdkComponentsI18n
					.getString("STYLE_DIALOG_EXPORT"));
			jMenuItem
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(
								java.awt.event.ActionEvent e) {
							handleExportLib();
						}
					});

		}
		return jMenuItem; 
	}

	private JMenuItem getJMenuItem1() {
		if (jMenuItem1 == null) {
			jMenuItem1 = new JMenuItem();
			jMenuItem1.setText(TdkComponentsI18n
					.getString("STYLE_DIALOG_IMPORT"));
			jMenuItem1
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(
								java.awt.event.ActionEvent e) {
							handleImportLibrary();
						}
					});

		}
		return jMenuItem1; 
	}

	private JMenuItem getJMenuItem2() {
		if (jMenuItem2 == null) {
			jMenuItem2 = new JMenuItem();
			jMenuItem2.setText(TdkComponentsI18n
					.getString("STYLE_DIALOG_CLOSE"));
			jMenuItem2
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(
								java.awt.event.ActionEvent e) {
							setVisible(false);
						}
					});
		}
		return jMenuItem2; 
	}

	private JMenu getJMenu3() {
		if (jMenu3 == null) {
			jMenu3 = new JMenu();
			jMenu3
					.setText(TdkComponentsI18n.getString("STYLE_DIALOG_STYLE"));
			jMenu3.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 10));
			jMenu3.add(this.getJMenuItem5());
			jMenu3.add(this.getJMenuItem6());
		}
		return jMenu3; 
	}

	private JMenuItem getJMenuItem5() {
		if (jMenuItem5 == null) {
			jMenuItem5 = new JMenuItem();
			jMenuItem5.setText(TdkComponentsI18n
					.getString("STYLE_DIALOG_COPY"));
			jMenuItem5
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(
								java.awt.event.ActionEvent e) {
							handleCopyStyle();
						}
					});

		}
		return jMenuItem5; 
	}

	/**
	 * Copies the selected style under a new name into the current library by renaming the
	 * in-memory style object and inserting it, then reloading.
	 */
	protected void handleCopyStyle() {
		if (listCanvas.getSelectedIndex() == -1) {
			JOptionPane.showMessageDialog(this, TdkComponentsI18n
					.getString("STYLE_DIALOG_ERROR_EMPTY_SELECION"),
			    TdkComponentsI18n.getString("STYLE_DIALOG_INFORMATION"),
					JOptionPane.ERROR_MESSAGE);
			return;
		}

		String newName = JOptionPane.showInputDialog(this, TdkComponentsI18n
				.getString("STYLE_DIALOG_NAME_REQUEST"), TdkComponentsI18n
				.getString("STYLE_DIALOG_INFORMATION"),
				JOptionPane.WARNING_MESSAGE);

		// A cancelled prompt returns null and an empty answer returns an empty string; both abort
		// without a store call.
		if (newName == null || newName.equals("")) {
			return;
		}

		TdkStyle style = paintingLib_.getStyles().get(
				listCanvas.getSelectedIndex());
		style.setName(newName);

		// Unlike the save button, this passes the library id exactly as it is.
		persServ_.insertStyle(dbDesc_, style, paintingLib_.getId());
		updateDialog();
	}

	/**
	 * Removes the selected style from the store by library id and style id, then reloads so the
	 * list drops it.
	 */
	private void handleDeleteStyle() {
		if (listCanvas.getSelectedIndex() == -1) {
			JOptionPane
					.showMessageDialog(
						this,
						TdkComponentsI18n
								.getString("STYLE_DIALOG_ERROR_FIRST_SELECTION_INFORMATION"),
						TdkComponentsI18n
								.getString("STYLE_DIALOG_INFORMATION"),
						JOptionPane.ERROR_MESSAGE);
			return;
		}
    
		TdkStyle style = paintingLib_.getStyles().get(
				listCanvas.getSelectedIndex());

		persServ_.deleteStyle(dbDesc_, paintingLib_.getId(), style.getId());
		updateDialog();
	}

	private JMenuItem getJMenuItem6() {
		if (jMenuItem6 == null) {
			jMenuItem6 = new JMenuItem();
			jMenuItem6.setText(TdkComponentsI18n
					.getString("STYLE_DIALOG_REMOVE"));
			jMenuItem6
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(
								java.awt.event.ActionEvent e) {
							handleDeleteStyle();
						}
					});

		}
		return jMenuItem6; 
	}

	/**
	 * Top row inside a titled border: the library combo in column 0 taking the spare width, then
	 * the create and remove buttons.
	 */
	private JPanel getJPanel2() {
		if (jPanel2 == null) {
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.insets = new Insets(0, 8, 7, 15);
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.anchor = GridBagConstraints.EAST;
			gridBagConstraints3.gridx = 2;
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.insets = new Insets(0, 49, 7, 7);
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.anchor = GridBagConstraints.EAST;
			gridBagConstraints2.gridx = 1;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.fill = GridBagConstraints.NONE;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(0, 5, 8, 49);
			TitledBorder titledBorder = BorderFactory.createTitledBorder(null,
					TdkComponentsI18n.getString("STYLE_DIALOG_LYBRARY"),
					TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, null, null);
			titledBorder.setTitleFont(new java.awt.Font("Dialog",
					java.awt.Font.BOLD, 10));
			jPanel2 = new JPanel();
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.setMinimumSize(new java.awt.Dimension(452, 32));
			jPanel2.setPreferredSize(new java.awt.Dimension(495, 53));
			jPanel2.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			jPanel2.setBorder(titledBorder);
			jPanel2.add(this.getCbLibName(), gridBagConstraints1);
			jPanel2.add(this.getJButton2(), gridBagConstraints2);
			jPanel2.add(this.getJButton3(), gridBagConstraints3);
		}
		return jPanel2; 
	}

	private JComboBox getCbLibName() {
		if (cbLibName == null) {
			cbLibName = new JComboBox();
			cbLibName.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
			cbLibName.setMinimumSize(new java.awt.Dimension(261, 21));
			cbLibName.setPreferredSize(new java.awt.Dimension(261, 21));
			cbLibName.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Combo events that arrive while isUpdating is set, as during updateDialog's
					// rebuild, are discarded here.
					int selected = cbLibName.getSelectedIndex();
					if (isUpdating) {
						return;
					}
					handleChangeLibraryList(selected);
				}
			});
		}
		return cbLibName; 
	}

	private JButton getJButton2() {
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 10));
			jButton2.setPreferredSize(new Dimension(78, 22));
			jButton2.setText(TdkComponentsI18n
					.getString("STYLE_DIALOG_CREATE"));
			jButton2.setMinimumSize(new Dimension(74, 22));
			jButton2.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					handleCreateLibrary();
				}
			});
		}
		return jButton2; 
	}

	private JButton getJButton3() {
		if (jButton3 == null) {
			jButton3 = new JButton();
			jButton3
					.setComponentOrientation(java.awt.ComponentOrientation.UNKNOWN);
			jButton3.setMinimumSize(new Dimension(74, 22));
			jButton3.setPreferredSize(new Dimension(78, 22));
			jButton3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jButton3.setText(TdkComponentsI18n
					.getString("STYLE_DIALOG_REMOVE"));
			jButton3.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 10));
			jButton3.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					handleDeleteLibrary();
				}
			});
		}
		return jButton3; 
	}

	private DefaultFocusTraversalPolicy getDefaultFocusTraversalPolicy() {
		if (defaultFocusTraversalPolicy == null) {
			defaultFocusTraversalPolicy = new DefaultFocusTraversalPolicy();
		}
		return defaultFocusTraversalPolicy;
	}
  
	/**
	 * Switching libraries goes through updateDialog, which takes the library from the combo's
	 * current selection. The selection and the style name are then reset, and the requested index
	 * is applied again only after isUpdating is cleared.
	 */
	protected void handleChangeLibraryList(int newLibIndex) {
		isUpdating = true;
		
		// With an empty combo the method returns with isUpdating still set, so the listeners stay
		// inactive.
		if(cbLibName.getModel().getSize() == 0) {
			return;
		}
		
		// Reads the combo's current index, which is already the user's new choice, and loads that
		// library's styles.
		updateDialog();
		
		// Clears any selection and the name field, because both referred to a style of the
		// previous library.
		listCanvas.setSelectedIndex(-1);
		txStyleName.setText("");
		isUpdating = false;
		cbLibName.setSelectedIndex(newLibIndex);

	}

	/**
	 * Asks for a name, rejects an empty one or one that exactly matches a combo entry, then stores
	 * an empty library with that name and reloads.
	 */
	private void handleCreateLibrary() {
		
		// Both prompts here use a null parent, so they are not owned by this dialog.
		String name = JOptionPane.showInputDialog(null,
				TdkComponentsI18n.getString("STYLE_DIALOG_LYBRARY_NAME_REQUEST"));
		
		if (name == null || name.equals("")) {
			return;
		}
		
		for (int i = 0; i < cbLibName.getModel().getSize(); i++) {
			if (name.equals((String) cbLibName.getModel().getElementAt(i))) {
				JOptionPane.showMessageDialog(null, TdkComponentsI18n
						.getString("STYLE_DIALOG_ERROR_USED_NAME"));
				return;
			}
		}
		
		TdkStyleLibrary newLib = new TdkStyleLibrary();
		newLib.setName(name);
		
		persServ_.insertStyleLibrary(dbDesc_, newLib);
		updateDialog();
	}

	/**
	 * The confirmation shows paintingLib_'s name, the library at the combo's selected index, which
	 * is the one removed. If the delete throws, the exception is swallowed after a reload, and
	 * the dialog is reloaded again afterwards.
	 */
	private void handleDeleteLibrary() {

		if (allLibraries_.size() == 0) {
			JOptionPane
					.showMessageDialog(
						this,
						TdkComponentsI18n.getString("STYLE_DIALOG_ERROR_LIBRARY_STYLE_NOT_FOUND"),
			        TdkComponentsI18n.getString("STYLE_DIALOG_INFORMATION"),
					JOptionPane.WARNING_MESSAGE);
			return;
		}

		int res = JOptionPane.showConfirmDialog(this, TdkComponentsI18n
				.getString("STYLE_DIALOG_LIBRARY_REMOVE_CONFIRMATION")
				+ " "
				+ paintingLib_.getName(), TdkComponentsI18n
				.getString("STYLE_DIALOG_INFORMATION"),
		    JOptionPane.OK_CANCEL_OPTION);
		if (res != JOptionPane.OK_OPTION) {
			return;
		}

		// The combo is filled in allLibraries_ order, so its selected index also indexes
		// allLibraries_.
		TdkStyleLibrary remove = allLibraries_.get(cbLibName
				.getSelectedIndex());

		try {
			persServ_.deleteStyleLibrary(dbDesc_, remove.getId());
		} catch (Exception e) {
			updateDialog();
		}

		updateDialog();

	}

	/**
	 * Reads libraries from a .style file and stores each one with its styles, renaming any library
	 * whose name is already loaded; the wait cursor stays up until every path ends.
	 */
	private void handleImportLibrary() {
		String path = getFilePath();
		if (path == null) {
			return;
		}

		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		File file = new File(path);

		try {

			TdkStyleLibraryVector newLibraries = TdkStyleLibrarySerializer
					.deserializeStyleLibraryVector(new FileInputStream(file));

			// Maps the names of the libraries already loaded to their objects; it is used only to
			// detect name clashes.
			Hashtable hash = new Hashtable();


			for (int i = 0; i < allLibraries_.size(); i++) {
				TdkStyleLibrary library = allLibraries_.get(i);
				hash.put(library.getName(), library);
			}

			for (int i = 0; i < newLibraries.size(); i++) {
				TdkStyleLibrary newlib = newLibraries.get(i);

				if (hash.containsKey(newlib.getName())) {
					// Default name for a clash, the old name plus an underscore and the library's
					// position in the file; for example, Roads at position 2 becomes Roads_2.
					String message = newlib.getName() + "_" + String.valueOf(i);
					String newName = null;
				
						newName = JOptionPane
								.showInputDialog(
										this,
										TdkComponentsI18n
												.getString("STYLE_DIALOG_LIBRARY_NAME_VERIFIFICATION_PART_ONE")
												+ " "
												+ newlib.getName()
												+ " "
												+ TdkComponentsI18n
														.getString("STYLE_DIALOG_LIBRARY_NAME_VERIFIFICATION_PART_TOO")
												+ message,
										    TdkComponentsI18n.getString("STYLE_DIALOG_INFORMATION"),
												JOptionPane.ERROR_MESSAGE);
						// Cancelling the prompt or leaving it empty keeps the default name shown
						// in the prompt.
						if (newName == null || newName.equals("")) {
							newName = message;
          }

					newlib.setName(newName);
				}

				// When the library insert fails, the failure is logged and none of its styles are
				// stored.
				if (!insertNewStyleLibrary(newlib)) {
					_logger.error("Error importing new library \""
							+ newlib.getName() + "\"");
					continue;
				} else {
					TdkStyleVector newStyles = newlib.getStyles();
					for (int si = 0; si < newStyles.size(); si++) {
						TdkStyle style = newStyles.get(si);
						
						// Each style is stored under the id newlib reports after its insert; a
						// failed style is logged and the rest are still inserted.
						if (!persServ_.insertStyle(dbDesc_, style, newlib
								.getId())) {
							_logger
									.error("Error impoting new library style. Library Name: "
											+ newlib.getName()
											+ ". Style: "
											+ style.getName());
						}
					}

					// The reload that follows clears and refills this vector from the store.
					allLibraries_.add(newlib);

				}

			}
			// A single reload after the loop makes the combo and list show everything that was
			// stored.
			updateDialog();
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			return;

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			JOptionPane.showMessageDialog(null, e.getLocalizedMessage());
			return;

		} catch (IOException e) {
			e.printStackTrace();
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			JOptionPane.showMessageDialog(null, e.getLocalizedMessage());
			return;

		} catch (Exception e) {
			e.printStackTrace();
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			JOptionPane.showMessageDialog(null, e.getLocalizedMessage());
			return;

		}

	}

	/**
	 * Returns the service's success flag for the insert, which the import loop uses to decide
	 * whether to store the library's styles.
	 */
	private boolean insertNewStyleLibrary(TdkStyleLibrary lib) {
		boolean result = persServ_.insertStyleLibrary(dbDesc_, lib);

		return result;
	}

	public void update(Observable o, Object arg) {
		if (!(arg instanceof Integer)) {
			return;
		}

	}

}

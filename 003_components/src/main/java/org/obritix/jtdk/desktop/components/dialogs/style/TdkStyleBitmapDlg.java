/*
 * Edits the on and off pixels of a point or polygon bitmap style in a modal dialog. The
 * constructor copies the style's bits into a boolean grid. A table with one narrow cell per pixel
 * shows that grid through a shared renderer, and each mouse release flips the selected cells.
 * Nothing is written back to the style until getBitmapStyle is called after the dialog closes, and
 * only if ok was pressed; otherwise the caller gets null and the style keeps its bits.
 */
package org.obritix.jtdk.desktop.components.dialogs.style;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.obritix.jtdk.core.swig.TdkPointStyleBitmap;
import org.obritix.jtdk.core.swig.TdkPolygonStyleBitmap;
import org.obritix.jtdk.core.swig.TdkStyle;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.util.TdkDialogUtil;

/**
 * A GUI for editing bitmap point style
 *
 */
public class TdkStyleBitmapDlg extends JDialog {

	private static final long serialVersionUID = -2147546725386450479L;

	private JPanel jContentPane = null;

	private JTable jTable = null;

	/**
	 * Pixel grid indexed [line][column], that is [y][x]. The same array object is handed to the
	 * renderer, so toggles here show on the next repaint without touching the table model.
	 */
	private boolean[][] _bitmap = null;

	/**
	 * A single renderer instance is installed on every column of the table.
	 */
	private TdkStyleBitmapTableRender render_ = null;

	/**
	 * Image height
	 */
	private int _numLines;

	/**
	 * Image width
	 */
	private int _numColumns;

	private JPanel jPanel = null;

	private JButton jButton = null;

	private JButton jButton1 = null;

	private JButton jButton2 = null;

	/**
	 * Style being edited. Only TdkPointStyleBitmap and TdkPolygonStyleBitmap are read or written;
	 * any other type leaves the grid at 0 by 0.
	 */
	private TdkStyle st_ = null;

	private boolean dlgState_ = true; // return GUI state: true (discard) until ok is pressed

	private TdkStyleBitmapTableModel model_ = null; // table model

	/**
	 * Creates the dialog for editing the given bitmap style
	 */
	public TdkStyleBitmapDlg(Frame f, TdkStyle st) {
		super(f);
		// initialize must run first because it creates jTable, which the rest of the constructor
		// configures.
		initialize();
		this.setTitle(TdkComponentsI18n.getString("STYLE_DIALOG_EDIT_BITMAP"));
		this.setModal(true);
		this.st_ = st;
		// The style's width becomes the column count and its height the line count. For any other
		// style type both stay 0, giving an empty grid and an empty table.
		if (st_ instanceof TdkPointStyleBitmap) {
			_numColumns = ((TdkPointStyleBitmap) st_).getWidth();
			_numLines = ((TdkPointStyleBitmap) st_).getHeight();
		} else if (st_ instanceof TdkPolygonStyleBitmap) {
			_numColumns = ((TdkPolygonStyleBitmap) st_).getWidth();
			_numLines = ((TdkPolygonStyleBitmap) st_).getHeight();
		}
		// The grid must be allocated at the style's size before loadImageData fills it.
		_bitmap = new boolean[_numLines][_numColumns];
		loadImageData();
		// The model holds only empty cells sized to the grid; pixel state lives in _bitmap and is
		// drawn by the renderer, not stored in the model.
		model_ = new TdkStyleBitmapTableModel(_numLines, _numColumns);
		jTable.setModel(model_);
		render_ = new TdkStyleBitmapTableRender(_bitmap);
		TableColumnModel columnModel = jTable.getColumnModel();
		Enumeration e = columnModel.getColumns();
		// Every column is capped at 10 pixels wide and drawn by the bitmap renderer, so each cell
		// reads as one pixel.
		while (e.hasMoreElements()) {
			TableColumn column = (TableColumn) e.nextElement();
			column.setMaxWidth(10);
			column.setCellRenderer(render_);
		}
		jTable.setColumnModel(columnModel);
		// The dialog size grows with the grid, for example an 8 by 8 bitmap gives 128 by 184,
		// while a 16 by 16 one gives 256 by 352. The second factor drops from 23 to 22 once either
		// dimension exceeds 15.
		if (_numLines <= 15 && _numColumns <= 15) {
			setSize(_numLines * 16, _numColumns * 23);
		} else {
			setSize(_numLines * 16, _numColumns * 22);
		}
		TdkDialogUtil.centralize(this, f);
	}

	/**
	 * Copies every bit of the style into the grid. The style's getBit takes (column, line), that
	 * is (x, y), while the array is indexed line first.
	 */
	private void loadImageData() {
		for (int lin = 0; lin < _numLines; lin++) {
			for (int col = 0; col < _numColumns; col++) {
				if (st_ instanceof TdkPointStyleBitmap) {
					_bitmap[lin][col] = ((TdkPointStyleBitmap) st_).getBit(col,
							lin);
				} else if (st_ instanceof TdkPolygonStyleBitmap) {
					_bitmap[lin][col] = ((TdkPolygonStyleBitmap) st_).getBit(
							col, lin);
				}
			}
		}
	}

	/**
	 * Returns 'null' in case of the cancel button in dialog be pressed
	 * 
	 * @return TdkStyle
	 */
	public TdkStyle getBitmapStyle() {
		// dlgState_ is false only after the ok button; the close button and closing the window
		// leave it true, the cancel path, so null means discard.
		if (dlgState_) {
			return null;
		}
		// Writes the whole grid back into the same style object, so the returned style is the one
		// passed to the constructor, now changed in place.
		if (this.st_ instanceof TdkPointStyleBitmap) {
			TdkPointStyleBitmap st = (TdkPointStyleBitmap) this.st_;
			for (int lin = 0; lin < _numLines; lin++) {
				for (int col = 0; col < _numColumns; col++) {
					st.setBit(col, lin, _bitmap[lin][col]);
				}
			}
		} else if (st_ instanceof TdkPolygonStyleBitmap) {
			TdkPolygonStyleBitmap st = (TdkPolygonStyleBitmap) st_;
			for (int lin = 0; lin < _numLines; lin++) {
				for (int col = 0; col < _numColumns; col++) {
					st.setBit(col, lin, _bitmap[lin][col]);
				}
			}
		}
		return st_;
	}

	/**
	 * This method initializes jTable
	 * 
	 * @return javax.swing.JTable
	 */
	private JTable getJTable() {
		if (jTable == null) {
			jTable = new JTable();
			jTable.setSelectionBackground(SystemColor.activeCaptionBorder);
			jTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable.setGridColor(new java.awt.Color(159, 173, 221));
			// Row selection is on by default in JTable, so also allowing column selection gives
			// rectangular cell selection: the selected rows crossed with the selected columns.
			jTable.setColumnSelectionAllowed(true);
			jTable.addMouseListener(new MouseAdapter(){
			public void mouseReleased(MouseEvent evt) {
					// Flips every cell in the rows-by-columns selection on each mouse release.
					// Dragging over rows 2 to 3 and columns 4 to 5 flips four pixels, and
					// releasing again without changing the selection flips them back.
					int numberOfSelectedRows = jTable.getSelectedRows().length;
					int numberOfSelectedColumns = jTable
							.getSelectedColumns().length;
					for (int ii = 1; ii <= numberOfSelectedRows; ii++) {
						for (int jj = 1; jj <= numberOfSelectedColumns; jj++) {
							int col = jTable.getSelectedColumns()[jj - 1];
							int lin = jTable.getSelectedRows()[ii - 1];
							_bitmap[lin][col] = !_bitmap[lin][col];
						}

					}
					
					// The model does not change when pixels flip, so the table has to be repainted
					// explicitly to redraw its cells from _bitmap.
					jTable.repaint();
				}
			});
		}
		return jTable;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.insets = new Insets(5, 2, 5, 2);
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.ipadx = 0;
			gridBagConstraints6.ipady = 0;
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.gridx = 0;
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.insets = new Insets(5, 2, 5, 2);
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.ipadx = 0;
			gridBagConstraints5.ipady = 0;
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.gridx = 1;
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.insets = new Insets(5, 2, 5, 2);
			gridBagConstraints7.gridy = 0;
			gridBagConstraints7.ipady = 0;
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.gridx = 2;
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			jPanel.setBorder(BorderFactory
					.createEtchedBorder(EtchedBorder.RAISED));
			// The close button sits in grid column 2 and the ok button in column 1, so ok appears
			// to the left of close.
			jPanel.add(getJButton(), gridBagConstraints7);
			jPanel.add(getJButton1(), gridBagConstraints5);
		}
		return jPanel;
	}

	/**
	 * This method initializes jButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText(TdkComponentsI18n.getString("STYLE_DIALOG_CLOSE"));
			jButton.setPreferredSize(new Dimension(70, 24));
			jButton.setFont(new Font("Dialog", Font.PLAIN, 10));
			jButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Marks the result as discarded and hides the dialog; because the dialog is
					// modal, hiding it returns control to the code that showed it.
					dlgState_ = true;
					TdkStyleBitmapDlg.this.setVisible(false);
				}
			});
		}
		return jButton;
	}

	/**
	 * This method initializes jButton1
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setText(TdkComponentsI18n.getString("STYLE_DIALOG_OK"));
			jButton1.setFont(new Font("Dialog", Font.PLAIN, 10));
			jButton1.setPreferredSize(new Dimension(50, 26));
			jButton1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// This is the only place that sets dlgState_ to false, which lets
					// getBitmapStyle write the grid back into the style.
					dlgState_ = false;
					TdkStyleBitmapDlg.this.setVisible(false);
				}
			});
		}
		return jButton1;
	}

	/**
	 * This method initializes jButton2
	 * 
	 * @return javax.swing.JButton
	 */
	@SuppressWarnings("unused")
	private JButton getJButton2() {
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setText(TdkComponentsI18n.getString("STYLE_DIALOG_CLEAN"));
			jButton2.setFont(new Font("Dialog", Font.PLAIN, 10));
			jButton2.setPreferredSize(new Dimension(65, 26));
			jButton2.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Clears every pixel in the grid only; the style itself is unchanged until
					// getBitmapStyle writes the grid back.
					for (int lin = 0; lin < _numLines; lin++) {
						for (int col = 0; col < _numColumns; col++) {
							_bitmap[lin][col] = false;
						}
					}
				}
			});
		}
		return jButton2;
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Closing the window leaves dlgState_ unchanged, so it reads like close unless ok was
		// pressed before.
		this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

		this.setResizable(true);
		this.setModal(true);
		this.setContentPane(getJContentPane());
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.ipadx = 174;
			gridBagConstraints1.anchor = GridBagConstraints.SOUTH;
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.gridy = 1;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.weighty = 1.0;
			gridBagConstraints.gridx = 0;
			jContentPane = new JPanel();
			jContentPane.setLayout(new GridBagLayout());
			// The table in row 0 takes all spare space through its weights and BOTH fill. The
			// button bar below stays anchored to the bottom and is widened by an ipadx of 174.
			jContentPane.add(getJTable(), gridBagConstraints);
			jContentPane.add(getJPanel(), gridBagConstraints1);
		}
		return jContentPane;
	}

	/**
	 * Table model whose cells only give the grid its size. Refusing all edits stops a click from
	 * opening a cell editor, leaving the mouse listener as the only way to change pixels.
	 */
	public class TdkStyleBitmapTableModel extends DefaultTableModel {

		private static final long serialVersionUID = -420444136610518646L;

		public TdkStyleBitmapTableModel(int lines, int columns) {
			super(lines, columns);
		}

		@Override
		public boolean isCellEditable(int row, int column) {
			return false;
		}
	}

}

/*
 * Shows a modal 16x16 grid of the character codes 0 to 255, drawn in a font and color given by the
 * caller, and lets the user pick one by clicking, double-clicking or typing it. The constructor
 * fills values with the characters and hands it to the cell renderer, which draws each cell from
 * that array rather than from the table model. Clicks and keystrokes store the chosen cell in w_
 * (column) and h_ (row). Ok or a double-click clears CLOSE_BTN before hiding the dialog, so
 * getSelectedChar, read after the modal setVisible call returns, yields the character, while
 * Fechar yields null.
 */
package org.obritix.jtdk.desktop.components.dialogs.style.table;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.EtchedBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.obritix.jtdk.desktop.components.util.TdkColorChooser;
import org.obritix.jtdk.desktop.components.util.TdkDialogUtil;

/**
 * Dialog to permit the user select a character between a range of unicode
 * codes.
 * 
 */
public class TdkStyleCharTableDlg extends JDialog {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel = null;
	private JScrollPane jScrollPane = null;
	private JTable jTable = null;
	private JPanel jPanel1 = null;
	private JButton jButton = null;
	private JButton jButton1 = null;
	private Font font_ = null;
	private JTableHeader jTableHeader = null;
	/**
	 * Stored and returned by the accessors only; the grid selection neither reads nor changes it.
	 */
	private String character_ = "";
	/**
	 * Column and row of the chosen cell, which are also the first and second index into values.
	 */
	private int w_ = 0;
	private int h_ = 0;
	private String values[][] = null;
	private TdkStyleCharacterTableRenderer renderer_ = null;
	/**
	 * True until Ok or a double-click confirms a choice, and set back to true by Fechar; while
	 * true, getSelectedChar returns null.
	 */
	private boolean CLOSE_BTN = true;
	private JButton jButton2 = null;
	private Color color_ = new Color(0, 0, 0);
	private JLabel jLabel = null;
	private JTextField jTextField = null;
	private JPanel jPanel2 = null;
	private int charCode = 0;
	/**
	 * Overwritten to 18 in the constructor, where it becomes both the fixed width of every column
	 * and the row height.
	 */
	private int fontsize = 25; // em px

	/**
	 * Constructor
	 * 
	 * @param font
	 *            Font used to show the characters
	 * @param color
	 *            Color used to show the characters
	 * @param parent
	 *            Dialog to which this dialog is attached.
	 */
	public TdkStyleCharTableDlg(Font font, Color color, Dialog parent) {
		super(parent);
		// Builds all child components first, so jTable already exists when the model and renderer
		// are attached below.
		initialize();
		color_ = color;
		font_ = font;
		
		values = new String[16][16];
		
		fontsize = 18;

		// code runs from 0 to 255, so values[i][j] holds the character i*16+j; for example,
		// values[4][1] is code 65.
		int code = 0;
		
		for ( int i = 0; i < 16; i++ ) {
			String row[] = new String[16];
			for ( int j = 0; j < 16; j++ ) {
				if ( String.valueOf( ( char ) code ) == null ) {
					row[j] = String.valueOf( '\0' );
				} else {
					row[j] = String.valueOf( ( char ) code );
				}
				code++;
			}
			values[i] = row;
		}

		TdkStyleCharTableModel model = new TdkStyleCharTableModel( values, 16 );

		jTable.setModel( model );
		
		// The renderer reads values[column][row], so codes run down each column: the cell at row
		// 1, column 4 shows code 4*16+1 = 65.
		renderer_ = new TdkStyleCharacterTableRenderer( values,
				font_, color_ );

		TableColumnModel tcm = jTable.getColumnModel();
		Enumeration tcs = tcm.getColumns();
		TableColumn tc = null;

		// Every column gets the same fixed width and the same renderer; 16 columns of 18 pixels
		// make the grid 288 pixels wide.
		while ( tcs.hasMoreElements() ) {
			tc = ( TableColumn ) tcs.nextElement();
			tc.setMinWidth( fontsize );
			tc.setMaxWidth( fontsize );
			tc.setPreferredWidth( fontsize );
			tc.setCellRenderer( renderer_ );

		}
		jTable.setRowHeight( fontsize );
		jTable.setColumnModel( tcm );
		TdkDialogUtil.centralize( this, TdkDialogUtil.getFrameParent( this ) );

	}

	/**
	 * Returns the selected character, or null if it is being closed.
	 * 
	 * @return Selected char
	 */
	public String getSelectedChar() {
		// Before any confirmation, and after Fechar, this returns null; otherwise it reads the
		// last clicked or typed cell as values[column][row].
		if ( CLOSE_BTN )
			return null;
		return values[w_][h_];
	}

	/**
	 * This method initializes this object
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize( 492, 390 );

		this.setTitle( "Caracter Map" );
		this.setResizable( true );
		// Because the dialog is modal, setVisible(true) blocks its caller until one of the
		// handlers below hides the dialog.
		this.setModal( true );
		this.setContentPane( getJContentPane() );
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if ( jContentPane == null ) {
			jContentPane = new JPanel();
			jContentPane.setLayout( new BorderLayout() );
			jContentPane.add( getJPanel(), BorderLayout.CENTER );
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		if ( jPanel == null ) {
			jPanel = new JPanel();
			jPanel.setLayout( new BorderLayout() );
			jPanel.add( getJScrollPane(), BorderLayout.CENTER );
			jPanel.add( getJPanel1(), BorderLayout.SOUTH );
		}
		return jPanel;
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if ( jScrollPane == null ) {
			// The table sits in a plain panel with the default FlowLayout inside the scroll pane,
			// so it keeps its preferred size instead of stretching to fill the viewport.
			JPanel aux = new JPanel();
			aux.add( getJTable() );
			jScrollPane = new JScrollPane( aux );
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jTable
	 * 
	 * @return javax.swing.JTable
	 */
	private JTable getJTable() {
		if ( jTable == null ) {
			jTable = new JTable();
			jTable.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
			jTable.setColumnSelectionAllowed( true );
			jTable.setTableHeader( getJTableHeader() );
			jTable.addMouseListener( new MouseAdapter() {

				public void mouseClicked( MouseEvent event ) {
					int col = jTable.getSelectedColumn();
					int row = jTable.getSelectedRow();

					// getSelectedColumn and getSelectedRow return -1 when nothing is selected, and
					// in that case the click is ignored.
					if ( col < 0 || col > 0xFF )
						return;

					if ( row < 0 || row > 0xFF )
						return;

					// The column goes to w_ and the row to h_, matching the values[column][row]
					// layout used by the renderer and by getSelectedChar.
					w_ = col;
					h_ = row;
					
					jTextField.setText( values[w_][h_] );

					// A double-click confirms the choice the same way Ok does, so getSelectedChar
					// returns this cell once the modal dialog is hidden.
					if ( event.getClickCount() == 2 ) {
						CLOSE_BTN = false;
						setVisible( false );
					}
				}
			} );
		}
		return jTable;
	}

	/**
	 * This method initializes jPanel1
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel1() {
		if ( jPanel1 == null ) {
			jLabel = new JLabel();
			jLabel.setText( "Caracter:" );
			jLabel.setFont( new java.awt.Font( "Dialog", Font.BOLD, 10 ) );
			FlowLayout flowLayout = new FlowLayout();
			flowLayout.setAlignment( java.awt.FlowLayout.RIGHT );
			flowLayout.setHgap( 15 );
			flowLayout.setVgap( 9 );
			jPanel1 = new JPanel();
			jPanel1.setBorder( BorderFactory
					.createEtchedBorder( EtchedBorder.RAISED ) );
			jPanel1.setLayout( flowLayout );
			jPanel1.add( jLabel, null );
			jPanel1.add( getJTextField(), null );
			jPanel1.add( getJPanel2(), null );
			jPanel1.add( getJButton1(), null );
			jPanel1.add( getJButton(), null );
			jPanel1.add( getJButton2(), null );
		}
		return jPanel1;
	}

	/**
	 * This method initializes jButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton() {
		if ( jButton == null ) {
			jButton = new JButton();
			jButton.setText( "Fechar" );
			jButton.setFont( new java.awt.Font( "Dialog", Font.BOLD, 10 ) );
			jButton.addActionListener( new java.awt.event.ActionListener() {

				public void actionPerformed( java.awt.event.ActionEvent event ) {
					// Marks the dialog as cancelled, so getSelectedChar returns null.
					CLOSE_BTN = true;
					setVisible( false );
				}
			} );
		}
		return jButton;
	}

	/**
	 * This method initializes jButton1
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton1() {
		if ( jButton1 == null ) {
			jButton1 = new JButton();
			jButton1.setComponentOrientation( ComponentOrientation.UNKNOWN );
			jButton1.setFont( new java.awt.Font( "Dialog", Font.BOLD, 10 ) );
			jButton1.setPreferredSize( new java.awt.Dimension( 67, 24 ) );
			jButton1.setText( "Ok" );

			jButton1.addActionListener( new java.awt.event.ActionListener() {
				public void actionPerformed( java.awt.event.ActionEvent event ) {
					// Confirms the last clicked or typed cell, then repaints the parent dialog
					// passed to the constructor.
					CLOSE_BTN = false;
					setVisible( false );
					getOwner().repaint();
				}
			} );
		}
		return jButton1;
	}

	/**
	 * This method initializes jTableHeader
	 * 
	 * @return javax.swing.table.JTableHeader
	 */
	private JTableHeader getJTableHeader() {
		if ( jTableHeader == null ) {
			jTableHeader = new JTableHeader();
			jTableHeader.setVisible( false );
		}
		return jTableHeader;
	}

	/**
	 * This method initializes jButton2
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton2() {
		if ( jButton2 == null ) {
			jButton2 = new JButton();
			jButton2.setText( "Cor" );
			jButton2.setMnemonic( java.awt.event.KeyEvent.VK_O );
			jButton2.setVisible( false );
			jButton2.addActionListener( new java.awt.event.ActionListener() {

				public void actionPerformed( java.awt.event.ActionEvent event ) {
					Color c = TdkColorChooser.showDialog( TdkStyleCharTableDlg.this, color_ );
					// If the chooser returns null, the previous color is kept.
					if ( c == null )
						return;
					// Rebuilding the color from its red, green and blue parts drops any alpha; the
					// renderer then redraws with the new color, and getColor returns it.
					color_ = new Color( c.getRed(), c.getGreen(), c.getBlue() );

					renderer_.setColor( color_ );
				}
			} );
		}
		return jButton2;
	}

	/**
	 * Returns the selected color.
	 * 
	 * @return Color
	 */
	public Color getColor() {
		return color_;
	}

	/**
	 * Returns the character
	 * 
	 * @return Character string
	 */
	public String getCharacter() {
		return character_;
	}

	/**
	 * Sets the character
	 * 
	 * @return void
	 */
	public void setCharacter( String c ) {
		character_ = c;
	}

	/**
	 * This method initializes jTextField
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField() {
		if ( jTextField == null ) {
			jTextField = new JTextField();
			jTextField.setFont( new java.awt.Font( "Dialog", Font.BOLD, 12 ) );
			jTextField.setPreferredSize( new java.awt.Dimension( 30, 24 ) );
			jTextField.addKeyListener( new java.awt.event.KeyAdapter() {

				public void keyTyped( java.awt.event.KeyEvent e ) {
					// For example, typing 'A' gives code 65, so w_ = 4 and h_ = 1, the same cell
					// that a click on row 1, column 4 would record.
					charCode = e.getKeyChar();
					if ( charCode > 0xFF )
						return;

					w_ = charCode / 16;
					h_ = charCode % 16;

					// changeSelection takes row then column, so h_ is passed as the row. Codes
					// above 255 are skipped above, since they lie outside the 16x16 grid.
					jTable.changeSelection( h_, w_, false, false );
					jTextField.select( 0, jTextField.getText().length() );
				}
			} );
		}
		return jTextField;
	}

	/**
	 * This method initializes jPanel2
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel2() {
		if ( jPanel2 == null ) {
			jPanel2 = new JPanel();
			// An empty panel with a fixed size, used only as spacing between the text field and
			// the buttons.
			jPanel2.setPreferredSize( new java.awt.Dimension( 20, 10 ) );
		}
		return jPanel2;
	}
}

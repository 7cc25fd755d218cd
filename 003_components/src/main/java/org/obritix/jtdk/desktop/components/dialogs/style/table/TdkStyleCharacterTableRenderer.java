package org.obritix.jtdk.desktop.components.dialogs.style.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Render to the table cells the unicode characters
 */
public class TdkStyleCharacterTableRenderer extends DefaultTableCellRenderer {
	private static final long serialVersionUID = 9015245178138276622L;

	private Color color_ = new Color(0,0,0);
	private Object values_[][] = null;
	private Font font_ = null;
	private int fontSize =  25; // em px
	
	private static String allNormalChars = "1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM";
	
	/**
	 * Constructor
	 * 
	 * @param values
	 *            Values to be showed in each cell
	 * @param font
	 *            Font used to show the editing characters
	 * @param color
	 *            Color used to show the characters
	 * @throws NullPointerException
	 */
	TdkStyleCharacterTableRenderer(Object[][] values,
			 Font font, Color color) {
		font_ = font;
		values_ = values;
		color_ = color;
		
		// Stored but not used when drawing; cells always use size 18.
		fontSize = font_.getSize();
	}

	/**
	 * Overrides this method to set the value into the of each cell in the table
	 */
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
	
		Color c = color_;
		
		if(isSelected) {
			c = new Color(0,255,0);
		}
		
		// The size is fixed at 18 to match the dialog's 18-pixel rows and columns.
		Font f = new Font(font_.getName(),font_.getStyle(), 18);
			
		// values_ is indexed column first, so the shown code for a cell is column*16+row.
		if ( ((String)values_[column][row]).length() > 0) {
			char ch = ((String)values_[column][row]).charAt(0);
			
			// Maps the code into the 0xF000 range used by symbol fonts
			ch |= 0xf000;
			
			// The code is at most 0xFFFF, so toChars always returns a single char.
			char[] newCh = Character.toChars(ch);
	
			TdkCharPanel p = new TdkCharPanel(f, newCh[0],c);
			return p;
		}
		else {
			JLabel l = new JLabel();
			l.setForeground(c);
			return l;
		}
	}

	/** Returns the currently color used to draw the cells */
	public Color getColor() {
		return color_;
	}

	/** Sets the color to be used to draw the cells */
	public void setColor(Color c) {
		color_ = c;
		repaint();
	}

	/** Panel to draw a character in this renderer cell*/
	public class TdkCharPanel extends JPanel {

		private Font font;
		private char character;
		private Color color;

		public TdkCharPanel( Font font, char character, Color color  ) {
			this.font = font;
			this.character = character;
			this.color = color;
		}

		/**
		 * Overrides paint, so no background is drawn and the cell shows whatever is under it apart
		 * from the glyph.
		 */
		public void paint( Graphics g ) {
            Graphics2D g2 = (Graphics2D)g;
            g2.setColor( this.color );
            g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            FontRenderContext frc = g2.getFontRenderContext();            
            // The glyph is looked up directly by code, bypassing normal text layout.
            GlyphVector gv = font.createGlyphVector( frc, new char[] { character });
      
            // Drawn at the bottom edge as baseline, so descenders fall outside the cell.
            g2.drawGlyphVector( gv, 0.0f, getHeight() );
		}
	}
}

package org.obritix.jtdk.desktop.components.dialogs.thematic;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * A header renderer for tables.
 * 
 * 
 */
public class TdkTableHeader extends JLabel implements TableCellRenderer, Icon {

	/**
	 * The three colours are read from UIManager once, when the class loads, so later look-and-feel
	 * changes do not reach the arrows.
	 */
	private static final Color EDGE1 =
		(Color) UIManager.getColor("controlShadow");

	private static final Color EDGE2 =
		(Color) UIManager.getColor("controlHighlight");

	private static final Color FILL =
		(Color) UIManager.getColor("control");

	/**
	 * Either icon is null when its resource is not found by createImageIcon.
	 */
	private static final Icon CHECKED=
		createImageIcon("org/obritix/jvipe/dialogs/icons/removeChecked.gif");

	private static final Icon UNCHECKED=
		createImageIcon("org/obritix/jvipe/dialogs/icons/removeUnchecked.gif");

	private static final int NO_COLCHECKED=-1;

	private static final int DEFAULT_SIZE = 9;

	public static final int NONE = 0;
	public static final int DOWN = 1;
	public static final int UP   = 2;

	/**
	 * These fields are static, so every header instance shares one set of sort and check states.
	 */
	private static boolean    enabled_;
	private static Hashtable  stateDirection_;
	private static Hashtable  stateImgChecked_;
	private static int        colChecked_	  = NO_COLCHECKED;

	
	/**
	 * Creates a header with the given alignment and, if not negative,
	 * the column whose header shows a check icon.
	 */
	public TdkTableHeader(int horizontalAlignment,int colCheckedEnable) {

		super();

		// states are shared by all headers and reset on each construction
		enabled_         = true;
		stateDirection_  = new Hashtable();
		stateImgChecked_ = new Hashtable();

		// A negative argument leaves colChecked_ unchanged, so it keeps any column set by an
		// earlier header.
		if(colCheckedEnable > NO_COLCHECKED)
			colChecked_=colCheckedEnable;

		direction_ = NONE;

        headerListener_ = new MouseAdapter() {
        	public void mouseClicked(MouseEvent e) {

            	// The renderer rewrites enabled_ for every header cell it paints, so clicks follow
            	// the state of the last painted cell.
            	if(enabled_ && e.getSource() instanceof JTableHeader) {

					JTableHeader aHeader = (JTableHeader) e.getSource();
					int index = aHeader.getTable().convertColumnIndexToModel(
						aHeader.columnAtPoint(e.getPoint()));

					// The state is toggled before it is read. The first click on a plain column
					// gives DOWN, so sort gets true (ascending), and the next click gives
					// descending. On the check column the first click gives CHECKED and ticks
					// every row.
					setState(index);

					if(colChecked_ != index)
						((TdkTableModel)aHeader.getTable().getModel()).
							sort(index,
								 DOWN ==
								 ((Integer)getState(index)).intValue());
					else
						((TdkTableModel)aHeader.getTable().getModel()).
							checkedAll(index,
									   ((Icon)getState(index)).equals(CHECKED));
                }
			}
		};

		setHorizontalAlignment(horizontalAlignment);
		setHorizontalTextPosition(horizontalAlignment);
		// The unchecked icon is shown only when some column is set as the check column.
		setIcon((colChecked_ > NO_COLCHECKED)?UNCHECKED:null);

		LookAndFeel.installColorsAndFont(this,
			"TableHeader.background",
			"TableHeader.foreground",
			"TableHeader.font");
		LookAndFeel.installBorder(this, "TableHeader.cellBorder");
	}

	public TdkTableHeader(int horizontalAlignment) {
		this(horizontalAlignment,NO_COLCHECKED);
	}

	public TdkTableHeader() {
		this(LEFT,NO_COLCHECKED);
	}

	/**
	 * Clear all states.
	 */
	public void clearState() {
		stateDirection_	 = new Hashtable();
		stateImgChecked_ = new Hashtable();
	}

	/**
	 * Creates a icon to be displayed.
	 * @return ImageIcon
	 * @param path 
	 */
	protected static ImageIcon createImageIcon(String path) {
		// Returns null instead of throwing when the resource is missing.
		URL imgURL = TdkTableHeader.class
				.getClassLoader().getResource(path);
		if (imgURL != null) {
			return new ImageIcon(imgURL);
		} else {
			return null;
		}
	}

	/**
	 * Draw a triangular arrow pointed down on the given coordinate on 
	 * graphic context.
	 *
	 * @param g Graphics
	 * @param x int
	 * @param y int
	 */
	private void drawDownArrow(Graphics g, int x, int y) {

		// With DEFAULT_SIZE 9 this draws the top edge at row y. The two-pixel rows at y+2, y+4 and
		// y+6 have fill widths 3, 1 and none, and the tip is at (x+4, y+8). EDGE1 is drawn on the
		// left and EDGE2 on the right to give a bevel.
		int i, j;

		g.setColor(EDGE1);
		g.drawLine(x, y, x+DEFAULT_SIZE-1, y);
		g.drawLine(x, y+1, x+DEFAULT_SIZE-3, y+1);
		g.setColor(EDGE2);
		g.drawLine(x+DEFAULT_SIZE-2, y+1, x+DEFAULT_SIZE-1, y+1);

		i = x+1;
		j = y+2;

		int dx = 3;

		while (j+1 < y+DEFAULT_SIZE) {
			g.setColor(EDGE1);
			g.drawLine(i, j, i+1, j);
			g.drawLine(i, j+1, i+1, j+1);

			if (0 < dx) {
				g.setColor(FILL);
				g.drawLine(i+2, j, i+1+dx, j);
				g.drawLine(i+2, j+1, i+1+dx, j+1);
			}

			g.setColor(EDGE2);
			g.drawLine(i+dx+2, j, i+dx+3, j);
			g.drawLine(i+dx+2, j+1, i+dx+3, j+1);

			i++;
			j += 2;
			dx -= 2;
		}

		g.setColor(EDGE1);
		g.drawLine(x+4, y+DEFAULT_SIZE-1, x+4, y+DEFAULT_SIZE-1);
	}

	/**
	 * Draw a triangular arrow pointed up on the given coordinate on 
	 * graphic context.
	 *
	 * @param g Graphics
	 * @param x int
	 * @param y int
	 */
	private void drawUpArrow(Graphics g, int x, int y) {

		// This mirrors the down arrow. The tip is at (x+4, y). Rows at y+1, y+3 and y+5 start at
		// x+3, x+2 and x+1 with fill widths 0, 2 and 4, and the base rows are y+6 to y+8.
		int i, j;

		g.setColor(EDGE1);
		g.drawLine(x+4, y, x+4, y);

		i = x+3;
		j = y+1;

		int dx = 0;

		while (j+3 < y+DEFAULT_SIZE) {
			g.setColor(EDGE1);
			g.drawLine(i, j, i+1, j);
			g.drawLine(i, j+1, i+1, j+1);

			if (0 < dx) {
				g.setColor(FILL);
				g.drawLine(i+2, j, i+1+dx, j);
				g.drawLine(i+2, j+1, i+1+dx, j+1);
			}

			g.setColor(EDGE2);
			g.drawLine(i+dx+2, j, i+dx+3, j);
			g.drawLine(i+dx+2, j+1, i+dx+3, j+1);

			i--;
			j += 2;
			dx += 2;
		}

		g.setColor(EDGE1);
		g.drawLine(x, y+DEFAULT_SIZE-3, x+1, y+DEFAULT_SIZE-3);

		g.setColor(EDGE2);
		g.drawLine(x+2, y+DEFAULT_SIZE-2, x+DEFAULT_SIZE-1, y+DEFAULT_SIZE-2);
		g.drawLine(x, y+DEFAULT_SIZE-1, x+DEFAULT_SIZE, y+DEFAULT_SIZE-1);
	}

	///////////////////////////////////////////////////////////////////////
	// Get and Set

	/**
	 * @return the colChecked
	 */
	public static int getColChecked() {
		return colChecked_;
	}
	
	private MouseAdapter headerListener_;

	public MouseAdapter getHeaderListener() {
		return headerListener_;
	}

	public Object getState(int position) {

		return (colChecked_ == position)?
			getStateImgChecked(position):getStateDirection(position);
	}

	public void setState(int position) {

		// Negative positions, such as a click outside every column, change nothing.
		if(position >= 0) {

			if(colChecked_ == position)
				 setStateImgChecked(position);
			else setStateDirection(position);
		}
	}

	/**
	 * @return the direction
	 */
	public Object getStateDirection(int position) {

		Object obj = stateDirection_.get(new Integer(position));

		// Any stored value other than DOWN is reported as UP, and a column with no entry is NONE.
		return new Integer((obj==null)?NONE:(((Integer)obj).intValue()==DOWN)?
					DOWN:UP);
	}

	/**
	 * Toggles the sort direction of the given column and clears the others.
	 * @param position the column
	 */
	public void setStateDirection(int position) {

		// The old value must be read before the clear. Clearing leaves only this column with a
		// direction, so the others fall back to NONE. The cycle is none, DOWN, UP, DOWN.
		Object obj = stateDirection_.get(new Integer(position));

		stateDirection_.clear();
		stateDirection_.put(new Integer(position),
							(obj==null)?new Integer(DOWN):
							(((Integer)obj).intValue()==DOWN)?new Integer(UP)
							:new Integer(DOWN));
	}

	/**
	 * @return the Checked
	 */
	public Object getStateImgChecked(int position) {

		Object obj = stateImgChecked_.get(new Integer(position));

		return (obj==null)?
				UNCHECKED:((Icon)obj).equals(CHECKED)?CHECKED:UNCHECKED;
	}

	/**
	 * Toggles the check icon of the given column.
	 * @param position the column
	 * @param reset if true, the icon is set to unchecked
	 */
	public void setStateImgChecked(int position, boolean reset) {

		Object obj = stateImgChecked_.get(new Integer(position));

		// reset always gives UNCHECKED. Otherwise the icon alternates, starting at CHECKED, and
		// other columns keep their check state.
		stateImgChecked_.put(new Integer(position),
							(reset)?UNCHECKED:
							(obj==null)?
							CHECKED:
							((Icon)obj).equals(CHECKED)?UNCHECKED:CHECKED);
	}

	/**
	 * Toggles the check icon of the given column.
	 * @param position the column
	 */
	public void setStateImgChecked(int position) {
		setStateImgChecked(position, false);
	}

	/////////////////////////////////////////////////////////////////////////////
	// TableCellRenderer methods

	/**
	 * @see javax.swing.table.TableCellRenderer
	 */
	public Component getTableCellRendererComponent(JTable table, 
												   Object value, 
												   boolean isSelected, 
												   boolean hasFocus, 
												   int row, 
												   int column) {

		setText((value == null) ? "" : value.toString());

		// Arrows and the check icon appear only on enabled, editable cells that are neither
		// selected nor focused. Any other cell disables the header and blocks clicks.
		if (!hasFocus && !isSelected && table.isCellEditable(row, column) &&
			table.isEnabled()) {

			enabled_ = true;

			this.setEnabled(true);

			int modelColumn = table.convertColumnIndexToModel(column);

			if(colChecked_ == modelColumn)
				setIcon((Icon)getState(modelColumn));
			else {
				// The renderer component is reused for every column, so direction_ must be set
				// just before setIcon(this) for paintIcon to draw this column's arrow.
				direction_ = ((Integer)getState(modelColumn)).intValue();
				setIcon(this);
			}

		} else {

			enabled_ = false;

			this.setEnabled(false);
		}

		return this;
	}

	/////////////////////////////////////////////////////////////////////////////
	// Icon Methods

	public int getIconHeight() {
		return DEFAULT_SIZE;
	}

	public int getIconWidth() {
		return DEFAULT_SIZE;
	}

	public void paintIcon(Component c, Graphics g, int x, int y) {

		if(c instanceof TdkTableHeader) {
			switch(direction_) {

				case DOWN: drawDownArrow(g, x, y);
						   break;
				case UP:   drawUpArrow(g, x, y);
						   break;
			}
		}
	}

	private int direction_;
}
// end class TdkTableHeader

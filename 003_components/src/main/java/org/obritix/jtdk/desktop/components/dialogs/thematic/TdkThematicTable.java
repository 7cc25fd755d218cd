/*
 * Shows a TdkThematicTableModel as a Swing table and keeps its column renderers, editors and
 * widths matched to the model's grouping mode. Each public change (new cells, a new colour ramp,
 * shuffled colours) goes to the model first; then the header renderer state is cleared and the
 * header is repainted. refresh runs after cells or colours change, to reapply the per-column
 * settings.
 */
package org.obritix.jtdk.desktop.components.dialogs.thematic;

import java.awt.Color;
import java.awt.Frame;

import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;

import org.obritix.jtdk.core.swig.TeGroupingMode;
import org.obritix.jtdk.core.swig.TeLegendEntryVector;

public class TdkThematicTable extends TdkTable
{
	private TdkThematicTableModel model_;

	private Frame _owner;

	/**
	 * Passed unchanged to every style cell editor and renderer that refresh builds.
	 */
	private int _visibleRep;

	public TdkThematicTable(Frame owner, TdkThematicTableModel model, int visibleRep)
	{
		super(model);
		_visibleRep = visibleRep;
		_owner = owner;
		// model_ must be set before refresh, which reads its grouping mode to choose the column
		// layout.
		this.model_ = model;
		refresh();
	}

	public void mixColor()
	{
		((TdkThematicTableModel) getModel()).mixColor();
		headerRenderer_.clearState();
		getTableHeader().resizeAndRepaint();
	}

	public void setCells(TeLegendEntryVector legendEntryVector, TeGroupingMode partition)
	{
		((TdkThematicTableModel) getModel()).setCells(legendEntryVector, partition);
		// Reapplied because the new grouping mode can switch between the four-column numeric
		// layout and the three-column value layout.
		refresh();
		headerRenderer_.clearState();
		getTableHeader().resizeAndRepaint();
	}

	public void setDegradeColor(Color[] colors)
	{
		((TdkThematicTableModel) getModel()).setDegradeColor(colors);
		refresh();
		headerRenderer_.clearState();
		getTableHeader().resizeAndRepaint();

	}

	private void refresh()
	{
		TableColumn col;

		col = getColumnModel().getColumn(TdkThematicTableModel.DESCRIPTION_COLUMN);
		col.setHeaderRenderer(new TdkTableHeader(SwingConstants.LEFT));
		col.setPreferredWidth(150);

		col = getColumnModel().getColumn(TdkThematicTableModel.STYLE_COLUMN);
		col.setHeaderRenderer(new TdkTableHeader(SwingConstants.LEFT));
		col.setCellEditor(new TdkStyleTableCell(_owner, _visibleRep));
		col.setCellRenderer(new TdkStyleTableCell(_owner, _visibleRep));
		col.setPreferredWidth(50);

		// In the numeric layout, index 2 is the lower limit and index 3 the upper limit, both
		// right-aligned with number cells. In the value layout, index 2 holds the plain value and
		// keeps the default cells.
		if (TdkThematicTableModel.isNumberOfColumn(model_.getPartition()))
		{
			col = getColumnModel().getColumn(TdkThematicTableModel.LIMINF_COLUMN);
			col.setHeaderRenderer(new TdkTableHeader(SwingConstants.RIGHT));
			col.setCellEditor(new TdkNumberTableCell());
			col.setCellRenderer(new TdkNumberTableCell());

			col = getColumnModel().getColumn(TdkThematicTableModel.LIMSUP_COLUMN);
			col.setHeaderRenderer(new TdkTableHeader(SwingConstants.RIGHT));
			col.setCellEditor(new TdkNumberTableCell());
			col.setCellRenderer(new TdkNumberTableCell());
		}
		else
		{
			col = getColumnModel().getColumn(TdkThematicTableModel.VALUE_COLUMN);
			col.setHeaderRenderer(new TdkTableHeader(SwingConstants.LEFT));
		}
	}
}

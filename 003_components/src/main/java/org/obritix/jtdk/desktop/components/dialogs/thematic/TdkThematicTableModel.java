/*
 * Converts a TeLegendEntryVector into table rows and back. Each row holds the entry's label, the
 * entry object itself in the style column, and then either numeric lower and upper limits or a
 * single text value; isNumberOfColumn chooses between these from the grouping mode. setCells
 * rebuilds the rows and column names from a new vector. getLegendEntryVector writes edited cells
 * back into the same entry objects and refills the stored vector. setDegradeColor and mixColor
 * change only the style column.
 */
package org.obritix.jtdk.desktop.components.dialogs.thematic;

import java.awt.Color;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.swig.TdkLineStyle;
import org.obritix.jtdk.core.swig.TdkPointStyle;
import org.obritix.jtdk.core.swig.TdkPolygonStyle;
import org.obritix.jtdk.core.swig.TeGroupingMode;
import org.obritix.jtdk.core.swig.TeLegendEntry;
import org.obritix.jtdk.core.swig.TeLegendEntryVector;

public class TdkThematicTableModel
  extends TdkTableModel
{
  private static Logger _logger = Logger.getLogger(TdkThematicTableModel.class);

  public static final int DESCRIPTION_COLUMN = 0;
  public static final int STYLE_COLUMN = 1;
  public static final int VALUE_COLUMN = 2;
  /**
   * Shares index 2 with VALUE_COLUMN; which of the two applies depends on the grouping mode.
   */
  public static final int LIMINF_COLUMN = 2;
  public static final int LIMSUP_COLUMN = 3;
  private TeLegendEntryVector _legendEntryVector;
  private TeGroupingMode _groupingMode;

  public TdkThematicTableModel(TeLegendEntryVector legendEntryVector, TeGroupingMode groupingMode)
  {
    super(toCells(legendEntryVector, groupingMode), toColumns(groupingMode));
    _legendEntryVector = legendEntryVector;
    _groupingMode = groupingMode;
  }

  private static Object[][] toCells(TeLegendEntryVector legendEntryVector, TeGroupingMode groupingMode)
  {
    // Null or empty input gives a table with no rows.
    if (legendEntryVector == null || legendEntryVector.size() <= 0)
    {
      return new Object[0][0];
    }

    // Four columns for numeric modes, three otherwise; for example, two entries under equal steps
    // give a 2 by 4 array.
    Object[][] cells = new Object[(int) legendEntryVector.size()][isNumberOfColumn(groupingMode) ? 4 : 3];

    String from;
    String to;

    for (int i = 0; i < legendEntryVector.size(); i++)
    {
      cells[i][DESCRIPTION_COLUMN] = legendEntryVector.get(i).getLabel();
      cells[i][STYLE_COLUMN] = legendEntryVector.get(i);
      if (isNumberOfColumn(groupingMode))
      {
        try
        {
          from = legendEntryVector.get(i).getFrom();
          to = legendEntryVector.get(i).getTo();
          cells[i][LIMINF_COLUMN] = new Double(from);
          cells[i][LIMSUP_COLUMN] = new Double(to);
        }
        catch (Exception e)
        {
          cells[i][LIMINF_COLUMN] = new Double(0.0);
          cells[i][LIMSUP_COLUMN] = new Double(0.0);
        }
      }
      else
      {
        from = legendEntryVector.get(i).getFrom();
        _logger.debug("Legend Entry number " + i + " from : " + from);
        cells[i][VALUE_COLUMN] = legendEntryVector.get(i).getFrom();
      }
    }

    return cells;

  }

  private static String[] toColumns(TeGroupingMode groupingMode)
  {
    return isNumberOfColumn(groupingMode) ? ITdkThematicDialogConstants.TABLEHEADER_COLUMNNAMESBYNUMBER_TEXT
        : ITdkThematicDialogConstants.TABLEHEADER_COLUMNNAMESBYVALUE_TEXT;
  }

  /**
   * Only no grouping, equal steps and quantile use numeric limits; every other mode is treated as
   * a value grouping.
   */
  public static boolean isNumberOfColumn(TeGroupingMode groupingMode)
  {
    return groupingMode == TeGroupingMode.TeNoGrouping
        || groupingMode == TeGroupingMode.TeEqualSteps
        || groupingMode == TeGroupingMode.TeQuantil;
  }

  public TeLegendEntryVector getLegendEntryVector()
  {
    if (_legendEntryVector != null)
    {
      // The stored vector is emptied and refilled from the table, so its contents follow the
      // current row order and edits. When no vector is stored, the method returns null.
      _legendEntryVector.clear();

      Object[][] cells = getCells();
      TeLegendEntry le = null;

      for (int i = 0; i < cells.length; i++)
      {
        le = (TeLegendEntry) cells[i][STYLE_COLUMN];
        le.setLabel((String) cells[i][DESCRIPTION_COLUMN]);
        if (isNumberOfColumn(_groupingMode))
        {
          le.setFrom(((Double) cells[i][LIMINF_COLUMN]).toString());
          le.setTo(((Double) cells[i][LIMSUP_COLUMN]).toString());
        }
        else
        {
          // A value row has one value, so that value becomes both the from and the to of the
          // entry.
          le.setFrom((String) cells[i][VALUE_COLUMN]);
          le.setTo((String) cells[i][VALUE_COLUMN]);
        }
        _legendEntryVector.add(le);
      }

      return _legendEntryVector;

    }

    return null;
  }

  public void setCells(TeLegendEntryVector legendEntryVector, TeGroupingMode groupingMode)
  {
    this._legendEntryVector = legendEntryVector;
    this._groupingMode = groupingMode;
    setCells(toCells(legendEntryVector, groupingMode), toColumns(groupingMode));
  }

  public TeGroupingMode getPartition()
  {
    return _groupingMode;
  }

  @Override
  public Object[] getNewRow()
  {
    Object[] row = null;
    TeLegendEntry le = new TeLegendEntry();
    if (isNumberOfColumn(_groupingMode))
    {
      row = new Object[]
      {"0 ~ 0", le, new Double(0.0), new Double(0.0)};
    }
    else
    {
      row = new Object[]
      {"0 ~ 0", le, "0"};
    }

    return row;
  }

  public void setDegradeColor(Color[] color)
  {
    // The array must hold at least one colour per row; row i takes color[i] for its point, line
    // and polygon styles.
    for (int i = 0; i < getRowCount(); i++)
    {
      TeLegendEntry le = (TeLegendEntry) getValueAt(i, STYLE_COLUMN);
      // geometry representation codes: 4 = points, 2 = lines, 1 = polygons
      TdkPointStyle pointStyle = (TdkPointStyle) le.getStyle(4);
      pointStyle.setColor(color[i]);

      TdkLineStyle lineStyle = (TdkLineStyle) le.getStyle(2);
      lineStyle.setColor(color[i]);

      TdkPolygonStyle polStyle = (TdkPolygonStyle) le.getStyle(1);
      polStyle.setColor(color[i]);
    }
    this.fireTableDataChanged();
  }

  public void mixColor()
  {
    TeLegendEntry saved;
    int limit = getRowCount();
    // Tables with fewer than three rows are left unchanged.
    if (limit < 3)
      return;
    int step = 97;
    int src = 0;
    int dst = step % limit;
    // pseudo-random swaps of the style column between rows
    for (int j = 0; j < 2 * limit; j++)
    {
      // The loop runs 2 × rows swaps and moves only the legend entries, so labels and limits stay
      // in place while styles change rows. For example, with 5 rows dst starts at 97 % 5 = 2, and
      // the first swap exchanges rows 0 and 2. Then dst becomes (2 + 97·3) % 5 = 3, and the next
      // swap exchanges rows 0 and 3.
      saved = (TeLegendEntry) getValueAt(src, STYLE_COLUMN);
      setValueAt(getValueAt(dst, STYLE_COLUMN), src, STYLE_COLUMN);
      setValueAt(saved, dst, STYLE_COLUMN);
      src = j % limit;
      dst = (dst + step * (j ^ 3)) % limit;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public Class getColumnClass(int col)
  {
    // Columns outside the current layout report Object.
    Class clazz = Object.class;

    if (isNumberOfColumn(_groupingMode))
    {
      switch (col)
      {

        case DESCRIPTION_COLUMN:
          clazz = String.class;
          break;
        case STYLE_COLUMN:
          clazz = TeLegendEntry.class;
          break;
        case LIMINF_COLUMN:
          clazz = Double.class;
          break;
        case LIMSUP_COLUMN:
          clazz = Double.class;
          break;
      }
    }
    else
    {
      switch (col)
      {
        case DESCRIPTION_COLUMN:
          clazz = String.class;
          break;
        case STYLE_COLUMN:
          clazz = TeLegendEntry.class;
          break;
        case VALUE_COLUMN:
          clazz = String.class;
          break;
      }
    }

    return clazz;
  }

}

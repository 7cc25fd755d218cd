package tdkjavabinding.persistence;

import java.awt.Color;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import tdkjavabinding.Engine;
import tdkjavabinding.Vec;
import tdkjavabinding.engine.TdkTheme;
import tdkjavabinding.engine.TdkThemeGID;
import tdkjavabinding.engine.TeDBConnectionsPool;
import tdkjavabinding.engine.TeLegendEntry;

/**
 * The persistence service's thematic legends: entries made from the values of a theme's attribute
 * for a grouping mode (TeGroupingMode: 0 equal steps, 1 quantiles, 2 standard deviation, 3 unique
 * value) and a slice count, and given to the theme with its grouping.
 */
public interface Thematic {

    default boolean generateThematicLegend(TdkThemeGID themeGid, String table, String attribute, int groupingMode,
            int slices, String function, Vec entries) throws SQLException {
        entries.clear();
        List<String> values = new ArrayList<>();
        try (PreparedStatement s = TeDBConnectionsPool.database(themeGid.getDBKey()).sql().prepareStatement(
                "SELECT " + Layers.quote(attribute) + " FROM " + Layers.quote(table) + " WHERE " + Layers.quote(attribute) + " IS NOT NULL");
                ResultSet rows = s.executeQuery()) {
            while (rows.next()) {
                values.add(rows.getString(1));
            }
        }
        if (values.isEmpty() || (groupingMode != 3 && slices < 1)) {
            return false;
        }
        if (groupingMode == 3) {
            for (String value : new TreeSet<>(values)) {
                entries.add(entry(entries.size(), value, value, value));
            }
            return true;
        }
        double[] v = new double[values.size()];
        for (int i = 0; i < v.length; i++) {
            try {
                v[i] = Double.parseDouble(values.get(i).trim());
            } catch (NumberFormatException e) {
                return false;
            }
        }
        java.util.Arrays.sort(v);
        double[] bounds = new double[slices + 1];
        double min = v[0];
        double max = v[v.length - 1];
        if (groupingMode == 0) {
            for (int i = 0; i <= slices; i++) {
                bounds[i] = min + (max - min) * i / slices;
            }
        } else if (groupingMode == 1) {
            for (int i = 0; i <= slices; i++) {
                bounds[i] = v[Math.min(v.length - 1, (int) Math.round((double) i * v.length / slices))];
            }
            bounds[slices] = max;
        } else if (groupingMode == 2) {
            double mean = 0;
            for (double x : v) {
                mean += x;
            }
            mean /= v.length;
            double sd = 0;
            for (double x : v) {
                sd += (x - mean) * (x - mean);
            }
            sd = Math.sqrt(sd / v.length);
            for (int i = 0; i <= slices; i++) {
                bounds[i] = Math.max(min, Math.min(max, mean + (i - slices / 2.0) * sd));
            }
            bounds[0] = min;
            bounds[slices] = max;
        } else {
            return false;
        }
        for (int i = 0; i < slices; i++) {
            String from = format(bounds[i]);
            String to = format(bounds[i + 1]);
            entries.add(entry(i, from, to, from + " ~ " + to));
        }
        return true;
    }

    /** The theme takes copies of the entries as its legends, with the grouping that made them. */
    default void applyThematic(TdkThemeGID themeGid, String table, String attribute, int groupingMode,
            String function, Vec entries) {
        TdkTheme theme = ((Themes) this).getTheme(themeGid);
        if (theme == null) {
            throw Engine.fail("TdkInvalidParamValueException", "no theme " + themeGid.getId());
        }
        Vec legends = theme.getLegends();
        legends.clear();
        for (Object entry : entries) {
            legends.add(((TeLegendEntry) entry).copy());
        }
        theme.put("groupingMode", groupingMode);
        theme.put("thematicAttributeTableName", table);
        theme.put("thematicAttributeFieldName", attribute);
    }

    private static TeLegendEntry entry(int group, String from, String to, String label) {
        TeLegendEntry entry = new TeLegendEntry();
        entry.put("group", group);
        entry.put("from", from);
        entry.put("to", to);
        entry.put("label", label);
        entry.setColor(Color.getHSBColor(group * 0.13f, 0.7f, 0.9f));
        return entry;
    }

    private static String format(double value) {
        return value == Math.rint(value) && Math.abs(value) < 1e15 ? String.valueOf((long) value) : String.valueOf(value);
    }
}

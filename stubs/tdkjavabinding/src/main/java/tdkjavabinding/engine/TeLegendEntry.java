package tdkjavabinding.engine;

import java.awt.Color;
import java.util.Map;
import java.util.TreeMap;

import tdkjavabinding.Props;

/**
 * Stand-in for the native engine's legend entry: id, group, from/to values, label and one style
 * per geometry code (4 points, 2 lines, 1 polygons, 128 texts). An entry has a style for each code:
 * one not given yet is a basic style of the entry's colour.
 */
public class TeLegendEntry extends Props {
    private final Map<Integer, TdkStyle> _styles = new TreeMap<>();

    public TeLegendEntry() {
        put("id", 0);
        put("group", -1);
        put("from", "");
        put("to", "");
        put("label", "");
        put("color", Color.BLUE);
    }

    public TeLegendEntry createNewLegendEntry() {
        return new TeLegendEntry();
    }

    public TeLegendEntry copy() {
        TeLegendEntry copy = new TeLegendEntry();
        copy.values().putAll(values());
        for (Map.Entry<Integer, TdkStyle> e : _styles.entrySet()) {
            copy._styles.put(e.getKey(), e.getValue().copy());
        }
        return copy;
    }

    /** Gives the colour to the entry and to each of its styles. */
    public void setColor(Color color) {
        put("color", color);
        for (TdkStyle style : _styles.values()) {
            style.setColor(color);
        }
    }

    public Color getColor(int geomRep) {
        return (Color) getStyle(geomRep).get("color");
    }

    public void setStyle(TdkStyle style, int geomRep) {
        _styles.put(geomRep, style);
    }

    public TdkStyle getStyle(int geomRep) {
        TdkStyle style = _styles.get(geomRep);
        if (style == null) {
            style = geomRep == 4 ? new TdkPointStyleBasic() : geomRep == 2 ? new TdkLineStyleBasic()
                    : geomRep == 1 ? new TdkPolygonStyleBasic() : new TdkTextStyleBasic();
            style.setColor((Color) get("color"));
            _styles.put(geomRep, style);
        }
        return style;
    }

    /** The styles given so far, by geometry code (for saving the entry). */
    public Map<Integer, TdkStyle> styles() {
        return _styles;
    }
}

package tdkjavabinding.engine;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import tdkjavabinding.Props;

/**
 * Stand-in for the native engine's legend entry: id, group, from/to values, label and one style
 * per geometry code (4 points, 2 lines, 1 polygons, 128 texts). An entry has a style for each code:
 * one not given yet is a basic style of the entry's colour.
 */
public class TeLegendEntry extends Props {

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
        return (TeLegendEntry) Encoded.decode(Encoded.encode(this));
    }

    /** Gives the colour to the entry and to each of its styles. */
    public void setColor(Color color) {
        put("color", color);
        for (TdkStyle style : styles()) {
            style.setColor(color);
        }
    }

    public Color getColor(int geomRep) {
        return (Color) getStyle(geomRep).get("color");
    }

    public void setStyle(TdkStyle style, int geomRep) {
        put("style" + geomRep, style);
    }

    public TdkStyle getStyle(int geomRep) {
        TdkStyle style = (TdkStyle) get("style" + geomRep);
        if (style == null) {
            style = geomRep == 4 ? new TdkPointStyleBasic() : geomRep == 2 ? new TdkLineStyleBasic()
                    : geomRep == 1 ? new TdkPolygonStyleBasic() : new TdkTextStyleBasic();
            style.setColor((Color) get("color"));
            setStyle(style, geomRep);
        }
        return style;
    }

    /** The styles given so far. */
    public List<TdkStyle> styles() {
        List<TdkStyle> styles = new ArrayList<>();
        for (Object value : values().values()) {
            if (value instanceof TdkStyle) {
                styles.add((TdkStyle) value);
            }
        }
        return styles;
    }

    /** Saved with a database as its bytes. */
    protected Object writeReplace() {
        return new Encoded(this);
    }
}

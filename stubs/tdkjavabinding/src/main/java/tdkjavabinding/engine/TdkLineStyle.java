package tdkjavabinding.engine;

import java.awt.Color;

/** Stand-in for the native engine's line style (type 2): colour, transparency, width, offset, vertex style. */
public class TdkLineStyle extends TdkStyle {

    public TdkLineStyle() {
        this(0);
    }

    protected TdkLineStyle(int subtype) {
        super(2, subtype);
        put("width", 1);
        put("fixedWidth", false);
        put("offset", 0.0);
    }

    public Color color() {
        return (Color) get("color");
    }

    public void transparency(int value) {
        put("transparency", value);
    }

    public int transparency() {
        return (Integer) get("transparency");
    }

    public void width(int value) {
        put("width", value);
    }

    public int width() {
        return (Integer) get("width");
    }

    public void fixedWidth(boolean value) {
        put("fixedWidth", value);
    }

    public boolean fixedWidth() {
        return (Boolean) get("fixedWidth");
    }

    public void offset(double value) {
        put("offset", value);
    }

    public double offset() {
        return (Double) get("offset");
    }
}

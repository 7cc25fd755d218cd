package tdkjavabinding.engine;

import java.awt.Color;

/**
 * Stand-in for the native engine's text style (type 128): font, colours, alignment, offsets; the
 * shadow and hallow members of its shadowed, block and hallow kinds are kept here too.
 */
public class TdkTextStyle extends TdkStyle {

    public TdkTextStyle() {
        this(0);
    }

    protected TdkTextStyle(int subtype) {
        super(128, subtype);
        put("foreColor", Color.BLACK);
        put("backColor", Color.WHITE);
        put("backTransparency", 0);
        put("fontName", "Dialog");
        put("fontSize", 10.0);
        put("fontStyle", 0);
        put("underLine", false);
        put("upperCase", false);
        put("horzAlignment", 0);
        put("vertAlignment", 0);
        put("offsetX", 0.0);
        put("offsetY", 0.0);
        put("fixedSize", false);
        put("usingBkg", false);
        put("usingBorder", false);
        put("shadowColor", Color.GRAY);
        put("shadowDepth", 2L);
        put("hallowColor", Color.WHITE);
        put("hallowValue", 1L);
    }

    public void shadowColor(Color color) {
        put("shadowColor", color);
    }

    public Color shadowColor() {
        return (Color) get("shadowColor");
    }

    public void shadowDepth(long depth) {
        put("shadowDepth", depth);
    }

    public long shadowDepth() {
        return (Long) get("shadowDepth");
    }

    public void hallowColor(Color color) {
        put("hallowColor", color);
    }

    public Color hallowColor() {
        return (Color) get("hallowColor");
    }

    public void hallowValue(long value) {
        put("hallowValue", value);
    }

    public long hallowValue() {
        return (Long) get("hallowValue");
    }
}

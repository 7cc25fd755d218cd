package tdkjavabinding.engine;

/** Stand-in for the native engine's point style (type 4): colour, size, fixed size and offsets. */
public class TdkPointStyle extends TdkStyle {

    public TdkPointStyle() {
        this(0);
    }

    protected TdkPointStyle(int subtype) {
        super(4, subtype);
        put("size", 8);
        put("fixedSize", false);
        put("offsetX", 0.0);
        put("offsetY", 0.0);
    }
}

package tdkjavabinding.engine;

/** Stand-in for the native engine's polygon style (type 1): colour, transparency and contour line style. */
public class TdkPolygonStyle extends TdkStyle {

    public TdkPolygonStyle() {
        this(0);
    }

    protected TdkPolygonStyle(int subtype) {
        super(1, subtype);
    }
}

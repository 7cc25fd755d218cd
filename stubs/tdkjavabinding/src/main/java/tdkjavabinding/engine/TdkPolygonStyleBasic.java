package tdkjavabinding.engine;

/** Stand-in for the native engine's basic fill (subtype 1): a TePolyBasicType pattern. */
public class TdkPolygonStyleBasic extends TdkPolygonStyle {

    public TdkPolygonStyleBasic() {
        super(1);
        put("basicType", 0);
    }
}

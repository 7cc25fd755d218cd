package tdkjavabinding.engine;

/** Stand-in for the native engine's basic fill (subtype 1): a TePolyBasicType pattern, solid at first. */
public class TdkPolygonStyleBasic extends TdkPolygonStyle {

    public TdkPolygonStyleBasic() {
        super(1);
        put("basicType", 1);
    }
}

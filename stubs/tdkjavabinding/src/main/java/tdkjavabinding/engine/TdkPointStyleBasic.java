package tdkjavabinding.engine;

/** Stand-in for the native engine's basic point style (subtype 1): a TePtBasicType shape. */
public class TdkPointStyleBasic extends TdkPointStyle {

    public TdkPointStyleBasic() {
        super(1);
        put("basicType", 4);
    }
}

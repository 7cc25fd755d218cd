package tdkjavabinding.engine;

/** Stand-in for the native engine's basic line style (subtype 1): a TeLnBasicType dash. */
public class TdkLineStyleBasic extends TdkLineStyle {

    public TdkLineStyleBasic() {
        super(1);
        put("basicType", 0);
    }

    public void basicType(int value) {
        put("basicType", value);
    }

    public int basicType() {
        return (Integer) get("basicType");
    }
}

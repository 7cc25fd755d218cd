package tdkjavabinding.engine;

import tdkjavabinding.Vec;

/** Stand-in for the native engine's custom-dashes line style (subtype 4): the dash lengths. */
public class TdkLineStyleCustomDashes extends TdkLineStyle {

    public TdkLineStyleCustomDashes() {
        super(4);
        put("dashArray", new Vec("DoubleVector"));
    }

    public void dashArray(Vec dashes) {
        Vec copy = new Vec("DoubleVector");
        copy.addAll(dashes);
        put("dashArray", copy);
    }

    public Vec dashArray() {
        return (Vec) get("dashArray");
    }
}

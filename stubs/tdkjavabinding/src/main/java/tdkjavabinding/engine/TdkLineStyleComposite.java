package tdkjavabinding.engine;

import tdkjavabinding.Vec;

/** Stand-in for the native engine's composite line style (subtype 2): line styles drawn as layers. */
public class TdkLineStyleComposite extends TdkLineStyle {

    public TdkLineStyleComposite() {
        super(2);
        put("styles", new Vec("TdkLineStyleVector"));
    }

    public void addLineStyle(TdkLineStyle style) {
        ((Vec) get("styles")).add(style);
    }
}

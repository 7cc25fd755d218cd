package tdkjavabinding.engine;

import tdkjavabinding.Vec;

/** Stand-in for the native engine's composite point style (subtype 5): point styles drawn as layers. */
public class TdkPointStyleComposite extends TdkPointStyle {

    public TdkPointStyleComposite() {
        super(5);
        put("styles", new Vec("TdkPointStyleVector"));
    }

    public void addPointStyle(TdkPointStyle style) {
        ((Vec) get("styles")).add(style);
    }
}

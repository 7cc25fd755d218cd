package tdkjavabinding.engine;

import tdkjavabinding.Vec;

/** Stand-in for the native engine's composite text style (subtype 10): text styles drawn as layers. */
public class TdkTextStyleComposite extends TdkTextStyle {

    public TdkTextStyleComposite() {
        super(10);
        put("styles", new Vec("TdkTextStyleVector"));
    }

    public void addTextStyle(TdkTextStyle style) {
        ((Vec) get("styles")).add(style);
    }
}

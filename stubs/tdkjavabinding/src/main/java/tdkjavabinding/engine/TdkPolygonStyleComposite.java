package tdkjavabinding.engine;

import tdkjavabinding.Vec;

/** Stand-in for the native engine's composite polygon style (subtype 2): polygon styles drawn as layers. */
public class TdkPolygonStyleComposite extends TdkPolygonStyle {

    public TdkPolygonStyleComposite() {
        super(2);
        put("styles", new Vec("TdkPolygonStyleVector"));
    }

    public void addPolygonStyle(TdkPolygonStyle style) {
        ((Vec) get("styles")).add(style);
    }
}

package tdkjavabinding.engine;

import tdkjavabinding.Props;
import tdkjavabinding.Vec;

/** Stand-in for the native engine's style library: an id, a name and its styles. */
public class TdkStyleLibrary extends Props {

    public TdkStyleLibrary() {
        put("id", 0);
        put("name", "");
        put("styles", new Vec("TdkStyleVector"));
    }

    public void addStyle(TdkStyle style) {
        getStyles().add(style);
    }

    public Vec getStyles() {
        return (Vec) get("styles");
    }
}

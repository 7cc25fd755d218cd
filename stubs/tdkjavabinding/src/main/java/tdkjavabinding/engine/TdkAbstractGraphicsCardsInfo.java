package tdkjavabinding.engine;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;

import tdkjavabinding.Vec;

/**
 * Stand-in for the native engine's graphics cards information: the names of this machine's screen
 * devices (none when headless).
 */
public class TdkAbstractGraphicsCardsInfo {
    public TdkAbstractGraphicsCardsInfo __deref__() {
        return this;
    }

    public Vec getCurrentGraphicsCardsNames() {
        Vec names = new Vec("StringVector");
        if (!GraphicsEnvironment.isHeadless()) {
            for (GraphicsDevice device : GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()) {
                names.add(device.getIDstring());
            }
        }
        return names;
    }
}

package tdkjavabinding.engine;

/**
 * Stand-in for the native engine's graphics cards information factory.
 */
public class TdkGraphicsCardsInfoFactory {
    public TdkAbstractGraphicsCardsInfo build() {
        return new TdkAbstractGraphicsCardsInfo();
    }
}

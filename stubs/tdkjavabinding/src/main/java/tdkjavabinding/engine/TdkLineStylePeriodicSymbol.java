package tdkjavabinding.engine;

/** Stand-in for the native engine's periodic-symbol line style (subtype 3): a point style every so often. */
public class TdkLineStylePeriodicSymbol extends TdkLineStyle {

    public TdkLineStylePeriodicSymbol() {
        super(3);
        put("spacing", 10);
    }

    public void spacing(int value) {
        put("spacing", value);
    }

    public int spacing() {
        return (Integer) get("spacing");
    }

    public void symbol(TdkPointStyle symbol) {
        put("symbol", symbol);
    }

    public TdkPointStyle symbol() {
        return (TdkPointStyle) get("symbol");
    }
}

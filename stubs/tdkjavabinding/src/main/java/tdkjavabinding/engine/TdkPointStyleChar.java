package tdkjavabinding.engine;

/** Stand-in for the native engine's character point style (subtype 4): a font and a character code. */
public class TdkPointStyleChar extends TdkPointStyle {

    public TdkPointStyleChar() {
        super(4);
        put("font", "Dialog");
        put("charCode", (int) 'A');
    }
}

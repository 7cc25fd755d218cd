package tdkjavabinding.engine;

/** Stand-in for the native engine's text style of subtype 2 (bitmap). */
public class TdkTextStyleBitmap extends TdkTextStyle {

    public TdkTextStyleBitmap() {
        super(2);
    }
}

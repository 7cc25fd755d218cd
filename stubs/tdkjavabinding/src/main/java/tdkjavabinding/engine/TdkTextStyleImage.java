package tdkjavabinding.engine;

/** Stand-in for the native engine's text style of subtype 3 (image). */
public class TdkTextStyleImage extends TdkTextStyle {

    public TdkTextStyleImage() {
        super(3);
    }
}

package tdkjavabinding.engine;

/** Stand-in for the native engine's text style of subtype 8 (reflected). */
public class TdkTextStyleReflected extends TdkTextStyle {

    public TdkTextStyleReflected() {
        super(8);
    }
}

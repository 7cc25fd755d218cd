package tdkjavabinding.engine;

/** Stand-in for the native engine's text style of subtype 4 (shadowed). */
public class TdkTextStyleShadowed extends TdkTextStyle {

    public TdkTextStyleShadowed() {
        super(4);
    }
}

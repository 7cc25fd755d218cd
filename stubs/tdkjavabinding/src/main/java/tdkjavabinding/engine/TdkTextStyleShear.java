package tdkjavabinding.engine;

/** Stand-in for the native engine's text style of subtype 6 (shear). */
public class TdkTextStyleShear extends TdkTextStyle {

    public TdkTextStyleShear() {
        super(6);
    }
}

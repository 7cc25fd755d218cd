package tdkjavabinding.engine;

/** Stand-in for the native engine's text style of subtype 7 (hallow). */
public class TdkTextStyleHallow extends TdkTextStyle {

    public TdkTextStyleHallow() {
        super(7);
    }
}

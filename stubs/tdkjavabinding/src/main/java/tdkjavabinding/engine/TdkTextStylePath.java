package tdkjavabinding.engine;

/** Stand-in for the native engine's text style of subtype 9 (path). */
public class TdkTextStylePath extends TdkTextStyle {

    public TdkTextStylePath() {
        super(9);
    }
}

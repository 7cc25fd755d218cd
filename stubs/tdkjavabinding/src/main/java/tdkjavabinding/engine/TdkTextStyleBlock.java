package tdkjavabinding.engine;

/** Stand-in for the native engine's text style of subtype 5 (block). */
public class TdkTextStyleBlock extends TdkTextStyle {

    public TdkTextStyleBlock() {
        super(5);
    }
}

package tdkjavabinding.engine;

/** Stand-in for the native engine's text style of subtype 1 (basic). */
public class TdkTextStyleBasic extends TdkTextStyle {

    public TdkTextStyleBasic() {
        super(1);
    }
}

package tdkjavabinding.engine;

/** Stand-in for the native engine's projection factory: a projection of the given parameters. */
public class TeProjectionFactory {
    public static TeProjection make(TeProjectionParams params) {
        return params == null ? null : new TeProjection(params);
    }
}

package tdkjavabinding.engine;

/**
 * Stand-in for the native engine's style factory: {@code TdkStyleFactory.makeStyle(bytes, int)}
 * makes the style that {@code TdkStyle.toByteArray} gave. The bytes carry the style's kind, so the
 * int (the serializer hands the style's type there) is not needed; bytes that are no style's give
 * null.
 */
public class TdkStyleFactory {

    public static TdkStyle nativeMakeStyle(byte[] bytes, int version) {
        return bytes == null ? null : TdkStyle.fromBytes(bytes);
    }
}

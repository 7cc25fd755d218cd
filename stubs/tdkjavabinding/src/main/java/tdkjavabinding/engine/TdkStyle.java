package tdkjavabinding.engine;

import java.awt.Color;

import tdkjavabinding.Handles;
import tdkjavabinding.Props;
import tdkjavabinding.Vec;

/**
 * Stand-in for the native engine's TdkStyle, the base of the point (type 4), line (2), polygon (1)
 * and text (128) styles, each kind with its subtype code (stylesConstants). A style keeps its
 * properties as stored values; composites keep their layers in a vector. Its bytes
 * ({@code TdkStyle.toByteArray}, {@code TdkStyleFactory.makeStyle}, style libraries) are the
 * stand-in's own plain encoding of its kind and properties.
 */
public class TdkStyle extends Props {

    protected TdkStyle(int type, int subtype) {
        put("type", type);
        put("subtype", subtype);
        put("id", 0);
        put("name", "");
        put("color", Color.BLACK);
        put("transparency", 0);
    }

    /** A deep copy: same kind, same properties, copies of the layers and sub-styles. */
    public TdkStyle copy() {
        return fromBytes(toBytes());
    }

    /** Sets the colour; a composite gives it to each of its layers. */
    public void setColor(Color color) {
        put("color", color);
        Object layers = get("styles");
        if (layers instanceof Vec) {
            for (Object layer : (Vec) layers) {
                ((TdkStyle) layer).setColor(color);
            }
        }
    }

    /** A stored property; a composite's colour is its first layer's. */
    @Override
    public Object get(String property) {
        Object layers = super.get("styles");
        if (property.equals("color") && layers instanceof Vec && !((Vec) layers).isEmpty()) {
            return ((TdkStyle) ((Vec) layers).get(0)).get("color");
        }
        return super.get(property);
    }

    public int getBlobSize() {
        return toBytes().length;
    }

    /** {@code TdkStyle.nativeByteArray(selfptr)}: the bytes of the style of that handle. */
    public static byte[] nativeByteArray(Object proxy, long self) {
        return ((TdkStyle) Handles.get(self)).toBytes();
    }

    public byte[] toBytes() {
        return Encoded.encode(this);
    }

    /** The style of these bytes, or null when they are not a style's. */
    public static TdkStyle fromBytes(byte[] bytes) {
        Object style = Encoded.decode(bytes);
        return style instanceof TdkStyle ? (TdkStyle) style : null;
    }

    /** Saved with a database as its bytes. */
    protected Object writeReplace() {
        return new Encoded(this);
    }
}

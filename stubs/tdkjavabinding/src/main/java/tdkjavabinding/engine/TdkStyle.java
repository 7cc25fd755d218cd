package tdkjavabinding.engine;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;

import tdkjavabinding.Engine;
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

    public int getBlobSize() {
        return toBytes().length;
    }

    /** {@code TdkStyle.nativeByteArray(selfptr)}: the bytes of the style of that handle. */
    public static byte[] nativeByteArray(Object proxy, long self) {
        return ((TdkStyle) Handles.get(self)).toBytes();
    }

    public byte[] toBytes() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            write(new DataOutputStream(bytes), this);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** The style of these bytes, or null when they are not a style's. */
    public static TdkStyle fromBytes(byte[] bytes) {
        try {
            Object style = read(new DataInputStream(new ByteArrayInputStream(bytes)));
            return style instanceof TdkStyle ? (TdkStyle) style : null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static void write(DataOutputStream out, Object v) throws IOException {
        if (v == null) {
            out.writeByte('N');
        } else if (v instanceof Integer) {
            out.writeByte('I');
            out.writeInt((Integer) v);
        } else if (v instanceof Long) {
            out.writeByte('J');
            out.writeLong((Long) v);
        } else if (v instanceof Double) {
            out.writeByte('D');
            out.writeDouble((Double) v);
        } else if (v instanceof Boolean) {
            out.writeByte('Z');
            out.writeBoolean((Boolean) v);
        } else if (v instanceof String) {
            out.writeByte('S');
            out.writeUTF((String) v);
        } else if (v instanceof Color) {
            out.writeByte('C');
            out.writeInt(((Color) v).getRGB());
        } else if (v instanceof byte[]) {
            out.writeByte('B');
            out.writeInt(((byte[]) v).length);
            out.write((byte[]) v);
        } else if (v instanceof BufferedImage) {
            BufferedImage image = (BufferedImage) v;
            out.writeByte('G');
            out.writeInt(image.getWidth());
            out.writeInt(image.getHeight());
            for (int rgb : image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth())) {
                out.writeInt(rgb);
            }
        } else if (v instanceof Vec) {
            out.writeByte('V');
            out.writeUTF(((Vec) v).kind());
            out.writeInt(((Vec) v).size());
            for (Object element : (Vec) v) {
                write(out, element);
            }
        } else if (v instanceof TdkStyle) {
            Map<String, Object> values = ((TdkStyle) v).values();
            out.writeByte('T');
            out.writeUTF(((TdkStyle) v).kind());
            out.writeInt(values.size());
            for (Map.Entry<String, Object> e : values.entrySet()) {
                out.writeUTF(e.getKey());
                write(out, e.getValue());
            }
        } else {
            throw new IOException("tdkjavabinding: a style cannot hold a " + v.getClass().getName());
        }
    }

    private static Object read(DataInputStream in) throws IOException {
        int tag = in.readByte();
        switch (tag) {
        case 'N':
            return null;
        case 'I':
            return in.readInt();
        case 'J':
            return in.readLong();
        case 'D':
            return in.readDouble();
        case 'Z':
            return in.readBoolean();
        case 'S':
            return in.readUTF();
        case 'C':
            return new Color(in.readInt(), true);
        case 'B':
            byte[] b = new byte[in.readInt()];
            in.readFully(b);
            return b;
        case 'G':
            BufferedImage image = new BufferedImage(in.readInt(), in.readInt(), BufferedImage.TYPE_INT_ARGB);
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    image.setRGB(x, y, in.readInt());
                }
            }
            return image;
        case 'V':
            Vec vec = new Vec(in.readUTF());
            for (int n = in.readInt(); n > 0; n--) {
                vec.add(read(in));
            }
            return vec;
        case 'T':
            Class<?> kind = Engine.kind(in.readUTF());
            if (kind == null || !TdkStyle.class.isAssignableFrom(kind)) {
                throw new IOException("tdkjavabinding: not a style kind");
            }
            TdkStyle style;
            try {
                style = (TdkStyle) kind.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IOException(e);
            }
            for (int n = in.readInt(); n > 0; n--) {
                String key = in.readUTF();
                style.put(key, read(in));
            }
            return style;
        default:
            throw new IOException("tdkjavabinding: bad style bytes");
        }
    }
}

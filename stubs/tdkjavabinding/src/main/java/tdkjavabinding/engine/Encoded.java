package tdkjavabinding.engine;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.Map;

import tdkjavabinding.Engine;
import tdkjavabinding.Props;
import tdkjavabinding.Vec;

/**
 * The stand-in's plain encoding of its styles and legend entries: the object's kind and its stored
 * properties (numbers, strings, colours, bytes, images, vectors and nested objects). It gives a
 * style's bytes ({@code TdkStyle.toByteArray}, style libraries), and an object saved with a
 * database is saved as these bytes.
 */
final class Encoded implements Serializable {
    private static final long serialVersionUID = 1L;
    private final byte[] _bytes;

    Encoded(Props object) {
        _bytes = encode(object);
    }

    static byte[] encode(Props object) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            write(new DataOutputStream(bytes), object);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** The object of these bytes, or null when they are no object's. */
    static Object decode(byte[] bytes) {
        try {
            return read(new DataInputStream(new ByteArrayInputStream(bytes)));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Saved with a database: comes back as the object of the bytes. */
    private Object readResolve() {
        return decode(_bytes);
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
        } else if (v instanceof Props && Engine.kind(((Props) v).kind()) == v.getClass()) {
            Map<String, Object> values = ((Props) v).values();
            out.writeByte('T');
            out.writeUTF(((Props) v).kind());
            out.writeInt(values.size());
            for (Map.Entry<String, Object> e : values.entrySet()) {
                out.writeUTF(e.getKey());
                write(out, e.getValue());
            }
        } else {
            throw new IOException("tdkjavabinding: cannot encode a " + v.getClass().getName());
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
            if (kind == null || !Props.class.isAssignableFrom(kind)) {
                throw new IOException("tdkjavabinding: not an engine object kind");
            }
            Props style;
            try {
                style = (Props) kind.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IOException(e);
            }
            for (int n = in.readInt(); n > 0; n--) {
                String key = in.readUTF();
                style.put(key, read(in));
            }
            return style;
        default:
            throw new IOException("tdkjavabinding: bad bytes");
        }
    }
}

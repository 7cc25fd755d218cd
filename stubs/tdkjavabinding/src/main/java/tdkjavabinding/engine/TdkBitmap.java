package tdkjavabinding.engine;

import tdkjavabinding.Props;

/**
 * The bits of the stand-in's bitmap styles, kept in the style's own properties (width, height and
 * "bits", one byte a bit, row by row) so a copy or the style's bytes carry them.
 */
final class TdkBitmap {
    private final Props _style;

    TdkBitmap(Props style) {
        _style = style;
    }

    void setDimensions(int width, int height) {
        _style.put("width", width);
        _style.put("height", height);
        _style.put("bits", new byte[Math.max(0, width * height)]);
    }

    boolean getBit(int x, int y) {
        int i = index(x, y);
        return i >= 0 && ((byte[]) _style.get("bits"))[i] != 0;
    }

    boolean setBit(int x, int y, boolean bit) {
        int i = index(x, y);
        if (i < 0) {
            return false;
        }
        ((byte[]) _style.get("bits"))[i] = (byte) (bit ? 1 : 0);
        return true;
    }

    private int index(int x, int y) {
        int width = (Integer) _style.get("width");
        int height = (Integer) _style.get("height");
        return x < 0 || y < 0 || x >= width || y >= height ? -1 : y * width + x;
    }
}

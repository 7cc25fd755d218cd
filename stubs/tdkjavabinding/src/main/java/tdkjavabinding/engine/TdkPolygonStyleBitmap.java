package tdkjavabinding.engine;

import java.awt.Color;

/** Stand-in for the native engine's bitmap fill (subtype 4): a grid of bits over a background colour. */
public class TdkPolygonStyleBitmap extends TdkPolygonStyle {
    private final TdkBitmap _bits = new TdkBitmap(this);

    public TdkPolygonStyleBitmap() {
        super(4);
        put("backgroundColor", Color.WHITE);
        _bits.setDimensions(16, 16);
    }

    public void setDimensions(int width, int height) {
        _bits.setDimensions(width, height);
    }

    public boolean getBit(int x, int y) {
        return _bits.getBit(x, y);
    }

    public boolean getBit(int x, int y, long ok) {
        return _bits.getBit(x, y);
    }

    public boolean setBit(int x, int y, boolean bit) {
        return _bits.setBit(x, y, bit);
    }
}

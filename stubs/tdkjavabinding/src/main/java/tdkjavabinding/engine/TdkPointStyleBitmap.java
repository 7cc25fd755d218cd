package tdkjavabinding.engine;

/** Stand-in for the native engine's bitmap point style (subtype 2): a grid of bits. */
public class TdkPointStyleBitmap extends TdkPointStyle {
    private final TdkBitmap _bits = new TdkBitmap(this);

    public TdkPointStyleBitmap() {
        super(2);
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

package tdkjavabinding.engine;

import java.awt.Color;
import java.awt.image.BufferedImage;

/** Stand-in for the native engine's image point style (subtype 3): an image with a transparent colour. */
public class TdkPointStyleImage extends TdkPointStyle {

    public TdkPointStyleImage() {
        super(3);
        put("colorTransp", Color.WHITE);
    }

    public void setImage(BufferedImage image) {
        TdkPolygonStyleImage.keep(this, image);
    }

    public int getWidth() {
        return TdkPolygonStyleImage.size(this, true);
    }

    public int getHeight() {
        return TdkPolygonStyleImage.size(this, false);
    }

    public void colorTransp(Color color) {
        put("colorTransp", color);
    }

    public Color colorTransp() {
        return (Color) get("colorTransp");
    }
}

package tdkjavabinding.engine;

import java.awt.image.BufferedImage;

import tdkjavabinding.Props;

/** Stand-in for the native engine's image fill (subtype 3): a copy of the image given. */
public class TdkPolygonStyleImage extends TdkPolygonStyle {

    public TdkPolygonStyleImage() {
        super(3);
    }

    public void setImage(BufferedImage image) {
        keep(this, image);
    }

    public int getWidth() {
        return size(this, true);
    }

    public int getHeight() {
        return size(this, false);
    }

    static void keep(Props style, BufferedImage image) {
        BufferedImage copy = null;
        if (image != null) {
            copy = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
            copy.getGraphics().drawImage(image, 0, 0, null);
        }
        style.put("image", copy);
    }

    static int size(Props style, boolean width) {
        BufferedImage image = (BufferedImage) style.get("image");
        return image == null ? 0 : width ? image.getWidth() : image.getHeight();
    }
}

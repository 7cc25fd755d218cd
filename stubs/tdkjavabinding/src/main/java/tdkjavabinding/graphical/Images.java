package tdkjavabinding.graphical;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import com.vividsolutions.jts.geom.Envelope;

import tdkjavabinding.Engine;
import tdkjavabinding.engine.TdkLayer;
import tdkjavabinding.engine.TdkStyle;
import tdkjavabinding.engine.TdkTheme;
import tdkjavabinding.engine.TdkThemeGID;
import tdkjavabinding.engine.TeLegendEntry;
import tdkjavabinding.engine.TeProjection;
import tdkjavabinding.processing.Picks;

/**
 * The graphical service's images, for the stand-in renderer: a sample of a theme, a legend entry
 * or a style is the image filled with the style's colour (a theme's is its default legend's, for
 * the geometry its layer holds), and an image of themes is the image filled with white, or left as
 * it is when transparent.
 */
public interface Images {

    default void getSampleImage(TdkThemeGID themeGID, int themeCanvasType, BufferedImage image) {
        TdkTheme theme = Picks.theme(themeGID);
        TdkLayer layer = theme.layer();
        int representation = layer == null ? 0 : layer.getGeometryRepresentation();
        // the polygons' style (1), else the lines' (2), else the points' (4)
        int geometry = (representation & 1) != 0 ? 1 : (representation & 2) != 0 ? 2 : 4;
        fill(image, theme.getDefaultLegend().getColor(geometry));
    }

    default void getSampleImage(TeLegendEntry legendEntry, int themeCanvasType, BufferedImage image) {
        fill(image, legendEntry.getColor(themeCanvasType));
    }

    default void getSampleImage(TdkStyle style, BufferedImage image) {
        fill(image, (Color) style.get("color"));
    }

    default void getThemesImage(BufferedImage image, Object themes, Envelope box,
            TeProjection projection, boolean transparency) {
        if (!transparency) {
            fill(image, Color.WHITE);
        }
    }

    private static void fill(BufferedImage image, Color colour) {
        if (image == null) {
            throw Engine.fail("TdkNullPointerException", "image");
        }
        Graphics2D g = image.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
    }
}

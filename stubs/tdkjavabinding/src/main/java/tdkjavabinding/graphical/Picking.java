package tdkjavabinding.graphical;

import java.util.List;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.MultiPolygon;
import com.vividsolutions.jts.geom.Polygon;

import tdkjavabinding.engine.TdkGeographicObject;
import tdkjavabinding.engine.TdkLayer;
import tdkjavabinding.engine.TdkSetup;
import tdkjavabinding.engine.TdkTheme;
import tdkjavabinding.engine.TdkThemeGID;
import tdkjavabinding.engine.TdkThemeGeographicObjectGIDSet;
import tdkjavabinding.engine.TdkView;
import tdkjavabinding.engine.TdkViewGID;
import tdkjavabinding.engine.TdkViewGeographicObjectGIDSet;
import tdkjavabinding.processing.Picks;

/**
 * The graphical service's picking, tool tips, identifications and legends of selected objects,
 * for the stand-in, worked out on the objects' geometries ({@link Picks}). Only visible themes are
 * picked; the theme first in the view is on top, and in a theme the object drawn last. A tool tip
 * or an identification is the value of the theme's tip field, else (for an identification) the
 * object's id.
 */
public interface Picking {

    default void pickObjectOnTop(TdkViewGID viewGID, MultiPolygon area, double tolerance,
            TdkViewGeographicObjectGIDSet resultSet) {
        TdkView view = Picks.view(viewGID);
        for (TdkTheme theme : view.themes()) {
            TdkGeographicObject top = top(view, theme, area);
            if (top != null) {
                resultSet.add(theme.getId(), Picks.gid(theme, top));
                return;
            }
        }
    }

    default void pickObjectOnTop(TdkThemeGID themeGID, MultiPolygon area, double tolerance,
            TdkThemeGeographicObjectGIDSet resultSet) {
        TdkTheme theme = Picks.theme(themeGID);
        TdkGeographicObject top = top(Picks.viewOf(theme), theme, area);
        if (top != null) {
            resultSet.add(Picks.gid(theme, top));
        }
    }

    default void pickObjectsInCache(TdkViewGID viewGID, MultiPolygon area, double tolerance,
            TdkViewGeographicObjectGIDSet resultSet) {
        TdkView view = Picks.view(viewGID);
        for (TdkTheme theme : view.themes()) {
            if (theme.isVisible()) {
                for (TdkGeographicObject object : Picks.under(view, theme, area)) {
                    resultSet.add(theme.getId(), Picks.gid(theme, object));
                }
            }
        }
    }

    default void pickObjectsInCache(TdkThemeGID themeGID, MultiPolygon area, double tolerance,
            TdkThemeGeographicObjectGIDSet resultSet) {
        TdkTheme theme = Picks.theme(themeGID);
        for (TdkGeographicObject object : Picks.under(Picks.viewOf(theme), theme, area)) {
            resultSet.add(Picks.gid(theme, object));
        }
    }

    default String pickTooltipOnTop(TdkViewGID viewGID, double tolerance, MultiPolygon area) {
        TdkView view = Picks.view(viewGID);
        for (TdkTheme theme : view.themes()) {
            TdkGeographicObject top = top(view, theme, area);
            if (top != null) {
                return tip(theme, top);
            }
        }
        return "";
    }

    default String pickTooltipOnTop(TdkThemeGID themeGID, double tolerance, MultiPolygon area) {
        TdkTheme theme = Picks.theme(themeGID);
        TdkGeographicObject top = top(Picks.viewOf(theme), theme, area);
        return top == null ? "" : tip(theme, top);
    }

    /** Texts at the centre of the objects of the set that lie in the area. */
    default void getObjectsIdentifications(TdkViewGeographicObjectGIDSet objects, Polygon area,
            double tolerance, Object texts) {
        TdkView view = Picks.view(new TdkViewGID(objects.getViewDBKey(), objects.getViewId()));
        for (TdkThemeGeographicObjectGIDSet set : objects.themeSets()) {
            TdkTheme theme = Picks.theme(set);
            for (TdkGeographicObject object : Picks.objects(theme, set)) {
                identify(view, theme, theme.layer(), object, area, texts);
            }
        }
    }

    /** Texts at the centre of the objects of the theme under the area. */
    default void getObjectsIdentifications(TdkThemeGID themeGID, MultiPolygon area, Object texts) {
        TdkTheme theme = Picks.theme(themeGID);
        TdkView view = Picks.viewOf(theme);
        for (TdkGeographicObject object : Picks.under(view, theme, area)) {
            identify(view, theme, theme.layer(), object, null, texts);
        }
    }

    /**
     * The legend of the selected objects (of a view's or a theme's set): the stand-in renderer draws
     * no objects, so it keeps no legend of them.
     */
    default void setObjectLegendsIds(Object objects, int legendIndex) {
    }

    default void restoreObjectLegendsIds(Object objects) {
    }

    private static TdkGeographicObject top(TdkView view, TdkTheme theme, Geometry area) {
        if (!theme.isVisible()) {
            return null;
        }
        List<TdkGeographicObject> under = Picks.under(view, theme, area);
        return under.isEmpty() ? null : under.get(under.size() - 1);
    }

    private static void identify(TdkView view, TdkTheme theme, TdkLayer layer,
            TdkGeographicObject object, Polygon area, Object texts) {
        Envelope box = Picks.box(object, layer, view);
        if (area != null && !area.getEnvelopeInternal().intersects(box)) {
            return;
        }
        String tip = tip(theme, object);
        Picks.addText(texts, box.centre().x, box.centre().y,
                tip.isEmpty() ? object.getGID().getId() : tip);
    }

    /** The value of the theme's tip field for the object; empty when there is none. */
    private static String tip(TdkTheme theme, TdkGeographicObject object) {
        Object field = theme.get("tipField");
        if (field == null || field.toString().isEmpty()) {
            return "";
        }
        TdkGeographicObject read =
                TdkSetup.getPersistenceService().getGeographicObject(Picks.gid(theme, object));
        String value = read == null ? null : read.attributes().get(field.toString());
        return value == null ? "" : value;
    }
}

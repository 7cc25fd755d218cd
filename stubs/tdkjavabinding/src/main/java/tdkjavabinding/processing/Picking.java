package tdkjavabinding.processing;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.MultiPolygon;

import tdkjavabinding.engine.TdkGeographicObject;
import tdkjavabinding.engine.TdkLayer;
import tdkjavabinding.engine.TdkTheme;
import tdkjavabinding.engine.TdkThemeGID;
import tdkjavabinding.engine.TdkThemeGeographicObjectGIDSet;
import tdkjavabinding.engine.TdkView;
import tdkjavabinding.engine.TdkViewGID;
import tdkjavabinding.engine.TdkViewGeographicObjectGIDSet;
import tdkjavabinding.engine.TdkGeographicObjectGID;

/**
 * The processing service's picking and boxes of objects, for the stand-in: worked out on the
 * objects' geometries ({@link Picks}).
 */
public interface Picking {

    /** Adds to the set the objects of the theme under the polygon (in the view's projection). */
    default void pickObjects(TdkViewGID viewGid, TdkThemeGID themeGid, MultiPolygon polygon,
            TdkThemeGeographicObjectGIDSet objectSet) {
        TdkView view = Picks.view(viewGid);
        TdkTheme theme = Picks.theme(themeGid);
        for (TdkGeographicObject object : Picks.under(view, theme, polygon)) {
            objectSet.add(Picks.gid(theme, object));
        }
    }

    default void pickObjectsInCache(TdkViewGID viewGid, TdkThemeGID themeGid, MultiPolygon polygon,
            TdkThemeGeographicObjectGIDSet objectSet) {
        pickObjects(viewGid, themeGid, polygon, objectSet);
    }

    /** The box, in the view's projection, of the objects of the set; a null box when empty. */
    default Envelope getObjectsBoundingBox(TdkViewGeographicObjectGIDSet objectSet) {
        Envelope box = new Envelope();
        TdkView view = Picks.view(new TdkViewGID(objectSet.getViewDBKey(), objectSet.getViewId()));
        for (TdkThemeGeographicObjectGIDSet set : objectSet.themeSets()) {
            TdkTheme theme = Picks.theme(new TdkThemeGID(set.getThemeDBKey(), set.getThemeId()));
            TdkLayer layer = theme.layer();
            for (TdkGeographicObjectGID gid : set.gids()) {
                TdkGeographicObject object = layer == null ? null : layer.objects().get(gid.getId());
                if (object != null) {
                    box.expandToInclude(Picks.box(object, layer, view));
                }
            }
        }
        return box;
    }
}

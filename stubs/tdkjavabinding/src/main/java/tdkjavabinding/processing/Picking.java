package tdkjavabinding.processing;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.MultiPolygon;

import tdkjavabinding.engine.TdkGeographicObject;
import tdkjavabinding.engine.TdkTheme;
import tdkjavabinding.engine.TdkThemeGID;
import tdkjavabinding.engine.TdkThemeGeographicObjectGIDSet;
import tdkjavabinding.engine.TdkView;
import tdkjavabinding.engine.TdkViewGID;
import tdkjavabinding.engine.TdkViewGeographicObjectGIDSet;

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
            TdkTheme theme = Picks.theme(set);
            for (TdkGeographicObject object : Picks.objects(theme, set)) {
                box.expandToInclude(Picks.box(object, theme.layer(), view));
            }
        }
        return box;
    }
}

package tdkjavabinding.persistence;

import tdkjavabinding.engine.TdkGeographicObject;
import tdkjavabinding.engine.TdkLayer;
import tdkjavabinding.engine.TdkTheme;
import tdkjavabinding.engine.TdkThemeGeographicObjectGIDSet;
import tdkjavabinding.processing.Picks;

/** Stand-in for the persistence service's object identifiers of a theme: its layer's objects. */
public interface ThemeObjects {
    default void getThemeObjectGIDs(TdkThemeGeographicObjectGIDSet set) {
        TdkTheme theme = Picks.theme(set);
        TdkLayer layer = theme.layer();
        if (layer != null) {
            for (TdkGeographicObject object : layer.objects().values()) {
                set.add(Picks.gid(theme, object));
            }
        }
    }
}

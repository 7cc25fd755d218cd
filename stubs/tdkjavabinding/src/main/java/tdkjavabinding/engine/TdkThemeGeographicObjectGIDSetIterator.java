package tdkjavabinding.engine;

import java.util.Iterator;

/** Stand-in for the native engine's iterator over the identifiers of a theme's object set. */
public class TdkThemeGeographicObjectGIDSetIterator {
    private final Iterator<TdkGeographicObjectGID> _gids;

    TdkThemeGeographicObjectGIDSetIterator(Iterator<TdkGeographicObjectGID> gids) {
        _gids = gids;
    }

    public boolean hasNext() {
        return _gids.hasNext();
    }

    public TdkGeographicObjectGID next() {
        return _gids.next();
    }
}

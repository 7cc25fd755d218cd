package tdkjavabinding.engine;

import java.util.Objects;

import tdkjavabinding.Props;

/**
 * Stand-in for the native engine's projection parameters: a struct whose fields (name, datum, lon0,
 * lat0, offx, offy, stlat1, stlat2, units, scale, hemisphere) are stored properties.
 */
public class TeProjectionParams extends Props {
    private static final long serialVersionUID = 1L;

    public TeProjectionParams() {
        put("name", "NoProjection");
        put("datum", new TeDatum());
        for (String field : new String[] {"lon0", "lat0", "offx", "offy", "stlat1", "stlat2"}) {
            put(field, 0.0);
        }
        put("units", "Units");
        put("scale", 1.0);
        put("hemisphere", 0);
    }

    public TeProjectionParams(TeProjectionParams other) {
        values().putAll(other.values());
        put("datum", new TeDatum(other.datum()));
    }

    public TeDatum datum() {
        return (TeDatum) get("datum");
    }

    public double number(String field) {
        Object v = get(field);
        return v == null ? 0 : ((Number) v).doubleValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TeProjectionParams && values().equals(((TeProjectionParams) other).values());
    }

    @Override
    public int hashCode() {
        return Objects.hash(get("name"), get("datum"));
    }
}

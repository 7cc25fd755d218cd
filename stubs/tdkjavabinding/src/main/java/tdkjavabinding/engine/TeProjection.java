package tdkjavabinding.engine;

import java.io.Serializable;

/**
 * Stand-in for the native engine's TeProjection: keeps its name, datum and parameters (a copy of
 * the TeProjectionParams it was made of) and its id in a database.
 */
public class TeProjection implements Serializable {
    private static final long serialVersionUID = 1L;
    private final TeProjectionParams _params;
    private int _id;

    public TeProjection(TeProjectionParams params) {
        _params = new TeProjectionParams(params);
    }

    public TeProjection getTarget() {
        return this;
    }

    public String getName() {
        return (String) _params.get("name");
    }

    public TeDatum datum() {
        return _params.datum();
    }

    public void setDatum(TeDatum datum) {
        _params.put("datum", new TeDatum(datum));
    }

    /** A copy of the parameters. */
    public TeProjectionParams getParams() {
        return new TeProjectionParams(_params);
    }

    public String getDescription() {
        return getName() + " " + datum().getName();
    }

    public double getLongitudeOrigin() {
        return _params.number("lon0");
    }

    public double getLattitudeOrigin() {
        return _params.number("lat0");
    }

    public double getOffsetX() {
        return _params.number("offx");
    }

    public double getOffsetY() {
        return _params.number("offy");
    }

    public double getFirstStandartParalel() {
        return _params.number("stlat1");
    }

    public double getSecondStandartParalel() {
        return _params.number("stlat2");
    }

    public double getScale() {
        return _params.number("scale");
    }

    public String getUnits() {
        return (String) _params.get("units");
    }

    public int getHemisphere() {
        return (int) _params.number("hemisphere");
    }

    public int getId() {
        return _id;
    }

    public void setId(int id) {
        _id = id;
    }
}

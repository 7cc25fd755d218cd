package tdkjavabinding.engine;

/** Stand-in for the native engine's hatch fill (subtype 5): the hatch angle and spacing. */
public class TdkPolygonStyleCustomHatch extends TdkPolygonStyle {

    public TdkPolygonStyleCustomHatch() {
        super(5);
        put("angle", 45.0);
        put("space", 5.0);
    }

    public boolean setAngle(double angle) {
        put("angle", angle);
        return true;
    }

    public boolean setSpace(double space) {
        if (space <= 0) {
            return false;
        }
        put("space", space);
        return true;
    }
}

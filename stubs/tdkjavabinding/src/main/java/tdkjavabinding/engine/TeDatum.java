package tdkjavabinding.engine;

import java.io.Serializable;
import java.util.Objects;

/**
 * Stand-in for the native engine's TeDatum: a name, the ellipsoid (equatorial radius, flattening)
 * and the shift to WGS84. Without values it is a sphere of the mean earth radius.
 */
public class TeDatum implements Serializable {
    private static final long serialVersionUID = 1L;
    private String _name;
    private double _radius;
    private double _flattening;
    private double dx_;
    private double dy_;
    private double dz_;

    public TeDatum(String name, double radius, double flattening, double dx, double dy, double dz) {
        _name = name;
        _radius = radius;
        _flattening = flattening;
        dx_ = dx;
        dy_ = dy;
        dz_ = dz;
    }

    public TeDatum(String name, double radius, double flattening, double dx, double dy) {
        this(name, radius, flattening, dx, dy, 0);
    }

    public TeDatum(String name, double radius, double flattening, double dx) {
        this(name, radius, flattening, dx, 0, 0);
    }

    public TeDatum(String name, double radius, double flattening) {
        this(name, radius, flattening, 0, 0, 0);
    }

    public TeDatum(String name, double radius) {
        this(name, radius, 0, 0, 0, 0);
    }

    public TeDatum(String name) {
        this(name, 6371000, 0, 0, 0, 0);
    }

    public TeDatum() {
        this("Spherical");
    }

    public TeDatum(TeDatum other) {
        this(other._name, other._radius, other._flattening, other.dx_, other.dy_, other.dz_);
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }

    public double radius() {
        return _radius;
    }

    public void radius(double radius) {
        _radius = radius;
    }

    public double flattening() {
        return _flattening;
    }

    public void flattening(double flattening) {
        _flattening = flattening;
    }

    public double dx__get() {
        return dx_;
    }

    public void dx__set(double v) {
        dx_ = v;
    }

    public double dy__get() {
        return dy_;
    }

    public void dy__set(double v) {
        dy_ = v;
    }

    public double dz__get() {
        return dz_;
    }

    public void dz__set(double v) {
        dz_ = v;
    }

    public double xShift() {
        return dx_;
    }

    public double yShift() {
        return dy_;
    }

    public double zShift() {
        return dz_;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TeDatum)) {
            return false;
        }
        TeDatum d = (TeDatum) other;
        return Objects.equals(_name, d._name) && _radius == d._radius && _flattening == d._flattening
                && dx_ == d.dx_ && dy_ == d.dy_ && dz_ == d.dz_;
    }

    @Override
    public int hashCode() {
        return Objects.hash(_name, _radius, _flattening);
    }
}

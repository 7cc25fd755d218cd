package tdkjavabinding.engine;

import java.util.Locale;

/**
 * Stand-in for the native engine's datum factory: the datums the program names, by name (case,
 * spaces, '-' and '_' aside), with their ellipsoids and their shifts to WGS84. An unknown name
 * gives none.
 */
public class TeDatumFactory {
    public static TeDatum make(String name) {
        switch (name == null ? "" : name.toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9]", "")) {
        case "WGS84":
            return new TeDatum(name, 6378137, 1 / 298.257223563);
        case "SIRGAS2000":
        case "NAD83":
            return new TeDatum(name, 6378137, 1 / 298.257222101);
        case "SAD69":
            return new TeDatum(name, 6378160, 1 / 298.25, -66.87, 4.37, -38.52);
        case "CORREGOALEGRE":
            return new TeDatum(name, 6378388, 1 / 297.0, -206, 172, -6);
        case "ASTROCHUA":
            return new TeDatum(name, 6378388, 1 / 297.0, -134, 229, -29);
        case "INDIAN":
            return new TeDatum(name, 6377276.345, 1 / 300.8017, 295, 736, 257);
        case "NAD27":
            return new TeDatum(name, 6378206.4, 1 / 294.9786982, -8, 160, 176);
        case "SPHERICAL":
            return new TeDatum(name);
        default:
            return null;
        }
    }
}

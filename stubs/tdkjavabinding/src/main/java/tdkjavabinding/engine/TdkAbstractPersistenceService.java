package tdkjavabinding.engine;

import tdkjavabinding.persistence.GeographicObjects;
import tdkjavabinding.persistence.Layers;
import tdkjavabinding.persistence.ShapeImport;
import tdkjavabinding.persistence.SqlPortal;
import tdkjavabinding.persistence.StyleLibraries;
import tdkjavabinding.persistence.Thematic;
import tdkjavabinding.persistence.Themes;
import tdkjavabinding.persistence.Views;

/**
 * Stand-in for the native engine's persistence service, one for the whole engine
 * ({@link TdkSetup#getPersistenceService}). Its members come from the interfaces of
 * tdkjavabinding.persistence, one file per area with default methods over the open databases
 * ({@link TeDBConnectionsPool#database}): a new area is a new interface there and one more name
 * below. Deleting a wrapper of it frees nothing.
 */
public class TdkAbstractPersistenceService implements Views, Themes, Layers, GeographicObjects,
        ShapeImport, SqlPortal, Thematic, StyleLibraries, tdkjavabinding.persistence.ThemeObjects {
}

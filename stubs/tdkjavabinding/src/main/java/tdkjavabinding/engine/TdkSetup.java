package tdkjavabinding.engine;

/**
 * Stand-in for the native engine's TdkSetup: keeps the one persistence service and the graphical
 * service that the initializers set up.
 */
public final class TdkSetup {
    private static TdkAbstractPersistenceService _persistence;
    private static TdkAbstractGraphicalService _graphical;

    private TdkSetup() {
    }

    public static synchronized void initializePersistence(Object initializer) {
        if (_persistence == null) {
            _persistence = new TdkAbstractPersistenceService();
        }
    }

    public static synchronized TdkAbstractPersistenceService getPersistenceService() {
        return _persistence;
    }

    public static synchronized void initializeGraphics(Object initializer) {
        if (_graphical == null) {
            _graphical = new TdkAbstractGraphicalService();
        }
    }

    public static synchronized TdkAbstractGraphicalService getGraphicalService() {
        return _graphical;
    }
}

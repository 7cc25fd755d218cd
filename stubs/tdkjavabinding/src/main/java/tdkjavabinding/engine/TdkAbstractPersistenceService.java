package tdkjavabinding.engine;

/**
 * Stand-in for the native engine's persistence service, one for the whole engine
 * ({@link TdkSetup#getPersistenceService}). Its members come from the interfaces of
 * tdkjavabinding.persistence, one file per area with default methods over the open databases
 * ({@link TeDBConnectionsPool}): a new area is a new interface there and one more name below.
 */
public class TdkAbstractPersistenceService {
}

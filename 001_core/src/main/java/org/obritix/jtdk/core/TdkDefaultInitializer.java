/*
 * Starts the native library and its services in a fixed order: coreJNI.init first, then logging,
 * then persistence, graphics and the rendering cache through initTdkServices. The public entry
 * points differ only in how logging is set up and in whether cache sizes are passed in. Logging
 * can be switched off, set by level name, or read from a config file, and the default cache sizes
 * are 1024 and 64. initGraphicalService and initRenderingCache are protected, so a subclass can
 * replace those steps.
 */
package org.obritix.jtdk.core;

import java.io.File;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.xml.DOMConfigurator;
import org.obritix.jtdk.core.swig.TdkCacheInitParams;
import org.obritix.jtdk.core.swig.TdkCacheManager;
import org.obritix.jtdk.core.swig.TdkDefaultPersistenceInitializer;
import org.obritix.jtdk.core.swig.TdkJavaGraphicalInitializer;
import org.obritix.jtdk.core.swig.TdkLoggerManager;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.coreJNI;

public class TdkDefaultInitializer {

	/**
	 * This is not a log4j Level name. initLogger maps it to DEBUG for log4j and passes "TRACE"
	 * unchanged to TdkLoggerManager.
	 */
	public static final String LOG_TRACE = "TRACE";

	public static final String LOG_DEBUG = Level.DEBUG.toString();

	public static final String LOG_INFO = Level.INFO.toString();

	public static final String LOG_WARN = Level.WARN.toString();

	public static final String LOG_ERROR = Level.ERROR.toString();

	public static final String LOG_FATAL = Level.FATAL.toString();

	public static final String LOG_OFF = Level.OFF.toString();

	private static final int DEFAULT_CACHE_MEM_SIZE = 1024;

	private static final int DEFAULT_CACHE_DISK_SIZE = 64;

	public TdkDefaultInitializer() {

	}
	
	/**
	 * Logging is switched off here; initializeTdkLogParams is the way to get output.
	 */
	public void initializeTdk() {
		int maxCacheMemorySize = DEFAULT_CACHE_MEM_SIZE;
		int maxCacheDiskSize = DEFAULT_CACHE_DISK_SIZE;
		initializeTdkCacheParams(maxCacheMemorySize, maxCacheDiskSize);
	}

	public void initializeTdkLogParams(String level) {
		int maxCacheMemorySize = DEFAULT_CACHE_MEM_SIZE;
		int maxCacheDiskSize = DEFAULT_CACHE_DISK_SIZE;
		initializeTdkLogCacheParams(level, maxCacheMemorySize, maxCacheDiskSize);
	}

	public void initializeTdkLogParams(File logFile) {
		int maxCacheMemorySize = DEFAULT_CACHE_MEM_SIZE;
		int maxCacheDiskSize = DEFAULT_CACHE_DISK_SIZE;
		initializeTdkLogCacheParams(logFile, maxCacheMemorySize,
				maxCacheDiskSize);
	}

	public void initializeTdkCacheParams(int maxCacheMemorySize,
			int maxCacheDiskSize) {
		coreJNI.init();
		initLogger(TdkDefaultInitializer.LOG_OFF);
		initTdkServices(maxCacheMemorySize, maxCacheDiskSize);
	}

	public void initializeTdkLogCacheParams(String level,
			int maxCacheMemorySize, int maxCacheDiskSize) {
		coreJNI.init();
		initLogger(level);
		initTdkServices(maxCacheMemorySize, maxCacheDiskSize);
	}

	public void initializeTdkLogCacheParams(File logFile,
			int maxCacheMemorySize, int maxCacheDiskSize) {
		coreJNI.init();
		initLogger(logFile);
		initTdkServices(maxCacheMemorySize, maxCacheDiskSize);
	}

	private void initTdkServices(int maxCacheMemorySize, int maxCacheDiskSize) {
		initPersistenceService();
		initGraphicalService();
		initRenderingCache(maxCacheMemorySize, maxCacheDiskSize);
	}

	private void initPersistenceService() {
		TdkSetup.initializePersistence(new TdkDefaultPersistenceInitializer());
	}

	protected void initGraphicalService() {
		TdkSetup.initializeGraphics(new TdkJavaGraphicalInitializer());
	}

	protected void initRenderingCache(int maxCacheMemorySize,
			int maxCacheDiskSize) {
		TdkCacheInitParams params = new TdkCacheInitParams();
		// Starts from the library defaults, then overrides only the in-memory block count and the
		// disk cache size.
		params.setDefaultParamsTerralib();
		params.setMaxBlocksInMemory(maxCacheMemorySize);
		params.setDiskCacheSize(maxCacheDiskSize);
		TdkCacheManager.init(params);
	}

	private void initLogger(String level) {
		// Attaches a console appender to the log4j root logger before the level is set.
		BasicConfigurator.configure(); // Log4j allocates the ConsoleAppender
		if (level.equals(LOG_TRACE)) {
			Logger.getLogger("org.obritix.jvipe").setLevel(Level.DEBUG);
		} else {
			// Level.toLevel falls back to DEBUG for a name it does not recognize, so a misspelled
			// level turns on debug logging.
			Logger.getLogger("org.obritix.jvipe").setLevel(Level.toLevel(level));
		}

		TdkLoggerManager.initialize(level);
	}

	private void initLogger(File logFile) {

		// The extension is the text after the last dot. "conf/log4j.xml" gives "xml" and selects
		// the DOM configurator. A path with no dot makes lastIndexOf return -1, so the whole path
		// is compared and the properties configurator is used.
		String logLocation = logFile.toString();
		int i = logLocation.lastIndexOf('.');
		String ext = logLocation.substring(i + 1, logLocation.length());
		if (ext.equalsIgnoreCase("xml"))
		{
			DOMConfigurator.configure(logLocation);
			// log4j and the native logger manager both read the same file.
			TdkLoggerManager.initializeFromXml(logLocation);
		}
		else
		{
			PropertyConfigurator.configure(logLocation);
			TdkLoggerManager.initializeFromProperties(logLocation);
		}

	}
}

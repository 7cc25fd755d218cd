/*
 * Checks start-up. The default initializer with LOG_ERROR sets the cache defaults and makes the
 * persistence and graphical services available. The same persistence service comes back on each
 * call. Log settings load from both a properties file and an XML file. The OpenGL initializer,
 * given a directory, turns on local disk caching.
 */
package org.obritix.jtdk.core;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.obritix.jtdk.core.swig.TdkAbstractPersistenceService;
import org.obritix.jtdk.core.swig.TdkCacheManager;
import org.obritix.jtdk.core.swig.TdkSetup;

/** Start-up through the native engine's stand-in (stubs/tdkjavabinding), as the programs do it. */
public class TdkDefaultInitializerTest {

	@Test
	public void startsLoggingPersistenceGraphicsAndCache(@TempDir Path dir) throws Exception {
		new TdkDefaultInitializer().initializeTdkLogParams(TdkDefaultInitializer.LOG_ERROR);
		// Defaults expected after start-up: 1024 blocks in memory and a disk cache size of 64.
		assertEquals(1024, TdkCacheManager.getInitParams().getMaxBlocksInMemory());
		assertEquals(64, TdkCacheManager.getInitParams().getDiskCacheSize());
		TdkAbstractPersistenceService first = TdkSetup.getPersistenceService();
		TdkAbstractPersistenceService second = TdkSetup.getPersistenceService();
		assertNotEquals(0, TdkAbstractPersistenceService.getCPtr(first));
		assertEquals(TdkAbstractPersistenceService.getCPtr(first), TdkAbstractPersistenceService.getCPtr(second));
		// Deleting one wrapper must leave the service itself in place: a later lookup still yields
		// the same pointer.
		first.delete();
		assertEquals(TdkAbstractPersistenceService.getCPtr(second),
				TdkAbstractPersistenceService.getCPtr(TdkSetup.getPersistenceService()));
		assertNotNull(TdkSetup.getGraphicalService());

		Path properties = dir.resolve("log.properties");
		Files.writeString(properties, "log4j.rootLogger=ERROR\n");
		// Log set-up accepts a .properties file here and an XML file below.
		new TdkDefaultInitializer().initializeTdkLogParams(properties.toFile());
		Path xml = dir.resolve("log.xml");
		Files.writeString(xml, "<?xml version=\"1.0\"?><!DOCTYPE log4j:configuration SYSTEM \"log4j.dtd\">"
				+ "<log4j:configuration xmlns:log4j=\"http://jakarta.apache.org/log4j/\"><root><level value=\"error\"/>"
				+ "</root></log4j:configuration>");
		new TdkDefaultInitializer().initializeTdkLogParams(xml.toFile());

		new TdkOpenGLInitializer(dir.toString()).initializeTdk();
		assertEquals(1024, TdkCacheManager.getInitParams().getMaxBlocksInMemory());
		// The directory argument switches local disk caching on, while the block count stays at
		// 1024.
		assertTrue(TdkCacheManager.getInitParams().getUseLocalDisk());
	}
}

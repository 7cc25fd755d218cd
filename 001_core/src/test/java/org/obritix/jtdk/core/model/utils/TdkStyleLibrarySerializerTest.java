/*
 * Builds a library of three styles, turns it into bytes, writes them to a file and reads the file
 * back, then checks that each style returns as its own subclass with the values that were set. A
 * second test writes a header by hand with a different version string and expects the reader to
 * refuse it. init runs the toolkit's initialisation once, before any style object is created.
 */
package org.obritix.jtdk.core.model.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.obritix.jtdk.core.TdkDefaultInitializer;
import org.obritix.jtdk.core.swig.TdkLineStyleBasic;
import org.obritix.jtdk.core.swig.TdkPointStyleBasic;
import org.obritix.jtdk.core.swig.TdkPointStyleComposite;
import org.obritix.jtdk.core.swig.TdkPolygonStyleBitmap;
import org.obritix.jtdk.core.swig.TdkStyle;
import org.obritix.jtdk.core.swig.TdkStyleLibrary;
import org.obritix.jtdk.core.swig.TdkStyleLibraryVector;
import org.obritix.jtdk.core.swig.TePtBasicType;

/** Export and import of style libraries (.style files), the styles' bytes and their casts. */
public class TdkStyleLibrarySerializerTest {

	@TempDir
	static Path _dir;

	@BeforeAll
	static void init() {
		new TdkDefaultInitializer().initializeTdk();
	}

	@Test
	public void exportedLibrariesComeBackWithTheirStyles() throws Exception {
		// A composite point style holds basic point styles as layers; here one 12-unit box.
		TdkPointStyleBasic dot = new TdkPointStyleBasic();
		dot.setBasicType(TePtBasicType.TePtTypeBox);
		dot.setSize(12);
		TdkPointStyleComposite point = new TdkPointStyleComposite();
		point.addPointStyle(dot);
		// The colour is set only on the composite; the checks after reading find it on the inner
		// layer.
		point.setColor(Color.RED);
		point.setName("red box");
		TdkLineStyleBasic line = new TdkLineStyleBasic();
		line.width(3);
		line.setName("road");
		TdkPolygonStyleBitmap fill = new TdkPolygonStyleBitmap();
		// A 4 by 2 bitmap with only bit (3, 1) set; the checks after reading look at that bit and
		// its neighbour (2, 1).
		fill.setDimensions(4, 2);
		fill.setBit(3, 1, true);
		fill.setName("hatch");
		TdkStyleLibrary library = new TdkStyleLibrary();
		library.setName("Base");
		library.addStyle(point);
		library.addStyle(line);
		library.addStyle(fill);
		TdkStyleLibraryVector libraries = new TdkStyleLibraryVector();
		libraries.add(library);

		File file = _dir.resolve("base.style").toFile();
		// Going through a real file checks the stored form, not just an in-memory round trip.
		Files.write(file.toPath(), TdkStyleLibrarySerializer.serializeStyleLibraryVector(libraries).toByteArray());
		TdkStyleLibraryVector read = TdkStyleLibrarySerializer.deserializeStyleLibraryVector(new FileInputStream(file));

		assertEquals(1, read.size());
		assertEquals("Base", read.get(0).getName());
		// The styles come back in the order they were added: point, line, bitmap.
		assertEquals(3, read.get(0).getStyles().size());
		assertEquals("road", read.get(0).getStyles().get(1).getName());
		// Read styles come back typed as the base class; downcastStyle gives the concrete
		// subclass, which assertInstanceOf both checks and returns.
		TdkStyle first = TdkStyleCaster.downcastStyle(read.get(0).getStyles().get(0));
		TdkPointStyleComposite composite = assertInstanceOf(TdkPointStyleComposite.class, first);
		assertEquals("red box", composite.getName());
		TdkPointStyleBasic layer = assertInstanceOf(TdkPointStyleBasic.class,
				TdkPointStyleCaster.downcastPointStyle(composite.getStyles().get(0)));
		assertEquals(TePtBasicType.TePtTypeBox, layer.getBasicType());
		assertEquals(12, layer.getSize());
		// The composite's colour, set before writing, comes back on its inner layer.
		assertEquals(Color.RED, layer.getColor());
		TdkLineStyleBasic road = assertInstanceOf(TdkLineStyleBasic.class,
				TdkStyleCaster.downcastStyle(read.get(0).getStyles().get(1)));
		assertEquals(3, road.width());
		TdkPolygonStyleBitmap hatch = assertInstanceOf(TdkPolygonStyleBitmap.class,
				TdkStyleCaster.downcastStyle(read.get(0).getStyles().get(2)));
		assertTrue(hatch.getBit(3, 1));
		assertFalse(hatch.getBit(2, 1));
	}

	@Test
	public void anotherVersionIsRefused() throws Exception {
		File file = _dir.resolve("future.style").toFile();
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
			// writeUTF writes a two-byte length and then the text, followed by a count of 0
			// libraries, so the version string is the only thing the reader can object to.
			out.writeUTF("2.0");
			out.writeInt(0);
		}
		assertThrows(TdkInvalidStyleLibrarySerializationVersion.class,
				() -> TdkStyleLibrarySerializer.deserializeStyleLibraryVector(new FileInputStream(file)));
	}
}

/*
 * Runs XMLWriteTest.main with System.out swapped for a buffer, then checks that it wrote
 * XMLWriteTest.xml in the working folder and printed exactly two lines of card details.
 */
package org.obritix.jtdk.core.graphics.model.cardcapabilities;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

public class XMLWriteTestTest {

	@Test
	public void writesTheCardAndReadsItBack() {
		File file = new File("XMLWriteTest.xml");
		// Deleting first means the isFile check can only pass if main wrote the file.
		file.delete();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			XMLWriteTest.main(new String[0]);
		} finally {
			// Restoring in finally puts the console back even when main throws.
			System.setOut(out);
		}
		assertTrue(file.isFile());
		assertEquals("Card Name : NVIDIA" + System.lineSeparator() + "Is Homologated : true" + System.lineSeparator(),
				printed.toString());
		file.delete();
	}
}

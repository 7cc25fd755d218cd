/*
 * Checks the colour models of this package: a real-valued model that blends between stripes and
 * holds the end colours outside them, and two index models keyed by int or by string, all of which
 * fall back to opaque black.
 */
package org.obritix.jtdk.core.data;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;

import org.junit.jupiter.api.Test;

public class TdkColorModelTest {

	@Test
	public void interpolationBetweenStripes() {
		TdkRealInterpolationColorModel model = new TdkRealInterpolationColorModel(0, Color.BLUE, 10, Color.RED);
		// Halfway from blue at 0 to red at 10, red and blue each come to 255 × 0.5 = 127.5 and
		// land on 0x7f, so the expected value also pins the fraction being dropped rather than
		// rounded up to 0x80.
		assertEquals(0xff7f007f, model.getColor(5.0));
		assertEquals(Color.BLUE.getRGB(), model.getColor(-3), "below the first stripe");
		assertEquals(Color.RED.getRGB(), model.getColor(99.0), "above the last stripe");
		assertEquals(0xff000000, new TdkRealInterpolationColorModel().getColor(5.0), "no stripe gives the default");
	}

	@Test
	public void indexModelsAndTheDefaultColour() {
		TdkIntIndexColorModel ints = new TdkIntIndexColorModel(3);
		ints.setColor(1, 0xff00ff00);
		assertEquals(0xff00ff00, ints.getColor(1));
		// Index 7 is past the 3 given to the constructor and yields the default instead of
		// throwing.
		assertEquals(0xff000000, ints.getColor(7));

		TdkStrIndexColorModel strs = new TdkStrIndexColorModel();
		strs.setColor("SP", 0xffff0000);
		assertEquals(0xffff0000, strs.getColor("SP"));
		// The Object overload finds the same entry as the String one.
		assertEquals(0xffff0000, strs.getColor((Object) "SP"));
		assertEquals(0xff000000, strs.getColor("RJ"));
	}
}

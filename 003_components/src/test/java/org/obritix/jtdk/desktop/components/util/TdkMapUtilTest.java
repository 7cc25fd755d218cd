/*
 * Checks that addBorderToBox returns a new envelope widened by a margin on every side and leaves
 * the given box unchanged. A box that is flat, or is a single point, still comes back with a
 * positive extent.
 */
package org.obritix.jtdk.desktop.components.util;

import static org.junit.jupiter.api.Assertions.*;

import com.vividsolutions.jts.geom.Envelope;

import org.junit.jupiter.api.Test;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;

public class TdkMapUtilTest {

	@Test
	public void theBorderEnlargesTheBoxAndGivesAFlatOrSingleBoxAnExtent() {
		TdkMapDisplay display = new TdkMapDisplay();
		Envelope box = new Envelope(0, 100, 0, 50);
		// The margin is 5% of each side: width 100 gives 5 on each side and height 50 gives 2.5.
		assertEquals(new Envelope(-5, 105, -2.5, 52.5), TdkMapUtil.addBorderToBox(box, display));
		assertEquals(new Envelope(0, 100, 0, 50), box, "the given box is left as it was");

		Envelope flat = TdkMapUtil.addBorderToBox(new Envelope(0, 100, 7, 7), display);
		assertTrue(flat.getHeight() > 0);

		// a single point, on a display with no window yet
		Envelope point = TdkMapUtil.addBorderToBox(new Envelope(3, 3, 4, 4), display);
		assertTrue(point.getWidth() > 0 && point.getHeight() > 0);
		assertTrue(point.contains(3, 4));
	}
}

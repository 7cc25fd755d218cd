/*
 * Checks TdkFeedback's nested progress: when a task ends, it adds its percentage of the parent's
 * share, and listeners hear the rate on each change.
 */
package org.obritix.jtdk.core;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.List;

import org.junit.jupiter.api.Test;

public class TdkFeedbackTest {

	@Test
	public void nestedTasksGiveTheParentsShare() {
		TdkFeedback feedback = new TdkFeedback();
		List<Integer> heard = new ArrayList<Integer>();
		feedback.addFeedbackListener(f -> heard.add(f.getCurrentProgressRate()));

		feedback.beginTask("outer", "drawing", 50);
		feedback.beginTask("inner", null, 20);
		assertEquals("inner", feedback.getCurrentTaskName());
		feedback.endTask();
		// The inner task is 20% of the outer task's 50, so its end reports 10; the outer end then
		// reaches 50.
		assertEquals(10, feedback.getCurrentProgressRate());
		assertEquals("drawing", feedback.getCurrentTaskDescription());
		feedback.endTask();
		assertEquals(50, feedback.getCurrentProgressRate());
		assertNull(feedback.getCurrentTaskDescription());
		// Listeners fire on both begins (0, 0) and both ends (10, 50).
		assertEquals(List.of(0, 0, 10, 50), heard);
	}

	@Test
	public void errorPaths() {
		TdkFeedback feedback = new TdkFeedback();
		// Ending with no open task throws, and so does a share above 100.
		assertThrows(EmptyStackException.class, feedback::endTask);
		assertThrows(IllegalArgumentException.class, () -> feedback.beginTask("t", null, 101));
	}
}

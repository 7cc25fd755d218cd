/*
 * Checks that execute, when called on the Swing event thread, runs the task on another thread.
 * Events keep being dispatched while execute waits for the task, and the task's exception is
 * thrown again to the caller.
 */
package org.obritix.jtdk.desktop.components.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

public class TdkSwingThreadExecuterTest {

	@Test
	public void onTheEventThreadTheTaskEndsBeforeExecuteReturnsWhileEventsGoOn() throws Exception {
		final AtomicBoolean done = new AtomicBoolean();
		final AtomicReference<Object> result = new AtomicReference<Object>();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// The latch is released only by the event posted before the task. If execute
				// blocked event dispatch, the await would time out and done would be false.
				final CountDownLatch eventRan = new CountDownLatch(1);
				// an event posted before the task: the task waits for it, so it must be dispatched
				// while execute blocks
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						eventRan.countDown();
					}
				});
				try {
					new TdkSwingThreadExecuter().execute(new Runnable() {
						public void run() {
							try {
								assertFalse(SwingUtilities.isEventDispatchThread());
								done.set(eventRan.await(10, TimeUnit.SECONDS));
							} catch (InterruptedException e) {
								throw new RuntimeException(e);
							}
						}
					});
					// Holds true only when the task saw the event before execute returned. Any
					// exception is stored instead, which makes the assertion fail.
					result.set(done.get());
				} catch (Exception e) {
					result.set(e);
				}
			}
		});
		assertEquals(Boolean.TRUE, result.get());
	}

	@Test
	public void theTasksExceptionReachesTheCaller() throws Exception {
		final AtomicReference<Exception> thrown = new AtomicReference<Exception>();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					new TdkSwingThreadExecuter().execute(new Runnable() {
						public void run() {
							throw new IllegalStateException("failed");
						}
					});
				} catch (Exception e) {
					thrown.set(e);
				}
			}
		});
		// The exception is thrown on the task's thread, yet it reaches the caller on the event
		// thread with its own type.
		assertTrue(thrown.get() instanceof IllegalStateException);
	}
}

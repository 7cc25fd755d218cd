package org.obritix.jtdk.desktop.components.util;

import java.awt.EventQueue;
import java.awt.SecondaryLoop;
import java.awt.Toolkit;

import javax.swing.SwingUtilities;

/**
 * Runs a time consuming task and returns when it is done. Called on the event dispatch thread,
 * the task runs in a worker thread while the event thread keeps dispatching events (painting a
 * progress dialog, for instance) until the task ends.
 */
public class TdkSwingThreadExecuter {

    /**
     * Runs the task and waits for its end.
     *
     * @param task the task to run
     * @throws Exception the exception the task threw, if any
     */
    public void execute(final Runnable task) throws Exception {
        // Off the event thread the task simply runs on the caller's thread, and whatever it throws
        // passes straight through.
        if (!SwingUtilities.isEventDispatchThread()) {
            task.run();
            return;
        }
        final SecondaryLoop loop = Toolkit.getDefaultToolkit().getSystemEventQueue()
                .createSecondaryLoop();
        // An array, since the anonymous class can only capture a final holder.
        final Throwable[] failure = new Throwable[1];
        Thread worker = new Thread(new Runnable() {
            public void run() {
                try {
                    task.run();
                } catch (Throwable t) {
                    failure[0] = t;
                } finally {
                    // Posted as an event, so the loop is left only after it has been entered.
                    EventQueue.invokeLater(new Runnable() {
                        public void run() {
                            loop.exit();
                        }
                    });
                }
            }
        }, "TdkSwingThreadExecuter");
        worker.start();
        // Blocks this call while the event thread keeps dispatching, until loop.exit runs.
        loop.enter();
        // failure[0] is written before the exit is posted, so it is set by the time enter returns.
        if (failure[0] instanceof Exception) {
            throw (Exception) failure[0];
        }
        if (failure[0] instanceof Error) {
            throw (Error) failure[0];
        }
    }
}

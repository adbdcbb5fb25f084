/*
 * Shows a progress dialog through progressRingNotButton with a task that records its thread and
 * then runs a test body, plus an optional task for dismissal. show waits for the task to start,
 * joins the worker thread and idles the main looper, so whatever the worker posted there runs
 * before any assertion. The tests check that the worker ends once its task does, and that a
 * throwing task still closes the dialog and runs the dismissal task once.
 */
package com.ixvodor.wewinprinter_utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The progress dialog runs its task on a worker thread and closes itself when the task ends.
 */
@RunWith(RobolectricTestRunner.class)
public class ixvodorPrinterAsyncProgressTest {

    /**
     * Set by the task from its own thread, so the test can join that thread.
     */
    private final AtomicReference<Thread> worker = new AtomicReference<>();
    /**
     * Counted down once the task starts; awaiting it guarantees worker is set before join is
     * called.
     */
    private final CountDownLatch started = new CountDownLatch(1);

    /** Shows a dialog whose task records its thread and runs body, then waits for the thread and runs what it posted. */
    private void show(Activity activity, final Runnable body, Runnable dismissTask) throws Exception {
        ixvodorPrinterAsyncProgress.progressRingNotButton(activity, "Printing", "", "", "", new Runnable() {
            @Override
            public void run() {
                worker.set(Thread.currentThread());
                started.countDown();
                body.run();
            }
        }, dismissTask, null, null, null, false);
        assertTrue(started.await(10, TimeUnit.SECONDS));
        // Joined with a 10 s limit, then the looper is idled to run what the finished worker
        // posted.
        worker.get().join(10000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void finishedTaskEndsItsWorkerThread() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        show(activity, new Runnable() {
            @Override
            public void run() {
            }
        }, null);
        // Once its task returns, the worker thread must have ended, not been kept alive.
        assertFalse(worker.get().isAlive());
    }

    @Test
    public void failingTaskStillClosesTheDialogOnce() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final AtomicInteger dismissed = new AtomicInteger();
        show(activity, new Runnable() {
            @Override
            public void run() {
                // Thrown on the worker thread, after which the dialog must still close.
                throw new IllegalStateException("printer gone");
            }
        }, new Runnable() {
            @Override
            public void run() {
                dismissed.incrementAndGet();
            }
        });
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The dismissal task must run exactly once, even though the task failed.
        assertEquals(1, dismissed.get());
    }
}

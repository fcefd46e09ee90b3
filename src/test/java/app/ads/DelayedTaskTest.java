/*
 * Tests DelayedTask, whose kind chooses the action. Kind 0 passes a view's target on for
 * processing, 3 clears a scheduler's pending task, 2 fails queued requests when a connection times
 * out while binding, and 1 resumes an ad view's remote manager. Each case builds the target, runs
 * the task, then inspects the target's fields or the logs.
 */
package app.ads;

import static org.junit.Assert.*;

import android.os.RemoteException;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DelayedTaskTest {
    @Test
    public void runsViewSchedulerAndBindingTimeout() {
        var target = new wrapping.ValueWrapper(1);
        var view = new PendingView(target);
        new DelayedTask(view, 0).run();
        assertEquals(List.of(target), view.processed);
        var scheduler = new measurement.MeasurementScheduler();
        scheduler.pendingTask = () -> { };
        new DelayedTask(scheduler, 3).run();
        assertNull(scheduler.pendingTask);
        var c = new ipc.Connection(null);
        var r = new ipc.Request(1, 1, false, null);
        c.pendingRequests.add(r);
        c.state = 2;
        new DelayedTask(c, 2).run();
        // In state 2 the timeout does nothing; only in state 1 does it fail the queued request.
        assertEquals(2, c.state);
        c.state = 1;
        new DelayedTask(c, 2).run();
        assertEquals("1: Timed out while binding", r.failure);
    }

    @Test
    public void resumesRemoteManager() {
        var view = new adview.AdContainerView(RuntimeEnvironment.getApplication());
        view.manager = new adclient.AdViewManager();
        // With no remote manager set, running must not throw.
        new DelayedTask(view, 1).run();
        int[] resumed = {0};
        view.manager.remoteManager = () -> resumed[0]++;
        new DelayedTask(view, 1).run();
        assertEquals(1, resumed[0]);
        view.manager.remoteManager = () -> { throw new RemoteException(); };
        new DelayedTask(view, 1).run();
        // A RemoteException is logged with a #007 prefix, while other exceptions go to the error
        // reporter.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.startsWith("#007")));
        view.manager.remoteManager = () -> { throw new IllegalStateException("x"); };
        new DelayedTask(view, 1).run();
        assertTrue(adcore.ErrorReporter.forContext(null).reports.contains("BaseAdView.resume: java.lang.IllegalStateException: x"));
    }
}

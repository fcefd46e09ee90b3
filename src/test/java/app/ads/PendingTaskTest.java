/*
 * Tests PendingTask, whose kind chooses among many targets. These include draining an IPC
 * connection's request queue, grabbing and restoring a video spinner's frame, expiring a stored
 * app-set id, timing out and configuring a consent form, and several hand-off kinds. The drain
 * helper prepares a connection that is ready to send, runs kind 1, then idles the main looper so
 * that sent messages reach the recording handler before any assertion. Results are read from got,
 * from connection fields, from preferences or from the targets themselves.
 */
package app.ads;

import static org.junit.Assert.*;

import android.content.*;
import android.graphics.Bitmap;
import android.os.*;
import android.view.*;
import android.widget.FrameLayout;

import java.util.*;
import java.util.concurrent.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import adcore.*;
import consent.*;
import ipc.*;
import measurement.*;

@RunWith(RobolectricTestRunner.class)
public class PendingTaskTest {
    Context ctx = RuntimeEnvironment.getApplication();
    /**
     * A one-thread scheduled executor, whose queue exposes the timeout that sending a request
     * schedules.
     */
    ScheduledThreadPoolExecutor exec = new ScheduledThreadPoolExecutor(1);
    List<Message> got = new ArrayList<>();
    /**
     * The handler copies each message with Message.obtain, because the framework recycles the
     * original after dispatch.
     */
    Messenger service = new Messenger(new Handler(Looper.getMainLooper(), m -> got.add(Message.obtain(m))));

    Connection drain(Messenger direct, Messenger wrapped, boolean queued) {
        var c = new Connection(new Connection.Client(ctx, exec));
        // State 2 plus a reply messenger lets kind 1 send, and the target holds a direct
        // messenger, a wrapped one, or neither.
        c.state = 2;
        c.replyMessenger = service;
        c.target = new messaging.MessengerTarget(direct, wrapped == null ? null : new WrappedMessenger(wrapped));
        if (queued) c.pendingRequests.add(new Request(7, 3, true, new Bundle()));
        new PendingTask(c, 1).run();
        ShadowLooper.idleMainLooper();
        return c;
    }

    @Test
    public void drainsIpcQueue() {
        var c = drain(service, null, true);
        var m = got.get(0);
        var d = m.getData();
        // Request(7, 3, true, ...) becomes a message with arg1 7 and what 3, marked oneWay, that
        // replies to service and carries the package name.
        assertTrue(m.what == 3 && m.arg1 == 7 && m.replyTo == service && d.getBoolean("oneWay") && d.getBundle("data") != null);
        assertEquals(ctx.getPackageName(), d.getString("pkg"));
        // Request 7 stays in inFlight after sending, and a timeout more than 25 seconds away waits
        // on the executor.
        assertNotNull(c.inFlight.get(7));
        assertTrue(((Delayed) exec.getQueue().peek()).getDelay(TimeUnit.SECONDS) > 25);
        drain(null, service, true);
        assertEquals(2, got.size());
        // With nothing queued and no target the connection moves to state 3, while queued work
        // with no target throws IllegalStateException.
        assertEquals(3, drain(null, null, false).state);
        assertThrows(IllegalStateException.class, () -> drain(null, null, true));
        // A binder whose transact throws RemoteException makes the send fail and leaves the
        // connection in state 4.
        assertEquals(4, drain(new Messenger(new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw new RemoteException();
            }
        }), null, true).state);
    }

    @Test
    public void grabsSpinnerFrame() {
        var s = new VideoSpinner();
        s.container = new FrameLayout(ctx);
        s.frameView = new View(ctx);
        s.container.addView(s.frameView);
        s.overlayAttached = true;
        s.textureView = new TextureView(ctx);
        s.frameBitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        s.timings = new TimingRecorder();
        s.jankThresholdMs = 99;
        // With the threshold at 99, kind 2 detaches frameView from the container, marks the frame
        // grabbed and keeps the bitmap.
        new PendingTask(s, 2).run();
        assertTrue(s.frameView.getParent() == null && s.frameGrabbed && s.frameBitmap != null);
        var owner = new SpinnerOwner();
        // With no spinner, the owner's kind 3 does nothing; once a spinner is set, it puts
        // frameView back into the container.
        new PendingTask(owner, 3).run();
        owner.spinner = s;
        new PendingTask(owner, 3).run();
        assertSame(s.container, s.frameView.getParent());
        // With the threshold at -1, the same run instead disables the spinner, drops the bitmap
        // and records a spinner_jank timing.
        s.jankThresholdMs = -1;
        new PendingTask(s, 2).run();
        assertTrue(!s.spinnerEnabled && s.frameBitmap == null && s.timings.timings.containsKey("spinner_jank"));
    }

    @Test
    public void clearsExpiredAppSetId() {
        var p = ctx.getSharedPreferences("app_set_id_storage", 0);
        var store = new appset.AppSetIdStore(ctx);
        p.edit().putString("app_set_id", "id").commit();
        // An id without a last-used time is left alone.
        new PendingTask(store).run();
        p.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit();
        new PendingTask(store).run();
        // A current last-used time keeps both entries.
        assertEquals(2, p.getAll().size());
        p.edit().putLong("app_set_id_last_used_time", 0).commit();
        // A last-used time of 0 counts as expired, so the store removes every key in the file.
        new PendingTask(store).run();
        assertTrue(p.getAll().isEmpty());
    }

    @Test
    public void consentFormTimeoutAndAssets() throws Exception {
        List<ConsentFailure.FormError> errors = new ArrayList<>();
        var loader = new FormLoader(errors::add);
        new PendingTask(loader, 7).run();
        // Running the timeout twice reports only one error, with code 4.
        new PendingTask(loader, 7).run();
        assertTrue(errors.size() == 1 && errors.get(0).code == 4 && errors.get(0).message.equals("Web view timed out."));
        String[] call = new String[2];
        var infos = new FormAssets.StoredInfos();
        infos.values.put("a", 1);
        // Kind 8 calls the form's function with JSON built from the app label, the icon as a PNG
        // data URI, and the stored infos map.
        new PendingTask(new FormAssets(ctx, infos, new FormAssets.Form((f, a) -> { call[0] = f; call[1] = a; })), 8).run();
        assertEquals("UMP_configureFormWithAppAssets", call[0]);
        var json = new JSONObject(call[1]);
        assertEquals(ctx.getApplicationInfo().loadLabel(ctx.getPackageManager()), json.getString("app_name"));
        // The base64 text has to stay on one line, so it may contain no line breaks.
        assertTrue(json.getString("app_icon").matches("data:image/png;base64,[^\\n]+"));
        assertEquals(1, json.getJSONObject("stored_infos_map").get("a"));
    }

    @Test
    public void runsOtherKinds() {
        var target = new wrapping.ValueWrapper(1);
        new PendingTask(new PendingView(target), 0).run();
        // For this target, kind 0 registers the view's target with the shared view tracker.
        assertTrue(adservices.AdServices.instance.viewTracker.tracked.contains(target));
        List<Object> seen = new ArrayList<>();
        List<Runnable> executed = new ArrayList<>();
        var queue = new TaskQueue(executed::add);
        queue.steps.add(() -> seen.add("step"));
        // Kind 4 hands one runnable to the queue's executor, and running that runnable runs the
        // queued steps.
        new PendingTask(queue, 4).run();
        executed.get(0).run();
        // Kind 5 calls the owner with the value and false.
        new PendingTask(new PendingCall(new PendingCall.Owner((v, f) -> seen.add(v + "/" + f)), "v"), 5).run();
        var task = new MeasurementTask();
        task.pending = () -> seen.add("measure");
        new PendingTask(task, 10).run();
        assertEquals(List.of("step", "v/false", "measure"), seen);
        var mc = new MeasurementConnection(ctx);
        mc.connectedService = new ComponentName(ctx, "com.google.android.gms.measurement.AppMeasurementService");
        // Kind 9 clears the connection's recorded service.
        new PendingTask(new ServiceLauncher(mc), 9).run();
        assertNull(mc.connectedService);
    }
}

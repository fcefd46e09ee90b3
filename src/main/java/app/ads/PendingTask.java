/*
 * Runnable that runs one of several small jobs chosen by type. These jobs are tracking a view,
 * draining a connection's request queue into a messenger, or handing work to a queue's executor.
 * Others grab a spinner frame, refresh a spinner, dispatch a pending call, or clear an expired app
 * set ID. The rest time out a consent form load, send app assets to a consent form, report a
 * measurement service disconnect, or, by default, run a measurement task's pending work. The
 * payload is cast per case, so it must match the type.
 */
package app.ads;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;

import measurement.MeasurementConnection;
import measurement.MeasurementTask;
import measurement.ServiceLauncher;

import java.io.ByteArrayOutputStream;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import adclient.ClientTask;

import org.json.JSONException;
import org.json.JSONObject;

import adcore.AdLog;
import adcore.PendingCall;
import adcore.SpinnerHost;
import adcore.SpinnerOwner;
import adcore.TaskQueue;
import adcore.TimingRecorder;
import adcore.VideoSpinner;

public final class PendingTask implements Runnable {

    public final int type;
    public Object payload;

    public PendingTask(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        String iconUri = null;
        switch (this.type) {
            case 0:
        PendingView view = (PendingView) this.payload;
        Objects.requireNonNull(view);
        adservices.AdServices.instance.viewTracker.track(view.target);
        return;
            case 1:ipc.Connection connection = (ipc.Connection) this.payload;
        // Sends queued requests one at a time while the connection is in state 2. Bookkeeping
        // happens under the lock and the send happens outside it. When the queue is empty, the
        // connection is asked to unbind if idle.
        while (true) {
            ipc.Request request;
            synchronized (connection) {
                if (connection.state != 2) {
                    return;
                } else if (!connection.pendingRequests.isEmpty()) {
                    request = connection.pendingRequests.poll();
                    // Each request is recorded as in flight under its id, and a ClientTask for it
                    // is scheduled 30 seconds out, before the message is sent.
                    connection.inFlight.put(request.id, request);
                    connection.client.scheduler.schedule(new ClientTask(connection, request, 1), 30, TimeUnit.SECONDS);
                } else {
                    connection.unbindIfIdle();
                    return;
                }
            }
            if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
                Log.d("MessengerIpcClient", "Sending " + request);
            }
            Context appContext = connection.client.context;
            Messenger replyTo = connection.replyMessenger;
            // The message carries the request code in what and the request id in arg1, with the
            // connection's reply messenger attached.
            Message message = Message.obtain();
            message.what = request.what;
            message.arg1 = request.id;
            message.replyTo = replyTo;
            Bundle bundle = new Bundle();
            // The bundle wraps the request data with the one-way flag and this app's package name.
            bundle.putBoolean("oneWay", request.isOneWay());
            bundle.putString("pkg", appContext.getPackageName());
            bundle.putBundle("data", request.data);
            message.setData(bundle);
            try {
                messaging.MessengerTarget target = connection.target;
                Messenger direct = target.messenger;
                // The direct messenger is preferred, then the wrapped one; having neither throws
                // IllegalStateException.
                if (direct != null) {
                    direct.send(message);
                } else {
                    ipc.WrappedMessenger wrapped = target.wrappedMessenger;
                    if (wrapped != null) {
                        Messenger inner = wrapped.messenger;
                        Objects.requireNonNull(inner);
                        inner.send(message);
                    } else {
                        throw new IllegalStateException("Both messengers are null");
                    }
                }
            } catch (RemoteException e) {
                // A RemoteException fails the connection with code 2, and the loop then re-checks
                // the state under the lock.
                connection.fail(2, e.getMessage());
            }
        }
            case 4:
        TaskQueue queue = (TaskQueue) this.payload;
        Objects.requireNonNull(queue);
        queue.executor.execute(new adview.ViewTask(queue, 3));
        return;
            case 2:
        VideoSpinner spinner = (VideoSpinner) this.payload;
        // The overlay frame view is removed only if it is attached and still has a parent. The
        // texture is then copied into the reusable frame bitmap.
        if (spinner.overlayAttached && spinner.frameView.getParent() != null) {
            spinner.container.removeView(spinner.frameView);
        }
        if (!(spinner.textureView == null || spinner.frameBitmap == null)) {
            // The clock is only null-checked; the timing itself reads SystemClock.
            Objects.requireNonNull(adservices.AdServices.instance.clock);
            // If the grab takes longer than the jank threshold, the spinner is disabled, its
            // bitmap is dropped and the elapsed milliseconds are recorded when a recorder exists.
            // For example, with a threshold of 16, a 40 ms grab suspends the spinner.
            long start = SystemClock.elapsedRealtime();
            if (spinner.textureView.getBitmap(spinner.frameBitmap) != null) {
                spinner.frameGrabbed = true;
            }
            Objects.requireNonNull(adservices.AdServices.instance.clock);
            long elapsed = SystemClock.elapsedRealtime() - start;
            if (DebugLog.isVerbose()) {
                DebugLog.verbose("Spinner frame grab took " + elapsed + "ms");
            }
            if (elapsed > spinner.jankThresholdMs) {
                AdLog.warn("Spinner frame grab crossed jank threshold! Suspending spinner.");
                spinner.spinnerEnabled = false;
                spinner.frameBitmap = null;
                TimingRecorder recorder = spinner.timings;
                if (recorder != null) {
                    recorder.record("spinner_jank", Long.toString(elapsed));
                    return;
                }
                return;
            }
            return;
        }
        return;
            case 3:
        SpinnerHost host = ((SpinnerOwner) this.payload).spinner;
        if (host != null) {
            ((VideoSpinner) host).refresh();
            return;
        }
        return;
            case 5:
        PendingCall call = (PendingCall) this.payload;
        call.owner.listener.dispatch(call.value, false);
        return;
            case 6:
        // An expiry of -1 skips the check. Once the current time passes the expiry, the ID and its
        // last-used time are each removed from the private prefs file, and each commit failure is
        // logged separately.
        long expiry = ((appset.AppSetIdStore) this.payload).expiryTime();
        if (expiry != -1 && System.currentTimeMillis() > expiry) {
            Context storeContext = ((appset.AppSetIdStore) this.payload).context;
            if (!storeContext.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id").commit()) {
                Log.e("AppSet", "Failed to clear app set ID generated for App " + storeContext.getPackageName());
            }
            if (!storeContext.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                Log.e("AppSet", "Failed to clear app set ID last used time for App " + storeContext.getPackageName());
            }
            return;
        }
        return;
            case 7:
        consent.FormLoader loader = (consent.FormLoader) this.payload;
        consent.ConsentFailure failure = new consent.ConsentFailure(4, "Web view timed out.");
        // getAndSet(null) hands the listener to only one caller, so this timeout notifies it at
        // most once.
        consent.FormLoadListener listener = loader.listenerRef.getAndSet(null);
        if (listener != null) {
            listener.onFailure(failure.toError());
            return;
        }
        return;
            case 8:
        consent.FormAssets assets = (consent.FormAssets) this.payload;
        Context context = assets.context;
        // Builds the app assets JSON: the label, the icon as a PNG data URI (null when there is no
        // icon), and the stored infos. The form is called even after a JSONException, with
        // whatever keys were already put.
        JSONObject json = new JSONObject();
        try {
            json.put("app_name", context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString());
            Drawable applicationIcon = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
            if (applicationIcon != null) {
                // The bitmap takes the drawable's intrinsic size, and the drawable is drawn to
                // fill it.
                Bitmap bitmap = Bitmap.createBitmap(applicationIcon.getIntrinsicWidth(), applicationIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                applicationIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                applicationIcon.draw(canvas);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                // NO_WRAP keeps line breaks out of the data URI.
                iconUri = "data:image/png;base64," + Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
            }
            json.put("app_icon", iconUri);
            json.put("stored_infos_map", assets.storedInfos.toJson());
        } catch (JSONException unused) {
        }
        assets.form.bridge.call("UMP_configureFormWithAppAssets", json.toString());
        return;
            case 9:
        // Reports a disconnect for the measurement service component named from the connection's
        // context.
        MeasurementConnection.onDisconnected(((ServiceLauncher) this.payload).connection, new ComponentName(((ServiceLauncher) this.payload).connection.getContext(), "com.google.android.gms.measurement.AppMeasurementService"));
        return;
            default:
        ((MeasurementTask) this.payload).runPending();
        return;
        }
    }

    /**
     * Type 6 constructor for an app set ID store.
     */
    public PendingTask(appset.AppSetIdStore store) {
        this.type = 6;
        this.payload = store;
    }
}

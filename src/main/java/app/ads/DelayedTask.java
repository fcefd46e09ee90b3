/*
 * Runnable whose action depends on type. Type 0 re-processes a pending view's target, and type 1
 * resumes an ad view's remote manager. Type 2 fails a connection still in state 1, and any other
 * type clears a measurement scheduler's pending task. The payload is cast per case, so it must
 * match the type.
 */
package app.ads;

import android.os.RemoteException;

import measurement.MeasurementScheduler;

import java.util.Objects;

import adclient.AdViewManager;

import adcore.AdLog;
import adcore.ErrorReporter;

public final class DelayedTask implements Runnable {

    public final int type;
    public final Object payload;

    public DelayedTask(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
        PendingView view = (PendingView) this.payload;
        view.process(view.target);
        return;
            case 1:adview.AdContainerView adView = (adview.AdContainerView) this.payload;
        try {
            AdViewManager manager = adView.manager;
            Objects.requireNonNull(manager);
            try {
                adclient.RemoteAdManager remote = manager.remoteManager;
                if (remote != null) {
                    // A missing remote manager is skipped. A RemoteException is logged, and an
                    // IllegalStateException is reported against the view's context.
                    remote.resume();
                }
            } catch (RemoteException e) {
                AdLog.errorWithCause("#007 Could not call remote method.", e);
            }
        } catch (IllegalStateException e2) {
            ErrorReporter.forContext(adView.getContext()).report(e2, "BaseAdView.resume");
        }
        return;
            case 2:ipc.Connection connection = (ipc.Connection) this.payload;
        synchronized (connection) {
            // The state is checked under the connection's lock so that only a connection still in
            // state 1 is failed.
            if (connection.state == 1) {
                connection.fail(1, "Timed out while binding");
            }
        }
        return;
            default:
        ((MeasurementScheduler) this.payload).pendingTask = null;
        return;
        }
    }
}

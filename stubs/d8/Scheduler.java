package d8;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the measurement SDK's worker scheduler; its worker is the main looper. */
public final class Scheduler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void E(Runnable task) {
        handler.post(task);
    }

    /** Checks that the caller runs on the worker. */
    public void s() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}

package app.ads;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ads SDK's main-thread handler. */
public final class UiHandler extends Handler {
    public UiHandler() {
        super(Looper.getMainLooper());
    }
}

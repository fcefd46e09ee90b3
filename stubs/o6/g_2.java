package o6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's app-open loader builder: builds a loader for one ad unit. The loader's
 * load succeeds on the main looper when the ad unit id is set; without one nothing is delivered.
 */
public final class g_2 {
    public final String adUnitId;

    public g_2(n_2 factory, Context context, b4_2 config, String adUnitId, app.core.mt helper) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new k0_2() {
            app.core.tf listener;

            @Override
            public void p3(app.core.tf listener) {
                this.listener = listener;
            }

            @Override
            public void y2(j2_2 request) {
                if (listener != null && adUnitId != null && !adUnitId.isEmpty()) {
                    new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new j6.a_2(adUnitId)));
                }
            }
        };
    }
}

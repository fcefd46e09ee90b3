package j6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/** Stand-in for the ads SDK's background app-open load: kind 0 loads and reports on the main looper. */
public final class b_2 implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final a_2.a_3 callback;
    public final int kind;

    public b_2(Context context, String adUnitId, AdRequest request, a_2.a_3 callback, int kind) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Reports success without making a request; the real SDK may report a load failure.
        if (kind == 0 && adUnitId != null && !adUnitId.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> callback.d(new a_2(adUnitId)));
        }
    }
}

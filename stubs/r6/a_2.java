package r6;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.w_2;

import com.google.android.gms.ads.AdRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the ads SDK's interstitial ad. A load with an ad unit id hands an ad to the callback
 * on the main looper, one without hands it null; a shown ad reports its dismissal on the main looper.
 */
public class a_2 {
    public final String adUnitId;
    public w_2 callback;

    a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, Function1<? super a_2, Unit> callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.invoke(adUnitId == null || adUnitId.isEmpty() ? null : new a_2(adUnitId)));
    }

    public void c(w_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.f();
            }
        });
    }
}

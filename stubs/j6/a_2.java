package j6;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.w_2;

/** Stand-in for the ads SDK's app-open ad: a shown ad reports its dismissal on the main looper. */
public class a_2 {
    public final String adUnitId;
    public w_2 callback;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void c(w_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.f();
            }
        });
    }

    /** Hears of a loaded app-open ad. */
    public abstract static class a_3 {
        public void d(Object ad) {
        }
    }
}

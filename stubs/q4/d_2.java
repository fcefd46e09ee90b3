package q4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the billing client. Starting a connection connects (state 2) and reports the setup
 * finished on the main looper; it never reports a purchase.
 */
public final class d_2 {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    public final PurchaseListener purchaseListener;

    public d_2(Context context, PurchaseListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    public void s(ConnectionListener listener) {
        a = 2;
        new Handler(Looper.getMainLooper()).post(() -> listener.onSetupFinished(0));
    }
}

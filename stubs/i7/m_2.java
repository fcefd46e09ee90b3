package i7;

import android.os.Looper;

/** Stand-in for the ads SDK's preconditions. */
public final class m_2 {
    public static Object i(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}

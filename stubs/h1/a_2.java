package h1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

/** Stand-in for androidx.core's ContextCompat: receiver registration with flags. */
public final class a_2 {
    public static class g_2 {
        /**
         * Flags pass unchecked here; ContextCompat requires exactly one export flag.
         */
        public static Intent a(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler scheduler, int flags) {
            return context.registerReceiver(receiver, filter, permission, scheduler, flags);
        }
    }

    public static final class e_2 extends g_2 {
    }
}

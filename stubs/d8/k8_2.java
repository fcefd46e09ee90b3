package d8;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Stand-in for the measurement SDK's trigger receiver: runs the consent step when triggers come. */
public final class k8_2 extends BroadcastReceiver {
    final z4_2 a;

    public k8_2(z4_2 runtime) {
        a = runtime;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        a.m().E(new o6.i3_2(a.v(), 2));
    }
}

package app.ads;

import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads SDK's view waiting to be processed: keeps the targets it processed. */
public final class PendingView extends Binder implements AdCallback {
    public final wrapping.WrappedValue target;
    public final List<wrapping.WrappedValue> processed = new ArrayList<>();

    public PendingView(wrapping.WrappedValue target) {
        this.target = target;
    }

    @Override
    public synchronized void process(wrapping.WrappedValue target) {
        processed.add(target);
    }

    @Override
    public boolean tryProcess(wrapping.WrappedValue target, String userInfo, String extra) {
        process(target);
        return true;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}

package app.core;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the ads SDK's settable future. */
public final class w20 extends AbstractFuture<Object> implements s9.b_2<Object> {
    public boolean a(Object value) {
        return set(value);
    }

    public boolean b(Throwable error) {
        return setException(error);
    }

    /** Takes the outcome of another future. */
    public boolean c(ListenableFuture future) {
        return setFuture(future);
    }
}

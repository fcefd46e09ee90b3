package adcore;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Stand-in for the ads SDK's future helpers. */
public final class FutureUtils {
    /** The future's result, or a TimeoutException once the time has passed; the given future is never cancelled. */
    public static <V> futures.ResultFuture<V> withTimeout(ListenableFuture<V> future, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        return new Bounded<>(Futures.withTimeout(Futures.nonCancellationPropagating(future), time, unit, scheduler));
    }

    private static final class Bounded<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> implements futures.ResultFuture<V> {
        Bounded(ListenableFuture<V> future) {
            super(future);
        }
    }
}

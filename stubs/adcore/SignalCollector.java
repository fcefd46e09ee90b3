package adcore;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the ads SDK's signal collector: start() gathers the signals on the scheduler. */
public final class SignalCollector {
    public boolean started;
    public SignalRequest request;
    public final SettableFuture<Object> result = SettableFuture.create();
    public final ScheduledExecutorService scheduler;
    public final Callable<Object> signals;
    public int finished;

    public SignalCollector(ScheduledExecutorService scheduler, Callable<Object> signals) {
        this.scheduler = scheduler;
        this.signals = signals;
    }

    public void start() {
        scheduler.execute(() -> {
            try {
                result.set(signals.call());
            } catch (Throwable t) {
                result.setException(t);
            }
        });
    }
}

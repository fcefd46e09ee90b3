package app.core;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Stand-in for the ads SDK's future utilities. */
public final class dr1 {
    /** The future's outcome, or a TimeoutException when it is not done within the timeout. */
    public static s9.b_2 R(s9.b_2 future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        w20 result = new w20();
        result.c(Futures.withTimeout(future, timeout, unit, scheduler));
        return result;
    }
}

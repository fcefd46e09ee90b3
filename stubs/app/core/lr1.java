package app.core;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's executor service. */
public final class lr1 {
    public final Executor executor;

    public lr1(Executor executor) {
        this.executor = executor;
    }

    /** Runs the task on the executor; the future takes its result or exception. */
    public s9.b_2 b0(Callable task) {
        w20 result = new w20();
        result.c(Futures.submit(task, executor));
        return result;
    }
}

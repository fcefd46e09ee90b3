package adcore;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's task queue: steps run one at a time on its executor. */
public final class TaskQueue {
    public final Executor executor;
    public final Queue<Runnable> steps = new ArrayDeque<>();

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    public void runNext() {
        Runnable step;
        synchronized (this) {
            step = steps.poll();
        }
        if (step != null) {
            step.run();
        }
    }
}

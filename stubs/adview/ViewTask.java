package adview;

import adcore.TaskQueue;

/** Stand-in for the ads SDK's view tasks; kind 3 runs the queue's next step. */
public final class ViewTask implements Runnable {
    private final TaskQueue queue;
    private final int kind;

    public ViewTask(TaskQueue queue, int kind) {
        this.queue = queue;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            queue.runNext();
        }
    }
}

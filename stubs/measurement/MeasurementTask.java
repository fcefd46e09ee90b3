package measurement;

/** Stand-in for the measurement SDK's task: runs its pending work once. */
public final class MeasurementTask {
    public Runnable pending;

    public void runPending() {
        Runnable task = pending;
        pending = null;
        if (task != null) {
            task.run();
        }
    }
}

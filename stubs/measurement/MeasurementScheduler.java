package measurement;

/** Stand-in for the measurement SDK's scheduler. */
public final class MeasurementScheduler {
    public Runnable pendingTask;
}

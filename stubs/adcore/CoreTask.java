package adcore;

/** Stand-in for the ads SDK's internal tasks; kind 5 records that a signal collection finished. */
public final class CoreTask implements Runnable {
    private final SignalCollector collector;
    private final int kind;

    public CoreTask(SignalCollector collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            synchronized (collector) {
                collector.finished++;
            }
        }
    }
}

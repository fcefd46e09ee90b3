package adcore;

/** Stand-in for the ads SDK's source of signals. */
public final class SignalSource {
    public final SignalCollector collector;

    public SignalSource(SignalCollector collector) {
        this.collector = collector;
    }
}

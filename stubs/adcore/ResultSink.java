package adcore;

/** Stand-in for the ads SDK's receiver of a result. */
public interface ResultSink {
    void deliver(Object value);
}

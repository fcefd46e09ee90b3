package adcore;

/** Stand-in for the ads SDK's failure listener. */
public interface FailureListener {
    void notifyFailure();
}

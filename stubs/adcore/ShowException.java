package adcore;

/** Stand-in for the ads SDK's failure to show a full-screen ad. */
public final class ShowException extends Exception {
    public ShowException(Throwable cause) {
        super(cause);
    }
}

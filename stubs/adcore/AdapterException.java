package adcore;

/** Stand-in for the ads SDK's mediation-adapter failure. */
public final class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}

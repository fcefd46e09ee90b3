package adcore;

/** Stand-in for the ads SDK's future callback. */
public interface ResultCallback {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}

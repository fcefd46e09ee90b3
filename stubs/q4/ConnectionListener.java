package q4;

/** Stand-in for the billing client's connection listener. */
public interface ConnectionListener {
    void onSetupFinished(int responseCode);
}

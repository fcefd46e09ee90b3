package adcore;

/** Stand-in for the ads SDK's signal request. */
public final class SignalRequest {
}

package adclient;

/** Stand-in for the ads SDK's ad view manager. */
public final class AdViewManager {
    public RemoteAdManager remoteManager;
}

package adcore;

/** Stand-in for the ads SDK's native-ad measurement session. */
public final class NativeAdSession {
    public final State state = new State();

    /** A display for the stored web view host, or null while there is none. */
    public DisplayHandle createDisplay(String partner, boolean isNative) {
        synchronized (state) {
            return state.webViewHost == null ? null : new DisplayHandle(partner, state.webViewHost);
        }
    }

    /** The session's state; also its lock. */
    public static final class State {
        public WebViewHost webViewHost;
        public SettableResult<DisplayHandle> pendingDisplay;

        public synchronized SettableResult<DisplayHandle> displayResult() {
            return pendingDisplay;
        }
    }
}

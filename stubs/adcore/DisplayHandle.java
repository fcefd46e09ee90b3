package adcore;

/** Stand-in for the ads SDK's measurement display created for a native ad's web view. */
public final class DisplayHandle {
    public final String partner;
    public final WebViewHost host;

    public DisplayHandle(String partner, WebViewHost host) {
        this.partner = partner;
        this.host = host;
    }
}

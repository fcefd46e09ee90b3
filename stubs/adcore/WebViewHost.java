package adcore;

/** Stand-in for the ads SDK's web view host of a native ad. */
public final class WebViewHost {
}

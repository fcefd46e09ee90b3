package adcore;

/** Stand-in for the ads SDK's link opener. */
public interface UrlOpener {
    boolean open(String link);
}

package adcore;

/** Stand-in for the ads SDK's full-screen show listener. */
public interface ShowListener {
}

package app.core;

/** Stand-in for the ads SDK's receiver of a string message. */
public interface l20 {
    void m(String message);
}

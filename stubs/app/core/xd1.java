package app.core;

/** Stand-in for the ads SDK's supplier. */
public interface xd1 {
    Object a();
}

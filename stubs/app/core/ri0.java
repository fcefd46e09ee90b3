package app.core;

/** Stand-in for the ads SDK's event emitter. */
public interface ri0 {
    void e(Object event);
}

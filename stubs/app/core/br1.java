package app.core;

/** Stand-in for the ads SDK's listener for a value an async step received. */
public interface br1 {
    void i(vd0 value);
}

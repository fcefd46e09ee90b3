package app.core;

/** Stand-in for the ads SDK's kind of fail-safe task. */
public enum fe1 {
    d
}

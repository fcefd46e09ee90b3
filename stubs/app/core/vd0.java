package app.core;

/** Stand-in for the ads SDK's signal value. */
public final class vd0 {
}

package app.core;

/** Stand-in for the ads SDK's value handed to kq1. */
public final class on1 {
}

package app.core;

/** Stand-in for the ads SDK's mediation helper handed to a loader. */
public final class mt {
}

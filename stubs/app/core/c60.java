package app.core;

/** Stand-in for the ads SDK's event target that an async function sends to. */
public interface c60 extends fs {
}

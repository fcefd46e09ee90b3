package app.core;

/** Stand-in for the ads SDK's async function. */
public interface qq1 {
    s9.b_2 e(Object input);
}

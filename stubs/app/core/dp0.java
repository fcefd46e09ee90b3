package app.core;

/** Stand-in for the ads SDK's event owner holding the reply registry. */
public final class dp0 {
    public final mq i = new mq();
}

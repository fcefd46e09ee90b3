package app.core;

/** Stand-in for the ads SDK's runnable handed to a remote host; r is its task. */
public final class gd0 implements Runnable {
    public final Runnable r;

    public gd0(Runnable r) {
        this.r = r;
    }

    @Override
    public void run() {
        r.run();
    }
}

package d8;

/** Stand-in for a measurement component with its worker scheduler. */
public final class j5_2 {
    public final Scheduler scheduler = new Scheduler();

    /** Checks that the caller runs on the worker. */
    public void h() {
        scheduler.s();
    }

    public Scheduler m() {
        return scheduler;
    }
}

package d8;

/** Stand-in for the measurement SDK's scheduled step: c is the pending time (0: none), c() the step. */
public abstract class p_2 {
    public long c;

    public abstract void c();
}

package d8;

/** Stand-in for a measurement SDK component set up by u(). */
public final class t_2 extends z4_2.Part {
    public t_2(z4_2 runtime) {
        super(runtime);
    }

    public void u() {
        B();
    }
}

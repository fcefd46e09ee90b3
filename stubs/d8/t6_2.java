package d8;

/** Stand-in for the measurement SDK's service client: L() disconnects, K() connects. */
public final class t6_2 extends z4_2.Part {
    public boolean connected;

    public t6_2(z4_2 runtime) {
        super(runtime);
    }

    public void L() { connected = false; }
    public void K() { connected = true; }
}

package d8;

/** Stand-in for the measurement SDK's start-up config: the start time and the saved parameters. */
public final class o5_2 {
    public long f;
    public y7.k1_2 g;
}

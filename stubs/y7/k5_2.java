package y7;

import app.core.Flag;

/** Stand-in for a measurement feature flag: whether scheduled runs go back through the scheduler. */
public final class k5_2 {
    public static final Flag d = new Flag(Boolean.FALSE);

    public static boolean a() {
        return (Boolean) d.e();
    }
}

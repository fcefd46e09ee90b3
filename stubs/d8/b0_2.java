package d8;

import app.core.Flag;

/** Stand-in for the measurement SDK's flags: trigger receiver (E0), ad-user-data consent (J0), Remote Config check (m0). */
public final class b0_2 {
    public static final Flag E0 = new Flag(true), J0 = new Flag(true), m0 = new Flag(true);
}

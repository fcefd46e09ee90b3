package d8;

/** Stand-in for the measurement SDK's event store, a database. */
public final class r3_2 extends z4_2.Part {
    public r3_2(z4_2 runtime) {
        super(runtime);
    }

    /** Resets the store. */
    public void F() {
        a().deleteDatabase("google_app_measurement.db");
    }
}

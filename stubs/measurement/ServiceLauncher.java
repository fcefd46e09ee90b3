package measurement;

/** Stand-in for the measurement SDK's service launcher. */
public final class ServiceLauncher {
    public final MeasurementConnection connection;

    public ServiceLauncher(MeasurementConnection connection) {
        this.connection = connection;
    }
}

package adclient;

import app.core.Flag;

/** Stand-in for the ads SDK's client configuration: its flag reader returns each flag's value. */
public final class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(Flag flag) {
            return flag.e();
        }
    }
}

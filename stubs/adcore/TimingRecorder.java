package adcore;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the ads SDK's timing recorder: keeps each recorded name and value. */
public final class TimingRecorder {
    public final Map<String, String> timings = new LinkedHashMap<>();

    public synchronized void record(String name, String value) {
        timings.put(name, value);
    }
}

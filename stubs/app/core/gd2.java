package app.core;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the video SDK's analytics collector: keeps the latest event sent under each code. */
public final class gd2 {
    public final Map<Integer, ok> sent = new HashMap<>();

    /** Event info for the current moment. */
    public vc2 D() {
        return new vc2();
    }

    public void z(vc2 info, int code, ok event) {
        sent.put(code, event);
    }
}

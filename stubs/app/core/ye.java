package app.core;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads SDK's queue of fetched content. */
public final class ye {
    public final Object a = new Object();
    public final List<xe_2> c = new ArrayList<>();

    public void a(xe_2 content) {
        synchronized (a) {
            c.add(content);
        }
    }
}

package n6;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads SDK's global services. */
public final class r_2 {
    public static final r_2 C = new r_2();
    public final app.core.bf f = new app.core.bf();
    public final Reporter g = new Reporter();

    /** Error reporter: keeps each report as "tag: throwable". */
    public static final class Reporter {
        public final List<String> reports = new ArrayList<>();

        public synchronized void f(Throwable error, String tag) {
            reports.add(tag + ": " + error);
        }

        public void g(Throwable error, String tag) {
            f(error, tag);
        }
    }
}

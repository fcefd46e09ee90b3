package adcore;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads SDK's crash reporter: keeps each report as "tag: throwable". */
public final class ErrorReporter {
    private static final ErrorReporter shared = new ErrorReporter();
    public final List<String> reports = new ArrayList<>();

    public static ErrorReporter forContext(Context context) {
        return shared;
    }

    public synchronized void report(Throwable error, String tag) {
        reports.add(tag + ": " + error);
    }
}

package adcore;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the ads SDK's shared background executor. */
public final class AdExecutors {
    public static final ExecutorService sharedExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ads-shared");
        thread.setDaemon(true);
        return thread;
    });
}

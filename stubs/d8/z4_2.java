package d8;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import app.core.Flag;
import app.core.x81;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the measurement SDK's runtime root: holds its components, logger and config. */
public final class z4_2 {
    public t_2 M;
    public o3_2 N;
    public r3_2 K;
    public t6_2 L;
    public final Svc C = new Svc(this), y = new Svc(this);
    public String s;
    public int V = 6; // M, N, K, L, C, y: counted in X when set up
    public final AtomicInteger X = new AtomicInteger();
    public boolean O;
    public long Y = System.currentTimeMillis();
    public final Context r;
    public final Config x = new Config();
    final Logger log = new Logger();
    final Scheduler worker = new Scheduler();
    final e4_2 prefs = new e4_2(this);
    final q5_2 consent = new q5_2(this);
    final x81 utils = new x81(this);
    final Svc ids = new Svc(this);

    public z4_2(Context context) {
        r = context;
    }

    public Scheduler m() { return worker; }
    public Logger j() { return log; }
    public x81 z() { return utils; }
    public e4_2 u() { return prefs; }
    public q5_2 v() { return consent; }
    public o3_2 s() { return N; }
    public Svc y() { return y; }
    public Svc x() { return ids; }

    /** Measurement enabled: the stored setting, on by default. */
    public boolean g() {
        Boolean on = prefs.H();
        return on == null || on;
    }

    /** Uploading possible: enabled, with the network permissions. */
    public boolean l() {
        return g() && utils.B0("android.permission.INTERNET") && utils.B0("android.permission.ACCESS_NETWORK_STATE");
    }

    public void B() {
        worker.s();
    }

    public static void d(Part part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** A component bound to the runtime; B() sets it up. */
    public static class Part {
        public final z4_2 s;

        public Part(z4_2 runtime) {
            s = runtime;
        }

        public void s() { s.worker.s(); }
        public Context a() { return s.r; }
        public Logger j() { return s.log; }
        public void B() { s.X.incrementAndGet(); }
    }

    /** A service part: v() sets it up, w is its timer, I/D keep what they are handed. */
    public static final class Svc extends Part {
        public final Timer w = new Timer();
        public AtomicReference<?> i;
        public String d;

        Svc(z4_2 runtime) { super(runtime); }
        public void v() { B(); }
        public void I(AtomicReference<?> ref) { i = ref; }
        public void D(String value) { d = value; }
    }

    public static final class Timer {
        public long t;

        public void a() { t = SystemClock.elapsedRealtime(); }
    }

    /** Settings: flags read as their defaults, named settings from the app's meta-data. */
    public final class Config {
        public boolean E(String appId, Flag flag) { return (Boolean) flag.e(); }

        public Boolean F(String key) {
            Bundle meta = r.getApplicationInfo().metaData;
            return meta != null && meta.containsKey(key) ? meta.getBoolean(key) : null;
        }

        public boolean J() { return false; }
        public boolean K() { return false; }
    }

    public static final class Logger {
        public final Level D = new Level(Log.INFO), E = new Level(Log.DEBUG), F = new Level(Log.VERBOSE), x = new Level(Log.ERROR), A = new Level(Log.WARN);
    }

    public static final class Level {
        final int priority;

        Level(int priority) { this.priority = priority; }
        public void a(String msg) { c(msg, null, null); }
        public void b(String msg, Object arg) { c(msg, arg, null); }

        public void c(String msg, Object a1, Object a2) {
            Log.println(priority, "FA", msg + (a1 == null ? "" : ": " + a1) + (a2 == null ? "" : ", " + a2));
        }
    }
}

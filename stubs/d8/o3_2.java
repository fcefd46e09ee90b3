package d8;

import android.os.Bundle;

/** Stand-in for the measurement SDK's app identity: package name, GMP app id (E()) and AdMob app id (E). */
public final class o3_2 extends z4_2.Part {
    public boolean t;
    public String E;
    String pkg, id;

    public o3_2(z4_2 runtime, long startTime) {
        super(runtime);
    }

    /** Reads the ids from the app's meta-data. */
    public void G() {
        Bundle meta = a().getApplicationInfo().metaData;
        pkg = a().getPackageName();
        if (meta != null) {
            id = meta.getString("google_app_id");
            E = meta.getString("com.google.android.gms.ads.APPLICATION_ID");
        }
    }

    public void A() {
        if (!t) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public String D() {
        return pkg;
    }

    public String E() {
        return id;
    }
}

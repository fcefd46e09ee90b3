package app.core;

import android.content.Context;

/** Stand-in for the ads SDK's start-up source holding the app context. */
public final class ze {
    public final Context s;

    public ze(Context s) {
        this.s = s;
    }
}

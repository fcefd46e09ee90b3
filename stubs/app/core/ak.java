package app.core;

import android.content.Context;

/** Stand-in for the ads SDK's flag holder. */
public final class ak {
    /** Names the id resource whose view tag marks a view the content fetch skips. */
    public static final Flag P = new Flag("content_fetch_exclude_view_tag");
    /** Sends the app-open load through the background executor. */
    public static final Flag q9 = new Flag(Boolean.FALSE);
    public static Context context;

    public static void a(Context appContext) {
        context = appContext;
    }
}

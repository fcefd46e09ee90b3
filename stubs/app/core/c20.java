package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's executors; its background work runs on the main looper. */
public final class c20 {
    public static final Executor b = new Handler(Looper.getMainLooper())::post;
}

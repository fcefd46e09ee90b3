package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the ads SDK's utilities: a cached preference value and link opening. */
public final class AdUtils {
    public final AtomicReference<Object> cachedValue = new AtomicReference<>();

    /** Opens the link in a browser, in the given package when one is named. */
    public static void openLink(Context context, String browserPackage, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (browserPackage != null) {
            intent.setPackage(browserPackage);
        }
        context.startActivity(intent);
    }
}

package o6;

import android.content.Context;
import android.os.Bundle;

/** Stand-in for the ads SDK's request mapper: the request as sent, stamped with the app's package. */
public final class a4_2 {
    public static final a4_2 a = new a4_2();

    public j2_2 a(Context context, j2_2 request) {
        Bundle extras = new Bundle(request.extras);
        extras.putString("pkg", context.getPackageName());
        return new j2_2(extras);
    }
}

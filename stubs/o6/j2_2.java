package o6;

import android.os.Bundle;

/** Stand-in for the ads SDK's internal ad request: the extras it carries. */
public final class j2_2 {
    public final Bundle extras;

    public j2_2(Bundle extras) {
        this.extras = extras;
    }
}

package y7;

import android.os.Bundle;

/** Stand-in for the measurement SDK's saved start parameters: consent bundle x, origin v. */
public final class k1_2 {
    public Bundle x;
    public String v;
}

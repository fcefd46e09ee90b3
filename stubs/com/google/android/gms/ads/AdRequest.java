package com.google.android.gms.ads;

import android.os.Bundle;

import o6.j2_2;

/** Stand-in for the ads SDK's ad request: carries the extras set on its builder. */
public final class AdRequest {
    public final j2_2 a;

    public AdRequest(Builder builder) {
        a = new j2_2(builder.extras);
    }

    public static final class Builder {
        final Bundle extras = new Bundle();

        /** Adds network extras, such as the collapsible-banner placement. */
        public void a(Bundle networkExtras) {
            extras.putAll(networkExtras);
        }
    }
}

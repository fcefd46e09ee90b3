package com.google.android.gms.ads;

/** Stand-in for the ads SDK's load error. */
public final class LoadAdError extends h6.a_2 {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}

package com.google.android.gms.ads;

/** Stand-in for the ads SDK's banner size. */
public final class AdSize {
    public static final AdSize l = new AdSize(320, 50);
    public static final AdSize h = new AdSize(320, 100);
    public final int width;
    public final int height;
    /** The most an adaptive banner may grow to, in dp. */
    public int e;
    /** Marks an adaptive size. */
    public boolean d;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

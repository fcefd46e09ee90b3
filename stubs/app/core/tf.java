package app.core;

/** Stand-in for the ads SDK's app-open load listener: hands the loaded ad to the app's callback. */
public final class tf {
    public final j6.a_2.a_3 callback;
    public final String adUnitId;

    public tf(j6.a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void onAdLoaded(j6.a_2 ad) {
        callback.d(ad);
    }
}

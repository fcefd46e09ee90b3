/*
 * Keeps the owner's cached value in step with stored preferences. The context and key are captured
 * at construction, and every change callback rereads that key through PrefsReader.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Refreshes the cached value held by {@link AdUtils} whenever a preference changes.
 */
public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final AdUtils owner;
    public final Context context;
    public final String key;

    public PrefsChangeListener(AdUtils owner, Context context, String key) {
        this.owner = owner;
        this.context = context;
        this.key = key;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Reads the captured key, not the changed key passed in, so any preference change rereads
        // the same entry.
        owner.cachedValue.set(PrefsReader.read(context, this.key));
    }
}

/*
 * Registers a PrefsChangeListener on the PrefsReader file and checks that a change to key k makes
 * it reread k into its owner's cachedValue. This includes going back to null when k is removed in
 * the same commit that writes another key.
 */
package app.ads;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsChangeListenerTest {
    @Test
    public void changeRereadsKey() {
        var ctx = RuntimeEnvironment.getApplication();
        var prefs = ctx.getSharedPreferences(PrefsReader.FILE, 0);
        var listener = new PrefsChangeListener(new AdUtils(), ctx, "k");
        prefs.registerOnSharedPreferenceChangeListener(listener);
        prefs.edit().putString("k", "v").commit();
        assertEquals("v", listener.owner.cachedValue.get());
        prefs.edit().remove("k").putInt("other", 1).commit();
        assertNull(listener.owner.cachedValue.get());
    }
}

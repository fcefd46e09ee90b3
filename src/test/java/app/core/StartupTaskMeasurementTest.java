/*
 * Runs StartupTask kind 9 against a fresh z4_2 and checks what it writes to the measurement
 * preferences and what consent state it sets up. The start helper installs the shared metadata
 * bundle, builds the runtime with the given time and the config with the given params, then runs
 * the task. Tests change meta, permissions or params between calls, so each start sees the current
 * setup, while preferences persist across starts within a test.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import d8.o5_2;
import d8.z4_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartupTaskMeasurementTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
    private final Bundle meta = new Bundle();

    private z4_2 start(long time, y7.k1_2 params) {
        app.getApplicationInfo().metaData = meta;
        z4_2 runtime = new z4_2(app);
        runtime.Y = time;
        o5_2 config = new o5_2();
        config.g = params;
        new StartupTask(runtime, config, 9).run();
        return runtime;
    }

    @Test
    public void startsKeepsFirstOpenClearsOnIdChange() {
        shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        meta.putString("google_app_id", "1:1");
        z4_2 runtime = start(5, null);
        assertTrue(runtime.M != null && runtime.K != null && runtime.L != null && runtime.N.t && runtime.O);
        assertEquals("1:1", prefs.getString("gmp_app_id", null));
        assertEquals(5, prefs.getLong("first_open_time", 0));
        // A later start with the same app id keeps first_open_time at 5 rather than 7.
        start(7, null);
        assertEquals(5, prefs.getLong("first_open_time", 0));
        prefs.edit().putString("k", "v").putBoolean("measurement_enabled", true).commit();
        meta.putString("google_app_id", "2:2");
        // Changing the app id to 2:2 removes other keys such as k but keeps measurement_enabled,
        // and first_open_time restarts at 9.
        start(9, null);
        assertEquals(9, prefs.getLong("first_open_time", 0));
        assertEquals("2:2", prefs.getString("gmp_app_id", null));
        assertFalse(prefs.contains("k"));
        assertTrue(prefs.getBoolean("measurement_enabled", false));
    }

    @Test
    public void consentDefaultsAndSources() {
        y7.k1_2 params = new y7.k1_2();
        params.x = new Bundle();
        params.x.putString("analytics_storage", "denied");
        params.x.putString("ad_user_data", "granted");
        z4_2 runtime = start(1, params);
        // With no google_app_id the passed consent applies: denied analytics reads false, and
        // G().b and F().a read 30.
        assertFalse(runtime.u().G().analytics);
        assertEquals(30, runtime.u().G().b);
        assertEquals(30, runtime.u().F().a);
        meta.putString("google_app_id", "1:1");
        runtime = start(1, params);
        // Once an app id is present, the passed consent is not applied: analytics is null and both
        // values read -10.
        assertNull(runtime.u().G().analytics);
        assertEquals(-10, runtime.u().G().b);
        assertEquals(-10, runtime.u().F().a);
        meta.putBoolean("google_analytics_default_allow_ad_storage", false);
        // A false ad-storage default in the metadata makes G().ad false even without params.
        assertFalse(start(1, null).u().G().ad);
    }

    @Test
    public void missingNetworkPermissionIsLogged() {
        shadowOf(app).grantPermissions("android.permission.INTERNET");
        shadowOf(app).denyPermissions("android.permission.ACCESS_NETWORK_STATE");
        meta.putString("google_app_id", "1:1");
        start(1, null);
        // Without ACCESS_NETWORK_STATE the app id is never stored, and the log names only that
        // missing permission before measurement is disabled.
        assertFalse(prefs.contains("gmp_app_id"));
        String logs = ShadowLog.getLogsForTag("FA").toString();
        assertTrue(logs.contains("App is missing ACCESS_NETWORK_STATE permission"));
        assertFalse(logs.contains("App is missing INTERNET permission"));
        assertTrue(logs.contains("Uploading is not possible. App measurement disabled"));
    }
}

/*
 * Starts the splash activity under Robolectric with the process lifecycle provider installed, then
 * checks that the application object is FunApp and that the splash reaches RESUMED once the main
 * looper drains.
 */
package com.zenbezo.hairclipper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.zenbezo.hairclipper.views.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The start: runs the app in Robolectric, its host, as a device would. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun splashResumesUnderFunApp() {
        // Installing this provider first lets ProcessLifecycleOwner follow the activity.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(RuntimeEnvironment.getApplication() is FunApp)
        assertEquals(Lifecycle.State.RESUMED, splash.lifecycle.currentState)
    }
}

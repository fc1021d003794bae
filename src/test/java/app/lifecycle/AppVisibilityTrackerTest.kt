/*
 * Checks that AppVisibilityTracker, as a lifecycle observer, sets the stored app-in-foreground
 * flag on start and clears it on stop, while resume and pause leave it as it is. The lifecycle is
 * driven by hand through a LifecycleRegistry, and the flag is read both through
 * ForegroundAppPreferences and straight from the SharedPreferences key.
 */
package app.lifecycle

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.foreground.ForegroundAppPreferences
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppVisibilityTrackerTest {

    @Test
    fun theStoredFlagFollowsStartAndStopOnly() {
        val sharedPreferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("foreground", Context.MODE_PRIVATE)
        val prefs = ForegroundAppPreferences(sharedPreferences)
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread check, so the test thread can send lifecycle
            // events directly.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.addObserver(AppVisibilityTracker(prefs))

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertTrue(prefs.appInForeground)
        // Reading the raw key shows the flag is written to storage, not only held by the wrapper.
        assertTrue(sharedPreferences.getBoolean("app_in_foreground", false))

        // Resume and pause fall between start and stop; the flag must stay true through both.
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        assertTrue(prefs.appInForeground)

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // Stop alone turns the flag back to false.
        assertFalse(prefs.appInForeground)
    }
}

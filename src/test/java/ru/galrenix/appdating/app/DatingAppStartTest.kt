package ru.galrenix.appdating.app

import android.os.Looper
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.galrenix.appdating.feature.splash.presentation.DatingSplashActivity

/** The application that the manifest names starts with its component, and the launcher shows. */
@RunWith(RobolectricTestRunner::class)
class DatingAppStartTest {

    @Test
    fun applicationStartsAndTheSplashShows() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is DatingApp)
        assertSame(app, DatingApp.getInstance())

        val splash = Robolectric.buildActivity(DatingSplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.window.decorView.isShown)
    }
}

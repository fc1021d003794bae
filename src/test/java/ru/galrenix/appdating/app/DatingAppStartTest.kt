package ru.galrenix.appdating.app

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.galrenix.appdating.R
import ru.galrenix.appdating.feature.splash.presentation.DatingSplashActivity
import ru.galrenix.appdating.feature.web.DatingWebActivity
import ru.galrenix.appdating.servicemenu.presentation.ui.DatingServiceMenuActivity

/**
 * The application that the manifest names starts with its component, the launcher shows, and its features build the screens;
 * the start's calls go to the backend stand-in (AppFixture), not to the address that the code names.
 */
@RunWith(RobolectricTestRunner::class)
class DatingAppStartTest : backend.AppFixture() {

    @Test
    fun applicationStartsAndTheSplashShows() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is DatingApp)
        assertSame(app, DatingApp.getInstance())

        val splash = Robolectric.buildActivity(DatingSplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.window.decorView.isShown)

        // the app's own feature map builds the service menu (one application per JVM: the VK kit starts once)
        val menu = Robolectric.buildActivity(DatingServiceMenuActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(menu.findViewById<ViewGroup>(R.id.services_container).childCount > 0)

        // and the web screen, with the title that its caller hands in
        val web = Robolectric.buildActivity(DatingWebActivity::class.java,
            DatingWebActivity.createIntent(app, "http://localhost/rules", "Rules")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Rules", web.findViewById<TextView>(R.id.toolbar_title).text.toString())
    }
}

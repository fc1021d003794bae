/*
 * Tests the base navigation activity under Robolectric through a small host activity whose router
 * commands land in a plain frame container. Before each test, registerNavigation builds the
 * router, navigator holder and screens from one fresh NavigationModule and installs them in
 * FeatureRegistry, so they are in place when launch creates the activity. After each router call
 * the tests idle the main looper before reading the fragment manager, so the resulting
 * transactions have run when the assertions look.
 */
package ru.meltenex.sunlight.ui.base

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.di.registry.FeatureRegistry
import app.navigation2.CoreNavigationApi
import app.navigation2.NavigationModule
import app.router.DefaultsHolder
import app.router.ItemsHolder
import app.ui.screens.ContentHost
import app.ui.screens.FragmentScreen
import app.ui.screens.Releasable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import host.features
import host.holder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseNavigationActivityTest {

    /**
     * Host activity that exposes the protected routerTab as router so tests can issue navigation
     * commands directly.
     */
    class HostActivity : BaseNavigationActivity() {
        /**
         * ContentHost targets CONTAINER, the same id onCreate gives to the frame it sets as
         * content view, so forwarded fragments land in that frame.
         */
        override val fragmentNavigation: ContentHost by lazy { ContentHost(this, CONTAINER) }

        val router: DefaultsHolder get() = routerTab

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is applied before super.onCreate so it is already in effect when the base
            // class and the content view are set up.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = CONTAINER })
        }

        /**
         * A no-op here, so the tests observe closing only through isFinishing.
         */
        override fun onFinishing() = Unit
    }

    class PageFragment : Fragment()

    /**
     * Counts release calls so a test can check that back reached this fragment exactly once.
     */
    class ReleasableFragment : Fragment(), Releasable {
        var released = 0
        override fun release() {
            released++
        }
    }

    /**
     * Shared between setup and the tests; after a pause its items show which router commands were
     * logged.
     */
    private lateinit var screens: ItemsHolder

    @Before
    fun registerNavigation() {
        val module = NavigationModule()
        // Router and navigator holder are both made from this one cicerone, so commands sent
        // through the router reach the navigator the activity attaches.
        val cicerone = module.provideCicerone()
        screens = module.provideScreens()
        val api = object : CoreNavigationApi {
            private val router = module.provideRouter(cicerone)
            private val holder = module.provideNavigatorHolder(cicerone)
            override fun getRouter() = router
            override fun getNavigatorHolder() = holder
            override fun getScreens() = screens
        }
        // Only CoreNavigationApi is registered; the trailing lambda supplies an empty map.
        val container = features(mapOf(CoreNavigationApi::class.java to holder(api))) { emptyMap() }
        FeatureRegistry.setFeatureContainer(container)
    }

    /**
     * setup runs create, start and resume, so the returned activity is resumed and its navigator
     * attached.
     */
    private fun launch(): ActivityController<HostActivity> =
        Robolectric.buildActivity(HostActivity::class.java).setup()

    /**
     * Forwards to a PageFragment screen under the given key, then idles the main looper so the
     * fragment transaction has run before the caller asserts.
     */
    private fun HostActivity.open(key: String) {
        router.navigateTo(FragmentScreen(key = key) { PageFragment() })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun routerCommandsFillTheContainerWhileResumedAndAreLoggedOnPause() {
        val controller = launch()
        val activity = controller.get()

        // Two forwards leave a PageFragment in the container and two back stack entries.
        activity.open("first")
        activity.open("second")
        assertTrue(activity.supportFragmentManager.findFragmentById(CONTAINER) is PageFragment)
        assertEquals(2, activity.supportFragmentManager.backStackEntryCount)

        // After the pause, two items are logged, each containing "command Forward", one per open
        // call.
        controller.pause()
        assertEquals(2, screens.items.size)
        assertTrue(screens.items.all { it.contains("command Forward") })
    }

    @Test
    fun backGoesToTheReleasableFragmentInsteadOfClosing() {
        val activity = launch().get()
        val releasable = ReleasableFragment()
        activity.supportFragmentManager.beginTransaction().add(releasable, "releasable").commitNow()

        // With a Releasable fragment present, back calls its release once and leaves the activity
        // running.
        activity.onBackPressed()

        assertEquals(1, releasable.released)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun routerBackStepsThroughTheStackThenClosesTheActivity() {
        val activity = launch().get()
        activity.open("first")
        activity.open("second")

        // The first exit pops "second", leaving one entry; the second exit, with one entry left,
        // finishes the activity instead of popping.
        activity.router.exit()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        assertFalse(activity.isFinishing)

        activity.router.exit()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    companion object {
        /**
         * Fixed view id shared by the content frame and ContentHost.
         */
        const val CONTAINER = 0x7f0affff
    }
}

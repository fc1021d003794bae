/*
 * Hosts a screen fragment that has its own child container in a Robolectric activity and checks
 * that a navigation command sent while the activity is paused waits until it resumes. The feature
 * registry must hold the navigation API before the screen is created. The screen's navigator then
 * places child screens into the FrameLayout that onCreateView gives the CONTAINER id.
 */
package app.ui.screens

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.di.registry.FeatureRegistry
import app.navigation2.CoreNavigationApi
import app.router.DefaultsHolder
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import host.navigation
import host.features
import host.holder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenFragmentTest {

    /** A screen with its own container, whose navigator puts child screens into it. */
    class FlowFragment : ScreenFragment() {
        /**
         * Lazy because requireActivity() throws until the fragment is attached; the navigator is
         * first read only after that.
         */
        override val navigator: ContentHost by lazy {
            ContentHost(requireActivity(), CONTAINER, fragmentManager = childFragmentManager)
        }

        val router: DefaultsHolder get() = viewModel

        /**
         * The root view carries the CONTAINER id, so child screens the navigator adds and
         * findFragmentById looks up share this one view.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(inflater.context).apply { id = CONTAINER }
    }

    class PageFragment : Fragment()

    @Before
    fun registerNavigation() {
        val api = navigation()
        val container = features(mapOf(CoreNavigationApi::class.java to holder(api))) { emptyMap() }
        /**
         * Runs before each test, so the screen finds the navigation API under the
         * CoreNavigationApi class key.
         */
        FeatureRegistry.setFeatureContainer(container)
    }

    @Test
    fun commandsReachTheScreenOnlyWhileItIsResumed() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val flow = FlowFragment()
        // commitNow adds the screen synchronously, so it is resumed along with the activity before
        // pause() is called.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, flow).commitNow()

        controller.pause()
        flow.router.navigateTo(FragmentScreen(key = "page") { PageFragment() })
        shadowOf(Looper.getMainLooper()).idle()
        // While paused the command is not applied: the container is still empty even after the
        // looper has run everything queued.
        assertNull(flow.childFragmentManager.findFragmentById(CONTAINER))

        controller.resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(flow.childFragmentManager.findFragmentById(CONTAINER) is PageFragment)
    }

    companion object {
        const val CONTAINER = 0x7f0afffe
    }
}
